package unnamed;

/** What the app's distribution channel switches on; this build's channel switches on neither. */
public final class ChannelConfig {

    private ChannelConfig() {
    }

    /** Whether the channel reviews the app, and the home page must be checked. */
    public static boolean isCheckEnabled() {
        // A constant rather than a stored value, so it cannot change while the app runs.
        return false;
    }

    /** Whether the channel shows a single tab without the tab bar. */
    public static boolean isSingleTabChannel() {
        return false;
    }
}
