/*
 * Plays a vertically paged list of short videos, with the list and start index taken from the
 * Intent. onCreate binds views, registers a broadcast receiver and installs a
 * ViewPagerLayoutManager whose callbacks start the video in the first attached child and stop the
 * one leaving the screen. The public update methods edit mList in place and broadcast an action
 * whose name depends on isHome, so the opening screen can mirror the change. Pull-to-refresh and
 * load-more only send request broadcasts. The new list comes back as a "video_list_loading"
 * broadcast that replaces mList's contents.
 */
package com.dormerio.app.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.video.VideoPlayAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.VideoInfoBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.viewpager.OnViewPagerListener;
import com.dormerio.tools.viewpager.ViewPagerLayoutManager;
import com.dormerio.tools.widget.FullScreenVideoView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.StatusBarUtil;

import java.util.List;

//短视频播放
public class VideoPlayActivity extends BaseActivity {


    ImageView ivBack;
    RecyclerView rvVideo;
    SpringView springView;
    TextView tvRecommend;
    TextView tvMessage;
    LinearLayout llToptab;
    ImageView ivProgress;
    /**
     * Spinner drawable shown in ivProgress while a video prepares. Its colors are set in onCreate.
     */
    CircularProgressDrawable mProgress;

    private ViewPagerLayoutManager mLayoutManager;
    private VideoPlayAdapter mAdapter;
    /**
     * The same list reference is handed to VideoPlayAdapter. The receiver clears and refills it,
     * then calls notifyDataSetChanged.
     */
    private List<VideoInfoBean> mList;
    /**
     * Starts as the item to scroll to. updateVideoShare overwrites it so the share receiver knows
     * which item to increment, and a list reload resets it to 0.
     */
    private int mPosition=0;//刷新的item
    private String snsVideoId="";
    /**
     * Defaults to true when the extra is absent. It selects the broadcast names and whether
     * refresh and load-more send anything.
     */
    private boolean isHome=true;//判断来自哪个界面
    /**
     * True from a refresh or load-more request until "video_list_loading" arrives. While it is
     * set, onPageRelease does not stop any video.
     */
    private boolean isLoading=false;
    /**
     * Toggled by the tap handlers in playVideo as the user pauses or resumes.
     */
    boolean isPlaying=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        ButterKnife.bind(this);
        isHome = getIntent().getBooleanExtra("isHome",true);
        if (isHome)llToptab.setVisibility(View.VISIBLE);
        mProgress=new CircularProgressDrawable(this);
        // This must run after mProgress is created, because setColorSchemeResources writes the
        // colors into it.
        setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        ivProgress.setImageDrawable(mProgress);
        // The Intent must carry a "bean" list and a valid "position" index, because
        // mList.get(mPosition) runs right away to count one play for the opening video.
        mList = (List<VideoInfoBean>) getIntent().getSerializableExtra("bean");
        mPosition = getIntent().getIntExtra("position",0);
        setUpdateVideCount(mList.get(mPosition).getSnsVideoId());//视频播放量

