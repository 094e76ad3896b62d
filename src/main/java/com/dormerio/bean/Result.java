/*
 * Holds the errcode and errmsg fields that the response classes extend, and turns errcode into a
 * success check.
 */
package com.dormerio.bean;

import com.dormerio.common.MyApp;

/**
 * Describe: url返回的json对象中必须要有的状态字段
 */

public class Result {
    private int errcode;
    private String errmsg;

    public boolean isOk() {
        // errcode 为 10001 时退出登录
        if (errcode==10001) MyApp.getInstance().logout();
        // There is no setter, so an errcode that is never filled stays at the int default 0 and
        // counts as success.
        return errcode == 0;
    }

    public String getMsg() {
        return errmsg;
    }
}
