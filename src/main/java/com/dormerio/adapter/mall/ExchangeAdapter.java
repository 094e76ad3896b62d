/*
 * Supplies rows of CouponBean items to an adapter-backed list and lets the user exchange each
 * item. getView reuses recycled rows through the ViewHolder kept in the view tag, fills texts and
 * backgrounds, and attaches a button handler that opens a confirmation CallDialog. On OK, the item
 * is routed by isCard() and its id to one of three StudyModel requests. Each request callback
 * parses the JSON reply with Gson and, on success, casts mContext to ExchangeActivity to refresh
 * its count, so the adapter must be built with that activity as its context.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.mall.ExchangeActivity;
import com.dormerio.bean.CouponBean;
import com.dormerio.bean.JdCardBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.window.JdCardWindow;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ExchangeAdapter extends BaseAdapter {

    private List<CouponBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public ExchangeAdapter(Context context, List<CouponBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CouponBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; the new holder is stored as the
        // view's tag so later calls reuse the bound views instead of looking them up again.
        if (null == view) {
            view = inflater.inflate(R.layout.item_exchange, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The holder is read back from the tag in both cases, so fresh and recycled rows share the
        // same filling path.
        holder = (ViewHolder) view.getTag();
        // Any exception while filling the row ends the filling early, shows the error_prompt
        // toast, and still returns the view.
        try {
            // Card items and coupons get different background pairs, and both layouts are set in
            // each branch so a recycled row never keeps the other kind's backgrounds.
            if (getItem(position).isCard()) {
                holder.llView1.setBackgroundResource(R.mipmap.new_shop_bg_01);
                holder.llView2.setBackgroundResource(R.mipmap.new_shop_bg_03);
            } else {
                holder.llView1.setBackgroundResource(R.mipmap.new_shop_bg_04);
                holder.llView2.setBackgroundResource(R.mipmap.new_shop_bg_07);
            }
            holder.tvDiscount.setText(getItem(position).getPrice());
            holder.tvGoods.setText(getItem(position).getType());
            holder.tvPreferential.setText(getItem(position).getName());
            holder.tvValidity.setText(getItem(position).getValidity());
            holder.tvNumber.setText(getItem(position).getIssue());
            // With a non-empty unit, the integral is shown as a yuan amount and the unit is the
            // suffix; without one, the plain integral is shown with the "积分" label. For example,
            // an integral of "20" with unit "元" shows "￥20" and "元".
            if (!TextUtils.isEmpty(getItem(position).getUnit())) {
                holder.tvValue.setText("￥" + getItem(position).getIntegral());
                holder.tvSymbol2.setText(getItem(position).getUnit());
            } else {
                holder.tvValue.setText(getItem(position).getIntegral());
                holder.tvSymbol2.setText("积分");
            }
            // The listener is replaced on every bind so a recycled button acts on the current
            // position, which is captured as final for the handlers.
            holder.btnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CallDialog dialog = new CallDialog(mContext);
                    // The exchange runs only from the OK listener; the dialog is dismissed before
                    // the request starts.
                    dialog.setTitle("提示").setMsg("确定兑换" + getItem(position).getName()).setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Cards are routed by id: "100" goes to getJdExchange, "500" and
                            // "1000" go to getJdYueExchange, and any other card id does nothing.
                            // Non-card items always go to getCouponExchange.
                            if (getItem(position).isCard()) {
                                if (getItem(position).getId().equals("100")) {
                                    getJdExchange(getItem(position).getId());
                                } else {
                                    if (getItem(position).getId().equals("500") || getItem(position).getId().equals("1000")) {
                                        getJdYueExchange(getItem(position).getId());
                                    }
                                }
                            } else {
                                getCouponExchange(getItem(position).getId());
                            }
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }

    /**
     * Exchanges a coupon by id. The reply is parsed as a Result: success refreshes the count
     * through ExchangeActivity and shows "兑换成功", and failure shows the server's message. A parse
     * error, or a context that is not an ExchangeActivity, shows the generic error_prompt instead.
     */
    private void getCouponExchange(String id) {
        StudyModel.getCouponExchange(mContext, id, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result mResult = new Gson().fromJson(result, Result.class);
                    if (mResult.isOk()) {
                        ((ExchangeActivity) mContext).getCouponCount();
                        ToastUtils.showT(mContext, "兑换成功");
                    } else {
                        ToastUtils.showT(mContext, mResult.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Sends the id with a "JD" prefix, so "100" becomes "JD100". On success it refreshes the count
     * and opens a JdCardWindow with the card number and password taken from the reply's list.
     */
    private void getJdExchange(String id) {
        StudyModel.getJdExchange(mContext, "JD" + id, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    JdCardBean mJdCardBean = new Gson().fromJson(result, JdCardBean.class);
                    if (mJdCardBean.isOk()) {
                        ((ExchangeActivity) mContext).getCouponCount();
                        new JdCardWindow(mContext, mJdCardBean.getList().getJDCardNum(), mJdCardBean.getList().getJDCardPass()).showWindow();
                    } else {
                        ToastUtils.showT(mContext, mJdCardBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Follows the same flow as getJdExchange through the getJdYueExchange request, reached only
     * for ids "500" and "1000" (sent as "JD500" and "JD1000").
     */
    private void getJdYueExchange(String id) {
        StudyModel.getJdYueExchange(mContext, "JD" + id, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    JdCardBean mJdCardBean = new Gson().fromJson(result, JdCardBean.class);
                    if (mJdCardBean.isOk()) {
                        ((ExchangeActivity) mContext).getCouponCount();
                        new JdCardWindow(mContext, mJdCardBean.getList().getJDCardNum(), mJdCardBean.getList().getJDCardPass()).showWindow();
                    } else {
                        ToastUtils.showT(mContext, mJdCardBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through
     * ExchangeAdapter$ViewHolder$$ViewBinder. The fields stay package-private with these exact
     * names because that binder assigns them directly.
     */
    static class ViewHolder {
        TextView tvDiscount;
        TextView tvGoods;
        LinearLayout llView1;
        TextView tvPreferential;
        TextView tvSymbol1;
        TextView tvValue;
        TextView tvSymbol2;
        TextView tvValidity;
        LinearLayout llView2;
        TextView tvNumber;
        TextView tvState;
        TextView btnExchange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
