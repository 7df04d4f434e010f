package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class KeyPrefixHelper {

    private KeyPrefixHelper() {
    }

    /** Today's prefix for the keys of flags that hold for one day. */
    public static String getPrefix() {
        // Locale.US keeps the digits ASCII. A new formatter is made on each call because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis())) + "_";
    }
}
