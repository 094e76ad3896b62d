/*
 * Shows one article and its related articles. onViewCreated reads articleId from the host
 * activity's intent, sizes the video area and starts getDetailsData. That callback fills the
 * header, loads the HTML body into a WebView, reports the collection flag to
 * AcademicDetailsActivity and then chains getFindList. A background thread grabs a video frame and
 * hands it to mHandler on the main thread, which shows it as the cover. Tapping play starts the
 * stored videoUrl, and tapping the collection control flips its selected state after the server
 * succeeds.
 */
package com.dormerio.fragment.science;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.science.AcademicHomeAdapter;
import com.dormerio.app.R;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.AcademicDetailsBean;
import com.dormerio.bean.FindListBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;
import com.dormerio.utils.WebHost;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.util.HashMap;

public class DetailsFragment extends Fragment {

    FrameLayout flBg;
    TextView tvNodata;
    TextView tvMainTitle;
    ImageView ivPortrait;
    TextView tvName;
    ImageView ivCard;
    TextView tvType;
    TextView tvTitle;
    TextView tvNumber;
    TextView tvTime;
    UniversalVideoView videoView;
    UniversalMediaController mediaController;
    FrameLayout videoLayout;
    ImageView ivCover;
    RelativeLayout rlVideo;
    ImageView ivPlay;
    LinearLayout llVideo;
    WebView wvContent;
    NoScrollListView listView;
    LinearLayout llRelated;
    ImageView btnBack;
    LinearLayout llCollection;
    LinearLayout llShare;
    TextView btnEvaluate;

