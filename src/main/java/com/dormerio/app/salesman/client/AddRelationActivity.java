/*
 * Form for adding a relation entry under the user in the "YUserId" extra, or editing one when a
 * "bean" extra and a non-empty "UserAboutId" arrive together. The relation and birthday pickers
 * write into screenBean, and name, phone, major and address are read from the edit texts only at
 * submit time. A photo is chosen through MediaPickerActivity (or TakePhoto), saved to filePath and
 * shown via ClientPhotoActivity; onNewIntent then records its path in strPath. Submit validates
 * the form, uploads the photo first if strPath is set, then posts the entry, broadcasts
 * "relation_list" and finishes.
 */
package com.dormerio.app.salesman.client;

import android.Manifest;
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
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ChooseWindowBean;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.Result;
import com.dormerio.common.Constants;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.tools.window.DateChooseWindow1;
import com.dormerio.tools.window.MyChooseWindow;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 添加关系圈
 */
public class AddRelationActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Package-private so the generated view binder can assign them during ButterKnife.bind in
     * onCreate.
     */
    TitleView title;
    TextView tvRelation;
    EditText etName;
    EditText etPhone;
    EditText etMajor;
    EditText etAddress;
    TextView tvBirthday;
    TextView tvSubmit;
    ImageView ivPhoto;
    TextView tvPhoto;

    /**
     * Filled from intent extras in onCreate. A non-empty UserAboutId marks edit mode, both for
     * prefilling and for the success message.
     */
    private String YUserId  = "";
    private String UserAboutId = "";

    /**
     * Holds the chosen relation type, birthday and uploaded photo URL. After onCreate it is never
     * null, so submit can read it without checks.
     */
    private ClientScreenBean screenBean;
    /**
     * Local path of a newly chosen photo. Empty means nothing needs uploading; it is cleared after
     * a successful upload.
     */
    private String strPath = "";
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores TakePhoto's state from the saved bundle; this pairs with the save in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_relation);
        ButterKnife.bind(this);

        YUserId = getIntent().getStringExtra("YUserId");
        UserAboutId = getIntent().getStringExtra("UserAboutId");
        takePhoto = getTakePhoto();
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        // Both the bean and UserAboutId are needed for edit mode. Otherwise a fresh bean is made,
        // so the type check on submit sees an empty type and asks the user to pick one.
        if (screenBean != null && !TextUtils.isEmpty(UserAboutId)) {
            title.setTextTitle("修改关系圈");
            tvRelation.setText(screenBean.getTypeText());
            etName.setText(screenBean.getName());
            // Phone and birthday are set only when present, so the views keep their layout text
            // otherwise.
            if (!TextUtils.isEmpty(screenBean.getPhone())) {
                etPhone.setText(screenBean.getPhone());
            }
            etMajor.setText(screenBean.getMajor());
            etAddress.setText(screenBean.getAddress());
            if (!TextUtils.isEmpty(screenBean.getBirthday())) {
                tvBirthday.setText(screenBean.getBirthday());
            }
            if (!TextUtils.isEmpty(screenBean.getPhoto())) {
                // Shows the stored remote photo, falling back to the zanwu image if loading fails.
                Glide.with(mContext).load(screenBean.getPhoto()).error(R.mipmap.zanwu).into(ivPhoto);
            }
        }  else {
            screenBean = new ClientScreenBean();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Takes the "path" extra as the chosen photo. Setting strPath here is what makes the next
        // submit upload a picture.
        if (intent != null) {
            strPath = intent.getStringExtra("path");
            bitmap = BitmapFactory.decodeFile(strPath);
            ivPhoto.setImageBitmap(bitmap);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relation:
                ChooseWindowBean windowBean = new ChooseWindowBean();
                // The keys "1" and "2" are what setType stores and what is submitted; only the
                // label is shown.
                windowBean.setData("1", "导师");
                windowBean.setData("2", "其他人员");
                MyChooseWindow window = new MyChooseWindow(this, windowBean.getDataList());
                window.setTitle("请选择关系");
                window.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String type, String type_text) {
                        screenBean.setType(type);
                        tvRelation.setText(type_text);
                    }
                });
                window.showWindow();
                break;
            case R.id.tv_birthday:
                // The current birthday text seeds the date window's initial value.
                DateChooseWindow1 window1 = new DateChooseWindow1(this, tvBirthday.getText().toString());
                window1.setOnChooseClickListener(new DateChooseWindow1.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String date) {
                        screenBean.setBirthday(date);
                        tvBirthday.setText(date);
                    }
                });
                window1.showPopu();
                break;
            case R.id.iv_photo:
                ArrayList<String> images = new ArrayList<>();
                // The preview prefers the newly chosen local photo over the saved remote one; if
                // neither exists, nothing opens.
                if (!TextUtils.isEmpty(strPath)) {
                    images.add(strPath);
                    ImageBrowseActivity.startActivity(mContext, images, 0);
                } else {
                    if (!TextUtils.isEmpty(screenBean.getPhoto())) {
                        images.add(screenBean.getPhoto());
                        ImageBrowseActivity.startActivity(mContext, images, 0);
                    }
                }
                break;
            case R.id.tv_photo:
                checkPermission();
                break;
            case R.id.tv_submit:
                // Checks run in order: type, name, major, address. The first empty one shows its
                // toast and stops. Phone and birthday are optional.
                if (TextUtils.isEmpty(screenBean.getType())) {
                    ToastUtils.showT(mContext, "请选择关系");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etMajor.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入科室");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入客户常在地址");
                    return;
                }
                // This dialog is closed by DialogDimss in the upload failure branches or in
                // setAddRelation's callback.
                showProcessDialog("提交中...");
                // Without a new photo, the entry is posted with screenBean's current photo: empty
                // for a new entry, or the existing URL when editing.
                if (TextUtils.isEmpty(strPath)) {
                    setAddRelation();
                } else {
                    uploadPictures();
                }
                break;
        }
    }

    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * Camera plus storage read/write, needed before the picker can open.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            for (String permission : PERMISSIONS_STORAGE) {
                // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so <= collects every
                // permission not yet granted.
                if (checkSelfPermission(permission) <= PackageManager.PERMISSION_DENIED) {
                    permissionList.add(permission);
                }
            }
            // When anything is missing, only the request is made and the picker is not opened; the
            // user has to tap again once permissions are granted.
            if (permissionList.size() > 0) {
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                requestPermissions(permissions, 0);
            } else {
                // Opens the picker with a fixed 1:1 crop. Request code 1 is matched in
                // onActivityResult.
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder()
                        .setIsCropped(true)
                        .setFixAspectRatio(true)
                        .setAspectX(1)
                        .setAspectY(1)
                        .build());
            }
        } else {
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder()
                    .setIsCropped(true)
                    .setFixAspectRatio(true)
                    .setAspectX(1)
                    .setAspectY(1)
                    .build());
        }
    }

    String filePath = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, so the switch only sees completed results.
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            case 1:
                // Only the first selected item is used.
                List<MediaItem> mediaItemList = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItemList != null && mediaItemList.size() > 0) {
                    bitmap = BitmapFactory.decodeFile(mediaItemList.get(0).getPathCropped(this));
                    // A millisecond timestamp names the file, giving each pick its own file in the
                    // upload cache directory.
                    String filePathname = Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg";
                    // filePath is the file later read by uploadPictures and written by
                    // takeSuccess.
                    filePath = BitmapUtils.saveimg(bitmap, filePathname);
                    Intent intent = new Intent(mContext, ClientPhotoActivity.class);
                    intent.putExtra("path", filePath);
                    // Hands the saved image to ClientPhotoActivity with tag 3.
                    intent.putExtra("tag", 3);
                    startActivity(intent);
                }
                break;
        }

    }

    private void uploadPictures() {
        // Sends the file at filePath as the multipart part "file_name".
        File file = new File(filePath);
        HashMap<String, File> map = new HashMap<>();
        map.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://api.example/Fileupload/uploadimages", map, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Code 0 means success: the cached file is deleted, strPath is cleared so a retry
                // won't upload again, and the returned json is stored as the photo URL before
                // posting the entry. Code 1 shows the server's message; any other code shows a
                // generic upload failure.
                if (data.getCode() == 0) {
                    FileUtils.deleteFile(file);
                    strPath = "";
                    screenBean.setPhoto(data.getJson());
                    setAddRelation();
                } else if (data.getCode() == 1) {
                    DialogDimss();
                    ToastUtils.show(mContext, data.getJson());
                } else {
                    DialogDimss();
                    ToastUtils.show(mContext, "图片上传失败");
                }
            }
        });
    }

    private void setAddRelation() {
        // Argument order is type, name, phone, address, major, birthday, photo, so address comes
        // before major here.
        StudyModel.setAddRelation(mContext, YUserId, UserAboutId, screenBean.getType(),
                etName.getText().toString(), etPhone.getText().toString(),
                etAddress.getText().toString(), etMajor.getText().toString(),
                screenBean.getBirthday(), screenBean.getPhoto(), new IBase.CallBack() {
                    @Override
                    public void onResult(String value) {
                        try {
                            // Closing the dialog first keeps it from staying open if parsing
                            // throws.
                            DialogDimss();
                            Result result = new Gson().fromJson(value, Result.class);
                            if (result.isOk()) {
                                // The success text depends on edit mode, i.e. on UserAboutId being
                                // non-empty.
                                if (!TextUtils.isEmpty(UserAboutId)) {
                                    ToastUtils.showT(mContext, "修改成功");
                                } else {
                                    ToastUtils.showT(mContext, "添加成功");
                                }
                                // The "relation_list" broadcast lets receivers refresh before this
                                // screen closes.
                                sendBroadcast(new Intent("relation_list"));
                                finish();
                            } else {
                                ToastUtils.showT(mContext, result.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the most recently decoded bitmap, unless it was already recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * takePhoto is created lazily by getTakePhoto. invokeParam keeps a call whose permission check
     * returned WAIT, so onRequestPermissionsResult can resume it.
     */
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    public void takeSuccess(TResult result) {
        // The captured image's original path is decoded and compressed into filePath, then shown
        // through ClientPhotoActivity, the same way as the picker path.
        strPath = result.getImage().getOriginalPath();
        bitmap = BitmapFactory.decodeFile(strPath);
        bitmap = BitmapUtils.compressImg(bitmap, filePath);
        Intent intent = new Intent(mContext, ClientPhotoActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("tag", 3);
        startActivity(intent);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the TakePhoto method may run now. A WAIT result means
        // permissions were requested and the call is parked in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant results for PermissionManager, which resumes or drops the parked
        // invokeParam; the permissions dialog is then closed.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(AddRelationActivity.this, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so TakePhoto's state is in the bundle that onCreate restores.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in the invocation handler sends its calls through invoke for
            // permission checks before they run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 获取剪切图片的存储Uri地址
     **/
    private Uri getImageCropUri() {
        // Creates filePath's parent directories if missing, then returns a file Uri for that path.
        File file = new File(filePath);
        if (!file.getParentFile().exists()) { // 判断文件所在的目录是否存在
            file.getParentFile().mkdirs(); // 如果该文件夹不存在，则进行创建
        }
        return Uri.fromFile(file);// 得到图片的全路径
    }
}
