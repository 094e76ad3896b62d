/*
 * Shows the same integral record rows as IntegralAdapter, but for a RecyclerView.
 * onCreateViewHolder inflates the shared integral_item layout once per holder. onBindViewHolder
 * maps the source code to a label, sets the time and colours the signed amount. Holders find their
 * views with findViewById rather than ButterKnife, and the constructor's list is read directly at
 * bind time.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.bean.IntegralRecordBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * @Desc: com.dormerio.adapter.my.IntegralNewAdapter
 */

public class IntegralNewAdapter extends RecyclerView.Adapter<IntegralNewAdapter.MyViewHolder> {

    private Context mContext;
    private List<IntegralRecordBean.ListBeanX.ListBean> mData;
    private final LayoutInflater inflater;

    public IntegralNewAdapter(Context context, List<IntegralRecordBean.ListBeanX.ListBean> vo) {
        this.mData = vo;
        this.inflater = LayoutInflater.from(context);
        mContext=context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        return new MyViewHolder(inflater.inflate(R.layout.integral_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try{
            String name="";
            // This mapping differs from IntegralAdapter's: codes 6 and 300 carry other labels
            // here, and 200, 400, 500, 600, 700 and 800 fall to the default label.
            switch (mData.get(position).getIntegralSource()){
                case 0 :
                    name="签到";
                    break;
                case 1 :
                    name="提供帮助获得积分";
                    break;
                case 2 :
                    name="发布提问扣除积分";
                    break;
                case 4 :
                    name="勾选全部评论项";
                    break;
                case 3 :
                    name="评论送积分";
                    break;
                case 5 :
                    name="购买试剂消费积分";
                    break;
                case 6 :
                    name="金币兑换积分";
                    break;
                case 7 :
                    name="评论帮助者获得积分";
                    break;
                case 8 :
                    name="评论提问者获得积分";
                    break;
                case 9 :
                    name="试剂订单返还积分";
                    break;
                case 10 :
                    name="发布提问返还积分";
                    break;
                case 100 :
                    name="审核通过";
                    break;
                case 101 :
                    name="推荐好友";
                    break;
                case 300 :
                    name="答题送积分";
                    break;
                case 11 :
                    name="每月任务获得积分";
                    break;
                case 12 :
                    name="补签";
                    break;
                default:
                    name="其他";
                    break;
            }
            holder.tvName.setText(name);
            holder.tvTime.setText(mData.get(position).getOperationTime());
            // Same sign rule: 12 shows "+12" in orange, while 0 and -8 show "0" and "-8" in black.
            if(mData.get(position).getIntegral()>0){
                holder.tvIntegral.setTextColor(Color.parseColor("#ff7433"));
                holder.tvIntegral.setText("+"+mData.get(position).getIntegral());
            }else{
                holder.tvIntegral.setTextColor(Color.parseColor("#000000"));
                holder.tvIntegral.setText(mData.get(position).getIntegral()+"");
            }
        }catch (Exception e){
            ToastUtils.show(mContext,"数据异常");
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, unlike IntegralAdapter, which checks for null.
        return mData.size();
    }
    /**
     * An inner class, so each holder keeps a reference to the adapter. findViewById returns null
     * if integral_item lacks an id, and that null then surfaces as the caught failure in
     * onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvTime;
        TextView tvIntegral;

        public MyViewHolder(View view)
        {
            super(view);
            tvName= (TextView) view.findViewById(R.id.tv_name);
            tvTime= (TextView) view.findViewById(R.id.tv_time);
            tvIntegral= (TextView) view.findViewById(R.id.tv_integral);
        }
    }

}
