/*
 * Lists article entries. Each row loads a cover image with Glide, shows the name, a category tag,
 * the send time and the state name, and colours the state text by its code. Items come from the
 * constructor's list, and recycled rows are reused through a ViewHolder that ButterKnife fills.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.MyNewsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * @Desc: com.dormerio.adapter.my.MyArticleAdapter
 */

public class MyArticleAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyNewsBean.FindList> mData;
    private final LayoutInflater inflater;

    public MyArticleAdapter(Context context, List<MyNewsBean.FindList> vo) {
        this.mData = vo;
        this.inflater = LayoutInflater.from(context);
        mContext=context;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read without a check.
        return mData.size();
    }

    @Override
    public MyNewsBean.FindList getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.myarticle_list_item1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try{
            // Glide loads asynchronously into the ImageView and shows the zanwu image when loading
            // fails. Because this call comes first, the image is already requested even if a later
            // line throws.
            Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.zanwu).into(holder.ivPicture);
            holder.tvName.setText(getItem(position).getNewName());
            // The category name follows a "# " prefix, so a category "Cells" shows "# Cells".
            holder.tvIntegral.setText("# "+getItem(position).getCateName()+"");
            holder.tvDate.setText(getItem(position).getSendCreate_time());
            holder.tvState.setText(getItem(position).getSName());
            // Only state codes "1", "2" and "3" set a colour; any other code keeps the colour the
            // recycled row had. A null state throws into the catch below.
            if(getItem(position).getState().equals("1")){
                holder.tvState.setTextColor(Color.parseColor("#3ecf8a"));
            }else if(getItem(position).getState().equals("2")){
                holder.tvState.setTextColor(Color.parseColor("#f18237"));
            }else if(getItem(position).getState().equals("3")){
                holder.tvState.setTextColor(Color.parseColor("#5c5b5b"));
            }
        }catch (Exception e){
            ToastUtils.show(mContext,"数据异常");
        }


        return convertView;
    }

    static class ViewHolder {
        ImageView ivPicture;
        TextView tvName;
        TextView tvIntegral;
        TextView tvDate;
        TextView tvState;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
