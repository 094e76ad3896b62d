/*
 * Card tile whose amount and state come from the card_money and card_state XML attributes.
 * setState restyles the background, the text colours and the caption for states 0, 1 and 2.
 * getMoney infers the amount from the length of the displayed text rather than parsing it.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;

//京东卡布局
public class JdCardLayout extends FrameLayout {
    private TextView tvMoney;
    private TextView tvText;
    private LinearLayout llJdcard;

    public JdCardLayout(Context context) {
        this(context, null);
    }

    public JdCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_jdcard, this);

        llJdcard = (LinearLayout)findViewById(R.id.ll_jdcard);
        tvMoney = (TextView)findViewById(R.id.tv_money);
        tvText = (TextView)findViewById(R.id.tv_text);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.JdCardLayout);

        String money = ta.getString(R.styleable.JdCardLayout_card_money);
        // card_state defaults to 0, so a tile with no state attribute gets the grey style.
        int type = ta.getInteger(R.styleable.JdCardLayout_card_state,0);
        ta.recycle();

        if (money != null && !money.isEmpty()){
            tvMoney.setText(money);
        }

        setState(type);
    }

    /**
     * State 0 is a grey border with a shortage caption, 1 is filled green with white text, and 2
     * is a green border with green text. Any other value leaves the current style unchanged.
     */
    public void setState(int type){
        if (type == 0){
            llJdcard.setBackgroundResource(R.drawable.border_gray4);
            tvMoney.setTextColor(Color.parseColor("#8c8c8c"));
            tvText.setTextColor(Color.parseColor("#8c8c8c"));
            tvText.setText("数量不足");
        }else if (type == 1){
            llJdcard.setBackgroundResource(R.drawable.btn_green_corner);
            tvMoney.setTextColor(Color.parseColor("#ffffff"));
            tvText.setTextColor(Color.parseColor("#ffffff"));
            tvText.setText("京东卡");
        }else if (type == 2){
            llJdcard.setBackgroundResource(R.drawable.border_green_bg);
            tvMoney.setTextColor(Color.parseColor("#3ecf8a"));
            tvText.setTextColor(Color.parseColor("#3ecf8a"));
            tvText.setText("京东卡");
        }
    }

    /**
     * A text of exactly three characters returns 50.0, and any other length returns 100.0. For
     * example, a four-character amount gives 100.0.
     */
    public Double getMoney(){
        if (tvMoney.getText().toString().length() == 3){
            return 50d;
        }else{
            return 100d;
        }
    }

}
