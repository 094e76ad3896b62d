/*
 * Static helpers that start MainNewActivity from any Context, each attaching a different extra so
 * that activity can choose what to show: "tag" set to 1, or "return" set to 1, 7, 8, 6, 2 or 4, or
 * no extra at all. openDrawer instead calls into a running MainNewActivity, so it needs that
 * activity itself as the Context.
 */
package com.dormerio.tools;

import android.content.Context;
import android.content.Intent;

import com.dormerio.app.prepare.MainNewActivity;

/**
 * @ 描述:　跳转主页
 */
public class ToggleHome {

    /**
     * Process-wide flag that starts as true; being static, every caller shares one value and the
     * navigation methods here do not change it.
     */
    public static boolean mHome = true;

    /**
     * The only helper that adds no extra, so the activity receives a plain launch.
     */
    public static void goMainHome(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class));
    }

    public static void goHomeSign(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("tag", 1));
    }

    public static void goToHomePage(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("return", 1));
    }

    public static void goToAcadPage(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("return", 7));
    }

    public static void goToAnswerPage(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("return", 8));
    }

    public static void goToMallPage(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("return", 6));
    }

    public static void goToCirclePage(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("return", 2));
    }

    public static void goToMinePage(Context context) {
        context.startActivity(new Intent(context, MainNewActivity.class).putExtra("return", 4));
    }

    /**
     * The cast throws ClassCastException for any other Context, such as an application context or
     * a different activity.
     */
    public static void openDrawer(Context context) {
        ((MainNewActivity)context).openDrawer();
    }
}
