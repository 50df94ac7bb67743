package androidx.collection;

/** Shared helper of the upload requests: a builder starting with text. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder t(String text) {
        return new StringBuilder().append(text);
    }
}
