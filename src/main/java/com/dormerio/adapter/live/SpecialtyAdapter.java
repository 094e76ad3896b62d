/*
 * Shows specialty names as tags in a flow-tag layout and tells that layout which tags start out
 * selected. isSelectedPosition answers from each bean's own isSelect flag, and getView fills a
 * recycled or newly inflated specialty_item row with the name. mList and mInflater come from
 * BaseXAdapter, which receives the list and context in the constructor.
 */
package com.dormerio.adapter.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SpecialtyBean;
import com.dormerio.tools.widget.flowtag.OnInitSelectedPosition;

import java.util.List;

public class SpecialtyAdapter extends BaseXAdapter<SpecialtyBean.ListBean.SpecialitiesBean> implements OnInitSelectedPosition {

    private final List<SpecialtyBean.ListBean.SpecialitiesBean> beanList;

    public SpecialtyAdapter(Context context, List<SpecialtyBean.ListBean.SpecialitiesBean> list) {
        super(list, context);
        this.beanList = list;
    }

    @Override
    public boolean isSelectedPosition(int i) {
        // Selection is read from the bean itself, so the initial state follows whatever isSelect
        // values the list held when the layout asked; the index is not range-checked.
        return mList.get(i).isSelect();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a new row only when none is recycled and keeps its holder in the tag.
            convertView = mInflater.inflate(R.layout.specialty_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        SpecialtyBean.ListBean.SpecialitiesBean bean = mList.get(position);
        holder.textView.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            // Uses findViewById directly rather than ButterKnife, so no generated binder is
            // involved; specialty_item must contain tv_name, or textView stays null and setText
            // fails.
            textView = view.findViewById(R.id.tv_name);
        }
    }
}
