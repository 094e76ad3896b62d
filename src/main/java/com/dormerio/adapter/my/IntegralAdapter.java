/*
 * Lists integral records in an AdapterView. Each row shows a label for the record's source code,
 * its operation time and its signed integral change. getView reads the item from the constructor's
 * list, maps the integer source code to a fixed label through a switch and colours the amount by
 * its sign. Recycled rows are reused via a ViewHolder that ButterKnife fills.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.IntegralRecordBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * @Desc: com.dormerio.adapter.my.IntegralAdapter
 */

public class IntegralAdapter extends BaseAdapter {

    private Context mContext;
    private List<IntegralRecordBean.ListBeanX.ListBean> mData;
    private final LayoutInflater inflater;


    public IntegralAdapter(Context context, List<IntegralRecordBean.ListBeanX.ListBean> vo) {
        this.mData = vo;
        this.inflater = LayoutInflater.from(context);
        mContext=context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before data arrives. getItem
        // has no such check.
        return mData==null?0:mData.size();
    }

    @Override
    public IntegralRecordBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.integral_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try{
            String name="";
            // Codes not listed fall to the default label, and case order has no effect since each
            // case breaks. IntegralNewAdapter gives codes 6 and 300 other labels and has no cases
            // for 200, 400, 500, 600, 700 or 800. The two adapters can therefore show different
            // text for the same record.
            switch (getItem(position).getIntegralSource()){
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
                    name="订单取消";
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
                case 200 :
                    name="文献应助";
                    break;
                case 300 :
                    name="答题活动";
                    break;
                case 400 :
                    name="兑换京东卡";
                    break;
                case 500 :
                    name="兑换优惠券";
                    break;
                case 600 :
                    name="系统积分奖励";
                    break;
                case 700 :
                    name="上传使用报告";
                    break;
                case 800 :
                    name="评价上传图片";
                    break;
                case 101 :
                    name="推荐好友";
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
            holder.tvTime.setText(getItem(position).getOperationTime());
            // Positive amounts get an orange colour and an explicit plus sign, so 5 shows "+5".
            // Zero and negatives are black with no added sign: -3 shows "-3" from the number
            // itself, and 0 shows "0".
            if(getItem(position).getIntegral()>0){
                holder.tvIntegral.setTextColor(Color.parseColor("#ff7433"));
                holder.tvIntegral.setText("+"+getItem(position).getIntegral());
            }else{
                holder.tvIntegral.setTextColor(Color.parseColor("#000000"));
                holder.tvIntegral.setText(getItem(position).getIntegral()+"");
            }
        }catch (Exception e){
            ToastUtils.show(mContext,"数据异常");
        }


        return convertView;
    }

    /**
     * Filled by ButterKnife.bind through the companion binder; all three ids must exist in
     * integral_item.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvIntegral;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
