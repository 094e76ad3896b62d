/*
 * Shows the current user's profile and lets the user replace the portrait or open nickname
 * editing. Each onResume calls getMyUser, which fetches the profile and fills the text fields.
 * Tapping the portrait runs checkPermission, which either asks for camera and storage access or
 * opens a media picker that crops to a square. onRequestPermissionsResult opens the picker once
 * access allows it. The picked image returns in onActivityResult, is saved to a timestamped file
 * and is sent by uploadPictures; the image reference that comes back goes to setUserPortrait,
 * which reloads the profile on success. upLoadImgDialog is created in onActivityResult and closed
 * by the upload callbacks.
 */
package com.dormerio.app.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.alter.ModifyNicknameActivity;
import com.dormerio.bean.MyUserBean;
import com.dormerio.bean.ReleaseDynamicBean;
import com.dormerio.common.Constants;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class PersonalActivity extends BaseActivity {


    TitleView title;
    ImageView ivPortrait;
    LinearLayout llPortrait;
    TextView tvNickname;
    LinearLayout llNickname;
    TextView tvUsername;
    TextView tvGender;
    TextView tvDate;
    TextView tvCompany;
    TextView tvMajors;
    TextView tvCulture;
    /**
     * This starting path is replaced in onActivityResult with a timestamped name before any
     * upload; compressImg writes to whatever path is current.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/lecenseimg.jpg";
    private File file;
    private Bitmap bitmap;
    private MyProcessDialog upLoadImgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the fields when the user comes back from
        // ModifyNicknameActivity or after a portrait change.
        getMyUser();

    }

    private void getMyUser(){
        StudyModel.getMyUser(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    MyUserBean bean = new Gson().fromJson(json, MyUserBean.class);
                    if (bean.isOk()) {
                        // The picture reference and the sex value both go to IconUtil, which sets
                        // the portrait image.
                        IconUtil.setUserIcon(mContext, bean.getList().getUserPic(), ivPortrait,bean.getList().getUserSex()) ;
                        tvNickname.setText(bean.getList().getUserNick());
                        tvUsername.setText(bean.getList().getUserName());
                        tvGender.setText(bean.getList().getUserSexText());
                        tvDate.setText(bean.getList().getUserBirthday());
                        tvCompany.setText(bean.getList().getCompany());
                        tvMajors.setText(bean.getList().getSpecialty());
                        tvCulture.setText(bean.getList().getBackground());

                    } else {
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // A null bean or list, or malformed JSON, ends here with the generic prompt
                    // and leaves the fields as they were.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * checkPermission checks these three one by one and requests only the ones that are missing.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private PermissionDailog permissionDailog;

    //检查权限
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needPer = new ArrayList<>();
            for (String temp : PERMISSIONS_STORAGE) {
                int result = this.checkSelfPermission(temp);
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so a result above -1 means
                // granted and is skipped; only denied permissions go into needPer.
                if (result > PackageManager.PERMISSION_DENIED) {

                } else {
                    needPer.add(temp);
                }
            }
            if(needPer.size()>0){
                String[] mStringArray = new String[needPer.size()];
                needPer.toArray(mStringArray);
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                // The explanation dialog stays up during the system prompt and is closed in
                // onRequestPermissionsResult, which does not check this request code 0.
                this.requestPermissions(mStringArray, 0);
            }else {
                // Request code 1 is the code onActivityResult looks for; the options ask for a
                // crop fixed at a 1:1 ratio.
                MediaPickerActivity.open(this, 1,
                        new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1)
                                .setAspectY(1).build());
            }
        } else {
            // Below Android 6.0 there are no runtime permission checks, so the picker opens
            // directly.
            MediaPickerActivity.open(this, 1,
                    new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1)
                            .setAspectY(1).build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs when the permission prompt closes. It opens the picker unless storage was denied
        // (the album needs no camera, and from Android 13 storage is never granted), then closes
        // the explanation dialog.
        boolean granted = grantResults.length > 0;
        // granted starts false when grantResults is empty, as when the prompt is interrupted, so
        // the picker stays closed. For example, on API 30 with the camera denied and both storage
        // permissions granted, no entry clears granted and the picker opens.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && !Manifest.permission.CAMERA.equals(permissions[i])) {
                granted = false;
            }
        }
        if (granted) {
            MediaPickerActivity.open(this, 1,
                    new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(true).setAspectX(1)
                            .setAspectY(1).build());
        }
        if (permissionDailog != null){
            permissionDailog.dismiss();
        }
    }

    /**
     * Reached from the binder's listeners. The nickname row passes the nickname currently shown
     * under the "name" extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_portrait:
                checkPermission();
                 break;
            case R.id.ll_nickname:
                startActivity(new Intent(PersonalActivity.this, ModifyNicknameActivity.class)
                        .putExtra("name",tvNickname.getText().toString()));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here, before any dialog is created.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // 1 is the request code that both picker paths pass to MediaPickerActivity.open.
        if (requestCode == 1) {
            upLoadImgDialog = new MyProcessDialog(mContext);
            upLoadImgDialog.setMsg("图片上传中...");
            upLoadImgDialog.show();
            List<MediaItem> result = MediaPickerActivity.getMediaItemSelected(data);
            if (result != null && result.size() > 0) {
                // Only the first selected item is used, decoded from its cropped copy.
                bitmap = BitmapFactory.decodeFile(result.get(0).getPathCropped(mContext));
                // The timestamped name gives each upload its own file, and the path that saveimg
                // returns is the one uploaded.
                filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + System.currentTimeMillis() + ".jpg";
                filePath = BitmapUtils.saveimg(bitmap, filePath);
                file = new File(filePath);
                uploadPictures(file);

            } else {
                // With nothing selected, the dialog closes here, since no upload callback will run
                // to close it.
                upLoadImgDialog.dismiss();
            }
        }
    }

    /**
     * 压缩保存后上传
     */
    private void compressImg() {
        bitmap = BitmapUtils.compressImage(bitmap);
        this.file = new File(this.filePath);
        try {
            // The finally block closes the stream even when compress or flush throws; any
            // exception is then only printed, and uploadPictures is not reached.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(this.file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            uploadPictures(this.file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 上传图片
     */
    private void uploadPictures(File file) {

        String url = "https://appapi.host.example/Fileupload/uploadimages";

        HashMap<String, File> params = new HashMap<String, File>();
        // The file is sent as the single multipart part named "file_name".
        params.put("file_name", file);

        RemoteDataHandler.asyncMultipartPost(PersonalActivity.this, url, params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Dismissing before the branch closes the dialog on every outcome. Code 0 passes
                // the response text on as the new picture reference, code 1 shows the response
                // text as the message, and any other code shows a generic failure notice.
                upLoadImgDialog.dismiss();
                if (data.getCode() == 0) {
                    setUserPortrait(data.getJson());
                } else if (data.getCode() == 1) {
                    ToastUtils.show(mContext, data.getJson());
                } else {
                    ToastUtils.show(mContext, "图片上传失败");
                }
            }
        });
    }


    private void setUserPortrait(String src){
        StudyModel.setUserPortrait(mContext, src, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    upLoadImgDialog.dismiss();
                    ReleaseDynamicBean bean = new Gson().fromJson(json, ReleaseDynamicBean.class);
                    if (bean.isOk()) {
                        // The profile is fetched again so the portrait view shows the new picture.
                        getMyUser();
                    } else {
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }
}
