package com.dormerio.tools.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history: type 1 is the table "search" (goods/site search), type 2 "circlesearch".
 * Each row holds one keyword in "content". Every call opens the database and closes it again.
 */
public class DBHelperDAO extends SQLiteOpenHelper {

    public DBHelperDAO(Context context) {
        super(context, "search.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table search(_id integer primary key autoincrement, content text)");
        db.execSQL("create table circlesearch(_id integer primary key autoincrement, content text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String getTable(int type) {
        return type == 1 ? "search" : "circlesearch";
    }

    /**
     * Adds a row; conflictAlgorithm is one of SQLiteDatabase.CONFLICT_*.
     */
    public void insert(ContentValues values, String table, int conflictAlgorithm) {
        getWritableDatabase().insertWithOnConflict(table, null, values, conflictAlgorithm);
        close();
    }

    /**
     * The keywords in the order they were added.
     */
    public List<String> findAll(int type) {
        List<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(getTable(type), new String[]{"content"}, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        close();
        return list;
    }

    public void deleteAll(int type) {
        getWritableDatabase().delete(getTable(type), null, null);
        close();
    }
}
