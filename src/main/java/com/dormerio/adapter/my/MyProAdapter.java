/*
 * Shows a list of product entries, each row with an icon, name and price, and lets the user remove
 * an entry. getView fills a recycled row through its ViewHolder and ties the delete icon to a
 * confirmation CallDialog. Confirming calls setDeletePro, which sends the entry's bid through
 * StudyModel and, on an ok Result, removes that entry from mData and refreshes. An emptied list
 * makes the adapter call setNoData on its context, which therefore has to be a MyFocusActivity.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.my.MyFocusActivity;
import com.dormerio.bean.MyProBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MyProAdapter extends BaseAdapter {

    /**
     * Held by reference, so the removal in setDeletePro also changes the caller's list.
     */
    private List<MyProBean.ProList> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public MyProAdapter(Context context, List<MyProBean.ProList> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return mData.size();
    }


    @Override
    public MyProBean.ProList getItem(int position) {
        return mData.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; the tag holder then saves
        // repeated view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mypro_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.ivPicture);
            holder.tvName.setText(getItem(position).getName());
            // The price is shown with a yen sign in front, so a price of 12 reads as ￥12.
            holder.tvIntegral.setText("￥" + getItem(position).getPrice());
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallDialog dialog = new CallDialog(mContext);
                    dialog.setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item is read by the row's position at the moment OK is pressed,
                            // not when the icon was tapped.
                            setDeletePro(position, getItem(position).getBid());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception ex) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    //取消关注
    private void setDeletePro(final int position, String id) {
        // The entry object is captured before the request, so removal targets that object even if
        // positions shift while the request runs.
        final MyProBean.ProList item = mData.get(position);
        StudyModel.setDeletePro(mContext, id, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        // remove(Object) matches by equals and removes only the first equal entry.
                        mData.remove(item);
                        notifyDataSetChanged();
                        if (mData.size() == 0) {
                            // Any context that is not a MyFocusActivity throws here; the catch
                            // below turns that into the error prompt.
                            MyFocusActivity activity = (MyFocusActivity) mContext;
                            activity.setNoData();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    static class ViewHolder {
        ImageView ivPicture;
        TextView tvName;
        TextView tvIntegral;
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
