/*
 * Backs a scrolling list of client records, one row per ClientBean entry, showing name, phone,
 * major, address, record date and a review state. getView reuses each row through a ViewHolder
 * kept in the view's tag, then picks one of two modes by the state. Pending rows (state 0) offer
 * an edit button and a delete button, and reviewed rows offer a relation-circle button. The edit
 * path copies the record into a ClientScreenBean and opens AddClientActivity. The delete path asks
 * for confirmation in a CallDialog, then calls setClientDle, which reports the server's answer
 * with a toast and a broadcast.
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
import com.dormerio.app.salesman.client.AddClientActivity;
import com.dormerio.app.salesman.client.ClientRelationActivity;
import com.dormerio.bean.ClientBean;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * Description:新增客户列表-适配器
 */
public class ClientSeeAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;

    /**
     * Holds the caller's list itself, not a copy, so changes to that list show up once the adapter
     * is told the data changed; getCount treats a null list as empty.
     */
    private List<ClientBean.ListBeanX.ListBean> mData;

    public ClientSeeAdapter(Context context, List<ClientBean.ListBeanX.ListBean> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (null == mData) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public ClientBean.ListBeanX.ListBean getItem(int position) {
        // Throws for a position outside the list; getView calls this many times per row, and each
        // call reads the same entry.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the position rather than the record
        // when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and given a holder only when no recycled view is offered;
        // otherwise the holder already stored in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_client_see, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        // Any exception while binding is caught and reported with the generic error_prompt toast,
        // and the row is still returned with whatever was set before the failure.
        try {
            // Only the first row shows the top spacer; both branches set the visibility because a
            // recycled row may have been at position 0 before.
            if (position == 0) {
                finalHolder.viewTop.setVisibility(View.VISIBLE);
            } else {
                finalHolder.viewTop.setVisibility(View.GONE);
            }

            // State 0 means pending review, and any other value counts as reviewed. Example: state
            // 0 shows button2 and labels button1 修改 (edit), while state 1 hides button2 and labels
            // button1 关系圈 (relation circle).
            if (getItem(position).getState() == 0) {//0=待审核
                finalHolder.button2.setVisibility(View.VISIBLE);
                finalHolder.button1.setText("修改");
                finalHolder.tvState.setText("待审核");
                finalHolder.tvState.setTextColor(Color.parseColor("#ff4400"));
            } else {
                finalHolder.button2.setVisibility(View.GONE);
                finalHolder.button1.setText("关系圈");
                finalHolder.tvState.setText("已审核");
                finalHolder.tvState.setTextColor(Color.parseColor("#3ecf8a"));
            }

            finalHolder.tvName.setText(getItem(position).getName());//昵称
            finalHolder.tvPhone.setText(getItem(position).getPhone());//手机号
            finalHolder.tvMajor.setText(getItem(position).getSpeciality());//专业
            finalHolder.tvAddress.setText(getItem(position).getAddress());//学校+楼栋+楼层+房间
            finalHolder.tvDate.setText(getItem(position).getCreateTime());//记录日期
            // A new listener is set on every bind, so it always uses the position of the row being
            // shown now, not the one the recycled view showed first.
            finalHolder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // button1's label is the mode flag: this compares the text set in the state
                    // branch above, so the labels in both places must stay identical.
                    if (finalHolder.button1.getText().toString().equals("修改")) {
                        // Field names differ between the two beans: speciality goes to major,
                        // education to recordId, entranceTime to entranTime and age to birthday.
                        ClientScreenBean mScreenBean = new ClientScreenBean();
                        mScreenBean.setProvinceId(getItem(position).getProvinceId());//城市id
                        mScreenBean.setCityId(getItem(position).getCityId());//院校id
                        mScreenBean.setSchoolId(getItem(position).getSchoolId());//院校id
                        mScreenBean.setSchoolText(getItem(position).getSchoolName());//院校名--
                        mScreenBean.setBuildingId(getItem(position).getBuildingId());//楼栋id
                        mScreenBean.setBuildingText(getItem(position).getBuildingName());//楼栋名--
                        mScreenBean.setFloorId(getItem(position).getFloorId());//楼层id
                        mScreenBean.setFloorText(getItem(position).getFloorName());//楼层名--
                        mScreenBean.setRoomId(getItem(position).getRoomId());//房间id
                        mScreenBean.setRoomText(getItem(position).getRoomName());//房间名--
                        mScreenBean.setName(getItem(position).getName());//昵称--
                        mScreenBean.setPhone(getItem(position).getPhone());//手机号--
                        mScreenBean.setMajor(getItem(position).getSpeciality());//专业id
                        mScreenBean.setRecordId(getItem(position).getEducation());//学历id
                        mScreenBean.setTutorText(getItem(position).getTutorName());//意向导师名--
                        mScreenBean.setEntranTime(getItem(position).getEntranceTime());//入学时间id
                        mScreenBean.setBirthday(getItem(position).getAge());//年龄id
                        mScreenBean.setPhoto(getItem(position).getPhoto());//相册url

                        // The activity receives the client's YUserId as a plain extra and the
                        // filled bean as a Serializable under the key bean.
                        Intent intent = new Intent(mContext, AddClientActivity.class);
                        intent.putExtra("YUserId", getItem(position).getYUserId());
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("bean", mScreenBean);
                        intent.putExtras(mBundle);
                        mContext.startActivity(intent);
                    } else if (finalHolder.button1.getText().toString().equals("关系圈")) {
                        // Reviewed rows open ClientRelationActivity with only the client's
                        // YUserId.
                        mContext.startActivity(new Intent(mContext, ClientRelationActivity.class)
                                .putExtra("YUserId", getItem(position).getYUserId()));
                    }
                }
            });
            finalHolder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is deleted until the user confirms; the OK handler closes the dialog
                    // first and then starts the request for this row's client.
                    CallDialog dialog = new CallDialog(mContext);
                    dialog.setMsg("确定删除客户？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    setClientDle(getItem(position).getYUserId());
                                }
                            });
                    dialog.show();
                }
            });

        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind from the inflated layout, and is kept as
     * the row view's tag for reuse.
     */
    static class ViewHolder {
        TextView tvName;//昵称
        TextView tvState;//状态
        LinearLayout llBrand;//邀请人布局
        TextView tvPhone;//手机号
        TextView tvMajor;//专业
        TextView tvAddress;//楼栋号
        TextView tvDate;//日期
        /**
         * button2 is the delete action and is visible only on pending rows; button1 switches
         * between edit and relation circle.
         */
        TextView button2;
        TextView button1;
        View viewTop;//顶部白色

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除客户
     */
    public void setClientDle(String YUserId) {
        // StudyModel sends the request, and the raw response text arrives in onResult, where it is
        // parsed as a Result.
        StudyModel.setClientDle(mContext, YUserId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    Result result = new Gson().fromJson(response, Result.class);
                    // On success mData is left unchanged; the adapter only sends a broadcast with
                    // the action client_list to any registered receiver. On failure the message
                    // returned by the server is shown.
                    if (result.isOk()) {
                        ToastUtils.showT(mContext, "客户删除成功");
                        mContext.sendBroadcast(new Intent("client_list"));
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed as a Result falls through to the generic
                    // error_prompt toast.
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

}
