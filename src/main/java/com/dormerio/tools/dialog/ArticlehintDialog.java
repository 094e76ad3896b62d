/*
 * A centered hint dialog, 316 dp wide, whose confirm button opens a detail screen for the id given
 * at construction. The tag picks the target: 1 opens AcademicDetailsActivity with "articleId", 2
 * opens SliceProjectActivity with "PathologyId", and any other value only closes the dialog.
 * Whenever the dialog is dismissed, for any reason, the clipboard's primary clip is replaced with
 * an empty plain-text clip. setMessage and hideX rely on views that initView found in the
 * constructor.
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.backcash.SliceProjectActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.utils.DensityUtil;

/**
 * 弹框
 */

public class ArticlehintDialog extends Dialog {
    Context context;
    private ImageView ivClose;
    private TextView tv_msg;
    private String mId;
    /**
     * The -1 default is always overwritten by the constructor; values other than 1 or 2 make the
     * button start nothing.
     */
    private int mTag = -1;

    public ArticlehintDialog(Context context, String id, int tag) {
        super(context, R.style.MyProgressDialog);
        this.context = context;
        this.mId = id;
        this.mTag = tag;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_article_hint);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DensityUtil.dip2px(context, 316);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        tv_msg = findViewById(R.id.tv_msg);
        findViewById(R.id.btn_longin).setOnClickListener(v -> {
            // The id is passed unchanged under a key that depends on the target screen, so each
            // target reads its own extra name.
            if (mTag == 1) {
                //科普
                context.startActivity(new Intent(context, AcademicDetailsActivity.class).putExtra("articleId", mId));
            } else if (mTag == 2) {
                //制作
                context.startActivity(new Intent(context, SliceProjectActivity.class).putExtra("PathologyId", mId));
            }
            // Runs after either branch or neither, so the button always closes the dialog.
            dismiss();
        });
        // This fires for every dismissal: the button's dismiss() call, a touch outside (enabled
        // above) and a back press. The clipboard is therefore cleared in all those cases, not only
        // after the button.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty text clip overwrites whatever the user had copied before.
                ClipData mClipData = ClipData.newPlainText("text", "");
                mClipboardManager.setPrimaryClip(mClipData);
            }
        });
        // Kept so hideX can remove the close icon from the layout with GONE.
        ivClose = findViewById(R.id.iv_close);
    }

    /**
     * 设置msg
     *
     * @param msg
     */
    public void setMessage(String msg) {
        tv_msg.setText(msg);
    }


    public void hideX() {
        ivClose.setVisibility(View.GONE);
    }
}
