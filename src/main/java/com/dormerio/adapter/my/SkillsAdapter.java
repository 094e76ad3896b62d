/*
 * Lists skill categories, each row showing the category name above a FlowTagLayout of its
 * sub-items, which the user toggles by tapping. For every row it draws, getView builds a new
 * SkillsTypeAdapter over that category's getDownLevel list. The tag click listener flips isSelect
 * on those same beans, so selection is kept in the data, and SkillsTypeAdapter reports it back
 * through isSelectedPosition.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.SkillsBean;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;

import java.util.List;

public class SkillsAdapter extends BaseAdapter {

    private List<SkillsBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public SkillsAdapter(Context context, List<SkillsBean.ListBean> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return mData.size();
    }


    @Override
    public SkillsBean.ListBean getItem(int position) {
        return mData.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.category_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvName.setText(getItem(position).getName());
        holder.ftCategory.setTagCheckedMode(2);
        // The child adapter shares the bean list rather than a copy, so selection changes made by
        // the listener are visible to it.
        SkillsTypeAdapter adapter = new SkillsTypeAdapter(mContext, getItem(position).getDownLevel());
        holder.ftCategory.setAdapter(adapter);
        // toggle the selection state of the clicked tag
        holder.ftCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout layout, View view, int tagPosition) {
                // A tag that is selected gets 0 and any other gets 1; setIsSelect takes an int
                // while isSelect returns a boolean.
                if (getItem(position).getDownLevel().get(tagPosition).isSelect()) {
                    getItem(position).getDownLevel().get(tagPosition).setIsSelect(0);
                } else {
                    getItem(position).getDownLevel().get(tagPosition).setIsSelect(1);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {
        TextView tvName;
        FlowTagLayout ftCategory;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
