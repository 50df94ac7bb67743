package d1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a row layout for a view holder built from its parent: the named parameter must be
 * given, then the layout is inflated with the parent's layout parameters.
 */
public final class ItemViewInflater {
    private ItemViewInflater() {
    }

    public static View inflate(ViewGroup checked, String name, int layout, ViewGroup parent, boolean attach) {
        if (checked == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attach);
    }
}
