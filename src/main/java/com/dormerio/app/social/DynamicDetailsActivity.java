/*
 * Shows one social post and its comments, keyed by the dynamic_id extra. onRefresh resets paging
 * to page 1, clears the comments and fires two independent requests: one fills the list's header
 * view with the post, the other appends a page of comments; load-more advances currentPage and
 * appends the next page. A single popupwindow field is reused for the comment input box and for
 * the delete sheet, so the one built last is the one that is toggled. Praise, comment submission
 * and deletion each call the server, then patch the visible counters or reload.
 */
package com.dormerio.app.social;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.social.DynamicDetailsAdapter;
import com.dormerio.adapter.social.PictureDynamicAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.DynamicCommentBean;
import com.dormerio.bean.DynamicDetailsBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：动态详情
 */

public class DynamicDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These three are filled by the ViewBinder during ButterKnife.bind in onCreate and set back to
     * null by ButterKnife.unbind in onDestroy.
     */
    TitleView title;
    ListView lvDetails;
    SpringView springView;
    /**
     * Holds only the most recently built popup; initPopWindow and initPopDelete each replace it,
     * so every show/dismiss toggle acts on whichever was built last.
     */
    private PopupWindow popupwindow;
    private View headView;
    private ImageView iv_portrait;
    private TextView tv_name;
    private LinearLayout ll_gender;
    private TextView tv_age;
    private TextView tv_time;
    private TextView tv_content;
    private ImageView iv_cover;
    private NoScrollGridView gv_picture;
    private TextView tv_praise;
    private LinearLayout ll_praise;
    private TextView tv_comment;
    private LinearLayout ll_comment;
    private TextView tv_num;
    private LinearLayout ll_comment_top;
    /**
     * Post id from the dynamic_id extra; sent with the details, comment, praise, evaluate and
     * delete requests.
     */
    private String snsDynamicId = "";
    /**
     * 1-based comment page; onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private int currentPage = 1;
    /**
     * Tags for getDynamicComment: on REFRESH an empty page returns early, on LOADMORE it swaps in
     * the no-more footer.
     */
    private final int DATA_FOR_LOADMORE = 1;
    private final int DATA_FOR_REFRESH = 0;
    /**
     * Shared with the adapter; because the post is the list header, list position p corresponds to
     * commentList index p - 1.
     */
    private List<DynamicCommentBean.ListBean> commentList;
    private DynamicDetailsAdapter adapter;
    /**
     * Last parsed details response, stored even when isOk is false; the portrait and cover clicks
     * and the long-press owner check read it.
     */
    private DynamicDetailsBean detailsData;
    /**
     * From the is_final extra; handed to the adapter and, when true, tapping the portrait does not
     * open the profile screen.
     */
    private boolean isFinal = false;
    /**
     * commentList index of the long-pressed comment, or -1; setDelComment reads it to choose the
     * comment to delete.
     */
    private int commentIndex = -1;
    private String userId = "";
    /**
     * Comment total parsed from the server's commCount; lowered by one locally after each
     * successful comment deletion.
     */
    private int commentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        ButterKnife.bind(this);

        // The extras are read before initView, because initView passes isFinal on to the adapter.
        snsDynamicId = getIntent().getStringExtra("dynamic_id");
        isFinal = getIntent().getBooleanExtra("is_final", false);
        commentList = new ArrayList<>();

        // FOLLOW type with the custom header and footer; pulling down calls this activity's
        // onRefresh and pulling up its onLoadMore.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                DynamicDetailsActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                DynamicDetailsActivity.this.onLoadMore();
            }
        });

        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        // initView must run before onRefresh, since onRefresh notifies the adapter that initView
        // creates.
        initView();
        onRefresh();
    }

    private void initView() {
        // The post lives in its own layout, added as the list's header so it scrolls together with
        // the comments.
        headView = View.inflate(DynamicDetailsActivity.this, R.layout.activity_dynamic_details_top, null);
        iv_portrait = (ImageView) headView.findViewById(R.id.iv_portrait);
        tv_name = (TextView) headView.findViewById(R.id.tv_name);
        ll_gender = (LinearLayout) headView.findViewById(R.id.ll_gender);
        tv_age = (TextView) headView.findViewById(R.id.tv_age);
        tv_time = (TextView) headView.findViewById(R.id.tv_time);
        tv_content = (TextView) headView.findViewById(R.id.tv_content);
        iv_cover = (ImageView) headView.findViewById(R.id.iv_cover);
        gv_picture = (NoScrollGridView) headView.findViewById(R.id.gv_picture);
        ll_praise = (LinearLayout) headView.findViewById(R.id.ll_praise);
        tv_praise = (TextView) headView.findViewById(R.id.tv_praise);
        ll_comment = (LinearLayout) headView.findViewById(R.id.ll_comment);
        tv_comment = (TextView) headView.findViewById(R.id.tv_comment);
        tv_num = (TextView) headView.findViewById(R.id.tv_num);
        ll_comment_top = (LinearLayout) headView.findViewById(R.id.ll_comment_top);

        iv_portrait.setOnClickListener(this);
        ll_praise.setOnClickListener(this);
        ll_comment.setOnClickListener(this);
        iv_cover.setOnClickListener(this);
        // The menu button toggles the delete-post sheet; getDynamicDetails makes the button
        // visible only when the post's author is the signed-in user.
        title.getBtnMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initPopDelete(false);
                    popupwindow.showAtLocation(title, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        if (getIntent().getBooleanExtra("is_comment", false)) {
            // Posting to title defers showing the input box until title has been laid out and
            // attached, since showAtLocation needs its window.
            title.post(new Runnable() {
                @Override
                public void run() {
                    if (popupwindow != null && popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        initPopWindow("", "", "");
                        popupwindow.showAtLocation(title, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
        }

        lvDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping another user's comment opens a reply box addressed to that user; tapping
                // one's own comment does nothing.
                if (!commentList.get(position - 1).getUserId().equals(MyApp.getInstance().getUserId_2())) {
                    showPopWindow(commentList.get(position - 1).getUserInfo().getUserNick(), commentList.get(position - 1).getSnsCommId(), commentList.get(position - 1).getUserId());
                }
            }
        });

        lvDetails.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                // 列表首位是头部视图
                commentIndex = position - 1;
                // The header is added as non-selectable, so position is 0 only for the header and yields
                // -1 here.
                if (commentIndex != -1) {
                    // The delete sheet is offered only to the comment's author or the post's
                    // owner; returning true consumes the long press.
                    if (commentList.get(commentIndex).getUserId().equals(MyApp.getInstance().getUserId_2()) || (detailsData != null && detailsData.getList() != null && detailsData.getList().getRow().getUserId().equals(MyApp.getInstance().getUserId_2()))) {
                        if (popupwindow != null && popupwindow.isShowing()) {
                            popupwindow.dismiss();
                        } else {
                            initPopDelete(true);
                            popupwindow.showAtLocation(title, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }
                return true;
            }
        });

        // The adapter reads isFinal and commentList; later refreshes mutate the same list and call
        // notifyDataSetChanged.
        adapter = new DynamicDetailsAdapter(this, commentList,isFinal);
        lvDetails.setAdapter(adapter);
        lvDetails.addHeaderView(headView, null, false);
    }

    /**
     * Fetches the post and fills the header views; any exception on the way, such as a null part
     * of the response, shows the generic error toast, and views already set keep their new values.
     */
    private void getDynamicDetails() {
        StudyModel.getDynamicDetails(this, snsDynamicId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    final DynamicDetailsBean entity = new Gson().fromJson(result, DynamicDetailsBean.class);
                    detailsData = entity;
                    if (entity.isOk()) {
                        // Shows the delete-post menu button only when the post's author is the
                        // signed-in user; nothing in this method hides it again.
                        if (entity.getList().getRow().getUserInfo().getUserId().equals(MyApp.getInstance().getUserId_2())) {
                            title.getBtnMenu().setVisibility(View.VISIBLE);
                        }
                        IconUtil.setUserIcon(DynamicDetailsActivity.this, entity.getList().getRow().getUserInfo().getUserPic(), iv_portrait, entity.getList().getRow().getUserInfo().getUserSex());
                        tv_name.setText(entity.getList().getRow().getUserInfo().getUserNick());
                        // Sex value 2 selects the gender badge; other values leave its state
                        // unchanged.
                        if (entity.getList().getRow().getUserInfo().getUserSex() == 2){
                            ll_gender.setSelected(true);
                        }
                        tv_age.setText(entity.getList().getRow().getUserInfo().getUserBirthday());
                        tv_time.setText(TimeFormatUtil.getDateText(entity.getList().getRow().getCreate_Time()));
                        tv_content.setText(entity.getList().getRow().getSnsContent());
                        // Counts arrive as strings; a zero count shows the 赞 label instead of a
                        // number, which setPraise relies on when it toggles the count.
                        if (entity.getList().getRow().getGoodCount().equals("0")) {
                            tv_praise.setText("赞");
                        } else {
                            tv_praise.setText(entity.getList().getRow().getGoodCount());
                        }
                        // Integer.valueOf throws on a non-numeric count, which goes to the catch
                        // and leaves the remaining header views unfilled.
                        commentCount = Integer.valueOf(entity.getList().getRow().getCommCount());
                        if (commentCount == 0) {
                            tv_comment.setText("评论");
                        } else {
                            tv_comment.setText(entity.getList().getRow().getCommCount());
                        }
                        if (commentCount>0){
                            ll_comment_top.setVisibility(View.VISIBLE);
                        }
                        // tv_num always shows the raw count, 0 included, while ll_comment_top is
                        // shown only for counts above zero.
                        tv_num.setText(entity.getList().getRow().getCommCount());


                        //类型(1图片列表，2封面图)
                        if (entity.getList().getRow().getSnsType() == 1) {
                            iv_cover.setVisibility(View.GONE);
                            gv_picture.setVisibility(View.VISIBLE);
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < entity.getList().getRow().getPicList().size(); i++) {
                                list.add(entity.getList().getRow().getPicList().get(i).getSImg_url());
                            }
                            // A new picture adapter is built on each refresh and replaces the
                            // grid's previous one.
                            PictureDynamicAdapter adapter = new PictureDynamicAdapter(DynamicDetailsActivity.this, list);
                            gv_picture.setAdapter(adapter);
                        } else if (entity.getList().getRow().getSnsType() == 2) {
                            iv_cover.setVisibility(View.VISIBLE);
                            gv_picture.setVisibility(View.GONE);
                            // Falls back to the zanwu drawable if the cover fails to load.
                            Glide.with(DynamicDetailsActivity.this).load(entity.getList().getRow().getImg_Url()).error(R.mipmap.zanwu).into(iv_cover);
                        }
                        // isGood 1 marks praise as already given; setPraise reads this selected
                        // state to decide whether a tap adds or removes one.
                        if (entity.getList().getRow().getIsGood() == 1){
                            ll_praise.setSelected(true);
                        }
                        // The grid shows getSImg_url values, but tapping opens the browser on the
                        // getImg_url values of the same entries. The position lines up because both
                        // lists follow picList order.
                        gv_picture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // Built on each tap from the captured entity, so it lists the
                                // pictures of the response that set this listener.
                                ArrayList<String> list = new ArrayList<>();
                                for (int j = 0; j < entity.getList().getRow().getPicList().size(); j++) {
                                    list.add(entity.getList().getRow().getPicList().get(j).getImg_url());
                                }
                                ImageBrowseActivity.startActivity(DynamicDetailsActivity.this, list, position);
                            }
                        });
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Requests page currentPage of comments and appends it to commentList; the tag only decides
     * how an empty page is handled.
     */
    private void getDynamicComment(final int tag) {
        StudyModel.getDynamicComment(this, snsDynamicId, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The pull indicator is stopped first, so it ends even when the page is empty
                    // or parsing throws afterwards.
                    springView.onFinishFreshAndLoad();
                    DynamicCommentBean entity = new Gson().fromJson(result, DynamicCommentBean.class);
                    if (entity.isOk()) {
                        boolean isNoData = false;
                        if (entity == null || entity.getList() == null || entity.getList().size() == 0){
                            isNoData = true;
                        }
                        // On refresh an empty page returns early, leaving the list empty as
                        // onRefresh cleared it.
                        if (tag == DATA_FOR_REFRESH){
                            if (isNoData){
                                return;
                            }
                            lvDetails.setVisibility(View.VISIBLE);
                            commentList.addAll(entity.getList());
                            adapter.notifyDataSetChanged();
                            // Exactly one comment gets no divider; with more, the divider height
                            // is left as it is.
                            if (commentList.size() != 0 && commentList.size() == 1){
                                lvDetails.setDividerHeight(0);
                            }
                        }else if (tag == DATA_FOR_LOADMORE){
                            // An empty load-more page swaps in MyNoFooter to mark the end;
                            // currentPage keeps its incremented value, and onRefresh restores
                            // MyFooter. Example: pages 1 and 2 loaded, page 3 empty, so
                            // currentPage stays 3 and the footer changes.
                            if (entity.getList() == null || entity.getList().size() == 0){
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                            commentList.addAll(entity.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the ViewBinder's unbind, which sets title, lvDetails and springView to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(final View view) {
        // Handles the four header views registered in initView.
        switch (view.getId()) {
            case R.id.iv_portrait:
                if (!isFinal){
                    // Reads detailsData, so it needs the details response to have arrived and
                    // parsed.
                    startActivity(new Intent(this, PersonalDetailsActivity.class).putExtra("user_id", detailsData.getList().getRow().getUserInfo().getUserId()));
                }
                break;
            case R.id.ll_praise:
                setPraise();
                break;
            case R.id.ll_comment:
                // The comment box opens only through MoveUtils.isGoLogin's OnPass callback; if a
                // popup is already showing, the tap closes it instead.
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        if (popupwindow != null && popupwindow.isShowing()) {
                            popupwindow.dismiss();
                        } else {
                            initPopWindow("", "", "");
                            // Anchored to the tapped view instead of title; with Gravity.BOTTOM
                            // and zero offsets the anchor only supplies the window.
                            popupwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
                break;
            case R.id.iv_cover:
                ArrayList<String> list = new ArrayList<>();
                // The browser gets a one-entry list holding the cover, shown from index 0.
                list.add(detailsData.getList().getRow().getImg_Url());
                ImageBrowseActivity.startActivity(DynamicDetailsActivity.this, list, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a praise toggle and, on success, flips ll_praise and adjusts the count text locally.
     * Examples: selected showing 3 becomes unselected showing 2; selected showing 1 becomes
     * unselected showing 赞; unselected showing 赞 becomes selected showing 1; unselected showing 4
     * becomes selected showing 5.
     */
    private void setPraise() {
        StudyModel.setPraise(this, snsDynamicId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result entity = new Gson().fromJson(result, Result.class);
                    if (entity.isOk()) {
                        if (ll_praise.isSelected()) {
                            ll_praise.setSelected(false);
                            int num = Integer.valueOf(tv_praise.getText().toString()) - 1;
                            if (num == 0) {
                                tv_praise.setText("赞");
                            } else {
                                tv_praise.setText(num+"");
                            }
                        } else {
                            ll_praise.setSelected(true);
                            if (tv_praise.getText().toString().equals("赞")) {
                                tv_praise.setText("1");
                            } else {
                                int num = Integer.valueOf(tv_praise.getText().toString()) + 1;
                                tv_praise.setText(num+"");
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    public void onLoadMore() {
        // Incremented before the request, so currentPage always names the last page requested.
        currentPage++;
        getDynamicComment(DATA_FOR_LOADMORE);
    }

    /**
     * The two requests run independently, so their callbacks may arrive in either order.
     */
    public void onRefresh() {
        currentPage = 1;
        // Restores the normal footer in case an empty load-more page had replaced it with
        // MyNoFooter.
        springView.setFooter(new MyFooter(this));
        // Clearing first keeps the refresh path's addAll from duplicating comments already shown.
        commentList.clear();
        adapter.notifyDataSetChanged();
        getDynamicDetails();
        getDynamicComment(DATA_FOR_REFRESH);
    }

    //绑定popWindow
    public void showPopWindow(final String userNick, final String tid, final String toUser) {
        // Passes the reply target through to initPopWindow inside MoveUtils.isGoLogin's OnPass; a
        // call while a popup is showing only closes it.
        MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initPopWindow(userNick, tid, toUser);
                    popupwindow.showAtLocation(title, Gravity.BOTTOM, 0, 0);
                }
            }
        });

    }

    /**
     * Builds the comment input popup. The comment button and is_comment path pass three empty
     * strings; replies from a comment tap pass its nick, snsCommId and userId, and tid and toUser
     * go unchanged to setDynamicEvaluate.
     */
    public void initPopWindow(String name, final String tid, final String toUser) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_evaluate, null, false);
        LinearLayout ll_evaluate = (LinearLayout) contentView.findViewById(R.id.ll_evaluate);
        final EditText etContent = (EditText) contentView.findViewById(R.id.et_content);
        TextView btnSubmit = (TextView) contentView.findViewById(R.id.btn_submit);

        ll_evaluate.setBackgroundColor(Color.parseColor("#ededed"));

        // Replies get the hint 回复 plus the nickname; the plain box keeps the layout's own hint.
        if (!TextUtils.isEmpty(name)) {
            etContent.setHint("回复" + name);
        }
        // Full width and 50dp tall, converted to pixels for the current screen.
        popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 50), false);
        // 设置弹出窗体的背景
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体外部可点击
        popupwindow.setOutsideTouchable(true);
        // Focusable together with INPUT_METHOD_NEEDED and ADJUST_RESIZE lets the EditText take the
        // soft keyboard while the box stays visible above it.
        popupwindow.setFocusable(true);
        popupwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps input at 100 characters: longer text is cut to its first 100, which fires
                // this watcher again with exactly 100 and stops, and the cursor moves to the end.
                if (etContent.getText().toString().length() > 100) {
                    ToastUtils.show(DynamicDetailsActivity.this, "评论内容不能超过100字");
                    etContent.setText(etContent.getText().toString().substring(0, 100));
                    Selection.setSelection(etContent.getText(), etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only shows a toast; no request is sent.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(DynamicDetailsActivity.this, "请输入评论内容");
                } else {
                    setDynamicEvaluate(etContent.getText().toString(), tid, toUser);
                }
            }
        });
    }

    //提交评论
    private void setDynamicEvaluate(String commContent, String tid, String toUser) {
        // The callback dismisses the dialog before parsing, so it closes on every outcome, parse
        // failures included.
        showProcessDialog("提交中...");
        StudyModel.setDynamicEvaluate(this, snsDynamicId, commContent, tid, toUser, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result entity = new Gson().fromJson(result, Result.class);
                    if (entity.isOk()) {
                        ToastUtils.show(DynamicDetailsActivity.this, "评论成功");
                        // On success the page reloads so the new comment and counts come from the
                        // server, then the input popup closes.
                        onRefresh();
                        popupwindow.dismiss();
                    } else {
                        // A failed response shows the server's message and keeps the popup open
                        // with its text.
                        ToastUtils.show(DynamicDetailsActivity.this, entity.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void initPopDelete(final boolean isComm) {
        // Dims the activity window to 0.6 alpha while the sheet is shown; the dismiss listener
        // restores 1.0, so every way of closing, outside taps included, undims it.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);

        View contentView = getLayoutInflater().inflate(R.layout.pop_delete, null, false);
        TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // The same sheet serves both cases: isComm deletes the comment at commentIndex, otherwise it
        // deletes the whole post.
        if (isComm) {
            tvDelete.setText("删除评论");
        }
        // Same height as its content, full width.
        popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts and the sheet closes right away, without waiting for the
                // result.
                if (isComm) {
                    setDelComment();
                } else {
                    setDelDynamic();
                }
                popupwindow.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
    }

    /**
     * On success returns result code 1 to the calling screen and finishes; a response that is not
     * ok changes nothing on screen.
     */
    public void setDelDynamic() {
        StudyModel.setDelDynamic(this, snsDynamicId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result entity = new Gson().fromJson(result, Result.class);
                    if (entity.isOk()) {
                        setResult(1);
                        finish();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    public void setDelComment() {
        // commentIndex is read when the request is built; the callback finds the entry again by its
        // comment id, since the list may have been refreshed meanwhile.
        final String snsCommId = commentList.get(commentIndex).getSnsCommId();
        StudyModel.setDelComment(this, snsDynamicId, snsCommId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result entity = new Gson().fromJson(result, Result.class);
                    if (entity.isOk()) {
                        // Reset so a later delete cannot reuse a stale long-press index.
                        commentIndex = -1;
                        int index = -1;
                        for (int i = 0; i < commentList.size(); i++) {
                            if (TextUtils.equals(commentList.get(i).getSnsCommId(), snsCommId)) {
                                index = i;
                                break;
                            }
                        }
                        // If the entry is no longer in the list, the counters are left untouched.
                        if (index == -1) {
                            return;
                        }
                        commentList.remove(index);
                        adapter.notifyDataSetChanged();
                        // Counters are patched locally instead of reloading. Examples: 5 becomes
                        // 4, shown in tv_comment and tv_num; 1 becomes 0, so tv_comment shows 评论,
                        // tv_num shows 0 and ll_comment_top is hidden.
                        commentCount = commentCount - 1;
                        int num = commentCount;
                        if (num == 0) {
                            tv_comment.setText("评论");
                        } else {
                            tv_comment.setText(num + "");
                        }
                        tv_num.setText(num+"");
                        if (num == 0){
                            ll_comment_top.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
