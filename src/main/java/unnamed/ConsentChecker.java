package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * The user's consent state, as the key-value store holds it. The privacy dialog that asks for it
 * is not part of this app, so consent counts as given until the store says otherwise.
 */
public final class ConsentChecker {

    public static final String KEY_PRIVACY_PENDING = "privacy_pending";
    public static final String KEY_RESTRICTED_MODE = "restricted_mode";

    private ConsentChecker() {
    }

    /** Whether the user has agreed to the privacy terms. */
    public static boolean check() {
        // Consent is the inverse of the pending flag, which reads false by default, so an empty
        // store counts as consent.
        return !isPrivacyPending();
    }

    public static boolean isPrivacyPending() {
        return PrefsStore.getBoolean(KEY_PRIVACY_PENDING, false);
    }

    /** Whether the app runs in its restricted mode, without personal data. */
    public static boolean isRestrictedMode() {
        return PrefsStore.getBoolean(KEY_RESTRICTED_MODE, false);
    }

    /**
     * Opt-out is the restricted-mode flag itself; both read false on an empty store.
     */
    public static boolean isOptedOut() {
        return isRestrictedMode();
    }

    /** The identity the user consented under: the device id. */
    public static String consentId() {
        // This is ANDROID_ID, or "" when the system gives none.
        return DeviceUtils.getDeviceId(Utils.getApp());
    }
}
