/*
 * Shows one circle's detail screen and lets the viewer join or leave it, or, as its creator, edit
 * its text and replace its picture. Each onResume fetches the details and fills the views. It sets
 * mState, which decides which buttons appear and which taps in onViewClicked do anything. Changing
 * the picture goes through checkPermission, then the media picker (or the TakePhoto callbacks),
 * then uploadPictures and getCircleImage. Successful writes broadcast "circle_list" and load the
 * details again, so the screen and any listening list stay current.
 */
package com.dormerio.app.circle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.app.social.PersonalDynamicActivity;
import com.dormerio.bean.CircleDetailsBean;
import com.dormerio.bean.Result;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.ImageLayout;
import com.dormerio.tools.layout.ImageLayout1;
import com.dormerio.tools.view.ObservableScrollView;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Implements TakePhoto's result listener and InvokeListener so the TakePhoto proxy can report
 * chosen images and ask this activity about runtime permissions.
 */
public class CircleIntroActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Fields from ivBack to tvTitle are filled by the ButterKnife binder in onCreate and are null
     * before that.
     */
    ImageView ivBack;
    ObservableScrollView svCircle;
    View viewTop;
    TextView tvJoin;
    ImageView ivTopbg;
    ImageView ivLogo;
    TextView tvName;
    TextView tvNum;
    TextView tvDistance;
    ImageView ivEditor;
    TextView tvIntro;
    TextView tvType;
    TextView tvCate;
    LinearLayout llMembers;
    ImageView ivMembers;
    LinearLayout llCircledynamic;
    LinearLayout llClickdynamic;
    LinearLayout llDynamic;
    ImageView ivDynamic;
    TextView tvDate;
    TextView tvAddress;
    ImageView ivTiteditor;
    TextView tvTitle;

    private String mCate = "";//圈子分类
    private String mCircleId = "";//圈子ID
    private String strTitle = "";//名称
    private String strIntro = "";//介绍
    /**
     * Nothing in this class resets mState before a refresh except getCircleJoin. A creator or
     * member value carries over between loads unless a join or leave succeeds.
     */
    private int mState = -1;//圈子状态:0代表创建人，1代表加入，-1代表游客
    private String mTribeId = "";//群组ID

    PermissionDailog permissionDailog;
    private MyProcessDialog upLoadImgDialog;
    private TakePhoto takePhoto;
    private Bitmap bitmap;
    /**
     * Default target for the compressed TakePhoto image. onActivityResult replaces it with a
     * timestamped path, and uploadPictures always reads whatever it holds at that moment.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/lecenseimg.jpg";
    /**
     * Held only while TakePhoto waits for a permission answer, so onRequestPermissionsResult can
     * resume that call.
     */
    private InvokeParam invokeParam;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the TakePhoto proxy and restoring its saved state comes before the layout is
        // set, so a photo flow cut off by process death can resume.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_intro);
        ButterKnife.bind(this);
        takePhoto = getTakePhoto();
        // Cate and CircleId come from the launching Intent and are passed unchanged to every
        // request and to the child screens.
        mCate = getIntent().getStringExtra("Cate");
        mCircleId = getIntent().getStringExtra("CircleId");

        //滑动监听
        svCircle.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Fades the top bar in over the first 150dp of scrolling. For example, at density
                // 3 the threshold is 450px, so y = 225 gives alpha 0.5, and anything past 450px
                // stays fully opaque.
                if (y <= DensityUtil.dip2px(mContext, 150)) {
                    float scale = (float) y / DensityUtil.dip2px(mContext, 150);
                    viewTop.setAlpha(scale);
                } else {
                    viewTop.setAlpha(1f);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means changes made in the edit and member
        // screens show up when the user comes back.
        getCircleDetails();
    }

    //圈子详情
    private void getCircleDetails() {
        showProcessDialog("加载中...");
        StudyModel.getCircleDetails(this, mCate, mCircleId, new IBase.CallBack() {
            @SuppressLint("NewApi")
            @Override
            public void onResult(String result) {

                try {
                    // The loading dialog is dismissed before parsing, so it also closes when
                    // parsing throws and the catch below shows the generic error toast.
                    DialogDimss();
                    CircleDetailsBean bean = new Gson().fromJson(result, CircleDetailsBean.class);
                    if (bean.isOk()) {
                        // The group id is kept for the member screen opened from iv_members.
                        mTribeId = bean.getList().getRow().getLid();

                        Glide.with(mContext).load(bean.getList().getRow().getIcon()).error(R.mipmap.img_waiting).into(ivLogo);

                        // The same icon is loaded a second time, blurred, as the header
                        // background; BlurTransformation takes radius 23 and sampling 1, and
                        // crossFade runs for 1000ms.
                        Glide.with(mContext)
                                .load(bean.getList().getRow().getIcon())
                                .error(R.mipmap.img_waiting)
                                .crossFade(1000)//设置动画执行的时间
                                .bitmapTransform(new BlurTransformation(mContext, 23, 1))//设置模糊度，采样大小
                                .into(ivTopbg);
                        tvName.setText(bean.getList().getRow().getCircleName());
                        tvDistance.setText("距离" + bean.getList().getRow().getDistance() + "km");
                        tvNum.setText(bean.getList().getRow().getMembercount() + "人");

                        strTitle = bean.getList().getRow().getCircleName();
                        tvTitle.setText(strTitle);
                        strIntro = bean.getList().getRow().getContent();
                        tvIntro.setText(strIntro);
                        tvType.setText(bean.getList().getRow().getType());
                        tvCate.setText(bean.getList().getRow().getInfocate());

                        // The creator check runs first, and the member check below only runs while
                        // mState is still -1, so a creator who is also listed as inserted stays 0.
                        if (bean.getList().getRow().getUserId().equals(MyApp.getInstance().getUserId_2())){
                            mState = 0;
                        }
                        if (mState == -1 && bean.getList().getRow().getIsInser() == 1) {
                            mState = 1;
                        }
                        //成员
                        llMembers.removeAllViews();
                        for (int i = 0; i < bean.getList().getRow().getMemberlist().size(); i++) {
                            ImageLayout imgLayout = new ImageLayout(mContext);
                            imgLayout.initCircle(bean.getList().getRow().getMemberlist().get(i));
                            // The loop index is copied into a final local so each click listener
                            // opens the member it was built for.
                            final int finalI = i;
                            imgLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, PersonalDetailsActivity.class)
                                            .putExtra("user_id", bean.getList().getRow().getMemberlist().get(finalI).getUserId()));
                                }
                            });
                            llMembers.addView(imgLayout);
                        }
                        //动态
                        llDynamic.removeAllViews();
                        for (int i = 0; i < bean.getList().getRow().getAboutlist().size(); i++) {
                            ImageLayout1 imgLayout1 = new ImageLayout1(mContext);
                            imgLayout1.initCircle(bean.getList().getRow().getAboutlist().get(i));
                            final int finalI = i;
                            imgLayout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opening a member's dynamic page goes through
                                    // MoveUtils.isGoLogin, and the activity starts only in its
                                    // onPass callback.
                                    MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                                        @Override
                                        public void onPass() {
                                            startActivity(new Intent(mContext, PersonalDynamicActivity.class)
                                                    .putExtra("user_id", bean.getList().getRow().getAboutlist().get(finalI).getUserId()));
                                        }
                                    });
                                }
                            });
                            llDynamic.addView(imgLayout1);
                        }
                        // The arrow icon is shown only when at least one dynamic item came back.
                        if (bean.getList().getRow().getAboutlist().size() > 0) {
                            ivDynamic.setVisibility(View.VISIBLE);
                        } else {
                            ivDynamic.setVisibility(View.GONE);
                        }

                        // Keeps only the text before the first space of the create time, so "A B"
                        // shows as "A". If there is no space, the whole value is shown.
                        tvDate.setText("创建时间：" + bean.getList().getRow().getCreate_Time().split(" ")[0]);
                        tvAddress.setText("地址：" + bean.getList().getRow().getAddress());

                        // Start from the creator and member layout (join hidden, dynamics shown),
                        // then adjust for the other two states. A visitor sees "加入圈子" (join) and
                        // no dynamics; a member sees "退出圈子" (leave) next to the dynamics.
                        tvJoin.setVisibility(View.GONE);
                        llCircledynamic.setVisibility(View.VISIBLE);
                        if (mState == -1) {
                            tvJoin.setVisibility(View.VISIBLE);
                            llCircledynamic.setVisibility(View.GONE);
                            tvJoin.setText("加入圈子");
                        } else if (mState == 1) {
                            tvJoin.setVisibility(View.VISIBLE);
                            tvJoin.setText("退出圈子");
                        }

                        // The description editor is hidden by default, and the block below shows
                        // it again together with the title editor only when mState is 0.
                        ivEditor.setVisibility(View.GONE);

                        if (mState == 0) {
                            ivTiteditor.setVisibility(View.VISIBLE);
                            ivEditor.setVisibility(View.VISIBLE);
                        }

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
     * Single click handler for the views the binder wires up, chosen by view id; some branches
     * depend on mState from the latest load.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //编辑
            case R.id.iv_editor:
                startActivity(new Intent(mContext, EditorIntroActivity.class).putExtra("CircleId", mCircleId).putExtra("text", strIntro));
                break;
            //编辑标题
            case R.id.iv_titeditor:
                startActivity(new Intent(mContext, EditorTitleActivity.class).putExtra("CircleId", mCircleId).putExtra("text", strTitle));
                break;
            //成员
            case R.id.iv_members:
                startActivity(new Intent(mContext, CircleMemberActivity.class).putExtra("CircleId", mCircleId).putExtra("tribeId", mTribeId));
                break;
            //上传图片
            case R.id.iv_logo:
                // Only the creator can replace the circle picture; for everyone else, tapping the
                // logo does nothing.
                if (mState == 0) {
                    checkPermission();
                }
                break;
            //加入圈子
            case R.id.tv_join:
                //加入
                if (mState == -1) {
                    // Joining first passes through MoveUtils.isGoLogin, and the confirmation
                    // dialog opens only from its onPass callback. Leaving, below, goes straight to
                    // confirmation.
                    MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                        @Override
                        public void onPass() {
                            final CallDialog dialog1 = new CallDialog(mContext);
                            dialog1.setTitle("提示")
                                    .setMsg("确定加入圈子？")
                                    .setOnOKListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog1.dismiss();
                                            // Join and leave send the same getCircleJoin request;
                                            // only the success toast text passed in differs.
                                            getCircleJoin("加入成功");
                                        }
                                    });
                            dialog1.show();
                        }
                    });

                }
                //退出
                else if (mState == 1) {
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setTitle("提示")
                            .setMsg("确定退出圈子？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    getCircleJoin("退出成功");
                                }
                            });
                    dialog.show();
                }
                break;
            case R.id.ll_clickdynamic:
            case R.id.iv_dynamic:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        // The child count of llDynamic stands in for "the last load returned
                        // dynamics", so nothing opens when the list is empty.
                        if (llDynamic.getChildCount() > 0) {
                            startActivity(new Intent(mContext, CircleDetailsActivity.class).putExtra("tag", 5)
                                    .putExtra("Cate", mCate)
                                    .putExtra("CircleId", mCircleId));
                        }
                    }
                });
                break;
        }
    }

    /**
     * 判断是否有读写及相机权限（安卓6.0及以上），已有则打开图片选择
     */
    @SuppressLint("NewApi")
    private void checkPermission() {
        // Below Android M, permissions are granted at install time, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //权限
            List<String> mPermissionList = new ArrayList<>();
            for (String permission : PERMISSIONS_STORAGE) {
                int grantResult = checkSelfPermission(permission);
                // Collects each camera or storage permission that checkSelfPermission reports as
                // not granted, so only the missing ones are requested.
                if (grantResult <= PackageManager.PERMISSION_DENIED) {
                    mPermissionList.add(permission);
                }
            }
            if (mPermissionList.size() > 0) {
                String[] array = new String[mPermissionList.size()];
                mPermissionList.toArray(array);

                // The explanation dialog is shown while the system request is up and is dismissed
                // in onActivityResult or through PermissionsUtils.closedialog.
                permissionDailog = new PermissionDailog(this,
                        "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                requestPermissions(array, 0);

            } else {
                // Request code 1 is what onActivityResult matches on. The picker crops to a fixed
                // 1:1 square.
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1).setAspectY(1).build());
            }
        } else {
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1).setAspectY(1).build());
        }
    }

    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //图片上传
    private void uploadPictures() {
        File file = new File(filePath);
        HashMap<String, File> fileHashMap = new HashMap<>();
        // The file goes under the multipart key "file_name". upLoadImgDialog must already exist,
        // since the callback dismisses it.
        fileHashMap.put("file_name", file);
        String url = "https://appapi.example/Fileupload/uploadimages";//接口地址
        RemoteDataHandler.asyncMultipartPost(this, url, fileHashMap, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                upLoadImgDialog.dismiss();
                // Code 0 means the upload worked, and the returned JSON text is passed on as the
                // new icon value. Code 1 shows the server's message, and any other code shows a
                // generic failure.
                if (data.getCode() == 0) {
                    getCircleImage(data.getJson());
                } else if (data.getCode() == 1) {
                    ToastUtils.show(mContext, data.getJson());
                } else {
                    ToastUtils.show(mContext, "图片上传失败");
                }

            }
        });
    }

    //修改圈子头像
    private void getCircleImage(String icon) {
        StudyModel.getCircleImage(this, mCircleId, icon, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // On success, the "circle_list" broadcast lets listening screens refresh, and
                    // the details are loaded again so the new logo appears here.
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        ToastUtils.showT(mContext, "修改成功");
                        mContext.sendBroadcast(new Intent("circle_list"));
                        getCircleDetails();
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //加入退出圈子
    private void getCircleJoin(final String successMsg) {
        StudyModel.getCircleJoin(this, mCircleId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        // mState is set back to -1 before reloading, so getCircleDetails works out
                        // the role afresh from the creator and membership fields. After leaving it
                        // stays a visitor; after joining it becomes a member.
                        mState = -1;
                        getCircleDetails();
                        ToastUtils.showT(mContext, successMsg);
                        mContext.sendBroadcast(new Intent("circle_list"));
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // TakePhoto path: the original image is decoded, compressed into the current filePath and
        // then uploaded. The progress dialog is created first because the upload callback
        // dismisses it.
        String path = result.getImage().getOriginalPath();
        upLoadImgDialog = new MyProcessDialog(this);
        upLoadImgDialog.setMsg("图片上传中...");
        upLoadImgDialog.show();
        bitmap = BitmapFactory.decodeFile(path);
        bitmap = BitmapUtils.compressImg(bitmap, filePath);
        uploadPictures();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto asks before each operation; on WAIT the request is kept so it can continue
        // once the user answers the permission prompt.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission answer is handed back to TakePhoto together with the stored invokeParam,
        // which lets a waiting TakePhoto call carry on.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PermissionsUtils.closedialog();//权限回调后dialog取消
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the activity's default saving.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns before anything else, so the permission explanation dialog is
        // not dismissed here in that case.
        if (resultCode == RESULT_CANCELED) {//用户点击了取消按钮
            return;
        }
        if (permissionDailog != null) {
            permissionDailog.dismiss();
        }

        if (requestCode == 1) {
            upLoadImgDialog = new MyProcessDialog(this);
            upLoadImgDialog.setMsg("图片上传中...");
            upLoadImgDialog.show();
            List<MediaItem> list = MediaPickerActivity.getMediaItemSelected(data);
            if (list != null && list.size() > 0) {
                bitmap = BitmapFactory.decodeFile(list.get(0).getPathCropped(this));
                // Each picked image is saved under a new timestamped name, and filePath is
                // switched to the path saveimg returns so uploadPictures sends this file.
                String savePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg";
                filePath = BitmapUtils.saveimg(bitmap, savePath);
                uploadPictures();
            } else {
                upLoadImgDialog.dismiss();
            }
        }
    }

    /**
     * Lazily builds TakePhoto as a proxy from TakePhotoInvocationHandler around TakePhotoImpl,
     * with this activity as both the result listener and the permission invoker. The instance is
     * cached, so onCreate and later calls share one object.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        File file = new File(filePath);
        // Creates any missing parent directories of filePath before turning it into a file Uri.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }
}
