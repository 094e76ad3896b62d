/*
 * Adapts second-level help categories into rows that each show one text label. It also implements
 * OnInitSelectedPosition, so a caller can ask which positions start out selected; the answer
 * compares each item's help name id with the typeId2 given at construction.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.HelpClassifyBean;
import com.dormerio.tools.widget.flowtag.OnInitSelectedPosition;

import java.util.List;

public class HelpTypeAdapter2 extends BaseXAdapter<HelpClassifyBean.ListBean.DownLevelBean> implements OnInitSelectedPosition {
    private String typeId2;
    private final List<HelpClassifyBean.ListBean.DownLevelBean> beanList;


    public HelpTypeAdapter2(Context context, List<HelpClassifyBean.ListBean.DownLevelBean> list, String typeId2) {
        super(list, context);
        beanList=list;
        this.typeId2 = typeId2;

    }


    @Override
    public boolean isSelectedPosition(int position) {
        HelpClassifyBean.ListBean.DownLevelBean bean = mList.get(position);
        for (int i = 0; i < beanList.size(); i++) {
            if (bean.getHelpNameId().equals(typeId2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The view is inflated only the first time and its holder kept in the tag, so a
            // recycled view only has its text reset.
            convertView = mInflater.inflate(R.layout.simple_text_4, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HelpClassifyBean.ListBean.DownLevelBean bean = mList.get(position);
        holder.textView.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;

        /**
         * The label is looked up directly by id rather than through ButterKnife.
         */
        public ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.tv);
        }
    }
}
