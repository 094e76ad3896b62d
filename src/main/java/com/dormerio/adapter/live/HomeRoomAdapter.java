/*
 * Feeds a list of live rooms into a list view, showing each room's date, time, title, category,
 * lecturer, photo, booking count and a status badge chosen by its state code. Rows are recycled
 * through a ViewHolder stored as the row view's tag. For rooms in state 2, a reminder button calls
 * setLiveRemind, which sends the request through StudyModel and, on success, marks the room in the
 * shared list and updates the button and count if the row still shows that room. Exceptions while
 * binding or handling the reply are caught and shown as an error toast.
 */
package com.dormerio.adapter.live;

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

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.bean.RoomInfoBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HomeRoomAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held by reference as passed in and read by both getView and the reminder callback; a null
     * list reads as zero rows.
     */
    private List<RoomInfoBean> mData;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HomeRoomAdapter(Context context, List<RoomInfoBean> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RoomInfoBean getItem(int position) {
        // Assumes a non-null list; getCount returning zero for null keeps the list view from
        // calling this.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when entries are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder finalHolder;
        // Only new rows are inflated and bound through ButterKnife; recycled rows reuse the holder
        // in their tag, so each field below must be set for every row or it keeps an earlier
        // room's value.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_room, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        finalHolder = (ViewHolder) convertView.getTag();
        try {
            // Hidden first because only the state-2 branch shows the reminder area; without this a
            // recycled row from a not-yet-started room would keep it visible.
            finalHolder.llRemind.setVisibility(View.GONE);
            // States 1, 2 and 4 share one icon and a selected badge and differ only in text, while
            // state 3 uses the other icon with the badge unselected; a code outside 1 to 4 leaves
            // icon, badge and text as the recycled row had them.
            if (getItem(position).getState() == 1) {
                finalHolder.ivState.setImageResource(R.mipmap.live_icon_10);
                finalHolder.llState.setSelected(true);
                finalHolder.tvState.setText("审核中");
            } else if (getItem(position).getState() == 2) {
                finalHolder.ivState.setImageResource(R.mipmap.live_icon_10);
                finalHolder.llState.setSelected(true);
                finalHolder.tvState.setText("暂未开始");
                finalHolder.llRemind.setVisibility(View.VISIBLE);
                // The button starts selected and enabled, then both are switched off when the room
                // already has a reminder, so each row gets its own reminder state.
                finalHolder.ivRemind.setSelected(true);
                finalHolder.ivRemind.setEnabled(true);
                if (getItem(position).getIsMess()) {
                    finalHolder.ivRemind.setSelected(false);
                    finalHolder.ivRemind.setEnabled(false);
                }
            } else if (getItem(position).getState() == 3) {
                finalHolder.ivState.setImageResource(R.mipmap.live_icon_09);
                finalHolder.llState.setSelected(false);
                finalHolder.tvState.setText("正在直播");
            } else if (getItem(position).getState() == 4) {
                finalHolder.ivState.setImageResource(R.mipmap.live_icon_10);
                finalHolder.llState.setSelected(true);
                finalHolder.tvState.setText("已结束");
            }
            IconUtil.setUserIcon(mContext, getItem(position).getTeacherPhoto(), finalHolder.ivPhoto, 1);
            finalHolder.tvDate.setText(getItem(position).getDate());
            finalHolder.tvTime.setText(getItem(position).getTime());
            finalHolder.tvName.setText(getItem(position).getTitle());
            finalHolder.tvType.setText(getItem(position).getCategoryName());
            finalHolder.tvLecturer.setText(getItem(position).getTeacherName());
            // The count comes from the row's data, which setLiveRemind raises after a successful
            // request, so a row bound again shows the new total.
            finalHolder.tvNumber.setText(getItem(position).getMessCount() + "人已预约");
            // The tag records which room the button currently belongs to; setLiveRemind compares
            // it with the requested id before changing the views.
            finalHolder.ivRemind.setTag(getItem(position).getLiveId());
            // A new listener replaces the old one on each bind, so a recycled button acts on the
            // current position rather than the one it was first bound for.
            finalHolder.ivRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLiveRemind(getItem(position).getLiveId(), finalHolder.ivRemind,
                            finalHolder.tvNumber, getItem(position).getMessCount());
                }
            });
        } catch (Exception e) {
            // The row is returned as far as it was filled before the failure.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    /**
     * Fields are filled by the matching binder class when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        TextView tvDate;
        TextView tvTime;
        ImageView ivState;
        TextView tvName;
        TextView tvType;
        TextView tvLecturer;
        TextView tvState;
        LinearLayout llState;
        LinearLayout llRemind;
        TextView tvNumber;
        ImageView ivRemind;
        ImageView ivPhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置消息提醒
     */
    private void setLiveRemind(final String liveId, final ImageView iv, final TextView tv, final int num) {
        StudyModel.setLiveRemind(mContext, liveId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // A reply that is not ok shows its message and changes nothing; a reply that
                    // fails to parse lands in the catch below.
                    Result mResult = new Gson().fromJson(result, Result.class);
                    if (mResult.isOk()) {
                        // The row's data is updated too, so a row bound again keeps the reminder.
                        for (RoomInfoBean room : mData) {
                            if (TextUtils.equals(liveId, room.getLiveId())) {
                                room.setIsMess(1);
                                room.setMessCount(num + 1);
                            }
                        }
                        // The views may by now show another room because rows are recycled, so
                        // they change only if the button's tag still holds this id.
                        if (TextUtils.equals(liveId, (String) iv.getTag())) {
                            iv.setSelected(false);
                            iv.setEnabled(false);
                            tv.setText((num + 1) + "人已预约");
                        }
                        ToastUtils.showT(mContext, "设置成功");
                    } else {
                        ToastUtils.showT(mContext, mResult.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
