/*
 * Shows circles as rows with an icon, name, type, distance, member count and address, plus a join
 * button. getView binds each row through a ViewHolder kept in the row's tag. A join tap does
 * nothing when the item's isInsert is true. Otherwise it goes through MoveUtils.isGoLogin, then a
 * confirmation dialog, and only on OK calls getCircleJoin. getCircleJoin sends the circle id,
 * parses the reply as a Result, reports the outcome by toast and broadcasts circle_list on
 * success.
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
import com.dormerio.bean.CircleBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CircleNearAdapter extends BaseAdapter {

    private List<CircleBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public CircleNearAdapter(Context context, List<CircleBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CircleBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and given a holder. A recycled convertView already carries
        // one in its tag, and the cast below depends on that.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_near_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // If the icon fails to load, the img_waiting image is shown instead.
        Glide.with(mContext).load(getItem(position).getIcon())
                .error(R.mipmap.img_waiting).into(holder.ivImage);
        holder.tvName.setText(getItem(position).getCircleName());
        holder.tvLabel.setText(getItem(position).getType());
        // Distance and member count get unit suffixes by string concatenation, so a distance of
        // 1.5 shows as "1.5km".
        holder.tvDistance.setText(getItem(position).getDistance() + "km");
        holder.tvNumber.setText(getItem(position).getMembercount() + "人");
        holder.tvTitle.setText(getItem(position).getAddress());
        // The listener is replaced on every bind, so a recycled row's button acts on the position
        // bound last.
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem(position).isInsert()) return;
                //判断是否登录
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        final CallDialog dialog = new CallDialog(mContext);
                        dialog.setTitle("提示").setMsg("确定加入圈子？").setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The dialog closes before the request starts. The outcome arrives
                                // later through the callback.
                                getCircleJoin(getItem(position).getCircleId(), getItem(position).getLid());
                            }
                        });
                        dialog.show();
                    }
                });

            }
        });

        return convertView;
    }

    private void getCircleJoin(String circleId, String lid) {
        StudyModel.getCircleJoin(mContext, circleId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                // A parse failure, or a null Result that makes isOk throw, falls to the catch and
                // shows the generic error_prompt text.
                try {
                    Result data = new Gson().fromJson(result, Result.class);
                    if (data.isOk()) {
                        ToastUtils.showT(mContext, "加入成功");
                        // The circle_list broadcast lets registered receivers refresh after a
                        // join. This adapter does not change its own list.
                        mContext.sendBroadcast(new Intent("circle_list"));
                    } else {
                        ToastUtils.showT(mContext, data.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvLabel;
        TextView tvDistance;
        TextView tvNumber;
        TextView tvTitle;
        TextView tvJoin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
