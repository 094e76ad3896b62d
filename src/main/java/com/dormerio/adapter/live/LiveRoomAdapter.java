/*
 * Lists live broadcasts for viewers, each row with one action button whose label, background and
 * enabled state follow the item's state. In state 2 the button books a start reminder or shows the
 * booking as taken, in state 3 it opens the live stream, and in state 4 it plays the recording.
 * setLiveRemind sends the booking through StudyModel and, on success, calls onRefresh on the
 * hosting LiveRoomActivity. The adapter therefore has to be built with that activity as its
 * Context for the refresh to run.
 */
package com.dormerio.adapter.live;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.live.LiveRoomActivity;
import com.dormerio.app.live.LiveVideoActivity;
import com.dormerio.app.live.VideoViewActivity;
import com.dormerio.bean.LiveBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class LiveRoomAdapter extends BaseAdapter {

    private List<LiveBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public LiveRoomAdapter(Context context, List<LiveBean> list) {
        mData = list;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LiveBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_live_room, parent, false);
            // The holder goes into the row's tag, so recycled rows reuse their bound views.
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            // The spacer is hidden first and shown again only for position 0, because recycled
            // rows may have had it visible.
            holder.viewTop.setVisibility(View.GONE);
            if (position == 0) {
                holder.viewTop.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(getItem(position).getTitle());
            holder.tvType.setText(getItem(position).getCategoryName());
            holder.tvState.setText(getItem(position).getStateText());
            // Loads the poster's photo into ivPhoto through IconUtil, passing the final argument 1
            // as given.
            IconUtil.setUserIcon(mContext, getItem(position).getPhoto(),holder.ivPhoto,1);

            holder.tvName.setText(getItem(position).getUserName());

            // Re-enabled on every bind, since a recycled row may come from a booked item where it
            // was disabled.
            holder.button1.setEnabled(true);
            if (getItem(position).getState() == 2) {
                if (getItem(position).isAlert()) {
                    // A booked reminder disables the button, so the click listener below does not
                    // fire for that row.
                    holder.button1.setEnabled(false);
                    holder.button1.setText("已经预约");
                    holder.button1.setBackgroundResource(R.drawable.gray_bg3);
                } else {
                    holder.button1.setText("开播提醒");
                    holder.button1.setBackgroundResource(R.drawable.btn_green_corner);
                }
            } else if (getItem(position).getState() == 3) {
                holder.button1.setText("观看直播");
                holder.button1.setBackgroundResource(R.drawable.btn_orange_bg8);
            } else if (getItem(position).getState() == 4) {
                holder.button1.setText("观看回播");
                holder.button1.setBackgroundResource(R.drawable.btn_green_corner);
            }

            // Re-reads the item's state at click time: state 2 asks for confirmation and then
            // books the reminder, state 3 opens LiveVideoActivity for the live id, and state 4
            // plays the recorded video vertically.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItem(position).getState() == 2) {
                        final CallDialog dialog = new CallDialog(mContext);
                        dialog.setMsg("直播提醒").setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                setLiveRemind(getItem(position).getLiveId());
                            }
                        });
                        dialog.show();
                    } else if (getItem(position).getState() == 3) {
                        mContext.startActivity(new Intent(mContext, LiveVideoActivity.class)
                                .putExtra("liveId", getItem(position).getLiveId()));
                    } else if (getItem(position).getState() == 4) {
                        mContext.startActivity(new Intent(mContext, VideoViewActivity.class)
                                .putExtra("vertical", true)
                                .putExtra("video_url", getItem(position).getVideoUrl()));
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while binding shows a generic error toast and still returns the row.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }


    /**
     * Books a start reminder for the live id. On success it refreshes the hosting activity so the
     * row can switch to the booked look, then toasts. The cast to LiveRoomActivity sits inside the
     * try, so a different host ends in the generic error toast.
     */
    private void setLiveRemind(String liveId) {
        StudyModel.setLiveRemind(mContext, liveId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        ((LiveRoomActivity) mContext).onRefresh();
                        ToastUtils.showT(mContext, "设置成功");
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Fields are filled by the generated binder through ButterKnife.bind, so names and types must
     * match it.
     */
    static class ViewHolder {
        View viewTop;
        TextView tvTitle;
        TextView tvType;
        TextView tvState;
        ImageView ivPhoto;
        TextView tvName;
        TextView button1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
