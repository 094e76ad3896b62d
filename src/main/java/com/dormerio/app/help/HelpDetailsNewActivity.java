/*
 * Shows one help request with its details in a list header, its paged comments below, and a bottom
 * popup for answering or replying. onCreate reads the request id, builds the header, then
 * getHelpDetails loads the request, works out the current user's role and the answer icon's state,
 * and only on success chains into getHelpComment. Pull-down refresh resets to page 1 and reloads
 * details and then comments; pull-up loads the next page of comments only. A direct answer first
 * calls the help-sign endpoint and then the evaluate endpoint, while a reply to a comment goes
 * straight to evaluate; successful writes trigger a full refresh. currentPage is shared state that
 * both paging paths advance and roll back.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.help.HelpCommNewAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.my.MyHelpActivity;
import com.dormerio.bean.HelpCommentBean;
import com.dormerio.bean.HelpDetailsBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：解答页
 */
public class HelpDetailsNewActivity extends BaseActivity {

    // 由 HelpDetailsNewActivity$$ViewBinder 绑定
    ListView lvComment;
    SpringView springView;
    ImageView ivAnswer;

    private HelpCommNewAdapter adapter;

    /**
     * helpId comes from the intent; userId is the request author's id and whoUserid the id from
     * getWhoHelpUserid. getHelpDetails fills both and hands them to the adapter.
     */
    private String helpId = "", userId = "", whoUserid = "";
    /**
     * The one list instance backing the adapter; it is cleared and appended in place so
     * notifyDataSetChanged sees the changes.
     */
    private List<HelpCommentBean.ListBean> mList = new ArrayList<>();
    /**
     * One-based comment page; onLoadMore advances it before the request, and failures step it
     * back.
     */
    private int currentPage = 1;
    private String releaseTime = "";
    /**
     * isMyHelp is set when the author is the current user, isMyShould when whoUserid matches the
     * current user; getHelpDetails recomputes both on every load.
     */
    private boolean isChoose = false, isMyEnter = true, isMyHelp = false, isMyShould = false;//isMyEnter判断是否从我的进入
    private View headView, footerView;
    private TextView tvTop, tvMaintitle, tvUsername, tvCompany, tvIntegral, tvHelpnum, tvTitle, tvTime;
    private WebView wvContent;
    private ImageView ivPortrait, ivEndlogo;
    private LinearLayout llComment;

