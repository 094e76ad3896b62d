/*
 * Shows a list of news entries, each row with a picture, name, category label and count, and lets
 * the user remove an entry. getView fills a recycled row through its ViewHolder and wires the
 * delete icon to a confirmation CallDialog. Confirming calls setDeleteNews, which sends the
 * entry's bid through StudyModel and, when the parsed Result is ok, drops the matching entry from
 * mData and refreshes the list. When the list becomes empty the adapter calls setNoData on the
 * context, so the context passed in must be a MyFocusActivity.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.text.TextUtils;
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
import com.dormerio.bean.MyNewsBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MyNewsAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so removals in setDeleteNews also change the list the caller
     * passed in.
     */
    private List<MyNewsBean.FindList> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public MyNewsAdapter(Context context, List<MyNewsBean.FindList> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mynews_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Any exception while filling the row is caught and shown as a toast, and the row is still
        // returned.
        try {
            Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.img_waiting).into(holder.ivPicture);
            holder.tvName.setText(getItem(position).getNewName());
            holder.tvIntegral.setText("# " + getItem(position).getNewcateName());
            holder.tvNum.setText(getItem(position).getNewShowCount());
            //取消关注
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured when the icon is tapped, so its bid is what gets sent
                    // even if the list changes before the dialog is confirmed.
                    final MyNewsBean.FindList item = getItem(position);
                    CallDialog dialog = new CallDialog(mContext);
                    dialog.setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes right after the request is sent; the list only
                            // changes later, inside the callback.
                            setDeleteNews(position, item.getBid());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    /**
     * 取消关注
     */
    private void setDeleteNews(final int position, final String id) {
        StudyModel.setDeleteNews(mContext, id, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        // The entry is found by bid rather than by position, because earlier
                        // removals shift positions; only the first match is removed.
                        for (int i = 0; i < mData.size(); i++) {
                            if (TextUtils.equals(id, mData.get(i).getBid())) {
                                mData.remove(i);
                                break;
                            }
                        }
                        // The refresh runs for any ok result, even when no entry matched the bid.
                        notifyDataSetChanged();
                        if (mData.size() == 0) {
                            // The cast fails for any other kind of context; that
                            // ClassCastException is caught below and shown as the error prompt.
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
        TextView tvNum;
        ImageView ivDelete;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
