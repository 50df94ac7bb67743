/*
 * Bridges default arguments for irCopyToTemporary: set bits in defaultsMask replace arguments with
 * their defaults.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

public abstract class c {
    public static IrChangedBitMaskVariable a(IrChangedBitMaskValue irChangedBitMaskValue, String name, boolean first, boolean second, int defaultsMask, Object superMarker) {
        // Bit 1 makes name null, and bits 2 and 4 force first and second to false; a mask of 3
        // passes only second through.
        if (superMarker == null) {
            return irChangedBitMaskValue.irCopyToTemporary((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? false : first, (defaultsMask & 4) != 0 ? false : second);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: irCopyToTemporary");
    }
}