    private PopupWindow popupwindow;
    private RelativeLayout rlVideo;
    private UniversalVideoView videoView;
    private UniversalMediaController mediaController;
    private ImageView ivCover, ivPlay;
    private LinearLayout llVideo;
    /**
     * Filled from the details; when empty, the video block stays hidden and the play button cannot
     * be reached.
     */
    private String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details_new);
        // Must run before initView, which uses springView and lvComment right away.
        ButterKnife.bind(this);

        helpId = getIntent().getStringExtra("help_id");
        // Defaults to true when the caller sends no such extra.
        isMyEnter = getIntent().getBooleanExtra("isMyEnter", true);

        initView();
        // Only details are requested here; comments follow from its success callback.
        getHelpDetails();
    }

    private void initView() {
        // Inflated without a parent and attached to the list later with addHeaderView and
        // addFooterView.
        headView = View.inflate(this, R.layout.activity_help_details_top_new, null);
        footerView = View.inflate(this, R.layout.activity_impact_experience_bottom, null);
        tvTop = headView.findViewById(R.id.tv_top);
        tvMaintitle = headView.findViewById(R.id.tv_main_title);
        ivPortrait = headView.findViewById(R.id.iv_portrait);
        tvUsername = headView.findViewById(R.id.tv_username);
        tvCompany = headView.findViewById(R.id.tv_company);
        tvIntegral = headView.findViewById(R.id.tv_integral);
        tvHelpnum = headView.findViewById(R.id.tv_helpnum);
        tvTitle = headView.findViewById(R.id.tv_title);
        tvTime = headView.findViewById(R.id.tv_time);
        wvContent = headView.findViewById(R.id.wv_content);
        ivEndlogo = headView.findViewById(R.id.iv_endlogo);
        llComment = headView.findViewById(R.id.ll_comment);
        rlVideo = headView.findViewById(R.id.rl_video);
        videoView = headView.findViewById(R.id.video_view);
        mediaController = headView.findViewById(R.id.media_controller);
        ivCover = headView.findViewById(R.id.iv_cover);
        llVideo = headView.findViewById(R.id.ll_video);
        ivPlay = headView.findViewById(R.id.iv_play);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Qualified with the activity because an unqualified onRefresh inside this
                // listener would call the listener's own method.
                HelpDetailsNewActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        // onRefresh installs a fresh MyFooter again, because an empty later page swaps it for
        // MyNoFooter.
        springView.setFooter(new MyFooter(this));

        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback starts only on this tap, and the cover and play overlay are then hidden
                // so the video shows.
                setVideo(videoUrl);
                
                ivCover.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
            }
        });

        adapter = new HelpCommNewAdapter(this, mList);
        lvComment.setAdapter(adapter);

        // Adding the header shifts item positions by one and puts the footer after the last
        // comment, which the item click handler allows for.
        lvComment.addHeaderView(headView);
        lvComment.addFooterView(footerView);

        lvComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 位置0为头部，评论从1开始
                if (position > 0 && position <= mList.size()) {
                    // Maps the clicked row back to mList. With 3 comments, positions 1 to 3 give
                    // indexes 0 to 2, while position 0 (header) and 4 (footer) fail the bound
                    // check and do nothing. Passing the comment id and its author makes the popup
                    // reply to that comment.
                    showPopWindow(mList.get(position - 1).getUserInfo().getUserNick(),
                            mList.get(position - 1).getStuCommId(),
                            mList.get(position - 1).getUserId(),
                            "0");
                }
            }
        });

        //作者头像跳转
        ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId stays empty until getHelpDetails has succeeded, so a tap before that
                // sends an empty user_id.
                startActivity(new Intent(mContext, HelpPersonalActivity.class)
                        .putExtra("isChoose", true)
                        .putExtra("help_user_id", "")
                        .putExtra("user_id", userId).putExtra("help_id", ""));
            }
        });
    }

    //帮助详情
    private void getHelpDetails() {
        // Closed in this callback's failure branches, or in getHelpComment's callback when details
        // succeed.
        showProcessDialog("加载中...");
        StudyModel.getHelpDetails(this, helpId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    HelpDetailsBean helpDetailsBean = new Gson().fromJson(result, HelpDetailsBean.class);
                    if (helpDetailsBean.isOk()) {
                        HelpDetailsBean.ListBean.ItemBean listBean = helpDetailsBean.getList().getItem();
                        userId = listBean.getUserId();
                        whoUserid = listBean.getWhoHelpUserid();
                        // Decides the role in order: author first, then the user named by
                        // whoUserid, else neither. A null author id throws here and ends in the
                        // catch with the generic error.
                        if (userId.equals(MyApp.getInstance().getUserId_2())) {
                            isMyHelp = true;
                            isMyShould = false;
                        } else {
                            if (whoUserid != null && whoUserid.equals(MyApp.getInstance().getUserId_2())) {
                                isMyHelp = false;
                                isMyShould = true;
                            } else {
                                isMyHelp = false;
                                isMyShould = false;
                            }
                        }
                        tvTop.setText("帮助对方，答案一经采纳会得到" + listBean.getOutIntegral() + "积分奖励");
                        tvMaintitle.setText(listBean.getTitle());
                        IconUtil.setUserIcon(HelpDetailsNewActivity.this, listBean.getUserInfo().getUserPic(), ivPortrait, listBean.getUserInfo().getUserSex());
                        tvUsername.setText(listBean.getUserInfo().getUserNick());
                        tvCompany.setText(listBean.getUserInfo().getCompany());
                        tvIntegral.setText(listBean.getOutIntegral() + "积分");
                        tvHelpnum.setText("已求助 " + listBean.getUserInfo().getSeekhlepNum() + "次");
                        tvTitle.setText(listBean.getCateName());
                        releaseTime = listBean.getCreateTime();
                        tvTime.setText(TimeFormatUtil.getDateText(listBean.getCreateTime()));
                        setWebView(listBean.getText());
                        videoUrl = listBean.getVideoUrl();
                        // The video block appears only when a URL exists; the cover comes from the
                        // image URL, with a fallback image if that load fails.
                        if (!TextUtils.isEmpty(videoUrl)) {
                            Glide.with(mContext)
                                    .load(listBean.getImgUrl())
                                    .error(R.mipmap.zanwu)
                                    .into(ivCover);
                            rlVideo.setVisibility(View.VISIBLE);
                        }

                        // Sets the first visibility from the role; the status branch below can
                        // override it.
                        if (isMyHelp) {
                            ivAnswer.setVisibility(View.GONE);
                        } else {
                            ivAnswer.setVisibility(View.VISIBLE);
                        }
                        // Hidden by default so that a refresh after a status change does not leave
                        // the end logo showing.
                        ivEndlogo.setVisibility(View.GONE);
                        // Status 2 shows the closed icon, disabled, plus the end logo, and keeps
                        // the visibility set above. Status 3 always shows the icon, even to the
                        // author, with the cancelled icon disabled. For any other status, the
                        // author sees no icon. A non-author sees the reward icon disabled when
                        // isHelp is 1, the enabled answer icon when whoUserid is empty or "0", and
                        // no icon otherwise.
                        if (listBean.getStatus() == 2) {//已结束
                            ivAnswer.setImageResource(R.mipmap.icon_qa_already);
                            ivAnswer.setEnabled(false);
                            ivEndlogo.setVisibility(View.VISIBLE);
                        } else if (listBean.getStatus() == 3) {
                            ivAnswer.setVisibility(View.VISIBLE);
                            ivAnswer.setImageResource(R.mipmap.icon_qa_cancel);
                            ivAnswer.setEnabled(false);
                        } else {
                            if (isMyHelp) {
                                ivAnswer.setVisibility(View.GONE);
                            } else {
                                if (listBean.getIsHelp() == 1) {
                                    ivAnswer.setImageResource(R.mipmap.icon_qa__reward);
                                    ivAnswer.setEnabled(false);
                                } else {
                                    if (TextUtils.isEmpty(whoUserid) || whoUserid.equals("0")) {
                                        ivAnswer.setImageResource(R.mipmap.icon_qa_answer);
                                        ivAnswer.setEnabled(true);
                                    } else {
                                        ivAnswer.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        // The adapter gets both ids before the comments arrive, so rows can be
                        // drawn against them.
                        adapter.setUserId(userId, whoUserid);
                        // Chained here so the progress dialog stays up until the comments respond.
                        getHelpComment();
                    } else {
                        DialogDimss();
                        ToastUtils.show(HelpDetailsNewActivity.this, helpDetailsBean.getMsg());
                        // Compared against the server's exact message text; only that message
                        // closes the screen, and other failures stay with a toast.
                        if (helpDetailsBean.getMsg().equals("提问已经删除")) {
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error closes the dialog and shows the generic error
                    // string.
                    DialogDimss();
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //帮助评论列表
    private void getHelpComment() {
        StudyModel.getHelpComment(this, helpId, "" + currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Done before parsing, so the dialog and the refresh animation end even if
                    // parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    HelpCommentBean helpCommentBean = new Gson().fromJson(result, HelpCommentBean.class);
                    if (helpCommentBean.isOk()) {
                        // Page 1 replaces the list and later pages append to it. An empty later
                        // page swaps in MyNoFooter to show that nothing more follows.
                        if (currentPage == 1) {
                            mList.clear();
                        } else {
                            if (helpCommentBean.getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }

                        mList.addAll(helpCommentBean.getList());
                    } else if (currentPage > 1) {
                        currentPage--;
                    }
                    // The comment section title in the header is shown only when at least one
                    // comment is loaded.
                    if (mList.size() > 0) {
                        llComment.setVisibility(View.VISIBLE);
                    } else {
                        llComment.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // The same rollback for exceptions, keeping the page count in line with what
                    // is loaded.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Runs on each play tap; it points the controller at the view, loads the URI and starts at
     * once. The callback below handles no events.
     */
    private void setVideo(String videoPath) {
        Uri videoUri = Uri.parse(videoPath);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        videoView.start();

        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean b) {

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

    //删除评论
    public void setDelReply(String id) {
        // Deletes the comment with this id under the current request; on success the whole screen
        // reloads, and a non-ok reply only closes the dialog.
        showProcessDialog("删除中...");
        StudyModel.setDelReply(this, helpId, id, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result result2 = new Gson().fromJson(result, Result.class);
                    if (result2.isOk()) {
                        onRefresh();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 初始化webview
     */
    private void setWebView(String html) {
        // JavaScript is enabled, and from API 22 upward mixed content loads in compatibility mode.
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);// 必须支持Javascript
        int version = Build.VERSION.SDK_INT;
        if (version > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // Every link tap is loaded inside this same WebView, and returning true stops the default
        // handling.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在这个方法中处理WebView加载页面时的事件
                view.loadUrl(url);
                return true; // 表示已经处理了这个事件，不再继续执行默认的行为
            }
        });
        // 加载HTML格式的内容
        wvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    /**
     * Receives both clicks from the ViewBinder. The answer icon opens the popup with no nickname,
     * comment id or user, so its submit takes the help-sign path.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_answer:
                showPopWindow("", "", "", "0");
                break;
        }
    }

    /**
     * Republishes this request; on success it broadcasts "my_help_list", opens MyHelpActivity and
     * closes this screen, and on failure it shows the server message.
     */
    private void setRepublish() {
        showProcessDialog("发布中...");
        StudyModel.setRepublish(this, helpId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result helpResultBean = new Gson().fromJson(result, Result.class);
                    if (helpResultBean.isOk()) {
                        sendBroadcast(new Intent("my_help_list"));
                        MoveUtils.go(HelpDetailsNewActivity.this, MyHelpActivity.class);
                        finish();
                    } else {
                        ToastUtils.show(HelpDetailsNewActivity.this, helpResultBean.getMsg());
                    }

                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //刷新
    public void onRefresh() {
        if (mList != null) {
            // Resets paging and the footer, then reloads details, whose success reloads comments
            // from page 1.
            currentPage = 1;
            springView.setFooter(new MyFooter(this));
            getHelpDetails();
        }
    }

    //加载更多
    public void onLoadMore() {
        // Advances before the request; getHelpComment steps back on a non-ok reply or exception.
        currentPage++;
        getHelpComment();
    }

    //评价弹框
    public void showPopWindow(String userNick, String tid, String userId, String reMess) {
        // The toggle runs inside MoveUtils.isGoLogin's onPass callback rather than directly.
        MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                //点击前判断，二次点击dimiss
                if (null != popupwindow && popupwindow.isShowing()) {//一次dimiss，二次点击消失
                    // A second tap while the popup is open closes it instead of building another.
                    popupwindow.dismiss();
                } else {
                    // initPopWindow has to run first because it creates the popup that
                    // showAtLocation then shows.
                    initPopWindow(userNick, tid, userId, reMess);
                    popupwindow.showAtLocation(lvComment, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    /**
     * Builds a new popup on every call and replaces the field. The submit listener keeps the given
     * nickname, comment id, user and reMess for its request.
     */
    public void initPopWindow(String userNick, String tid, String userId, String reMess) {
        View popupwindow_view = getLayoutInflater().inflate(R.layout.pop_evaluate, null, false);
        LinearLayout llEvaluate = popupwindow_view.findViewById(R.id.ll_evaluate);
        EditText etContent = popupwindow_view.findViewById(R.id.et_content);
        TextView tvSubmit = popupwindow_view.findViewById(R.id.btn_submit);
        etContent.setHint("请输入您要回答的内容");
        if (!TextUtils.isEmpty(userNick)) {
            etContent.setHint("回复" + userNick);
        }
        llEvaluate.setBackgroundColor(getResources().getColor(R.color.app_newbg));
        // Full width and 50dp high; it is made focusable below so that the text field can take
        // input.
        popupwindow = new PopupWindow(popupwindow_view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 50), false);
        // 需要设置一下此参数，点击外边可消失
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        popupwindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupwindow.setFocusable(true);
        popupwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // SOFT_INPUT_ADJUST_RESIZE lets the window resize around the soft keyboard.
        popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//一定要在show之前调用否则会无效

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the text at 500 characters: pasting 520 cuts it to the first 500 and moves
                // the cursor to the end. The setText call fires this again, but the length is then
                // 500, so it does not repeat.
                if (etContent.getText().toString().length() > 500) {
                    ToastUtils.show(HelpDetailsNewActivity.this, "评论内容不能超过500字");
                    etContent.setText(etContent.getText().toString().substring(0, 500));
                    Selection.setSelection(etContent.getText(), etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(HelpDetailsNewActivity.this, "请输入评论内容");
                } else {
                    // An empty comment id and an empty user mean a direct answer from the answer
                    // icon, which signs up first. A row tap passes a comment id and goes straight
                    // to evaluate.
                    if (TextUtils.isEmpty(tid) && TextUtils.isEmpty(userId)) {
                        setHelpsign(etContent.getText().toString(), tid, userId, reMess);
                    } else {
                        setHelpEvaluate(etContent.getText().toString(), tid, userId, reMess);
                    }
                }
            }

        });
    }

    //提交评论
    private void setHelpEvaluate(String content, String tid, String userId, String reMess) {
        // On success it refreshes and then dismisses the popup; on failure the popup stays open,
        // so the typed text is kept.
        showProcessDialog("提交中...");
        StudyModel.setHelpEvaluate(this, helpId, content, tid, userId, reMess, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result helpEvaluateBean = new Gson().fromJson(result, Result.class);
                    if (helpEvaluateBean.isOk()) {
                        ToastUtils.show(HelpDetailsNewActivity.this, "评论成功");
                        onRefresh();
                        popupwindow.dismiss();
                    } else {
                        ToastUtils.show(HelpDetailsNewActivity.this, helpEvaluateBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //帮助接口
    private void setHelpsign(String content, String tid, String userId, String reMess) {
        // Only helpId goes to the sign endpoint; the content and reply target wait and are passed
        // on to setHelpEvaluate once the sign succeeds.
        StudyModel.setHelpsignNew(this, helpId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result helpsignBean = new Gson().fromJson(result, Result.class);
                    if (helpsignBean.isOk()) {
                        setHelpEvaluate(content, tid, userId, reMess);
                    } else {
                        ToastUtils.show(mContext, helpsignBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //采纳回答
    public void setHelpAdopt(String helpSignId) {
        // Adopts the given answer; on success it refreshes, which reloads the details and so
        // updates the status icons.
        StudyModel.setHelpAdopt(mContext, helpId, helpSignId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result helpAdoptBean = new Gson().fromJson(result, Result.class);
                    if (helpAdoptBean.isOk()) {
                        onRefresh();
                    } else {
                        ToastUtils.show(mContext, helpAdoptBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
