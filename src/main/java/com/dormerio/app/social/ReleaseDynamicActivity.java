/*
 * Lets the user write text, choose local pictures into a grid and publish both as a post. The grid
 * list and the path list are kept parallel, with one trailing empty entry as the add slot, which
 * is dropped once nine pictures are chosen. Picking goes through the media picker with request
 * code 1 after a runtime permission check, and previewing goes through the image browser with
 * request code 2, which may report a deletion. Publishing uploads the pictures one at a time,
 * collects each server response into mPathUrl, then sends the text with them and opens the new
 * post's detail screen. One progress dialog spans the uploads and the publish call.
 */
package com.dormerio.app.social;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.social.PictureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ReleaseDynamicBean;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class ReleaseDynamicActivity extends BaseActivity {

    TitleView title;
    EditText etContent;
    GridView gvPicture;
    // Grid entries; an empty string is the "add picture" slot
    private ArrayList<String> mList;
    // Local paths of the selected pictures
    private ArrayList<String> actualList;
    /**
     * Passed back to the picker as the pre-selected items so reopening it keeps the current
     * choice; replaced by each picker result.
     */
    private List<MediaItem> mMediaSelectedList;
    private PictureAdapter adapter;
    private MyProcessDialog upLoadImgDialog;
    /**
     * Server responses from each successful upload, in picture order, sent along with the post
     * text.
     */
    private ArrayList<String> mPathUrl;
    /**
     * Index of the next picture to upload, which also equals the number uploaded so far in the
     * current run.
     */
    private int count = 0;
    /**
     * Explanation dialog shown during the permission request and dismissed by either result
     * callback.
     */
    PermissionDailog permissionDailog;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * Permissions checked before the media picker is opened.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_dynamic);
        ButterKnife.bind(this);
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks publishing before any upload starts.
                if (etContent.getText().toString().equals("")) {
                    ToastUtils.show(ReleaseDynamicActivity.this, "请输入动态内容");
                    return;
                }
                if (mList != null && mList.size() > 0) {
                    // Resets the upload index so every publish attempt starts from the first
                    // picture.
                    count = 0;
                    upLoadImgDialog = new MyProcessDialog(ReleaseDynamicActivity.this);
                    // With no pictures, the post is published straight away.
                    if (actualList.size() == 0) {
                        upLoadImgDialog.setMsg("正在发布动态...");
                        setDynamic();
                    } else {
                        upLoadImgDialog.setMsg("正在上传图片...");
                        // Drops responses from an earlier run so only this run's uploads reach
                        // setDynamic.
                        mPathUrl.clear();
                        // Starts the upload chain at index 0; uploadPictures carries on from
                        // there.
                        uploadPictures(new File(actualList.get(count)));
                    }
                    upLoadImgDialog.show();
                }
            }
        });
        mList = new ArrayList<>();
        actualList = new ArrayList<>();
        mPathUrl = new ArrayList<>();
        // The grid starts with only the add slot.
        mList.add("");
        adapter = new PictureAdapter(this, mList);
        gvPicture.setAdapter(adapter);
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The empty entry is the add slot.
                if (mList.get(position).equals("")) {
                    checkPermission();
                } else {
                    Intent intent = new Intent(ReleaseDynamicActivity.this, ImageBrowseActivity.class);
                    // A grid position indexes actualList directly because pictures come first and
                    // the add slot is always last.
                    intent.putStringArrayListExtra("images", actualList);
                    intent.putExtra("position", position);
                    intent.putExtra("is_local", true);
                    // Request code 2 routes the browser's answer, possibly a del_id, to
                    // onActivityResult.
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    private void checkPermission() {
        // Runtime permissions apply from Android 6.0; on older versions they are granted at
        // install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permList = new ArrayList<>();
            for (String per : PERMISSIONS_STORAGE) {
                // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so this collects every
                // permission not yet granted.
                if (checkSelfPermission(per) <= PackageManager.PERMISSION_DENIED) {
                    permList.add(per);
                }
            }
            // The explanation dialog is shown alongside the system request and dismissed when
            // the permission result arrives.
            if (permList.size() > 0) {
                String[] permissions = new String[permList.size()];
                permList.toArray(permissions);
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                // Request code 0 is the one onRequestPermissionsResult acts on.
                requestPermissions(permissions, 0);
            } else {
                // Everything already granted: opens the picker with request code 1, pre-selecting
                // the current choice.
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true)
                        .setMediaListSelected(mMediaSelectedList).build(), 9);
            }
        } else {
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true)
                    .setMediaListSelected(mMediaSelectedList).build(), 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from checkPermission is handled here.
        if (requestCode != 0) {
            return;
        }
        if (permissionDailog != null) {
            permissionDailog.dismiss();
        }
        // The picker opens only if every requested permission was granted; otherwise nothing more
        // happens.
        if (PermissionsUtils.allGranted(grantResults)) {
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true)
                    .setMediaListSelected(mMediaSelectedList).build(), 9);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or browser leaves the current selection untouched.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (permissionDailog!=null) {
            permissionDailog.dismiss();
        }
        if (requestCode == 1) {
            // The picker result replaces the whole selection, and both lists are rebuilt from it,
            // which keeps them parallel.
            mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if (mMediaSelectedList != null) {
                mList.clear();
                actualList.clear();
                for (int i = 0; i < mMediaSelectedList.size(); i++) {
                    MediaItem mediaItem = mMediaSelectedList.get(i);
                    mList.add(mediaItem.getPathOrigin(this));
                    actualList.add(mediaItem.getPathOrigin(this));
                }
                // The add slot is only kept below nine pictures, e.g. four picked gives five grid
                // entries, nine picked gives nine.
                if (mList.size() < 9) {
                    mList.add("");
                }
                adapter = new PictureAdapter(this, mList);
                gvPicture.setAdapter(adapter);
            }
        } else if (requestCode == 2) {
            if (data == null) {
                return;
            }
            // -1 is the default meaning no picture was deleted in the browser.
            int del_id = data.getIntExtra("del_id", -1);
            if (del_id != -1) {
                // This check must run before actualList shrinks: with nine pictures and no slot,
                // deleting index 3 first appends the slot, making ten entries, then the removal
                // leaves eight pictures plus the slot.
                if (actualList.size() == 9) {
                    mList.add("");
                }
                mList.remove(del_id);
                actualList.remove(del_id);
                // Removing it here too keeps the deleted picture out of the next picker session.
                mMediaSelectedList.remove(del_id);
                adapter.notifyDataSetChanged();
            }
        }
    }


    private void uploadPictures(File file) {
        HashMap<String, File> upLoadPhoto = new HashMap<>();
        // Each picture goes up as one multipart request under the "file_name" key.
        upLoadPhoto.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://appapi.example/Fileupload/uploadimages", upLoadPhoto, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.getCode() == 0) {
                    count++;
                    // The response body is stored as is and later passed to setDynamic.
                    mPathUrl.add(data.getJson());
                    // With three pictures count goes 0 to 1, 2 and 3; at 3 it is no longer below
                    // the size, so publishing begins.
                    if (count < actualList.size()) {
                        uploadPictures(new File(actualList.get(count)));
                    } else {
                        upLoadImgDialog.setMsg("正在发布动态...");
                        setDynamic();
                    }
                } else if (data.getCode() == 1) {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(ReleaseDynamicActivity.this, data.getJson());
                } else {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(ReleaseDynamicActivity.this, "图片上传失败");
                }
            }
        });
    }

    private void setDynamic() {
        StudyModel.setDynamic(this, etContent.getText().toString(), mPathUrl, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissing before parsing ends the dialog whatever the outcome.
                    upLoadImgDialog.dismiss();
                    ReleaseDynamicBean mBean = new Gson().fromJson(result, ReleaseDynamicBean.class);
                    if (mBean.isOk()) {
                        ToastUtils.show(ReleaseDynamicActivity.this, "发布成功");
                        // Opens the new post's details using the id the server returned, and
                        // finishes so back does not return to this form.
                        startActivity(new Intent(ReleaseDynamicActivity.this, DynamicDetailsActivity.class)
                                .putExtra("is_final", false)
                                .putExtra("dynamic_id", mBean.getList().getId()));
                        finish();
                    } else {
                        ToastUtils.show(ReleaseDynamicActivity.this, mBean.getMsg());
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
        // Clears the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
