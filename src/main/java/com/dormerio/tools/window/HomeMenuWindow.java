/*
 * A full-screen popup that fans three release shortcuts (science, question, literature) out from
 * the menu button on an arc, dimming the activity behind it. The constructor builds the view, dims
 * the host window, wires the clicks and starts the open animation at once, so the items are
 * already moving when showWindow places the popup. Closing goes through showCloseAnim, whose end
 * callback hides the items and dismisses; the dismiss listener then restores full window opacity.
 * Each shortcut first passes the MoveUtils login check, and science also needs media permissions,
 * before it opens its activity and dismisses.
 */
package com.dormerio.tools.window;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dormerio.app.R;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.app.litera.LiteraReleaseActivity;
import com.dormerio.app.science.ReleaseHomeActivity;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页点击菜单
 */
public class HomeMenuWindow extends PopupWindow {
    private View conentView;
    private Context mContext;
    private LinearLayout llScience, llQuestion, llLiterature;
    private ImageView ivMenu;
    private RelativeLayout rlMenumain;
    private ViewGroup parent;
    /**
     * Order matters: the index in this list picks each item's angle in both animations, so science
     * (0) moves left and up, question (1) straight up and literature (2) right and up.
     */
    private List<LinearLayout> layouts = new ArrayList<LinearLayout>();
    private boolean isMenuOpen = false;//标志菜单是否展开

    public HomeMenuWindow(final Context context) {
        this.mContext = context;

        // The context must be an Activity: it supplies the content root used as the show anchor
        // and the window whose alpha is changed.
        Activity activity = (Activity) context;
        parent = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_home_menu, null);
        rlMenumain = (RelativeLayout) conentView.findViewById(R.id.rl_menumain);
        llScience = (LinearLayout) conentView.findViewById(R.id.ll_science);
        llQuestion = (LinearLayout) conentView.findViewById(R.id.ll_question);
        llLiterature = (LinearLayout) conentView.findViewById(R.id.ll_literature);
        ivMenu = (ImageView) conentView.findViewById(R.id.iv_menu);

