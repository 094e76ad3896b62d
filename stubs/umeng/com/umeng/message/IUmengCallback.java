// Stand-in for Umeng push (com.umeng.message; the served SDK fails bytecode verification on
// Java 17): the enable/disable callback.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
