/*
 * Lets the user add a follow-up review, text plus pictures, to one ordered product passed in as
 * the "bean" extra. Picked images go through the Handler, which recompresses each path not ending
 * in ".jpg" into a new file and adds the path both to mList, the grid's data with an empty-string
 * "add" tile, and to actualList, the real paths only. On submit the pictures are uploaded one at a
 * time; each success adds the server's reply to mPathUrl and starts the next upload, and only
 * after the last does setAddComm send the text with those replies. count indexes that upload
 * chain, and upLoadImgDialog stays up across the whole chain until submission ends or an upload
 * fails.
 */
package com.dormerio.app.mall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.adapter.social.PictureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.GetimpressBean;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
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

public class AddCommActivity extends BaseActivity {
    TitleView title;
    ImageView ivImage;
    TextView tvGoodsName;
    TextView tvSpecifica;
    EditText etContent;
    GridView gvPicture;
    private PictureAdapter adapter;
    private MyProcessDialog myProcessDialog;
    /**
     * Index i of mList and actualList names the same picture as long as the empty-string
     * placeholder, when present, is last in mList.
     */
    private ArrayList<String> mList, actualList;
    /**
     * The picker's last selection; it is passed back to the picker so earlier choices stay
     * preselected, and it is trimmed when a picture is deleted.
     */
    private List<MediaItem> mMediaSelectedList;
    private GetimpressBean result;
    /**
     * Index of the next picture in actualList to upload; reset to 0 on every submit.
     */
    private int count = 0;
    private MyProcessDialog upLoadImgDialog;
    /**
     * The JSON string of each successful upload reply, in upload order, sent along with the
     * comment.
     */
    private ArrayList<String> mPathUrl;
    private OrderGoodsBean mGoodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window for the keyboard and keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_add_comm);
        ButterKnife.bind(this);
        // initView registers listeners that read mList and actualList, which initData only creates
        // afterwards; this works because the listeners run on later clicks.
        initView();
        initData();
    }

    private void initView() {
        myProcessDialog = new MyProcessDialog(mContext);
        myProcessDialog.setMsg("加载中...");

        mGoodsBean = (OrderGoodsBean)getIntent().getSerializableExtra("bean");
        // Without a bean the product header stays empty and the submit button later refuses with
        // the error prompt.
        if (mGoodsBean != null){
            Glide.with(mContext).load(mGoodsBean.getIcon()).error(R.mipmap.img_waiting).into(ivImage);
            tvGoodsName.setText(mGoodsBean.getProductName());
            tvSpecifica.setText("规格：" + mGoodsBean.getStandard());
        }

        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int
                    position, long id) {
                // 点击GridView时触发
                if (mList.get(position).equals("")){
                    // The empty-string tile is the add button and starts the permission check and
                    // picker; any other tile opens the local image browser on actualList at the
                    // same position, which matches because the placeholder is last.
                    checkPermission();
                }else {
                    Intent intent = new Intent(mContext, ImageBrowseActivity.class);
                    intent.putStringArrayListExtra("images", actualList);
                    intent.putExtra("position", position);
                    intent.putExtra("is_local", true);
                    // Request code 2 may bring back a "del_id" that onActivityResult uses to
                    // delete that picture.
                    startActivityForResult(intent, 2);
                }
            }
        });
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is for exactly "", so text of only spaces is accepted.
                if (etContent.getText().toString().equals("")){
                    ToastUtils.show(mContext,"请输入评论内容");
                    return;
                }
                if (mGoodsBean == null){
                    ToastUtils.show(mContext, getResources().getString(R.string.error_prompt));
                    return;
                }
                if (mList != null && mList.size() > 0){
                    count = 0;
                    upLoadImgDialog = new MyProcessDialog(mContext);
                    // With no pictures the comment is submitted at once, skipping the upload
                    // chain.
                    if (actualList.size() == 0){
                        upLoadImgDialog.setMsg("正在提交评论...");
                        setAddComm();
                    }else{
                        upLoadImgDialog.setMsg("正在上传图片...");
                        // Replies from an earlier attempt are cleared before the chain restarts at
                        // index 0; the upload callback carries on from there.
                        mPathUrl.clear();
                            uploadPictures(new File(actualList.get(count)));
                    }
                    upLoadImgDialog.show();
                }
            }
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        actualList = new ArrayList<>();
        mPathUrl = new ArrayList<>();
        // 先添加一个空的进去
        mList.add("");
        adapter = new PictureAdapter(this, mList);
        gvPicture.setAdapter(adapter);
    }

    PermissionDailog permissionDailog;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * On API 23 and later it gathers the three permissions not yet granted; if any are missing it
     * shows an explanation dialog and requests them with code 0, leaving the picker to
     * onRequestPermissionsResult. Otherwise, and on older versions, the picker opens directly.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            List<String> mPermissionList = new ArrayList<>();
            // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the
            // <= test picks out the denied ones.
            for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                //检查是否有相应权限
                if (checkSelfPermission(PERMISSIONS_STORAGE[i]) <=
                        PackageManager.PERMISSION_DENIED) {
                    mPermissionList.add(PERMISSIONS_STORAGE[i]);
                }
            }
            if (mPermissionList.size() > 0) {
                String[] permissions = new String[mPermissionList.size()];
                mPermissionList.toArray(permissions);
                // 弹框提示
                permissionDailog = new PermissionDailog(this, "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                permissionDailog.show();
                //申请权限
                requestPermissions(permissions, 0);
            }else{
                // Request code 1 routes the picker's result to the album branch of
                // onActivityResult; multi-select is on and the previous selection is preselected.
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true).setMediaListSelected(mMediaSelectedList).build(),3);
            }
        }else{
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true).setMediaListSelected(mMediaSelectedList).build(),3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs once the system permission dialog returns: the picker is opened and the explanation
        // dialog dismissed.
        MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectMultiPhoto(true).setMediaListSelected(mMediaSelectedList).build(),3);
        if (null != permissionDailog){
            permissionDailog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or image browser leaves the pictures unchanged.
        if (resultCode == RESULT_CANCELED){
            return;
        }
        if (requestCode == 1){
            // 相册回调
            mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if (mMediaSelectedList != null){
                // A new selection replaces all earlier pictures; both lists are emptied,
                // placeholder included, and handler case 2 adds the placeholder back.
                mList.clear();
                actualList.clear();
                myProcessDialog.show();
                final String dirPath = Environment.getExternalStorageDirectory() + "/dormerio/image";
                FileUtils.deleteFile(new File(dirPath));
                for (int i=0;i<mMediaSelectedList.size();i++){
                    String imageUrl = mMediaSelectedList.get(i).getPathOrigin(mContext);
                    // One message per image; this Handler was created on the main thread, so the
                    // messages are handled there in order after this method returns, keeping the
                    // picker's order in both lists.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = imageUrl;
                    handler.sendMessage(msg);
                }
            }
        }else if (requestCode == 2){
            if (data == null){
                return;
            }
            int pos = data.getIntExtra("del_id",-1);
            // -1 is the default when the browser returned no deletion.
            if (pos != -1){
                // With three pictures the grid has no placeholder, so one is appended first; it
                // lands after the pictures, so removing pos still removes a picture, e.g. [a,b,c]
                // becomes [a,b,c,""] and then [a,c,""] for pos 1.
                if (actualList.size() == 3){
                    mList.add("");
                }
                mList.remove(pos);
                actualList.remove(pos);
                // Keeps the picker's preselection in step, so reopening the picker does not bring
                // the deleted image back.
                mMediaSelectedList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = (String) msg.obj;
                    // Compares the last four characters case-sensitively, so ".JPG", ".png" and
                    // anything else are decoded and recompressed into a file named after the
                    // current time in milliseconds.
                    if (!url.substring(url.length() - 4, url.length()).equals(".jpg")) {
                        //做压缩和重命名处理
                        String path = BitmapUtils.getSdcardBasePath() +
                                "/" + System.currentTimeMillis() + ".jpg";
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(url);
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            /**
                             * 创建压缩后的bitmap
                             */
                            BitmapUtils.compressImg(bitmap, path);
                            // The path switches to the compressed file only if compressImg
                            // returned; if the original cannot be opened, the original path is
                            // kept.
                            url = path;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    mList.add(url);
                    actualList.add(url);
                    // The placeholder was removed when the selection arrived, so mList holds only
                    // pictures here and equal sizes mean the last image is done, e.g. with 2
                    // selected the second message triggers message 2.
                    if (mMediaSelectedList.size() == mList.size()){
                        handler.sendEmptyMessage(2);
                    }
                    break;
                case 2:{
                    myProcessDialog.dismiss();
                    // The add tile is shown only while fewer than three entries exist, e.g. two
                    // pictures give [p1,p2,""] and three give no add tile.
                    if (mList.size() < 3){
                        mList.add("");
                    }
                    // A fresh adapter over the rebuilt list makes the grid show the new pictures
                    // and placeholder.
                    adapter = new PictureAdapter(mContext, mList);
                    gvPicture.setAdapter(adapter);
                    break;
                }
            }
        }
    };

    /**
     * 上传凭证图片
     *
     * @param file
     */
    private void uploadPictures(File file) {
        // Each call uploads a single file under the "file_name" part; the callback decides whether
        // to upload the next file or submit.
        HashMap<String, File> map = new HashMap<String, File>();
        map.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://appapi.example/Fileupload/uploadimages", map,
                new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData data) {
                        // Code 0 is success; code 1 shows the server's message and any other code
                        // a generic failure. Either failure dismisses the dialog and ends the
                        // chain, leaving the earlier replies in mPathUrl until the next submit
                        // clears them.
                        if (data.getCode() == 0) {
                            count++;
                            mPathUrl.add(data.getJson());
                            // With three pictures, count 1 and 2 start the next upload and count 3
                            // moves on to submitting the comment.
                            if (count < actualList.size()) {
                                uploadPictures(new File(actualList.get(count)));
                            } else {
                                upLoadImgDialog.setMsg("正在提交评价...");
                                setAddComm();
                            }
                        } else if (data.getCode() == 1){
                            upLoadImgDialog.dismiss();
                            ToastUtils.show(mContext, data.getJson());
                        }else{
                            upLoadImgDialog.dismiss();
                            ToastUtils.show(mContext, "图片上传失败");
                        }
                    }
                });
    }

    private void setAddComm() {
        // Sends both ids from the product bean, the typed text and the upload replies collected in
        // mPathUrl.
        StudyModel.setAddComm(this, mGoodsBean.getCommodityEvaluateId(),mGoodsBean.getOrderCommodityId()
                ,etContent.getText().toString(), mPathUrl, new IBase.CallBack() {
                    @Override
                    public void onResult(String json) {
                        try{
                            // Dismissed before parsing, so the dialog closes whether the result is
                            // accepted, rejected or unparseable.
                            upLoadImgDialog.dismiss();
                            Result result = new Gson().fromJson(json, Result.class);
                            if (result.isOk()) {
                                ToastUtils.show(mContext,"评论追加成功");
                                // Announces the change with a "my_order_list" broadcast, then goes
                                // to the mine page and opens the order list with an empty "state".
                                sendBroadcast(new Intent("my_order_list"));
                                ToggleHome.goToMinePage(mContext);
                                startActivity(new Intent(mContext,OrderListActivity.class).putExtra("state",""));
                            } else {
                                ToastUtils.show(mContext,result.getMsg());
                            }
                        }catch (Exception e){
                            // Any exception thrown while handling the reply, such as JSON that
                            // Gson cannot parse, ends in the generic error prompt.
                            ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

}
