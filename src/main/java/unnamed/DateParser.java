package unnamed;

public final class DateParser {

    private DateParser() {
    }

    /** The milliseconds that a stored time string holds, 0 when it holds none. */
    public static long parseMillis(String text) {
        try {
            // Surrounding whitespace is trimmed, so " 1700 " gives 1700. Text that is not a whole
            // number, or is out of long range, gives 0.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
