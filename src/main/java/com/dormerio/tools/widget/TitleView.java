/*
 * A reusable title bar that inflates view_title into itself, binds its child views and then
 * applies the XML attributes given to it. The constructor's order matters: the layout must be
 * inflated before binding, and binding must finish before init, which writes to the bound fields.
 * Each attribute only overrides the layout when it is set, so an absent one keeps whatever
 * view_title declares. Clicks on the left, menu and right buttons all arrive at onViewClicked,
 * where only the left button acts, by closing the hosting Activity. Callers adjust the children
 * through the getters and setters.
 */
package com.dormerio.tools.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

/**
 * 自定义标题栏
 * 属性通过 R.styleable.TitleView 读取：标题、右侧按钮（显示、文字、文字颜色）、
 * 菜单按钮（显示、图标）、左侧按钮图标以及背景。
 * <p>
 * 通过 getBtnLeft / getBtnMenu / getBtnRight 获取控件对象操作即可
 */
public class TitleView extends RelativeLayout {


    /**
     * Package-private so the generated binder in the same package can assign them; they are null
     * until ButterKnife.bind runs.
     */
    RelativeLayout rlTitle;
    ImageView btnLeft;
    ImageView btnMenu;
    TextView txtTitle;
    TextView btnRight;

    public TitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as the root attaches the inflated children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        ButterKnife.bind(this);

        init(attributeSet);
    }

    /**
     * The indices are the R.styleable.TitleView_* constants, so they follow that array's
     * order. Any attribute left unset keeps what view_title declares.
     */
    private void init(AttributeSet attributeSet) {
        getContext().getResources();
        //得到自定义的属性集合 集合借助TypedArray来保存atts中的资源。
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.TitleView);

        //得到自定义属性的值
        //1、标题
        String txtTitleValue = typedArray.getString(R.styleable.TitleView_title_text);
        if (txtTitleValue != null && !txtTitleValue.isEmpty()) {
            txtTitle.setText(txtTitleValue);
        }
        //2、是否显示右侧按钮
        Boolean rightVisibility = typedArray.getBoolean(R.styleable.TitleView_right_show, false);
        // The default is false and the code only ever sets VISIBLE, so right_show="false" cannot
        // hide a button the layout already shows.
        if (rightVisibility) {
            btnRight.setVisibility(View.VISIBLE);
        }
        //3、右侧按钮内容
        String rightText = typedArray.getString(R.styleable.TitleView_right_text);
        if (rightText != null && !rightText.isEmpty()) {
            btnRight.setText(rightText);
        }
        //4、右侧按钮文字颜色
        int rightColor = typedArray.getInt(R.styleable.TitleView_right_color, -1);
        if (rightColor != -1) {
            btnRight.setTextColor(rightColor);
        }
        //5、是否显示菜单按钮
        Boolean menuVisibility = typedArray.getBoolean(R.styleable.TitleView_menu_show, false);
        if (menuVisibility) {
            btnMenu.setVisibility(View.VISIBLE);
        }
        //6、菜单按钮图标
        int menuIcon = typedArray.getResourceId(R.styleable.TitleView_menu_icon, -1);
        if (menuIcon != -1) {
            btnMenu.setImageResource(menuIcon);
        }

        //7、左侧按钮图标
        int leftIcon = typedArray.getResourceId(R.styleable.TitleView_left_icon, -1);
        if (leftIcon != -1) {
            btnLeft.setImageResource(leftIcon);
        }
        //8、标题背景图片
        int titleBackground = typedArray.getResourceId(R.styleable.TitleView_title_background, -1);
        if (titleBackground != -1) {
            rlTitle.setBackgroundResource(titleBackground);
        }

        // Every value has already been copied out, and the array must not be read after recycling.
        typedArray.recycle();
    }

    public void setTextTitle(String title) {
        txtTitle.setText(title);
    }

    public ImageView getBtnLeft() {
        return btnLeft;
    }

    public ImageView getBtnMenu() {
        return btnMenu;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE, passed straight to the right button.
     */
    public void setRightVisibility(int s) {
        btnRight.setVisibility(s);
    }

    public void setLeftVisibility(int leftVisibility) {
        btnLeft.setVisibility(leftVisibility);
    }

    /**
     * The binder calls this for the left, menu and right buttons; menu and right clicks fall to
     * the empty default, so callers must attach their own listeners through the getters.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                //是Activity实例时关闭
                Context context = getContext();
                // If the view's context is not itself an Activity, for example a wrapper around
                // one, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            default:
        }
    }
}
