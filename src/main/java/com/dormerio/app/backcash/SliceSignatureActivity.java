/*
 * Collects a handwritten signature, saves it as a JPEG on external storage, uploads it and then
 * confirms the order with the server. onCreate asks for storage write permission, binds the views,
 * reads the order number and wires the pad listeners so the submit view is enabled only after
 * something is signed. A submit click runs addJpgSignatureToGallery, which writes the file and
 * keeps it in mFile. uploadPictures then posts that file, deletes it and hands the server's reply
 * to setSliceConfirm, which opens SignSucceedActivity on success.
 */
package com.dormerio.app.backcash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class SliceSignatureActivity extends BaseActivity {
    TitleView title;
    SignaturePad spSignature;
    TextView tvText;
    TextView tvSignature;
    /**
     * A new dialog is created on each submit click whose save succeeds, and the upload callback
     * dismisses it.
     */
    private MyProcessDialog upLoadImgDialog;
    /**
     * This is the last signature file written by addJpgSignatureToGallery. uploadPictures sends it
     * and the upload callback deletes it.
     */
    private File mFile;
    /**
     * Holds the order number from the launching intent, which goes out with the confirmation and
     * on to the success screen. It is null if the extra is absent.
     */
    private String orderNumber="";

/**
 * 请求签名的SD卡权限
 * */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * This array is the permission list passed to requestPermissions. REQUEST_EXTERNAL_STORAGE is
     * the request code that onRequestPermissionsResult matches.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request is only started here. The layout is set and the listeners are
        // wired without waiting for the answer.
        verifyStoragePermissions(this);
        setContentView(R.layout.activity_slice_signature);
        // Binding has to come after setContentView so the generated binder can find the views, and
        // every listener below uses the fields it fills.
        ButterKnife.bind(this);
        Intent it=getIntent();
        orderNumber=it.getStringExtra("orderNumber");
        // The pad events keep the submit view in step with the pad. Touching hides the hint text,
        // finishing a stroke enables submit and recolours it, and clearing disables it and shows
        // the hint again.
        spSignature.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
                tvText.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
                //Event triggered when the pad is signed
                tvSignature.setEnabled(true);
                tvText.setVisibility(View.GONE);
                tvSignature.setBackgroundColor(Color.parseColor("#3ECF8A"));
            }

            @Override
            public void onClear() {
                //Event triggered when the pad is cleared
                tvSignature.setEnabled(false);
                tvText.setVisibility(View.VISIBLE);
                tvSignature.setBackgroundColor(Color.parseColor("#8b8f97"));
            }
        });
        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pad's bitmap is saved first. Only when the JPEG write succeeds is the dialog
                // shown and the upload started; otherwise a failure toast appears.
                Bitmap bitmap = spSignature.getSignatureBitmap();
                if (addJpgSignatureToGallery(bitmap)) {
                    upLoadImgDialog=new MyProcessDialog(mContext);
                    upLoadImgDialog.setMsg("签名上传中...");
                    upLoadImgDialog.show();
                    uploadPictures();//上传照片
                } else {
                    Toast.makeText(mContext, "签名失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The title bar's right button wipes the pad so the user can sign again.
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spSignature.clear();
            }
        });

    }
    private void uploadPictures() {

        // The file is sent under the multipart field name file_name.
        HashMap<String, File> filesMap = new HashMap<String, File>();
        filesMap.put("file_name", mFile);
        // The callback dismisses the dialog and deletes the local file whatever the result. Code 0
        // passes the returned string on as the image reference for the confirmation, code 1 shows
        // that string as a message, and any other code shows a generic failure toast.
        RemoteDataHandler.asyncMultipartPost(this, "http://upload.example:8080/Fileupload/uploadimg", filesMap, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData responseData) {
                upLoadImgDialog.dismiss();
                FileUtils.deleteFile(mFile);
                if (responseData.getCode() == 0) {
                    setSliceConfirm(responseData.getJson());
                } else if(responseData.getCode() == 1){
                    ToastUtils.show(mContext,responseData.getJson());
                } else {
                    ToastUtils.show(mContext,"签名上传失败");
                }
            }
        });
    }
    /**
     * 提交签名确认
     * */
    private void setSliceConfirm(String images){
        // Sends the order number and the uploaded image reference. A reply whose isOk is true
        // opens SignSucceedActivity with the order number under OrderNumber, a reply that is not
        // ok shows its message, and any exception while parsing shows the error_prompt string.
        StudyModel.setSliceConfirm(mContext, orderNumber,images, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Result result=new Gson().fromJson(json,Result.class);
                    if (result.isOk()) {
                        startActivity(new Intent(mContext,SignSucceedActivity.class).putExtra("OrderNumber", orderNumber));
                    }else {
                        ToastUtils.showT(mContext,result.getMsg());
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext,mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
    /**
     * 申请签名的SD权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request code is checked. An empty or denied result just shows a toast
        // and the screen stays usable, while any other code is handed to PermissionsUtils to close
        // its dialog.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length <=0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, "无法保存签名文件", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PermissionsUtils.closedialog();
                break;
        }
    }
    /**
     * Returns the dormerio/image folder under external storage and creates it when missing. mkdirs
     * also returns false when the folder already exists, so the log line alone does not mean
     * failure, and the File is returned either way.
     */
    public File getAlbumStorageDir() {
        String dirPath= Environment.getExternalStorageDirectory()+"/dormerio/image";
        File file = new File(dirPath);
        if (!file.mkdirs()) {
            Log.e("SignaturePad","Directory not created");
        }
        return file;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // The bitmap is first drawn onto a new white ARGB_8888 canvas of the same size. JPEG keeps
        // no alpha, so without this step transparent areas would not come out white.
        Bitmap newBitmap = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas( newBitmap );
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap( bitmap, 0, 0, null );
        OutputStream stream = new FileOutputStream( photo );
        // Compresses at quality 80 on the 0 to 100 scale, and the stream is closed after the
        // write.
        newBitmap.compress( Bitmap.CompressFormat.JPEG, 80, stream );
        stream.close();
    }

    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        // Returns true only when the JPEG is written without an IOException. The media scan runs
        // only after a successful write.
        try {
            // Names use the current time in milliseconds, for example signature_123456.jpg, so
            // repeated submits get distinct files.
            File photo = new File(getAlbumStorageDir(), String.format("signature_%d.jpg", System.currentTimeMillis()));
            // mFile is set before the write, so it names the new path even when the write throws
            // and false is returned.
            mFile = photo;
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void scanMediaFile(File photo) {
        // Broadcasts a media-scan request for the file's URI so the gallery picks up the new
        // image.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }
  /**
   * Checks WRITE_EXTERNAL_STORAGE and asks for it with REQUEST_EXTERNAL_STORAGE when it is not
   * granted. The answer arrives later in onRequestPermissionsResult.
   */
  public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

}
