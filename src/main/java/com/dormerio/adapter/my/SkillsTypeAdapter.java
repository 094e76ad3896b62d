/*
 * Supplies the sub-items of one skill category to a FlowTagLayout, drawing each one as a text
 * label. It answers isSelectedPosition from each bean's isSelect flag, and it relies on
 * BaseXAdapter for mList and mInflater.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SkillsBean;
import com.dormerio.tools.widget.flowtag.OnInitSelectedPosition;

import java.util.List;

public class SkillsTypeAdapter extends BaseXAdapter<SkillsBean.ListBean.DownLevelBean> implements OnInitSelectedPosition {
    private final List<SkillsBean.ListBean.DownLevelBean> beanList;

    public SkillsTypeAdapter(Context context, List<SkillsBean.ListBean.DownLevelBean> beanList) {
        super(beanList, context);
        this.beanList = beanList;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Reads the same flag that SkillsAdapter's click listener toggles, so the answer follows
        // the taps made so far.
        return mList.get(position).isSelect();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; the holder finds tv_name once
        // with findViewById instead of ButterKnife.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.skills_type_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        SkillsBean.ListBean.DownLevelBean downLevelBean = mList.get(position);
        holder.textView.setText(downLevelBean.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;


        public ViewHolder(View rootView) {
            textView = (TextView) rootView.findViewById(R.id.tv_name);

        }
    }

}
