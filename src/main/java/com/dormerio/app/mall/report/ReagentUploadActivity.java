/*
 * Collects a reagent usage report for the ordered product passed in the "bean" extra: four
 * required text fields and up to three photos. Photos come from the camera or gallery through
 * `TakePhoto`, which this class keeps in step with its lifecycle by forwarding `onCreate`,
 * `onSaveInstanceState`, `onActivityResult` and permission results to it. `actualList` holds the
 * real local paths, while `mList` backs the grid and is `actualList` plus a trailing "" add-cell
 * while there are fewer than three photos. On submit, the photos are uploaded one after another,
 * the returned URLs collect in `mPathUrl`, and then `setGoodsReport` sends the report. On success
 * it broadcasts, opens the success screen and finishes.
 */
package com.dormerio.app.mall.report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dormerio.adapter.social.PictureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.GoodsReportBean;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.tools.window.TwoSelectWindow1;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ReagentUploadActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    TitleView title;
    EditText etCompany;
    EditText etDepartment;
    EditText etEvaluate;
    EditText etContent;
    GridView gvPicture;
    TextView tvSubmit;
    /**
     * Set by `getImageCropUri` just before a camera capture and read back in `takeSuccess`, since
     * the camera path is used instead of the result's own path.
     */
    private String filePath = "";
    /**
     * Grid contents; the "" placeholder is always the last entry, so positions before it match
     * indexes in `actualList`.
     */
    private ArrayList<String> mList;
    private ArrayList<String> actualList;//存放实际图片List
    private PictureAdapter adapter;
    private OrderGoodsBean mGoodsBean;
    private MyProcessDialog upLoadImgDialog;
    /**
     * Uploaded image URLs in upload order; entries 0–2 become the three picture parameters of the
     * report request.
     */
    private ArrayList<String> mPathUrl;
    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check returns WAIT, so the pending photo call can be replayed
     * once the user answers.
     */
    private InvokeParam invokeParam;
    /**
     * Index of the next photo to upload; it is reset on each submit and advanced only on a
     * successful upload.
     */
    private int count = 0;

    /**
     * Records which source the user picked, since `takeSuccess` reads the path differently for
     * camera and gallery.
     */
    private boolean isCamera = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `TakePhoto` must restore its saved state before use; `getTakePhoto` caches the instance
        // it creates, so the assignment below gets this same object.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_upload);
        ButterKnife.bind(this);
        takePhoto = getTakePhoto();
        mGoodsBean = (OrderGoodsBean) getIntent().getSerializableExtra("bean");
        initData();
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A "" entry is the add cell, so tapping it offers camera or gallery, while any
                // other cell opens the browser for existing photos.
                if (mList.get(position).equals("")) {
                    TwoSelectWindow1 window = new TwoSelectWindow1(mContext);
                    window.setOnChooseClickListener(new TwoSelectWindow1.OnChooseClickListener() {
                        @Override
                        public void onTakingPicturesListener() {
                            isCamera = true;
                            // `getImageCropUri` chooses a new file and stores its path in
                            // `filePath` before the capture starts.
                            takePhoto.onPickFromCapture(getImageCropUri());
                        }

                        @Override
                        public void onPhotoAlbumListener() {
                            isCamera = false;
                            takePhoto.onPickFromGallery();
                        }
                    });
                    window.showWindow();
                } else {
                    Intent intent = new Intent(ReagentUploadActivity.this, ImageBrowseActivity.class);
                    // The browser is given `actualList`, which has no placeholder, and request
                    // code 2 lets `onActivityResult` apply a deletion.
                    intent.putStringArrayListExtra("images", actualList);
                    intent.putExtra("position", position);
                    intent.putExtra("is_local", true);
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        actualList = new ArrayList<>();
        mPathUrl = new ArrayList<>();
        // The grid starts with just the add cell.
        mList.add("");
        adapter = new PictureAdapter(this, mList);
        gvPicture.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etCompany.getText().toString())) {
                    ToastUtils.show(mContext, "请输入单位及专业");
                    return;
                }
                if (TextUtils.isEmpty(etDepartment.getText().toString())) {
                    ToastUtils.show(mContext, "请输入科室/实验室");
                    return;
                }
                if (TextUtils.isEmpty(etEvaluate.getText().toString())) {
                    ToastUtils.show(mContext, "请输入使用结果");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(mContext, "请输入实验条件");
                    return;
                }
                // `count` and `mPathUrl` are reset on every submit, so a retry after a failed
                // upload starts from the first photo.
                if (mList != null && mList.size() > 0) {
                    count = 0;
                    upLoadImgDialog = new MyProcessDialog(mContext);
                    // With no photos the report is sent straight away with three empty picture
                    // values. Otherwise only the first upload starts here, and the upload callback
                    // chains the rest.
                    if (actualList.size() == 0) {
                        upLoadImgDialog.setMsg("正在提交报告...");
                        mPathUrl.clear();
                        setGoodsReport();
                    } else {
                        upLoadImgDialog.setMsg("正在上传图片...");
                        mPathUrl.clear();
                        uploadPictures(new File(actualList.get(count)));
                    }
                    // The dialog is shown after the request has been started; the callbacks
                    // dismiss it on failure or once the report response arrives.
                    upLoadImgDialog.show();
                }

                break;
            case R.id.tv_rules:
                startActivity(new Intent(this, ImpactWebviewActivity.class)
                        .putExtra("url", "https://api.mall.example/Wap/SysHtml?InformationId=97"));
                break;
        }
    }

    /**
     * Uploads one file under the part name "file_name". On code 0 it appends the returned URL and
     * either uploads `actualList[count]` or, after the last one, submits the report. For example,
     * with two photos: upload 0 succeeds (count becomes 1, and 1 < 2), upload 1 succeeds (count
     * becomes 2), then the report is sent with pic1 = u0, pic2 = u1 and pic3 "".
     */
    private void uploadPictures(File file) {
        HashMap<String, File> files = new HashMap<>();
        files.put("file_name", file);
        String url = "https://api.mall.example/Fileupload/uploadimages";
        RemoteDataHandler.asyncMultipartPost(this, url, files, new RemoteDataHandler.Callback() {

            @Override
            public void dataLoaded(ResponseData data) {
                if (data.getCode() == 0) {
                    count++;
                    mPathUrl.add(data.getJson());
                    if (count < actualList.size()) {
                        uploadPictures(new File(actualList.get(count)));
                    } else {
                        upLoadImgDialog.setMsg("正在提交评价...");
                        setGoodsReport();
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

    private void setGoodsReport() {
        // The picture URLs are passed by position, and any slot beyond the uploaded count is sent
        // as "".
        StudyModel.setGoodsReport(this, mGoodsBean.getProductId(), mGoodsBean.getCategoryId(), mGoodsBean.getOrderCommodityId(),
                etCompany.getText().toString(), etDepartment.getText().toString(), etEvaluate.getText().toString(), etContent.getText().toString(),
                mPathUrl.size() > 0 ? mPathUrl.get(0) : "", mPathUrl.size() > 1 ? mPathUrl.get(1) : "", mPathUrl.size() > 2 ? mPathUrl.get(2) : "", new IBase.CallBack() {
                    @Override
                    public void onResult(String response) {
                        try {
                            // The dialog is dismissed before parsing, so it closes on the ok,
                            // not-ok and exception paths alike.
                            upLoadImgDialog.dismiss();
                            GoodsReportBean bean = new Gson().fromJson(response, GoodsReportBean.class);
                            if (bean.isOk()) {
                                // The "my_order_list" broadcast goes out before the success screen
                                // opens and this screen finishes.
                                sendBroadcast(new Intent("my_order_list"));
                                startActivity(new Intent(mContext, ReportSucceedActivity.class));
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

    @Override
    public void takeSuccess(TResult result) {
        String path = "";
        // Camera captures write to the file chosen in `getImageCropUri`, so their path comes from
        // `filePath`; gallery picks use the picked image's original path.
        if (isCamera) {
            path = filePath;
        } else {
            path = result.getImage().getOriginalPath();
        }
        // The path is passed to `mHandler` with `what` 1, so the list and grid are updated in
        // `handleMessage` rather than inside the `TakePhoto` callback.
        Message m = new Message();
        m.what = 1;
        m.obj = path;
        mHandler.sendMessage(m);
    }

    /**
     * The no-argument `Handler` uses the looper of the thread that creates the activity, so
     * messages are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String path = (String) msg.obj;
                // Rebuilds `mList` from `actualList` and appends the add cell only while there are
                // fewer than three photos. For example, two photos give [p1,p2,""], and a third
                // gives [p1,p2,p3] with no add cell.
                actualList.add(path);
                mList.clear();
                mList.addAll(actualList);
                if (mList.size() < 3) {
                    mList.add("");
                }
                adapter = new PictureAdapter(mContext, mList);
                gvPicture.setAdapter(adapter);
            }
        }
    };

    /**
     * A failed capture leaves both lists and the grid unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * A cancelled pick likewise changes nothing.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Every `TakePhoto` call passes through here. WAIT means a permission request is pending,
        // so the call is stored for `onRequestPermissionsResult` to resume.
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
        // Passes the user's answer with the stored `invokeParam` to
        // `PermissionManager.handlePermissionsResult` for the pending photo call.
        PermissionManager.handlePermissionsResult((Activity) mContext, type, invokeParam, this);
        PermissionsUtils.closedialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // `TakePhoto` saves its own state into the bundle before the activity's state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // `TakePhoto` sees every result first, because capture and gallery results arrive here
        // too; request code 2 comes from the image browser.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data == null) {
                    return;
                }
                // `del_id` is an index into `actualList`; -1 means the browser returned without a
                // deletion.
                int id = data.getIntExtra("del_id", -1);
                if (id != -1) {
                    // With three photos `mList` has no add cell, so one is appended first to keep
                    // "" last. For example, [a,b,c] becomes [a,b,c,""], and removing index 1 gives
                    // [a,c,""]. With fewer photos the "" is already last.
                    if (actualList.size() == 3) {
                        mList.add("");
                    }
                    mList.remove(id);
                    actualList.remove(id);
                    // The lists were changed in place, so the existing adapter is asked to refresh
                    // instead of a new one being created.
                    adapter.notifyDataSetChanged();
                }

                break;
        }

    }

    /**
     * Creates the `TakePhoto` on first use and reuses it afterwards. `TakePhotoInvocationHandler`
     * wraps it so each call is first checked through `invoke` for permissions.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //实现拍照图片输出
    private Uri getImageCropUri() {
        // Builds a path in the external cache directory named from the current time in
        // milliseconds, such as report_123.jpg. Any missing parent directory is created, and a
        // file URI is returned as the capture target.
        filePath = BitmapUtils.getExternalCache(mContext) + "/" + String.format("report_%d.jpg", System.currentTimeMillis());
        File file = new File(filePath);
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }
}
