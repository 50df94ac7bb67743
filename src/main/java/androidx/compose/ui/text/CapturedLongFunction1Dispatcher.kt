package androidx.compose.ui.text

import android.view.View
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.bean.ProductItem
import com.zalleren.android.business.order.v2.AllOrderFragment
import com.zalleren.android.extensions.debounceLaunch
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Single-argument callback that forwards to one of several targets, chosen by [kind], with a captured long and three captured values. */
class CapturedLongFunction1Dispatcher private constructor(
    kind: Int,
    longArg: Long,
    captured1: Any?,
    captured2: Any?,
    captured3: Any?,
) : Function1<Any?, Any?> {

    @JvmField
    val kind: Int = kind

    /**
     * Kept as a primitive and passed unboxed to every branch. In kind 2 it is the second argument,
     * not the first.
     */
    @JvmField
    val longArg: Long = longArg

    @JvmField
    val captured1: Any? = captured1

    @JvmField
    val captured2: Any? = captured2

    @JvmField
    val captured3: Any? = captured3

    constructor(
        longArg: Long,
        captured1: FloatArray,
        captured2: Ref.IntRef,
        captured3: Ref.FloatRef,
    ) : this(0, longArg, captured1, captured2, captured3)

    /**
     * Fixes kind 2. The first parameter is stored in captured2 and the second in captured1, which
     * is the order the kind-2 branch reads them.
     */
    constructor(
        captured2: PackageItem,
        captured1: AllOrderFragment,
        longArg: Long,
        captured3: ProductItem,
    ) : this(2, longArg, captured1, captured2, captured3)

    /**
     * The caller supplies the kind. captured2 is left untyped because kind 1 casts it to View and
     * the final branch casts it to CoroutineScope.
     */
    constructor(
        captured1: Ref.ObjectRef<*>,
        captured2: Any?,
        captured3: Function1<*, *>,
        longArg: Long,
        kind: Int,
    ) : this(kind, longArg, captured1, captured2, captured3)

    override operator fun invoke(value: Any?): Any? {
        // Kind 0 called a compose-ui text internal that no served package exposes: dropped, so
        // it returns null.
        when (kind) {
            0 -> return null

            // The argument is passed on without a cast, so any value, including null, reaches the
            // target. The same holds for the final branch.
            1 -> {
                return com.telnedor.litbcore.utils.invokeDebounced(
                    captured1 as Ref.ObjectRef<*>,
                    captured2 as View,
                    captured3 as Function1<*, *>,
                    longArg,
                    value
                )
            }
            2 -> {
                return AllOrderFragment.onProductDialogResult(
                    captured1 as AllOrderFragment,
                    longArg,
                    captured2 as PackageItem,
                    captured3 as ProductItem,
                    value as EzDialog
                )
            }

            else -> {
                return debounceLaunch(
                    captured1 as Ref.ObjectRef<*>,
                    captured2 as CoroutineScope,
                    captured3 as Function1<*, *>,
                    longArg,
                    value
                )
            }
        }
    }
}
