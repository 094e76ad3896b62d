/*
 * Shows a two-column grid of videos below a header row that holds shortcut links and category
 * tabs, with pages fetched through StudyModel. onCreateView binds the views, registers a broadcast
 * receiver and sets up SpringView pull-to-refresh and load-more. After the first layout,
 * getHeadHolder finds the header controls, builds the category tabs and requests page 1. onRefresh
 * and onLoadMore set currentPage, and getVideoList merges the reply into mList, the list handed to
 * the adapter, then broadcasts the whole list. Incoming broadcasts can trigger a reload or change
 * one item by position, and the receiver is unregistered in onDestroyView.
 */
package com.dormerio.fragment.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.video.VideoHomeAdapter;
import com.dormerio.app.R;
import com.dormerio.app.circle.CircleMainActivity;
import com.dormerio.app.social.DynamicListActivity;
import com.dormerio.app.social.FriendSearchActivity;
import com.dormerio.app.social.ReleaseDynamicActivity;
import com.dormerio.app.video.VideoReleaseActivity;
import com.dormerio.bean.VideoInfoBean;
import com.dormerio.bean.VideoListBean;
import com.dormerio.bean.VideoTypeBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlackLayout1;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoHomeFragment extends Fragment implements View.OnClickListener{

    /**
     * Set in onAttach, so it is available by the time onCreateView registers the receiver, builds
     * the refresh header and footer and starts requests.
     */
    private Context mContext;

    /**
     * Package-private so the view binder can assign these directly. They are null again after
     * ButterKnife.unbind.
     */
    RecyclerView rvVideo;
    SpringView springView;
    ImageView ivRelease;

    /**
     * Header-row views, looked up inside the posted runnable in getHeadHolder; they stay null
     * until that runnable succeeds.
     */
    private TextView tvCircle;
    private TextView tvDynamic;
    private TextView tvFriend;
    private TextView tvRelease;
    private LinearLayout llCategory;
    private NoDataLayout nodata;

    /**
     * The tab shown as selected; reset to the first tab each time getVideoType rebuilds the tabs.
     */
    private TabBlackLayout1 currentTab ;

    private VideoHomeAdapter adapter;
    /**
     * Page number sent with each list request, 1-based; it is moved back by one when a page after
     * the first fails.
     */
    private int currentPage = 1;
    private List<VideoInfoBean> mList = new ArrayList<>();

    /**
     * Category id sent with each list request. It starts equal to the id given to the locally
     * added first tab, so the first load matches that tab being selected.
     */
    private String mCate = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_home, container, false);
        ButterKnife.bind(this, view);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("video_delete");
        intentFilter.addAction("video_collec");
        intentFilter.addAction("video_focus");
        intentFilter.addAction("video_share1");
        intentFilter.addAction("video_list_refresh");
        intentFilter.addAction("video_list_loadmore");
        // Registered on the context rather than the fragment. It must be unregistered in
        // onDestroyView, or a recreated view would register a second receiver.
        mContext.registerReceiver(receiver, intentFilter);

        springView.setType(SpringView.Type.FOLLOW);
        //添加刷新监听
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {//刷新监听
                VideoHomeFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {//加载更多监听
                VideoHomeFragment.this.onLoadMore();
            }
        });

        //设置刷新头部样式
        springView.setHeader(new MyHeader(mContext, true));
        //设置刷新尾部样式
        springView.setFooter(new MyFooter(mContext));

        // 20 pixels: outer column edges get the full space and the inner edges get half each; see
        // ChatDetailItemDecoration.
        rvVideo.addItemDecoration(new ChatDetailItemDecoration(20));

        final GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvVideo.setLayoutManager(manager);

        // getSpanSize reads adapter, which is assigned only below; this works because span sizes
        // are asked for during layout, after setAdapter.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header and footer rows span both columns; every video cell takes one of the two.
                return adapter.isFoot(position) || adapter.isHead(position) ? manager.getSpanCount() : 1;
            }
        });

        adapter = new VideoHomeAdapter(mContext , mList);
        rvVideo.setAdapter(adapter);

        // Must follow setAdapter, since the posted lookup reads the recycler's first laid-out
        // child.
        getHeadHolder();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {

        // Only the four header text views use this listener. The bound release image goes to
        // onViewClicked instead.
        switch (v.getId()){
            case R.id.tv_circle:
                startActivity(new Intent(mContext , CircleMainActivity.class));
                break;
            case R.id.tv_dynamic:
                // The target screen opens only if MoveUtils.isGoLogin calls onPass.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext , DynamicListActivity.class));
                    }
                });
                break;
            case R.id.tv_friend:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, FriendSearchActivity.class));
                    }
                });
                break;
            case R.id.tv_release:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        // Opens the release screen only when getMediaPermissions returns true;
                        // otherwise nothing happens on this tap.
                        if (PermissionsUtils.getMediaPermissions(getActivity())) {
                            startActivity(new Intent(mContext , ReleaseDynamicActivity.class));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Receives actions from other screens that show the same list, and keeps mList in step with
     * their changes to items by position.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reload actions carry no position, so after starting the request they fall through
            // and stop at the position check, since the default is -1.
            if( "video_list_refresh".equals(intent.getAction())){
                onRefresh();
            }else if("video_list_loadmore".equals(intent.getAction())){
                onLoadMore();
            }

            int position = intent.getIntExtra("position" , -1);
            // Drops out-of-range positions; for example, with 10 items, position 10 returns here
            // without touching the list.
            if(position < 0 || position >= mList.size()){ return; }

            if("video_collec".equals(intent.getAction())){ //点赞

                // Toggles the like: an item with goodCount 5 and isGood true becomes 4 and 0;
                // otherwise it becomes 6 and 1.
                if(mList.get(position).isGood()){
                    mList.get(position).setGoodCount(mList.get(position).getGoodCount() -1);
                    mList.get(position).setIsGood(0);
                }else{
                    mList.get(position).setGoodCount(mList.get(position).getGoodCount() +1);
                    mList.get(position).setIsGood(1);
                }

            }else if("video_focus".equals(intent.getAction())){ //关注

                // Follow state belongs to the author, so every loaded item by the same user id is
                // flipped, not just the one at position.
                String mUserId = mList.get(position).getUserId();
                for (int i = 0; i < mList.size(); i++) {
                    if(mUserId.equals(mList.get(i).getUserId())){
                        if(mList.get(i).isFollow()){
                            mList.get(i).setIsFollow(0);
                        }else{
                            mList.get(i).setIsFollow(1);
                        }
                    }
                }

            }else if("video_share1".equals(intent.getAction())){ //转发

                mList.get(position).setForwardCount(mList.get(position).getForwardCount() +1);

            }else if("video_delete".equals(intent.getAction())){ //删除动态

                // Removing shifts later items down by one, so the adapter is told the whole data
                // set changed.
                mList.remove(position);
                adapter.notifyDataSetChanged();
            }

        }
    };

    private void getHeadHolder(){

        // Posted so it runs after the recycler's first layout; child 0 is then the header row. Any
        // exception, such as a missing child, is caught and ignored, and then neither tabs nor the
        // first page are loaded.
        rvVideo.post(new Runnable() {
            @Override
            public void run() {

                try {
                    View view = rvVideo.getChildAt(0);

                    tvCircle = (TextView) view.findViewById(R.id.tv_circle);
                    tvDynamic = (TextView) view.findViewById(R.id.tv_dynamic);
                    tvFriend = (TextView) view.findViewById(R.id.tv_friend);
                    tvRelease = (TextView) view.findViewById(R.id.tv_release);
                    llCategory = (LinearLayout) view.findViewById(R.id.ll_category);
                    nodata = (NoDataLayout) view.findViewById(R.id.nodata);

                    tvCircle.setOnClickListener(VideoHomeFragment.this);
                    tvDynamic.setOnClickListener(VideoHomeFragment.this);
                    tvFriend.setOnClickListener(VideoHomeFragment.this);
                    tvRelease.setOnClickListener(VideoHomeFragment.this);

                    getVideoType();
                    onRefresh();

                }catch (Exception e){}

            }
        });

    }

    /**
     * Builds one tab per category: a local first tab labelled 全部, followed by the server's
     * categories in their given order.
     */
    private void getVideoType(){

        StudyModel.getVideoType(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {

                try {
                    VideoTypeBean bean = new Gson().fromJson(result, VideoTypeBean.class);

                    if (bean.isOk()) {

                        VideoTypeBean.ListBean allBean = new VideoTypeBean.ListBean();
                        final List<VideoTypeBean.ListBean> categoryList = new ArrayList<>();
                        allBean.setSnsVideoCateId("");
                        allBean.setCateName("全部");
                        categoryList.add(allBean);
                        categoryList.addAll(bean.getList());

                        // Clears old tabs so a repeated call does not add a second set.
                        llCategory.removeAllViews();

                        for (int i = 0; i < categoryList.size(); i++) {

                            final TabBlackLayout1 tabText = new TabBlackLayout1(mContext , null);
                            tabText.setTabText(categoryList.get(i).getCateName());

                            // The first tab starts selected, matching the initial mCate.
                            if(i == 0){
                                currentTab = tabText;
                                tabText.setSelected(true);
                            }

                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Tapping the tab that is already selected does nothing.
                                    // Otherwise the selection moves, mCate takes that tab's id and
                                    // the list reloads from page 1.
                                    if(currentTab != tabText){
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);
                                        mCate = categoryList.get(finalI).getSnsVideoCateId();
                                        onRefresh();
                                    }
                                }
                            });

                            llCategory.addView(tabText);
                        }

                    } else {
                        // Toasts only while the fragment is attached, since the reply can arrive
                        // after it leaves.
                        if (isAdded()) {
                            ToastUtils.showT(mContext, bean.getMsg());
                        }
                    }

                } catch (Exception e) {
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }

                }
            }
        });
    }

    /**
     * Requests currentPage for mCate. Page 1 replaces mList and later pages append to it.
     */
    private void getVideoList(){

        StudyModel.getVideoList(mContext, mCate, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {

                try {
                    // Stops the refresh or load spinner first, so it ends whether the reply
                    // succeeds, fails or cannot be parsed.
                    springView.onFinishFreshAndLoad();
                    VideoListBean bean = new Gson().fromJson(result, VideoListBean.class);

                    if (bean.isOk()) {

                        if (currentPage == 1) {
                            mList.clear();
                        } else if (bean.getList() == null || bean.getList().size() == 0) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        }

                        if (bean.getList() != null) {
                            mList.addAll(bean.getList());
                        }

                        // Shows the empty-state view in the header only when nothing has been
                        // loaded for this category.
                        if (mList.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                        }

                        Bundle extras = new Bundle();
                        // The cast works because mList is always the ArrayList it was created as.
                        // Listeners receive the full merged list, not just the new page.
                        extras.putSerializable("bean" , (Serializable)mList);
                        mContext.sendBroadcast(new Intent("video_list_loading").putExtras(extras));
                        adapter.notifyDataSetChanged();

                    } else {
                        // Undoes the increment from onLoadMore: if page 3 fails, currentPage
                        // returns to 2, so the next load-more asks for 3 again. Page 1 is never
                        // moved.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }

                } catch (Exception e) {

                    if (currentPage > 1) currentPage--;
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }

                }
            }
        });
    }

    /**
     * Called from SpringView's load-more and from the video_list_loadmore broadcast.
     */
    public void onLoadMore() {
        currentPage++;
        getVideoList();
    }

    public void onRefresh() {
        currentPage = 1;
        // Puts the normal footer back, in case an earlier empty page had replaced it with
        // MyNoFooter.
        springView.setFooter(new MyFooter(mContext));
        getVideoList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, then drops the receiver registered in onCreateView.
        ButterKnife.unbind(this);
        mContext.unregisterReceiver(receiver);
    }

    /**
     * Click target for the bound release image; it opens VideoReleaseActivity, a separate path
     * from the tv_release text in the header.
     */
    public void onViewClicked() {

        MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                startActivity(new Intent(getActivity() , VideoReleaseActivity.class));
            }
        });
    }

    /*自定义间隔*/
    class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels; this fragment passes 20.
         */
        private int space; //每一个间隔的大小

        public ChatDetailItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = space; //设置底部间隔
            //第一项（头部）不设左右间隔，其余两列按奇偶位置分配左右间隔
            if (parent.getChildPosition(view) != 0) {
                // Because the header at position 0 spans both columns, odd positions fall in the
                // left column. With space 20, odd cells get left 20 and right 10, even cells get
                // left 10 and right 20, so the middle gap is 20, the same as the outer edges.
                if (parent.getChildPosition(view) % 2 == 1) {
                    outRect.left = space;
                    outRect.right = space /2;
                } else {
                    outRect.left = space / 2;
                    outRect.right = space;
                }
            }

        }

    }

}
