// Stand-in for Umeng push (com.umeng.message; the served SDK fails bytecode verification on
// Java 17): holds the alias callback.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
