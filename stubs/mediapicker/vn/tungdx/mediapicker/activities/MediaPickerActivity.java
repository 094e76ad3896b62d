// Stand-in for MediaPicker's picker (vn.tungdx.mediapicker, not served): open starts the
// system content picker for a result; getMediaItemSelected reads that result back, after the
// items chosen before, up to the maximum count.
package vn.tungdx.mediapicker.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;

/**
 * Unlike the library, where this is an Activity with its own gallery, this plain class hands
 * picking to the system content picker and keeps the last open call's options and maximum in
 * static fields for getMediaItemSelected.
 */
public class MediaPickerActivity {
    private static MediaOptions lastOptions = MediaOptions.createDefault();
    private static int lastMaxCount = Integer.MAX_VALUE;

    public static void open(Activity activity, int requestCode, MediaOptions options) {
        open(activity, requestCode, options, Integer.MAX_VALUE);
    }

    public static void open(Activity activity, int requestCode, MediaOptions options, int maxCount) {
        activity.startActivityForResult(pickIntent(options, maxCount), requestCode);
    }

    public static void open(Fragment fragment, int requestCode, MediaOptions options) {
        fragment.startActivityForResult(pickIntent(options, Integer.MAX_VALUE), requestCode);
    }

    private static Intent pickIntent(MediaOptions options, int maxCount) {
        lastOptions = options;
        lastMaxCount = maxCount;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(options.video ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.multiple);
    }

    /** The items of the picker's result, or null when there is no result. */
    public static ArrayList<MediaItem> getMediaItemSelected(Intent data) {
        if (data == null || (data.getData() == null && data.getClipData() == null)) return null;
        MediaOptions options = lastOptions;
        ArrayList<MediaItem> items = new ArrayList<>();
        if (options.multiple) items.addAll(options.selected);
        ClipData clip = data.getClipData();
        int count = clip != null ? clip.getItemCount() : 1;
        for (int i = 0; i < count; i++) {
            Uri uri = clip != null ? clip.getItemAt(i).getUri() : data.getData();
            MediaItem item = new MediaItem(uri, options.aspectX, options.aspectY);
            if (uri != null && !items.contains(item) && items.size() < lastMaxCount) items.add(item);
        }
        return items;
    }
}
