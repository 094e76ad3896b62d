/*
 * Shows a form that creates a client, or edits one when the launching intent carries a non-empty
 * YUserId together with a ClientScreenBean. The bean holds every id and label picked so far. The
 * location listener fills in the city and province ids, the school, building, floor and room
 * pickers report back through onActivityResult, and each new pick clears the levels below it. A
 * photo from the media picker or TakePhoto is saved as a local jpg and previewed in
 * ClientPhotoActivity. On submit the form is checked field by field, a pending photo is uploaded
 * first, and setAddClient then sends everything and closes the screen on success.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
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
import com.dormerio.utils.LocationUtils;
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
 * 添加客户
 */

public class AddClientActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Read from the intent in onCreate, where it may be null. Every check uses TextUtils.isEmpty,
     * so null and empty both mean add mode, and the value is sent unchanged to setAddClient.
     */
    private String YUserId = "";    //不为空时为修改客户
    TitleView title;
    TextView tvLocation;
    TextView tvSchool;          //学校
    TextView tvBuilding;        //建筑物
    TextView tvFloor;           //楼层
    TextView tvRoom;            //房间号
    EditText etName;            //姓名
    EditText etPhone;          //电话
    EditText etMajor;         //专业
    TextView tvRecord;         //学历
    EditText etTutor;          //导师
    EditText etEntran;         //入学时间
    LinearLayout llEntran;      //入学时间
    TextView tvBirthday;        //生日
    TextView tvPhoto;           //添加照片
    ImageView ivPhoto;         //照片
    TextView tvSubmit;          //提交

    /**
     * Carries the chosen ids and labels between this screen and the pickers, which receive it as
     * the "bean" extra. In add mode it starts as a new empty bean.
     */
    private ClientScreenBean screenBean;
    /**
     * Non-empty means a new photo is waiting: submit then uploads before saving, and the enlarge
     * tap shows this path ahead of the saved photo. It is cleared after a successful upload.
     */
    private String strPath = "";        //图片路径

    private LocationUtils locationUtils = new LocationUtils();        //定位

    /**
     * Holds the last decoded photo; onDestroy recycles it if it is still live.
     */
    private Bitmap bitmap;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * These are the three permissions checkPermission needs before it opens the media picker.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private TakePhoto takePhoto;
    /**
     * Kept only while TakePhoto reports WAIT, so that onRequestPermissionsResult can resume the
     * pending call.
     */
    private InvokeParam invokeParam;
    /**
     * Local jpg written from the chosen or taken photo. It is the file uploadPictures sends and
     * the path passed to ClientPhotoActivity.
     */
    String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own saved state from the bundle; getTakePhoto creates the
        // instance here on first use.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client);
        // Binding must come after setContentView so that every required id is found.
        ButterKnife.bind(this);

        YUserId = getIntent().getStringExtra("YUserId");
        takePhoto = getTakePhoto();
        // Location starts at once because the school picker stays blocked until the listener has
        // supplied a city id.
        locationUtils.initLocation(mContext, new MyLocationListenner());

        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        // Edit mode needs both the bean and a non-empty YUserId; otherwise the form starts blank
        // with a fresh bean.
        if (screenBean != null && !TextUtils.isEmpty(YUserId)) {
            title.setTextTitle("修改客户");
            tvSchool.setText(screenBean.getSchoolText());
            tvBuilding.setText(screenBean.getBuildingText());
            tvFloor.setText(screenBean.getFloorText());
            tvRoom.setText(screenBean.getRoomText());
            etName.setText(screenBean.getName());
            if (!TextUtils.isEmpty(screenBean.getPhone())) {
                etPhone.setText(screenBean.getPhone());
            }
            etMajor.setText(screenBean.getMajor());
            tvRecord.setText(screenBean.getRecordText());
            etTutor.setText(screenBean.getTutorText());
            // Record ids 1 and 2 show the entrance-time row, the same rule the record chooser
            // applies when the user changes the record.
            if (screenBean.getRecordId().equals("1")
                    || screenBean.getRecordId().equals("2")) {
                llEntran.setVisibility(View.VISIBLE);
                etEntran.setText(screenBean.getEntranTime());
            } else {
                llEntran.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(screenBean.getBirthday())) {
                tvBirthday.setText(screenBean.getBirthday());
            }
            if (!TextUtils.isEmpty(screenBean.getPhoto())) {
                // Glide shows the fallback image if the stored photo fails to load.
                Glide.with(mContext).load(screenBean.getPhoto()).error(R.mipmap.zanwu).into(ivPhoto);
            }
        } else {
            screenBean = new ClientScreenBean();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "path" extra becomes strPath, which makes the next submit go through uploadPictures;
        // the upload itself sends filePath.
        if (intent != null) {
            strPath = intent.getStringExtra("path");
            // decodeFile returns null for a path it cannot decode, which leaves the preview empty.
            bitmap = BitmapFactory.decodeFile(strPath);
            ivPhoto.setImageBitmap(bitmap);
        }
    }

    /**
     * Called by the bound click listeners. Each location picker refuses to open until the level
     * above it has an id, so the order is school, then building, floor and room.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:      //选择学校
                // In add mode the city id arrives only from the location listener; in edit mode it
                // comes with the passed bean.
                if (TextUtils.isEmpty(screenBean.getCityId())) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                } else {
                    // Request codes 1 to 4 here match the school, building, floor and room cases
                    // in onActivityResult.
                    startActivityForResult(new Intent(mContext, SelectSchoolActivity.class)
                            .putExtra("CityId", screenBean.getCityId()), 1);
                }
                break;
            case R.id.tv_building:        //选择建筑物
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                } else {
                    Intent intent = new Intent(mContext, SelectBuildingActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole bean is sent so the picker can read the ids chosen above it.
                    bundle.putSerializable("bean", screenBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.tv_floor:           //楼层
                if (TextUtils.isEmpty(screenBean.getBuildingId())) {
                    ToastUtils.showT(mContext, "请选择建筑物");
                } else {
                    Intent intent = new Intent(mContext, SelectFloorActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", screenBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.tv_room:    //房间号
                if (TextUtils.isEmpty(screenBean.getFloorId())) {
                    ToastUtils.showT(mContext, "请选择楼层");
                } else {
                    Intent intent = new Intent(mContext, SelectRoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", screenBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 4);
                }
                break;
            case R.id.tv_record:  //学历
                // Offers four record choices with ids 1 to 4; the chosen id goes into the bean and
                // its label into the view.
                ChooseWindowBean bean = new ChooseWindowBean();
                bean.setData("1", "硕士在读");
                bean.setData("2", "博士在读");
                bean.setData("3", "硕士");
                bean.setData("4", "博士");
                MyChooseWindow window = new MyChooseWindow(this, bean.getDataList());
                window.setTitle("请选择学历");
                window.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String id, String text) {
                        screenBean.setRecordId(id);
                        tvRecord.setText(text);
                        // Any record other than 1 or 2 hides the entrance row and clears its value
                        // in both the field and the bean, so a stale entrance time is not
                        // submitted.
                        if (id.equals("1") || id.equals("2")) {
                            llEntran.setVisibility(View.VISIBLE);
                        } else {
                            etEntran.setText("");
                            llEntran.setVisibility(View.GONE);
                            screenBean.setEntranTime("");
                        }
                    }
                });
                window.showWindow();
                break;
            case R.id.tv_birthday:       //生日
                // The window opens on the date currently shown in the birthday field.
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
            case R.id.tv_photo:                //添加照片
                // Photo picking starts with the permission check.
                checkPermission();
                break;
            case R.id.iv_photo:                   //放大
                // A pending local photo is shown in preference to the saved one; if there is
                // neither, the tap does nothing.
                ArrayList<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(strPath)) {
                    list.add(strPath);
                    ImageBrowseActivity.startActivity(mContext, list, 0);
                } else {
                    if (!TextUtils.isEmpty(screenBean.getPhoto())) {
                        list.add(screenBean.getPhoto());
                        ImageBrowseActivity.startActivity(mContext, list, 0);
                    }
                }
                break;
            case R.id.tv_submit:                  //提交
                // The first failing check shows its toast and stops. Phone, tutor and birthday are
                // optional, and the entrance time is required only while its row is shown; isShown
                // is false if the row or any ancestor is hidden.
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                } else if (TextUtils.isEmpty(screenBean.getBuildingId())) {
                    ToastUtils.showT(mContext, "请选择建筑物");
                } else if (TextUtils.isEmpty(screenBean.getFloorId())) {
                    ToastUtils.showT(mContext, "请选择楼层");
                } else if (TextUtils.isEmpty(screenBean.getRoomId())) {
                    ToastUtils.showT(mContext, "请选择房间");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入姓名");
                } else if (TextUtils.isEmpty(etMajor.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入专业");
                } else if (TextUtils.isEmpty(screenBean.getRecordId())) {
                    ToastUtils.showT(mContext, "请选择学历");
                } else if (llEntran.isShown() && TextUtils.isEmpty(etEntran.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入入学时间");
                } else {
                    // The dialog stays up across the async upload and save, and the callbacks
                    // close it with DialogDimss.
                    showProcessDialog("提交中...");
                    // With no pending photo, the client is saved with whatever photo value the
                    // bean already holds.
                    if (TextUtils.isEmpty(strPath)) {
                        setAddClient();
                    } else {
                        uploadPictures();
                    }
                }
                break;
        }
    }

    //权限检查
    private void checkPermission() {
        // From API 23 on, permissions are granted at runtime, so missing ones are requested first;
        // on older versions the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //验证是否许可权限
            List<String> lackedPermission = new ArrayList<>();
            for (String str : PERMISSIONS_STORAGE) {
                // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
                // this collects the denied ones.
                if (checkSelfPermission(str) <= PackageManager.PERMISSION_DENIED) {
                    lackedPermission.add(str);
                }
            }

            // If any are missing, they are requested with code 0 and the picker is not opened in
            // this tap. Otherwise the picker opens with a fixed 1:1 square crop.
            if (lackedPermission.size() > 0) {
                String[] requestPermissions = new String[lackedPermission.size()];
                lackedPermission.toArray(requestPermissions);
                //请求权限
                requestPermissions(requestPermissions, 0);
            } else {
                // 选择图片并裁剪
                MediaPickerActivity.open(this, MEDIA_PICKER_REQUEST, new MediaOptions.Builder()
                        .setIsCropped(true).setFixAspectRatio(true).setAspectX(1).setAspectY(1).build());
            }
        } else {
            // 选择图片并裁剪
            MediaPickerActivity.open(this, MEDIA_PICKER_REQUEST, new MediaOptions.Builder()
                    .setIsCropped(true).setFixAspectRatio(true).setAspectX(1).setAspectY(1).build());
        }
    }

    /**
     * This code is kept apart from the picker codes 1 to 4 that onActivityResult also handles.
     */
    private static final int MEDIA_PICKER_REQUEST = 5;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 to 4 come from the location pickers; a result without data leaves the form as it
        // was.
        switch (requestCode) {
            case 1:    //学校
                if (data == null) {
                    return;
                }
                // A new school invalidates the building, floor and room, so their ids and labels
                // are cleared and their views reset. The building and floor cases below clear the
                // levels under them the same way.
                screenBean.setSchoolId(data.getStringExtra("schoolId"));
                screenBean.setSchoolText(data.getStringExtra("school"));
                tvSchool.setText(data.getStringExtra("school"));
                screenBean.setBuildingId("");         //将建筑物置空
                screenBean.setBuildingText("");
                tvBuilding.setText("请选择");
                screenBean.setFloorId("");
                screenBean.setFloorText("");
                tvFloor.setText("请选择");
                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");
                break;
            case 2:
                if (data == null) {
                    return;
                }
                screenBean.setBuildingId(data.getStringExtra("buildingId"));
                screenBean.setBuildingText(data.getStringExtra("building"));
                tvBuilding.setText(data.getStringExtra("building"));
                screenBean.setFloorId("");
                screenBean.setFloorText("");
                tvFloor.setText("请选择");
                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");
                break;
            case 3:
                if (data == null) {
                    return;
                }
                screenBean.setFloorId(data.getStringExtra("floorId"));
                screenBean.setFloorText(data.getStringExtra("floor"));
                tvFloor.setText(data.getStringExtra("floor"));
                screenBean.setRoomId("");
                screenBean.setRoomText("");
                tvRoom.setText("请选择");
                break;
            case 4:
                if (data == null) {
                    return;
                }
                // The room is the last level, so nothing below it is reset.
                screenBean.setRoomId(data.getStringExtra("roomId"));
                screenBean.setRoomText(data.getStringExtra("room"));
                tvRoom.setText(data.getStringExtra("room"));
                break;
            case MEDIA_PICKER_REQUEST:
                // Only the first selected item is used, and nothing happens if the list is empty
                // or missing.
                final List<MediaItem> mediaItems = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItems != null && mediaItems.size() > 0) {
                    // The cropped image is decoded and saved again in the upload cache directory,
                    // under a name made from the current time in milliseconds, so each pick gets a
                    // new file.
                    bitmap = BitmapFactory.decodeFile(mediaItems.get(0).getPathCropped(this));

                    //图片路径
                    String sImgPath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg";
                    // filePath now names the file that submit will upload; ClientPhotoActivity
                    // receives it with tag 2.
                    filePath = BitmapUtils.saveimg(bitmap, sImgPath);
                    Intent intent = new Intent(mContext, ClientPhotoActivity.class);
                    intent.putExtra("path", filePath);
                    intent.putExtra("tag", 2);
                    startActivity(intent);
                }
                break;
            default:
                // Any other request code belongs to TakePhoto, which completes its own camera or
                // crop flow and then reports through takeSuccess, takeFail or takeCancel.
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
    }

    //图片上传
    private void uploadPictures() {
        // Sends filePath as a multipart part named file_name. Code 0 means success: the local file
        // is deleted, the returned value becomes the bean's photo, strPath is cleared so a retry
        // does not upload again, and setAddClient runs with the dialog still open. Code 1 shows
        // the server's message, and any other code shows a generic upload error.
        File file = new File(filePath);
        HashMap<String, File> map = new HashMap<>();
        map.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://api.app.example/Fileupload/uploadimages", map,
                new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData data) {
                        if (data.getCode() == 0) {
                            FileUtils.deleteFile(file);
                            screenBean.setPhoto(data.getJson());
                            strPath = "";
                            setAddClient();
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

    //请求数据
    private void setAddClient() {
        // Sends YUserId, which is empty for a new client, with the bean's ids and the text each
        // input holds at this moment.
        StudyModel.setAddClient(mContext, YUserId, screenBean.getProvinceId(), screenBean.getCityId(),
                screenBean.getSchoolId(), screenBean.getBuildingId(), screenBean.getFloorId(),
                screenBean.getRoomId(), etName.getText().toString(), etPhone.getText().toString(),
                etMajor.getText().toString(), screenBean.getRecordId(), etTutor.getText().toString(),
                etEntran.getText().toString(), screenBean.getBirthday(), screenBean.getPhoto(), new IBase.CallBack() {
                    @Override
                    public void onResult(String json) {
                        try {
                            // The dialog is closed first so it goes away on every outcome,
                            // including a parse failure.
                            DialogDimss();
                            Result result = new Gson().fromJson(json, Result.class);
                            // On success, an edit also broadcasts client_list so a list screen can
                            // reload, and both add and edit then close this screen. A failed
                            // result shows its message and keeps the form open.
                            if (result.isOk()) {
                                if (!TextUtils.isEmpty(YUserId)) {
                                    ToastUtils.showT(mContext, "修改成功");
                                    sendBroadcast(new Intent("client_list"));        //修改成功，通知列表重新加载数据
                                } else {
                                    ToastUtils.showT(mContext, "添加成功");
                                }
                                finish();

                            } else {
                                ToastUtils.showT(mContext, result.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or handling the reply shows the shared
                            // error prompt.
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    //定位监听事件
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // adCode is the administrative code from the location result; a fix without one is
            // ignored.
            String adCode = location.getAdCode();
            if (!TextUtils.isEmpty(adCode)) {
                // Only add mode takes ids from the location, so an edit keeps the bean's stored
                // city and province.
                if (TextUtils.isEmpty(YUserId)) {     //添加时需要定义城市和省id
                    // The city id keeps the first four digits and the province id the first two,
                    // padded with zeros: an adCode of 123456 gives city 123400 and province
                    // 120000.
                    screenBean.setCityId(adCode.substring(0, 4) + "00");        //下标从0开始
                    screenBean.setProvinceId(adCode.substring(0, 2) + "0000");
                }
                // The city label is updated in both modes.
                tvLocation.setText("当前城市：" + location.getCity());
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are stopped so the listener no longer writes into this screen after it
        // is destroyed.
        locationUtils.stopLocation();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // A TakePhoto result becomes the pending photo: strPath gets the original path, and the
        // decoded image is passed to compressImg together with filePath, the path
        // ClientPhotoActivity is then given.
        strPath = result.getImage().getOriginalPath();
        bitmap = BitmapFactory.decodeFile(strPath);
        bitmap = BitmapUtils.compressImg(bitmap, filePath);
        Intent intent = new Intent(mContext, ClientPhotoActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("tag", 2);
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
        // Called through the TakePhoto proxy before a guarded call. WAIT means permissions are
        // being requested, so the parameters are kept for onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto turns the grant results into a permission type and acts on the stored
        // invokeParam according to it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state into the bundle before the activity's own state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        // Created once. The proxy from TakePhotoInvocationHandler sends TakePhoto calls through
        // this activity's invoke for the permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        File file = new File(filePath);
        // Creates the parent directory of filePath if needed, so that a file can be created at the
        // returned Uri.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }
}
