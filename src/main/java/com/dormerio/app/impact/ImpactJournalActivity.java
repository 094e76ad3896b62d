/*
 * Shows a paged, sortable list of journals fetched through StudyModel. Filter state (keywords, IF
 * range, partition, category) comes from the launching intent, from a later intent delivered
 * through onNewIntent, or from the category screen's result. Every change of filter or sort goes
 * through onRefresh, which resets to page 1. Pull-up calls onLoadMore, which advances the page.
 * Both end in getImpactJournal. That method's callback either replaces or appends rows in mList,
 * the list the adapter reads, and it rolls the page counter back when a load fails.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.impact.ImpactJournalAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactJournalBean;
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

public class ImpactJournalActivity extends BaseActivity {

    TitleView title;
    ImageView ivBack;
    TextView tvData;
    ImageView ivIf;
    LinearLayout llIf;
    ImageView ivCycle;
    LinearLayout llAuditCycle;
    ImageView ivShooting;
    LinearLayout llShooting;
    ImageView ivReceptCycle;
    LinearLayout llReceptCycle;
    ListView lvJournal;
    SpringView springView;
    NoDataLayout nodata;
    /**
     * The same list instance is handed to the adapter, so rows are changed here in place and then
     * announced with notifyDataSetChanged; replacing the reference would detach the adapter.
     */
    private List<ImpactJournalBean.ListBean.SciListBean> mList;
    private ImpactJournalAdapter adapter;
    private boolean isHome = false;
    private String mKeywords = "";//高级搜索 关键词
    private String mIF1 = "";//高级搜索 IF1
    private String mIF2 = "";//高级搜索 IF2
    private String parentTypeId = "";
    private String mCateId = "";//当前传入的 小类目id
    private String mCateText = "";//当前传入的 小类目类容
    /**
     * Sort holds "desc", "asc" or "" and SField holds the column key sent to the server ("IF",
     * "FirstInstance", "HitRate", "ReceptionCycle" or "" before any header is tapped).
     */
    private String Sort="";
    private String  SField="";
    private String searchCateText = "";//搜索搜索内容
    private String mPartition = "";//搜索分区
    /**
     * The page being requested, starting at 1. Shared by onRefresh, onLoadMore and the response
     * callback, which compares it with the page each request captured.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_journal);
        ButterKnife.bind(this);
        // Filter extras are read only when isHome is true; otherwise every filter field keeps its
        // "" default and the first query is unfiltered.
        isHome = getIntent().getBooleanExtra("isHome", false);
        if (isHome) {
            mKeywords = getIntent().getStringExtra("keywords");
            mIF1 = getIntent().getStringExtra("if1");
            mIF2 = getIntent().getStringExtra("if2");
            parentTypeId = getIntent().getStringExtra("parentTypeId");
            mCateId = getIntent().getStringExtra("CateId");
            mCateText = getIntent().getStringExtra("CateText");
        }
        // The list must exist before the adapter is built below, and ButterKnife.bind above must
        // run before nodata and springView are touched.
        mList = new ArrayList<>();
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                ImpactJournalActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                ImpactJournalActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        // The adapter and the item-click handler index into this same mList, so a tapped row's
        // position maps directly to its bean.
        adapter = new ImpactJournalAdapter(this, mList, false);
        lvJournal.setAdapter(adapter);
        // The title's left button opens the category picker with request code 0; its result is
        // handled in onActivityResult.
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, ImpactDirectionActivity.class)
                        .putExtra("CateText", mCateText)
                        .putExtra("parent_type_id", parentTypeId).putExtra("type_id", mCateId), 0);
            }
        });
        // The search screen gets the current filters so it can prefill them; searchCateText, not
        // mCateText, is sent as its CateText.
        title.getBtnMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ImpactSearchActivity.class).putExtra("keywords", mKeywords)
                        .putExtra("if1", mIF1).putExtra("if2", mIF2).putExtra("parentTypeId", parentTypeId).
                                putExtra("CateId", mCateId).putExtra("Partition",mPartition)
                        .putExtra("CateText", searchCateText));
            }
        });
        lvJournal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                 startActivity(new Intent(mContext,ImpactDetailsActivity.class).putExtra("sciId",mList.get(position).getSciId()));
            }
        });
        // The first load runs at the end of onCreate, once the adapter and listeners are in place.
        onRefresh();

    }


    /**
     * A new search replaces all filters from the intent's extras. mCateText is cleared because the
     * category label now comes from searchCateText. This mirrors onActivityResult, which clears
     * searchCateText.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mKeywords = intent.getStringExtra("keywords");
        mIF1 = intent.getStringExtra("if1");
        mIF2 = intent.getStringExtra("if2");
        mPartition=intent.getStringExtra("Partition");
        parentTypeId = intent.getStringExtra("parentTypeId");
        mCateId = intent.getStringExtra("CateId");
        searchCateText = intent.getStringExtra("CateText");
        mCateText = "";
        onRefresh();
    }

    private void getImpactJournal() {
        // The page is captured per request so that the reply can be matched against currentPage
        // when it arrives.
        final int page = currentPage;
        StudyModel.getImpactJournal(this, mCateId, Sort, SField, page, mKeywords, mIF1, mIF2,mPartition, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Replies for a page that is no longer current are dropped. Example: load-more
                    // raises currentPage to 3, then a refresh resets it to 1; the page-3 reply
                    // sees 3 != 1 and returns. Dismissing the dialog and spinner is then left to
                    // the page-1 reply.
                    if (page != currentPage) {
                        return;
                    }
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    ImpactJournalBean bean = new Gson().fromJson(result, ImpactJournalBean.class);
                    // A body that parses to null counts as no data on page 1; on a later page it
                    // is a failed load and ends in the catch.
                    if ((bean == null && page == 1) || bean.isOk()) {
                        // The header text is updated whenever the list object is present, even if
                        // it holds no rows.
                        if (bean != null && bean.getList() != null) {
                            tvData.setText(bean.getList().getMess());
                        }
                        // Missing list, missing sciList and an empty sciList all count as no data.
                        boolean isNoData = bean == null || bean.getList() == null || bean.getList().getSciList() == null
                                || bean.getList().getSciList().size() == 0;
                        // An empty first page hides the list and shows the empty layout. It
                        // returns before mList is cleared, so old rows stay in memory but are not
                        // visible.
                        if (isNoData && page == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                            return;

                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the rows and later pages append. Example: after pages 1
                        // and 2 have loaded, a refresh clears those rows and shows only the new
                        // page 1.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getList().getSciList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A rejected later page rolls the counter back so the next pull-up asks
                        // for the same page again. Example: currentPage 3 fails, drops to 2, and
                        // the next onLoadMore requests 3. A failed page 1 stays at 1.
                        if (page > 1) {
                            currentPage--;
                        }
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse errors and the null-bean case on later pages land here; the page
                    // rollback works the same way as in the rejection branch above.
                    if (page > 1) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Only replies that carry data are handled; a picker closed without a result leaves the
     * filters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The picker's keys differ from the search screen's ("parent_type_id", "type_id").
        // searchCateText is cleared so the search screen is not prefilled with an old search's
        // category text.
        if (requestCode == 0) {
            mKeywords = data.getStringExtra("keywords");
            mIF1 = data.getStringExtra("if1");
            mIF2 = data.getStringExtra("if2");
            mPartition = data.getStringExtra("Partition");
            parentTypeId = data.getStringExtra("parent_type_id");
            mCateId = data.getStringExtra("type_id");
            mCateText = data.getStringExtra("CateText");
            searchCateText = "";
            onRefresh();
        }
    }


    /**
     * Advances first, so getImpactJournal reads the new page number; on failure the callback
     * undoes this increment.
     */
    public void onLoadMore() {
        currentPage++;
        getImpactJournal();
    }

    /**
     * Resetting to page 1 before the request also makes replies to any in-flight later page stale.
     * Restoring MyFooter re-enables load-more after an empty page swapped it out.
     */
    public void onRefresh() {
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        getImpactJournal();
    }

    /**
     * Dispatches the clicks wired by the view binder. Each of the four header rows selects a sort
     * column or, if that column is already selected, flips its direction, then shows the loading
     * dialog and reloads from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_if:
                // Selecting a new column always starts descending and highlights only its own
                // icon. Example: with SField "HitRate", tapping IF sets Sort "desc" and SField
                // "IF" and resets the other three icons.
                if (!SField.equals("IF")) {
                    Sort = "desc";
                    SField="IF";
                    ivIf.setImageResource(R.mipmap.exchange_menu_pr1);
                    ivCycle.setImageResource(R.mipmap.exchange_menu);
                    ivShooting.setImageResource(R.mipmap.exchange_menu);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu);

                }  else{
                    // A repeat tap toggles the direction: desc goes to asc with the
                    // exchange_menu_pr icon, and anything else goes to desc with
                    // exchange_menu_pr1.
                    if(Sort.equals("desc")){
                        Sort = "asc";
                        ivIf.setImageResource(R.mipmap.exchange_menu_pr);
                    }else{
                        Sort = "desc";
                        ivIf.setImageResource(R.mipmap.exchange_menu_pr1);
                    }


                }
                // The dialog opened here is dismissed by DialogDimss in the response callback, but
                // only when the reply is for the current page.
                showProcessDialog("加载中...");
                onRefresh();
                break;
            // Same select-or-toggle pattern, keyed on "FirstInstance" with the cycle icon.
            case R.id.ll_audit_cycle:
                if (!SField.equals("FirstInstance")) {
                    Sort = "desc";
                    SField="FirstInstance";
                    ivIf.setImageResource(R.mipmap.exchange_menu);
                    ivCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                    ivShooting.setImageResource(R.mipmap.exchange_menu);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu);

                }  else{

                    if(Sort.equals("desc")){
                        Sort = "asc";
                        ivCycle.setImageResource(R.mipmap.exchange_menu_pr);
                    }else{
                        Sort = "desc";
                        ivCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                    }



                }
                showProcessDialog("加载中...");
                onRefresh();
                break;
            // Same pattern, keyed on "HitRate" with the shooting icon.
            case R.id.ll_shooting:
                if (!SField.equals("HitRate")) {
                    Sort = "desc";
                    SField="HitRate";
                    ivIf.setImageResource(R.mipmap.exchange_menu);
                    ivCycle.setImageResource(R.mipmap.exchange_menu);
                    ivShooting.setImageResource(R.mipmap.exchange_menu_pr1);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu);

                }  else{
                    if(Sort.equals("desc")){
                        Sort = "asc";
                        ivShooting.setImageResource(R.mipmap.exchange_menu_pr);
                    }else{
                        Sort = "desc";
                        ivShooting.setImageResource(R.mipmap.exchange_menu_pr1);
                    }


                }

                showProcessDialog("加载中...");
                onRefresh();
                break;
            // Same pattern, keyed on "ReceptionCycle" with the reception-cycle icon.
            case R.id.ll_recept_cycle:
                if (!SField.equals("ReceptionCycle")) {
                    Sort = "desc";
                    SField="ReceptionCycle";
                    ivIf.setImageResource(R.mipmap.exchange_menu);
                    ivCycle.setImageResource(R.mipmap.exchange_menu);
                    ivShooting.setImageResource(R.mipmap.exchange_menu);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu_pr1);

                }  else{
                    if(Sort.equals("desc")){
                        Sort = "asc";
                        ivReceptCycle.setImageResource(R.mipmap.exchange_menu_pr);
                    }else{
                        Sort = "desc";
                        ivReceptCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                    }


                }
                showProcessDialog("加载中...");
                onRefresh();
                break;
        }
    }
}
