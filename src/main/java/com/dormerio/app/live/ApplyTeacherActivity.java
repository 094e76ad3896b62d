/*
 * Screen for applying as a teacher, or for editing an existing teacher profile when started with a
 * teacherId extra. onCreate loads specialty tags from the server into mList, which the
 * FlowTagLayout adapter shows and whose select flags are toggled by tag taps; in edit mode it also
 * fetches and fills in the saved profile. Tapping the photo checks permissions and opens a
 * square-crop picker. The picked or captured image is saved to the upload cache and posted to the
 * server, and the returned path goes into strPath. Submitting validates the fields, joins the
 * selected tag names and sends everything in one request.
 */
package com.dormerio.app.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dormerio.adapter.live.SpecialtyAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.DetailsTeacherBean;
import com.dormerio.bean.Result;
import com.dormerio.bean.SpecialtyBean;
import com.dormerio.common.Constants;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class ApplyTeacherActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    TitleView title;
    EditText etName;
    ImageView ivPhoto;
    EditText etSpecialty;
    EditText etAbstract;
    TextView tvNextstep;
    FlowTagLayout ftCategory;
    PermissionDailog permissionDailog;
    /**
     * Shared between the tag adapter and the submit step: the adapter renders these beans, tag
     * clicks flip their select flag, and setApplyTeacher reads the flags back.
     */
    private List<SpecialtyBean.ListBean.SpecialitiesBean> mList;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Empty or null means a new application; a non-empty id switches onCreate to edit mode and
     * changes what a successful submit does.
     */
    private String mTeacherId = "";
    private SpecialtyAdapter subAdapter;
    private Bitmap bitmap;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the saved bundle to TakePhoto before the layout is inflated so it can restore its
        // own state; the same instance is then kept in takePhoto.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_teacher);
        // Views must be bound before ftCategory is configured below, since the fields are null
        // until then.
        ButterKnife.bind(this);
        takePhoto = getTakePhoto();
        mTeacherId = getIntent().getStringExtra("teacherId");
        ftCategory.setTagCheckedMode(2);
        mList = new ArrayList<>();
        subAdapter = new SpecialtyAdapter(mContext, mList);
        ftCategory.setAdapter(subAdapter);
        getSpecialty();
        if (!TextUtils.isEmpty(mTeacherId)) {
            title.setTextTitle("信息修改");
            tvNextstep.setText("提交");
            getTeacherData();
        }
        ftCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Each tap flips the bean's flag between 1 and 0. Only the bean changes here;
                // setApplyTeacher reads these flags when it builds the specialty string.
                if (mList.get(position).isSelect()) {
                    mList.get(position).setIsSelect(0);
                } else {
                    mList.get(position).setIsSelect(1);
                }
            }
        });

    }

    private void getSpecialty() {
        StudyModel.getSpecialty(mContext, mTeacherId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    SpecialtyBean studyBean = new Gson().fromJson(result,
                            SpecialtyBean.class);
                    if (studyBean.isOk()) {
                        mList.addAll(studyBean.getList().getSpecialities());
                        // The tag row is hidden first and shown again only when the list holds at
                        // least one item, so an empty response leaves it hidden.
                        ftCategory.setVisibility(View.GONE);
                        if (mList.size() > 0) {
                            ftCategory.setVisibility(View.VISIBLE);
                        }
                        subAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, studyBean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, including a parse failure or a missing list in the response,
                    // ends in the same generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    private void getTeacherData() {
        StudyModel.getTeacherData(mContext, mTeacherId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    DetailsTeacherBean studyBean = new Gson().fromJson(result,
                            DetailsTeacherBean.class);
                    if (studyBean.isOk()) {
                        String name=studyBean.getList().getTeacherInfo().getUserName();
                        etName.setText(name);
                        // Puts the cursor after the loaded name. A null name would throw here and
                        // fall through to the generic error toast.
                        etName.setSelection(name.length());
                        etSpecialty.setText(studyBean.getList().getTeacherInfo().getSpeciality());
                        etAbstract.setText(studyBean.getList().getTeacherInfo().getContent());
                        Glide.with(mContext).load(studyBean.getList().getTeacherInfo().getPhoto()).error(R.mipmap.zanwu).into(ivPhoto);
                        // The saved photo path is kept in strPath, so a submit without a new photo
                        // passes the avatar check and resends this path.
                        strPath=studyBean.getList().getTeacherInfo().getPhoto();
                    } else {
                        ToastUtils.showT(mContext, studyBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            //是否有读写权限
            List<String> mPermissionList = new ArrayList<String>();
            for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so only denied permissions
                // fail this test and get collected. For example, with camera granted and both
                // storage permissions denied, the list holds the two storage entries.
                if (this.checkSelfPermission(PERMISSIONS_STORAGE[i]) > PackageManager.PERMISSION_DENIED) {
                } else {
                    mPermissionList.add(PERMISSIONS_STORAGE[i]);
                }
            }
            // When anything is missing, this branch shows an explanation dialog and requests the
            // permissions with request code 0. It does not open the picker; the picker opens only
            // on a later tap once nothing is missing.
            if (mPermissionList.size() > 0) {
                String[] list = new String[mPermissionList.size()];
                mPermissionList.toArray(list);
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                requestPermissions(list, 0);
            } else {
                // With every permission granted, the picker opens with request code 1, cropping
                // enabled and a fixed 1:1 aspect ratio; onActivityResult matches that code.
                MediaOptions options = new MediaOptions.Builder()
                        .setIsCropped(true)
                        .setFixAspectRatio(true)
                        .setAspectX(1)
                        .setAspectY(1)
                        .build();
                MediaPickerActivity.open(ApplyTeacherActivity.this, 1, options);
            }
        } else {
            // Below API 23, permissions are granted at install time, so the picker opens directly
            // with the same square-crop options.
            MediaOptions options = new MediaOptions.Builder()
                    .setIsCropped(true)
                    .setFixAspectRatio(true)
                    .setAspectX(1)
                    .setAspectY(1)
                    .build();
            MediaPickerActivity.open(ApplyTeacherActivity.this, 1, options);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns early, leaving the permission dialog as it is and the current
        // photo unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (permissionDailog != null) {
            permissionDailog.dismiss();
        }
        if (requestCode == 1) {
            List<MediaItem> mSelectedPaths = MediaPickerActivity.getMediaItemSelected(data);
            if (mSelectedPaths != null && mSelectedPaths.size() > 0) {
                bitmap = BitmapFactory.decodeFile(mSelectedPaths.get(0).getPathCropped(this));
                ivPhoto.setImageBitmap(bitmap);
                // A timestamped name gives each pick its own cache file. filePath then takes
                // whatever path saveimg returns, and uploadPictures reads it.
                filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" +
                        System.currentTimeMillis() + ".jpg";
                filePath = BitmapUtils.saveimg(bitmap, filePath);
                uploadPictures();
            }
        }

    }


    /**
     * Holds the avatar path sent on submit. It is the server path from a successful upload, the
     * path loaded in edit mode, or briefly the local original after a capture; while empty,
     * submission is blocked.
     */
    private String strPath = "";

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                checkPermission();
                break;
            case R.id.tv_nextstep:
                // Checks run in order and stop at the first failure: name, then avatar path, then
                // abstract. The specialty selection is checked later, in setApplyTeacher.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入您的昵称");
                    return;
                }
                if (TextUtils.isEmpty(strPath)) {
                    ToastUtils.showT(mContext, "请添加您的头像");
                    return;
                }
                if (TextUtils.isEmpty(etAbstract.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入个人简介");
                    return;
                }
                setApplyTeacher();
                break;
        }
    }


    /**
     * Default upload path; each new image replaces it with a timestamped path before
     * uploadPictures runs.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + "lecenseimg.jpg";

    private void uploadPictures() {
        File file = new File(filePath);
        HashMap<String, File> files = new HashMap<String, File>();
        files.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(ApplyTeacherActivity.this, "https://appapi.example/Fileupload/uploadimages", files,
                new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData pData) {
                        // Code 0 means success, and the response body becomes strPath. Any other
                        // code leaves strPath as it was, so an earlier photo path still counts for
                        // submit.
                        if (pData.getCode() == 0) {
                            strPath = pData.getJson();
                        } else if (pData.getCode() == 1) {
                            DialogDimss();
                            ToastUtils.show(mContext, pData.getJson());
                        } else {
                            DialogDimss();
                            ToastUtils.show(mContext, "图片上传失败");
                        }
                    }
                });

    }

    private void setApplyTeacher() {
        String specialty = "";
        for (SpecialtyBean.ListBean.SpecialitiesBean bean : mList) {
            if (bean.isSelect()) {
                // Joins the selected names with commas and no spaces: with tags A, B and C and
                // only A and C selected, the result is A,C.
                if (TextUtils.isEmpty(specialty)) {
                    specialty = bean.getName();
                } else {
                    specialty = specialty + "," + bean.getName();
                }
            }
        }
        // If no tag is selected the string stays empty, which stops the submit before the progress
        // dialog is shown.
        if (TextUtils.isEmpty(specialty)) {
            ToastUtils.showT(mContext, "请选择您的特长");
            return;
        }
        showProcessDialog("提交中...");
        StudyModel.setApplyTeacher(mContext, mTeacherId, etName.getText().toString(), strPath, specialty, etAbstract.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result studyBean = new Gson().fromJson(result,
                            Result.class);
                    if (studyBean.isOk()) {
                        // Edit mode only shows a toast, while a new application moves on to
                        // ApplyLiveActivity; both then broadcast live_home and close this screen.
                        if (!TextUtils.isEmpty(mTeacherId)) {
                            ToastUtils.showT(mContext, "修改成功");
                        } else {
                            MoveUtils.go(mContext, ApplyLiveActivity.class);
                        }
                        sendBroadcast(new Intent("live_home"));
                        finish();
                    } else {
                        ToastUtils.showT(mContext, studyBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // strPath first takes the local original path and is replaced by the server path only if
        // the upload below succeeds.
        strPath = result.getImage().getOriginalPath();
        bitmap = BitmapFactory.decodeFile(strPath);
        filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" +
                System.currentTimeMillis() + ".jpg";
        filePath = BitmapUtils.saveimg(bitmap, filePath);
        ivPhoto.setImageBitmap(bitmap);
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
        // WAIT means a permission request is pending. The param is stored so
        // onRequestPermissionsResult can pass it back to PermissionManager and resume the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both the request from checkPermission and TakePhoto's own requests arrive here.
        // PermissionManager works out the result type, and handlePermissionsResult acts on it with
        // the stored invokeParam.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily and bound through TakePhotoInvocationHandler with this activity,
            // whose invoke method reports the permission state; this activity also receives the
            // take results.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    private Uri getImageCropUri() {
        File file = new File(filePath);
        // The cache directory may not exist yet, so its parent directories are created before the
        // file URI is built from filePath.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();

        }
        return Uri.fromFile(file);
    }
}
