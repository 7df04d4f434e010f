package unnamed;

/** The main screen's state that other parts of the app look at. */
public final class MainFlags {

    /**
     * These are plain static fields that last for the process; reset() sets both back to false.
     */
    public static boolean ready;
    public static boolean guideShown;

    private MainFlags() {
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void setGuideShown(boolean value) {
        guideShown = value;
    }

    public static void reset() {
        ready = false;
        guideShown = false;
    }
}
