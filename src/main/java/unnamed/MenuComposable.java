/*
 * Captures every argument of a menu item composable. When invoked with a Composer and an Integer,
 * it passes them all to AndroidMenuKt.c for selector 0, or to MenuKt.a for any other value. The
 * Integer is unboxed and appended last, after the Composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.ui.core.elements.menu.MenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Re-invokes one of two menu item composables with the captured arguments.
public final class MenuComposable implements Function2 {
    public final int selector;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * The two captured ints are forwarded unchanged after content and before the Composer; they
     * are never combined with the Integer passed to invoke.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * The selector is the last constructor argument, after the two captured ints, so three
     * adjacent ints must be passed in the right order.
     */
    public MenuComposable(Function0 function0, Modifier modifier, boolean z, PaddingValues paddingValues,
                          MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.selector = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.selector) {
            case 0:
                // Unboxing throws NullPointerException if the second argument is null; the default
                // branch below unboxes the same way.
                int intValue = ((Integer) obj2).intValue();
                return AndroidMenuKt.c(this.onClick, this.modifier, this.enabled, this.contentPadding,
                        this.interactionSource, this.content, this.changed, this.changedDefault, composer, intValue);
            default:
                int intValue2 = ((Integer) obj2).intValue();
                return MenuKt.a(this.onClick, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.content,
                        this.changed, this.changedDefault, composer, intValue2);
        }
    }
}
