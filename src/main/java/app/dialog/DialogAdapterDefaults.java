package app.dialog;

import com.telnedor.litbcore.widget.ezdialog.list.DialogAdapter;

import java.util.List;

public abstract class DialogAdapterDefaults {
  // Calls replaceItems, using null for the second argument when bit 2 of the mask is set.
  public static void replaceItemsWithDefaults(DialogAdapter dialogAdapter, List items, Object item, int defaultsMask, Object superMarker) {
    // A non-null superMarker always throws below; only a null one reaches replaceItems.
    if (superMarker == null) {
      // Other mask bits have no effect.
      if ((defaultsMask & 0x2) != 0)
        item = null; 
      dialogAdapter.replaceItems(items, item);
      return;
    } 
    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceItems");
  }
}
