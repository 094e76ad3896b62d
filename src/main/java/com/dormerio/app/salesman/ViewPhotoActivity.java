/*
 * Shows a full-screen preview of a photo with its address, date, time and the user's name. On
 * confirmation it saves what the preview container shows as an image and opens SignEditActivity
 * with it. onCreate reads all values from intent extras. onViewClicked either closes the screen or
 * captures rlPhoto through getScreenPhoto and passes the saved path on.
 */
package com.dormerio.app.salesman;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.utils.BitmapUtils;

import java.io.File;

/**
 * 查看照片
 */
public class ViewPhotoActivity extends BaseActivity {
    ImageView ivCamera;
    TextView tvTime;
    TextView tvDate;
    TextView tvName;
    TextView tvAddress;
    TextView tvCancel;
    TextView tvEmploy;
    RelativeLayout rlPhoto;
    private String mAddr="";
    private String mDate="";
    private String mTime="";
    private String mPath="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_photo);
        ButterKnife.bind(this);

        mAddr=getIntent().getStringExtra("addr");
        mDate=getIntent().getStringExtra("date");
        mTime=getIntent().getStringExtra("time");
        mPath=getIntent().getStringExtra("path");
        tvAddress.setText(mAddr);
        tvDate.setText(mDate);
        tvTime.setText(mTime);
        // If the file cannot be loaded, the waiting image is shown in its place.
        Glide.with(mContext).load(new File(mPath)).error(R.mipmap.img_waiting).into(ivCamera);
        tvName.setText(MyApp.getInstance().getUserName());
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_employ:
                // Saves the captured container through saveimg. The path it returns replaces mPath
                // and is the one handed to the edit screen.
                mPath = BitmapUtils.saveimg(getScreenPhoto(), mPath);
                intent=new Intent(mContext, SignEditActivity.class);
                intent.putExtra("path",mPath);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 截取Layout指定区域并生成Bitmap
     *
     * @return Bitmap
     */
    public Bitmap getScreenPhoto() {
        View view=rlPhoto;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // The bitmap is cut from the drawing cache before destroyDrawingCache releases it. The
        // view must already be laid out, because a zero width or height makes createBitmap fail.
        Bitmap bitmap = Bitmap.createBitmap(b1, 0, 0, view.getWidth(), view.getHeight());
        view.destroyDrawingCache();
        return bitmap;
    }
}
