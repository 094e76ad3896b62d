/*
 * Circle tab card. initCircle fills the title, the distance and either a status or a member count
 * from a CircleBean. It shows the owner marker when the bean's user id equals the app's current
 * user id, and a null bean reveals the add icon instead. Both setBackground and the
 * setBackgroundColor override colour the inner ll_mutual layout, not this FrameLayout.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.bean.CircleBean;
import com.dormerio.common.MyApp;

public class CircleTabLayout extends FrameLayout {
    private TextView tvTltle;
    private TextView tvTotal;
    private TextView tvNum;
    private LinearLayout llMutual;
    private ImageView ivMain;
    private ImageView ivAdd;

    public CircleTabLayout(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.layout_circle_tab, this);

        llMutual = (LinearLayout)findViewById(R.id.ll_mutual);
        tvTltle = (TextView)findViewById(R.id.tv_tltle);
        tvTotal = (TextView)findViewById(R.id.tv_total);
        tvNum = (TextView)findViewById(R.id.tv_num);
        ivAdd = (ImageView)findViewById(R.id.iv_add);
        ivMain = (ImageView)findViewById(R.id.iv_main);
    }

    /**
     * States 1 and 3 show fixed status text in place of the count. Any other state shows the
     * member count with a person suffix, for example 12 gives "12人".
     */
    public void initCircle(CircleBean bean){
        if (bean != null) {
            tvTltle.setText(bean.getCircleName());
            tvTotal.setText(bean.getDistance() + "km");
            if (bean.getState() == 1){
                tvNum.setText("等待审核");
            }else if (bean.getState() == 3){
                tvNum.setText("圈子已关闭");
            }else{
                tvNum.setText(bean.getMembercount() + "人");
            }
            // getUserId() is dereferenced here, so a bean whose user id is null throws.
            if (bean.getUserId().equals(MyApp.getInstance().getUserId_2())) {
                ivMain.setVisibility(VISIBLE);
            }else{
                ivMain.setVisibility(View.GONE);
            }
        }else{
            // A null bean hides the owner marker and shows the add icon. The text views keep
            // whatever they held before.
            ivMain.setVisibility(View.GONE);
            ivAdd.setVisibility(VISIBLE);
        }
    }

    /**
     * State 1 overrides position colouring; otherwise even positions are green and odd ones blue,
     * e.g. position = 3 gives blue.
     */
    public void setBackground(int position, int state){
        if (state == 1){
            llMutual.setBackgroundColor(getResources().getColor(R.color.tab_bg));
        }else{
            if (position %2 == 0) {
                llMutual.setBackgroundColor(getResources().getColor(R.color.main_green));
            }else{
                llMutual.setBackgroundColor(getResources().getColor(R.color.main_blue));
            }
        }
    }

    /**
     * Redirects to the inner layout so callers colour the card body rather than the outer frame.
     */
    @Override
    public void setBackgroundColor(int color) {
        llMutual.setBackgroundColor(color);
    }
}
