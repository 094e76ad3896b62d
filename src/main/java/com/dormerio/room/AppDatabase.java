package com.dormerio.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.dormerio.bean.MsgBean;

/**
 * The chat database ("message.db"), opened with Room.databaseBuilder off the main thread.
 */
@Database(entities = {MsgBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MsgDao msgDao();
}
