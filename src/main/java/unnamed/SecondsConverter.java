package unnamed;

public final class SecondsConverter {

    private SecondsConverter() {
    }

    /** The whole seconds that a strategy's setting holds, 0 when it holds none. */
    public static int toSeconds(String seconds) {
        try {
            // " 30 " gives 30. Null, empty, "1.5" or a number beyond int range give 0.
            return seconds == null ? 0 : Integer.parseInt(seconds.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
