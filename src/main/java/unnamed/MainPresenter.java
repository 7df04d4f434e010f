package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.yangwang.YangWangManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Loads the main screen's tabs from the server and keeps which tab is selected. */
public final class MainPresenter {

    /**
     * The stored value is the selected position, not a tab id, and getLastTab reads it back with 0
     * as the default.
     */
    static final String KEY_LAST_TAB = "main_last_tab";

    /** The server's answer to the tab request. */
    public static class TabList {
        List<MainTabBean> tabs;
    }

    private final MainView view;
    /**
     * The list starts empty, so hasTabId answers false until a load brings tabs.
     */
    private List<MainTabBean> tabs = new ArrayList<>();
    private int selected;

    /**
     * The context is not kept.
     */
    public MainPresenter(Context context, MainView view) {
        this.view = view;
    }

    public void start() {
        selected = 0;
    }

    public void loadTabs() {
        view.onLoadingChanged(true);
        RequestBuilder.request(DeviceInfoProvider.getParams(StringDecoder.decode(""))).enqueue(new IResponse<TabList>() {
            @Override
            public void onSuccess(TabList list) {
                // Loading is switched off first on both paths, before any tabs are shown.
                view.onLoadingChanged(false);
                // A null or empty answer is treated like a failure: showTabs gets null and the
                // previously loaded tabs stay.
                if (list == null || list.tabs == null || list.tabs.isEmpty()) {
                    view.showTabs(null, false);
                    return;
                }
                tabs = list.tabs;
                view.showTabs(tabs, false);
                // The guide is only readied after real tabs have been shown.
                view.onGuideReady();
            }

            @Override
            public void onFailure(String code, String msg) {
                view.onLoadingChanged(false);
                view.showTabs(null, false);
            }
        });
    }

    /** Asks the server for the strategies that the screen's pages follow. */
    public void loadData() {
        // The loaded flag is ignored, because the callback only returns Unit.
        YangWangManager.INSTANCE.getStrategyConfig(loaded -> Unit.INSTANCE);
    }

    public void onRetry(boolean showLoading) {
        loadTabs();
    }

    public ArrayList<BaseFragment> createFragments(List<MainTabBean> tabs) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // One fragment is made per tab, in the server's order, carrying that tab's id and title as
        // arguments.
        for (MainTabBean tab : tabs) {
            Bundle args = new Bundle();
            args.putInt(MainActivity.TAB_ID_KEY, tab.getId());
            args.putString(MainActivity.TAB_NAME_KEY, tab.getTitle());
            BaseFragment fragment = new BaseFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        return fragments;
    }

    public void selectTab(int position) {
        selected = position;
    }

    /** Whether the tab must not be switched to: the screen does not allow switching. */
    public boolean canSwitchTab(MainTabBean tab, Context context) {
        return !view.isTabSwitchAllowed();
    }

    /** Whether the tab is not one of the loaded tabs. */
    public boolean isTabSwitchBlocked(Context context, int tabId) {
        return !hasTabId(tabId);
    }

    /** Remembers the selected tab for the next start. */
    public void onTabChanged(String title) {
        // This stores the position last given to selectTab, whatever title is passed.
        PrefsStore.putInt(KEY_LAST_TAB, selected);
    }

    /** Whether the tab was left for another page, to be passed over; none is. */
    public boolean isTabRestored(int tabId) {
        return false;
    }

    public boolean isRestoreNeeded() {
        // A stored 0 and a missing key both read as 0, so neither asks for a restore.
        return getLastTab() != 0;
    }

    public int getLastTab() {
        return PrefsStore.getInt(KEY_LAST_TAB, 0);
    }

    public boolean hasTabId(int tabId) {
        // This is a linear search over the loaded tabs.
        for (MainTabBean tab : tabs) {
            if (tab.getId() == tabId) {
                return true;
            }
        }
        return false;
    }
}
