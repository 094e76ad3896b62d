/*
 * Shows the live-streaming home screen, with a banner carousel, pending-review lives, up to three
 * rooms, teachers, category tags and courses, all filled from one server response. onCreate binds
 * the views, registers a broadcast receiver, hands empty lists to the adapters, installs click
 * handlers and then calls getLiveHome. Pull-to-refresh, two broadcast actions and onNewIntent call
 * getLiveHome again. getLiveHome parses the JSON into LiveHomeBean, keeps it in homeBean and
 * refills the shared lists in place, and the item click handlers index those lists by position.
 * The apply button first checks camera and microphone permission, and when either is missing it
 * finishes in onRequestPermissionsResult under request code 0.
 */
package com.dormerio.app.live;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.live.HomeCourseAdapter;
import com.dormerio.adapter.live.HomeRoomAdapter;
import com.dormerio.adapter.live.HomeTeacherAdapter;
import com.dormerio.adapter.live.HomeWaitingAdapter;
import com.dormerio.adapter.live.LiveLabelAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CourseInfoBean;
import com.dormerio.bean.LiveHomeBean;
import com.dormerio.bean.RoomInfoBean;
import com.dormerio.bean.TeacherInfoBean;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveHomeActivity extends BaseActivity {

    /**
     * These view fields are written by the ViewBinder during ButterKnife.bind and are null before
     * that call.
     */
    TitleView title;
    LinearLayout llTop;
    SpringView springView;
    ImageCycleView adView;
    ImageView ivApply;
    ImageView ivConsult;
    NoScrollListView lvWaiting;
    ImageView ivManage;
    TextView tvModule1;
    TextView tvModule2;
    TextView tvModule3;
    TextView tvModule4;
    NoScrollListView lvContent;
    LinearLayout llLive;
    NoScrollGridView gvTeacher;
    LinearLayout llTeacher;
    FlowTagLayout ftLabel;
    NoScrollGridView gvContent;
    LinearLayout llCourse;
    LinearLayout llMainroom;
    LinearLayout llMainteacher;
    LinearLayout llMaincourse;

    /**
     * Holds the last response whose isOk was true; it stays null until the first successful load,
     * which is why the apply click checks it.
     */
    private LiveHomeBean homeBean;

    private HomeWaitingAdapter waitingAdapter;
    private HomeRoomAdapter roomAdapter;
    private HomeTeacherAdapter teacherAdapter;
    private HomeCourseAdapter courseAdapter;
    /**
     * Each list is created once in onCreate and shared with its adapter, and it is then refilled
     * with clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private List<LiveHomeBean.ListBean.LiveAuditBean> waitingList;
    private List<RoomInfoBean> roomList;
    private List<TeacherInfoBean> teacherList;
    private List<CourseInfoBean> courseList;

    /**
     * The permissions the apply flow needs; only the ones not yet granted are actually requested.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Rebuilt on every apply click, so it lists only the permissions still denied at that moment.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Shown next to the system prompt and dismissed when the permission result arrives.
     */
    PermissionDailog permissionDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView because the finder searches the inflated layout.
        setContentView(R.layout.activity_live_home);
        ButterKnife.bind(this);

        // Moves initial focus onto the top container so no other child takes focus when the screen
        // opens.
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();
        // Both actions are handled the same way, by reloading the page. The receiver is
        // unregistered in onDestroy.
        IntentFilter filter=new IntentFilter();
        filter.addAction("live_home");
        filter.addAction("live_remind");
        registerReceiver(receiver,filter);

        // Only a pull from the top is enabled, so onLoadmore stays empty and refresh is the only
        // gesture that reloads.
        springView.setGive(SpringView.Give.TOP);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getLiveHome();
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new MyHeader(LiveHomeActivity.this, true));

        // The adapters start on empty lists and show data once getLiveHome fills those same list
        // instances.
        waitingList=new ArrayList<>();
        waitingAdapter=new HomeWaitingAdapter(mContext,waitingList);
        lvWaiting.setAdapter(waitingAdapter);
        roomList=new ArrayList<>();
        roomAdapter=new HomeRoomAdapter(this,roomList);
        lvContent.setAdapter(roomAdapter);
        teacherList=new ArrayList<>();
        teacherAdapter=new HomeTeacherAdapter(this,teacherList);
        gvTeacher.setAdapter(teacherAdapter);
        courseList=new ArrayList<>();
        courseAdapter=new HomeCourseAdapter(this,courseList);
        gvContent.setAdapter(courseAdapter);

        // Any pending item opens the management screen, whatever its position.
        lvWaiting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MoveUtils.go(mContext,LiveManageActivity.class);
            }
        });
        // The position indexes roomList, which holds only the rooms shown, at most three.
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext,DetailsRoomActivity.class)
                        .putExtra("liveId", roomList.get(position).getLiveId()));
            }
        });
        gvTeacher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext,DetailsTeacherActivity.class)
                        .putExtra("liveTeacherId", teacherList.get(position).getLiveTeacherId()));
            }
        });
        gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext,DetailsCourseActivity.class)
                        .putExtra("lessonId", courseList.get(position).getLessonId()));
            }
        });
        // The tag position matches the index in the category list because labelList is built from
        // that list in the same order.
        ftLabel.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                startActivity(new Intent(mContext,LiveCourseActivity.class)
                        .putExtra("cateId",homeBean.getList().getCateList().get(position).getCategoryId()));
            }
        });

        // The first load; the refresh header is closed when its callback runs.
        getLiveHome();
    }

    /**
     * Both known actions trigger the same full reload, and other actions are ignored.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("live_home".equals(intent.getAction())) {
                getLiveHome();
            }else if("live_remind".equals(intent.getAction())){
                getLiveHome();
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads when the activity is brought back by a new intent instead of being created
        // again.
        getLiveHome();
    }

    /**
     * The outcome is granted only when every requested permission was granted. An empty result
     * counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isOk = PermissionsUtils.allGranted(grantResults);
        if(permissionDailog!=null){
            permissionDailog.dismiss();
        }
        // Code 0 comes from the apply click. On success it goes to the same screen choice the
        // click makes when permission is already granted.
        if(requestCode==0) {
            if (!isOk) {
                Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show();
            }else{
                // homeBean is not null here, because the apply click only requests code 0 after
                // its null check, and homeBean is only ever replaced by a parsed bean.
                if(homeBean.getList().isTeacher()){
                    MoveUtils.go(mContext, ApplyLiveActivity.class);
                }else{
                    MoveUtils.go(mContext,ApplyTeacherActivity.class);
                }
            }
        }else if (requestCode==4){
            // On success code 4 opens the management screen, just like the manage button does when
            // voice permission is already present.
            if(!isOk){
                ToastUtils.showT(mContext,"请打开麦克风权限");
            }else{
                MoveUtils.go(mContext,LiveManageActivity.class);
            }
        }else{
            // Any other request code only closes the dialog held by PermissionsUtils.
            PermissionsUtils.closedialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        if(adView!=null){
            // The carousel runs only while the screen is in the foreground and is stopped again in
            // onPause.
            adView.startImageCycle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        if(adView!=null){
            // Stops the carousel started in onResume.
            adView.pushImageCycle();
        }
    }

    /**
     * 获取直播首页
     */
    private void getLiveHome(){
        StudyModel.getLiveHome(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The loading dialog and the refresh header are closed before parsing, so they
                    // end even when parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    // A result that does not parse, or a response with a missing list, throws into
                    // the catch below and shows the generic error text.
                    LiveHomeBean bean=new Gson().fromJson(result,LiveHomeBean.class);
                    if(bean.isOk()){
                        homeBean=bean;
                        //轮播图
                        AdListener listener=new AdListener();
                        adView.setImageResources(homeBean.getList().getBannerList(),listener.getAdListener(mContext));
                        //弹出发播按钮
                        ivManage.setVisibility(View.GONE);
                        if(bean.getList().isTeacher()){
                            ivManage.setVisibility(View.VISIBLE);
                        }
                        //待审核直播
                        waitingList.clear();
                        waitingList.addAll(bean.getList().getLiveAudit());
                        waitingAdapter.notifyDataSetChanged();

                        //直播列表
                        roomList.clear();
                        llLive.setVisibility(View.GONE);
                        // At most three rooms are shown, and the "more" row appears only when
                        // there are more. With 5 rooms, subList(0,3) keeps the first three and
                        // llLive becomes visible. With 3 rooms all three are added and llLive
                        // stays hidden.
                        if(bean.getList().getLiveList().size()>3) {
                            llLive.setVisibility(View.VISIBLE);
                            roomList.addAll(bean.getList().getLiveList().subList(0,3));
                        }else{
                            roomList.addAll(bean.getList().getLiveList());
                        }
                        roomAdapter.notifyDataSetChanged();
                        // The rooms section is hidden whenever the trimmed list is empty.
                        llMainroom.setVisibility(View.GONE);
                        if(roomList.size()>0){
                            llMainroom.setVisibility(View.VISIBLE);
                        }

                        //优质老师
                        teacherList.clear();
                        teacherList.addAll(bean.getList().getTeacherList());
                        teacherAdapter.notifyDataSetChanged();

                        //课程分类
                        ArrayList<String> labelList=new ArrayList<>();
                        // Each load builds a fresh label list and a new adapter, replacing the
                        // tags of the previous load.
                        for(int i=0;i<bean.getList().getCateList().size();i++){
                            labelList.add(bean.getList().getCateList().get(i).getCategoryName());
                        }
                        LiveLabelAdapter labelAdapter = new LiveLabelAdapter(mContext,labelList);
                        ftLabel.setAdapter(labelAdapter);

                        //课程列表
                        courseList.clear();
                        courseList.addAll(bean.getList().getLessonList());
                        courseAdapter.notifyDataSetChanged();
                        // The course section is shown only when the response has at least one
                        // lesson.
                        llMaincourse.setVisibility(View.GONE);
                        if(courseList.size()>0){
                            llMaincourse.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // When isOk is false, the server's message is shown and the previous data
                        // stays on screen.
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * The single click handler for the ten views that the ViewBinder wires; it dispatches on the
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_apply:
                // Clicks are ignored until the first successful load, because the destination
                // depends on the teacher flag.
                if (homeBean == null) {
                    break;
                }
                mPermissionList.clear();//清空没有通过的权限
                // Collects the permissions that are still missing. An empty result means both are
                // granted.
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(mContext, permissions[i]) !=
                            PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(permissions[i]);//添加还未授予的权限
                    }
                }
                //申请权限
                if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                    // Teachers go to the live application screen, and everyone else goes to the
                    // teacher application screen.
                    if(homeBean.getList().isTeacher()){
                        MoveUtils.go(mContext, ApplyLiveActivity.class);
                    }else{
                        MoveUtils.go(mContext,ApplyTeacherActivity.class);
                    }
                } else {//请求权限方法
                    String[] deniedPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                    // Request code 0 ties the answer to the first branch of
                    // onRequestPermissionsResult, and the explanation dialog is shown while the
                    // system prompt is open.
                    ActivityCompat.requestPermissions(this, deniedPermissions, 0);
                    permissionDailog = new PermissionDailog(this, "读写权限,录音权限及相机权限使用说明:", "使用读写权限录音权限及相机权限来完成直播功能");
                    permissionDailog.show();
                }
                break;
            case R.id.iv_manage:
                // Navigates at once only when getVoicePermissions returns true; otherwise nothing
                // more happens here.
                if (PermissionsUtils.getVoicePermissions(this)) {
                    MoveUtils.go(mContext,LiveManageActivity.class);
                }
                break;
            // The first module and the "more" row open the room list with an empty state, and the
            // fourth module opens it with state "4".
            case R.id.tv_module1:
                startActivity(new Intent(mContext,LiveRoomActivity.class).putExtra("state",""));
                break;
            case R.id.tv_module2:
                MoveUtils.go(mContext,LiveTeacherActivity.class);
                break;
            case R.id.tv_module3:
                // The module and the course row pass an empty cateId, while a tag click passes the
                // category id of its tag.
                startActivity(new Intent(mContext,LiveCourseActivity.class).putExtra("cateId",""));
                break;
            case R.id.tv_module4:
                startActivity(new Intent(mContext,LiveRoomActivity.class).putExtra("state","4"));
                break;
            case R.id.ll_live:
                startActivity(new Intent(mContext,LiveRoomActivity.class).putExtra("state",""));
                break;
            case R.id.ll_teacher:
                MoveUtils.go(mContext,LiveTeacherActivity.class);
                break;
            case R.id.ll_course:
                startActivity(new Intent(mContext,LiveCourseActivity.class).putExtra("cateId",""));
                break;
            case R.id.iv_consult:
                // Opens the consultation chat through KeFuUtils.startMQChat.
                KeFuUtils.startMQChat(mContext);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(receiver);
    }
}
