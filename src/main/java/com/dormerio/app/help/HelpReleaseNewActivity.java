/*
 * Lets a user compose and submit a help request made of a title, a category, a reward in points
 * and a body that can hold inline image tags, line-break tags, dictated text and an attached
 * video. Category and points come back from other screens through onActivityResult, while pictures
 * and videos are picked, uploaded, and their server replies stored in fields or written into the
 * body. A chosen video is compressed off the UI thread and uploaded, and then a frame from it is
 * saved and uploaded to produce imaPath. The title bar's right button checks the inputs and posts
 * everything through StudyModel.setHelpIssue, opening the success screen on an ok reply.
 */
package com.dormerio.app.help;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.StringUtils;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HelpSubmitBean;
import com.dormerio.bean.OrderSubmitBean;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.HttpMultipartPost;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;
import com.dormerio.utils.VoiceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class HelpReleaseNewActivity extends BaseActivity {

    TitleView title;
    EditText etTitle;
    TextView tvType;
    TextView tvIntegral;
    EditText etContent;
    ImageView ivPicture;
    ImageView tvNewline;
    RelativeLayout llBottom;
    LinearLayout svRelease;
    TextView tvVoice;
    ImageView ivVoice;
    LinearLayout llVoice;
    TextView tvVideo;
    ImageView ivVideo;
    LinearLayout llVideo;
    TextView tvChoose;
    /**
     * Category ids start empty, and the submit check treats an empty typeId as no category chosen;
     * they are filled from the launching intent or from the result of request code 0.
     */
    private String parentTypeId = "";
    private String typeId = "";
    /**
     * Reward points as returned by the points screen; the value is sent unchanged and shown with a
     * 积分 suffix.
     */
    private String outIntegral = "";
    public Context mContext;
    private File file;
    private MyProcessDialog upLoadImgDialog;//上传进度圆圈
    /**
     * 视频，图片路径
     */
    private String videoPath = "";
    /**
     * imaPath is set only by the video-thumbnail upload; picture uploads go straight into the body
     * text instead.
     */
    private String imaPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_release_new);
        // Binding must come before any field access below, because every view field is null until
        // it runs.
        ButterKnife.bind(this);
        mContext = this;
        upLoadImgDialog = new MyProcessDialog(this);
        SpeechUtility.createUtility(HelpReleaseNewActivity.this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        // The voice hint animation starts at creation and is hidden when voice input starts or
        // when either text field gains focus.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.voice_prompt);
        ivVoice.setBackgroundDrawable(drawable);
        drawable.start();
        // An optional category passed in by the caller preselects the category; the label joins
        // the parent and child names, so parent A and child B show as "A-B".
        OrderSubmitBean.ListBean.StuCatearrBean bean = (OrderSubmitBean.ListBean.StuCatearrBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            parentTypeId = bean.getParentId();
            typeId = bean.getHelpNameId();
            tvType.setText(bean.getParentName() + "-" + bean.getName());
        }
        // Focusing the title hides both llBottom and the voice hint; losing focus on the title
        // changes nothing.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llBottom.setVisibility(View.GONE);
                    ivVoice.setVisibility(View.GONE);
                }
            }
        });
        // llBottom is visible only while the body field has focus, and it is hidden again as soon
        // as the body loses focus.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llBottom.setVisibility(View.VISIBLE);
                    ivVoice.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            }
        });
        // The checks run in the order title, category, points, body, and the first empty one shows
        // its prompt so that nothing is sent. Picture and video are optional, and the title is not
        // trimmed, so a title of only spaces passes.
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.show(HelpReleaseNewActivity.this, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtils.show(HelpReleaseNewActivity.this, "请选择实验分类");
                    return;
                }
                if (TextUtils.isEmpty(outIntegral)) {
                    ToastUtils.show(HelpReleaseNewActivity.this, "请选择奖励积分");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(HelpReleaseNewActivity.this, "请输入具体问题");
                    return;
                }
                setHelpIssue();
            }
        });

    }

    /**
     * Only request code 4 is examined: a grant starts dictation into the body the same way the
     * voice button does, and a denial or an empty result asks the user to enable the microphone in
     * settings. The permission helper's dialog is closed for every request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean mcState = true;

        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mcState = true;
            } else {
                mcState = false;
            }

            if (!mcState) {
                ToastUtils.showT(mContext, "请在设置中打开麦克风权限");
            } else {
                VoiceUtils voiceUtils = new VoiceUtils();
                voiceUtils.startSpeechDialog(mContext,etContent);
                ivVoice.setVisibility(View.GONE);
            }
        }
        PermissionsUtils.closedialog();
    }

    /**
     * Handles the six views bound with click listeners. The request codes 0, 1, 3 and 4 used here
     * must match the cases in onActivityResult. The current category ids are passed on to the
     * category screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type://跳转实验分类列表
                startActivityForResult(new Intent(HelpReleaseNewActivity.this, HelpTypeActivity.class).putExtra("parent_type_id", parentTypeId).putExtra("type_id", typeId), 0);
                break;
            case R.id.tv_integral://跳转积分
                startActivityForResult(new Intent(HelpReleaseNewActivity.this, BonusPointsActivity.class).putExtra("type","0"), 1);
                break;
            case R.id.iv_picture://上传图片
                // The picker opens only when the permission helper returns true; otherwise this
                // tap does nothing more here.
                if (PermissionsUtils.getMediaPermissions((Activity) mContext)) {
                    MediaPickerActivity.open(this, 3, MediaOptions.createDefault());
                }
                break;
            case R.id.ll_video://跳转上传视频
                if (PermissionsUtils.getMediaPermissions((Activity) mContext)) {
                    MediaOptions options = new MediaOptions.Builder().selectVideo().build();
                    if (options != null) {
                        MediaPickerActivity.open(this, 4, options);
                    }
                }
                break;
            case R.id.tv_newline://插入换行
                // The break is inserted as literal <br/> text at the cursor, so the body sent to
                // the server carries HTML-style breaks.
                setEditText("<br/>");
                break;
            case R.id.tv_voice://语音输入
                // When the helper returns false, dictation does not start from this tap; the same
                // start code is repeated in onRequestPermissionsResult for request code 4.
                if (PermissionsUtils.getVoicePermissions(this)) {
                    VoiceUtils voiceUtils = new VoiceUtils();
                    voiceUtils.startSpeechDialog(mContext,etContent);
                    ivVoice.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inserts text at the cursor, or appends it when the cursor is negative or at the end. For
     * body "abc", cursor 1 gives "a<br/>bc", and cursor 3 equals the length and appends, giving
     * "abc<br/>".
     */
    private void setEditText(String s) {
        int index = etContent.getSelectionStart();
        Editable editable = etContent.getEditableText();
        if (index < 0 || index >= editable.length()) {
//若当前插入点不合法，则将文字插到EditText的结尾。
            editable.append(s);
        } else {
//根据当前光标所在位置，把文字插到相应位置。
            editable.insert(index, s);
        }
    }

    /**
     * Sends the form as it stands. videoUrl and imaPath are still empty strings when no video was
     * uploaded, and the city id is turned into text by concatenation.
     */
    private void setHelpIssue() {
        showProcessDialog("发布中...");
        StudyModel.setHelpIssue(this, etTitle.getText().toString(), typeId, parentTypeId, "0", etContent.getText().toString(), outIntegral, "", MyApp.getInstance().getCityId() + "", videoUrl, imaPath, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is closed before parsing, so it goes away on every reply,
                    // including failures.
                    DialogDimss();
                    HelpSubmitBean bean = new Gson().fromJson(result, HelpSubmitBean.class);
                    // On success the new help id is handed to the success screen and this screen
                    // finishes; otherwise the server's msg is shown and the form stays open for
                    // another try.
                    if (bean.isOk()) {
                        startActivity(new Intent(HelpReleaseNewActivity.this, HelpSucceedActivity.class).putExtra("help_id", bean.getList().getHelpId()));
                        finish();
                    } else {
                        ToastUtils.show(HelpReleaseNewActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the reply, such as a body that is not
                    // valid JSON, ends in the generic error prompt.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as from a picker left without choosing, leaves all state unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0://跳转实验分类列表
                // The returned extras replace both ids and the label at once, so a new pick
                // overwrites the preselected category.
                parentTypeId = data.getStringExtra("parent_type_id");
                typeId = data.getStringExtra("type_id");
                tvType.setText(data.getStringExtra("type"));
                break;
            case 1://跳转积分
                outIntegral = data.getStringExtra("integral");
                // For example, an integral of "20" is shown as "20积分".
                tvIntegral.setText(outIntegral + "积分");
                break;
            case 3://上传图片
                List<MediaItem> mediaItems2 = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItems2 != null && mediaItems2.size() > 0) {
                    upLoadImgDialog.setMsg("上传中...");
                    upLoadImgDialog.show();
                    // Only the first selected item is used; the dialog shown here is dismissed in
                    // the upload callback.
                    String path = mediaItems2.get(0).getPathOrigin(this);
                    file = new File(path);
                    uploadPictures(file);
                }
                break;
            case 4://上传视频
                List<MediaItem> mediaItems = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItems != null && mediaItems.size() > 0) {
                    videoPath = mediaItems.get(0).getPathOrigin(this);
                    // The compression settings are automatic variable-bitrate H.264 at 15 frames
                    // per second, with the thumbnail capture time set to 0.
                    LocalMediaConfig mediaConfig = new LocalMediaConfig.Buidler()
                            .setVideoPath(videoPath)
                            .captureThumbnailsTime(0)
                            .doH264Compress(new AutoVBRMode())
                            .setFramerate(15)
                            .build();
                    // startCompress blocks until it is done, so it runs on a new thread, and each
                    // UI change is posted back with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Resetting timer and posting with zero delay makes the
                                        // first tick run at once, so the dialog message reads 1s
                                        // right away and gains one second per tick.
                                        timer = 0;
                                        showProgress("正在压缩视频", "开始压缩视频...", -1);
                                        mHandler.postDelayed(TimerRunnable, 0);
                                    }
                                });
                                // The compressed file's path, not the original, is what gets
                                // uploaded when compression succeeds.
                                OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(mediaConfig).startCompress();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgress();
                                        setVideoData(onlyCompressOverBean.getVideoPath());
                                    }
                                });
                            } catch (Exception e) {
                                // 压缩失败时上传原视频
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // hideProgress also removes the pending timer tick, so the
                                        // elapsed-time counter stops on both the success and the
                                        // failure path.
                                        hideProgress();
                                        setVideoData(videoPath);
                                    }
                                });
                            }

                        }
                    }).start();
                }
                break;
            default:
                break;
        }
    }

    private long timer = 0l;
    private Handler mHandler = new Handler();
    private ProgressDialog mProgressDialog;
    /**
     * Ticks once per second while the compression dialog is up: each run adds 1000 ms, rewrites
     * the dialog message in whole seconds, then reschedules itself through countTimer. After three
     * runs timer is 3000 and the message shows 3s. Only hideProgress ends the chain, by removing
     * the callback.
     */
    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isStopCount) {
                timer += 1000;
                try {
                    setProgressTitle("压缩耗时：" + timer / 1000 + "s");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            countTimer();
        }
    };
    /**
     * Checked on each tick; while it is true the count pauses but the chain keeps rescheduling
     * itself.
     */
    private boolean isStopCount = false;
    /**
     * Server reply from the video upload, passed to setHelpIssue; it stays empty until a video
     * upload completes.
     */
    private String videoUrl = "";

    // 视频截图生成图片
    public void getVideoThumb(String path) {
        // Grabs a frame of the local video, saves it as a jpg named by the current time in
        // milliseconds in the upload cache, stores that path in filePath and uploads it, and the
        // server reply becomes imaPath. The dialog opened here is closed in that upload's
        // callback.
        upLoadImgDialog.setMsg("上传中...");
        upLoadImgDialog.show();
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);// 本地视频的路径
        //设置缩略图路径
        String pathStr = Constants.CACHE_DIR_UPLOADING_IMG+"/"+System.currentTimeMillis()+".jpg";
        // getFrameAtTime with no argument lets the retriever choose the frame. The retriever is
        // released right after, since only this bitmap is needed.
        Bitmap bitmap = media.getFrameAtTime();
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        filePath =BitmapUtils.saveimg(bitmap, pathStr);
        uploadPictures();
    }

    /**
     * Path of the image that uploadPictures() sends; getVideoThumb overwrites it with the saved
     * thumbnail before each call it makes.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG+"/lecenseimg.jpg";

    // 上传图片
    private void uploadPictures() {
        // Uploads the file that filePath names under the form key file_name. Code 0 stores the
        // reply as imaPath, code 1 shows the server's message, and any other code shows a generic
        // failure toast.
        File f = new File(filePath);//参数是图片的路径
        HashMap<String, File> map = new HashMap<String, File>();
        map.put("file_name", f);
        RemoteDataHandler.asyncMultipartPost(HelpReleaseNewActivity.this, "https://api.app.example/Fileupload/uploadimages", map, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                upLoadImgDialog.dismiss();
                if (data.getCode() == 0) {//成功
                    imaPath = data.getJson();
                } else if (data.getCode() == 1) {//失败
                    ToastUtils.show(mContext, data.getJson());
                } else {
                    ToastUtils.show(mContext, "上传失败");
                }
            }
        });
    }

    private void countTimer() {
        mHandler.postDelayed(TimerRunnable, 1000);
    }

    private void setProgressTitle(String message) {
        mProgressDialog.setMessage(message);
    }

    /**
     * The dialog is built once and reused. The caller's style of -1 selects the plain constructor,
     * while a positive value is passed as a theme. The title changes only when it is non-empty, so
     * a later call with an empty title keeps the previous one.
     */
    private void showProgress(String title, String msg, int style) {
        if (mProgressDialog == null) {
            if (style > 0) {
                mProgressDialog = new ProgressDialog(this, style);
            } else {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            //取消dialogTitle
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        if (!StringUtils.isEmpty(title)) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * Works even if the dialog was never created, and stops the timer ticks on every call.
     */
    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mHandler.removeCallbacks(TimerRunnable);
    }

    /**
     * 设置视频数据
     */
    private void setVideoData(String path) {
        // Only an existing file is uploaded; otherwise a 文件不存在 toast appears and videoUrl keeps
        // its previous value.
        File videoFile = new File(path);//检查文件是否存在
        if (videoFile.exists()) {
            String url = "https://api.app.example/Fileupload/uploadvideo";
            new HttpMultipartPost(mContext, path, url, new HttpMultipartPost.StringCallback() {
                @Override
                public void dataLoaded(String data) {
                    // The label and the thumbnail use videoPath, the originally picked file, even
                    // when the compressed copy was the one uploaded. For /sdcard/DCIM/a.mp4 the
                    // label shows a.mp4 and the choose hint is hidden.
                    videoUrl = data;
                    String[] videoPaths = videoPath.split("/");
                    if (videoPaths.length > 0) {
                        getVideoThumb(videoPath);
                        tvVideo.setText(videoPaths[videoPaths.length - 1]);
                        tvChoose.setVisibility(View.GONE);
                    }
                }
            }).execute();
        } else {
            Toast.makeText(mContext, "文件不存在", Toast.LENGTH_LONG).show();
        }
    }

    // 上传图片
    private void uploadPictures(File f) {
        // Uploads a picked picture and, on code 0, writes an <img src='url'> tag into the body at
        // the cursor, using the same cursor rule as setEditText.
        HashMap<String, File> map = new HashMap<String, File>();
        map.put("file_name", f);
        RemoteDataHandler.asyncMultipartPost(HelpReleaseNewActivity.this, "https://api.app.example/Fileupload/uploadimages", map, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                upLoadImgDialog.dismiss();
                if (data.getCode() == 0) {//成功
                    String url = data.getJson();
                    // The ImageSpan draws an icon over the whole tag, so the user sees a picture
                    // marker while getText still returns the tag text that gets submitted.
                    ImageSpan span = new ImageSpan(HelpReleaseNewActivity.this, R.mipmap.publish_content_picture);
                    String imgTag = "<img src='" + url + "'>";
                    // 用图标显示图片标签
                    final SpannableString spanStr = new SpannableString(imgTag);
                    spanStr.setSpan(span, 0, imgTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int index = etContent.getSelectionStart();
                    Editable editable = etContent.getEditableText();
                    if (index < 0 || index >= editable.length()) {
//若当前插入点不合法，则将图片插到EditText的结尾。
                        editable.append(spanStr);
                    } else {
//根据当前光标所在位置，把图片插到相应位置。
                        editable.insert(index, spanStr);
                    }
                } else if (data.getCode() == 1) {//失败
                    // Code 1 carries the server's own error text in the json field.
                    ToastUtils.show(mContext, data.getJson());
                } else {
                    ToastUtils.show(mContext, "上传失败");
                }
            }
        });
    }
}
