/*
 * Serves as the application object: it keeps static references to itself and its context, sets up
 * third-party SDKs, and stores the login session and user settings in one private preference file.
 * onCreate opens that file, pre-initializes Umeng, and records the screen width and contexts. The
 * heavier setup (lifecycle callbacks, push, the video recorder and Baidu location and map) waits
 * until initSdk is called. Every preference getter and setter uses the field set in onCreate, so
 * they only work after it runs. setUserLogin sets the login flag, isLogin reads it, and logout
 * clears it along with the session values.
 */
package com.dormerio.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.security.rp.RPSDK;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.dormerio.push.PushHelper;
import com.dormerio.utils.CrashHandler;
import com.dormerio.utils.LifecycleHandler;
import com.dormerio.utils.SystemUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;

// Application 继承类
public class MyApp extends MultiDexApplication {

    private static final String TAG = "MyApp";

    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    private static MyApp instance;
    private SharedPreferences sysInitSharedPreferences;
    /**
     * These strings are preference key names, not user data. setUserLogin writes under them, the
     * getters read them and logout overwrites them.
     */
    private String Ticket = "ticket";
    private String Userid = "userid";
    private String Identity = "identity";
    private String Position = "position";
    private String IsTeacher = "isTeacher";
    private String lgoinState = "lgoinStat";
    private String Mobile = "mobile";
    private String UserName = "username";
    private String UserNick = "usernick";
    private  Handler handler = new Handler(Looper.getMainLooper());


    public MyApp() {
        // Registers the crash handler from the constructor, before onCreate and before any SDK is
        // set up.
        CrashHandler.getInstance().init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 获取本地配置文件
        sysInitSharedPreferences = getSharedPreferences("handongkeji.android.sysini", MODE_PRIVATE);
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "Umeng");//友盟预初始化

        // Stored statically, so getScreenWidth returns 0 until this line has run.
        screenWidth = SystemUtils.getScreenInfo(this).widthPixels;
        mContext = getApplicationContext();
        applicationContext = this;

        instance = this;

