package com.dormerio.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.dormerio.bean.MsgBean;

import java.util.List;

/**
 * The stored chat messages. Room writes the implementation.
 */
@Dao
public interface MsgDao {

    /**
     * One page of ten messages of the user, page 1 the newest; the page comes oldest first.
     */
    @Query("SELECT * FROM (SELECT * FROM MsgBean WHERE userId = :userId ORDER BY time DESC LIMIT 10 OFFSET (:page - 1) * 10) ORDER BY time")
    List<MsgBean> getUserMsg(int page, String userId);

    @Insert
    void insertAll(MsgBean... msgs);

    @Query("DELETE FROM MsgBean")
    void deletAll();
}
