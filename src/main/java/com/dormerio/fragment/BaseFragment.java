/*
 * Base for fragments that supply a layout id and a setup hook: onCreateView inflates that layout,
 * binds its annotated views with ButterKnife, then calls initView.
 */
package com.dormerio.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the attaching activity as the context subclasses can use.
        this.mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout params.
        View view = inflater.inflate(initLayoutId(), container, false);
        ButterKnife.bind(this,view);
        // Binding runs first, so bound fields are already set when initView runs.
        initView();
        return view;
    }

    /**
     * 初始化布局ID
     */
    protected abstract int initLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initView();
}
