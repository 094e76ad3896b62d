/*
 * An editor screen where the user writes article text with markup tokens and inline images, then
 * opens a preview of it. Tapping the picture button opens a media picker. Its result in
 * onActivityResult shows a progress dialog and queues the chosen path to mHandler, which
 * re-encodes non-".jpg" files as a compressed jpg and calls uploadPictures. The upload callback
 * closes that dialog and inserts an img tag, drawn as a thumbnail, at the cursor. The title bar's
 * right button passes the raw text as "html", together with the four extras received at start, to
 * PreviewViewActivity.
 */
package com.dormerio.app.science;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.Constants;
import com.dormerio.tools.dialog.PromptDialog;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class ReleaseEditActivity extends BaseActivity {
    TitleView title;
    EditText editText;
    ImageView ivPicture;
    TextView tvNewline;
    TextView tvBlank;
    TextView tvComma;
    TextView tvPeriod;
    TextView tvExclamation;

    /**
     * Holds the decoded image of the last picked file. The upload callback turns it into the
     * inline thumbnail, and if decoding returned null, no image is inserted.
     */
    private Bitmap bitmap;
    private File file;
    /**
     * Created in onActivityResult, then dismissed either by the upload callback or at once when
     * the picker returned nothing.
     */
    private MyProcessDialog upLoadImgDialog;
    String filePath = Constants.CACHE_DIR_UPLOADING_IMG + "/lecenseimg.jpg";

    private String imgUrl = "";
    private String strTitle = "";
    private String tid = "";
    private String videoUrl = "";

    /**
     * Built with the no-argument constructor while the activity is created, so messages are
     * handled on the main looper. Only what == 1 is acted on.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String imgpath = (String) msg.obj;
                // Takes the last four characters of the path, compared case-sensitively. "a.JPG"
                // and "b.jpeg" (suffix "jpeg") therefore also go through the re-encode branch.
                String suffix = imgpath.substring(imgpath.length() - 4, imgpath.length());
                if (!suffix.equals(".jpg")) {
                    // The re-encoded copy is named after the current time in milliseconds, as
                    // "<base>/<millis>.jpg". If the source file cannot be opened, the catch leaves
                    // imgpath unchanged and the original file is uploaded.
                    String t = BitmapUtils.getSdcardBasePath() + "/" + System.currentTimeMillis() + ".jpg";
                    try {
                        FileInputStream in = new FileInputStream(imgpath);
                        Bitmap sourceBitmap = BitmapFactory.decodeStream(in);
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        BitmapUtils.compressImg(sourceBitmap, t);
                        imgpath = t;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // bitmap is set before the upload starts so that the asynchronous callback can
                // read it.
                bitmap = BitmapFactory.decodeFile(imgpath);
                file = new File(imgpath);
                uploadPictures(file);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_edit);
        ButterKnife.bind(this);
        // Each extra is null when the caller did not supply it. All four are passed on unchanged
        // to the preview.
        imgUrl = getIntent().getStringExtra("imgUrl");
        strTitle = getIntent().getStringExtra("title");
        tid = getIntent().getStringExtra("tid");
        videoUrl = getIntent().getStringExtra("videoUrl");

        //移除存储的图片
        String imagePath = Environment.getExternalStorageDirectory() + "/dormerio/image";
        // The same directory is cleared again in onDestroy, so its contents last only while this
        // screen is open.
        File file = new File(imagePath);
        FileUtils.deleteFile(file);

        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromptDialog promptDialog = new PromptDialog(ReleaseEditActivity.this);
                // Only exactly empty text is rejected; text made only of spaces still goes to the
                // preview.
                if (editText.getText().toString().equals("")) {
                    promptDialog.setMsg("文章内容不能为空");
                    promptDialog.show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(ReleaseEditActivity.this, PreviewViewActivity.class);
                intent.putExtra("imgUrl", imgUrl);
                intent.putExtra("title", strTitle);
                intent.putExtra("tid", tid);
                intent.putExtra("videoUrl", videoUrl);
                // The editor's characters are sent, including any "<br/>", "&nbsp;" and img tags;
                // the thumbnail spans drawn over the tags are not carried.
                intent.putExtra("html", editText.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * The inserted tokens are markup because the text is sent to the preview as "html". A newline
     * becomes "<br/>" and a space becomes "&nbsp;".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_picture:
                // Request code 1 is the value onActivityResult matches to start the upload.
                MediaPickerActivity.open(this, 1, MediaOptions.createDefault());
                break;
            case R.id.tv_newline:
                setEditText("<br/>");
                break;
            case R.id.tv_blank:
                setEditText("&nbsp;");
                break;
            case R.id.tv_comma:
                setEditText("，");
                break;
            case R.id.tv_period:
                setEditText("。");
                break;
            case R.id.tv_exclamation:
                setEditText("！");
                break;
        }
    }

    private void setEditText(String text) {
        // The value is -1 when the field has no selection.
        int index = editText.getSelectionStart();
        Editable editable = editText.getEditableText();
        // For example, in "ab" with the cursor at 1, inserting "，" gives "a，b". With the cursor at
        // 2 (the length), the token is appended, giving "ab，".
        if (index < 0 || index >= editable.length()) {
            editable.append(text);
        } else {
            editable.insert(index, text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns before any dialog is shown; every other result code continues.
        if (resultCode == RESULT_CANCELED) return;

        if (requestCode == 1) {
            upLoadImgDialog = new MyProcessDialog(ReleaseEditActivity.this);
            upLoadImgDialog.setMsg("图片上传中...");
            upLoadImgDialog.show();
            List<MediaItem> mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            // A null or empty selection closes the dialog just shown and stops. Otherwise only the
            // first item is used.
            if (mMediaSelectedList == null || mMediaSelectedList.size() <= 0) {
                upLoadImgDialog.dismiss();
                return;
            }
            MediaItem item = mMediaSelectedList.get(0);
            String imgPath = item.getPathOrigin(mContext);
            Message imgMsg = new Message();
            imgMsg.what = 1;
            imgMsg.obj = imgPath;
            // Going through the handler means the decoding and the upload start after
            // onActivityResult has returned.
            mHandler.sendMessage(imgMsg);
        }
    }

    private void uploadPictures(File file) {
        HashMap<String, File> map = new HashMap<>();
        // The image is sent as the multipart part named "file_name".
        map.put("file_name", file);
        RemoteDataHandler.asyncMultipartPost(this, "https://appapi.service.example/Fileupload/uploadimages", map, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // The dialog is dismissed in both branches, which relies on onActivityResult
                // having created it first.
                upLoadImgDialog.dismiss();
                // Code 0 is the success case, where getJson holds the uploaded image's address. On
                // any other code, that text is shown to the user as the error.
                if (data.getCode() == 0) {
                    String json = data.getJson();
                    if (bitmap != null) {

                        ImageSpan imageSpan = new ImageSpan(ReleaseEditActivity.this, resizeImage(bitmap, 60, 60));

                        String img_text = "<img src='" + json + "'>";
                        SpannableString spannableString = new SpannableString(img_text);
                        // The span covers the whole tag, so the editor draws the thumbnail in
                        // place of the tag text while the underlying characters stay the tag.
                        spannableString.setSpan(imageSpan, 0, img_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int index = editText.getSelectionStart();
                        Editable editable = editText.getEditableText();
                        // Uses the same append-or-insert rule as setEditText.
                        if (index < 0 || index >= editable.length()) {
                            editable.append(spannableString);
                        } else {
                            editable.insert(index, spannableString);
                        }
                    }
                } else {
                    ToastUtils.show(ReleaseEditActivity.this, data.getJson());
                }
            }
        });
    }

    private Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each axis is scaled separately, so the aspect ratio is not kept: 600x300 gives factors
        // 0.1 and 0.2, and both axes end at 60.
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除存储的图片
        String imagePath = Environment.getExternalStorageDirectory() + "/dormerio/image";
        File file = new File(imagePath);
        // Removes the picked-image directory again when the screen is destroyed.
        FileUtils.deleteFile(file);
    }
}
