package com.dormerio.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.dormerio.common.MyApp;

/**
 * One row of the customer-service chat, kept in AppDatabase per user. The type is MsgAdapter's
 * view type (0 notice, 1/2 received/sent text, 3/4 received/sent picture, 5 goods card, 6 sent goods).
 */
@Entity
public class MsgBean {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String userId;
    private int type;
    private String msg;
    private long time;

    /**
     * Stamps the message with the current time and the signed-in user's id.
     */
    public void setData(int type, String msg) {
        this.type = type;
        this.msg = msg;
        this.time = System.currentTimeMillis();
        this.userId = MyApp.getInstance().getUserId_2();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
