package androidx.compose.material3;

/** Shared helper of the review picture preview: the text of its product-details label. */
public final class LabelTextHelper {
    private LabelTextHelper() {
    }

    /** The label text to show, from its string; the two numbers are the caller's layout flags. */
    public static String labelText(int flags, int start, String text) {
        if (text == null) return "";
        return start > 0 && start < text.length() ? text.substring(start) : text;
    }
}
