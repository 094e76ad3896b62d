// Stand-in for MediaPicker's item (vn.tungdx.mediapicker, not served): a picked photo or video.
// The origin path is the file itself (content Uris are copied to the cache folder); the cropped
// path is a centre crop to the aspect asked for in MediaOptions, or the origin without one.
package vn.tungdx.mediapicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaItem {
    private final Uri uri;
    private final int aspectX, aspectY;
    private String pathOrigin, pathCropped;

    public MediaItem(Uri uri, int aspectX, int aspectY) {
        this.uri = uri;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public String getPathOrigin(Context context) {
        if (pathOrigin == null) {
            if ("file".equals(uri.getScheme())) {
                pathOrigin = uri.getPath();
            } else {
                try {
                    File file = new File(context.getCacheDir(), "media_" + System.nanoTime());
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    } finally {
                        in.close();
                        out.close();
                    }
                    pathOrigin = file.getPath();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return pathOrigin;
    }

    public String getPathCropped(Context context) {
        String origin = getPathOrigin(context);
        if (aspectX <= 0 || aspectY <= 0 || origin == null) return origin;
        if (pathCropped == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(origin);
            if (bitmap == null) return origin;
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int cropWidth = Math.min(width, height * aspectX / aspectY);
            int cropHeight = Math.min(height, cropWidth * aspectY / aspectX);
            Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                    Math.max(1, cropWidth), Math.max(1, cropHeight));
            try {
                File file = new File(context.getCacheDir(), "crop_" + System.nanoTime() + ".jpg");
                OutputStream out = new FileOutputStream(file);
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                pathCropped = file.getPath();
            } catch (Exception e) {
                return origin;
            }
        }
        return pathCropped;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaItem && uri.equals(((MediaItem) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
