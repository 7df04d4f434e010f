package unnamed;

import android.app.Activity;

/** The screen that holds a web page: what the page's JavaScript bridge may ask of it. */
public interface WebViewHost {

    /**
     * The screen itself, for the bridge to work with.
     */
    Activity getActivity();

    /** Buttons of the title bar, as the page's JSON (see ActionBarButtonList). */
    void setActionButtons(String rawButtonJson);

    /** Whether the back key goes back through the page instead of closing the screen. */
    void setCanGoBack(boolean allow);

    /**
     * Whether pull-to-refresh works on the page.
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * Whether a login event reloads the page.
     */
    void setReloadOnLogin(boolean reload);

    /** Whether the page is told when the screen pauses and resumes. */
    void setWebViewActive(boolean active);

    void reload();

    /**
     * Finishes the screen.
     */
    void close();
}
