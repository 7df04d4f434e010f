package com.renrilin.stepward.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renrilin.stepward.module.main.MainActivity;

/** A tab's page of the main screen; the tab's content comes from its own module. */
public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // By default the page shows only the tab's title.
        TextView view = new TextView(inflater.getContext());
        view.setText(getTabTag());
        return view;
    }

    /** Whether the screen may close while this page shows. */
    public boolean canFinish() {
        // By default the screen may close. A page overrides this to keep it open.
        return true;
    }

    /** The tab's title. */
    public String getTabTag() {
        // A missing argument bundle or key gives the default, so this never returns null.
        return getArguments() == null ? "" : getArguments().getString(MainActivity.TAB_NAME_KEY, "");
    }
}
