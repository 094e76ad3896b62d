/*
 * Runs a full-screen portrait camera screen that shows the user name, the address passed in the
 * intent, and the date and time, then hands each successfully saved photo to ViewPhotoActivity.
 * onCreate opens the default camera and wires up the surface and buttons. The surface callbacks
 * start the preview once the surface has a size and release the camera when the surface goes away.
 * A shutter tap sets mTaking and calls takePicture, and PicCallBacKImpl rotates or mirrors the
 * JPEG according to mCameraSide, saves it and forwards its path with the date, time and address.
 * The tv_switch button swaps sides through changeCamera, which works on the same mCamera and
 * mCameraSide.
 */
package com.dormerio.app.salesman;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.utils.BitmapUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WaterCameraActivity extends BaseActivity implements SurfaceHolder.Callback
{

    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;
    // 正在拍照，预览已停止，直到重新开始预览
    private boolean mTaking = false;
    private final int REQUEST_CODE = 1001;
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    //前置
    private static final int FRONT = 1;
    //后置
    private static final int BACK = 2;
    /**
     * Holds this class's own FRONT/BACK codes, not hardware camera ids. openCamera overwrites it
     * with the requested side even when no camera on that side opens.
     */
    private int mCameraSide = BACK; //默认为后置

    private long currentTimeMillis = 0L;
    private String mAddr = "";
    /**
     * mDate and mTime are computed once in initData and forwarded with every photo, so every shot
     * taken on this screen carries the time the screen opened, not the shutter time.
     */
    private String mDate = "";
    private String mTime = "";

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_water_camera);
        // The setOnClickListener calls below replace the listeners bind installed on the shutter,
        // flash, camera and cancel buttons, so only tv_switch still reaches onViewClicked.
        ButterKnife.bind(this);

        mAddr = getIntent().getStringExtra("addr");

        // The camera is opened before initData registers the surface callback, so surfaceChanged
        // finds it open and only starts the preview. If opening fails, mCamera is null and
        // surfaceChanged tries again.
        mCamera = initCamera();
        initData();

        ibPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while no camera is open or a capture is in flight. takePicture
                // stops the preview, and mTaking stays true until startPreview runs again.
                if (mCamera == null || mTaking) {
                    return;
                }
                mTaking = true;
                mCamera.takePicture(null, null, new PicCallBacKImpl());
            }
        });

        ibFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ibCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterCameraActivity.this.finish();
            }
        });

        sfvCamera.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (mCamera != null && !mTaking) {
                    mCamera.autoFocus(autoFocusCallback);
                }

                // Returning false leaves the touch event unconsumed by this listener.
                return false;
            }
        });

    }

    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {

        }
    };

    class PicCallBacKImpl implements Camera.PictureCallback
    {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

            // data is the JPEG produced by takePicture, since initCamera sets the picture format
            // to JPEG.
            Bitmap bmp = BitmapFactory.decodeByteArray(data,0,data.length);
            // Back-camera output is rotated 90 degrees to match the portrait preview set in
            // startPreview. Front output goes through convert, which also mirrors it. The file
            // name is the current millisecond count.
            String imgPathName = BitmapUtils.saveimg(mCameraSide == BACK ? BitmapUtils.rotaingImageView(90, bmp) : convert(bmp)
                    , Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg");
            if (imgPathName!=null && imgPathName.length() > 0) {

                //保存图片成功
                Intent intent = new Intent(mContext, ViewPhotoActivity.class);
                intent.putExtra("path", imgPathName);
                intent.putExtra("date", mDate);
                intent.putExtra("time", mTime);
                intent.putExtra("addr", mAddr);

                // After a successful save the camera stays open with its preview stopped and
                // mTaking still true. Preview resumes only through startPreview, for example from
                // surfaceChanged when the surface is shown again.
                startActivity(intent);

            }else {
                // When the save fails, the camera is released and nulled, so shutter taps and
                // touches do nothing until surfaceChanged opens a new camera.
                camera.stopPreview();
                camera.release();
                mCamera = null;
            }
        }
    }



    private Camera initCamera() {
        Camera camera = null;
        try {
            // Camera.open() with no id opens the first back-facing camera and throws if it cannot.
            // The catch turns any failure into a null return.
            camera = Camera.open();

            Camera.Parameters parameters = camera.getParameters();
            parameters.getSupportedPictureSizes();
            //设置照片的大小为支持列表中间的尺寸
            if (parameters.getSupportedPictureSizes() != null && parameters.getSupportedPictureSizes().size() > 0) {
                // Takes the middle entry of the supported list. With 7 sizes the index is 7/2 = 3,
                // and with 4 sizes it is 2, so the choice follows the list's own order.
                parameters.setPictureSize(parameters.getSupportedPictureSizes().get(parameters.getSupportedPictureSizes().size() / 2).width
                        , parameters.getSupportedPictureSizes().get(parameters.getSupportedPictureSizes().size() / 2).height);

            }
            //设定照片为jpeg格式
            parameters.setPictureFormat(ImageFormat.JPEG);
            //设定相片质量80
            parameters.setJpegQuality(80);
            // setParameters throws a RuntimeException for values the device rejects, and the catch
            // then returns null as well.
            camera.setParameters(parameters);
        } catch (Exception e) {
            camera = null;
            e.printStackTrace();
        }

        return camera;

    }

    private void initData()
    {

        sfvCamera.setFocusable(true);
        mSurfaceHolder = sfvCamera.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        mSurfaceHolder.addCallback(this);

        tvAddress.setText(mAddr);
        tvName.setText(MyApp.getInstance().getUserName());

        currentTimeMillis = System.currentTimeMillis();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
        Calendar cal = Calendar.getInstance();
        cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // seven-character string, giving index 0 for Sunday and 6 for Saturday. The text is the
        // yyyy.MM.dd date, a space, 星期 and that character.
        mDate = sf.format(currentTimeMillis) + " 星期" + "日一二三四五六".charAt(cal.get(Calendar.DAY_OF_WEEK )-1);
        tvDate.setText(mDate);

        SimpleDateFormat sf1 = new SimpleDateFormat("HH:mm", Locale.getDefault());//24小时  XX:XX
        // 24-hour clock, for example 14:05.
        mTime = sf1.format(currentTimeMillis);
        tvTime.setText(mTime);

    }

    /**
     * The old camera must be released before another can be opened. The 1280x720 size is requested
     * for either side.
     */
    private void changeCamera() throws IOException {
        // The old camera must be released before another one can open. Every path below reassigns
        // mCamera.
        if (mCamera != null) {
            mCamera.stopPreview();//停掉原来摄像头的预览
            mCamera.release();//释放资源
        }
        //切换前后摄像头
        if (mCameraSide==FRONT) {
            // 现在是前置，变更为后置
            mCamera = openCamera(BACK);
        } else if (mCameraSide==BACK) {
            // 现在是后置， 变更为前置
            mCamera = openCamera(FRONT);
        }
        // openCamera has already set mCameraSide to the side it tried, so this expression names
        // the side from before the switch. For example, from BACK the FRONT attempt leaves
        // mCameraSide at FRONT, and a null result reopens BACK. If that also fails, mCamera stays
        // null and no preview starts.
        if (mCamera == null) {
            // 没有该方向的摄像头，重新打开原来的
            mCamera = openCamera(mCameraSide == FRONT ? BACK : FRONT);
            if (mCamera == null) {
                return;
            }
        }

        Camera.Parameters parameters = mCamera.getParameters();
        // A device that rejects 1280x720 makes setParameters throw. That exception is caught
        // below, and the preview still starts with the earlier parameters.
        parameters.setPictureSize(1280, 720);
        try {
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        startPreview(mCamera , mSurfaceHolder);
    }

    /**
     *  根据前置以及后置打开相机
     * @param side     这里我们定义的是：1：前置摄像头，2：后置摄像头
     * @return 对应的相机，没有该摄像头时为null
     */
    private Camera openCamera(int side) {
        Camera camera = null;
        // 查找摄像头的总数
        int numCameras = Camera.getNumberOfCameras();

        // 确定是否有前置摄像头和后置摄像头
        boolean mHasFrontCamera = false;
        boolean mHasBackCamera = false;

        // 摄像头ID
        int mFrontCameraId = 0;
        int mBackCameraId = 0;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // If several cameras face the same way, the highest index wins because each later match
        // overwrites the id.
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mHasFrontCamera = true;
                mFrontCameraId = i;
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mHasBackCamera = true;
                mBackCameraId = i;
            }
        }

        // Assigned before opening, even when nothing opens. changeCamera's fallback depends on
        // this.
        mCameraSide = side;

        // 打开对应的摄像头
        if (side == FRONT  && mHasFrontCamera) {
            camera = Camera.open(mFrontCameraId);
        } else if (side == BACK  && mHasBackCamera) {
            camera = Camera.open(mBackCameraId);
        }

        return camera;
    }

    @Override public void surfaceCreated(SurfaceHolder holder)
    {


    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {

        if (mCamera == null) {
            // Reopens by the current side. Back goes through initCamera, which opens the default
            // back camera with the middle size, JPEG and quality 80. Front uses openCamera with no
            // parameter changes.
            mCamera = mCameraSide == BACK ? initCamera() : openCamera(mCameraSide);
        }
        if (mCamera != null) {
            startPreview(mCamera, mSurfaceHolder);
        }

    }

    @Override public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Releasing here frees the camera while the surface is gone, and surfaceChanged reopens it
        // when the surface returns.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;

        }

    }
    //  *********************** 旋转bitmap，使图片和预览一致 ********************************
    public Bitmap convert(Bitmap source)
    {
        final int w = source.getWidth();
        final int h = source.getHeight();
        final Bitmap.Config ac= Bitmap.Config.ARGB_8888;
        Bitmap canvasBitmap= Bitmap.createBitmap(w, h, ac);
        Canvas canvas = new Canvas(canvasBitmap);
        Matrix m = new Matrix();
        // The flip is applied first, then the 90-degree turn, so a w×h input yields a mirrored h×w
        // bitmap.
        m.postScale(-1, 1); // 镜像水平翻转
        m.postRotate(90);   //旋转90度
        Bitmap rotated = android.graphics.Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        canvas.drawBitmap(rotated, new Rect(0, 0, rotated.getWidth(), rotated.getHeight()), new Rect(0, 0, w, h), null);
        return rotated;
    }
    @Override
    protected void onDestroy() {
        // The null check skips the release when surfaceDestroyed or a failed save has already
        // released the camera.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;

        }
        super.onDestroy();
    }


    /**
     * Package-private so the generated ViewBinder can assign these fields directly during
     * ButterKnife.bind.
     */
    SurfaceView sfvCamera;
    TextView tvTime;
    TextView tvDate;
    ImageButton ibFlash;
    ImageButton ibCamera;
    TextView tvName;
    TextView tvAddress;
    ImageButton ibPhotograph;
    TextView tvCancel;
    ImageButton tvSwitch;

    public void onViewClicked(View view)
    {
        // Only the tv_switch id leads to an action, and an IOException from changeCamera is only
        // logged.
        switch (view.getId()) {
            case R.id.ib_photograph:
                break;
            case R.id.tv_switch:
                try {
                    changeCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //  ************************************预览画法********************************************

    private void startPreview(Camera camera, SurfaceHolder sh) {
        // Build.VERSION.SDK is parsed into the API level. FROYO is level 8, and a rotation of 90
        // turns the preview upright for portrait.
        if(Integer.parseInt(android.os.Build.VERSION.SDK)>=Build.VERSION_CODES.FROYO){
            camera.setDisplayOrientation(90);//横竖屏镜头自动调整
        } else{
            camera.setDisplayOrientation(0);
        }

        try {
            try {
                // An IOException here is only logged, and startPreview is still called afterward.
                camera.setPreviewDisplay(sh);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {

        }
        camera.startPreview();
        // Clearing mTaking here is the only place the shutter becomes usable again after a
        // capture.
        mTaking = false;
    }
}
