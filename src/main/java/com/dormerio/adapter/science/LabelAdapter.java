/*
 * Shows each of a user's impression tags as one line of text, with the name and count joined by a
 * single space. The inflated root is cast straight to TextView, so the row layout's root must
 * itself be a TextView.
 */
package com.dormerio.adapter.science;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.PersonalDetailsBean;

import java.util.List;

/**
 * Impression tags of a user, each "name count" (name A with count 3 reads "A 3").
 */
public class LabelAdapter extends BaseXAdapter<PersonalDetailsBean.ListBean.ImListBean> {

    public LabelAdapter(Context context, List<PersonalDetailsBean.ListBean.ImListBean> list) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is; only its text changes for each position.
            convertView = mInflater.inflate(R.layout.simple_text_3, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getName() + " " + mList.get(position).getImpressNumber());
        return convertView;
    }
}
