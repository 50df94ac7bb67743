package androidx.compose.runtime

import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty

/**
 * The read-only interface to a single [Double] value of a primitive type.
 */
@Stable
interface DoubleState : State<Double> {
    /**
     * The current value of the state object.
     */
    val doubleValue: Double

    /**
     * Reading through State boxes the primitive on each access, so the annotation steers callers
     * to doubleValue.
     */
    @get:AutoboxingStateValueProperty(preferredPropertyName = "doubleValue")
    override val value: Double get() = doubleValue
}
