/*
 * Each category row gets a new inner TypeAdapter over that category's sub-list every time the row
 * is bound, so the tags are rebuilt for recycled rows too. The inner adapter reads the outer
 * context and typeId2. The click handler casts that same context to ReleaseTypeActivity, so this
 * adapter must be created with that activity as its context.
 */
package com.dormerio.adapter.science;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.app.science.ReleaseTypeActivity;
import com.dormerio.bean.SubjectListBean;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnInitSelectedPosition;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per category with its sub-categories as tags; the tag whose id is typeId2 starts
 * selected. A tapped tag goes back through ReleaseTypeActivity.setType with the category name.
 */
public class CategoryAdapter extends BaseXAdapter<SubjectListBean.SubjectList> {

    private Context mContext;
    private String typeId2;

    public CategoryAdapter(Context context, ArrayList<SubjectListBean.SubjectList> list, String typeId2) {
        super(list, context);
        mContext = context;
        this.typeId2 = typeId2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.category_list_item, parent, false);
        }
        final SubjectListBean.SubjectList bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNewcateName());
        FlowTagLayout ftCategory = (FlowTagLayout) convertView.findViewById(R.id.ft_category);
        // The mode value goes to FlowTagLayout unchanged; what mode 2 means is defined by that
        // widget.
        ftCategory.setTagCheckedMode(2);
        // A fresh adapter on each bind replaces whatever adapter a recycled row held, so tags from
        // a different category never linger.
        ftCategory.setAdapter(new TypeAdapter(bean.getNewCateListDown()));
        // The listener is also replaced on each bind. Because bean is final, the listener captures
        // this row's category, and tagPosition indexes into that category's sub-list.
        ftCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int tagPosition) {
                ((ReleaseTypeActivity) mContext).setType(bean.getNewCateListDown().get(tagPosition), bean.getNewcateName());
            }
        });
        return convertView;
    }

    /**
     * Declared as an inner class so it can read the outer mContext and typeId2; each instance
     * serves one category's sub-list.
     */
    class TypeAdapter extends BaseXAdapter<SubjectListBean.CategoryList> implements OnInitSelectedPosition {

        TypeAdapter(List<SubjectListBean.CategoryList> list) {
            super(list, mContext);
        }

        @Override
        public boolean isSelectedPosition(int position) {
            // The check calls equals on the sub-category id, so a null typeId2 matches no tag and
            // nothing starts selected.
            return mList.get(position).getNewcateId().equals(typeId2);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.simple_text_4, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv)).setText(mList.get(position).getNewcateName());
            return convertView;
        }
    }
}
