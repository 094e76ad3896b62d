/*
 * Collects an experiment report for an ordered product. The chosen application type shows either
 * the sample and electrophoresis sections or the slice and antigen sections, and the user attaches
 * up to three photos from the camera or the gallery through TakePhoto. Photo results go from
 * takeSuccess through mHandler into actualList and the grid list mList, and deletions made in the
 * image browser come back through onActivityResult. On submit the fields are validated and the
 * photos are uploaded one after another, with count as the cursor and the results collected in
 * mPathUrl; setGoodsReport then posts everything through StudyModel and closes the screen on
 * success.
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
import android.widget.LinearLayout;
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
import com.dormerio.bean.BottomSelectBean;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.tools.window.BottomLiatWindow;
import com.dormerio.tools.window.BottomSelectWindow;
import com.dormerio.tools.window.TwoSelectWindow1;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ReportUploadActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * These view fields carry no annotations and are package-visible because the companion
     * ViewBinder assigns them directly; they are null until ButterKnife.bind runs in onCreate.
     */
    TitleView title;
    EditText etCompany;
    EditText etDepartment;
    TextView tvApply;
    EditText etEvaluate;
    EditText etSpecies;
    EditText etCells;
    EditText etSample;
    LinearLayout llSample;
    TextView tvSlice;
    LinearLayout llSlice;
    EditText etCurrent;
    EditText etGel;
    EditText etRotary;
    LinearLayout llPulse;
    EditText etAntigen;
    LinearLayout llAntigen;
    EditText etSealing;
    EditText etEggs;
    EditText etDilution1;
    EditText etEggs1;
    EditText etDilution2;
    EditText etEggs2;
    EditText etName;
    GridView gvPicture;
    TextView tvSubmit;
    private TakePhoto takePhoto;
    private String applyId = "0";
    private PictureAdapter adapter;
    /**
     * mList backs the grid: it holds the paths of actualList in order, followed by one
     * empty-string entry that draws the add cell while there are fewer than three photos. Because
     * that entry sits last, any grid position below actualList.size() is also an index into
     * actualList.
     */
    private ArrayList<String> mList;
    private ArrayList<String> actualList;
    private MyProcessDialog upLoadImgDialog;
    /**
     * Holds the value each successful upload returns, in upload order; each submit clears it
     * before uploading starts.
     */
    private ArrayList<String> mPathUrl;
    private OrderGoodsBean mGoodsBean;
    private int count = 0;
    /**
     * filePath is the camera output path from the latest getImageCropUri call, and isCamera
     * records which picker was chosen; takeSuccess reads both to locate the new photo.
     */
    private String filePath = "";
    private boolean isCamera = true;
    /**
     * Kept while a runtime permission request is pending, so that onRequestPermissionsResult can
     * resume the TakePhoto call.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own pending-pick state from the saved bundle; getTakePhoto
        // creates the instance here on first use.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_upload);
        ButterKnife.bind(this);
        takePhoto = getTakePhoto();
        // The caller's order item, passed under "bean"; setGoodsReport reads its ids, so this
        // screen needs that extra.
        mGoodsBean = (OrderGoodsBean) getIntent().getSerializableExtra("bean");
        initData();
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The empty string marks the add cell, so tapping it opens the camera or gallery
                // chooser; a real path opens the image browser instead.
                if (mList.get(position).equals("")) {
                    TwoSelectWindow1 window = new TwoSelectWindow1(mContext);
                    window.setOnChooseClickListener(new TwoSelectWindow1.OnChooseClickListener() {
                        @Override
                        public void onTakingPicturesListener() {
                            isCamera = true;
                            // isCamera is set before the pick starts so takeSuccess, which runs
                            // later, knows to use filePath; getImageCropUri sets filePath while it
                            // builds the target uri.
                            takePhoto.onPickFromCapture(getImageCropUri());
                        }

                        @Override
                        public void onPhotoAlbumListener() {
                            isCamera = false;
                            takePhoto.onPickFromGallery();
                        }
                    });
                    window.showWindow();
                } else {//查看大图
                    Intent intent = new Intent(ReportUploadActivity.this, ImageBrowseActivity.class);
                    // The browser receives actualList and the tapped position, which match because
                    // the add cell sits after every photo; onActivityResult checks request code 2
                    // to apply a deletion.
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
        mList.add("");
        adapter = new PictureAdapter(ReportUploadActivity.this, mList);
        gvPicture.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                BottomSelectBean bean = new BottomSelectBean();
                bean.setData("0", "WB");
                bean.setData("1", "IHC");
                bean.setData("2", "IF");
                BottomLiatWindow window = new BottomLiatWindow(mContext, bean);
                window.setOnChooseClickListener(new BottomSelectWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String describeId, String describeValue) {
                        // Id "0" shows the sample and electrophoresis sections and hides the slice
                        // and antigen sections; any other id does the reverse. The fields of the
                        // sections being hidden are reset so their old values are not sent, and
                        // resetting slice restores the placeholder text that submit treats as no
                        // choice.
                        applyId = describeId;
                        tvApply.setText(describeValue);
                        if (describeId.equals("0")) {
                            llSample.setVisibility(View.VISIBLE);
                            llSlice.setVisibility(View.GONE);
                            llPulse.setVisibility(View.VISIBLE);
                            llAntigen.setVisibility(View.GONE);
                            tvSlice.setText("请选择");
                            etAntigen.setText("");
                        } else {
                            llSample.setVisibility(View.GONE);
                            llSlice.setVisibility(View.VISIBLE);
                            llPulse.setVisibility(View.GONE);
                            llAntigen.setVisibility(View.VISIBLE);
                            etSample.setText("");
                            etCurrent.setText("");
                            etGel.setText("");
                            etRotary.setText("");
                        }
                    }
                });
                window.showWindow();
                break;
            case R.id.tv_slice:
                BottomSelectBean bean1 = new BottomSelectBean();
                bean1.setData("0", "石蜡");
                bean1.setData("1", "冰冻");
                BottomLiatWindow window1 = new BottomLiatWindow(mContext, bean1);
                window1.setOnChooseClickListener(new BottomSelectWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String describeId, String describeValue) {
                        tvSlice.setText(describeValue);
                    }
                });
                window1.showWindow();
                break;
            case R.id.tv_submit:
                // The checks run top to bottom and stop at the first empty field with a toast for
                // that field, so each tap reports one missing field.
                if (TextUtils.isEmpty(etCompany.getText().toString())) {
                    ToastUtils.show(mContext, "请输入单位及专业");
                    return;
                }
                if (TextUtils.isEmpty(etDepartment.getText().toString())) {
                    ToastUtils.show(mContext, "请输入科室/实验室");
                    return;
                }
                if (TextUtils.isEmpty(etEvaluate.getText().toString())) {
                    ToastUtils.show(mContext, "请输入产品评价");
                    return;
                }
                if (TextUtils.isEmpty(etSpecies.getText().toString())) {
                    ToastUtils.show(mContext, "请输入种属");
                    return;
                }
                if (TextUtils.isEmpty(etCells.getText().toString())) {
                    ToastUtils.show(mContext, "请输入组织（细胞）信息");
                    return;
                }
                // Section fields are required only while their section is on screen; isShown also
                // needs every ancestor to be visible, so these checks follow whatever visibility
                // the application-type choice set.
                if (llSample.isShown() && TextUtils.isEmpty(etSample.getText().toString())) {
                    ToastUtils.show(mContext, "请输入上样量");
                    return;
                }
                if (llSlice.isShown() && tvSlice.getText().toString().equals("请选择")) {
                    ToastUtils.show(mContext, "请选择切片信息");
                    return;
                }
                if (llPulse.isShown() && TextUtils.isEmpty(etCurrent.getText().toString())) {
                    ToastUtils.show(mContext, "请输入电压（电流）值及电泳时间");
                    return;
                }
                if (llPulse.isShown() && TextUtils.isEmpty(etGel.getText().toString())) {
                    ToastUtils.show(mContext, "请输入凝胶浓度");
                    return;
                }
                if (llPulse.isShown() && TextUtils.isEmpty(etRotary.getText().toString())) {
                    ToastUtils.show(mContext, "请输入转膜条件");
                    return;
                }
                if (llAntigen.isShown() && TextUtils.isEmpty(etAntigen.getText().toString())) {
                    ToastUtils.show(mContext, "请输入抗原修复液");
                    return;
                }
                if (TextUtils.isEmpty(etSealing.getText().toString())) {
                    ToastUtils.show(mContext, "请输入封闭液成分");
                    return;
                }
                if (TextUtils.isEmpty(etEggs.getText().toString())) {
                    ToastUtils.show(mContext, "请输入卵育时间及温度");
                    return;
                }
                if (TextUtils.isEmpty(etDilution1.getText().toString())) {
                    ToastUtils.show(mContext, "请输入一抗稀释比例");
                    return;
                }
                if (TextUtils.isEmpty(etEggs1.getText().toString())) {
                    ToastUtils.show(mContext, "请输入一抗卵育时间及温度");
                    return;
                }
                if (TextUtils.isEmpty(etDilution2.getText().toString())) {
                    ToastUtils.show(mContext, "请输入二抗稀释比例");
                    return;
                }
                if (TextUtils.isEmpty(etEggs2.getText().toString())) {
                    ToastUtils.show(mContext, "请输入二抗卵育时间及温度");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(mContext, "请输入名称及厂家");
                    return;
                }
                if (mList == null || mList.size() <= 0) {
                    return;
                }
                // The cursor and the collected results are reset so that a retry after a failed
                // upload starts again from the first photo.
                count = 0;
                upLoadImgDialog = new MyProcessDialog(mContext);
                // With no photos the report is sent straight away; otherwise the first upload
                // starts here, and uploadPictures chains the rest and calls setGoodsReport after
                // the last one.
                if (actualList.size() == 0) {// 提交评价
                    upLoadImgDialog.setMsg("正在提交报告...");
                    mPathUrl.clear();
                    setGoodsReport();
                } else {
                    upLoadImgDialog.setMsg("正在上传图片...");
                    mPathUrl.clear();
                    File imgFile = new File(actualList.get(count));
                    uploadPictures(imgFile);
                }
                // The dialog is shown after the request starts; the asynchronous callbacks dismiss
                // it, either in an upload failure branch or in setGoodsReport's result.
                upLoadImgDialog.show();
                break;
            case R.id.tv_rules:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://api.mall.example/Wap/SysHtml?InformationId=97"));
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadPictures(File file) {
        HashMap<String, File> map = new HashMap<>();
        map.put("file_name", file);
        String url = "https://api.mall.example/Fileupload/uploadimages";
        RemoteDataHandler.asyncMultipartPost(ReportUploadActivity.this, url, map, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Code 0 means success: the returned value is stored, count advances, and the next
                // photo is uploaded from inside this callback, so uploads run one at a time. With
                // two photos: index 0 uploads and count becomes 1, index 1 uploads and count
                // becomes 2, which equals the size, so the report is sent.
                if (data.getCode() == 0) {
                    count++;
                    mPathUrl.add(data.getJson());
                    if (count < actualList.size()) {
                        File imgFile = new File(actualList.get(count));
                        uploadPictures(imgFile);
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
        final String productId = mGoodsBean.getProductId();
        final String categoryId = mGoodsBean.getCategoryId();
        // Sent as the request's "Status" field.
        final String orderCommodityId = mGoodsBean.getOrderCommodityId();
        final String company = etCompany.getText().toString();
        final String department = etDepartment.getText().toString();
        final String apply = tvApply.getText().toString();
        final String evaluate = etEvaluate.getText().toString();
        final String species = etSpecies.getText().toString();
        final String cells = etCells.getText().toString();
        final String sample = etSample.getText().toString();
        final String current = etCurrent.getText().toString();
        final String gel = etGel.getText().toString();
        final String sealing = etSealing.getText().toString();
        final String rotary = etRotary.getText().toString();
        final String eggs = etEggs.getText().toString();
        final String dilution1 = etDilution1.getText().toString();
        final String eggs1 = etEggs1.getText().toString();
        final String dilution2 = etDilution2.getText().toString();
        final String eggs2 = etEggs2.getText().toString();
        final String name = etName.getText().toString();
        final String slice = tvSlice.getText().toString();
        final String antigen = etAntigen.getText().toString();
        // Only the first three upload results are sent, each in its own parameter, and a missing
        // one is sent as an empty string; this matches the grid's limit of three photos.
        final String image = mPathUrl.size()>0?mPathUrl.get(0):"";
        final String image1 = mPathUrl.size()>1?mPathUrl.get(1):"";
        final String image2 = mPathUrl.size()>2?mPathUrl.get(2):"";
        StudyModel.setGoodsReport(this, productId, categoryId, orderCommodityId, company,
                department, apply, evaluate, species, cells, sample, current, gel, sealing,
                rotary, eggs, dilution1, eggs1, dilution2, eggs2, name,slice, antigen,image,image1,image2, new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            upLoadImgDialog.dismiss();
                            // A null or unparsable result throws inside the try, and the catch
                            // shows the generic error text.
                            Result entity = new Gson().fromJson(result, Result.class);
                            if (entity.isOk()) {
                                // On success the "my_order_list" broadcast goes out to any
                                // registered receiver, the success screen opens and this screen
                                // finishes.
                                sendBroadcast(new Intent("my_order_list"));
                                startActivity(new Intent(mContext, ReportSucceedActivity.class));
                                ToastUtils.show(mContext, "上传成功");
                                finish();
                            } else {
                                ToastUtils.show(mContext, entity.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, ReportUploadActivity.this.getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        // A camera capture is written to the path that getImageCropUri prepared, so that path is
        // used; a gallery pick reports the original path of the chosen image.
        String mPath;
        if (isCamera) {
            mPath = filePath;
        } else {
            mPath = result.getImage().getOriginalPath();
        }
        // The path is passed to mHandler rather than added to the lists here, so the list and grid
        // updates happen in handleMessage.
        Message message = new Message();
        message.what = 1;
        message.obj = mPath;
        mHandler.sendMessage(message);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's proxy calls this before a pick; when the permission answer is still pending
        // (WAIT), the parameters are kept so the call can go ahead after the user responds.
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
        // The stored invocation is handed to PermissionManager, which resumes or drops the pending
        // pick according to the result.
        PermissionManager.handlePermissionsResult((Activity) mContext, type, invokeParam, this);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String mPath = (String) msg.obj;
                // Each new photo is appended, and mList is then rebuilt from actualList with the
                // add cell only while there are fewer than three. A second photo gives [p1, p2,
                // ""]; a third gives [p1, p2, p3] with no add cell, so no more photos can be
                // picked.
                actualList.add(mPath);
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result goes to TakePhoto first so that camera and gallery results reach
        // takeSuccess; request code 2 comes from the image browser.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 2) {
            if (intent == null) return;
            int del = intent.getIntExtra("del_id", -1);
            if (del != -1) {
                // With three photos there is no add cell, so one is appended before the removal to
                // give the grid a way to add again. Deleting index 1 from [p1, p2, p3] gives [p1,
                // p2, p3, ""] and then [p1, p3, ""], with actualList [p1, p3].
                if (actualList.size() == 3) {
                    mList.add("");
                }
                mList.remove(del);
                actualList.remove(del);
                adapter.notifyDataSetChanged();
            }
        }
    }
    //获取TakePhoto实例
    public TakePhoto getTakePhoto() {
        // Created on first call and wrapped by TakePhotoInvocationHandler with this activity as
        // the InvokeListener, so permission-checked calls pass through invoke; onCreate calls this
        // before it assigns takePhoto, and both calls get the same instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 获取图片储存路径
     */
    private Uri getImageCropUri() {
        // Each call names a new file after the current time in milliseconds, so captures don't
        // overwrite one another, and stores the path in filePath for takeSuccess.
        filePath = BitmapUtils.getExternalCache(mContext) + "/" + String.format("report_%d.jpg", System.currentTimeMillis());
        File file = new File(filePath);
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }
}
