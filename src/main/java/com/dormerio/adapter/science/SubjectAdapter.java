/*
 * Fills a grid of research categories, one cell per category: Glide loads the category picture
 * into the cell's image, and the name is set below it. A failed load shows the waiting placeholder
 * image.
 */
package com.dormerio.adapter.science;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SubjectListBean;

import java.util.ArrayList;

/**
 * Grid cell per research category: its picture and name.
 */
public class SubjectAdapter extends BaseXAdapter<SubjectListBean.SubjectList> {

    private Context mContext;

    public SubjectAdapter(Context context, ArrayList<SubjectListBean.SubjectList> list) {
        super(list, context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.goods_classify_item, parent, false);
        }
        // Glide is tied to mContext, so the load follows that context's lifecycle. Loading into a
        // recycled ImageView replaces the earlier cell's pending request.
        Glide.with(mContext).load(mList.get(position).getImgUrl()).error(R.mipmap.img_waiting)
                .into((ImageView) convertView.findViewById(R.id.main_sort_img));
        ((TextView) convertView.findViewById(R.id.main_sort_text)).setText(mList.get(position).getNewcateName());
        return convertView;
    }
}
