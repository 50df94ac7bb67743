package textutil

import kotlin.jvm.internal.Intrinsics

// Checks both arguments for null under the given names, then starts a builder with the sequence.
fun appendChecked(checked: CharSequence?, sequenceName: String?, function: Function1<*, *>?, functionName: String?, sequence: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(checked, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // A null sequence is appended as the text "null"; only checked and function are null-checked.
    return StringBuilder().append(sequence)
}

