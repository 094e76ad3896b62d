/*
 * Feeds a ListView of client relations, one row per client, showing name, phone, department,
 * address, creation time and a review state. Rows whose state is 0 are pending and show two
 * actions. One opens AddRelationActivity with the client's details. The other asks for
 * confirmation and then deletes the relation through setRelationDle. A successful delete only
 * sends the relation_list broadcast and leaves this adapter's list untouched, so the rows change
 * only when something reloads the data.
 */
package com.dormerio.adapter.salesman.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.salesman.client.AddRelationActivity;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.RelationListBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 客户管理列表
 */
public class ClientRelationAdapter extends BaseAdapter {
    /**
     * Holds a row's views, bound in the constructor. It stays in the row's tag for the row's whole
     * life, across reuse for different positions.
     */
    static class ViewHolder {
        View viewTop;
        TextView tvName;
        TextView tvState;
        LinearLayout llBrand;
        TextView tvPhone;
        TextView tvMajor;
        TextView tvAddress;
        TextView tvDate;
        TextView button2;
        TextView button1;
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private List<RelationListBean.ListBeanX.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public ClientRelationAdapter(Context context, List<RelationListBean.ListBeanX.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RelationListBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_client_relation, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            // Both spacers are reset first because a recycled row may come from a position that
            // showed one. Without the reset, spacers would linger on middle rows.
            holder.viewTop.setVisibility(View.GONE);
            holder.viewBottom.setVisibility(View.GONE);
            // Only the first row shows the top spacer and only the last shows the bottom one. With
            // a single entry, position 0 is matched first, so that row gets only the top spacer.
            if (position == 0) {
                holder.viewTop.setVisibility(View.VISIBLE);
            } else if (position == (mData.size() - 1)) {
                holder.viewBottom.setVisibility(View.VISIBLE);
            }
            // State 0 means pending review (待审核): both action buttons show and the label gets its
            // own color. Any other value counts as reviewed (已审核), with the buttons hidden.
            if (getItem(position).getState()==0) {
                holder.button1.setVisibility(View.VISIBLE);
                holder.button2.setVisibility(View.VISIBLE);
                holder.tvState.setText("待审核");
                holder.tvState.setTextColor(Color.parseColor("#ff4400"));
            }else {
                holder.button1.setVisibility(View.GONE);
                holder.button2.setVisibility(View.GONE);
                holder.tvState.setText("已审核");
                holder.tvState.setTextColor(Color.parseColor("#3ecf8a"));
            }
            holder.tvName.setText(getItem(position).getName());
            holder.tvPhone.setText(getItem(position).getPhone());
            holder.tvMajor.setText(getItem(position).getDepartment());
            holder.tvAddress.setText(getItem(position).getAddress());
            holder.tvDate.setText(getItem(position).getCreateTime());
            // Listeners are set again on every bind so that a reused row acts on its current
            // position. The captured position is read through getItem only at click time, so the
            // click uses whatever entry sits at that index then.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the row into a ClientScreenBean, which travels as a serializable
                    // extra under "bean", with the two ids sent as separate extras. Department
                    // fills major and age fills birthday.
                    ClientScreenBean bean=new ClientScreenBean();
                    bean.setType(getItem(position).getType());
                    bean.setName(getItem(position).getName());
                    bean.setPhone(getItem(position).getPhone());
                    bean.setMajor(getItem(position).getDepartment());
                    bean.setAddress(getItem(position).getAddress());
                    bean.setBirthday(getItem(position).getAge());
                    bean.setPhoto(getItem(position).getPhoto());
                    Intent intent = new Intent(mContext, AddRelationActivity.class);
                    intent.putExtra("YUserId",getItem(position).getYUserId());
                    intent.putExtra("UserAboutId",getItem(position).getUserAboutId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",bean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            holder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion waits for the dialog's OK. The dialog is dismissed before the
                    // request is sent.
                    final CallDialog dialog=new CallDialog(mContext);
                    dialog.setMsg("确定删除客户？").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            setRelationDle(getItem(position).getYUserId(),getItem(position).getUserAboutId());
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            // Any failure while filling the row shows the shared error prompt instead of crashing,
            // and the row is still returned.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }
    /**
     * Sends the delete request for the given pair of ids and parses the response with Gson into a
     * Result. On success it confirms the delete and broadcasts relation_list. Otherwise it shows
     * the server's message.
     */
    public void setRelationDle(String YUserId,String UserAboutId){
        StudyModel.setRelationDle(mContext, YUserId, UserAboutId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson=new Gson();
                    Result bean=gson.fromJson(result,Result.class);
                    if (bean.isOk()){
                        ToastUtils.showT(mContext,"客户关系删除成功");
                        mContext.sendBroadcast(new Intent("relation_list"));
                    }else {
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                }catch (Exception e) {
                    ToastUtils.showT(mContext,mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
