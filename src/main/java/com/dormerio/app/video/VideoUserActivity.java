/*
 * Shows one user's videos in a three-column grid with pull-to-refresh and load-more, driven by a
 * SpringView. The grid sits under a header row holding the user's portrait, name, work count and
 * empty-state view. onCreate binds views and wires the refresh listener, layout manager and
 * adapter, then hands off to getHeadHolder. getHeadHolder finds the header views after the first
 * layout and starts the first refresh. onRefresh and onLoadMore only set currentPage and call
 * getUserVideo, whose callback parses the reply, fills the header on page one, appends items to
 * the list the adapter shares, and rolls the page back on failure.
 */
package com.dormerio.app.video;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.video.VideoUserAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.UserVideoBean;
import com.dormerio.bean.VideoInfoBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoUserActivity extends BaseActivity {


    TitleView title;
    RecyclerView rvVideo;
    SpringView springView;

    private VideoUserAdapter adapter;

    /**
     * 1-based page number sent with each request. onRefresh resets it to 1, onLoadMore raises it
     * before fetching, and a failed load past page 1 lowers it again.
     */
    private int currentPage = 1;//当前页

    /**
     * The same list object the adapter was given, so items are changed in place and then announced
     * with notifyDataSetChanged.
     */
    private List<VideoInfoBean> mList = new ArrayList<>();

    private ImageView ivPortrait;
    private TextView tvName;
    private TextView btnFocus;
    private TextView tvNumber;
    private NoDataLayout nodata;
    private String mUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_user);
        // Must follow setContentView, since the generated binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        mUserId = getIntent().getStringExtra("userid");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                VideoUserActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                VideoUserActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(mContext, true));
        springView.setFooter(new MyFooter(mContext));

        rvVideo.addItemDecoration(new ChatDetailItemDecoration(20));

        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvVideo.setLayoutManager(manager);

        // Header and footer rows take all 3 spans so they stretch across the grid, and every video
        // cell takes 1. The lookup reads adapter, which is assigned below but before any layout
        // pass calls it.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapter.isFoot(position) || adapter.isHead(position)) ? manager.getSpanCount() : 1;
            }
        });

        adapter = new VideoUserAdapter(mContext, mList);
        rvVideo.setAdapter(adapter);

        getHeadHolder();
    }

    // The header views live in the list's first child, so they are looked up once it has been laid out.
    private void getHeadHolder() {
        rvVideo.post(new Runnable() {
            @Override
            public void run() {
                View view = rvVideo.getChildAt(0);
                ivPortrait = (ImageView) view.findViewById(R.id.iv_portrait);
                tvName = (TextView) view.findViewById(R.id.tv_name);
                btnFocus = (TextView) view.findViewById(R.id.btn_focus);
                tvNumber = (TextView) view.findViewById(R.id.tv_number);
                nodata = (NoDataLayout) view.findViewById(R.id.nodata);
                btnFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // The first fetch starts only here, so getUserVideo's callback can rely on
                // tvNumber, tvName, ivPortrait and nodata already being set.
                VideoUserActivity.this.onRefresh();
            }
        });
    }

    private void getUserVideo() {
        StudyModel.getUserVideo(mContext, mUserId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String object) {
                try {
                    // The refresh and load indicators are stopped before parsing, so a malformed
                    // reply still ends them.
                    springView.onFinishFreshAndLoad();
                    UserVideoBean bean = new Gson().fromJson(object, UserVideoBean.class);
                    if (bean.isOk()) {
                        // Page one replaces the list and refreshes the header. Later pages only
                        // check whether the server returned nothing more, and swap in the no-more
                        // footer if so.
                        if (currentPage == 1) {
                            mList.clear();
                            tvNumber.setText("作品(" + bean.getList().getCount() + ")");
                            tvName.setText(bean.getList().getUserInfo().getUserNick());
                            IconUtil.setUserIcon(mContext, bean.getList().getUserInfo().getUserPic(), ivPortrait, 1);
                        } else {
                            if (bean.getList().getList() == null || bean.getList().getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }
                        // A null page list is treated as empty. nodata is shown only when no items
                        // have accumulated across all loaded pages.
                        if (bean.getList().getList() != null) mList.addAll(bean.getList().getList());
                        if (mList.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoing the increment keeps the next load-more on the same page. For
                        // example, a failed page 3 sets currentPage back to 2, so the next pull
                        // asks for 3 again.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse errors and any other exception inside the handler take the same
                    // rollback and show the generic error string.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    public void onLoadMore() {
        currentPage++;
        getUserVideo();
    }


    public void onRefresh() {
        currentPage = 1;
        // A fresh footer replaces any no-more footer left by an earlier empty page, so load-more
        // works again.
        springView.setFooter(new MyFooter(mContext));
        getUserVideo();
    }

    /**
     * Spaces the grid cells so that position 0 (the header) gets only a bottom gap, and the three
     * columns after it get wider outer gaps and half-width inner gaps.
     */
    class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public ChatDetailItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With space 20, every item gets bottom 20. Position 1 gets left 20 and right 10,
            // position 2 gets 10 and 10, and position 3 gets 10 and 20. Position 4 starts the
            // pattern again, because the remainders 1, 2 and 0 map to the three columns.
            outRect.bottom = space;
            if (parent.getChildPosition(view) != 0) {
                if (parent.getChildPosition(view) % 3 == 1) {
                    outRect.left = space;
                    outRect.right = space / 2;
                } else if (parent.getChildPosition(view) % 3 == 2) {
                    outRect.left = space / 2;
                    outRect.right = space / 2;
                } else if (parent.getChildPosition(view) != 0) {
                    outRect.left = space / 2;
                    outRect.right = space;
                }
            }
        }
    }

}