        MultiDex.install(this);
    }

    /**
     * 初始化推送
     */
    private void initUmengSDK() {
        UMConfigure.setLogEnabled(true);
        PushHelper.preInit(this);
        // 仅在主进程中初始化推送
        if (UMUtils.isMainProgress(this)) {
            // Push initialization runs off the main thread, so it may not have finished when
            // initSdk returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }


    /**
     * Must run after onCreate, since several steps use the application context. The Baidu privacy
     * flags are set before SDKInitializer.initialize, and the coordinate type afterwards.
     */
    public void initSdk(){

        //监听app生命周期
        registerActivityLifecycleCallbacks(new LifecycleHandler());
        pointSp = getSharedPreferences("userPoint", Context.MODE_PRIVATE);
        pointEdit = pointSp.edit();



        Constants.init(getApplicationContext());
        initSmallVideo(this);
        initUmengSDK();    //初始化友盟

        //百度定位
        LocationClient.setAgreePrivacy(true);
        /**
         * 设置用户同意隐私政策，需在百度SDK初始化之前调用。
         */
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);

        SDKInitializer.initialize(getApplicationContext());

        /**
         * 使用百度经纬度坐标系 BD09LL
         */
        SDKInitializer.setCoordType(CoordType.BD09LL);
        SDKInitializer.setAgreePrivacy(this, true);
    }

    public void initCamera(){

    }

    /**
     * Assigned in onCreate, so getContext returns null if it is called before the application is
     * created.
     */
    public static Context mContext;

    public void statast() {
    }

    public static Context getContext() {
        return mContext;
    }

    public void aliIdentify() {
        RPSDK.initialize(this);
    }

    private String name;
    public String message;

    /**
     * 设置小视频缓存路径并初始化录制组件
     */
    public static void initSmallVideo(Context context) {
        // On ZTE devices with no DCIM folder, "/sdcard/" becomes "/sdcard-ext/", for example
        // "/sdcard/DCIM" gives "/sdcard-ext/DCIM/dormerio/". A path without "/sdcard/" is left
        // as is.
        File foder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (DeviceUtils.isZte()) {
            if (foder.exists()) {
                JianXiCamera.setVideoCachePath(foder + "/dormerio/");
            } else {
                JianXiCamera.setVideoCachePath(foder.getPath().replace("/sdcard/", "/sdcard-ext/") + "/dormerio/");
            }
        } else {
            // Adding a File to a string uses its path, so the cache path is the DCIM directory
            // path followed by "/dormerio/".
            JianXiCamera.setVideoCachePath(foder + "/dormerio/");
        }
        JianXiCamera.initialize(false, null);
    }

    private static int screenWidth;

    public static int getScreenWidth() {
        return screenWidth;
    }

    public boolean setUserLogin(
            String Mobile,
            String UserName,
            String UserNick,
            String Ticket,
            String userId,
            String Identity,
            String Position,
            boolean IsTeacher) {

        // All nine values go into one editor and a single synchronous commit, so they are saved
        // together; the return value is commit's success flag.
        SharedPreferences.Editor editor = sysInitSharedPreferences.edit();

        editor.putString(this.Mobile, Mobile);
        editor.putString(this.UserName, UserName);
        editor.putString(this.UserNick, UserNick);
        editor.putString(this.Ticket, Ticket);
        editor.putString(this.Userid, userId);
        editor.putString(this.Identity, Identity);
        editor.putString(this.Position, Position);
        editor.putBoolean(this.IsTeacher, IsTeacher);

        editor.putBoolean(this.lgoinState, true);

        return editor.commit();
    }

    /**
     * Defaults to false when setCity has never been called.
     */
    public boolean isLocation() {
        return sysInitSharedPreferences.getBoolean("isLocation", false);
    }

    /**
     * 将citycode存储进sp，保留前四位并补"00"，用作展示用户所在地市
     */
    public void setCityCode(String citycode) {
        // The value is saved only when it is longer than four characters; "320105" is stored as
        // "320100". Shorter input leaves the previous value in place, and null input throws a
        // NullPointerException.
        if (citycode.length() > 4) {
            citycode = citycode.substring(0, 4) + "00";
            SharedPreferences.Editor editor = sysInitSharedPreferences.edit();
            editor.putString("citycode", citycode);
            editor.commit();
        }

    }

    /**
     * 取得城市码
     */
    public String getCityCode() {
        return sysInitSharedPreferences.getString("citycode", "");
    }

    /**
     * 获取用户所在城市
     */
    public int getCityId() {
        // Returns -1 until setCity has stored a city id.
        return sysInitSharedPreferences.getInt("usercity", -1);
    }

    /**
     * 处理订单界面切换地址后需要刷新界面
     */
    public void setAddressId(String value) {
        SharedPreferences.Editor editor = sysInitSharedPreferences.edit();
        editor.putString("addressId", value);
        editor.commit();
    }

    public String getAddressId() {
        return sysInitSharedPreferences.getString("addressId", "");
    }

    public String getCityName() {
        return sysInitSharedPreferences.getString("cityName", "");
    }

    public boolean setCity(int cityId, String cityName, boolean isLocation) {
        // Writes the id, name and location flag in one commit, so all three are saved together or
        // none are.
        return sysInitSharedPreferences
                .edit()
                .putInt("usercity", cityId)
                .putString("cityName", cityName)
                .putBoolean("isLocation", isLocation)
                .commit();
    }


    /**
     * These generic setters share the same file as the named keys, so passing a key such as
     * "citycode" overwrites that stored value.
     */
    public void setValue(String key, String value) {
        SharedPreferences.Editor editor = sysInitSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getValue(String key) {
        // Missing string keys read as "", and missing boolean keys read as false through
        // getBooleanValue.
        return sysInitSharedPreferences.getString(key, "");
    }


    public void setValue(String key, boolean value) {
        SharedPreferences.Editor editor = sysInitSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBooleanValue(String key) {
        return sysInitSharedPreferences.getBoolean(key, false);
    }

    public boolean isLogin() {
        return sysInitSharedPreferences.getBoolean(lgoinState, false);
    }

    public String getUserMobile() {
        return sysInitSharedPreferences.getString(Mobile, "");
    }

    public String getUserTicket() {
        return sysInitSharedPreferences.getString(Ticket, "");
    }

    public String getUserId_2() {
        return sysInitSharedPreferences.getString(Userid, "");
    }

    public boolean isSys() {
        // Only an identity stored exactly as "2" returns true; a missing identity reads as "" and
        // gives false.
        if (sysInitSharedPreferences.getString(Identity, "").equals("2")) {
            return true;
        }
        return false;
    }

    public String getPosition() {
        return sysInitSharedPreferences.getString(Position, "");
    }


    public boolean isTeacher() {
        return sysInitSharedPreferences.getBoolean(IsTeacher, false);
    }

    public String getUserName() {
        return sysInitSharedPreferences.getString(UserName, "");
    }

    public String getUserNick() {
        return sysInitSharedPreferences.getString(UserNick, "");
    }

    public String getUserPic() {
        return sysInitSharedPreferences.getString("userPic", "");
    }

    public void setUserPic(String userPic) {
        // Unlike most setters here, this one uses apply, so the write finishes in the background
        // and no success flag is returned.
        sysInitSharedPreferences.edit().putString("userPic", userPic).apply();
    }

    /**
     * 用户是否通过实名认证
     */
    public boolean setIsPass(boolean value) {
        SharedPreferences.Editor editor = sysInitSharedPreferences.edit();
        editor.putBoolean("is_pass", value);
        return editor.commit();
    }

    public boolean isPass() {
        return sysInitSharedPreferences.getBoolean("is_pass", false);
    }


    public boolean logout() {
        // When not logged in, the method returns false without touching the push alias or the
        // stored values.
        if (!isLogin())
            return false;

        // The alias is rebuilt from the stored user id and the same suffix and type, so it must
        // match how the alias was first set; the callback only logs the result.
        String alias = getUserId_2() + "wanleiyiyao";//将user_id加入到特定字符串，再设置为别名
        final String aliasType = "wanleiyiyao_type";
        PushAgent.getInstance(this).deleteAlias(alias, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i(TAG, "友盟解绑onMessage: " + isSuccess + message);
            }
        });

        // Putting a null string removes that key, so the matching getters then return "". The
        // mobile number, user picture and city values are left in place.
        boolean committed = sysInitSharedPreferences.edit()
                .putBoolean(this.lgoinState, false)
                .putBoolean("is_pass", false)
                .putString(this.Ticket, null)
                .putString(this.UserName, null)
                .putString(this.UserNick, null)
                .putString(this.Userid, null)
                .putString(this.Identity, null)
                .putString(this.Position, null)
                .commit();
        // The address id is cleared in a separate commit, whose result is not part of the returned
        // value.
        setAddressId("");
        return committed;
    }

    public String getName() {
        // Reads from the preference file, not from the name field, so the value survives a
        // restart; getMessage below works the same way.
        return sysInitSharedPreferences.getString("name", "");
    }

    public void setName(String name) {
        this.name = name;
        sysInitSharedPreferences.edit().putString("name", this.name).commit();
    }

    public String getMessage() {
        return sysInitSharedPreferences.getString("message", "");
    }

    public void setMessage(String message) {
        this.message = message;
        sysInitSharedPreferences.edit().putString("message", this.message).commit();
    }


    public static MyApp getInstance() {
        // Returns the instance stored by onCreate; only if none exists yet does it construct a new
        // MyApp directly, without running onCreate.
        if (instance == null)
            instance = new MyApp();

        return instance;
    }

    /**
     * Assigned in onCreate to the application itself and null before that.
     */
    public static Context applicationContext;

    private SharedPreferences.Editor pointEdit;
    private SharedPreferences pointSp;



}
