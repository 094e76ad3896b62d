/*
 * Shows the circle home screen: a pull-to-refresh list of circles whose header holds a search
 * entry, a strip of the user's own circles and a row of category tabs. onCreateView binds the
 * views and inflates the header, and onViewCreated wires them and loads categories; the category
 * response builds the tabs and calls onRefresh, which fetches the user's circles and page 1 of
 * either the nearby list or the selected category. currentPage, mCate and mList are shared by
 * refresh, load-more and both list callbacks. Becoming visible and the "circle_list" and
 * "login_succeed" broadcasts also trigger onRefresh.
 */
package com.dormerio.fragment.circle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.circle.CircleNearAdapter;
import com.dormerio.app.R;
import com.dormerio.app.circle.CircleCreateActivity;
import com.dormerio.app.circle.CircleDetailsActivity;
import com.dormerio.app.circle.CircleIntroActivity;
import com.dormerio.app.circle.CircleSearchActivity;
import com.dormerio.bean.CircleBean;
import com.dormerio.bean.CircleNearBean;
import com.dormerio.bean.CircleTypeBean;
import com.dormerio.bean.MyCircleBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.CircleTabLayout;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CircleMainFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled by the generated binder during ButterKnife.bind in onCreateView; package access lets
     * it assign them, and they are null before that.
     */
    TitleView title;
    ListView lvCircle;
    SpringView springView;


    /**
     * Backs the adapter; the same list instance is cleared and appended to, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<CircleBean> mList;
    private CircleNearAdapter adapter;
    /**
     * One-based page of the current list request; load-more raises it before requesting and failed
     * responses lower it back.
     */
    private int currentPage = 1;   //页码
    /**
     * CateId of the selected tab; empty means the "附近" tab, which sends requests to getCircleNear
     * instead of getCircleList.
     */
    private String mCate = "";     //分类
    private Context mContext;
    /**
     * This view and the three rows below live inside headView, not the fragment layout, so they
     * are looked up on headView.
     */
    private NoDataLayout nodata;          //没数据
    /**
     * Tab currently drawn as selected, kept so a click on another tab can deselect it.
     */
    private TabLayout currentTab;         //当前分类
    private LinearLayout llSearch;        //搜索
    private LinearLayout llCircle;        //我的圈子

    private LinearLayout llCategory;      //分类


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_main, container, false);
        ButterKnife.bind(this, view);
        // Inflated with no parent and later added as the list header, so it scrolls with the list
        // and takes adapter position 0.
        headView = View.inflate(mContext, R.layout.activity_circle_main_top, null);
        llSearch = (LinearLayout) headView.findViewById(R.id.ll_search);
        llCircle = (LinearLayout) headView.findViewById(R.id.ll_circle);
        llCategory = (LinearLayout) headView.findViewById(R.id.ll_category);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);

        return view;
    }

    private View headView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks go to onClick, which reacts only to the search row.
        llSearch.setOnClickListener(this);
        mList = new ArrayList<>();
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        nodata.setMsgText("暂无圈子");
        springView.setType(SpringView.Type.FOLLOW);
        // Pull-down runs onRefresh and pull-up runs onLoadMore; the qualified call is needed
        // because a bare onRefresh() here would call the listener's own method again.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                CircleMainFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(mContext, true));
        springView.setFooter(new MyFooter(mContext));
        // The adapter reads mList directly, which is why the callbacks only mutate mList and
        // notify.
        adapter = new CircleNearAdapter(mContext, mList);
        lvCircle.setAdapter(adapter);
        lvCircle.addHeaderView(headView);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("circle_list");
        intentFilter.addAction("login_succeed");
        mContext.registerReceiver(receiver, intentFilter);
        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Positions are shifted by one for the header, so position 3 reads mList.get(2);
                // joined circles (isInsert) open the details page, others the intro page.
                if (mList.get(position - 1).isInsert()) {
                    startActivity(new Intent(mContext, CircleDetailsActivity.class)
                            .putExtra("Cate", mList.get(position - 1).getCate())
                            .putExtra("CircleId", mList.get(position - 1).getCircleId()));
                } else {
                    startActivity(new Intent(mContext, CircleIntroActivity.class)
                            .putExtra("Cate", mList.get(position - 1).getCate())
                            .putExtra("CircleId", mList.get(position - 1).getCircleId()));
                }
            }
        });
        // Only starts the category request; its success path builds the tabs and runs the first
        // onRefresh.
        getCircleType();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes on every switch to visible, then may show a one-time dialog asking for
        // location permission.
        if (isVisibleToUser) {//可见的时候去请求数据
            onRefresh();
            //弹出引导框
            if (!MyApp.getInstance().getValue("longitude").equals("4.9E-324") && !MyApp.getInstance().getValue("latitude").equals("4.9E-324")) {
                return;
            }
            if (!TextUtils.isEmpty(MyApp.getInstance().getValue("permission"))) {
                return;
            }
            // Storing "1" before showing means the dialog appears at most once while that value
            // stays stored.
            MyApp.getInstance().setValue("permission","1");
            final CallDialog dialog = new CallDialog(mContext);
            dialog.setTitle("提示").setMsg("为了更好的体验,请打开APP定位权限,以便获取附近圈子!").setOnOKListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // OK closes the dialog and opens this app's page in system settings.
                    getAppDetailSettingIntent();
                }
            });
            dialog.show();
        }
    }

    /**
     * Builds an intent to this app's details screen in system settings: from GINGERBREAD on
     * through the details-settings action with a package Uri, on FROYO and lower through the
     * settings app's InstalledAppDetails class with the package as an extra; together the branches
     * cover every SDK level.
     */
    private void getAppDetailSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(intent);
    }


    /**
     * 我的圈子
     */
    private void getMyCircle() {
        // Each successful response rebuilds the llCircle strip from scratch.
        StudyModel.getMyCircle(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Ends the pull animation before parsing, so a malformed response still stops
                    // it; any exception is then swallowed and the strip keeps its old contents.
                    springView.onFinishFreshAndLoad();
                    final MyCircleBean result = new Gson().fromJson(json, MyCircleBean.class);
                    if (result.isOk()) {
                        llCircle.removeAllViews();
                        // One tab per circle plus a final create tab, so three circles give four
                        // children.
                        for (int i = 0; i < result.getList().getCircleList().size(); i++) {
                            CircleTabLayout circle = new CircleTabLayout(mContext);
                            circle.initCircle(result.getList().getCircleList().get(i));
                            circle.setBackground(i, result.getList().getCircleList().get(i).getState());
                            final int finalI = i;
                            circle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only a circle whose state is 2 opens its details; taps on
                                    // other states do nothing.
                                    if (result.getList().getCircleList().get(finalI).getState() == 2) {
                                        startActivity(new Intent(mContext, CircleDetailsActivity.class)
                                                .putExtra("Cate", result.getList().getCircleList().get(finalI).getCate())
                                                .putExtra("CircleId", result.getList().getCircleList().get(finalI).getCircleId()));
                                    }
                                }
                            });
                            llCircle.addView(circle);
                        }
                        // Trailing tab initialised with null acts as the entry for creating a
                        // circle.
                        CircleTabLayout circle = new CircleTabLayout(mContext);
                        circle.initCircle(null);
                        circle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The create flow runs only once MoveUtils.isGoLogin calls onPass;
                                // then the camera and location permission check chooses between
                                // opening CircleCreateActivity and a toast plus explanation
                                // dialog.
                                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                                    @Override
                                    public void onPass() {
                                        if(PermissionsUtils.getCirclePermissions(CircleMainFragment.this.getActivity())) {
                                            startActivity(new Intent(mContext, CircleCreateActivity.class));
                                        }else{
                                            //禁止
                                            ToastUtils.showT(mContext, "请在手机设置中打开相机和位置权限");
                                            // Kept in a field so the timer task can reach it; the
                                            // task dismisses it after 5400 ms and cancels the
                                            // timer so its thread ends.
                                            permissionDailog = new PermissionDailog(CircleMainFragment.this.getActivity(),
                                                    "相机和位置权限使用说明:" , "使用相机和定位获取照片和城市信息用来创建圈子");
                                            permissionDailog.show();
                                            final Timer timer = new Timer();
                                            timer.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    if (permissionDailog != null) {
                                                        permissionDailog.dismiss();
                                                    }
                                                    timer.cancel();
                                                }
                                            }, 5400);
                                        }
                                    }
                                });
                            }
                        });
                        llCircle.addView(circle);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Latest permission explanation dialog, replaced on each refused create attempt.
     */
    PermissionDailog permissionDailog;
    /**
     * 圈子分类
     */
    private void getCircleType() {
        StudyModel.getCircleType(mContext, "2", new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    CircleTypeBean bean = new Gson().fromJson(json, CircleTypeBean.class);
                    if (bean.isOk()) {
                        // A synthetic "附近" entry with an empty cateId goes first, so tab 0 selects
                        // the nearby list and server categories follow from index 1.
                        final List<CircleTypeBean.ListBean> categoryList = new ArrayList<>();
                        CircleTypeBean.ListBean nearBean = new CircleTypeBean.ListBean();
                        nearBean.setCateId("");
                        nearBean.setCateName("附近");
                        categoryList.add(nearBean);
                        categoryList.addAll(bean.getList());
                        // Clears old tabs so a repeated response does not duplicate them.
                        llCategory.removeAllViews();
                        for (int i = 0; i < categoryList.size(); i++) {
                            final TabLayout tabText = new TabLayout(mContext,null);
                            tabText.setTabText(categoryList.get(i).getCateName());
                            if (i == 0) {
                                // The first tab starts selected and becomes the tab a later click
                                // deselects.
                                currentTab = tabText;
                                tabText.setSelected(true);
                            }
                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicking the already selected tab does nothing; otherwise
                                    // selection moves, mCate takes that tab's cateId and the list
                                    // restarts from page 1.
                                    if (currentTab != tabText) {
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);
                                        mCate = categoryList.get(finalI).getCateId();
                                        onRefresh();
                                    }
                                }
                            });
                            llCategory.addView(tabText);
                        }
                        // First list load happens here, after the tabs exist.
                        onRefresh();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 圈子列表
     */
    private void getCircleList() {
        StudyModel.getCircleList(mContext, mCate, "", currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Ends the pull animation before parsing so it stops even when parsing throws.
                    springView.onFinishFreshAndLoad();
                    CircleNearBean bean = new Gson().fromJson(json, CircleNearBean.class);
                    if (bean.isOk()) {
                        // isNull covers a missing list object, a missing circle list or an empty
                        // one.
                        boolean isNull = bean == null || bean.getList() == null || bean.getList().getCircleList() == null || bean.getList().getCircleList().size() == 0;
                        // Empty on page 1 shows the no-data view; empty on a later page swaps in
                        // MyNoFooter to mark the end; any data hides the no-data view.
                        if (isNull && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                        } else if (isNull) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the contents and later pages append: a refresh clears
                        // and adds page 1, a load-more then adds page 2 after it.
                        if (currentPage == 1) mList.clear();
                        if (!isNull) mList.addAll(bean.getList().getCircleList());
                        adapter.notifyDataSetChanged();
                    } else if (currentPage > 1) {
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                }
            }
        });
    }

    /**
     * 附近
     */
    private void getCircleNear(){
        // Same result handling as getCircleList, but the request carries only the page, with no
        // category.
        StudyModel.getCircleNear(mContext, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    springView.onFinishFreshAndLoad();
                    CircleNearBean bean = new Gson().fromJson(json, CircleNearBean.class);
                    if (bean.isOk()) {
                        boolean isNull = bean == null || bean.getList() == null || bean.getList().getCircleList() == null || bean.getList().getCircleList().size() == 0;
                        if (isNull && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                        } else if (isNull) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        if (currentPage == 1) mList.clear();
                        if (!isNull) mList.addAll(bean.getList().getCircleList());
                        adapter.notifyDataSetChanged();
                    } else if (currentPage > 1) {
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                }
            }
        });
    }

    /**
     * Increments before requesting so the callback sees the page it asked for and can roll it back
     * on failure.
     */
    public void onLoadMore() {
        currentPage += 1;
        if (mCate.equals("")) {
            getCircleNear();
        } else {
            getCircleList();
        }
    }

    /**
     * Resets to page 1 and restores the normal footer in case an empty later page replaced it,
     * then fetches the user's circles and the list as two separate requests, each ending the pull
     * animation on reply.
     */
    public void onRefresh() {
        currentPage = 1;
        springView.setFooter(new MyFooter(mContext));
        getMyCircle();
        if (mCate.equals("")) {
            getCircleNear();
        } else {
            getCircleList();
        }
    }

    /**
     * 广播
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions lead to the same full refresh.
            if ("circle_list".equals(intent.getAction())) {
                onRefresh();
            } else if ("login_succeed".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_search) {
            startActivity(new Intent(mContext, CircleSearchActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration on mContext made in onViewCreated.
        mContext.unregisterReceiver(receiver);
    }
}
