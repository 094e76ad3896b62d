/*
 * Lets the user choose a feedback category, type text and attach device pictures, then uploads the
 * pictures one at a time and submits everything together. mList feeds the grid and ends with an
 * empty string that acts as the add cell, while actualList holds only the real paths at the same
 * indexes. The picker and browse results rewrite both lists. On submit, count walks through
 * actualList, each upload result is appended to mPathUrl, and setFeedback runs once the last
 * upload succeeds. A single progress dialog covers both the upload and the submit steps.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.social.PictureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ChooseWindowBean;
import com.dormerio.bean.ReleaseDynamicBean;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.tools.window.MyChooseWindow;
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
 * 反馈页面
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Index in actualList of the next picture to upload; it is reset to 0 on each submit and
     * advanced only by a successful upload.
     */
    private int count = 0;
    TitleView title;// 标题栏
    TextView tvQuestion;// 反馈问题
    EditText etContent;// 反馈内容
    GridView gvPicture;// 选择图片
    private PictureAdapter adapter;
    /**
     * Grid data: picture paths followed by an empty string for the add cell, which is dropped once
     * nine pictures are shown.
     */
    private ArrayList<String> mList;
    private ArrayList<String> actualList;//选择的原图
    /**
     * Selection from the picker, handed back to the next picker launch and trimmed together with
     * the other lists when a picture is deleted.
     */
    private List<MediaItem> mMediaSelectedList;
    private PermissionDailog permissionDailog;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private ArrayList<String> mPathUrl;//上传图片路径集合
    private MyProcessDialog upLoadImgDialog;//上传中对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The title bar's right button submits. It checks that a question was chosen and that the
        // content is non-empty, and shows a toast and stops at the first check that fails.
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvQuestion.getText().toString().equals("请选择")) {
                    ToastUtils.show(mContext, "请选择反馈问题");
                } else if (etContent.getText().toString().equals("")) {
                    ToastUtils.show(mContext, "请输入反馈内容");
                } else if (mList != null && mList.size() > 0) {
                    count = 0;
                    upLoadImgDialog = new MyProcessDialog(mContext);
                    // With no pictures the feedback is sent at once; otherwise mPathUrl is cleared
                    // and the first upload starts the chain that ends in setFeedback.
                    if (actualList.size() == 0) {
                        upLoadImgDialog.setMsg("正在提交反馈...");
                        setFeedback();
                    } else {
                        upLoadImgDialog.setMsg("正在上传图片...");
                        mPathUrl.clear();
                        uploadPictures(new File(actualList.get(count)));
                    }
                    upLoadImgDialog.show();
                }
            }
        });
        mList = new ArrayList<String>();//原图路径集合
        actualList = new ArrayList<String>();
        mPathUrl = new ArrayList<String>();
        mList.add("");
        adapter = new PictureAdapter(FeedbackActivity.this, mList);
        gvPicture.setAdapter(adapter);
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The empty string marks the add cell. Any other cell is a picture whose grid
                // position equals its index in actualList, because the add cell is only ever
                // appended at the end.
                if (mList.get(position).equals("")) {
                    checkPermission();
                } else {
                    Intent intent = new Intent(FeedbackActivity.this, ImageBrowseActivity.class);
                    intent.putStringArrayListExtra("images", actualList);
                    intent.putExtra("position", position);
                    intent.putExtra("is_local", true);
                    // Request code 2 returns the index of a deleted picture, which
                    // onActivityResult handles.
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    /**
     * android 6.0及以上所需权限管理
     */
    private void checkPermission() {
        // Runtime permission checks start at Android 6.0 (API 23); older versions grant
        // permissions at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            for (int i = 0, size = PERMISSIONS_STORAGE.length; i < size; i++) {
                // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so this collects each
                // permission not yet granted.
                if (FeedbackActivity.this.checkSelfPermission(PERMISSIONS_STORAGE[i]) <= PackageManager.PERMISSION_DENIED) {
                    permissions.add(PERMISSIONS_STORAGE[i]);
                }
            }
            if (permissions.size() > 0) {
                String[] permission = new String[permissions.size()];
                permissions.toArray(permission);
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                requestPermissions(permission, 0);
            } else {
                MediaPickerActivity.open(FeedbackActivity.this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true).setMediaListSelected(mMediaSelectedList).build(), 9);
            }
        } else {
            MediaPickerActivity.open(FeedbackActivity.this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true).setMediaListSelected(mMediaSelectedList).build(), 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 0) {
            return;
        }
        if (permissionDailog != null)
            permissionDailog.dismiss();
        // If any permission is refused, the picker stays closed and nothing else happens; tapping
        // the add cell asks again.
        if (PermissionsUtils.allGranted(grantResults)) {
            MediaPickerActivity.open(FeedbackActivity.this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true).setMediaListSelected(mMediaSelectedList).build(), 9);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        } else {
            if (permissionDailog != null)
                permissionDailog.dismiss();
            if (requestCode == 1) {
                mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                if (mMediaSelectedList != null) {
                    // The new selection replaces the old one entirely, and both lists are rebuilt
                    // from it in the same order so their indexes match.
                    mList.clear();
                    actualList.clear();
                    for (int i = 0; i < mMediaSelectedList.size(); i++) {
                        MediaItem mMediaItem = mMediaSelectedList.get(i);
                        mList.add(mMediaItem.getPathOrigin(this));
                        actualList.add(mMediaItem.getPathOrigin(this));
                    }
                    // For example, 4 picks give 5 cells and 9 picks give 9 cells with no add cell.
                    if (mList.size() < 9) {
                        mList.add("");
                    }
                    adapter = new PictureAdapter(FeedbackActivity.this, mList);
                    gvPicture.setAdapter(adapter);
                }
            } else if (requestCode == 2) {
                if (data == null) {
                    return;
                }
                int position = data.getIntExtra("del_id", -1);
                if (position != -1) {
                    // With nine pictures there is no add cell, so one is appended before the
                    // removal: 9 cells become 10, then 9 cells holding eight pictures with the add
                    // cell last.
                    if (actualList.size() == 9) {
                        mList.add("");
                    }
                    mList.remove(position);
                    actualList.remove(position);
                    mMediaSelectedList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void uploadPictures(File file) {
        HashMap<String, File> files = new HashMap<>();
        files.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://api.app.example/Fileupload/uploadimages", files, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Code 0 means success, and the value from getJson is stored as that picture's
                // uploaded path. The next upload starts only after this one returns. With 3
                // pictures, index 0 is sent and count becomes 1, then index 1 and count 2, then
                // index 2 and count 3, which equals the size, so the feedback is submitted.
                if (data.getCode() == 0) {
                    count++;
                    mPathUrl.add(data.getJson());
                    if (count < actualList.size()) {
                        uploadPictures(new File(actualList.get(count)));
                    } else {
                        upLoadImgDialog.setMsg("正在提交反馈...");
                        setFeedback();
                    }
                } else if (data.getCode() == 1) {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(mContext, data.getJson());
                } else {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(mContext, "图片上传失败");
                }
            }
        });
    }

    /**
     * 提交反馈
     */
    private void setFeedback() {
        // The question sent is whatever text onViewClicked put into tvQuestion, and mPathUrl holds
        // the upload results in picture order.
        StudyModel.setFeedback(this, tvQuestion.getText().toString(), etContent.getText().toString(), mPathUrl, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is closed first so that it goes away on every outcome, including
                    // a parse failure.
                    upLoadImgDialog.dismiss();
                    Gson gson = new Gson();
                    ReleaseDynamicBean bean = gson.fromJson(result, ReleaseDynamicBean.class);
                    // Only a successful result closes the screen; otherwise the server message is
                    // shown and the input stays for another try.
                    if (bean.isOk()) {
                        ToastUtils.show(mContext, "提交成功");
                        finish();
                    } else {
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        // 数据源
        ChooseWindowBean options = new ChooseWindowBean();
        // Keys run from 0 to 2, but only the chosen value text is kept, and it becomes the
        // question that is checked on submit and sent with the feedback.
        options.setData("0", "软件有问题，不能正常使用");
        options.setData("1", "体验不合理，我要提出意见");
        options.setData("2", "我有其它问题反馈");
        MyChooseWindow chooseWindow = new MyChooseWindow(this, options.getDataList());
        // 设置标题
        chooseWindow.setTitle("反馈问题");
        // 设置选择监听
        chooseWindow.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
            @Override
            public void onDleClickListener(String key, String value) {
                tvQuestion.setText(value);
            }
        });
        // 显示 参数选择窗口
        chooseWindow.showWindow();
    }
}
