/*
 * The callbacks a presenter uses to drive the main screen: loading state, the tab list, guide,
 * login and privacy events, and tab-switch permission.
 */
package unnamed;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/** The main screen, as its presenter drives it. */
public interface MainView {

    void onLoginRequired();

    void onGuideReady();

    void onPrivacyAccepted();

    /**
     * MainPresenter passes null here when the tab request fails or returns no tabs.
     */
    void showTabs(List<MainTabBean> tabs, boolean isRefresh);

    void onLoadingChanged(boolean loading);

    boolean isTabSwitchAllowed();

    void onTabReselected(int position);
}
