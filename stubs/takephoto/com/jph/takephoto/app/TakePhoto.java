// Stand-in for TakePhoto (com.jph.takephoto, not served by Maven Central): photos through the
// system camera / picker intents, handed back to a TakeResultListener as a TResult.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Takes a photo with the system camera into the given file Uri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks an image with the system picker. */
    void onPickFromGallery();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
