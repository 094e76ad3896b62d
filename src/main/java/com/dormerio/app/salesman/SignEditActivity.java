/*
 * Composes a sign-in record from the time and place passed in by the caller, a note and the photos
 * the user adds. Photos arrive either through TakePhoto's callback or as a path in a new intent,
 * and both routes rebuild the grid list from iconList, with an empty-string add tile while fewer
 * than four photos are held. On submit the time is checked against the clock, then each photo is
 * compressed and uploaded one after another, with the returned values gathered in mPathUrl. Only
 * after the last upload does setSignData send the record and start or stop the track upload
 * service.
 */
package com.dormerio.app.salesman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dormerio.adapter.salesman.SignIconAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.salesman.service.TrackUploadService;
import com.dormerio.bean.Result;
import com.dormerio.common.Constants;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/*
 * 添加签到，图片的选择采用了开源框架TakePhoto
 */
public class SignEditActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener{

    TitleView title;
    TextView tvTime;
    TextView tvAddress;
    ImageView ivRefresh;
    EditText etContent;
    GridView gvPicture;
    TextView btnSubmit;

    private SignIconAdapter adapter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Backing list of the photo grid: the entries of iconList followed by one empty string marking
     * the add tile, present only while fewer than four photos are held.
     */
    private ArrayList<String> mList;
    private String mAddr = "";
    private String mAddress = "";
    private String mTime = "";
    private String mAccess="";
    private String mLat = "";
    private String mLon = "";
    /**
     * Index into iconList of the photo currently being uploaded; reset to 0 on each submit.
     */
    private int count = 0;
    /**
     * Local paths of the chosen photos in display order; the image browser receives this list and
     * returns indexes into it.
     */
    private ArrayList<String> iconList;
    private MyProcessDialog upLoadImgDialog;
    /**
     * Values returned by each successful upload, in the same order as iconList; they are sent with
     * the record.
     */
    private ArrayList<String> mPathUrl;
    /**
     * Bound to the main looper so handleMessage can touch the grid; message 1 carries a photo path
     * posted by onNewIntent.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String path = (String) msg.obj;
                iconList.add(path);
                mList.clear();
                mList.addAll(iconList);
                // Example: with three photos mList becomes the three paths plus "", four cells; a
                // fourth photo leaves no add tile.
                if (mList.size() < 4){
                    mList.add("");
                }
                adapter = new SignIconAdapter(mContext, mList);
                gvPicture.setAdapter(adapter);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto is created before the layout so it can restore its own saved state; the later
        // getTakePhoto call returns this same instance.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_edit);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra; mTime is split on ':' at submit, so it
        // must arrive in HH:mm form.
        mAddr = getIntent().getStringExtra("addr");
        mAddress = getIntent().getStringExtra("address");
        mTime = getIntent().getStringExtra("time");
        mAccess = getIntent().getStringExtra("access");
        mLat = getIntent().getStringExtra("lat");
        mLon = getIntent().getStringExtra("lon");
        tvTime.setText(mTime);
        tvAddress.setText(mAddr +" "+ mAddress);
        upLoadImgDialog = new MyProcessDialog(this);
        takePhoto = getTakePhoto();
        mList = new ArrayList<String>();
        iconList = new ArrayList<String>();
        mPathUrl = new ArrayList<String>();
        // The grid starts with only the add tile.
        mList.add("");
        adapter = new SignIconAdapter(this, mList);
        gvPicture.setAdapter(adapter);
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty entry is the add tile and opens WaterCameraActivity with the address;
                // any other cell opens the image browser at that index with request code 2, which
                // onActivityResult handles.
                if (mList.get(position).equals("")){
                    startActivity(new Intent(mContext, WaterCameraActivity.class).putExtra("addr", mAddr));
                }else {
                    Intent in1 = new Intent(SignEditActivity.this, ImageBrowseActivity.class);
                    in1.putStringArrayListExtra("images", iconList);
                    in1.putExtra("position", position);
                    in1.putExtra("is_local", true);
                    startActivityForResult(in1, 2);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Posts the returned photo path to mHandler, which appends it to iconList and rebuilds the
        // grid.
        String path = intent.getStringExtra("path");
        Message message = new Message();
        message.what = 1;
        message.obj = path;
        mHandler.sendMessage(message);
    }

    /**
     * Only the submit button id is handled: the time check runs first, then either the upload
     * chain or a direct setSignData call.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                String time = sdf2.format(new Date());
                //签到时间与当前时间的误差不得超过10分钟
                if (time.split(":")[0].equals(mTime.split(":")[0])) {
                    // Same hour: the minute difference must not exceed 10, e.g. sign time 09:20
                    // and now 09:31 give 11 and are refused.
                    if (Integer.valueOf(time.split(":")[1]) - Integer.valueOf(mTime.split(":")[1]) > 10) {
                        ToastUtils.show(mContext,"签到时间与当前时间不一致~！");
                        return;
                    }
                } else {
                    // Different hour: minutes are compared as if the current time were one hour
                    // later, e.g. sign time 09:55 and now 10:03 give 3 + 60 - 55 = 8, which
                    // passes.
                    if (Integer.valueOf(time.split(":")[1]) + 60 - Integer.valueOf(mTime.split(":")[1]) > 10) {
                        ToastUtils.show(mContext,"签到时间与当前时间不一致~！");
                        return;
                    }
                }
                upLoadImgDialog.setMsg("正在签到...");
                upLoadImgDialog.show();
                // With photos the chain starts at index 0 with a cleared mPathUrl, so values from
                // an earlier failed attempt are not resent; without photos the record is sent at
                // once.
                if (iconList != null && iconList.size() > 0){
                    count = 0;
                    mPathUrl.clear();
                    uploadPictures(new File(iconList.get(count)));
                }else {
                    setSignData();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Decodes only every second pixel in each dimension, so a 4000x3000 image comes back as
     * 2000x1500; BitmapFactory returns null if the file cannot be decoded.
     */
    public static Bitmap compressSize(String imgPath){
        BitmapFactory.Options options = new BitmapFactory.Options();
        //对图片的缩放  获取宽高为原来的1/2图片
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(imgPath,options);
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 90 into memory and writes the bytes to file,
     * replacing its contents; a write error is only printed.
     */
    public static void compressQuality(Bitmap bitmap, File file){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,90,baos);
        try(FileOutputStream stream = new FileOutputStream(file);) {
            stream.write(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one photo and, on success, calls itself for the next index, so uploads run strictly
     * in sequence and mPathUrl keeps iconList's order.
     */
    private void uploadPictures(File file){
        // The compressed copy goes to the cache and is sent, so the picked file stays as it was and
        // a resubmit compresses it from the original again.
        File upload = new File(getCacheDir(), file.getName());
        compressQuality(compressSize(file.getAbsolutePath()), upload);
        HashMap<String, File> fileMap = new HashMap<>();
        fileMap.put("file_name", upload);
        RemoteDataHandler.asyncMultipartPost(SignEditActivity.this, "https://appapi.example/Fileupload/uploadimages", fileMap, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Code 0 is success, code 1 carries a server message shown as-is, and any other
                // code shows a generic failure; both failure branches dismiss the dialog and end
                // the chain, leaving the remaining photos unsent.
                if (data.getCode() == 0) {
                    count ++;
                    mPathUrl.add(data.getJson());
                    if (count < iconList.size()){
                        uploadPictures(new File(iconList.get(count)));
                    }else {
                        setSignData();
                    }
                } else if(data.getCode() == 1){
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(mContext,data.getJson());
                }else {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(mContext,"图片上传失败");
                }
            }
        });
    }

    /**
     * Sends the record with the current time in yyyy-MM-dd HH:mm:ss form, the coordinates, the
     * note text and the uploaded values; the place goes both as addr alone and as address followed
     * by addr.
     */
    private void setSignData(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final Date curDate = new Date(System.currentTimeMillis());
        String now = sdf.format(curDate);
        StudyModel.setSignData(this, now, mLon, mLat, mAddr, mAccess, etContent.getText().toString(), mAddress + mAddr, mPathUrl, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Dismissed before parsing, so the dialog closes even when the reply cannot be
                    // read and the catch shows the error prompt.
                    upLoadImgDialog.dismiss();
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        ToastUtils.show(mContext,"签到成功");
                        // The sign time decides whether the track upload service is stopped or
                        // started; from Android 8.0 a service started this way must go through
                        // startForegroundService.
                        if (TimeFormatUtil.isStopService(curDate)){
                            stopService(new Intent(mContext, TrackUploadService.class));
                        }else {
                            Intent intent = new Intent(mContext, TrackUploadService.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);       //前台服务
                            } else {
                                startService(intent);
                            }
                        }
                        // The screen closes only after a successful sign-in; a refused one keeps
                        // it open for another try.
                        finish();
                    } else {
                        ToastUtils.show(mContext,result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    // 取图拍照回调
    @Override
    public void takeSuccess(TResult result) {
        // Keeps the uncompressed original path; compression happens only at upload time.
        String path = result.getImage().getOriginalPath();
        iconList.add(path);
        mList.clear();
        mList.addAll(iconList);
        if (mList.size() < 4){
            mList.add("");
        }
        // Same rebuild as in the handler: the grid gets a fresh adapter over the refilled mList.
        adapter = new SignIconAdapter(this, mList);
        gvPicture.setAdapter(adapter);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Returns the size in KiB from available(), rounded down; if the file is missing it creates an
     * empty one and returns 0.
     */
    private long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size / 1024;

    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is in progress; the call is kept so
        // onRequestPermissionsResult can resume it once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the user's answer and the stored invokeParam back to TakePhoto's permission
        // handling.
        PermissionManager.handlePermissionsResult((Activity) mContext, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }




    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending state with the activity state so a photo flow survives the
        // activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the image browser; missing data or a del_id of -1 means nothing was
        // deleted.
        if (requestCode == 2) {
            if (data == null){
                return;
            }
            int id = data.getIntExtra("del_id", -1);
            if (id != -1) {
                // Removes by index, since id is an int; the existing adapter is notified instead
                // of being replaced.
                iconList.remove(id);
                mList.clear();
                mList.addAll(iconList);
                if (mList.size() < 4){
                    mList.add("");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Built lazily and wrapped by TakePhotoInvocationHandler with this activity as InvokeListener,
     * whose invoke method handles the permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }

        return takePhoto;
    }


    //生成Uri
    private Uri getImageCropUri() {
        // Names the file by the current millisecond time under the image cache directory and
        // creates missing parent directories; the file itself is not created.
        File file = new File(Constants.CACHE_DIR_IMAGE  + System.currentTimeMillis()+".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);

    }
}
