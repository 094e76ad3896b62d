/*
 * Shows the paged comment list for one product, with total counts per rating, a row of rating tabs
 * and a label grid in the list header. onCreateView binds the views and calls initView, which
 * wires the listeners and adapters and starts the first load through onRefresh. Pull-to-refresh,
 * load-more, the rating tabs, the picture label and setRefresh all lead into onRefresh or
 * onLoadMore, which set currentPage and call getGoodEvaluate. That method sends productId, isPic,
 * mState and the page to StudyModel, and its callback appends to the shared mList shown by the
 * adapter. Counts and labels are filled only on the first successful reply after isFirst is reset,
 * and requestSeq discards replies superseded by a newer refresh.
 */
package com.dormerio.fragment.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.CommentTableAdapter;
import com.dormerio.adapter.mall.GoodEvaluateAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.GoodEvaluateBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodEvaluateFragment extends Fragment implements View.OnClickListener {

    ListView lvEvaluate;
    SpringView springView;
    TextView tvAllNum;
    LinearLayout llAll;
    TextView tvGoodNum;
    LinearLayout llGood;
    TextView tvMediumNum;
    LinearLayout llMedium;
    TextView tvPoorNum;
    LinearLayout llPoor;
    private Context mContext;

    /**
     * Backing list shared with the adapter by reference; onRefresh clears it and each non-empty
     * page appends to it, so it is changed in place and never replaced.
     */
    private List<GoodEvaluateBean.ListBean.CommListBean> mList;
    private GoodEvaluateAdapter adapter;
    private View headView;
    private NoScrollGridView ngvLabel;
    private NoDataLayout nodata;

    /**
     * Empty by default; kept across recreation through onSaveInstanceState and restored in
     * onCreateView.
     */
    private String productId = "";
    /**
     * 1-based page sent to the server; onLoadMore raises it before the request, and the callback
     * lowers it again when a page after the first fails.
     */
    private int currentPage = 1;
    private MyProcessDialog processDialog;
    /**
     * Picture filter sent with each request; the picture label toggles it between "1" and "0", and
     * setRefresh resets it to "0".
     */
    private String isPic = "0";
    /**
     * Rating filter sent with each request: empty for the all tab, and "1", "2" or "3" for the
     * good, medium and poor tabs as set in onClick.
     */
    private String mState = "";
    /**
     * False until a successful reply has filled the counts and the label grid; setRefresh resets
     * it so a new product's totals are drawn.
     */
    private boolean isFirst = false;
    /**
     * Bumped by onRefresh; a response to a request sent before the latest refresh is dropped.
     */
    private int requestSeq = 0;

    public GoodEvaluateFragment() {
    }

    public GoodEvaluateFragment(String productId) {
        this.productId = productId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_evaluate, container, false);
        ButterKnife.bind(this, view);
        // Restores productId before initView sends the first request that uses it; the current
        // value stays as the default when the key is missing.
        if (savedInstanceState != null) {
            productId = savedInstanceState.getString("productId", productId);
        }
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("productId", productId);
    }

    /**
     * Switches to another product: resetting isFirst makes the next reply redraw the counts and
     * labels, and isPic goes back to "0"; mState is kept, so the selected rating tab still
     * applies.
     */
    public void setRefresh(String productId) {
        this.productId = productId;
        isFirst = false;
        isPic = "0";
        onRefresh();
    }

    private void initView() {
        // The header holds the label grid and the empty-state view, and it is added to lvEvaluate
        // as a list header, so both scroll with the comments.
        headView = View.inflate(mContext, R.layout.fragment_good_evaluate_top, null);
        ngvLabel = (NoScrollGridView) headView.findViewById(R.id.ngv_label);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        nodata.setMsgText("暂无评论");

        // The all tab starts selected, matching the empty mState of the first request.
        llAll.setSelected(true);
        llAll.setOnClickListener(this);
        llGood.setOnClickListener(this);
        llMedium.setOnClickListener(this);
        llPoor.setOnClickListener(this);

        mList = new ArrayList<>();
        processDialog = new MyProcessDialog(getActivity());
        processDialog.setMsg("加载中...");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                GoodEvaluateFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                GoodEvaluateFragment.this.onLoadMore();
            }
        });

        springView.setHeader(new MyHeader(mContext, true));
        springView.setFooter(new MyFooter(mContext));

        // The adapter receives mList itself, so a later clear or addAll on it followed by
        // notifyDataSetChanged updates the list.
        adapter = new GoodEvaluateAdapter(mContext, mList);
        lvEvaluate.setAdapter(adapter);
        lvEvaluate.addHeaderView(headView, null, true);
        // Starts the first load; mList is now non-null, so the guard in onRefresh passes.
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getGoodEvaluate() {
        // Captures requestSeq at send time. For example, a refresh sends with seq 1 and a tab tap
        // then raises requestSeq to 2; the first reply carries 1, is ignored, and so never appends
        // to the cleared list.
        final int seq = requestSeq;
        StudyModel.getGoodEvaluate(mContext, productId, isPic, mState, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // Ends the dialog and the pull animation first, so both stop even when parsing
                    // or the view updates below throw.
                    processDialog.dismiss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    GoodEvaluateBean info = gson.fromJson(result, GoodEvaluateBean.class);
                    if (info.isOk()) {
                        if (!isFirst) {
                            isFirst = true;
                            // These texts are what onClick compares with "0" to ignore taps on
                            // empty rating tabs.
                            tvAllNum.setText(info.getList().getTotalcomm());
                            tvGoodNum.setText(info.getList().getTotalGoodcomm());
                            tvMediumNum.setText(info.getList().getTotalMidcomm());
                            tvPoorNum.setText(info.getList().getTotalBedcomm());

                            List<GoodEvaluateBean.ListBean.ImpressListBean> list = new ArrayList<>();

                            // Puts a picture label at position 0 when the product has pictures;
                            // for example, picNum 5 gives the label "有图 5" with an empty
                            // impressId, followed by the server's impression labels.
                            if (info.getList().getPicNum() > 0) {
                                GoodEvaluateBean.ListBean.ImpressListBean bean = new GoodEvaluateBean.ListBean.ImpressListBean();
                                bean.setImpressId("");
                                GoodEvaluateBean.ListBean.ImpressListBean.ImpressNameBean name = new GoodEvaluateBean.ListBean.ImpressListBean.ImpressNameBean();
                                name.setName("有图 " + info.getList().getPicNum());
                                bean.setImpressName(name);
                                list.add(bean);
                            }
                            list.addAll(info.getList().getImpressList());

                            // The grid is hidden when there are neither pictures nor impression
                            // labels.
                            if (list.size() == 0) {
                                ngvLabel.setVisibility(View.GONE);
                            } else {
                                ngvLabel.setVisibility(View.VISIBLE);
                            }

                            CommentTableAdapter tableAdapter = new CommentTableAdapter(mContext, list);
                            ngvLabel.setAdapter(tableAdapter);
                            ngvLabel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Only the picture label reacts to clicks, and only when it
                                    // exists at position 0. Toggling its choose flag switches
                                    // isPic between "1" and "0" and reloads from page 1.
                                    if (position == 0 && info.getList().getPicNum() > 0) {
                                        list.get(position).setChoose(!list.get(position).isChoose());
                                        if (list.get(position).isChoose()) {
                                            isPic = "1";
                                        } else {
                                            isPic = "0";
                                        }
                                        onRefresh();
                                        tableAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }


                        // This local flag shadows the nodata field, which is why the view below is
                        // reached through GoodEvaluateFragment.this.nodata.
                        boolean nodata = false;
                        if (info == null || info.getList().getCommList() == null || info.getList().getCommList().size() == 0) {
                            nodata = true;
                        }

                        // An empty first page shows the empty view, and mList stays cleared from
                        // onRefresh. An empty later page swaps in MyNoFooter and leaves mList
                        // unchanged; for example, if page 3 returns no comments, the footer
                        // becomes MyNoFooter and pages 1 and 2 stay on screen until onRefresh
                        // restores MyFooter.
                        if (nodata && currentPage == 1) {
                            GoodEvaluateFragment.this.nodata.setVisibility(View.VISIBLE);
                        } else {
                            if (nodata) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                GoodEvaluateFragment.this.nodata.setVisibility(View.GONE);
                            }
                            if (!nodata) mList.addAll(info.getList().getCommList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // On a server refusal, the increment from onLoadMore is undone so the next
                        // load-more asks for the same page; page 1 is never lowered.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.show(getActivity(), info.getMsg());
                    }
                } catch (Exception e) {
                    // The same page rollback applies to parse or view errors; the toast is shown
                    // only while the fragment is attached, since getResources needs a host.
                    if (currentPage > 1) currentPage--;
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    /**
     * mList is null until initView runs, so an early setRefresh only updates the fields it sets,
     * and initView's own onRefresh later sends them.
     */
    public void onRefresh() {
        if (mList != null) {
            currentPage = 1;
            // Raising requestSeq makes every reply still in flight from an earlier request be
            // ignored.
            requestSeq++;
            // Restores the normal footer in case an earlier empty page replaced it with
            // MyNoFooter.
            springView.setFooter(new MyFooter(mContext));
            mList.clear();
            adapter.notifyDataSetChanged();

            getGoodEvaluate();
        }
    }

    /**
     * Requests the next page without raising requestSeq, so a load-more reply is dropped if a
     * refresh happens before it arrives.
     */
    public void onLoadMore() {
        currentPage++;
        getGoodEvaluate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                mState = "";
                llAll.setSelected(true);
                llGood.setSelected(false);
                llMedium.setSelected(false);
                llPoor.setSelected(false);
                processDialog.show();
                onRefresh();
                break;
            case R.id.ll_good:
                if (!tvGoodNum.getText().toString().equals("0")) {
                    mState = "1";
                    llAll.setSelected(false);
                    llGood.setSelected(true);
                    llMedium.setSelected(false);
                    llPoor.setSelected(false);
                    processDialog.show();
                    onRefresh();
                }
                break;
            case R.id.ll_medium:
                if (!tvMediumNum.getText().toString().equals("0")) {
                    mState = "2";
                    llAll.setSelected(false);
                    llGood.setSelected(false);
                    llMedium.setSelected(true);
                    llPoor.setSelected(false);
                    processDialog.show();
                    onRefresh();
                }
                break;
            case R.id.ll_poor:
                if (!tvPoorNum.getText().toString().equals("0")) {
                    mState = "3";
                    llAll.setSelected(false);
                    llGood.setSelected(false);
                    llMedium.setSelected(false);
                    llPoor.setSelected(true);
                    processDialog.show();
                    onRefresh();
                }
                break;
        }
    }
}
