/*
 * A horizontal row of title views, one per tab, that both drives and follows a ViewPager. A click
 * on a title moves the pager, and a page change marks that title selected. Callers connect the
 * pager with setupWithViewPager and may give the adapter before refreshTabs, which rebuilds the
 * row.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/** The main screen's tab bar over its pager: one title per tab, the selected one marked. */
public class MainTabView extends LinearLayout {

    /**
     * A copy of the last list given, read by getTabBean; setTabs alone changes it without
     * rebuilding the titles.
     */
    private final List<MainTabBean> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter adapter;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
    }

    public void setTabs(List<MainTabBean> list) {
        tabs.clear();
        tabs.addAll(list);
    }

    public MainTabBean getTabBean(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void setFragmentAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
    }

    /** Builds one title per tab that has a page. */
    public void refreshTabs(List<MainTabBean> list) {
        setTabs(list);
        removeAllViews();
        // Example: five tabs over an adapter with three pages build three titles; with no adapter,
        // every tab gets a title.
        int count = adapter == null ? tabs.size() : Math.min(tabs.size(), adapter.getCount());
        for (int i = 0; i < count; i++) {
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTitle());
            title.setGravity(Gravity.CENTER);
            title.setTextColor(getResources().getColorStateList(R.color.main_tab_text, null));
            // A final copy for the lambda, which cannot capture the changing loop variable.
            int position = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 splits the row equally among the titles.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Without a pager the first title is marked; with one, the title of the pager's current
        // page.
        markSelected(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
