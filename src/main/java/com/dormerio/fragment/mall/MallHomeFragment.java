/*
 * Mall home screen. It loads a MallHomeBean first from a cached JSON string stored under
 * "mall_home" in MyApp, then from StudyModel.getMallHome, and fills the category grid, the "like"
 * row, three banner images and two product lists from it. onCreateView binds the views and sets up
 * pull-to-refresh, which runs getMallHome again, and onViewCreated sets the row click handlers and
 * starts the first load. setUserVisibleHint loads again when the fragment becomes visible with no
 * data yet and a view in place. mallHomeBean is assigned only in initMallHome on an ok response
 * and is the state that the grid, list and banner click handlers index by position. onResume
 * updates the cart count badge.
 */
package com.dormerio.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.GoodsClassifyAdapter;
import com.dormerio.adapter.mall.GoodsListAdapter;
import com.dormerio.app.R;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.mall.GoodsListActivity;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.app.my.MyTaskActivity;
import com.dormerio.app.prepare.SearchActivity;
import com.dormerio.bean.MallHomeBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.GoodsLikeLayout;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.MoveUtils;

/**
 * 商城
 */
public class MallHomeFragment extends Fragment {

    SpringView springView;
    RelativeLayout rlTop;
    ImageView ivSearch;
    TextView etContent;
    LinearLayout llSearch;
    TextView tvCount;
    RelativeLayout rlShopping;
    ImageView ivShut;
    NoScrollGridView ngvClassify;
    ImageView ivAdvertis1;
    LinearLayout llLike;
    ImageView ivAdvertis2;
    NoScrollListView lvReagent;
    ImageView ivAdvertis3;
    NoScrollListView lvAntibody;