    public String articleName;    //文章名称
    private String cateId;
    public String articleId;   //文章Id
    /**
     * Starts empty and is replaced by the server's value. Both the play handler and the thumbnail
     * thread read it.
     */
    private String videoUrl = ""; //视频播放地址
    /**
     * Stays empty until the details load, so a portrait tap before then opens the profile screen
     * with an empty user_id.
     */
    private String userId = ""; //用户Id
    private Bitmap videoBitmap;
    private MyProcessDialog myProcessDialog;
    private AcademicHomeAdapter relatedAdapter;
    /**
     * Holds the last related list. Item clicks index into it, and they can only happen after the
     * adapter has been built from this same list.
     */
    private FindListBean findList;   //相关推荐列表实体类
    /**
     * Captured in onAttach and used by the callbacks. It is later cast to Activity and to
     * AcademicDetailsActivity, so the host must be that activity.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Comes from the host activity's intent, not from fragment arguments. A missing extra
        // leaves articleId null, and that null is passed to the detail, related and collection
        // requests.
        articleId = getActivity().getIntent().getStringExtra("articleId");

        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;   //屏幕宽度
        // Makes the video area a 4:3 box that spans the screen width. On a 1080-pixel-wide screen
        // it becomes 1080 by 810 (1080*3/4 in integer division). The LinearLayout params type must
        // match rlVideo's parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 3 / 4);
        rlVideo.setLayoutParams(params);

        // Called after binding, so the callback can fill the bound views.
        getDetailsData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes findList's list directly, which matches because the adapter was
                // built from that same list in that order. The new screen receives the item's
                // content id and category.
                startActivity(new Intent(getActivity(), AcademicDetailsActivity.class)
                        .putExtra("articleId", findList.getList().get(position).getNewcontentId())
                        .putExtra("cateId", findList.getList().get(position).getNewCate()));
            }
        });

        ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MoveUtils.isGoLogin decides whether onPass runs, and the profile opens with the
                // cached userId only from inside onPass.
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class)
                                .putExtra("user_id", userId));
                    }
                });
            }
        });
    }

    //获取详情数据
    private void getDetailsData() {
        // A new dialog is created for each load. The detail callback dismisses it first, and the
        // related-list callback dismisses it again.
        myProcessDialog = new MyProcessDialog(mContext);
        myProcessDialog.setMsg("加载中...");
        myProcessDialog.show();
        StudyModel.getDetailsData(mContext, articleId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                myProcessDialog.dismiss();
                // Any exception in this block lands in the catch: malformed JSON, a null nested
                // object such as getUserInfo(), or a host that is not AcademicDetailsActivity. The
                // catch toasts only while the fragment is attached, because getResources() needs
                // an attached context.
                try {
                    AcademicDetailsBean result = new Gson().fromJson(json, AcademicDetailsBean.class);
                    if (result.isOk()) {
                        flBg.setVisibility(View.GONE);
                        // Cached here for the portrait click handler.
                        userId = result.getList().getUserId();
                        tvMainTitle.setText(result.getList().getNewName()); //新闻标题
                        IconUtil.setUserIcon(mContext, result.getList().getUserInfo().getUserPic(), ivPortrait, 1); //用户头像
                        tvName.setText(result.getList().getUserInfo().getUserName());  //用户昵称
                        // Type and view count get literal prefixes, so a count of 12 is shown as
                        // "浏览 12".
                        tvType.setText("# " + result.getList().getTypeInfo().getNewTypeName()); //文章类型
                        tvTitle.setText(result.getList().getCateName());  //分类名称
                        tvNumber.setText("浏览 " + result.getList().getNewShowCount()); //浏览次数
                        articleName = result.getList().getNewName(); //文章名称
                        cateId = result.getList().getNewCate();
                        tvTime.setText(TimeFormatUtil.getDateText(result.getList().getSendCreate_time()));  //创建时间
                        videoUrl = result.getList().getNewVideoUrl();

                        //获取视频预览图
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                videoBitmap = createVideoThumbnail(videoUrl, 4, 3);
                                mHandler.sendEmptyMessage(0);
                            }
                        }).start();

                        // An empty URL hides the whole video box. A failed frame grab returns
                        // null, and mHandler skips a null frame.
                        if (TextUtils.isEmpty(videoUrl)) {
                            rlVideo.setVisibility(View.GONE);
                        }

                        //webview加载内容
                        setWebView(result.getList().getNewContent());

                        //传输是否收藏了该文章
                        ((AcademicDetailsActivity) mContext).setCollec(result.getList().getIscollection());

                        //获取相关推荐列表
                        getFindList();

                    } else {
                        // For a non-ok result, the server message is shown in the view and as a
                        // toast, and then the host activity is closed.
                        tvNodata.setText(result.getMsg());
                        ToastUtils.showT(mContext, result.getMsg());
                        ((Activity) mContext).finish();
                    }
                } catch (Exception e) {
                    // Without this check, getResources() would throw once the fragment has been
                    // detached before the response arrives.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    //获取相关推荐列表
    private void getFindList() {
        StudyModel.getRelatedList(mContext, articleId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    myProcessDialog.dismiss();
                    findList = new Gson().fromJson(json, FindListBean.class);
                    // A non-ok response leaves the related section as inflated, with no adapter
                    // set.
                    if (findList.isOk()) {
                        //若无相关推荐文章，则隐藏对应布局
                        boolean noRelated = findList == null || findList.getList() == null ||
                                findList.getList().size() == 0;
                        // A missing or empty list hides the section, so an ok response with zero
                        // items hides llRelated instead of showing an empty header.
                        if (noRelated) {
                            llRelated.setVisibility(View.GONE);
                        } else {
                            relatedAdapter = new AcademicHomeAdapter(mContext, findList.getList());
                            listView.setAdapter(relatedAdapter);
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

    //收藏
    private void getCollection() {
        StudyModel.getCollection(mContext, articleId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        // The selected state is flipped only after the server reports success, so
                        // a failed request leaves the control's look unchanged.
                        if (llCollection.isSelected()) {
                            llCollection.setSelected(false);
                        } else {
                            llCollection.setSelected(true);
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

    //视频播放
    private void setVideo(String url) {
        // The controller is attached before the URI is set and playback starts. Each play tap
        // repeats these steps with the current videoUrl.
        Uri video = Uri.parse(url);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);
        videoView.start();

        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {

            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {

            }
        });

    }

    //获取视频关键帧图片
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a header map exists only from Ice Cream Sandwich on, so
            // older systems use the plain path overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            // With no time argument, getFrameAtTime() picks a representative frame. Any
            // IllegalArgumentException or other RuntimeException while opening or decoding the
            // video leaves the result null.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video field.
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video field.
        } finally {
            // release runs in finally, so the retriever is freed after both success and failure.
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }


        return bitmap;
    }

    /**
     * The handler binds to the looper of the thread that constructs the fragment, normally the
     * main thread, and handleMessage runs there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // By the time this message arrives, the view may have been unbound (ivCover set to
                // null) or the frame grab may have failed. Both cases are skipped.
                if (ivCover != null && videoBitmap != null) {
                    ivCover.setImageBitmap(videoBitmap);
                }
            }
        }
    };

    //set webView
    private void setWebView(final String html) {
        WebSettings ws = wvContent.getSettings();
        // With JavaScript on, the article HTML can call WebHost's exposed methods through the
        // global AndroidWebView object registered below.
        ws.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ws.setBlockNetworkImage(false);
        wvContent.addJavascriptInterface(new WebHost(getActivity()), "AndroidWebView");

        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转到其他页面时不再提供 AndroidWebView 接口
                view.removeJavascriptInterface("AndroidWebView");
                view.loadUrl(url);
                return true;
            }
        });
        // The HTML is loaded from the string with no base URL, so the document itself is rendered
        // without a network fetch.
        wvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, which is the case mHandler's ivCover check guards
        // against.
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getActivity().finish();
                break;

            // Playback starts from the stored videoUrl, and then the cover image and llVideo are
            // hidden.
            case R.id.iv_play:
                setVideo(videoUrl);
                ivCover.setVisibility(View.GONE);//隐藏视频封面图
                llVideo.setVisibility(View.GONE);
                break;

            case R.id.ll_collection:
                getCollection();
                break;
        }
    }
}
