/*
 * A contact screen with three actions: the WeChat entry saves a bundled QR image to the gallery,
 * and the QQ and phone entries copy fixed strings to the clipboard. Saving goes through
 * checkPermission. On API 23 and up it requests any storage permission not yet granted and shows
 * an explanation dialog for three seconds. Once all are granted, it builds a second instance of
 * this class with the Context constructor, sets its file name and bitmap and calls save. That
 * helper uses only its own context, fields and saved flag, and save reports success through saved
 * rather than a return value.
 */
package com.dormerio.app.mall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomerServiceActivity extends BaseActivity {

    TitleView title;
    TextView tvWechat;
    TextView tvQq;
    TextView tvTele;
    PermissionDailog permissionDailog;
    /**
     * Set only by the one-argument constructor; addImageToGallery resolves content and scans
     * through it, so save needs an instance built that way.
     */
    private Context context;
    private String directoryName;
    private String fileName;
    private Bitmap image;
    /**
     * Turns true only after the file is written and registered with the gallery. checkPermission
     * reads it right after save to decide whether to show the success toast.
     */
    private boolean saved;

    public CustomerServiceActivity(Context context) {
        this.context = context;
    }

    public CustomerServiceActivity() {
    }

    /**
     * Each setter returns this so the calls can be chained, as checkPermission does.
     */
    public CustomerServiceActivity setDirectory(String dirName) {
        this.directoryName = dirName;
        return this;
    }

    public CustomerServiceActivity setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public CustomerServiceActivity setBitmap(Bitmap bitmap) {
        this.image = bitmap;
        return this;
    }

    /**
     * Writes image as a JPEG at quality 100 into dormerio/image under external storage, then
     * registers it with the gallery. Returns without writing when no bitmap is set or the
     * directory cannot be made. The file is fileName plus ".jpg", so "a" gives "a.jpg".
     */
    public void save() {
        if (image == null) {
            Log.e("ImageSaver", "Bitmap is null");
            return;
        }

        File directory = new File(Environment.getExternalStorageDirectory(), "dormerio/image");
        if (!directory.exists()) {
            boolean mkdirs = directory.mkdirs();
            if (!mkdirs) {
                Log.e("ImageSaver", "Failed to create directory");
                return;
            }
        }

        // The name is fileName plus ".jpg", and a null fileName gives "null.jpg". FileOutputStream
        // truncates any file already at that path.
        File file = new File(directory, fileName+".jpg");
        // try-with-resources closes the stream on both paths. Any exception from writing or from
        // the gallery insert is logged and leaves saved false.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();

            // 通知相册更新
            addImageToGallery(file);

            Log.i("ImageSaver", "Image saved successfully to gallery");
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ImageSaver", "Failed to save image to gallery");
        }
    }

    /**
     * Inserts a MediaStore row that points at the file's absolute path, then asks the media
     * scanner to index the same path. The scan callback only logs the resulting uri.
     */
    private void addImageToGallery(File imageFile) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null,
                ((path, uri) -> Log.i("ImageSaver", "Image scanned into gallery: " + uri.toString())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
    }

    /**
     * Decodes the bundled QR drawable on each call, so every save gets a fresh Bitmap.
     */
    public Bitmap getBitmap() {
        return BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.wxerweima);
    }

    private void checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<String>();
            for (String permission : PERMISSIONS_STORAGE) {
                // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
                // any value below GRANTED counts as not yet granted.
                if (PackageManager.PERMISSION_GRANTED > checkSelfPermission(permission)) {
                    permissionList.add(permission);
                }
            }
            if (permissionList.size() > 0) {
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                // Only the permissions still missing are requested, under request code 0. This
                // branch does not save the image.
                requestPermissions(permissions, 0);
                permissionDailog = new PermissionDailog(this,"读写权限使用说明:","使用读写权限来保存图片到相册");
                permissionDailog.show();
                // After 3000 ms a Timer task dismisses the explanation dialog, whether or not the
                // user has answered the request.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (permissionDailog != null) {
                            permissionDailog.dismiss();
                        }
                    }
                }, 3000);
            } else {
                Bitmap bitmap = getBitmap();
                // The helper gets this activity as its context and is only used for its save
                // methods.
                CustomerServiceActivity imageSaver = new CustomerServiceActivity(this);
                imageSaver.setFileName("erweima")
                        .setBitmap(bitmap)
                        .save();
                if (imageSaver.saved) {
                    ToastUtils.showT(mContext, "保存成功");
                }
            }
        } else {
            // Below API 23, storage permissions are granted at install time, so the image is saved
            // without asking.
            Bitmap bitmap = getBitmap();
            CustomerServiceActivity imageSaver = new CustomerServiceActivity(this);
            imageSaver.setFileName("erweima")
                    .setBitmap(bitmap)
                    .save();
            if (imageSaver.saved) {
                ToastUtils.showT(mContext, "保存成功");
            }
        }


    }

    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public void onViewClicked(View view) {
        // The clipboard service is fetched on every click, including the WeChat case, which does
        // not use it.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.tv_wechat:
                checkPermission();
                break;
            case R.id.tv_qq:
                // Replaces the primary clip with a fixed plain-text string labelled "text".
                cmb.setPrimaryClip(ClipData.newPlainText("text", "123456789"));
                ToastUtils.showT(mContext, "复制成功");
                break;
            case R.id.tv_tele:
                cmb.setPrimaryClip(ClipData.newPlainText("text", "400-0000000"));
                ToastUtils.showT(mContext, "复制成功");
                break;
        }
    }
}
