package unnamed;

public final class SettingChecker {

    private SettingChecker() {
    }

    /** Whether a stored setting's value switches it on. */
    public static boolean isEnabled(String value) {
        // Only "true", in any letter case, switches the setting on. Null and anything else give
        // false.
        return Boolean.parseBoolean(value);
    }
}
