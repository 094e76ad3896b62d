// Stand-in for iFlytek MSC (com.iflytek.cloud, not served): told when an engine is ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
