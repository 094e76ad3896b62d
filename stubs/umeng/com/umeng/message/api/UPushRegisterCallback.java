// Stand-in for Umeng push (com.umeng.message; the served SDK fails bytecode verification on
// Java 17): the device registration callback.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
