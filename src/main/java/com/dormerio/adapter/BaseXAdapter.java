/*
 * Base class for list adapters. The count and item lookup read straight from the list reference
 * the caller passes in, and rows are inflated with one inflater built from the given context.
 * Because the list is shared rather than copied, the caller's changes to it appear once the view
 * is told to refresh.
 */
package com.dormerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter over a list that subclasses share with their caller; they write getView only.
 */
public abstract class BaseXAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected LayoutInflater mInflater;

    public BaseXAdapter(List<T> list, Context context) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }
}
