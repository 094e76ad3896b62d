/*
 * Shows the paged comment list for one video and lets the user post a new comment. onCreate reads
 * the comment count and video id from the intent and connects the SpringView's pull-to-refresh and
 * load-more to onRefresh and onLoadMore. It then fetches page 1. Those two methods only adjust
 * currentPage and the footer before calling getVideoComm. The getVideoComm callback merges results
 * into mList, which is shared with the adapter. A failed page rolls currentPage back, so the next
 * load-more asks for the same page again.
 */
package com.dormerio.app.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.video.VideoCommAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.VideoCommBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.tools.window.VideoCommWindow;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 视频评论
 */
public class VideoCommActivity extends BaseActivity {


    TextView tvNumber;
    ListView lvDetails;
    SpringView springView;
    TextView etContent;
    NoDataLayout nodata;
    ImageView ivClose;
    /**
     * Count passed in by the caller; it is only used for the header text.
     */
    private String mCommNum = "";
    private String SnsVideoId = "";
    /**
     * One-based page of the latest request. Page 1 replaces the list and higher pages append to
     * it.
     */
    private int currentPage = 1;
    private VideoCommAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed only in place with clear and
     * addAll, followed by notifyDataSetChanged.
     */
    private List<VideoCommBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_comm);
        ButterKnife.bind(this);
        mCommNum = getIntent().getStringExtra("commNum");
        SnsVideoId = getIntent().getStringExtra("SnsVideoId");
        tvNumber.setText(mCommNum + "条评论");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                VideoCommActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                VideoCommActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(VideoCommActivity.this, true));
        springView.setFooter(new MyFooter(VideoCommActivity.this));
        adapter = new VideoCommAdapter(this, mList);
        lvDetails.setAdapter(adapter);

        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoCommWindow window = new VideoCommWindow(mContext, SnsVideoId, "0", "0", "");
                // After a successful post the list reloads from page 1, so the new comment shows
                // up.
                window.setOnCommListener(new VideoCommWindow.OnCommListener() {
                    @Override
                    public void onCommOk() {
                        ToastUtils.show(mContext, "评论成功");
                        onRefresh();
                    }
                });
                window.showWindow();
            }
        });

        getVideoComm();
    }


    public void getVideoComm() {
        StudyModel.getVideoComm(mContext, SnsVideoId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    // Stops both the refresh and load-more animations before parsing, so the
                    // spinner ends even when the parsing below throws.
                    springView.onFinishFreshAndLoad();
                    VideoCommBean bean = new Gson().fromJson(str, VideoCommBean.class);
                    if (bean.isOk()) {
                        // Example: a refresh sets page 1, which clears the list and refills it. A
                        // load-more of page 3 that returns an empty list swaps in MyNoFooter to
                        // mark the end and leaves the list unchanged.
                        if (currentPage == 1) {
                            mList.clear();
                        } else if (bean.getList() == null || bean.getList().size() == 0) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        }
                        if (bean.getList() != null) {
                            mList.addAll(bean.getList());
                        }
                        // The empty view depends on the total list size, not the size of this
                        // page, so an empty later page still shows the comments already loaded.
                        if (mList.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            nodata.setVisibility(View.GONE);
                            springView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoes the increment from onLoadMore. If page 2 fails, currentPage goes
                        // back to 1 and the next pull asks for page 2 again. Page 1 never drops
                        // below 1.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // The same rollback covers parse errors and any exception thrown while
                    // applying the result.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * The page is incremented before the request; getVideoComm's callback decrements it if the
     * request fails.
     */
    public void onLoadMore() {
        currentPage++;
        getVideoComm();
    }


    public void onRefresh() {
        currentPage = 1;
        // Puts back the normal footer in case an earlier empty page replaced it with MyNoFooter.
        springView.setFooter(new MyFooter(VideoCommActivity.this));
        getVideoComm();
    }


    /**
     * Called from the debounced close-button listener set up by the view binder.
     */
    public void onViewClicked() {
        finish();
    }
}
