package unnamed;

/** Whether the new user's guide has been gone through while the main screen lives. */
public final class GuideHelper {

    /**
     * Static, so the flag outlives the main screen. release puts it back to false for the next
     * one.
     */
    public static boolean guideFinished;

    private GuideHelper() {
    }

    public static void setGuideFinished(boolean finished) {
        guideFinished = finished;
    }

    public static void release() {
        guideFinished = false;
    }
}
