package androidx.collection;

/** Shared helper of the upload requests: a builder starting with text. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder().append(text);
    }
}
