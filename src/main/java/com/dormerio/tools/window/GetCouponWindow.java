/*
 * Builds a centered popup offering an antibody coupon row and a reagent coupon row, filled with
 * the given names and validity text. The constructor builds the whole window and dims the Activity
 * to 0.6 at once, before any show. The dismiss listener restores full opacity. Tapping either row
 * opens GoodsListActivity, the close icon dismisses, and showWindow toggles between showing and
 * dismissing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.mall.GoodsListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GetCouponWindow extends PopupWindow {

    private Context mContext;
    //声明一个控事件的view
    private View conentView;

    private TextView mengKangText;
    private TextView mengKangRightText;
    private TextView mengShiText;
    private TextView mengShiRightTex;
    private LinearLayout llAntibody;
    private LinearLayout llReagent;
    private ImageView ivClose;
    private TextView tvValidity1;

    /**
     * Activity content view, used as the anchor in showWindow.
     */
    private ViewGroup parent;
    private TextView tvValidity2;

    /**
     * context must be an Activity: it is cast to reach the content view and the window attributes.
     */
    public GetCouponWindow(final Context context, int type, String kangName, String shiName,String validity) {
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        mContext=context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_getcoupon, null);
        llAntibody = (LinearLayout) conentView.findViewById(R.id.ll_antibody);
        tvValidity1 = (TextView) conentView.findViewById(R.id.tv_validity1);
        llReagent = (LinearLayout) conentView.findViewById(R.id.ll_reagent);
        tvValidity2 = (TextView) conentView.findViewById(R.id.tv_validity2);
        ivClose = (ImageView) conentView.findViewById(R.id.iv_close);

        mengKangText = (TextView) conentView.findViewById(R.id.tv_mengKangText);
        mengKangRightText = (TextView) conentView.findViewById(R.id.tv_mengKangRightText);
        mengShiText = (TextView) conentView.findViewById(R.id.tv_mengShiText);
        mengShiRightTex = (TextView) conentView.findViewById(R.id.tv_mengShiRightText);


        mengKangText.setText(kangName);
        mengShiText.setText(shiName);
        // The right-hand labels wrap the same names in fixed product-type text.
        mengKangRightText.setText("抗体产品"+kangName+"优惠券");
        mengShiRightTex.setText("试剂盒产品"+shiName+"优惠券");

        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // Both validity labels show the same validity string.
        tvValidity1.setText("有效期至 "+validity);
        tvValidity2.setText("有效期至 "+validity);

        // type 1 shows only the antibody row and type 2 only the reagent row; any other value runs
        // no branch and keeps the layout's own visibility.
        if (type == 1) {
            llAntibody.setVisibility(View.VISIBLE);
            llReagent.setVisibility(View.GONE);
        } else if (type == 2) {
            llAntibody.setVisibility(View.GONE);
            llReagent.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            llAntibody.setVisibility(View.VISIBLE);
            llReagent.setVisibility(View.VISIBLE);
        }

        // Width is seven eighths of the screen, e.g. 945 px on a 1080 px display; height wraps the
        // content.
        setContentView(conentView);
        DisplayMetrics dm = new DisplayMetrics();
        // 设置弹出窗体的宽
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels * 7 / 8);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // With focus, outside touch and a background drawable all set, a tap outside dismisses the
        // window.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 背景变暗
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // The same LayoutParams object is captured and set back to 1 in onDismiss. The dim is
        // applied only here, so showing again after a dismissal is not dimmed.
        lp.alpha = 0.6f;//设置屏幕透明度
        ((Activity) context).getWindow().setAttributes(lp);
        ColorDrawable dw = new ColorDrawable(0x00000000);   // 点击别处可取消窗口
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        //跳转商品列表页面
        llAntibody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows open the same list with empty category extras, and the popup stays
                // open.
                setReagentIntent("","");
            }
        });
        llReagent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setReagentIntent("","");
            }
        });
        //关闭弹窗
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Starts GoodsListActivity from mContext, passing the categoryid and categoryType extras.
     */
    private void setReagentIntent(String categoryId,String categoryType){
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("categoryid", categoryId);
            intent.putExtra("categoryType", categoryType);
            mContext.startActivity(intent);
    }

    public void showWindow() {
        // The first call shows the window centered over the content view; a call while it is
        // showing dismisses it.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
