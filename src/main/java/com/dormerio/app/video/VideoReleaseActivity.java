/*
 * Shows a user's video page with three tabs (works, liked, following) over a RecyclerView inside a
 * SpringView that supports pull to refresh and load more. A tab click sets mTag and the selected
 * tab, then swaps the layout manager and adapter. getHeadHolder then posts a task that finds the
 * header views in the first child, moves the shared menuView into the header and calls onRefresh.
 * onRefresh and onLoadMore choose the request from whichever tab is selected and share
 * currentPage. Each reply either replaces or appends to mList or focusList. A scroll listener
 * moves menuView between the header and the pinned llTopmenu, broadcasts from other screens
 * trigger a refresh, and the upload and shoot buttons pass a video path to the preview screen.
 */
package com.dormerio.app.video;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.video.FocusAdapter;
import com.dormerio.adapter.video.WorksAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.PeopleListBean;
import com.dormerio.bean.VideoCountBean;
import com.dormerio.bean.VideoInfoBean;
import com.dormerio.bean.VideoListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlackLayout1;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 *  视频发布
 */
public class VideoReleaseActivity extends BaseActivity implements View.OnClickListener{
    /**
     * These four fields are package-visible so the view binder can assign them; they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    RecyclerView rvVideo;
    SpringView springView;
    TitleView title;

    LinearLayout llTopmenu;// 导航栏
    /**
     * The tabs live in menuView, not in the activity layout, so onCreate finds them through
     * menuView.findViewById.
     */
    private TabBlackLayout1 tlWorks,tlLike,tlFocus;// 作品 喜欢 关注
    /**
     * Slot in the list header that holds menuView while it is not pinned; it is null until
     * getHeadHolder's posted task runs, which is why the scroll listener checks it.
     */
    private LinearLayout llMainmenu;// 导航栏
    private TextView tvUpload,tvShoot;
    private NoDataLayout nodata;
    /**
     * 1 for works, 2 for liked, 3 for following. Only the item decoration reads it; the data
     * loaders go by each tab's isSelected instead.
     */
    private int mTag = 1;// 当前选中的标签
    /**
     * Replaced on every tab switch; getScollYDistance always reads the current one.
     */
    private GridLayoutManager manager;
    /**
     * One inflated view that is moved between llMainmenu and llTopmenu. A view can have only one
     * parent, so every move first empties both containers.
     */
    private View menuView;// 导航栏
    /**
     * Height of ll_top in the header, measured in getHeadHolder after layout. Scrolling past this
     * many pixels pins the menu at the top.
     */
    private int viewHeight = 0;// 获取页眉HEAD的付部高度（menu距离顶部的距离）

