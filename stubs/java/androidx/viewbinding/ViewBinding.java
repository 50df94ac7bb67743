// Stand-in for androidx.viewbinding (no version of it is served here): the interface that
// the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
