/*
 * Supplies the second-level categories (DownBean) of one impact direction to a flow-tag view, one
 * simple_text_4 TextView per tag showing the category name. It builds on BaseXAdapter, using its
 * mList and mInflater. Through OnInitSelectedPosition it also tells the tag view which tags start
 * out selected, using the id passed in as typeId2.
 */
package com.dormerio.adapter.impact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactDirectionBean;
import com.dormerio.tools.widget.flowtag.OnInitSelectedPosition;

import java.util.List;

public class ImpactTypeAdapter2 extends BaseXAdapter<ImpactDirectionBean.ListBean.DownBean> implements OnInitSelectedPosition {

    private final List<ImpactDirectionBean.ListBean.DownBean> beanList;
    private  String typeId2;

    public ImpactTypeAdapter2(Context context, List<ImpactDirectionBean.ListBean.DownBean> list, String typeId2) {
        super(list, context);
        beanList = list;
        this.typeId2 = typeId2;
    }

    /**
     * The comparison runs once for each element of beanList but looks only at this position's
     * item. The result is true when that item's sciCateId equals typeId2 and beanList is not
     * empty. Example: with typeId2 "12", every item whose id is "12" starts selected. A null
     * typeId2 matches nothing.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        ImpactDirectionBean.ListBean.DownBean downBean = mList.get(position);

        //判断这个序号的实体是不是被选择了，如果是就返回true
        for (int i = 0; i < beanList.size(); i++) {
            if (downBean.getSciCateId().equals(typeId2)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.simple_text_4, viewGroup, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder vh = (ViewHolder) convertView.getTag();

        ImpactDirectionBean.ListBean.DownBean downBean = mList.get(i);
        vh.textView.setText(downBean.getSciCateName());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
        public ViewHolder(View view) {
            // Uses a plain findViewById instead of ButterKnife, so simple_text_4 must contain a
            // TextView with id tv.
            this.textView = (TextView) view.findViewById(R.id.tv);
        }
    }
}
