package unnamed;

/**
 * The field is static, so it lasts as long as the process and starts false again after a restart.
 */
public final class LaunchState {

    /** Whether the launch screens are still on their way to the next page. */
    public static boolean launching = false;

    private LaunchState() {
    }
}
