/*
 * Runs the first step of creating a circle: the user picks and crops a square logo, which is
 * uploaded right away, and enters a name, plus a short title in location mode. Tapping the logo
 * goes through checkPermission, which either requests camera and storage permissions or opens the
 * media picker. The picker result arrives in onActivityResult, is saved to filePath and sent by
 * uploadPictures, whose callback records the returned logo URL and sets logoUploaded. The
 * next-step button proceeds only once that flag is set; it copies the name and short title into
 * the CreateInfoBean received from the caller and passes it, with isLot, to
 * CreateInterestActivity2. TakePhoto callbacks reuse the same upload path.
 */
package com.dormerio.app.circle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.dormerio.bean.CreateInfoBean;
import com.dormerio.common.Constants;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class CreateInterestActivity1 extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivLogo;
    EditText etName;
    TextView tvNextstep;
    EditText etShorttitle;
    LinearLayout llShorttitle;
    /**
     * Bean handed in through the "bean" extra. This step fills in the logo URL, name and short
     * title, then forwards it to the next step.
     */
    private CreateInfoBean createBean;
    /**
     * Last decoded image; it is shown in ivLogo only after its upload succeeds.
     */
    private Bitmap bitmap;
    /**
     * True when the caller asks for a location circle. It changes the title, reveals the
     * short-title row and makes the short title required.
     */
    private boolean isLot = false;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Target file for the image to upload. onActivityResult replaces it with a fresh timestamped
     * path for each pick, and uploadPictures reads whatever it holds at call time.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg";
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private MyProcessDialog upLoadImgDialog;
    /**
     * Set only by a successful upload response. onViewClicked needs it together with a non-null
     * bitmap.
     */
    private boolean logoUploaded = false;
    PermissionDailog permissionDailog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the saved state before the layout is set, so it can restore what it
        // kept in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_interest1);
        ButterKnife.bind(this);
        isLot = getIntent().getBooleanExtra("isLot", false);
        takePhoto = getTakePhoto();
        createBean = (CreateInfoBean) getIntent().getSerializableExtra("bean");
        if (isLot) {
            tvTitle.setText("创建位置圈子");
            llShorttitle.setVisibility(View.VISIBLE);
        }

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncation happens inside the watcher. Pasting 40 characters makes the text 40
                // long, so it is cut to the first 32 and the cursor is moved to the end. The
                // setText call fires this watcher again, but at 32 characters the check fails, so
                // it does not loop.
                if (s.toString().length() > 32) {
                    ToastUtils.showT(mContext, "圈子名称不能超过32字");
                    etName.setText(etName.getText().toString().substring(0, 32));
                    Selection.setSelection(etName.getText(), etName.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        etShorttitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same truncation as the name field, with a limit of 8 characters.
                if (s.toString().length() > 8) {
                    ToastUtils.showT(mContext, "圈子名称不能超过8字");
                    etShorttitle.setText(etShorttitle.getText().toString().substring(0, 8));
                    Selection.setSelection(etShorttitle.getText(), etShorttitle.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_logo:
                checkPermission();
                break;
            case R.id.tv_nextstep:
                // Guards run in order and stop at the first failure: logo uploaded, then name
                // non-empty, then, only in location mode, short title non-empty.
                if (bitmap == null || !logoUploaded) {
                    ToastUtils.showT(this, "请选择圈子头像");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(this, "请输入圈子名称");
                    return;
                }
                if(isLot){
                    if (TextUtils.isEmpty(etShorttitle.getText().toString())) {
                        ToastUtils.showT(this, "请输入圈子短标题");
                        return;
                    }
                }
                createBean.setName(etName.getText().toString());
                // The short title is copied even outside location mode, where it was not required.
                createBean.setShorttitle(etShorttitle.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", createBean);
                // isLot is passed along so the next step shows the same title.
                startActivity(new Intent(this, CreateInterestActivity2.class).putExtra("isLot", isLot).putExtras(bundle));
                break;
        }
    }

    // 缺少权限时先申请，否则打开图库选择并裁剪图片
    private void checkPermission() {
        // Runtime permission checks exist only from API 23. On older versions the permissions are
        // granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = new ArrayList<>();
            for (String permission : PERMISSIONS_STORAGE) {
                // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so this collects every
                // permission not yet granted.
                if (checkSelfPermission(permission) <= PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.size() > 0) {
                String[] perms = new String[deniedPermissions.size()];
                deniedPermissions.toArray(perms);
                // The explanation dialog is shown alongside the system request. It is dismissed in
                // onActivityResult, and PermissionsUtils.closedialog is called when the request
                // result comes back.
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                // Request code 0 reaches onRequestPermissionsResult, which hands the outcome to
                // TakePhoto's PermissionManager. This branch does not open the picker.
                requestPermissions(perms, 0);
            } else {
                // Request code 1 must match the case in onActivityResult. The crop is locked to a
                // 1:1 aspect ratio so the logo is square.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here before the permission dialog is dismissed or any upload
        // starts.
        if (resultCode == RESULT_CANCELED) return;
        if(permissionDailog != null){
            permissionDailog.dismiss();
        }
        switch (requestCode) {
            case 1:
                upLoadImgDialog = new MyProcessDialog(this);
                upLoadImgDialog.setMsg("图片上传中...");
                upLoadImgDialog.show();
                // The progress dialog is already showing at this point, so the empty-selection
                // branch has to dismiss it itself.
                List<MediaItem> mediaItemSelected = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItemSelected != null && mediaItemSelected.size() > 0) {
                    bitmap = BitmapFactory.decodeFile(mediaItemSelected.get(0).getPathCropped(this));
                    // Each pick gets a new timestamped name, so each upload uses its own file. The
                    // path that saveimg returns then replaces it, and uploadPictures reads that
                    // value.
                    filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg";
                    filePath = BitmapUtils.saveimg(bitmap,filePath);
                    uploadPictures();
                } else {
                    upLoadImgDialog.dismiss();
                }
                break;
        }
    }

    private void uploadPictures() {
        File file = new File(filePath);
        HashMap<String, File> params = new HashMap<>();
        // The image is sent under the multipart key "file_name".
        params.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://appapi.example/Fileupload/uploadimages", params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Reply code 0 means success, and its JSON payload is stored as the logo URL. Code
                // 1 carries a server message that is shown as is, and any other code shows a
                // generic failure. A failed upload leaves the old preview and logoUploaded
                // unchanged.
                upLoadImgDialog.dismiss();
                if (data.getCode() == 0) {
                    createBean.setLogo_url(data.getJson());
                    logoUploaded = true;
                    ivLogo.setImageBitmap(bitmap);
                } else if (data.getCode() == 1) {
                    ToastUtils.show(CreateInterestActivity1.this, data.getJson());
                } else {
                    ToastUtils.show(CreateInterestActivity1.this, "图片上传失败");
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed image is written to this.filePath, which is what uploadPictures sends.
        String originalPath = result.getImage().getOriginalPath();
        // Mirrors the picker path in onActivityResult, except that the image is compressed into
        // the current filePath without generating a new name.
        upLoadImgDialog = new MyProcessDialog(this);
        upLoadImgDialog.setMsg("图片上传中...");
        upLoadImgDialog.show();
        bitmap = BitmapFactory.decodeFile(originalPath);
        bitmap = BitmapUtils.compressImg(bitmap, this.filePath);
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
        // When the library reports WAIT, the pending call is kept so that
        // onRequestPermissionsResult can pass it to handlePermissionsResult.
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
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the same bundle before the activity's own state is
        // saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        // Created lazily by wrapping TakePhotoImpl through TakePhotoInvocationHandler, with this
        // activity as its InvokeListener. onCreate calls this before assigning the field, so both
        // refer to the same instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private Uri getImageCropUri() {
        // Creates the parent directory if it is missing, then returns a file URI for filePath.
        File file = new File(filePath);
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }
}