        springView.setType(SpringView.Type.FOLLOW);
        // Both callbacks act only when isHome is set. They only broadcast a request; the data
        // itself arrives later through the receiver.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (isHome){
                    isLoading=true;
                    sendBroadcast(new Intent("video_list_refresh"));
                }
            }

            @Override
            public void onLoadmore() {
                if (isHome){
                    isLoading=true;
                    sendBroadcast(new Intent("video_list_loadmore"));
                }
            }
        });
        springView.setHeader(new MyHeader(mContext,true));
        springView.setFooter(new MyFooter(mContext));

        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("video_share");
        intentFilter.addAction("video_list_loading");
        // Paired with unregisterReceiver in onDestroy.
        mContext.registerReceiver(receiver,intentFilter);

        mLayoutManager = new ViewPagerLayoutManager(this,RecyclerView.VERTICAL);
        mAdapter = new VideoPlayAdapter(this,mList,isHome);
        rvVideo.setLayoutManager(mLayoutManager);
        rvVideo.setAdapter(mAdapter);

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                playVideo(0);
            }

            // When paging forward, the leaving page is attached child 0; when paging back, it is
            // child 1.
            @Override
            public void onPageRelease(boolean isNext,int position) {
                int index;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (!isLoading){
                    releaseVideo(index);
                }
            }

            // Child 0 is always played, whatever the selected position.
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                playVideo(0);
            }
        });

        MoveToPosition(mLayoutManager,rvVideo,mPosition);

    }
    /**
     * Resolves each color resource id to a color int before passing them to the drawable. An empty
     * argument list gives an empty color array.
     */
    public void setColorSchemeResources(int... colorResIds) {
        int[] colorRes = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colorRes[i] = ContextCompat.getColor(mContext,colorResIds[i]);
        }
        mProgress.setColorSchemeColors(colorRes);
    }
    /**
     * There are three cases. Suppose items 3 to 5 are visible: target 4 is on screen, so child
     * 4-3=1 is scrolled up by its top offset; target 2 or target 8 uses scrollToPosition. In
     * onCreate nothing is laid out yet, so both find calls return -1 and any target of 0 or more
     * takes the last branch.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView recyclerView,int position) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem ){
            recyclerView.scrollToPosition(position);
        }else if ( position <= lastItem ){
            int top = recyclerView.getChildAt(position - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        }else{
            recyclerView.scrollToPosition(position);
        }
    }
    /**
     * 播放视频
     */
    private void playVideo(int position) {
        // Child 0 is used, not the position argument. Any earlier listeners on this item's views
        // are replaced.
        View itemView=rvVideo.getChildAt(0);
        final FullScreenVideoView videoView = (FullScreenVideoView) itemView.findViewById(R.id.video_view);
        final ImageView imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
        final ImageView ivThumb= (ImageView) itemView.findViewById(R.id.iv_thumb);
        // A one-element array lets the anonymous listener store the player, since locals captured
        // by inner classes must be final.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.start();
        ivProgress.setVisibility(View.VISIBLE);
        mProgress.start();
        //播放中
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mediaPlayer[0] =mp;
                mp.setLooping(true);
                ivThumb.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .start();
                return false;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mProgress.stop();
                ivProgress.setVisibility(View.GONE);
            }
        });
       // Tapping the item toggles pause and resume, and shows the play overlay only while paused.
       itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    imgPlay.setVisibility(View.VISIBLE);
                    videoView.pause();
                    isPlaying=false;
                } else {
                    imgPlay.setVisibility(View.GONE);
                    videoView.start();
                    isPlaying=true;
                }
            }
        });
        //播放按钮的点击事件
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.GONE);
                videoView.start();
                isPlaying=true;
            }
        });
    }
    /**
     * 释放视频
     */
    private void releaseVideo(int index) {
        View itemView=rvVideo.getChildAt(index);
        // The index may have no attached child, for example when only one page is on screen.
        if (itemView==null)return;
        VideoView videoView = (VideoView) itemView.findViewById(R.id.video_view);
        final ImageView ivThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
        videoView.stopPlayback();
        // The thumbnail goes back to full opacity, so it covers the item until the next onInfo
        // fades it out.
        ivThumb.animate().alpha(1f).start();
        // getChildAdapterPosition returns -1 for an unbound view, so a play is counted only for an
        // index inside mList.
        int position=rvVideo.getChildAdapterPosition(itemView);
        if(position>=0&&mList.size()>position)setUpdateVideCount(mList.get(position).getSnsVideoId());
    }
    /**
     * 修改视频播放量
     */
    private void setUpdateVideCount(String videoId) {
        // The server result is ignored; the callback does nothing.
        StudyModel.setUpdateVideCount(mContext, videoId, new IBase.CallBack() {
            @Override
            public void onResult(String t) {
            }
        });
    }
    //删除视频
    public void updateVideoDle(int position){
        // Only the home broadcast carries the position; the other screen gets a bare action.
        if (isHome)
            sendBroadcast(new Intent("video_delete").putExtra("position",position));
        else
            sendBroadcast(new Intent("my_video_delete"));
    }
    //关注
    public void updateVideoFocus(int position){
        String userId=mList.get(position).getUserId();
        // Follow state is per author, so every item with the same userId is flipped. If items 0
        // and 3 share an unfollowed author, both become 1.
        for (int i = 0; i < mList.size(); i++) {
            if (userId.equals(mList.get(i).getUserId())){
                if (mList.get(i).isFollow())mList.get(i).setIsFollow(0);
                else mList.get(i).setIsFollow(1);
            }
        }
        if (isHome)
            sendBroadcast(new Intent("video_focus").putExtra("position",position));
        else
            sendBroadcast(new Intent("my_video_focus"));
    }
    //收藏
    public void updateVideoCollec(int position){
        // Toggles the liked flag and keeps the count in step. A liked item with count 5 becomes
        // unliked with count 4.
        if (mList.get(position).isGood()) {
            mList.get(position).setGoodCount(mList.get(position).getGoodCount()-1);
            mList.get(position).setIsGood(0);
        } else {
            mList.get(position).setGoodCount(mList.get(position).getGoodCount()+1);
            mList.get(position).setIsGood(1);
        }
        if (isHome)
            sendBroadcast(new Intent("video_collec").putExtra("position",position));
        else
            sendBroadcast(new Intent("my_video_collec"));
    }
    /**
     * Only records the item. The share count changes when the "video_share" broadcast arrives.
     */
    public void updateVideoShare(int position) {
        snsVideoId=mList.get(position).getSnsVideoId();
        mPosition=position;
    }

    public void onViewClicked(View view) {
        // tv_recommend also calls this method but matches no case, so its clicks do nothing here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_message:
                startActivity(new Intent(mContext, VideoHomeActivity.class).putExtra("tag",1));
                break;
        }
    }
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports the share for snsVideoId, increments forwardCount at mPosition, redraws, and
            // passes the event on under the isHome-specific name.
            if ("video_share".equals(intent.getAction())){
                setShareCount();
                mList.get(mPosition).setForwardCount(mList.get(mPosition).getForwardCount()+1);
                mAdapter.notifyDataSetChanged();
                if (isHome)
                    sendBroadcast(new Intent("video_share1").putExtra("position",mPosition));
                else
                    sendBroadcast(new Intent("my_video_share1"));
            }else if ("video_list_loading".equals(intent.getAction())){
                // Ends the loading state and the spring animations, swaps in the new list, and
                // restarts indexing at 0.
                isLoading=false;
                springView.onFinishFreshAndLoad();
                mList.clear();
                mList.addAll((List<VideoInfoBean>) intent.getSerializableExtra("bean"));
                mPosition=0;
                mAdapter.notifyDataSetChanged();
            }
        }
    };
    private void setShareCount() {
        StudyModel.setShareCount(mContext,snsVideoId, new IBase.CallBack() {
            @Override
            public void onResult(String t) {
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }
}
