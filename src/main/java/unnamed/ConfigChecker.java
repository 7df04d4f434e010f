package unnamed;

public final class ConfigChecker {

    private ConfigChecker() {
    }

    /** Whether the config value stored under the key equals the value. */
    public static boolean matches(String key, String value) {
        // An exact, case-sensitive comparison of the stored string with value.
        return PrefsStore.getString(key).equals(value);
    }
}
