/*
 * Lets a user pick a school, building and floor, enter a room name, attach a photo and submit. On
 * submit, uploadPictures sends the photo first and setAddRoom then sends the room with the JSON
 * the upload returned. A location listener supplies the city id, which gates both school selection
 * and submission. Each selector screen reports back through onActivityResult, which stores ids and
 * labels in the shared screenBean and clears the lower levels when a higher one changes. A picked
 * image (request 5) or a captured one (takeSuccess) is saved to filePath and opened in a preview
 * screen, and a path later delivered through onNewIntent becomes strPath, the displayed photo.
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
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.Result;
import com.dormerio.common.Constants;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.LocationUtils;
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

/**
 * 客户-添加房间
 */
public class AddRoomActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener{

    TitleView title;
    TextView tvLocation;
    TextView tvSchool;
    TextView tvBuilding;
    TextView tvFloor;
    EditText etRoom;
    ImageView ivSee;
    ImageView ivPhoto;
    LinearLayout llPhoto;
    EditText etNote;
    TextView tvSubmit;
    /**
     * Read from the launching intent; after a successful add it decides between moving on to room
     * selection and simply finishing.
     */
    private boolean isSelect = false;
    /**
     * Shared selection state holding ids and labels for school, building and floor. It is passed
     * to the selector screens and read at submit, and an empty id means that level has not been
     * chosen yet.
     */
    private ClientScreenBean screenBean;
    /**
     * Stays empty until the first location fix that carries an adcode arrives; school selection
     * and submit refuse to go on while it is empty.
     */
    private String mCityId = "";
    private LocationUtils locationUtils = new LocationUtils();
    private TakePhoto takePhoto;

    /**
     * Path of the displayed photo, set only in onNewIntent and takeSuccess. Whether it is empty
     * decides if a tap on the photo previews it or starts a new pick.
     */
    private String strPath = "";
    private Bitmap bitmap;

    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The photo helper receives the saved state before the layout is built; the assignment a
        // few lines below gets back the same lazily created instance.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_room);
        ButterKnife.bind(this);

        isSelect = getIntent().getBooleanExtra("isSelect", false);
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        takePhoto = getTakePhoto();

        // When the intent carries no bean, a blank one is used so that every later getter call has
        // an object to read.
        if (screenBean == null) {
            screenBean = new ClientScreenBean();
        }
        // Labels are restored only when a school label exists; the building and floor labels are
        // then copied as given, even if they are empty.
        if (!TextUtils.isEmpty(screenBean.getSchoolText())) {
            tvSchool.setText(screenBean.getSchoolText());
            tvBuilding.setText(screenBean.getBuildingText());
            tvFloor.setText(screenBean.getFloorText());
        }

