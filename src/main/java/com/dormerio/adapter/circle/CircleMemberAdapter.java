/*
 * Fills member rows for a circle from a list of CateListBean. Each row shows the avatar, name, sex
 * icon, background plus specialty, and company. setIsMain decides whether rows show a delete icon.
 * Tapping the icon opens a confirmation dialog, and confirming calls setDleMember, which sends the
 * removal through StudyModel. On success it refreshes the hosting CircleMemberActivity and
 * broadcasts a circle_list intent. Because getView reads isMain on each bind, setIsMain must be
 * called before the rows draw, or a redraw must follow, for the icon to change.
 */
package com.dormerio.adapter.circle;

import android.content.Context;
import android.content.Intent;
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
import com.dormerio.app.circle.CircleMemberActivity;
import com.dormerio.bean.CircleMemberBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CircleMemberAdapter extends BaseAdapter {


    private List<CircleMemberBean.ListBean.CateListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Read in getView on each bind; setting it does not redraw any row by itself.
     */
    private boolean isMain=false;
    private String mTribeId="";

    public CircleMemberAdapter(Context context, List<CircleMemberBean.ListBean.CateListBean> data) {
        super();
        this.mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }
    public void setIsMain(boolean isMain){
        this.isMain=isMain;
    }
    public void setTribeId(String tribeId){
        this.mTribeId=tribeId;
    }
    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CircleMemberBean.ListBean.CateListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_member_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Sex 1 picks the male icon; any other value shows the female one.
        if (getItem(position).getUserSex() == 1)
            holder.ivSex.setImageResource(R.mipmap.social_male);
        else
            holder.ivSex.setImageResource(R.mipmap.social_female);

        Glide.with(mContext).load(getItem(position).getUserPic()).error(R.mipmap.img_waiting).into(holder.ivImage);
        holder.tvName.setText(getItem(position).getUserNick());
        // Two spaces separate background and specialty; a null value is concatenated as the text
        // "null".
        holder.tvRecord.setText(getItem(position).getBack()+"  "+getItem(position).getSpecialty());
        holder.tvSchool.setText(getItem(position).getCompany());
        // Hidden first so a recycled row cannot keep the icon from an earlier state.
        holder.ivDelete.setVisibility(View.GONE);
        if (isMain){
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CallDialog dialog = new CallDialog(mContext);
                dialog.setTitle("提示").setMsg("确定删除此成员？").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Confirming reads the item at this position at that moment and sends its
                        // circle id and user id.
                        setDleMember(getItem(position).getCircleId(),getItem(position).getUserId());
                    }
                });
                dialog.show();

            }
        });
        return convertView;
    }

    private void setDleMember(String circleId, String userId) {
        StudyModel.setDleMember(mContext,circleId,userId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result reply = new Gson().fromJson(result, Result.class);
                    if (reply.isOk()){
                        ToastUtils.showT(mContext,"删除成功");
                        ((CircleMemberActivity)mContext).onRefresh();
                        mContext.sendBroadcast(new Intent("circle_list"));
                    }else {
                        // On failure the server's message is shown and no refresh or broadcast
                        // happens.
                        ToastUtils.showT(mContext,reply.getMsg());
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext,mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Holds one member row's views and is stored as that row's tag; the constructor fills the
     * fields through ButterKnife.
     */
    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        ImageView ivSex;
        TextView tvRecord;
        TextView tvSchool;
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
