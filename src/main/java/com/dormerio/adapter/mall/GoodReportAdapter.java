/*
 * Lists user reports about a product, one R.layout.good_report_item row each. getView reuses a
 * recycled row's tagged ViewHolder, or inflates and binds a new one. It then fills the avatar,
 * name, the day part of the creation time, specialty, department and spec. Finally it picks one of
 * two result layouts, depending on whether the entry has a comment.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodReportBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 商品报告适配器
 */
public class GoodReportAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference; getCount treats null as empty.
     */
    private List<GoodReportBean.ListBean> mData;//数据list
    private final LayoutInflater inflater;//主要用来加载出view
    private Context mContext;

    //构造方法主要传入了数据源list来给本地list赋值，调用inflater.from(context)获得具体的view
    public GoodReportAdapter(Context context, List<GoodReportBean.ListBean> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        //数据量应该是list的长度，但是数据有可能没有数据，所以得判断一下
        return mData == null ? 0 : mData.size();
    }

    /**
     * Valid for 0 <= i < getCount(); getView calls it only inside its try block.
     */
    @Override
    public GoodReportBean.ListBean getItem(int i) {
        //返回该行对应的数据对象
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;//返回行号
    }

    //展示方法，会将每条数据展示出来，当数据量大时，这个方法将会被频繁调用
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        //首先我们能过行号的到具体的数据，从这个数据中拿到具体的值设置在相应的view上
        ViewHolder holder;
        //主要用来缓存当前布局，如果没有缓存好实现反复利用，这样就实现了布局的优化
        if (view == null) {
            //用inflater将目标布局加载出来，然后可以用findViewById(id)获得所有加载后的布局上的所有控件
            view = inflater.inflate(R.layout.good_report_item, parent, false);
            //将每个view的相应的控件都findViewById到viewholder中
            holder = new ViewHolder(view);
            //给这个view设置一个tag用来存储viewholder，方便反复利用
            view.setTag(holder);
        } else {//已经加载则读取缓存在tag中的viewholder
            holder = (ViewHolder) view.getTag();
        }
        // Any exception goes to the catch. Later fields then keep
        // the reused row's values.
        try {
            // The last argument is a fixed 1 here, not a value read from the entry.
            IconUtil.setUserIcon(mContext, getItem(position).getUserPic(), holder.ivUser, 1);
            holder.tvName.setText(getItem(position).getUserNick());
            // Keeps only the text before the first space, so "A B" shows "A"; null shows empty.
            holder.tvDate.setText(getItem(position).getCreateTime() == null ? "" : getItem(position).getCreateTime().split(" ")[0]);
            holder.tvCompany.setText(getItem(position).getSpecialty());
            holder.tvDepartment.setText(getItem(position).getDepartment());
            holder.tvSpecification.setText("规格 " + getItem(position).getStandard());
            // Hidden first so that a recycled row which showed the application block does not keep
            // it.
            holder.llApply.setVisibility(View.GONE);
            // A non-empty comment selects the evaluation label, the comment text and the visible
            // application block; a null or empty comment selects the use-result label and text
            // instead, with the block hidden.
            if (!TextUtils.isEmpty(getItem(position).getComm())) {
                holder.llApply.setVisibility(View.VISIBLE);
                holder.tvApply.setText(getItem(position).getApplication());
                holder.tvResult.setText("产品评价：");
                holder.tvEvaluate.setText(getItem(position).getComm());
            } else {
                holder.tvResult.setText("使用结果如何：");
                holder.tvEvaluate.setText(getItem(position).getUseResults());
            }
        } catch (Exception e) {
            // The exception is not rethrown; the row is returned with only the fields filled
            // before the failure.
            ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }

    //将findViewById放到ViewHolder中多次调用
    static class ViewHolder {
        ImageView ivUser;
        TextView tvName;
        TextView tvDate;
        TextView tvCompany;
        TextView tvDepartment;
        LinearLayout llApply;
        TextView tvApply;
        TextView tvSpecification;
        TextView tvResult;
        TextView tvEvaluate;
        LinearLayout llMain;

        /**
         * ButterKnife.bind reaches GoodReportAdapter$ViewHolder$$ViewBinder.bind, so a missing id
         * or a wrong view type in the layout throws here, during inflation.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view); // 初始化ButterKnife
        }
    }
}
