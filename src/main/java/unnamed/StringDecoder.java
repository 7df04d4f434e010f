package unnamed;

/**
 * The app's hidden strings are all written {@code StringDecoder.decode("")}. Nothing is decoded
 * here: the argument is handed back as it is.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        // The same reference is returned, null included.
        return text;
    }
}