        layouts.add(llScience);
        layouts.add(llQuestion);
        layouts.add(llLiterature);

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside the popup or the back key dismiss
        // it directly, which skips the close animation but still runs the dismiss listener.
        this.setOutsideTouchable(true);
        this.update();
        // lp is the activity window's own attributes object, captured by the dismiss listener
        // below so it can set alpha back to 1 on the same object.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity to 20% opacity at construction rather than at show time, so
        // creating the popup is enough to dim the screen.
        lp.alpha = 0.2f;
        activity.getWindow().setAttributes(lp);
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        //中间的空白区域点击关闭
        rlMenumain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseAnim(100);
            }
        });
        // Started here, before showWindow is called; the items begin at 25% of their offset and
        // fade in after the 100 ms start delay.
        showOpenAnim(100);
        //关闭
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseAnim(100);
            }
        });
        //点击科技
        llScience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGoLogin calls onPass only when its login check passes; otherwise the popup
                // stays open.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        // If media permissions are not yet granted, neither the activity nor
                        // dismiss runs, so the popup stays up and the user can tap again.
                        if (PermissionsUtils.getMediaPermissions((Activity) mContext)) {
                            MoveUtils.go(context, ReleaseHomeActivity.class);
                            dismiss();
                        }
                    }
                });
            }
        });
        //问答
        llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(context, HelpReleaseNewActivity.class);
                        dismiss();
                    }
                });
            }
        });
        //文学
        llLiterature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        // Unlike the other two items, this starts the activity directly with
                        // FLAG_ACTIVITY_NO_ANIMATION instead of going through MoveUtils.go.
                        context.startActivity(new Intent(context, LiteraReleaseActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        dismiss();
                    }
                });
            }
        });
    }

    // 打开时的动画
    private void showOpenAnim(int radiusDp) {
        // radiusDp is the radius in dp. For i = 0 the angle is π/6, so x = -0.866 and y = -0.5.
        // At density 2, the radius is 200 px, so rx = -173.2 and ry = -100: the item moves left
        // and up. i = 1 goes straight up, and i = 2 goes right and up. Each item starts at 25% of
        // its offset, e.g. -43.3 for rx.
        for (int i = 0; i < layouts.size(); i++) {
            // 各菜单项按 30°、90°、150° 的方向展开
            double angle = ((i * 2) + 1) * Math.PI / 6;
            final AnimatorSet animSet = new AnimatorSet();
            final float percent = (float) 0.25;//中间值到终点值的百分比
            double x = -Math.cos(angle);
            double y = -Math.sin(angle);
            double rx = x * dip2px(radiusDp);
            double ry = y * dip2px(radiusDp);
            ObjectAnimator transX = ObjectAnimator.ofFloat(layouts.get(i), "translationX", (float) (percent * rx), (float) rx);
            ObjectAnimator transY = ObjectAnimator.ofFloat(layouts.get(i), "translationY", (float) (percent * ry), (float) ry);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(layouts.get(i), "alpha", 0f, 1f).setDuration(700);
            // The set's 200 ms duration, applied next, is given to all three children, including
            // the alpha animator.
            animSet.playTogether(transX, transY, alpha);
            animSet.setDuration(200).setStartDelay(100);
            animSet.start();
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each of the three sets sets this flag as it ends.
                    isMenuOpen = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
        // The menu button turns 45 degrees with a bounce; showCloseAnim turns it back from 45 to
        // 0.
        ObjectAnimator ob = ObjectAnimator.ofFloat(ivMenu, "rotation", 0, 45).setDuration(700);
        ob.setInterpolator(new BounceInterpolator());
        ob.start();
    }

    // 关闭时的动画
    private void showCloseAnim(int radiusDp) {
        for (int i = 0; i < layouts.size(); i++) {
            final AnimatorSet animSet = new AnimatorSet();
            final float percent = (float) 0.25;//中间值到终点值的百分比

            double angle = ((i * 2) + 1) * Math.PI / 6;
            double x = -Math.cos(angle);
            double y = -Math.sin(angle);
            double rx = x * dip2px(radiusDp);
            double ry = y * dip2px(radiusDp);
            ObjectAnimator transX = ObjectAnimator.ofFloat(layouts.get(i), "translationX", (float) rx, (float) (percent * rx));
            ObjectAnimator transY = ObjectAnimator.ofFloat(layouts.get(i), "translationY", (float) ry, (float) (percent * ry));
            ObjectAnimator alpha = ObjectAnimator.ofFloat(layouts.get(i), "alpha", 1f, 0f).setDuration(700);
            animSet.playTogether(transX, transY, alpha);
            animSet.setDuration(200);
            animSet.start();
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding all three items here means they stay hidden after the window closes,
                    // so nothing remains visible in the layout.
                    llScience.setVisibility(View.GONE);
                    llQuestion.setVisibility(View.GONE);
                    llLiterature.setVisibility(View.GONE);
                    // Runs as each set ends, so dismissal, and with it the alpha restore, waits
                    // until the items have moved back.
                    dismiss();
                    isMenuOpen = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
        ObjectAnimator ob = ObjectAnimator.ofFloat(ivMenu, "rotation", 45, 0).setDuration(700);
        ob.setInterpolator(new BounceInterpolator());
        ob.start();
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and rounding half up: 33 dp at
     * density 1.5 is 49.5, plus 0.5 gives 50.0, truncated to 50.
     */
    private int dip2px(int dipValue) {
        float reSize = mContext.getResources().getDisplayMetrics().density;
        return (int) ((dipValue * reSize) + 0.5f);
    }

    /**
     * 高斯模糊
     *
     * @param bitmap
     */
    public void setWinBack(Bitmap bitmap) {
        Bitmap bgBitmap = BitmapUtils.blurBitmap(bitmap, mContext);
        this.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
    }

    /**
     * 显示popupWindow
     */
    public void showWindow() {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }
}
