/*
 * Shows a photo read from a file path passed in the intent, sizes its container to the photo's
 * aspect ratio, and shows the user's name. On confirmation it captures that container as a bitmap,
 * saves it, and hands the saved path to one of three add screens chosen by the intent's tag. The
 * view fields are filled by ButterKnife.bind in onCreate, so onViewClicked and getScreenPhoto rely
 * on onCreate having run. mPath first holds the incoming file path and is then overwritten with
 * the saved capture's path.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.utils.BitmapUtils;

import java.io.File;

public class ClientPhotoActivity extends BaseActivity {

    ImageView ivCamera;
    TextView tvTime;
    TextView tvDate;
    TextView tvName;
    TextView tvAddress;
    TextView tvCancel;
    TextView tvEmploy;
    RelativeLayout rlPhoto;

    /**
     * Only 1, 2 and 3 lead to another screen after saving. Any other value, including the default
     * 0 when the extra is absent, saves the capture and stays on this screen.
     */
    private int mTag = 0;//1房间添加 2用户添加
    private String mPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_client_photo);
        ButterKnife.bind(this);

        mTag = getIntent().getIntExtra("tag", 0);
        mPath = getIntent().getStringExtra("path");

        Glide.with(mContext).load(new File(mPath))
                .error(R.mipmap.img_waiting)
                .listener(new RequestListener<File, GlideDrawable>() {
                    // Returning false lets Glide go on to show the error image.
                    @Override
                    public boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        int width = resource.getMinimumWidth();
                        int height = resource.getMinimumHeight();
                        // Example: a 1000×750 image gives scale 1.333, so on a 1080-pixel-wide
                        // screen the container height is 1080 / 1.333 = 810. This keeps the
                        // container at the photo's proportions at full screen width.
                        float scale = (float) width / (float) height; //计算缩放比例
                        DisplayMetrics dm = new DisplayMetrics();
                        int containerHeight = (int) (mContext.getResources().getDisplayMetrics().widthPixels / scale);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerHeight);
                        rlPhoto.setLayoutParams(params);
                        return false;
                    }
                })
                .into(ivCamera);

        tvName.setText(MyApp.getInstance().getUserName());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_employ:

                // The capture is written under the upload cache directory with a name built from
                // the current time in milliseconds. The path returned by the save replaces mPath,
                // so the next screen receives the captured container rather than the original
                // file.
                mPath = BitmapUtils.saveimg(getScreenPhoto(), Constants.CACHE_DIR_UPLOADING_IMG+"/" +System.currentTimeMillis()+".jpg");

                if(mTag == 1){
                    Intent intent = new Intent(mContext, AddRoomActivity.class);
                    intent.putExtra("path", mPath);
                    startActivity(intent);
                    finish();
                }else if(mTag == 2){
                    Intent intent = new Intent(mContext, AddClientActivity.class);
                    intent.putExtra("path", mPath);
                    startActivity(intent);
                    finish();
                }else if(mTag == 3) {
                    Intent intent = new Intent(mContext, AddRelationActivity.class);
                    intent.putExtra("path", mPath);
                    startActivity(intent);
                    finish();
                }

                break;
        }
    }

    public Bitmap getScreenPhoto() {
        RelativeLayout view = rlPhoto;
        //允许当前窗口保存缓存信息
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();

        // Takes a bitmap the size of the view from the cache before the cache is destroyed on the
        // next line.
        Bitmap bp = Bitmap.createBitmap(bmp, 0, 0,view.getWidth(),  view.getHeight());
        view.destroyDrawingCache();
            return bp;
    }
}