        // Location updates start here and are stopped in onDestroy; the listener fills in mCityId
        // asynchronously.
        locationUtils.initLocation(mContext, new MyLocationListenner());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent is read for a "path" extra; that file is decoded and shown, and
        // the path becomes the one that submit checks for.
        if (intent!=null){
            strPath = intent.getStringExtra("path");
            bitmap = BitmapFactory.decodeFile(strPath);
            ivPhoto.setImageBitmap(bitmap);
        }
    }

    public void onViewClicked(View view) {
        // Every bound clickable view arrives here and is told apart by its id. A guard that fails
        // shows a toast and returns early.
        switch (view.getId()) {
            case R.id.iv_photo: // 查看照片
                if (!TextUtils.isEmpty(strPath)){
                    ArrayList<String> images = new ArrayList<>();
                    images.add(strPath);
                    ImageBrowseActivity.startActivity(mContext, images, 0);
                    // Breaking inside the if is what keeps a preview from also starting a pick.
                    break;
                }
                // 还没有照片时按拍照处理
            case R.id.ll_photo: // 拍照
                checkPermission();
                break;
            case R.id.iv_see: // 查看已添加房间
                // Viewing the rooms already added needs a floor, because the floor id is the only
                // key passed along with type 4.
                if (TextUtils.isEmpty(screenBean.getFloorId())) {
                    ToastUtils.showT(mContext, "请选择楼层");
                    return;
                }
                startActivity(new Intent(mContext, SeeAddedActivity.class).putExtra("type", 4).putExtra("floorId", screenBean.getFloorId()));
                break;
            case R.id.tv_school: // 选择学校
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                    return;
                }
                // Request code 1 routes the returned school to case 1 of onActivityResult.
                startActivityForResult(new Intent(mContext, SelectSchoolActivity.class).putExtra("CityId", mCityId), 1);
                break;
            case R.id.tv_building: // 选择建筑物
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }
                Intent intent = new Intent(mContext, SelectBuildingActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean is passed so the building screen knows which school was chosen;
                // request code 2 returns to case 2.
                bundle.putSerializable("bean", screenBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_floor: // 选择楼层
                if (TextUtils.isEmpty(screenBean.getBuildingId())) {
                    ToastUtils.showT(mContext, "请选择建筑物");
                    return;
                }
                Intent intent2 = new Intent(mContext, SelectFloorActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", screenBean);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, 3);
                break;
            case R.id.tv_submit: // 提交
                // Checks run from city down to photo, so the toast always names the highest
                // missing item. Only when all of them pass is the dialog shown and the upload
                // started.
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                    return;
                }
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }
                if (TextUtils.isEmpty(screenBean.getBuildingId())) {
                    ToastUtils.showT(mContext, "请选择建筑物");
                    return;
                }
                if (TextUtils.isEmpty(screenBean.getFloorId())) {
                    ToastUtils.showT(mContext, "请选择楼层");
                    return;
                }
                if (TextUtils.isEmpty(etRoom.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入房间名");
                    return;
                }
                if (TextUtils.isEmpty(strPath)){
                    ToastUtils.showT(mContext, "请添加照片");
                    return;
                }
                showProcessDialog("提交中...");
                uploadPictures();
                break;
        }
    }

    //添加图片
    private void checkPermission(){
        // Below Android 6.0, permissions are granted at install time, so the picker opens straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            for (String permission : PERMISSIONS_STORAGE){
                // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so this collects every
                // permission not yet granted.
                if (checkSelfPermission(permission)<= PackageManager.PERMISSION_DENIED){
                    permissionList.add(permission);
                }
            }
            if (permissionList.size()> 0){
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                // When any permission is missing, only the request is made; the picker is not
                // opened in this call.
                requestPermissions(permissions, 0);
            }else {
                // Opens the picker with request code 5 and a fixed 1:1 crop; the result comes back
                // in case 5 of onActivityResult.
                MediaPickerActivity.open(this, 5, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1).setAspectY(1).build());
            }
        }else {
            MediaPickerActivity.open(this, 5, new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1).setAspectY(1).build());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selector results are recognised by request code alone, and a null data intent leaves the
        // bean unchanged.
        switch (requestCode) {
            case 1:
                if (data == null) return;
                screenBean.setSchoolId(data.getStringExtra("schoolId"));
                screenBean.setSchoolText(data.getStringExtra("school"));
                tvSchool.setText(data.getStringExtra("school"));
                // A new school invalidates the building and floor, so their ids are cleared and
                // their labels reset. The guards in onViewClicked then force the user to choose
                // them again.
                screenBean.setBuildingId("");
                tvBuilding.setText("请选择");
                screenBean.setFloorId("");
                tvFloor.setText("请选择");
                break;
            case 2:
                if (data == null) return;
                screenBean.setBuildingId(data.getStringExtra("buildingId"));
                screenBean.setBuildingText(data.getStringExtra("building"));
                tvBuilding.setText(data.getStringExtra("building"));
                // In the same way, a new building clears only the floor.
                screenBean.setFloorId("");
                tvFloor.setText("请选择");
                break;
            case 3:
                if (data == null) return;
                screenBean.setFloorId(data.getStringExtra("floorId"));
                screenBean.setFloorText(data.getStringExtra("floor"));
                tvFloor.setText(data.getStringExtra("floor"));
                break;
            case 5:
                List<MediaItem> mediaItemSelected = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItemSelected != null && mediaItemSelected.size()>0){
                    // Only the first selected item is used. Its cropped file is decoded and
                    // re-saved in the upload cache directory under a name built from the current
                    // time in milliseconds.
                    bitmap = BitmapFactory.decodeFile(mediaItemSelected.get(0).getPathCropped(this));
                    String cachePath = Constants.CACHE_DIR_UPLOADING_IMG +"/"+System.currentTimeMillis()+".jpg";
                    // filePath is the file that uploadPictures later sends and that setAddRoom
                    // deletes after a successful add.
                    filePath = BitmapUtils.saveimg(bitmap, cachePath);
                    Intent intent = new Intent(mContext, ClientPhotoActivity.class);
                    intent.putExtra("path", filePath);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                }
                break;
            default:
                // Any other request code belongs to the photo helper, which reports back through
                // takeSuccess, takeFail or takeCancel.
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 图片上传
     */
    private String filePath = "";
    /**
     * Sends the file at filePath as a single multipart part named file_name. On success the dialog
     * shown by submit stays up, because setAddRoom dismisses it later.
     */
    private void uploadPictures(){
        File file = new File(filePath);
        final HashMap<String, File> files = new HashMap<>();
        files.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://appapi.shop.example/Fileupload/uploadimages", files, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Code 0 passes the returned JSON on as the room's picture data; the local copy is
                // deleted only once the room is added, so a failed add can be submitted again.
                // Code 1 carries a server message that is shown as is; any other code gets a
                // generic failure toast.
                if (data.getCode() == 0) {
                    setAddRoom(data.getJson());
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


    private void setAddRoom(String picJson) {
        showProcessDialog("提交中...");
        // The room is keyed by the chosen floor id and carries the typed name, the upload's JSON
        // and the note.
        StudyModel.setAddRoom(mContext, screenBean.getFloorId(), etRoom.getText().toString(), picJson,
                etNote.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            DialogDimss();
                            // Any parse failure or other exception in this block ends in the
                            // generic error toast; the dialog has already been dismissed by then,
                            // so it cannot stay up.
                            Result result_ = new Gson().fromJson(result, Result.class);
                            if (result_.isOk()) {
                                FileUtils.deleteFile(new File(filePath));
                                // isSelect picks the next step: moving to room selection, or
                                // showing a toast and finishing.
                                if (isSelect) {
                                    MoveUtils.go(mContext, SelectRoomActivity.class);
                                } else {
                                    ToastUtils.showT(mContext, "添加成功");
                                    finish();
                                }
                            } else {
                                ToastUtils.showT(mContext, result_.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    /**
     * 定位 获取城市ID
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix without an adcode is ignored, which leaves mCityId empty and the gates closed.
            if (!TextUtils.isEmpty(location.getAdCode())) {
                tvLocation.setText("当前城市：" + location.getCity());
                // The city id keeps the first four characters of the adcode and appends 00; for
                // example, 123456 becomes 123400.
                mCityId = location.getAdCode().substring(0, 4) + "00";
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationUtils.stopLocation();
    }



    @Override
    public void takeSuccess(TResult result) {
        // A captured image follows the same route as a picked one: the original is compressed into
        // filePath and the preview screen opens with tag 1. Here, strPath is also set directly.
        strPath = result.getImage().getOriginalPath();
        bitmap = BitmapFactory.decodeFile(strPath);
        bitmap = BitmapUtils.compressImg(bitmap, filePath);
        Intent intent = new Intent(mContext, ClientPhotoActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("tag", 1);
        startActivity(intent);
    }

    private InvokeParam invokeParam;
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the helper's call is paused, so its parameters are kept for
        // onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeFail(TResult result, String msg) { }

    @Override
    public void takeCancel() { }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for both the picker's request and the helper's request arrive here; the helper
        // resolves the outcome against the stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper saves its own state before the superclass does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(){
        // The helper is created once and cached. Binding it through the invocation handler makes
        // its calls pass through invoke for the permission check.
        if (takePhoto == null) {
            //获得接口对象,这时就可以用这个自定义takephoto框架了
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));

        }
        return takePhoto;
    }

    /**
     * 裁剪
     */
    private Uri getImageCropUri() {
        // Creates the parent directory of filePath if needed before returning a file Uri for it.
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return  Uri.fromFile(file);
    }

}
