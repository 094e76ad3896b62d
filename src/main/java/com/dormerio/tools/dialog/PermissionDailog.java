/*
 * A top-anchored, full-width dialog 165 dp high that shows a title and content passed to the
 * constructor, on a transparent window background with the dialogWindowAnim style. It has no
 * buttons or dismiss handling of its own, so the caller shows and dismisses it.
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.DensityUtil;

/**
 * 权限提示框
 */

public class PermissionDailog extends Dialog {
    private final Context context;
    private String mtitle;
    private String mcentent;
    private TextView stitle;
    private TextView scontent;

    public PermissionDailog(Context context, String title, String content) {
        super(context, R.style.dialogWindowAnim);
        this.context = context;
        this.mtitle = title;
        this.mcentent = content;
        initView();

    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.TOP;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DensityUtil.dip2px(context, 165);

        setContentView(R.layout.dialog_permission);
        // The title id comes from com.like.view's R class while the content id uses the app's R,
        // so dialog_permission must contain a view with that library id.
        stitle = findViewById(com.like.view.R.id.title);
        scontent = findViewById(R.id.content);
        stitle.setText(mtitle);
        scontent.setText(mcentent);
    }


}
