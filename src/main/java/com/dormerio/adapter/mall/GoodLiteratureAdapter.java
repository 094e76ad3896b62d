/*
 * Shows a product's literature entries, one R.layout.good_literature_item row each. getView reuses
 * a recycled row and its tagged ViewHolder when it gets one, and otherwise inflates and binds a
 * new row. It then sets the abstract and an identifier line whose label depends on the
 * identifier's length. A block with IF, year and journal is shown only when IF has text.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodLiteratureBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 商品文献适配器
 */
public class GoodLiteratureAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference; getCount treats null as empty.
     */
    private List<GoodLiteratureBean.ListBeanX.ListBean> mData;//数据list
    private final LayoutInflater inflater;//主要用来加载出view
    private Context mContext;

    //构造方法主要传入了数据源list来给本地list赋值，调用inflater.from(context)获得具体的view
    public GoodLiteratureAdapter(Context context, List<GoodLiteratureBean.ListBeanX.ListBean> data) {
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
    public GoodLiteratureBean.ListBeanX.ListBean getItem(int i) {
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
            view = inflater.inflate(R.layout.good_literature_item, parent, false);
            //将每个view的相应的控件都findViewById到viewholder中
            holder = new ViewHolder(view);
            //给这个view设置一个tag用来存储viewholder，方便反复利用
            view.setTag(holder);
        } else {//已经加载则读取缓存在tag中的viewholder
            holder = (ViewHolder) view.getTag();
        }
        // Any exception, such as a null id, goes to the catch. The id line is then cleared and
        // the IF block hidden.
        try {
            holder.tvContent.setText(getItem(position).getAbstract());
            //较长的编号按DOI显示，否则按PubMed编号显示
            if (getItem(position).getPubmedId().length()>=20){
                holder.tvPubmed.setText("DOI：" + getItem(position).getPubmedId());
            }else {
                holder.tvPubmed.setText("PubMed：" + getItem(position).getPubmedId());
            }
            // TextUtils.isEmpty treats a null IF and an empty IF alike, and both hide the block;
            // year and journal are only ever shown together with IF.
            if (!TextUtils.isEmpty(getItem(position).getIF())) {
                holder.tv_ownner.setVisibility(View.VISIBLE);
                holder.text_if.setText("IF:" + getItem(position).getIF());
                holder.text_year.setText("Year:" + getItem(position).getYear());
                holder.text_centent.setText("Journal:" + getItem(position).getJournal());
            }else {
                holder.tv_ownner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // tvContent may already hold this entry's abstract, because it is set before the
            // identifier check.
            holder.tvPubmed.setText("");
            holder.tv_ownner.setVisibility(View.GONE);
            ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }

    //将findViewById放到ViewHolder中多次调用
    static class ViewHolder {
        LinearLayout llMain;
        TextView tvContent;
        TextView tvPubmed;
        LinearLayout tv_ownner;
        TextView text_if;
        TextView text_year;
        TextView text_centent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view); // 初始化ButterKnife
        }
    }
}
