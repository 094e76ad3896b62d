/*
 * Lets the user describe a recorded video, pick category tags and see their current location, then
 * compresses the video, uploads it and its cover frame, and submits the record. onCreate writes a
 * cover frame to filePath, starts locating, and loads categories into both mList and the tag
 * layout. Submit checks the text and the tag choice, then compresses on a worker thread while a
 * per-second counter updates a progress dialog. After that the steps chain through callbacks: the
 * video upload sets videoUrl, the image upload sets imaPath, and setMyVideo sends both with the
 * joined category ids, then broadcasts and finishes. Each step starts only from the previous one's
 * success callback.
 */
package com.dormerio.app.video;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.StringUtils;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.bean.VideoTypeBean;
import com.dormerio.common.Constants;
import com.dormerio.service.LocationService;
import com.dormerio.tools.http.HttpMultipartPost;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPreviewActivity extends BaseActivity {

    TitleView title;
    EditText etContent;
    ImageView ivCover;
    FlowTagLayout ftImpress;
    ImageView ivImage;
    TextView tvAddress;
    TextView tvLocation;
    TextView btnSubmit;

    private String videoPath = "";
    private String videoUrl = "";
    private String imaPath = "";
    private Bitmap bitmap;
    /**
     * Computed once per activity instance, so the cover written in getVideoThumb is the same file
     * that uploadPictures sends.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG + System.currentTimeMillis() + ".jpg";
    private MyProcessDialog upLoadImgDialog;
    /**
     * Empty until the category request succeeds; positions selected in ftImpress index into this
     * list.
     */
    private List<VideoTypeBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        ButterKnife.bind(this);
        upLoadImgDialog = new MyProcessDialog(this);
        // The same path is the compression input and, if compression throws, the file uploaded as
        // is.
        videoPath = getIntent().getStringExtra("video_path");
        ftImpress.setTagCheckedMode(1);
        //获取视频封面
        getVideoThumb(videoPath);
        //获取定位
        initLocation();
        getVideoType();
    }


    /**
     * 获取视频缩略图
     */
    public void getVideoThumb(String path) {
        // getFrameAtTime with no argument returns a representative frame chosen by the platform.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);// 本地视频的路径
            bitmap = media.getFrameAtTime();
            bitmap = BitmapUtils.compressImg(bitmap, filePath);
            // The cover is shown from the file at filePath, which compressImg was given, so the
            // preview matches what is uploaded later; the placeholder appears if that file cannot
            // be loaded.
            Glide.with(mContext).load(filePath).error(R.mipmap.zanwu).into(ivCover);
        } catch (Exception e) {
            // Any failure in reading, compressing or displaying the frame ends in this single
            // toast.
            ToastUtils.showT(mContext, "视频资源异常");
        } finally {
            // release sits in its own try so that a failure there cannot replace the outcome of
            // the frame extraction.
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void getVideoType() {
        // The callback parses the response, and a parse failure or a response that is not ok
        // leaves mList empty and the tag layout without an adapter.
        StudyModel.getVideoType(mContext, new IBase.CallBack() {

            @Override
            public void onResult(String result) {
                try {
                    VideoTypeBean bean = new Gson().fromJson(result, VideoTypeBean.class);
                    if (bean.isOk()) {
                        // The field keeps the beans in adapter order, so selected positions index
                        // back into it in setMyVideo. The cateNames declared just below is a separate
                        // local holding only the names.
                        mList = bean.getList();
                        ArrayList<String> cateNames = new ArrayList<>();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            cateNames.add(bean.getList().get(i).getCateName());
                        }
                        // The adapter holds names in the same order as mList, which keeps selected
                        // positions valid as indexes.
                        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext,
                                R.layout.simple_text_1, cateNames);
                        ftImpress.setAdapter(mAdapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 初始化定位信息
     */
    private void initLocation() {
        //获取百度地图定位
        LocationService locationService = new LocationService(getApplicationContext());
        // Each call builds a new service with its own listener, so the retry tap starts a fresh
        // lookup.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The UI is first reset to a locating state, then one of the two branches below
                // always overwrites it.
                tvAddress.setText("定位中...");
                tvLocation.setVisibility(View.GONE);
                boolean flag = false;
                // Only GPS, network and offline fixes count as success; every other result type
                // shows the failure icon and the retry text.
                switch (bdLocation.getLocType()) {
                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeNetWorkLocation:
                    case BDLocation.TypeOffLineLocation:
                        flag = true;
                        break;
                    default:
                        break;
                }
                if (flag) {
                    ivImage.setImageResource(R.mipmap.new_social_icon_20);
                    tvAddress.setText(bdLocation.getAddrStr() + bdLocation.getLocationDescribe());
                    tvLocation.setVisibility(View.GONE);
                } else {
                    ivImage.setImageResource(R.mipmap.new_social_icon_19);
                    tvAddress.setText("定位失败");
                    tvLocation.setVisibility(View.VISIBLE);
                }
            }
        });
        locationService.start();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                tvLocation.setVisibility(View.GONE);
                initLocation();
                break;
            case R.id.btn_submit:
                // Trimming makes whitespace-only content count as empty.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showT(this, "请填写视频内容");
                    return;
                }
                // At least one tag is required, because setMyVideo builds the category id list
                // only from the selection.
                if (ftImpress.getSelectedList().size() == 0) {
                    ToastUtils.showT(this, "请选择评价标签");
                    return;
                }
                setVideo();
                break;
        }
    }

    /**
     * 压缩视频
     */
    private void setVideo() {
        // Thumbnail capture at time 0, H.264 with automatic variable bitrate, at 15 frames per
        // second.
        final LocalMediaConfig config = new LocalMediaConfig.Buidler().setVideoPath(videoPath)
                .captureThumbnailsTime(0)
                .doH264Compress(new AutoVBRMode())
                .setFramerate(15)
                .build();
        // startCompress blocks, so it runs on a worker thread and posts each UI change back to the
        // main thread.
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // timer is reset before the first tick is posted with no delay; that
                            // tick adds 1000 right away, so the dialog shows 1s first, then 2s a
                            // second later, and so on.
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
                            // hideProgress also stops the tick loop before the upload chain
                            // begins.
                            setVideoData(onlyCompressOverBean.getVideoPath());
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            // On any exception the original, uncompressed file is uploaded
                            // instead.
                            setVideoData(videoPath);
                        }
                    });
                }
            }
        });
        mThread.start();
    }

    /**
     * 提交视频数据
     **/
    private void setVideoData(final String videoPath) {

        // The parameter shadows the field of the same name, so it holds either the compressed path
        // or the original.
        File fileVideo = new File(videoPath);

        //先判断视频是否存在
        if (fileVideo.exists()) {
            //上传视频
            new HttpMultipartPost(mContext, videoPath, "https://api.example/Fileupload/uploadvideo",
                    new HttpMultipartPost.StringCallback() {
                @Override
                public void dataLoaded(String videoFilePath) {
                    // Kept for setMyVideo, which sends it as the video address.
                    videoUrl = videoFilePath;
                    if (VideoPreviewActivity.this.videoPath.split("/").length > 0) {
                        uploadPictures();
                    }
                }
            }).execute();
        } else {
            // A missing file ends the chain here, with no image upload and no submission.
            Toast.makeText(mContext, "文件不存在", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 上传图片
     */
    private void uploadPictures() {
        upLoadImgDialog.setMsg("上传中...");
        // The dialog is dismissed on every response, before the code is checked.
        upLoadImgDialog.show();
        File file = new File(filePath);
        HashMap<String, File> media = new HashMap<>();
        // The key is the multipart field name the upload sends the cover file under.
        media.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(
                this
                , "https://api.example/Fileupload/uploadimages"
                , media
                , new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData data) {
                        upLoadImgDialog.dismiss();
                        // Code 0 carries the stored image path in the json field, and code 1
                        // carries a message that is shown as is; any other code gets a generic
                        // failure toast.
                        if (data.getCode() == 0) {
                            imaPath = data.getJson();
                            setMyVideo();

                        } else if (data.getCode() == 1) {
                            ToastUtils.show(mContext, data.getJson());
                        } else {
                            ToastUtils.show(mContext, "上传失败");
                        }
                    }
                });
    }


    private ProgressDialog mProgressDialog = null;
    private Handler mHandler = new Handler();
    private long timer = 0;
    private boolean isStopCount = false;

    /**
     * Together with TimerRunnable this forms a self-rescheduling loop that runs once a second
     * until hideProgress removes the pending callback.
     */
    private void countTimer() {
        mHandler.postDelayed(TimerRunnable, 1000);
    }

    private void setProgressTitle(String title) {
        mProgressDialog.setMessage(title);
    }

    private Runnable TimerRunnable = new Runnable() {
        @Override
        public void run() {
            // While counting is enabled the elapsed time grows by one second per tick; the next
            // tick is scheduled either way.
            if (!isStopCount) {
                timer = timer + 1000;
                try {
                    // Integer division shows whole seconds, for example a timer of 3000 displays
                    // 3s.
                    setProgressTitle("压缩时间：" + (timer / 1000) + "s");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            countTimer();
        }
    };

    /**
     * The dialog is built once and reused, so theme only matters on the first call; -1, as
     * setVideo passes, takes the default constructor.
     */
    private void showProgress(String title, String msg, int theme) {
        if (null == mProgressDialog) {
            if (theme > 0) {
                mProgressDialog = new ProgressDialog(this, theme);
            } else {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The window feature is requested at creation, before the first show, which is the
            // only time it can take effect.
            mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        // An empty title leaves any earlier title in place, while the message is always replaced.
        if (!StringUtils.isEmpty(title)) {
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private void hideProgress() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        // Removing the callback cancels the pending tick, which ends the loop started in setVideo.
        mHandler.removeCallbacks(TimerRunnable);
    }

    /**
     * 提交视频信息
     */
    private void setMyVideo() {
        String type = "";
        // Builds a comma-separated id list from the selected positions: with positions [2, 0]
        // whose entries have ids 7 and 3, the first pass gives "7" and the second gives "7,3".
        for (int i = 0; i < ftImpress.getSelectedList().size(); i++) {
            if (!type.equals("")) {
                type += "," + mList.get(ftImpress.getSelectedList().get(i)).getSnsVideoCateId();
            } else {
                type += mList.get(ftImpress.getSelectedList().get(i)).getSnsVideoCateId();
            }
        }
        // The content is sent untrimmed, even though it was checked in its trimmed form.
        StudyModel.setMyVideo(mContext, videoUrl, etContent.getText().toString(), imaPath, type, new IBase.CallBack() {

            @Override
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        ToastUtils.show(mContext, "提交成功");
                        // The broadcast lets other screens listening for this action refresh; the
                        // activity closes only on success, so a rejected submission keeps the
                        // user's input.
                        sendBroadcast(new Intent("submit_update"));
                        finish();
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }

        });
    }

}
