/*
 * An empty-state panel: a FrameLayout that inflates one layout holding a container, an image and a
 * message. Its setters change the message text, the image, the container's background color and
 * the panel's own height.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class NoDataLayout extends FrameLayout {
    private Context mContext;

    public NoDataLayout(Context context) {
        super(context,null);
    }
    public NoDataLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext=context;
        // Inflating into this attaches the layout's views as children, which must happen before
        // the lookups below can find them by id.
        LayoutInflater.from(context).inflate(R.layout.layout_nodata,this);
        ButterKnife.bind(this);
        llNodata=(LinearLayout)findViewById(R.id.ll_nodata);
        ivLogo=(ImageView)findViewById(R.id.iv_logo);
        tvMessage=(TextView)findViewById(R.id.tv_message);
    }

    LinearLayout llNodata;
    ImageView ivLogo;
    TextView tvMessage;

    public void setMsgText(String message){
        tvMessage.setText(message);
    }

    public void setViewHeight(int height){
        // The height is in pixels and the width always fills the parent. The params object is
        // LinearLayout's type.
        setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                height));
    }
    public void setNodateImage(int res){
        ivLogo.setImageResource(res);
    }
    public void setNodateBack(int color){
        llNodata.setBackgroundColor(color);
    }


}
