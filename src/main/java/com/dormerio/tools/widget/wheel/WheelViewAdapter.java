package com.dormerio.tools.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {
    /**
     * Returns the view for an empty item
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Returns the count of items
     */
    int getItemsCount();

    /**
     * Returns the view for the item at the given index
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Observers are meant to hear about data changes, but an implementation may ignore them.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Undoes a registration made through registerDataSetObserver.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
