/*
 * Turns a list of product evaluation entries into rows of R.layout.good_evaluate_item. getView
 * inflates a row only when it is not given a recycled view, binds its widgets once through
 * ViewHolder and keeps the holder in the view's tag. On every call it then rewrites the widgets
 * from getItem(position): author icon and name, the day part of the time, star image, pictures,
 * spec, customer-service reply, attributes and appended comment. Most optional blocks are hidden
 * first and shown only when their data is present. Tapping a picture opens ImageBrowseActivity at
 * that picture, and tapping the portrait opens PersonalDetailsActivity with the entry's user id.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.adapter.social.PictureDynamicAdapter;
import com.dormerio.app.R;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.GoodEvaluateBean;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论适配器
 */
public class GoodEvaluateAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference, not copied, so the caller's later changes show
     * after notifyDataSetChanged; null is allowed and counts as empty.
     */
    private List<GoodEvaluateBean.ListBean.CommListBean> mData;//数据list
    private final LayoutInflater inflater;//主要用来加载出view
    private Context mContext;

    //构造方法主要传入了数据源list来给本地list赋值，调用inflater.from(context)获得具体的view
    public GoodEvaluateAdapter(Context context, List<GoodEvaluateBean.ListBean.CommListBean> messages) {
        this.mData = messages;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }
    @Override
    public int getCount() {
        //数据量应该是list的长度，但是数据有可能没有数据，所以得判断一下
        return mData == null ? 0 : mData.size();
    }

    /**
     * Valid only for 0 <= i < getCount(); getView calls it only inside its try block, so a bad
     * index or a null list ends up in that catch.
     */
    @Override
    public GoodEvaluateBean.ListBean.CommListBean getItem(int i) {
        //返回该行对应的数据对象
        return mData.get(i);
    }

    /**
     * The id is just the position, so it does not follow an entry when the list is reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;//返回行号
    }

    //展示方法，会将每条数据展示出来，当数据量大时，这个方法将会被频繁调用
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        //首先我们能过行号的到具体的数据，从这个数据中拿到具体的值设置在相应的view上
        ViewHolder holder;
        //主要用来缓存当前布局，如果没有缓存好实现反复利用，这样就实现了布局的优化
        if (view == null) {
            //用inflater将目标布局加载出来，然后可以用findViewById(id)获得所有加载后的布局上的所有控件
            view = inflater.inflate(R.layout.good_evaluate_item, parent, false);
            //将每个view的相应的控件都findViewById到viewholder中
            holder = new ViewHolder(view);
            //给这个view设置一个tag用来存储viewholder，方便反复利用
            view.setTag(holder);
        } else {//已经加载则读取缓存在tag中的viewholder
            // Every row of this adapter is created in the branch above, so a recycled view always
            // carries a ViewHolder tag.
            holder = (ViewHolder) view.getTag();
        }
        // Any other exception while filling the row lands in the catch. Fields after the failing
        // line keep what the reused row showed before.
        try {
            // With no user object, the portrait and name are cleared so that a recycled row does
            // not show the previous author.
            if (getItem(position).getUserNick() != null) {
                IconUtil.setUserIcon(mContext, getItem(position).getUserNick().getUserPic(), holder.ivPortrait,getItem(position).getUserNick().getUserSex());
                holder.tvUsername.setText(getItem(position).getUserNick().getUserNick());
            } else {
                holder.ivPortrait.setImageDrawable(null);
                holder.tvUsername.setText("");
            }
            // Keeps only the text before the first space, so "A B" shows "A"; a value without
            // spaces shows whole, and null shows empty.
            holder.tvTime.setText(getItem(position).getEvaluateTime() == null ? "" : getItem(position).getEvaluateTime().split(" ")[0]);
            // Reset to visible because the default branch of the star switch below may have hidden
            // this reused view.
            holder.ivScore.setVisibility(View.VISIBLE);
            final List mList = new ArrayList();
            // The null check sits in the loop condition, so a null picture list simply leaves
            // mList empty.
            for (int i = 0; getItem(position).getPics() != null && i < getItem(position).getPics().size(); i++) {
                mList.add(getItem(position).getPics().get(i).getPicUrl());
            }
            // The grid appears only for an entry flagged as a picture review with at least one
            // URL; otherwise it stays hidden and keeps whatever adapter it had before.
            holder.ngvPicture.setVisibility(View.GONE);
            if (getItem(position).isPicReview()) {
                if (mList.size() > 0) {
                    holder.ngvPicture.setVisibility(View.VISIBLE);
                    PictureDynamicAdapter adapter = new PictureDynamicAdapter(mContext, mList);
                    holder.ngvPicture.setAdapter(adapter);
                }
            }
            // The listener's position parameter shadows the row position: it is the tapped cell
            // index, passed as the start index together with this row's own URL list.
            holder.ngvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImageBrowseActivity.startActivity(mContext, (ArrayList)mList,position);
                }
            });
            // Values 1 to 5 pick the matching star image; any other value, such as 0 or 6, makes
            // the image INVISIBLE, which still keeps its space in the layout.
            switch (getItem(position).getEvaluateStar()) {
                case 1:
                    holder.ivScore.setImageResource(R.mipmap.details_star_1);
                    break;
                case 2:
                    holder.ivScore.setImageResource(R.mipmap.details_star_2);
                    break;
                case 3:
                    holder.ivScore.setImageResource(R.mipmap.details_star_3);
                    break;
                case 4:
                    holder.ivScore.setImageResource(R.mipmap.details_star_4);
                    break;
                case 5:
                    holder.ivScore.setImageResource(R.mipmap.details_star_5);
                    break;
                default:
                    holder.ivScore.setVisibility(View.INVISIBLE);
                    break;
            }
            holder.tvContent.setText(getItem(position).getEvaluateContent());
            // String concatenation turns a null standard into the text "null" after the label.
            holder.tvSpecifica.setText("规格：" + getItem(position).getStandard());
            holder.tvRevert.setVisibility(View.GONE);
            // The reply shows only when the reply object exists and its text is non-empty; the
            // reply text goes into the same HTML string as the colored label, so any markup in it
            // is also interpreted.
            if (getItem(position).getSysReply() != null && !TextUtils.isEmpty(getItem(position).getSysReply().getText())) {
                holder.tvRevert.setVisibility(View.VISIBLE);
                holder.tvRevert.setText(Html.fromHtml("<font color='#2a8cff'>" + "客服回复：" + "</font>" + getItem(position).getSysReply().getText()));
            }
            // The attribute block shows only for an entry marked special with a non-null list; an
            // empty list still shows the block, with an empty grid.
            holder.llAttribute.setVisibility(View.GONE);
            if (getItem(position).isSpecial()) {
                if (getItem(position).getSpecialList() != null) {
                    holder.llAttribute.setVisibility(View.VISIBLE);
                    AttributeAdapter adapter = new AttributeAdapter(mContext, getItem(position).getSpecialList());
                    holder.ngvAttribute.setAdapter(adapter);
                }
            }
            // The appended pictures get their own list, so the two grids' click handlers open
            // different URL sets.
            final List list = new ArrayList();
            holder.llAddcomm.setVisibility(View.GONE);
            // For entries not marked as appended, the whole appended section is hidden and its old
            // text, adapter and listener are left untouched.
            if (getItem(position).isAppend()) {
                holder.llAddcomm.setVisibility(View.VISIBLE);
                holder.tvAddtime.setText(getItem(position).getAddTime());
                holder.tvAddcontent.setText(getItem(position).getAppendCont());
                for (int i = 0; getItem(position).getRePics() != null && i < getItem(position).getRePics().size(); i++) {
                    list.add(getItem(position).getRePics().get(i).getPicUrl());
                }
                holder.ngvAddpicture.setVisibility(View.GONE);
                if (list.size()>0){
                    holder.ngvAddpicture.setVisibility(View.VISIBLE);
                    PictureDynamicAdapter adapter = new PictureDynamicAdapter(mContext, list);
                    holder.ngvAddpicture.setAdapter(adapter);
                }
                holder.ngvAddpicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageBrowseActivity.startActivity(mContext, (ArrayList)list,position);
                    }
                });
            }
            // getItem(position) runs at click time, so the click uses whichever entry sits at this
            // position when the tap happens.
            holder.ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(position).getUserId()));
                }
            });
        } catch (Exception e) {
            // The exception is not rethrown; a toast is shown and the row is still returned below.
            ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }

    //将findViewById放到ViewHolder中多次调用
    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvUsername;
        TextView tvTime;
        LinearLayout llTop;
        ImageView ivScore;
        LinearLayout llAttribute;
        TextView tvContent;
        NoScrollGridView ngvPicture;
        LinearLayout llAddcomm;
        TextView tvAddtime;
        TextView tvAddcontent;
        NoScrollGridView ngvAddpicture;
        TextView tvSpecifica;
        TextView tvRevert;
        NoScrollGridView ngvAttribute;
        LinearLayout llName;
        TextView tvName;

        /**
         * ButterKnife.bind reaches ViewHolder$$ViewBinder.bind, which fills every field from view,
         * so a missing id or a wrong view type throws here, during inflation.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view); // 初始化ButterKnife
        }
    }
}
