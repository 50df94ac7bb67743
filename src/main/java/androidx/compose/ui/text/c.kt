package androidx.compose.ui.text

import android.view.View
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.bean.ProductItem
import com.zalleren.android.business.order.v2.AllOrderFragment
import com.zalleren.android.extensions.debounceLaunch
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Single-argument callback that forwards to one of several targets, chosen by [a], with a captured long and three captured values. */
class c private constructor(
    kind: Int,
    offset: Long,
    captured1: Any?,
    captured2: Any?,
    captured3: Any?,
) : Function1<Any?, Any?> {

    @JvmField
    val a: Int = kind

    /**
     * Kept as a primitive and passed unboxed to every branch. In kind 2 it is the second argument,
     * not the first.
     */
    @JvmField
    val b: Long = offset

    @JvmField
    val c: Any? = captured1

    @JvmField
    val d: Any? = captured2

    @JvmField
    val e: Any? = captured3

    constructor(
        offset: Long,
        captured1: FloatArray,
        captured2: Ref.IntRef,
        captured3: Ref.FloatRef,
    ) : this(0, offset, captured1, captured2, captured3)

    /**
     * Fixes kind 2. The first parameter is stored in d and the second in c, which is the order the
     * kind-2 branch reads them.
     */
    constructor(
        captured2: PackageItem,
        captured1: AllOrderFragment,
        offset: Long,
        captured3: ProductItem,
    ) : this(2, offset, captured1, captured2, captured3)

    /**
     * The caller supplies the kind. captured2 is left untyped because kind 1 casts it to View and
     * the final branch casts it to CoroutineScope.
     */
    constructor(
        captured1: Ref.ObjectRef<*>,
        captured2: Any?,
        captured3: Function1<*, *>,
        offset: Long,
        kind: Int,
    ) : this(kind, offset, captured1, captured2, captured3)

    override operator fun invoke(p1: Any?): Any? {
        // Kind 0 called a compose-ui text internal that no served package exposes: dropped, so
        // it returns null.
        when (a) {
            0 -> return null

            // The argument is passed on without a cast, so any value, including null, reaches the
            // target. The same holds for the final branch.
            1 -> {
                return com.telnedor.litbcore.utils.invokeDebounced(
                    c as Ref.ObjectRef<*>,
                    d as View,
                    e as Function1<*, *>,
                    b,
                    p1
                )
            }
            2 -> {
                return AllOrderFragment.onProductDialogResult(
                    c as AllOrderFragment,
                    b,
                    d as PackageItem,
                    e as ProductItem,
                    p1 as EzDialog
                )
            }

            else -> {
                return debounceLaunch(
                    c as Ref.ObjectRef<*>,
                    d as CoroutineScope,
                    e as Function1<*, *>,
                    b,
                    p1
                )
            }
        }
    }
}
