/*
 * Lets the user pick coupons for an order from a bottom sheet with two tabs, usable and unusable
 * coupons, each tab label showing its count. One coupon id per category is kept, in mAntibodyId
 * and mReagentId, seeded from the constructor and replaced by taps on the usable tab. Picking a
 * tab calls setListData, which refills the single list behind the adapter, and the adapter is told
 * both the current ids and the tab type. Confirm hands both ids to the OnDataClickListener and
 * closes. The close icon and outside taps close without reporting, and the host activity stays
 * dimmed to 0.6 alpha until dismissal.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.adapter.mall.CouponsPopAdapter;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.CouponsBean;
import com.dormerio.bean.OrderConfirmBean;
import com.dormerio.tools.layout.TabBlueLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponsWindow extends PopupWindow {

    private View conentView;
    private ViewGroup parent;
    OnDataClickListener dataListener = null;
    private TextView tvRules;
    private ImageView ivCancel;
    private TabBlueLayout tlTab1, tlTab2;
    private ListView lvCoupons;
    private LinearLayout llNodata;
    private TextView btnConfirm;
    private OrderConfirmBean mBean;
    private List<CouponsBean> mList;
    private String mAntibodyId, mReagentId;
    private CouponsPopAdapter adapter;

    /**
     * antibodyId and reagentId are the coupons already chosen; they are marked as selected, and if
     * the user confirms without tapping they are returned unchanged.
     */
    public CouponsWindow(final Context context, final OrderConfirmBean data, String antibodyId, String reagentId) {
        this.mAntibodyId = antibodyId;
        this.mReagentId = reagentId;
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_coupons, null);
        tvRules = (TextView) conentView.findViewById(R.id.tv_rules);
        ivCancel = (ImageView) conentView.findViewById(R.id.iv_cancel);
        tlTab1 = (TabBlueLayout) conentView.findViewById(R.id.tl_tab1);
        tlTab2 = (TabBlueLayout) conentView.findViewById(R.id.tl_tab2);
        lvCoupons = (ListView) conentView.findViewById(R.id.lv_coupons);
        llNodata = (LinearLayout) conentView.findViewById(R.id.ll_nodata);
        btnConfirm = (TextView) conentView.findViewById(R.id.btn_confirm);

        mBean = data;
        tlTab1.setTabText("可用优惠券 (" + mBean.getList().getCouponList().size() + ")");
        tlTab2.setTabText("不可用优惠券 (" + mBean.getList().getNoCouponList().size() + ")");
        // mList is the one list the adapter holds; setListData changes its contents in place
        // rather than replacing it, so the adapter always sees the current tab's coupons.
        mList = new ArrayList<>();
        adapter = new CouponsPopAdapter(context, mList);
        adapter.setCouponId(mAntibodyId, mReagentId);
        lvCoupons.setAdapter(adapter);
        // The window opens on the usable tab as type 1, which matches the selected state set on
        // tlTab1 just below.
        setListData(mBean.getList().getCouponList(), 1);
        tlTab1.setSelected(true);
        //这里是弹出框的大小，自定义
        this.setContentView(conentView);
        DisplayMetrics dm = new DisplayMetrics();
        int height = context.getResources().getDisplayMetrics().heightPixels;
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Integer math: a 1920-pixel-tall screen gives 1920 * 4 / 5 = 1536 pixels of height at
        // full width.
        this.setHeight(height * 4 / 5);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.6f;//设置透明度
        ((Activity) context).getWindow().setAttributes(lp);
        ColorDrawable cd = new ColorDrawable(0x000000);
        this.setBackgroundDrawable(cd);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        tlTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tlTab1.setSelected(true);
                tlTab2.setSelected(false);
                btnConfirm.setVisibility(View.VISIBLE);
                setListData(mBean.getList().getCouponList(), 1);
            }
        });
        tlTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tlTab1.setSelected(false);
                tlTab2.setSelected(true);
                // Coupons on this tab cannot be applied, so confirm is hidden, and item taps are
                // ignored by the tab check in the item listener.
                btnConfirm.setVisibility(View.GONE);
                setListData(mBean.getList().getNoCouponList(), 2);
            }
        });
        lvCoupons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection works only on the usable tab; tlTab1's selected state is what tells
                // the two tabs apart.
                if (tlTab1.isSelected()) {
                    // A cateId of 1 replaces the antibody coupon, and any other value replaces the
                    // reagent coupon. Picking a second coupon of the same category therefore swaps
                    // it rather than adding one.
                    if (mList.get(position).getCateId() == 1) {
                        mAntibodyId = mList.get(position).getCouponId();
                    } else {
                        mReagentId = mList.get(position).getCouponId();
                    }
                    // The adapter gets the new ids and redraws so that the selected marks move.
                    adapter.setCouponId(mAntibodyId, mReagentId);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnDleClickListener before confirming, since
                // it is called here without a null check.
                dataListener.onReturn(mAntibodyId, mReagentId);
                dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRules.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the coupon rules page in ImpactWebviewActivity.
                context.startActivity(new Intent(context, ImpactWebviewActivity.class)
                        .putExtra("url", "https://appapi.vendor.example/Wap/SysHtml?InformationId=29"));
            }
        });
    }

    /**
     * type goes to the adapter as 1 for the usable tab and 2 for the unusable one. An empty list
     * shows the no-data layout in place of the list view.
     */
    private void setListData(List<CouponsBean> coupons, int type) {
        mList.clear();
        mList.addAll(coupons);
        if (mList.size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
            lvCoupons.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            lvCoupons.setVisibility(View.VISIBLE);
        }
        adapter.setCouponType(type);
        adapter.notifyDataSetChanged();
    }

    //点击监听
    public interface OnDataClickListener {
        void onReturn(String antibodyId, String reagentId);
    }

    //监听的方法
    public void setOnDleClickListener(OnDataClickListener dataListener) {
        this.dataListener = dataListener;
    }

    public void showWindow() {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
