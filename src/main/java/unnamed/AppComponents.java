package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's shared services: the ad layer over the ad SDK, the exit flow and the pages. */
public final class AppComponents {

    /**
     * Created eagerly when the class loads, so every getter returns the same services for the
     * whole process.
     */
    private static final AppComponents INSTANCE = new AppComponents();

    static final String POSITION_INTERSTITIAL = "interstitial";
    static final String POSITION_EXIT = "exit";

    private final AdRequestor adRequestor = new AdRequestor();
    private final AdManager adManager = new AdManager();
    private final ExitManager exitManager = new ExitManager();
    private final Navigator navigator = new Navigator();
    private final PageProvider pageProvider = new PageProvider();

    private AppComponents() {
    }

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public AdRequestor getAdRequestor() {
        return adRequestor;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    /** The home page's helper: attaching it shows the waiting interstitial there. */
    public AdManager getHomeHelper() {
        // This is the same AdManager that getAdManager and getAdController return. An interstitial
        // loaded through one is the one the others see and show.
        return adManager;
    }

    public AdManager getAdController() {
        return adManager;
    }

    public ExitManager getExitManager() {
        return exitManager;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public PageProvider getPageProvider() {
        return pageProvider;
    }

    /** Opens the app's documents in the web page screen; their addresses are settings. */
    public static final class Navigator {

        public void openPrivacy(Context context) {
            // The address is a string resource, so it can differ per locale or build without a
            // code change.
            EventLogger3.openLink(context, context.getString(R.string.privacy_url));
        }

        public void openUserProtocol(Context context) {
            EventLogger3.openLink(context, context.getString(R.string.user_protocol_url));
        }
    }

    public static final class PageProvider {

        /** The main page; its class is the screen that opens it. */
        public Activity getMainPage() {
            // The system never starts this instance, so it has no context of its own. Use it only
            // for its class.
            return new MainActivity();
        }
    }

    /** The interstitial ad that the launch loads for the screens after it. */
    public static final class AdManager {

        private FlowAd interstitial;
        private boolean ready;

        public void loadAd(Activity activity, boolean show, Function0<Unit> onLoaded) {
            // Cleared before loading, so isInterstitialReady stays false until this load succeeds.
            // A new call replaces the earlier ad.
            ready = false;
            interstitial = new FlowAd(activity, POSITION_INTERSTITIAL, () -> {
                // Set before onLoaded and attach, so the callback already sees the ad as ready and
                // attach finds it showable.
                ready = true;
                onLoaded.invoke();
                if (show) {
                    attach(activity);
                }
                return Unit.INSTANCE;
            });
            interstitial.load();
        }

        public boolean isInterstitialReady() {
            return ready;
        }

        /** Shows the loaded interstitial in the activity. */
        public void attach(Activity activity) {
            // Each load is shown at most once. ready is cleared before showing, so a second attach
            // does nothing until the next load.
            if (ready) {
                ready = false;
                interstitial.show(activity);
            }
        }

        /** Shows the ad of the position that a notification's event names. */
        public void dispatch(Activity activity, String position, int eventCode, String source) {
            // Every call loads a fresh ad and shows it when it has loaded. A failed load shows
            // nothing.
            AdLoader.create(activity, position, null, () -> Unit.INSTANCE).load();
        }
    }

    /** The exit flow: its ad and its dialog. */
    public static final class ExitManager {

        /** Whether the app is on its way out. */
        private boolean pendingExit;
        /**
         * The activity whose exit ad last finished loading. It is compared by identity.
         */
        private Activity preparedFor;

        public void setPendingExit(boolean pending) {
            pendingExit = pending;
        }

        /** Loads the exit ad for the activity. */
        public void prepareExit(Activity activity) {
            // Cleared first, so isExitPrepared is false until this load succeeds, even for the
            // same activity.
            preparedFor = null;
            new FlowAd(activity, POSITION_EXIT, () -> {
                preparedFor = activity;
                return Unit.INSTANCE;
            }).load();
        }

        public boolean isExitPrepared(Activity activity) {
            return preparedFor == activity;
        }

        /** Asks whether to leave; confirming runs the callback. */
        public void showExitDialog(Activity activity, boolean cancelable, Function0<Unit> onConfirm) {
            // The negative button only closes the dialog. onConfirm runs only from the positive
            // button.
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.exit_dialog_message)
                    .setCancelable(cancelable)
                    .setPositiveButton(R.string.exit_dialog_confirm, (dialog, which) -> onConfirm.invoke())
                    .setNegativeButton(R.string.exit_dialog_cancel, null)
                    .show();
        }
    }
}
