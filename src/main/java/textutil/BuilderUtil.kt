package textutil

import com.googlecode.mp4parser.RequiresParseDetailAspect
import kotlin.jvm.internal.Intrinsics
import org.aspectj.lang.JoinPoint

// Checks both arguments for null under the given names, then starts a builder with the sequence.
fun appendChecked(checked: CharSequence?, sequenceName: String?, function: Function1<*, *>?, functionName: String?, sequence: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(checked, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // A null sequence is appended as the text "null"; only checked and function are null-checked.
    return StringBuilder().append(sequence)
}

// Runs the parse-detail aspect advice for the join point before creating the builder.
fun createTracedBuilder(point: JoinPoint?, str: String?): StringBuilder {
    // The advice runs even when a null str then makes the constructor throw.
    RequiresParseDetailAspect.aspectOf().before(point)
    return StringBuilder(str)
}
