/*
 * Drives the first step of publishing a post: the user picks and crops a 5:2 cover image, enters a
 * title of at most 40 characters, chooses a category and can pick a video, and the right title
 * button forwards the collected values to ReleaseEditActivity. A picked image is re-saved as a
 * timestamped JPEG and uploaded; a picked video is H.264-compressed on a worker thread while a
 * per-second timer updates a spinner dialog, then uploaded. Upload callbacks store the returned
 * addresses in imgUrl and videoUrl. Pickers open only after runtime permission checks, and request
 * codes 1, 2 and 3 are dispatched in onActivityResult.
 */
package com.dormerio.app.science;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.StringUtils;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.SubjectListBean;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.dialog.PromptDialog;
import com.dormerio.tools.http.HttpMultipartPost;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class ReleaseHomeActivity extends BaseActivity {
    /**
     * Filled by the view binder in onCreate; the four clickable views also route their clicks to
     * onViewClicked.
     */
    TitleView title;
    RelativeLayout rlPrompting;
    ImageView ivCover;
    EditText etTitle;
    TextView tvCategory;
    LinearLayout llCategory;
    TextView tvVideo;
    LinearLayout llVideo;
    /**
     * Kept so the upload callback can display the cover only after the server accepts the file.
     */
    private Bitmap bitmap;

    /**
     * Replaced with the path returned by BitmapUtils.saveimg after each image pick, and that path
     * is what uploadPictures sends.
     */
    String filePath = Constants.CACHE_DIR_UPLOADING_IMG
            + "/lecenseimg.jpg";
    /**
     * Original path of the last picked video; the upload callback takes the displayed file name
     * from this field, not from the compressed output path.
     */
    String videoPath = "";

    private PopupWindow popupwindow;

    private MyProcessDialog upLoadImgDialog;
    private File file;
    /**
     * Chosen category; null means none, which blocks the next step and sends an empty typeId2 to
     * the category screen.
     */
    private SubjectListBean.CategoryList bean;
    /**
     * Server-side addresses of the uploaded cover and video; they stay empty until an upload
     * succeeds and are forwarded as extras even when empty.
     */
    private String imgUrl = "", videoUrl = "";
    PermissionDailog permissionDailog;
    /**
     * While true, the timer keeps rescheduling but stops advancing the count.
     */
    private boolean isStopCount = false;

    private Handler mHandler = new Handler();
    /**
     * Milliseconds counted by TimerRunnable; reset to 0 before each compression and by
     * onNewIntent.
     */
    private long timer = 0;
    /**
     * Request code for the cover path's permission request; onRequestPermissionsResult ignores
     * every other code.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * Used by both pickers; checkPermission1 and checkPermission request only the entries not yet
     * granted.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Created lazily by showProgress and reused across compressions.
     */
    private ProgressDialog mProgressDialog;
    //压缩计时器
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds 1000 ms; the first tick is posted with no delay, so the dialog shows
            // 1s at once and the tick about two seconds later shows 3s.
            if (!isStopCount) {
                timer = timer + 1000;
                // Any exception from the update is printed and the tick still reschedules.
                try {
                    setProgressTitle("压缩耗时：" + (timer / 1000) + "s");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reschedules itself one second later; the chain ends only when hideProgress removes
            // the pending callback.
            countTimer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_home);
        // Must follow setContentView so the binder can find the views; until then every view field
        // is null.
        ButterKnife.bind(this);
        // Sizes the cover to a 5:2 box matching the crop ratio, e.g. a 1080-pixel-wide screen
        // gives 1080 x 432.
        int width = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width * 2 / 5);
        ivCover.setLayoutParams(layoutParams);
        // Validates title first, then category, showing one prompt and stopping at the first
        // failure; cover and video are optional and go out as empty strings if not uploaded.
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptDialog dialog = new PromptDialog(ReleaseHomeActivity.this);
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    dialog.setMsg("请填写标题");
                    dialog.show();
                    return;
                }
                if (bean == null) {
                    dialog.setMsg("请添加分类");
                    dialog.show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(ReleaseHomeActivity.this, ReleaseEditActivity.class);
                intent.putExtra("imgUrl", imgUrl);
                intent.putExtra("title", etTitle.getText().toString());
                intent.putExtra("tid", bean.getNewcateId());
                intent.putExtra("videoUrl", videoUrl);
                startActivity(intent);
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts text past 40 characters back to the first 40, so pasting 45 keeps the first
                // 40; the setText call re-enters this method with length 40 and does not loop.
                if (etTitle.getText().toString().length() > 40) {
                    ToastUtils.show(ReleaseHomeActivity.this, "标题内容不能超过40字");
                    etTitle.setText(etTitle.getText().toString().substring(0, 40));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored release_first value means the prompt has not been shown yet; show()
        // stores "1" first, so later resumes skip it.
        if (TextUtils.isEmpty(MyApp.getInstance().getValue("release_first"))) {
            show();
        }
    }

    public void show() {
        MyApp.getInstance().setValue("release_first", "1");
        // Posting to the root layout delays the screenshot until the view has been laid out, so
        // the blurred backdrop shows the form.
        findViewById(R.id.ll_main).post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.takeScreenShot(ReleaseHomeActivity.this);
                // A call while the popup is open closes it instead of stacking another; nothing is
                // shown if the screenshot is null.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    if (bitmap != null) {
                        initPopPrompt(bitmap);
                        popupwindow.showAtLocation((View) findViewById(R.id.ll_main), Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reusing this activity for a new post clears the form, the uploaded addresses and the
        // category so stale values are not forwarded again.
        videoPath = "";
        imgUrl = "";
        videoUrl = "";
        timer = 0;
        bean = null;
        etTitle.setText("");
        tvCategory.setText("");
        tvVideo.setText("");
        ivCover.setImageResource(R.mipmap.cover_bg);
    }

    /**
     * Shared click handler for the four bound views, chosen by view id; the builder and intent are
     * created on every click but used only by some branches.
     */
    public void onViewClicked(View view) {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_prompting:
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                // Copies an address carrying the current user id to the clipboard, then opens a
                // help page in the in-app web view.
                ClipData mClipData = ClipData.newPlainText("text", "http://admin.service.example:8080/Api/InsertNews?UserId=" + MyApp.getInstance().getUserId_2()); // 创建普通字符型ClipData
                clip.setPrimaryClip(mClipData); // 将ClipData内容放到系统剪贴板里。
                ToastUtils.showT(this, "网址复制成功");
                intent.setClass(this, ImpactWebviewActivity.class);
                intent.putExtra("url", "https://appapi.service.example/Wap/SysHtml?InformationId=17");
                startActivity(intent);
                break;
            case R.id.iv_cover:
                checkPermission1();
                break;
            case R.id.ll_category:
                // Passes the current category id, or an empty string when none is chosen, and
                // waits for the result under request code 2.
                intent.setClass(this, ReleaseTypeActivity.class);
                if (bean != null)
                    intent.putExtra("typeId2", bean.getNewcateId());
                else {
                    intent.putExtra("typeId2", "");
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_video:
                // The built options are discarded; checkPermission alone decides whether the
                // picker opens.
                if (builder.selectVideo().build() != null)
                    checkPermission();
                break;
        }
    }

    /**
     * Opens the cover picker, cropping to a fixed 5:2 ratio under request code 1, once all three
     * permissions are held. On Android 6.0 and later, missing ones are requested with code 2
     * instead; a fully granted result calls this method again, which then finds nothing missing
     * and opens the picker. Below 6.0 permissions are granted at install, so the picker opens
     * directly.
     */
    private void checkPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                // checkSelfPermission returns PERMISSION_DENIED (-1) or PERMISSION_GRANTED (0), so
                // only denied entries are collected.
                if (checkSelfPermission(PERMISSIONS_STORAGE[i]) <= PackageManager.PERMISSION_DENIED) {
                    mPermissionList.add(PERMISSIONS_STORAGE[i]);
                }
            }
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                String[] permissions = new String[mPermissionList.size()];
                mPermissionList.toArray(permissions);
                // The explanation dialog only appears on the cover path. It is dismissed when the
                // permission result arrives or a non-cancelled result reaches onActivityResult.
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                requestPermissions(permissions, REQUEST_EXTERNAL_STORAGE);
            } else {
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(5).setAspectY(2).build());
            }
        } else {
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(5).setAspectY(2).build());
        }
    }


    /**
     * Same check as checkPermission1 for the video picker, but with no explanation dialog and with
     * request code 0; onRequestPermissionsResult returns early for code 0, so after granting, the
     * user taps the video row again to open the picker.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                if (checkSelfPermission(PERMISSIONS_STORAGE[i]) <= PackageManager.PERMISSION_DENIED) {
                    mPermissionList.add(PERMISSIONS_STORAGE[i]);
                }
            }
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                String[] permissions = new String[mPermissionList.size()];
                mPermissionList.toArray(permissions);
                requestPermissions(permissions, 0);
            } else {
                // The video picker opens with request code 3.
                MediaPickerActivity.open(this, 3, new MediaOptions.Builder().selectVideo().build());
            }
        } else {
            MediaPickerActivity.open(this, 3, new MediaOptions.Builder().selectVideo().build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_EXTERNAL_STORAGE) {
            return;
        }
        // Closes the explanation shown by checkPermission1 whether or not the permissions were
        // granted; on denial nothing more happens.
        if (permissionDailog != null)
            permissionDailog.dismiss();
        if (PermissionsUtils.allGranted(grantResults)) {
            checkPermission1();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A cancelled picker or category screen leaves all state unchanged, including the
        // explanation dialog.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (permissionDailog != null)
            permissionDailog.dismiss();
        // The dialog is shown before decoding and closed here only when nothing was selected;
        // otherwise the upload callback closes it.
        if (reqCode == 1) {//图片
            upLoadImgDialog = new MyProcessDialog(this);
            upLoadImgDialog.setMsg("图片上传中...");
            upLoadImgDialog.show();
            List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if (mMediaSelectedList != null && mMediaSelectedList.size() > 0) {
                // The cropped file is decoded and re-saved under a name built from the current
                // milliseconds in the upload cache directory, so each pick uploads a fresh file.
                bitmap = BitmapFactory.decodeFile(mMediaSelectedList.get(0).getPathCropped(this));
                String path = Constants.CACHE_DIR_UPLOADING_IMG
                        + "/" + System.currentTimeMillis() + ".jpg";
                filePath = BitmapUtils.saveimg(bitmap, path);
                uploadPictures();
            } else {
                upLoadImgDialog.dismiss();
            }
        } else if (reqCode == 2) {
            // Expects both extras from the category screen; the label joins the returned name and
            // the category name as "name--category".
            bean = (SubjectListBean.CategoryList) data.getSerializableExtra("bean");
            tvCategory.setText(data.getStringExtra("name") + "--" + bean.getNewcateName());
        } else if (reqCode == 3) {
            List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if (mMediaSelectedList != null && mMediaSelectedList.size() > 0) {
                videoPath = mMediaSelectedList.get(0).getPathOrigin(this);
                // Thumbnail taken at time 0, automatic variable-bitrate H.264, 15 frames per
                // second.
                final LocalMediaConfig config = new LocalMediaConfig.Buidler()
                        .setVideoPath(videoPath)
                        .captureThumbnailsTime(0)
                        .doH264Compress(new AutoVBRMode())
                        .setFramerate(15)
                        .build();
                // startCompress blocks, so it runs on a new thread; the dialog, timer and upload
                // are all driven on the UI thread through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Resets the counter before the first tick so each
                                    // compression's display starts from zero.
                                    timer = 0;
                                    showProgress("正在压缩视频", "开始压缩视频...", -1);
                                    mHandler.postDelayed(TimerRunnable, 0);
                                }
                            });
                            final OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    setVideoData(onlyCompressOverBean.getVideoPath());
                                }
                            });
                        } catch (Exception e) {
                            // If compression throws, the original uncompressed file is uploaded
                            // instead.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    setVideoData(videoPath);
                                }
                            });
                        }
                    }
                }).start();
            }
        }
    }

    private void countTimer() {
        // Schedules the next tick one second out; TimerRunnable is its only caller.
        mHandler.postDelayed(TimerRunnable, 1000);
    }

    private void setVideoData(String videoPath) {
        // Receives either the compressed output or the original file; a missing file produces a
        // toast and no upload.
        File file = new File(videoPath);
        if (file.exists()) {
            HttpMultipartPost post = new HttpMultipartPost(this,
                    videoPath, "https://appapi.service.example/Fileupload/uploadvideo", new HttpMultipartPost.StringCallback() {
                @Override
                public void dataLoaded(String videoFilePath) {
                    videoUrl = videoFilePath;
                    // The name shown comes from the field videoPath, the originally picked file,
                    // e.g. "/sdcard/DCIM/clip.mp4" shows "clip.mp4".
                    String[] split = ReleaseHomeActivity.this.videoPath.split("/");
                    if (split.length > 0)
                        tvVideo.setText(split[split.length - 1]);
                }
            });
            post.execute();
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_LONG)
                    .show();
        }
    }

    private void uploadPictures() {
        // Posts the file at filePath as a multipart field named file_name.
        File image = new File(filePath);
        HashMap<String, File> files = new HashMap<String, File>();
        files.put("file_name", image);
        RemoteDataHandler.asyncMultipartPost(ReleaseHomeActivity.this,
                "https://appapi.service.example/Fileupload/uploadimages", files,
                new RemoteDataHandler.Callback() {

                    @Override
                    public void dataLoaded(ResponseData data) {
                        // The dialog opened in onActivityResult is closed for every response code.
                        // Code 0 keeps the returned string as imgUrl and only then shows the new
                        // cover; code 1 shows the server's text; any other code shows a generic
                        // failure.
                        upLoadImgDialog.dismiss();
                        if (data.getCode() == 0) {
                            imgUrl = data.getJson();
                            ivCover.setImageBitmap(bitmap);
                        } else if (data.getCode() == 1) {
                            ToastUtils.show(ReleaseHomeActivity.this,
                                    data.getJson());
                        } else {
                            ToastUtils.show(ReleaseHomeActivity.this,
                                    "图片上传失败");
                        }
                    }
                });
    }

    private void showProgress(String title, String message, int style) {
        // Builds the dialog once; later calls only update title and message. A positive style
        // selects the themed constructor, so the -1 passed for compression uses the default; the
        // dialog cannot be cancelled by the user, so hideProgress is the only way to close it.
        if (mProgressDialog == null) {
            if (style > 0) {
                mProgressDialog = new ProgressDialog(this, style);
            } else {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        if (!StringUtils.isEmpty(title)) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    private void setProgressTitle(String message) {
        // Replaces the message, not the title; TimerRunnable uses it to show elapsed seconds.
        mProgressDialog.setMessage(message);
    }

    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Also stops the timer chain, so closing the dialog and stopping the count always happen
        // together.
        mHandler.removeCallbacks(TimerRunnable);
    }

    /**
     * 初始化pop提示
     */
    public void initPopPrompt(Bitmap bitmap) {
        View view = getLayoutInflater().inflate(R.layout.pop_prompt, null, false);
        LinearLayout llReward = (LinearLayout) view.findViewById(R.id.ll_reward);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView btnRelease = (TextView) view.findViewById(R.id.btn_release);
        // Blurs the screenshot taken in show() to serve as the full-screen background; popupwindow
        // is replaced each time this runs.
        bitmap = BitmapUtils.blurBitmap(bitmap, getApplicationContext());
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupwindow.setBackgroundDrawable(new BitmapDrawable(bitmap));
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        // Both the close icon and the release button only dismiss the popup.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ResponseData data = new ResponseData();
            data.setCode(msg.what);
        }
    };
}