    private Context mContext;
    /**
     * Null until the first ok parse; setUserVisibleHint treats null as nothing loaded yet.
     */
    private MallHomeBean mallHomeBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_home, container, false);
        ButterKnife.bind(this, view);
        // With Give.TOP only the top header responds to pulling, which is why onLoadmore is left
        // empty.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MallHomeFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {

            }
        });
        MyHeader header = new MyHeader(getActivity(), true);
        springView.setHeader(header);
        return view;
    }
    private void onRefresh() {
        getMallHome();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ngvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // The position indexes getCataList, the same list the grid adapter was built from
                // in initMallHome, so the row and its category match.
                intent.putExtra("categoryid", mallHomeBean.getList().getCataList().get(position).getCategoryId());
                intent.putExtra("categoryType", mallHomeBean.getList().getCataList().get(position).getCategoryType());
                startActivity(intent);
            }
        });



        //试剂
        lvReagent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This list's adapter is built from getHotList3, so the same list is indexed here.
                startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("goods_id", mallHomeBean.getList().getHotList3().get(position).getProductId())
                );
            }
        });
        //抗体
        lvAntibody.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This list's adapter is built from getHotList1, so the same list is indexed here.
                startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("goods_id", mallHomeBean.getList().getHotList1().get(position).getProductId())
                );
            }
        });

        // First load, made after every click handler is in place.
        getMallHome();
    }

    @Override
    public void onResume() {
        // Runs on each resume, so the badge also updates after returning from the cart screen.
        new AppInsideUtils().getShoppingNum(getActivity(), tvCount);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called before onCreateView, when the views are still null;
            // in that case onViewCreated does the load instead.
            if (mallHomeBean == null && getView() != null) {
                getMallHome();
            }
        }
    }

    private void getMallHome() {
        // Drawing the cached copy first shows the last data right away, and the network result
        // replaces it later. A bad cache is ignored so the request below still runs.
        if (!TextUtils.isEmpty(MyApp.getInstance().getValue("mall_home"))) {
            String catch_data = MyApp.getInstance().getValue("mall_home");
            try {
                initMallHome(catch_data);
            } catch (Exception e) {
            }
        }

        StudyModel.getMallHome(getActivity(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Closes the refresh header before parsing, so it closes even if parsing
                    // throws afterward.
                    springView.onFinishFreshAndLoad();
                    if (!TextUtils.isEmpty(result)) {
                        // Only a non-empty reply is cached, so an empty reply leaves the last good
                        // cache in place for the next load.
                        MyApp.getInstance().setValue("mall_home", result);
                    }
                    initMallHome(result);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Throws when a list is missing or there are fewer than three banners, for example get(2) with
     * two banners. Views updated before the failure keep their new content, and both callers catch
     * and ignore the exception.
     */
    private void initMallHome(String result) {
        MallHomeBean bean = new Gson().fromJson(result, MallHomeBean.class);
        if (bean.isOk()) {
            // mallHomeBean changes only on isOk responses, so the click handlers keep indexing the
            // last good data.
            mallHomeBean = bean;

            // Row clicks capture this bean rather than mallHomeBean, so each row keeps pointing at the
            // data it was drawn from.
            final MallHomeBean finalBean = bean;

            //分类
            GoodsClassifyAdapter goodsClassifyAdapter = new GoodsClassifyAdapter(mContext, bean.getList().getCataList());
            ngvClassify.setAdapter(goodsClassifyAdapter);


            // Clears the old rows first, because this runs more than once per view (cached data,
            // then the network result, then each refresh) and would otherwise stack duplicate
            // rows.
            llLike.removeAllViews();
            for (int i = 0; i < bean.getList().getProList().size(); i++) {
                GoodsLikeLayout goodsLikeLayout = new GoodsLikeLayout(mContext, null);
                goodsLikeLayout.initView(bean.getList().getProList().get(i));
                // A final copy of i lets the anonymous listener keep this row's index.
                final int position = i;
                goodsLikeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("goods_id", finalBean.getList().getProList().get(position).getProductId())
                        );
                    }
                });
                llLike.addView(goodsLikeLayout);
            }

            // Banners 0, 1 and 2 go to ivAdvertis1 to 3, the same indices onViewClicked uses;
            // error shows the zanwu image when a load fails.
            Glide.with(mContext).load(bean.getList().getBanner().get(0).getImgUrl()).error(R.mipmap.zanwu).into(ivAdvertis1);
            Glide.with(mContext).load(bean.getList().getBanner().get(1).getImgUrl()).error(R.mipmap.zanwu).into(ivAdvertis2);
            Glide.with(mContext).load(bean.getList().getBanner().get(2).getImgUrl()).error(R.mipmap.zanwu).into(ivAdvertis3);


            // Reagent list from getHotList3 and antibody list from getHotList1, matching the
            // indices used by their row click handlers.
            GoodsListAdapter goodsListAdapter = new GoodsListAdapter(mContext, bean.getList().getHotList3());
            lvReagent.setAdapter(goodsListAdapter);

            GoodsListAdapter goodsListAdapter1 = new GoodsListAdapter(mContext, bean.getList().getHotList1());
            lvAntibody.setAdapter(goodsListAdapter1);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Every bound clickable view reaches this method through the binder. rl_top and rl_shopping go
     * through MoveUtils.isGoLogin and open their screen only from the OnPass callback. The banner
     * cases pass mallHomeBean's banner at index 0, 1 or 2 to AdListener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(getActivity(), MyTaskActivity.class);
                    }
                });
                break;
            case R.id.iv_advertis1:
                new AdListener().onAdListener(mContext, mallHomeBean.getList().getBanner().get(0));
                break;
            case R.id.iv_advertis2:
                new AdListener().onAdListener(mContext, mallHomeBean.getList().getBanner().get(1));
                break;
            case R.id.iv_advertis3:
                new AdListener().onAdListener(mContext, mallHomeBean.getList().getBanner().get(2));
                break;
            case R.id.ll_search:
                MoveUtils.go(mContext, SearchActivity.class);
                break;
            case R.id.rl_shopping:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, ShoppingActivity.class);
                    }
                });
                break;
        }
    }

}
