/*
 * Subclasses supply the binding and two setup hooks. onCreate builds the binding from the
 * activity's own inflater and makes its root the content view. It then calls initView before
 * initData, so both hooks can already use binding.
 */
package com.blizzard.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** A screen over a view binding: the binding's root is the content. */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate has run; set once there from getBinding.
     */
    public VB binding;

    public abstract VB getBinding(@NonNull LayoutInflater layoutInflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }
}
