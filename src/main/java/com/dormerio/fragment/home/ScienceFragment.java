/*
 * Shows a paged article list inside a pull-to-refresh container, under a header that holds
 * shortcut entries, a row of category tabs and an empty-state view. Startup and pull-down both
 * call getCategoryList, which rebuilds the tabs from the server with an extra first entry whose
 * ids are empty, and then calls onRefresh. onRefresh clears the list and requests page 1 through
 * getFindList, and pull-up or scrolling near the end requests the next page. mCateTid keeps the
 * chosen category across tab rebuilds and is sent with each page request. currentPage, isLoading
 * and isLast coordinate paging between the scroll listener, onLoadMore and the response callback.
 */
package com.dormerio.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.home.ScienceHomeAdapter1;
import com.dormerio.app.R;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.app.science.ArticleListActivity;
import com.dormerio.app.science.ReleaseHomeActivity;
import com.dormerio.app.science.SubjectActivity;
import com.dormerio.bean.BannerListBean;
import com.dormerio.bean.FindAllBean;
import com.dormerio.bean.FindIndexCateBean;
import com.dormerio.bean.FindListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScienceFragment extends Fragment implements View.OnClickListener{

    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.spring_view)
    SpringView springView;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;//菜单图标有新信息显示红点

    /**
     * Kept from onAttach and used as the Context for the network calls, the adapter, the tabs and
     * the toasts.
     */
    private Context mContext;
    private ScienceHomeAdapter1 adapter;
    private List<FindAllBean> mList;
    /**
     * True while a page request is pending. Callers of getFindList set it and its callback clears
     * it, so scrolling and pull-up cannot stack requests.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty, and stops scroll-triggered loading until onRefresh resets
     * it.
     */
    private boolean isLast = false;
    /**
     * The next page to request, starting at 1, and advanced only after a non-empty page.
     */
    private int currentPage = 1;

    private LinearLayout llSubject;//科研专题
    private LinearLayout llGood;//精品
    private LinearLayout llOriginal;//原创
    private LinearLayout llRelease;//发布
    private LinearLayout llCategory;
    private NoDataLayout nodata;

    /**
     * The tab drawn as selected; each tab's click listener compares itself against it and moves
     * the selection.
     */
    private TabLayout currentTab;
    private View headView;
    /**
     * Empty means the first tab is selected; when the tabs are rebuilt it is compared against each
     * category's getNewcateId.
     */
    private String mCateTid = "";//分类id（跳转进来的）

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.mContext = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_science, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated without a parent and added as the list's header, so the shortcuts, the category
        // row and nodata scroll along with the items.
        headView = View.inflate(getActivity(), R.layout.fragment_science_top, null);
        llSubject = (LinearLayout) headView.findViewById(R.id.ll_subject);
        llGood = (LinearLayout) headView.findViewById(R.id.ll_good);
        llOriginal = (LinearLayout) headView.findViewById(R.id.ll_original);
        llRelease = (LinearLayout) headView.findViewById(R.id.ll_release);
        llCategory = (LinearLayout) headView.findViewById(R.id.ll_category);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        // Reassigns the same views that ButterKnife.bind already put in these fields in
        // onCreateView.
        listView = (ListView) view.findViewById(R.id.list_view);
        springView = (SpringView) view.findViewById(R.id.spring_view);
        ivMenu = (ImageView) view.findViewById(R.id.iv_menu);

        ivMenu.setOnClickListener(this);
        llSubject.setOnClickListener(this);
        llGood.setOnClickListener(this);
        llOriginal.setOnClickListener(this);
        llRelease.setOnClickListener(this);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getCategoryList();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(getActivity(),true));
        // onRefresh puts this footer back after an empty page has replaced it with MyNoFooter.
        springView.setFooter(new MyFooter(getActivity()));
        mList = new ArrayList<FindAllBean>();
        adapter = new ScienceHomeAdapter1(mContext,mList);
        listView.setAdapter(adapter);
        // With the header at position 0, each adapter row sits one ListView position later than
        // its index in mList.
        listView.addHeaderView(headView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Example: tapping position 3 opens the article at mList index 2.
                startActivity(new Intent(getActivity(),AcademicDetailsActivity.class)
                        .putExtra("articleId",mList.get(position-1).getNewcontentId()));
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            //滑到底部自动加载更多
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Only lists of more than 10 items load on their own. Example: with 20 items,
                    // positions run from 0 to 20 counting the header, and the next page is
                    // requested once the last visible position reaches 11.
                    if ((!isLoading)  && (mList.size() > 10)) {
                        if (view.getLastVisiblePosition() > mList.size() - 10) {
                            if (!isLast) {
                                isLoading = true;
                                getFindList();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Initial load: categories first, then page 1 through the onRefresh at the end of that
        // callback.
        getCategoryList();
    }
    //获取分类信息
    private void getCategoryList(){
        StudyModel.getFindIndexCate(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    FindIndexCateBean categoryListBean = gson.fromJson(result, FindIndexCateBean.class);
                    if (categoryListBean.isOk()){
                        //将"全部"手动添加（非网络请求）
                        FindIndexCateBean findIndexCateBean = new FindIndexCateBean();
                        // Inner-class instance built on a throwaway outer bean. Its empty ids make
                        // it the default tab, and clicking it sets mCateTid back to empty, which
                        // is then sent to getFindList.
                        final FindIndexCateBean.CategoryList allCategory = findIndexCateBean.new CategoryList();
                        final List<FindIndexCateBean.CategoryList> categoryList = new ArrayList<>();
                        allCategory.setDel("");
                        allCategory.setNewcateId("");
                        allCategory.setNewcateName("全部");
                        allCategory.setNewcateTid("");
                        categoryList.add(allCategory);
                        //将服务器的分类添加
                        categoryList.addAll(categoryListBean.getList());
                        //删除已存在的分类 重新赋值
                        llCategory.removeAllViews();
                        for (int i = 0; i < categoryList.size(); i++) {
                            final TabLayout tabText = new TabLayout(mContext, null);
                            tabText.setTabText(categoryList.get(i).getNewcateName());
                            //若有分类id，则选中，若没有则选中第一个
                            if (!TextUtils.isEmpty(mCateTid)){
                                // Matches on newcateId, the same value the click listener stores
                                // in mCateTid, so a pull-down rebuild keeps the chosen tab
                                // selected.
                                if (mCateTid.equals(categoryList.get(i).getNewcateId())){
                                    currentTab = tabText;
                                    currentTab.setSelected(true);
                                }
                            } else {
                                if (i == 0){
                                    currentTab = tabText;
                                    currentTab.setSelected(true);
                                }
                            }
                            // Copied into a final local so the listener can index categoryList
                            // later.
                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicking the tab that is already selected does nothing; any
                                    // other tab takes the selection and reloads the list for its
                                    // category.
                                    if (currentTab != tabText){
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);

                                        mCateTid = categoryList.get(finalI).getNewcateId();
                                        onRefresh();
                                    }
                                }
                            });
                            llCategory.addView(tabText);
                        }
                        // Runs after every successful category load, so a pull-down also reloads
                        // page 1.
                        onRefresh();
                    } else {
                        // Ends the refresh animation on a failed reply, since no page request
                        // follows it.
                        springView.onFinishFreshAndLoad();
                    }
                }catch (Exception e){
                    // getResources needs the fragment to be attached; a reply that arrives after
                    // detach only skips this block.
                    if (isAdded()){
                        springView.onFinishFreshAndLoad();
                        ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    //发表列表信息
    private void getFindList(){
        // currentPage is sent as text, for example "2" after one non-empty page.
        StudyModel.getFindList(mContext, "", "", "", mCateTid ,currentPage+"", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Cleared before parsing, so a failure further down does not block later
                    // loads.
                    isLoading = false;
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    FindListBean mFindListBean = gson.fromJson(result,FindListBean.class);
                    if (mFindListBean.isOk()){
                        boolean isEmpty = false;
                        if (mFindListBean == null || mFindListBean.getList() == null || mFindListBean.getList().size() == 0){
                            isEmpty = true;
                        }else {
                            isEmpty = false;
                        }
                        // Example: page 1 with items moves currentPage to 2, and an empty reply
                        // for page 2 then sets isLast and leaves currentPage at 2.
                        if (isEmpty){
                            isLast = true;
                        }else {
                            currentPage += 1;
                        }
                        // Because currentPage advances only on non-empty replies, it is still 1
                        // here only when the first page is empty; nodata is shown and nothing is
                        // added.
                        if (isEmpty && currentPage == 1){
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (isEmpty){
                            // An empty page after the first swaps in MyNoFooter to mark the end of
                            // the list.
                            springView.setFooter(new MyNoFooter(mContext,null));
                        }else {
                            listView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }

                        // Appends, so earlier pages stay in the list; only onRefresh clears them.
                        mList.addAll(mFindListBean.getList());
                        adapter.notifyDataSetChanged();
                    }else {
                        // The adapter is notified even when the reply fails, so it redraws the
                        // list as it stands.
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    //广告获取
    private void getBannerData(){
        String url = "https://api.app.example/News/BannerList";
        StudyModel.getBannerList(mContext, url, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    BannerListBean bean = gson.fromJson(result,BannerListBean.class);
                    if (bean.isOk()){
                        new AdListener();

                    }
                }catch (Exception e){
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        // One Intent serves every case; each branch sets its own target class and extras.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.ll_subject://科研专题
                intent.setClass(mContext,SubjectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_good://精品
                // Both shortcuts open ArticleListActivity, told apart by type_id "1" or "2", each
                // with an empty cate_tid.
                intent.setClass(mContext,ArticleListActivity.class);
                intent.putExtra("type_id","1");
                intent.putExtra("cate_tid","");
                intent.putExtra("title","精品");
                startActivity(intent);
                break;
            case R.id.ll_original://原创
                intent.setClass(mContext,ArticleListActivity.class);
                intent.putExtra("type_id","2");
                intent.putExtra("cate_tid","");
                intent.putExtra("title","原创");
                startActivity(intent);
                break;
            case R.id.ll_release://发布

                // The launch is handed to MoveUtils.isGoLogin as the OnPass callback instead of
                // being started directly.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        intent.setClass(mContext,ReleaseHomeActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            // The cast requires the host activity to be a MainNewActivity; any other host throws
            // ClassCastException.
            case R.id.iv_menu://菜单按钮点击

                ((MainNewActivity)getActivity()).openDrawer();
                break;
                default:
                    break;
        }

    }


    /**
     * Entry point for pull-up. It returns while a request is pending, so it never overlaps the
     * scroll-triggered load.
     */
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        getFindList();

    }

    /**
     * Resets paging and the footer, then clears the list so page 1 replaces the old items. The
     * adapter is notified of the clear here and of the new items in the callback.
     */
    public void onRefresh() {
        isLast = false;
        // Raised here as well, which keeps the scroll listener from requesting a page during the
        // reload.
        isLoading = true;
        currentPage = 1;
        springView.setFooter(new MyFooter(getActivity()));
        mList.clear();
        adapter.notifyDataSetChanged();
        getFindList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listView, springView and ivMenu through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Switches the menu icon, showing nav_more1 when tag is true and nav_more when it is false.
     * The change is posted to ivMenu's message queue, so it runs on the UI thread whatever thread
     * calls it, and it needs the view to exist.
     */
    public void newMsg(final boolean tag) {

        ivMenu.post(new Runnable() {
            @Override
            public void run() {
                if (tag){
                    ivMenu.setImageResource(R.mipmap.nav_more1);
                } else {
                    ivMenu.setImageResource(R.mipmap.nav_more);
                }
            }
        });

    }
}
