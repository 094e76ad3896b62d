/*
 * Shows the members of one circle in a pull-to-refresh list, with a search box and a
 * featured-member card held in a header view above the list. Pull gestures, the search key and the
 * first load all go through onRefresh or onLoadMore, which set currentPage and call
 * getCircleMember. That method sends the circle id, the current search text and the page to the
 * server. Its callback replaces or extends mList, fills the card from the first result of an
 * unfiltered first page, toggles the two empty-state layouts and tells the adapter to redraw.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.circle.CircleMemberAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.CircleMemberBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleMemberActivity extends BaseActivity {


    /**
     * These three are filled by the view binder when ButterKnife.bind runs in onCreate, so they
     * are null before that call.
     */
    SpringView springView;
    TitleView title;
    ListView lvCircle;
    private CircleMemberAdapter adapter;
    /**
     * Backs the adapter directly; the featured first member of an unfiltered first page is kept
     * out of it.
     */
    private List<CircleMemberBean.ListBean.CateListBean> mList;
    private View headView;
    private EditText etContent;
    private ImageView ivEmpty, ivImage, ivSex;
    private TextView tvName, tvRecord, tvSchool;
    private LinearLayout llMemberTop, llCircleMain;
    /**
     * nodata is the message for an empty unfiltered list or a circle with only the featured
     * member; nodata1 is the one for a search with no hits.
     */
    private NoDataLayout nodata, nodata1;
    private ImageView ivSearch;
    /**
     * 1-based page number of the next request; onRefresh resets it and onLoadMore raises it.
     */
    private int currentPage = 1;
    /**
     * mUserId holds the featured member's id, taken from the first result of an unfiltered first
     * page and opened when the card is tapped; it stays empty until such a page arrives.
     */
    private String mCircleId = "", mUserId = "", mTribeId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_member);
        ButterKnife.bind(this);
        // The header is inflated with no parent and its child views looked up by hand, because the
        // binder only fills title, lvCircle and springView.
        headView = View.inflate(this, R.layout.activity_circle_member_top, null);
        ivSearch = (ImageView) headView.findViewById(R.id.iv_search);
        etContent = (EditText) headView.findViewById(R.id.et_content);
        ivEmpty = (ImageView) headView.findViewById(R.id.iv_empty);
        llMemberTop = (LinearLayout) headView.findViewById(R.id.ll_member_top);
        llCircleMain = (LinearLayout) headView.findViewById(R.id.ll_circle_main);
        ivImage = (ImageView) headView.findViewById(R.id.iv_image);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        ivSex = (ImageView) headView.findViewById(R.id.iv_sex);
        tvRecord = (TextView) headView.findViewById(R.id.tv_record);
        tvSchool = (TextView) headView.findViewById(R.id.tv_school);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        nodata1 = (NoDataLayout) headView.findViewById(R.id.nodata1);
        // Either extra may be absent, in which case getStringExtra yields null and replaces the
        // empty-string default.
        mCircleId = getIntent().getStringExtra("CircleId");
        mTribeId = getIntent().getStringExtra("tribeId");
        mList = new ArrayList<>();
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        nodata1.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        nodata.setMsgText("暂无成员");
        nodata1.setMsgText("暂无成员");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // A load-more that returned nothing swaps in MyNoFooter, so a pull-to-refresh
                // restores the normal footer before reloading page 1.
                springView.setFooter(new MyFooter(mContext));
                // Qualified with the activity because an unqualified onRefresh here would call
                // this listener's own method and recurse.
                CircleMemberActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new CircleMemberAdapter(this, mList);
        adapter.setTribeId(mTribeId);
        lvCircle.setAdapter(adapter);
        // Adding the header makes it list position 0, which shifts every member row down by one.
        lvCircle.addHeaderView(headView);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key reloads, from page 1 with the current text as
                // keyword; returning true consumes every editor action, including ones that do not
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                }
                return true;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear icon is shown only while the box holds text.
                if (s.toString().length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Position 1 is mList index 0, so a tap on position 3 opens the member at
                // mList.get(2).
                startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", mList.get(position - 1).getUserId()));
            }
        });

        llCircleMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", mUserId));
            }
        });

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the text and, through the watcher, hides the icon; the list
                // keeps the last search results until the next refresh.
                etContent.setText("");
            }
        });
        // Loads page 1 with an empty keyword, since the search box has no text yet.
        onRefresh();
    }

    private void getCircleMember() {
        // Page and keyword are captured when the request is sent, so the callback handles the
        // response with the values it was requested with, even if the user pages or types before
        // it arrives.
        final int page = currentPage;
        final String keyword = etContent.getText().toString();
        StudyModel.getCircleMember(this, mCircleId, keyword, page, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The loading dialog and refresh animations end before parsing, so they stop
                    // even if parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CircleMemberBean bean = new Gson().fromJson(result, CircleMemberBean.class);
                    if (bean.isOk()) {
                        // flag marks an empty result: a missing list object, a missing member list
                        // and zero members all count the same.
                        boolean flag = false;
                        if (bean.getList() == null || bean.getList().getCateList() == null || bean.getList().getCateList().size() == 0) {
                            flag = true;
                        }
                        if (page == 1) {
                            if (flag) {
                                // An empty first page picks its message by whether a search was
                                // running.
                                if (TextUtils.isEmpty(keyword)) {
                                    nodata.setVisibility(View.VISIBLE);
                                    nodata1.setVisibility(View.GONE);
                                } else {
                                    nodata1.setVisibility(View.VISIBLE);
                                    nodata.setVisibility(View.GONE);
                                }
                            } else {
                                nodata.setVisibility(View.GONE);
                                nodata1.setVisibility(View.GONE);
                            }
                            // The first page replaces the list instead of extending it.
                            mList.clear();
                        } else {
                            if (flag) {
                                // An empty later page swaps the footer for MyNoFooter; the next
                                // pull-to-refresh puts MyFooter back.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }
                        // The featured-member card is hidden during a search, so search hits
                        // appear only as list rows.
                        if (TextUtils.isEmpty(keyword)) {
                            llMemberTop.setVisibility(View.VISIBLE);
                        } else {
                            llMemberTop.setVisibility(View.GONE);
                        }
                        // On an unfiltered first page the first member fills the card instead of a
                        // row; for example five results give a card plus four rows.
                        if (page == 1 && TextUtils.isEmpty(keyword) && !flag) {
                            mUserId = bean.getList().getCateList().get(0).getUserId();
                            // A sex value of 1 shows the male icon; any other value, including 0,
                            // shows the female one.
                            if (bean.getList().getCateList().get(0).getUserSex() == 1) {
                                ivSex.setImageResource(R.mipmap.social_male);
                            } else {
                                ivSex.setImageResource(R.mipmap.social_female);
                            }
                            Glide.with(mContext).load(bean.getList().getCateList().get(0).getUserPic()).error(R.mipmap.img_waiting).into(ivImage);
                            tvName.setText(bean.getList().getCateList().get(0).getUserNick());
                            tvRecord.setText(bean.getList().getCateList().get(0).getBack() + "  " + bean.getList().getCateList().get(0).getSpecialty());
                            tvSchool.setText(bean.getList().getCateList().get(0).getCompany());
                            // Tells the adapter whether the signed-in user, by the id from
                            // MyApp.getUserId_2, is the featured member.
                            if (bean.getList().getCateList().get(0).getUserId().equals(MyApp.getInstance().getUserId_2())) {
                                adapter.setIsMain(true);
                            } else {
                                adapter.setIsMain(false);
                            }
                            // A single result means nobody besides the featured member, so the
                            // empty message shows below the card.
                            if (bean.getList().getCateList().size() == 1) {
                                nodata.setVisibility(View.VISIBLE);
                            } else {
                                nodata.setVisibility(View.GONE);
                            }
                            // subList(1, size) skips the featured member; with one result it is
                            // empty and nothing is added.
                            mList.addAll(bean.getList().getCateList().subList(1, bean.getList().getCateList().size()));
                        } else {
                            // Searches and later pages append every returned member as a row.
                            if (!flag) {
                                mList.addAll(bean.getList().getCateList());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A response the server marks as failed shows its message and leaves the
                        // list as it was.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, such as a parse failure or a missing field, ends in the
                    // generic error toast; currentPage keeps its raised value here.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onLoadMore() {
        // Raises the page before fetching, so the request asks for the next page.
        currentPage++;
        getCircleMember();
    }

    public void onRefresh() {
        currentPage = 1;
        getCircleMember();
    }

}
