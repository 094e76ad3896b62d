/*
 * Shows a paged list of comments for one article, whose id comes from the hosting activity's
 * "articleId" intent extra. onViewCreated wires the SpringView and adapter and then calls
 * onRefresh, which resets to page 1, clears mEvaluateList and requests that page. onLoadMore
 * advances currentPage and requests the next page. Both paths end in getEvaluateList, whose
 * callback parses the reply into evaluateBean and appends rows or shows the no-data layout. A long
 * press can open a bottom popup whose delete action calls setDelEvaluate for the row remembered in
 * selectedPosition. mEvaluateList is handed to the adapter once, and each change to it is followed
 * by notifyDataSetChanged.
 */
package com.dormerio.fragment.science;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.science.EvaluateAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.EvaluateBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends Fragment {
    private Context mContext;
    private EvaluateAdapter evaluateAdapter;
    private List<EvaluateBean.FindList> mEvaluateList;
    /**
     * Holds the latest parsed page reply and is replaced on every reply. The long-press check
     * reads its first entry, so it reflects the most recent page rather than page 1.
     */
    private EvaluateBean evaluateBean;
    /**
     * Starts at 1 and is reset by onRefresh. onLoadMore raises it before requesting, and a failed
     * load-more lowers it again so that page is retried. For example, if page 3 fails, it drops
     * back to 2 and the next pull asks for 3 again.
     */
    private int currentPage = 1;
    /**
     * Tags passed to getEvaluateList to choose how a reply is merged into the list.
     */
    private final int DATA_FOR_LOADMORE = 1, DATA_FOR_REFRESH = 0;
    private String articleId;
    /**
     * -1 means no row is chosen. A long press sets it, and a successful delete resets it to -1.
     */
    private int selectedPosition = -1;
    private PopupWindow popupwindow;
    /**
     * The layout's original divider height, read once in onCreateView. It is restored whenever
     * more than one row is shown.
     */
    private int dividerHeight;

    // Bound by EvaluateFragment$$ViewBinder
    ListView lvEvaluate;
    SpringView springView;
    NoDataLayout nodata;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_evaluate, container, false);
        ButterKnife.bind(this, rootView);
        nodata.setMsgText("暂无评论");
        // Saved before any change, because a single-row result later sets the divider to 0.
        dividerHeight = lvEvaluate.getDividerHeight();
        lvEvaluate.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // The popup is allowed when the pressed row's getUserId matches the current user,
                // or when the first entry of the last fetched page has a matching getSendUserid.
                // Because && binds tighter than ||, the null and size checks guard only the second
                // alternative.
                if (mEvaluateList.get(selectedPosition).getUserId().equals(MyApp.getInstance().getUserId_2())
                        || evaluateBean.getList() != null && evaluateBean.getList().size() > 0 && evaluateBean.getList().get(0).getSendUserid().equals(MyApp.getInstance().getUserId_2()))
                    if (selectedPosition != -1) {
                        // A long press while the popup is showing dismisses it instead of stacking
                        // a second one.
                        if (popupwindow != null && popupwindow.isShowing()) {
                            popupwindow.dismiss();
                        } else {
                            initPopDelete();
                            // springView only supplies the window token. Gravity.BOTTOM with zero
                            // offsets places the popup at the bottom of the window.
                            popupwindow.showAtLocation(springView, Gravity.BOTTOM, 0, 0);
                        }
                    }
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        articleId = getActivity().getIntent().getStringExtra("articleId");
        // The list is created here, before the first onRefresh; onRefresh does nothing while it is
        // still null.
        mEvaluateList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                EvaluateFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                EvaluateFragment.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(getActivity(), true));
        // This footer is replaced by MyNoFooter when load-more reaches an empty page, and
        // onRefresh puts it back.
        springView.setFooter(new MyFooter(getActivity()));
        evaluateAdapter = new EvaluateAdapter(mContext, mEvaluateList);
        lvEvaluate.setAdapter(evaluateAdapter);
        // Triggers the first load of page 1.
        onRefresh();
    }

    /**
     * DATA_TAG picks the handling. On refresh, an empty page shows the no-data layout. On
     * load-more, an empty page swaps in MyNoFooter to mark the end of the list. A parse or view
     * error shows an error toast while the fragment is attached.
     */
    private void getEvaluateList(final int DATA_TAG) {
        // The page number is sent as a string, e.g. currentPage 2 becomes "2". DATA_TAG is
        // captured for use when the callback runs later.
        StudyModel.getEvaluateList(mContext, articleId, "" + currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Spinners are stopped before parsing, so they also finish when parsing
                    // throws.
                    springView.onFinishFreshAndLoad();
                    evaluateBean = new Gson().fromJson(result, EvaluateBean.class);
                    if (evaluateBean.isOk()) {
                        boolean noData = (evaluateBean == null || evaluateBean.getList() == null || evaluateBean.getList().size() == 0);
                        if (DATA_TAG == DATA_FOR_REFRESH) {
                            if (noData) {
                                setNoData();
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                                // onRefresh has already cleared the list, so after a refresh it
                                // holds exactly this page.
                                mEvaluateList.addAll(evaluateBean.getList());
                                evaluateAdapter.notifyDataSetChanged();
                                if (mEvaluateList.size() == 0) {
                                    setNoData();
                                } else if (mEvaluateList.size() == 1) {//只有一条时隐藏listview的分割线
                                    lvEvaluate.setDividerHeight(0);
                                } else {
                                    lvEvaluate.setDividerHeight(dividerHeight);
                                }
                            }
                        } else if (DATA_TAG == DATA_FOR_LOADMORE) {
                            if (evaluateBean.getList() == null || evaluateBean.getList().size() == 0) {
                                // currentPage is not rolled back here; it stays at the number of
                                // the empty page.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                mEvaluateList.addAll(evaluateBean.getList());
                                evaluateAdapter.notifyDataSetChanged();
                                // A non-empty load-more always leaves at least two rows. For
                                // example, one row plus one new row gives two, so the normal
                                // divider is restored.
                                lvEvaluate.setDividerHeight(dividerHeight);
                            }
                        }
                    } else if (DATA_TAG == DATA_FOR_LOADMORE) {
                        // A non-ok reply undoes the load-more increment. On refresh the list
                        // simply stays cleared.
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (DATA_TAG == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                    // getResources needs an attached fragment, so an error that arrives after
                    // detaching is dropped without a toast.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    /**
     * Hides the whole SpringView and shows the placeholder. A later non-empty refresh reverses
     * both.
     */
    public void setNoData() {
        springView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    public void onLoadMore() {
        // 获取数据
        currentPage = currentPage + 1;
        getEvaluateList(DATA_FOR_LOADMORE);
    }

    /**
     * Resetting the footer re-enables paging after an end-of-list MyNoFooter. Notifying before the
     * request removes the stale rows while the new page loads.
     */
    public void onRefresh() {
        if (mEvaluateList != null) {
            currentPage = 1;
            springView.setFooter(new MyFooter(getActivity()));
            mEvaluateList.clear();
            evaluateAdapter.notifyDataSetChanged();
            //加载数据代码
            getEvaluateList(DATA_FOR_REFRESH);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls lvEvaluate, springView and nodata through the generated ViewBinder.
        ButterKnife.unbind(this);
    }

    /**
     * Dims the activity window to alpha 0.6 and builds a new PopupWindow on every call. The
     * dismiss listener restores alpha 1 on the same LayoutParams object, so every way of closing
     * undims the window.
     */
    public void initPopDelete() {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View popView = inflater.inflate(R.layout.pop_delete, null, false);
        TextView tv_delete = (TextView) popView.findViewById(R.id.tv_delete);
        TextView tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        tv_delete.setText("删除评论");
        popupwindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        // PopupWindow only dismisses on an outside touch when it has a background, hence the empty
        // BitmapDrawable.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is started and the popup closes at once, without waiting for
                // the server's reply.
                setDelEvaluate();
                popupwindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
    }

    /**
     * Deletes the comment at selectedPosition by its getNewCommID(). On an ok reply it removes that row,
     * refreshes the list and resets selectedPosition to -1. A parse error shows a toast.
     */
    public void setDelEvaluate() {
        // The row object is captured before the async call, so the removal targets that object
        // rather than an index that may shift; if a refresh cleared the list meanwhile,
        // remove(item) does nothing.
        final EvaluateBean.FindList item = mEvaluateList.get(selectedPosition);
        StudyModel.setDelEvaluate(getActivity(), articleId, item.getNewCommID(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result result1 = new Gson().fromJson(result, Result.class);
                    if (result1.isOk()) {
                        mEvaluateList.remove(item);
                        evaluateAdapter.notifyDataSetChanged();
                        selectedPosition = -1;
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
