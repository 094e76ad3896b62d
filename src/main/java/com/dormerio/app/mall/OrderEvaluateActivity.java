/*
 * Lets the user rate and review one purchased item. It shows the item passed in the intent, loads
 * impression tags and extra attribute choices from the server, and collects a star score, text and
 * photos. Picked photos go through a main-thread Handler that re-encodes non-JPEG files and then
 * fills the grid, adding an empty-string add slot while fewer than three photos are shown.
 * Submitting uploads the photos one at a time, collecting the server replies in mPathUrl, and only
 * then sends the review. The review step reads the impression response, so submission is refused
 * until that response has arrived.
 */
package com.dormerio.app.mall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.adapter.social.PictureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.GetimpressBean;
import com.dormerio.bean.OrderEvaluateBean;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.AttrTypeLayout;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.StarBar;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class OrderEvaluateActivity extends BaseActivity {
    TitleView title;
    ImageView ivImage;
    TextView tvGoodsName;
    TextView tvSpecifica;
    StarBar sbScore;
    FlowTagLayout ftImpress;
    EditText etContent;
    GridView gvPicture;
    AttrTypeLayout atlType1;
    AttrTypeLayout atlType2;
    AttrTypeLayout atlType3;
    LinearLayout llEspecial;
    EditText etSpecificname;
    TextView tvRules;
    EditText etSpecies;
    TextView tvPrompt;
    private OrderGoodsBean mGoodsBean;
    private MyProcessDialog myProcessDialog;
    private PermissionDailog permissionDailog;
    /**
     * Grid contents: local photo paths, possibly followed by an empty string that acts as the
     * add-photo slot. Positions line up with actualList because the slot is always kept last.
     */
    private ArrayList<String> mList;
    private PictureAdapter adapter;
    private GetimpressBean impressBean;
    /**
     * The raw impression response, kept even when it is not ok; impressBean is set only on success
     * and is what setGoodsEvaluate indexes into.
     */
    private GetimpressBean result;
    /**
     * Index into actualList of the next photo to upload; it is reset to 0 before each submission.
     */
    private int count = 0;
    private ArrayList<String> actualList;
    /**
     * Values returned by the upload endpoint, one per photo in upload order, sent along with the
     * review.
     */
    private ArrayList<String> mPathUrl;
    private MyProcessDialog upLoadImgDialog;
    /**
     * Current picker selection, passed back as preselected items when the picker reopens and
     * trimmed together with the path lists on delete.
     */
    private List<MediaItem> mMediaSelectedList;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window for the keyboard so the comment box stays visible, but keeps the
        // keyboard hidden until a field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_order_evaluate);
        // Views must be bound before initView uses them, and initView reads the goods bean that
        // getImpression needs, so these calls must stay in this order.
        ButterKnife.bind(this);
        initView();
        initData();
        getImpression();
    }

    private void initView() {
        tvPrompt.setText(fromHtml("再写 <font color='#ff854c'>20</font> 字可获得<font color='#ff854c'> 40 </font>积分"));
        myProcessDialog = new MyProcessDialog(this);
        myProcessDialog.setMsg("加载中...");
        sbScore.setIntegerMark(true);//设置是否只能设置为整数评分
        sbScore.setStarMark(5.0f);//设置默认评分
        mGoodsBean = (OrderGoodsBean) getIntent().getSerializableExtra("bean");
        if (mGoodsBean != null) {
            Glide.with(mContext).load(mGoodsBean.getIcon()).error(R.mipmap.img_waiting).into(ivImage);
            tvGoodsName.setText(mGoodsBean.getProductName());
            tvSpecifica.setText("规格：" + mGoodsBean.getStandard());
        }
        ftImpress.setTagCheckedMode(2);
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The empty-string slot opens the picker. Any other cell opens the browser on the
                // real paths at the same position, requested with code 2 so that a deletion comes
                // back through onActivityResult.
                if (mList.get(position).equals("")) {
                    checkPermission();
                } else {
                    Intent intent = new Intent(OrderEvaluateActivity.this, ImageBrowseActivity.class);
                    intent.putStringArrayListExtra("images", actualList);
                    intent.putExtra("position", position);
                    intent.putExtra("is_local", true);
                    startActivityForResult(intent, 2);
                }

            }
        });
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: non-empty text first, then a loaded impression response,
                // because setGoodsEvaluate dereferences it.
                if (etContent.getText().toString().equals("")) {
                    ToastUtils.show(OrderEvaluateActivity.this, "请输入评论内容");
                } else if (result == null || result.getList() == null) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                } else {
                    if (mList != null && mList.size() > 0) {
                        count = 0;
                        upLoadImgDialog = new MyProcessDialog(OrderEvaluateActivity.this);
                        // With no photos the review is sent directly. Otherwise the first upload
                        // starts the chain in uploadPictures, which sends the review after the
                        // last upload. mPathUrl is cleared first so that a repeated submission
                        // does not resend earlier values.
                        if (actualList.size() == 0) {
                            upLoadImgDialog.setMsg("正在提交评论...");
                            setGoodsEvaluate();
                        } else {
                            upLoadImgDialog.setMsg("正在上传图片...");
                            mPathUrl.clear();
                            uploadPictures(new File(actualList.get(count)));
                        }
                        upLoadImgDialog.show();
                    }
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain before the 20-character mark; for example, 7
                // typed characters give 13. From 20 on, a fixed message is shown.
                if (etContent.getText().toString().length() < 20) {
                    tvPrompt.setText(fromHtml("再写 <font color='#ff854c'>" + (20 - etContent.getText().toString().length()) + "</font> 字可获得<font color='#ff854c'> 40 </font>积分"));
                } else {
                    tvPrompt.setText(fromHtml("已经写 <font color='#ff854c'>20</font> 字可获得<font color='#ff854c'> 40</font> 积分"));
                }
            }
        });
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            List<String> PermissionList = new ArrayList<>();
            for (String permission : PERMISSIONS_STORAGE) {
                // A result at or below PERMISSION_DENIED counts as missing, and only missing
                // permissions are requested.
                if (checkSelfPermission(permission) <= PackageManager.PERMISSION_DENIED) {
                    PermissionList.add(permission);
                }
            }

            //申请权限
            if (PermissionList.size() > 0) {
                // When anything is missing, the explanation dialog is shown and the request is
                // made, but the picker is not opened on this path; the dialog is dismissed in
                // onActivityResult.
                String[] permissions = new String[PermissionList.size()];
                PermissionList.toArray(permissions);
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:",
                        "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                requestPermissions(permissions, 0);
            } else {//已有权限
                // All three permissions are held, so the picker opens with the current selection
                // preselected; onActivityResult reads its selection in the request code 1 branch.
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder()
                        .canSelectMultiPhoto(true)
                        .setMediaListSelected(mMediaSelectedList)
                        .build(), 3);
            }
        } else {//系统低于6.0直接执行
            // Before Android 6.0, permissions are granted at install time, so the picker opens
            // directly.
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder()
                    .canSelectMultiPhoto(true)
                    .setMediaListSelected(mMediaSelectedList)
                    .build(), 3);
        }
    }

    /**
     * Each type 1 message carries one picked path and is queued by onActivityResult. The messages
     * run on the main looper in posting order, so the lists grow in selection order. Type 2
     * finishes the batch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String path = (String) msg.obj;
                    // The last four characters decide the format, so only a lowercase .jpg suffix
                    // is kept as is; for example, photo.PNG or photo.jpeg is re-encoded.
                    String extension = path.substring(path.length() - 4, path.length());
                    if (extension.equals(".jpg")) {
                    } else {//包类型不对，修改成jpg
                        // The re-encoded copy gets a timestamp file name. If reading or
                        // compressing throws, path stays at the original file.
                        String newPath = BitmapUtils.getSdcardBasePath() + "/" + System.currentTimeMillis() + ".jpg";
                        try {
                            FileInputStream in = new FileInputStream(path);
                            try {
                                BitmapUtils.compressImg(BitmapFactory.decodeStream(in), newPath);
                            } finally {
                                in.close();
                            }
                            path = newPath;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    mList.add(path);
                    actualList.add(path);
                    // mList was cleared before the batch, so its size equals the selection count
                    // exactly when the last path is added; with three picks, the third message
                    // sends type 2.
                    if (mMediaSelectedList.size() == mList.size()) {
                        handler.sendEmptyMessage(2);
                    }
                    break;
                case 2:
                    myProcessDialog.dismiss();
                    // The add slot is appended only while fewer than three photos are shown. A
                    // fresh adapter is set because mList was rebuilt.
                    if (mList.size() < 3) {
                        mList.add("");
                    }
                    adapter = new PictureAdapter(OrderEvaluateActivity.this, mList);
                    gvPicture.setAdapter(adapter);
                    break;
            }
        }
    };

    /**
     * API 24 and later take an explicit mode, and legacy mode matches the one-argument call used
     * below that level.
     */
    public Spanned fromHtml(String htmlContent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlContent);
        }
    }

    private void initData() {
        mList = new ArrayList<>();
        actualList = new ArrayList<>();
        mPathUrl = new ArrayList<>();
        // The grid starts with only the add slot.
        mList.add("");
        adapter = new PictureAdapter(this, mList);//设置适配器
        gvPicture.setAdapter(adapter);
    }

    private void getImpression() {
        showProcessDialog("加载中...");
        // Runs after initView has read mGoodsBean. The callback fills the impression tags and, for
        // special products, the two attribute pickers; otherwise it hides that section.
        StudyModel.getImpression(this, mGoodsBean.getProductId(), new IBase.CallBack() {
            @Override
            public void onResult(String s) {
                try {
                    DialogDimss();
                    // result is assigned before isOk is checked. Any parse failure or missing
                    // field in the reply is caught and shown as the generic error.
                    result = new Gson().fromJson(s, GetimpressBean.class);
                    if (result.isOk()) {
                        impressBean = result;
                        ArrayList<String> list = new ArrayList<>();
                        // Tag positions in the flow layout match indices in dataList, and
                        // setGoodsEvaluate relies on this to map selections back to ids.
                        for (int i = 0; i < result.getList().getDataList().size(); i++) {
                            list.add(result.getList().getDataList().get(i).getName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                                R.layout.simple_text_5, list);
                        ftImpress.setAdapter(adapter);
                        if (result.getList().isSpecial()) {
                            atlType1.initView(result.getList().getUsedList());
                            atlType3.initView(result.getList().getSampletypeList());
                        } else {
                            llEspecial.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.show(OrderEvaluateActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or browser leaves all lists untouched.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Any other return closes the permission explanation if it was shown.
        if (permissionDailog != null) {
            permissionDailog.dismiss();
        }
        if (requestCode == 1) {
            mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if (mMediaSelectedList != null) {
                // The new selection replaces the old one entirely: both path lists are emptied and
                // then rebuilt by the handler messages queued below, while the loading dialog
                // stays up until the type 2 message.
                mList.clear();
                actualList.clear();
                myProcessDialog.show();
                String path = Environment.getExternalStorageDirectory() + "/dormerio/image";
                FileUtils.deleteFile(new File(path));
                for (int i = 0; i < mMediaSelectedList.size(); i++) {
                    String originalPath = mMediaSelectedList.get(i).getPathOrigin(mContext);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = originalPath;
                    handler.sendMessage(message);
                }
            }
        }else if (requestCode == 2) {
            if (data == null) {
                return;
            }
            // del_id is a grid position. It indexes all three lists the same way because the real
            // paths come before the add slot.
            int del_id = data.getIntExtra("del_id", -1);
            if (del_id != -1) {
                // With three photos there is no add slot, so one is appended before removing; for
                // example, deleting index 1 of [a,b,c] leaves [a,c,""].
                if (actualList.size() == 3) {
                    mList.add("");
                }
                mList.remove(del_id);
                actualList.remove(del_id);
                mMediaSelectedList.remove(del_id);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //-------------------------上传图片-------------------------------
    private void uploadPictures(File file) {
        // Uploads one file. On success the callback either uploads the next actualList entry or
        // submits the review, so photos are sent strictly one after another. With two photos,
        // index 0 succeeds and count becomes 1, index 1 uploads, then count equals 2 and the
        // review is sent.
        HashMap<String, File> map = new HashMap<>();
        map.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://api.example/Fileupload/uploadimages", map, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.getCode() == 0) {
                    count++;
                    mPathUrl.add(data.getJson());
                    if (count < actualList.size()) {
                        uploadPictures(new File(actualList.get(count)));
                    } else {
                        upLoadImgDialog.setMsg("正在提交评价...");
                        setGoodsEvaluate();
                    }
                } else if (data.getCode() == 1) {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(OrderEvaluateActivity.this, data.getJson());
                } else {
                    upLoadImgDialog.dismiss();
                    ToastUtils.show(OrderEvaluateActivity.this, "图片上传失败");
                }
            }
        });
    }

    //-------------------------提交评价-------------------------------
    private void setGoodsEvaluate() {
        //选中印象id
        String impressID = "";
        //印象
        for (int i = 0; i < ftImpress.getSelectedList().size(); i++) {
            // Builds a comma-separated list of the ids of the selected tags, with no leading comma
            // before the first. Selected positions 0 and 2 give id0,id2, and no selection gives an
            // empty string.
            if (!impressID.equals("")) {
                impressID += "," + impressBean.getList().getDataList().get(ftImpress.getSelectedList().get(i)).getImpressId();
            } else {
                impressID += impressBean.getList().getDataList().get(ftImpress.getSelectedList().get(i)).getImpressId();
            }
        }
        // The star mark is truncated to an int before sending, so 4.0 becomes 4. The special flag
        // comes from result, and the attribute fields are sent even when that section was hidden.
        StudyModel.setGoodsEvaluate(this, mGoodsBean.getProductId(), mGoodsBean.getOrderId(),
                mGoodsBean.getOrderCommodityId(), (int) sbScore.getStarMark() + "",
                etContent.getText().toString(),
                impressID,//印象
                mPathUrl,
                mGoodsBean.getStandard(),
                result.getList().getSpecial() + "",
                etSpecificname.getText().toString(),
                atlType1.getSelectedType(),
                etSpecies.getText().toString(),
                atlType3.getSelectedType(),
                new IBase.CallBack() {
                    @Override
                    public void onResult(String s) {
                        try {
                            upLoadImgDialog.dismiss();
                            OrderEvaluateBean result = new Gson().fromJson(s, OrderEvaluateBean.class);
                            // On success a my_order_list broadcast is sent, the success page opens
                            // with the points earned, and this screen closes.
                            if (result.isOk()) {
                                sendBroadcast(new Intent("my_order_list"));
                                startActivity(new Intent(mContext, EvaluateSucceedActivity.class)
                                        .putExtra("text", result.getList().getEvaluateIntegral()));
                                finish();
                            } else {
                                ToastUtils.show(OrderEvaluateActivity.this, result.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    /**
     * Target of the rules-text click bound in the view binder; it opens the rules page in the
     * in-app web view.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, ImpactWebviewActivity.class)
                .putExtra("url", "https://api.example/Wap/SysHtml?InformationId=96"));
    }
}