    /**
     * One-based page number shared by all three lists. onRefresh resets it to 1, onLoadMore raises
     * it before the request, and failed replies step it back.
     */
    private int currentPage = 1;
    /**
     * Used by both the works and the liked tabs; both fill mList.
     */
    private WorksAdapter worksAdapter;     // 作品
    private FocusAdapter focusAdapter;// 关注
    private List<VideoInfoBean> mList = new ArrayList<>();         // 作品
    /**
     * Filled only by getPeopleList and shown through focusAdapter.
     */
    private List<PeopleListBean.ListBean> focusList = new ArrayList<>();
    private String videoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_release);
        // Must run before any use of rvVideo, springView, title or llTopmenu, which stay null
        // until it does.
        ButterKnife.bind(this);

        // 注册广播，点赞、评论、分享、关注所带来的数据改变
        IntentFilter intentFilter = new IntentFilter();
        // Any of these actions makes the receiver reload page 1 of the current tab; it is
        // unregistered in onDestroy.
        intentFilter.addAction("my_video_collec");
        intentFilter.addAction("my_video_focus");
        intentFilter.addAction("my_video_delete");
        intentFilter.addAction("my_video_share1");
        intentFilter.addAction("submit_update");
        mContext.registerReceiver(receiver, intentFilter);

        // 导航栏菜单
        menuView = View.inflate(this, R.layout.activity_video_release_menu, null);
        tlWorks = (TabBlackLayout1) menuView.findViewById(R.id.tl_works);// 作品
        tlLike = (TabBlackLayout1) menuView.findViewById(R.id.tl_like);
        tlFocus  = (TabBlackLayout1) menuView.findViewById(R.id.tl_focus);
        // Works starts selected, so the first onRefresh loads getMyVideoList.
        tlWorks.setSelected(true);// 初始化 作品
        tlWorks.setOnClickListener(this);
        tlLike.setOnClickListener(this);
        tlFocus.setOnClickListener(this);
        // 设置RecyclerView的属性
        rvVideo.addItemDecoration(new ChatDetailItemDecoration(20));
        // 设置spring的属性
        springView.setType(SpringView.Type.FOLLOW);
        // 刷新
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Qualified so it calls the activity's onRefresh instead of recursing into this
                // listener method of the same name.
                VideoReleaseActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });

        // onLoadMore swaps this footer for MyNoFooter when a later page comes back empty, and
        // onRefresh puts a fresh MyFooter back.
        springView.setHeader(new MyHeader(mContext, true));
        springView.setFooter(new MyFooter(mContext));
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow opens VideoHomeActivity with tag 0, the same as onBackPressed.
                startActivity(new Intent(mContext, VideoHomeActivity.class).putExtra("tag",0));
            }
        });
        // 滑动监听
        rvVideo.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int top = getScollYDistance();// 像头部滑动的距离
                // Pins the menu once the scrolled distance reaches the header height. With
                // viewHeight 300 and a header top of -320, top is 320, which is at least 300, so
                // the menu moves to llTopmenu. The branches do nothing until getHeadHolder has set
                // llMainmenu.
                if (llMainmenu != null && viewHeight <= top)// viewHeight  view的高度
                {
                    // Both containers are emptied before addView, because adding a view that
                    // already has a parent throws IllegalStateException. This runs on every scroll
                    // event, even when menuView is already in place.
                    llMainmenu.removeAllViews();
                    llTopmenu.removeAllViews();
                    llTopmenu.addView(menuView);// 导航栏一直显示在顶部
                } else if (llMainmenu != null) {
                    llTopmenu.removeAllViews();
                    llMainmenu.removeAllViews();
                    llMainmenu.addView(menuView);// 导航栏显示在原位置
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        // 初始化的时候 作品页面
        worksAdapter = new WorksAdapter(mContext,mList);
        // Created up front so clickTab2Layout only has to swap it in.
        focusAdapter = new FocusAdapter(mContext,focusList);

        // Must come after both adapters exist, because the span lookup it installs calls
        // worksAdapter.
        clickTab1Layout();// 初始化点击 作品
    }

    /**
     * RecyclerView移动的距离
     */
    public int getScollYDistance() {
        // Estimates how far the list has scrolled by counting the header (position 0) as
        // viewHeight and each later position as the height of the first visible view. This assumes
        // the first visible position has a laid-out view. For example, position 4 with an item
        // height of 200, a top of -50 and viewHeight 300 gives 300 + 3*200 + 50 = 950.
        int position = manager.findFirstVisibleItemPosition();// 第一个可见view的位置
        View firstVisiableChildView = manager.findViewByPosition(position);// 获取到第一个View
        // 获取到LayoutManager 拿到布局信息
        int itemHeight = firstVisiableChildView.getHeight();// view的高度
        int firstItemTop = firstVisiableChildView.getTop();// view顶部距离
        // 显示的第几个-1*高度数  -  头部被划出去的高度
        if(position == 0){
            // While the header is the first visible view, the result is just how far its top has
            // moved up, for example 120 when its top is -120.
            return ((position) * itemHeight) - firstItemTop;// 第一个位置上 =0
        }else{
            return viewHeight + ((position - 1) * itemHeight) - firstItemTop;// 第一个位置上 =viewHeight,不等于0
        }
    }

    /**
     * 获取头部中的菜单栏
     */
    private void getHeadHolder(GridLayoutManager manager, int tag) {
        // Posted so it runs after the new adapter has laid out its children. Child 0 is expected
        // to be the header that contains ll_top, ll_mainmenu, the two buttons and the no-data
        // view.
        rvVideo.post(new Runnable() {
            @Override
            public void run() {
                llTopmenu.removeAllViews();
                if (llMainmenu != null) {
                    llMainmenu.removeAllViews();
                }
                View view = rvVideo.getChildAt(0);
                LinearLayout llTop = (LinearLayout) view.findViewById(R.id.ll_top);
                // Replaced with the new header's slot on each tab switch, because the adapter
                // creates a new header view.
                llMainmenu = (LinearLayout) view.findViewById(R.id.ll_mainmenu);
                tvUpload = (TextView) view.findViewById(R.id.tv_upload);// 上传视频
                tvShoot = (TextView) view.findViewById(R.id.tv_shoot);// 去拍摄
                nodata = (NoDataLayout) view.findViewById(R.id.nodata);// 无数据显示
                llMainmenu.addView(menuView);
                // Read here because the height is only known after layout.
                viewHeight = llTop.getHeight();//menu距离顶部的距离
                tvUpload.setOnClickListener(VideoReleaseActivity.this);
                tvShoot.setOnClickListener(VideoReleaseActivity.this);
                // Runs last because the list replies change nodata's visibility, and nodata is
                // only found a few lines above.
                onRefresh();
            }
        });
    }

    /**
     * 封装作品  关注 数量
     */
    private void getVideoCount(){
        // Requested on every refresh. A valid reply relabels the three tabs with their counts, for
        // example "作品 12".
        StudyModel.getVideoCount(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Stops the refresh or load animation even though the list request does the
                    // same, whichever reply arrives first.
                    springView.onFinishFreshAndLoad();// 停止刷新或者加载
                    Gson gson = new Gson();
                    VideoCountBean videoCountBean = gson.fromJson(json, VideoCountBean.class);
                    if (videoCountBean.isOk()) {
                        tlWorks.setTabText("作品 " +videoCountBean.getList().getMyCount());
                        tlLike.setTabText("喜欢 "+videoCountBean.getList().getGoodCount());
                        tlFocus.setTabText("关注 "+videoCountBean.getList().getPeopleCount());
                    }else{
                        ToastUtils.showT(mContext,videoCountBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    // 设置作品的布局样式
    private void clickTab1Layout() {
        // Three columns. The header and footer take all 3 spans, so position 0 fills a row and
        // later items share rows three at a time.
        manager = new GridLayoutManager(mContext, 3);
        rvVideo.setLayoutManager(manager);
        // 设置单个Item的宽度占多少
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (worksAdapter.isFoot(position) || worksAdapter.isHead(position)) {
                    return manager.getSpanCount();// 占满整行
                } else {
                    return 1;// 占用1个位置
                }
            }
        });

        // Cleared so the previous tab's videos do not show under the new tab before the reply
        // arrives.
        mList.clear();
        rvVideo.setAdapter(worksAdapter);
        // No direct refresh here; the posted task in getHeadHolder calls onRefresh once the header
        // is bound.
        getHeadHolder(manager, mTag);
    }
    // 设置关注样式
    private void clickTab2Layout() {
        // A single column, so each followed person takes a full row.
        manager = new GridLayoutManager(mContext, 1);
        rvVideo.setLayoutManager(manager);
        // 设置单个Item的宽度占多少
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (focusAdapter.isFoot(position) || focusAdapter.isHead(position)) {
                    return manager.getSpanCount();// 占满整行
                } else {
                    return 1;// 占用1个位置
                }
            }
        });

        rvVideo.setAdapter(focusAdapter);
        getHeadHolder(manager, mTag);

        // Refreshes immediately, and getHeadHolder's posted task calls onRefresh again, so this
        // tab sends its requests twice.
        onRefresh();
    }

    /**
     * 封装 作品
     */
    private void getMyVideoList(){
        StudyModel.getMyVideoList(mContext,currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    springView.onFinishFreshAndLoad();// 停止刷新或者加载
                    // Drops the reply if the user has since left the works tab, so it cannot
                    // overwrite the liked list that shares mList.
                    if(!tlWorks.isSelected()) return;
                    Gson gson = new Gson();
                    VideoListBean videoListBean = gson.fromJson(json, VideoListBean.class);
                    if (videoListBean.isOk()) {
                        // Page 1 replaces the list. A later page that comes back empty or null
                        // switches the footer to the no-more state but keeps the existing items.
                        if(currentPage == 1){
                            mList.clear();
                        }else{
                            if(videoListBean.getList() == null || videoListBean.getList().size() == 0){
                                // 重新自定义footer修改为没有更多信息的状态
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }

                        // A null list adds nothing, so a later page with no items leaves mList as
                        // it was.
                        if(videoListBean.getList() != null) mList.addAll(videoListBean.getList());
                        // The empty view shows only when the whole list, not just this page, is
                        // empty.
                        if(mList.size()== 0){
                            nodata.setVisibility(View.VISIBLE);
                        }else{
                            nodata.setVisibility(View.GONE);
                        }
                        worksAdapter.notifyDataSetChanged();// 数据更新
                    }else{
                        // Steps back so the next load more asks for the same page again; for
                        // example, a failed page 3 sets it to 2, and the next onLoadMore requests
                        // 3 again. Page 1 stays at 1.
                        if(currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext,videoListBean.getMsg());
                    }
                } catch (Exception e) {
                    if(currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 封装 喜欢
     */
    private void getLikeVideoList(){
        // Same flow as getMyVideoList but uses the liked endpoint and is guarded by tlLike; it
        // shares mList and worksAdapter.
        StudyModel.getLikeVideoList(mContext,currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    springView.onFinishFreshAndLoad();// 停止刷新或者加载
                    if(!tlLike.isSelected()) return;
                    Gson gson = new Gson();
                    VideoListBean videoListBean = gson.fromJson(json, VideoListBean.class);
                    if (videoListBean.isOk()) {
                        if(currentPage == 1){
                            mList.clear();
                        }else{
                            if(videoListBean.getList() == null || videoListBean.getList().size() == 0){
                                // 重新自定义footer修改为没有更多信息的状态
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }

                        if(videoListBean.getList() != null) mList.addAll(videoListBean.getList());
                        if(mList.size()== 0){
                            nodata.setVisibility(View.VISIBLE);
                        }else{
                            nodata.setVisibility(View.GONE);
                        }
                        worksAdapter.notifyDataSetChanged();// 数据更新
                    }else{
                        if(currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext,videoListBean.getMsg());
                    }
                } catch (Exception e) {
                    if(currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 封装关注列表
     */
    public void getPeopleList(){
        // Fills focusList for the following tab. Unlike the two video loaders, it applies the
        // reply whichever tab is selected.
        StudyModel.getPeopleList(mContext,currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    springView.onFinishFreshAndLoad();// 停止刷新或者加载
                    Gson gson = new Gson();
                    PeopleListBean peopleListBean = gson.fromJson(json, PeopleListBean.class);
                    if (peopleListBean.isOk()) {
                        if(currentPage == 1){
                            focusList.clear();
                        }else{
                            if(peopleListBean.getList() == null || peopleListBean.getList().size() == 0){
                                // 重新自定义footer修改为没有更多信息的状态
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }

                        if(peopleListBean.getList() != null) focusList.addAll(peopleListBean.getList());
                        if(focusList.size()== 0){
                            nodata.setVisibility(View.VISIBLE);
                        }else{
                            nodata.setVisibility(View.GONE);
                        }
                        focusAdapter.notifyDataSetChanged();// 数据更新
                    }else{
                        if(currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext,peopleListBean.getMsg());
                    }
                } catch (Exception e) {
                    if(currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns nothing to handle.
        if(resultCode == RESULT_CANCELED){
            return;
        }else{
            // Request code 3 comes from the media picker opened in onClick; only the first
            // selected item is used.
            if(requestCode == 3){// 执行选择的上传
                List<MediaItem> mediaItems = MediaPickerActivity.getMediaItemSelected(data);
                if(mediaItems != null && mediaItems.size()>0){
                    MediaItem mediaItem = mediaItems.get(0);
                    videoPath = mediaItem.getPathOrigin(this);// 真实路径
                    startActivity(new Intent(mContext,VideoPreviewActivity.class).putExtra("video_path",videoPath));
                }
            }else if(requestCode == 4){// 视频拍摄播放
                // Request code 4 comes from the camera intent. The returned Uri is queried for its
                // DATA column to get a file path.
                Uri uri = data.getData();
                ContentResolver contentResolver = VideoReleaseActivity.this.getContentResolver();
                Cursor c = contentResolver.query(uri, null, null, null, null);
                if (c != null && c.moveToNext()) {
                    videoPath = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));
                    startActivity(new Intent(mContext,VideoPreviewActivity.class).putExtra("video_path",videoPath));
                }
                // The cursor is closed whether or not a row was read.
                if (c != null) c.close();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Each tab sets mTag and selects exactly one tab. Works and liked share
            // clickTab1Layout and differ only in which tab is selected, which onRefresh reads
            // later.
            case R.id.tl_works:// 作品
                mTag = 1;
                tlWorks.setSelected(true);
                tlLike.setSelected(false);
                tlFocus.setSelected(false);
                clickTab1Layout();
                break;
            case R.id.tl_like:// 喜欢
                mTag = 2;
                tlWorks.setSelected(false);
                tlLike.setSelected(true);
                tlFocus.setSelected(false);
                clickTab1Layout();
                break;
            case R.id.tl_focus:// 关注
                mTag = 3;
                tlWorks.setSelected(false);
                tlLike.setSelected(false);
                tlFocus.setSelected(true);
                clickTab2Layout();
                break;
            case R.id.tv_upload:// 上传视频 从相册中获取
                // The picker opens only when the permission check returns true; request code 3
                // matches onActivityResult.
                if(PermissionsUtils.getMediaPermissions(VideoReleaseActivity.this)){
                    MediaOptions options = new MediaOptions.Builder()
                            .selectVideo()
                            .build();
                    if (options != null) {
                        MediaPickerActivity.open(VideoReleaseActivity.this, 3, options);
                    }
                }
                break;
            case R.id.tv_shoot:// 拍摄视频
                if(PermissionsUtils.getMediaPermissions(VideoReleaseActivity.this)) {
                    // MediaStore treats an EXTRA_VIDEO_QUALITY of 1 as high quality. Request code
                    // 4 matches onActivityResult.
                    Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // 视频质量
                    videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    //start for result
                    startActivityForResult(videoIntent, 4);
                }
                break;
        }
    }

    // onloadmore 2. 获取列表
    public void onLoadMore() {
        // Raised before the request; the reply handlers lower it again on failure so no page is
        // skipped.
        currentPage++;
        if(tlWorks.isSelected()){
            getMyVideoList();
        }else if(tlLike.isSelected()){
            getLikeVideoList();
        }else if(tlFocus.isSelected()){
            getPeopleList();
        }
    }

    // onRefresh 1. 获取更新条数
    public void onRefresh() {
        // Resets to page 1, restores the normal footer, reloads the tab counts and then the
        // current tab's list.
        currentPage = 1;
        springView.setFooter(new MyFooter(mContext));//  重置加载完成的状态  （之前加载更多的时候改变了）
        getVideoCount();
        if(tlWorks.isSelected()){
            getMyVideoList();
        }else if(tlLike.isSelected()){
            getLikeVideoList();
        }else if(tlFocus.isSelected()){
            getPeopleList();
        }
    }

    // 广播接收器 点赞、评论、关注后通知数据改变
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every registered action does the same full reload, whatever the intent carries.
            onRefresh();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }

    // 间距
    class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels; onCreate passes 20.
         */
        private int space;

        public ChatDetailItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The following tab gets no offsets; the video grids get a bottom gap and side gaps
            // based on their column.
            if(mTag != 3){// 关注不需要间隔
                outRect.bottom = space;
                // Position 0 is the header, so it gets only the bottom gap.
                if (parent.getChildPosition(view) != 0) {
                    // Grid positions 1, 4 and 7 are the left column. With space 20 they get 20 on
                    // the left and 10 on the right, the middle column gets 10 on each side and the
                    // right column 10 and 20, so every gap between or beside columns is 20.
                    if((parent.getChildPosition(view)%3) == 1){
                        outRect.left = space;
                        outRect.right = space/2;
                    }else if((parent.getChildPosition(view)%3) == 2){
                        outRect.left = space/2;
                        outRect.right = space/2;
                    }else if (parent.getChildPosition(view) != 0){
                        outRect.left = space/2;
                        outRect.right = space;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back opens VideoHomeActivity with tag 0 instead of finishing
        // this activity.
        startActivity(new Intent(mContext, VideoHomeActivity.class).putExtra("tag",0));
    }
}
