/*
 * Lists the user's own live broadcasts, showing per-row action buttons chosen by the item's state,
 * and sends start, cancel and finish requests. getView resets every button, then shows a subset
 * for states 1 to 4 and attaches listeners that either open an edit or replay screen or confirm
 * through a CallDialog and call one of the private request methods. Each request goes through
 * StudyModel with a callback that parses the JSON reply with Gson and, on success, broadcasts the
 * "live_manage" action. setUserInfo should run before a start, because the push screen receives
 * mName and mImage from it.
 */
package com.dormerio.adapter.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.live.ApplyLiveActivity;
import com.dormerio.app.live.LiveMyPushActivity;
import com.dormerio.app.live.VideoViewActivity;
import com.dormerio.bean.LiveManageBean;
import com.dormerio.bean.LiveStartBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class LiveManageAdapter extends BaseAdapter {

    /**
     * Held as passed in, so changes made to the list by the caller show up after
     * notifyDataSetChanged; getCount tolerates null but getItem does not.
     */
    private List<LiveManageBean.ListBean.LiveListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Set only through setUserInfo and forwarded to the push screen; they stay null until that
     * call.
     */
    private String mName;
    private String mImage;

    public LiveManageAdapter(Context context, List<LiveManageBean.ListBean.LiveListBean> list) {
        mData = list;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setUserInfo(String name, String image) {
        mName = name;
        mImage = image;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LiveManageBean.ListBean.LiveListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated only when none is offered, and its ViewHolder
        // is stored in the tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_live_manage, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Any failure while binding, such as a missing field in the item, shows a generic error
        // toast and still returns the row, possibly half filled.
        try {
            // All buttons, the spacer and the state colour are reset first because a recycled row
            // still carries the visibility and colour of the item it showed before.
            holder.button1.setVisibility(View.GONE);
            holder.button2.setVisibility(View.GONE);
            holder.button3.setVisibility(View.GONE);
            holder.button4.setVisibility(View.GONE);
            holder.viewTop.setVisibility(View.GONE);
            holder.tvState.setTextColor(Color.parseColor("#3ecf8a"));
            // The spacer above the row is shown only for the first row.
            if (position == 0) {
                holder.viewTop.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(getItem(position).getTitle());

            holder.tvType.setText(getItem(position).getCategoryName());
            holder.tvState.setText(getItem(position).getStateText());
            // State table: 1 shows edit and cancel; 2 shows start, edit and cancel with the state
            // text in orange; 3 shows start and finish; 4 shows only the replay button. Any other
            // state leaves every button hidden.
            if (getItem(position).getState() == 1) {
                holder.button2.setVisibility(View.VISIBLE);
                holder.button3.setVisibility(View.VISIBLE);
                // button2's label is set in each state that shows it, since a recycled row may
                // still hold the replay label from a state-4 item.
                holder.button2.setText("修改直播");
            } else if (getItem(position).getState() == 2) {
                holder.tvState.setTextColor(Color.parseColor("#ff6700"));
                holder.button1.setVisibility(View.VISIBLE);
                holder.button2.setVisibility(View.VISIBLE);
                holder.button3.setVisibility(View.VISIBLE);
                holder.button2.setText("修改直播");
            } else if (getItem(position).getState() == 3) {
                holder.button1.setVisibility(View.VISIBLE);
                holder.button4.setVisibility(View.VISIBLE);
            } else if (getItem(position).getState() == 4) {
                holder.button2.setVisibility(View.VISIBLE);
                holder.button2.setText("观看回播");
            }

            // Listeners are reattached on every bind and capture only the position, so each click
            // re-reads getItem(position) and acts on whatever item sits there at click time.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only state 2 asks for confirmation; button1 is visible otherwise only in
                    // state 3, where it calls setLiveStart at once, for example to return to an
                    // already running broadcast.
                    if (getItem(position).getState() == 2) {
                        final CallDialog dialog = new CallDialog(mContext);
                        dialog.setMsg("确定开启直播？").setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                setLiveStart(getItem(position).getLiveId());
                            }
                        });
                        dialog.show();
                    } else {
                        setLiveStart(getItem(position).getLiveId());
                    }
                }
            });
            holder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any state other than 4 opens ApplyLiveActivity prefilled with the item's id,
                    // category, title, start time and content; state 4 plays the recorded video in
                    // VideoViewActivity in vertical mode.
                    if (getItem(position).getState() != 4) {
                        mContext.startActivity(new Intent(mContext, ApplyLiveActivity.class)
                                .putExtra("liveId", getItem(position).getLiveId())
                                .putExtra("cateId", getItem(position).getCateId())
                                .putExtra("cateText", getItem(position).getCategoryName())
                                .putExtra("title", getItem(position).getTitle())
                                .putExtra("startTime", getItem(position).getStartTime())
                                .putExtra("content", getItem(position).getContent()));
                    } else {
                        mContext.startActivity(new Intent(mContext, VideoViewActivity.class)
                                .putExtra("vertical", true)
                                .putExtra("video_url", getItem(position).getVideoUrl()));
                    }
                }
            });
            // Cancelling always goes through a confirmation dialog; the request is sent only from
            // its OK button, which also dismisses the dialog.
            holder.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setMsg("确定取消直播？").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setLiveCancel(getItem(position).getLiveId());
                        }
                    });
                    dialog.show();
                }
            });
            // Finishing is confirmed the same way before setLiveFinish runs.
            holder.button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setMsg("确定结束直播？").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setLiveFinish(getItem(position).getLiveId());
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            // Uses ToastUtils.show, while the request callbacks below use showT.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    /**
     * Asks the server to start the broadcast. On success it opens LiveMyPushActivity with the push
     * URL from the reply and the user's name and image, then broadcasts "live_manage"; on failure
     * it shows the server's message. The extra key "pust_url" is spelled as written and must match
     * what the push screen reads.
     */
    private void setLiveStart(final String liveId) {
        StudyModel.setLiveStart(mContext, liveId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // A null or malformed reply either makes fromJson throw or leaves bean null,
                    // and both cases end in the catch with the generic error toast.
                    LiveStartBean bean = new Gson().fromJson(result, LiveStartBean.class);
                    if (bean.isOk()) {
                        mContext.startActivity(new Intent(mContext, LiveMyPushActivity.class)
                                .putExtra("liveId", liveId)
                                .putExtra("pust_url", bean.getList().getPushUrl())
                                .putExtra("name", mName)
                                .putExtra("imgurl", mImage));
                        // The adapter never reloads mData itself; refreshing the list after start,
                        // cancel or finish depends on whoever listens for this broadcast.
                        mContext.sendBroadcast(new Intent("live_manage"));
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
     * Sends the cancel request for the given live id; success shows a toast and broadcasts
     * "live_manage" so the list can be reloaded.
     */
    private void setLiveCancel(final String liveId) {
        StudyModel.setLiveCancel(mContext, liveId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        ToastUtils.showT(mContext, "取消成功");
                        mContext.sendBroadcast(new Intent("live_manage"));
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
     * Sends the finish request and handles the reply the same way as setLiveCancel, including the
     * generic toast on unparsable responses.
     */
    private void setLiveFinish(String liveId) {
        StudyModel.setLiveFinish(mContext, liveId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        ToastUtils.showT(mContext, "直播结束");
                        mContext.sendBroadcast(new Intent("live_manage"));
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
     * Field names and types must match the assignments in the generated binder, which
     * ButterKnife.bind uses to fill them from the row.
     */
    static class ViewHolder {
        View viewTop;
        TextView tvName;
        TextView tvType;
        TextView tvState;
        TextView button3;
        TextView button2;
        TextView button1;
        TextView button4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
