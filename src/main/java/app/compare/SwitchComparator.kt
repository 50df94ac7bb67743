/*
 * Adapts two static comparisons, chosen by kind, to the Comparator interface, passing firstArg
 * along with each pair being compared.
 */
package app.compare


import com.zalleren.android.business.address.v2.layouts.AddAddressComponentFunctionAdapter
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout





/**
 * SwitchComparator: 统一的 Comparator 包装类，通过 kind 字段分发到不同的比较方法，
 * firstArg 为比较方法所需的对象。
 */
class SwitchComparator(
    val firstArg: Any?,
    val kind: Int
) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        // Any kind other than 1 or 2 throws on every compare call rather than at construction, so
        // sorting two or more elements with such a comparator fails.
        return when (kind) {
            1 -> AddAddressLayout.compareByLevel(
                firstArg as AddAddressComponentFunctionAdapter, first, second
            )
            2 -> AddAddressLayout.compareByName(
                firstArg as AddAddressComponentFunctionAdapter, first, second
            )
            else -> throw IllegalArgumentException("no comparison of kind $kind")
        }
    }
}
