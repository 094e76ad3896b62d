/*
 * Shows a reagent home tab with a banner image, twelve tiles, a product list, a cart count and a
 * cash rules row. After the view is created, initView sets up pull-to-refresh and a login
 * broadcast receiver, and getNewHomeReagent then fetches JSON, parses it into reagentBean and
 * fills the banner and the list adapter. A pull-down, a login broadcast, or onResume while no data
 * is held all repeat that fetch. onViewClicked gets every tap forwarded by the binder and picks a
 * destination by view id, some of them behind a login check.
 */
package com.dormerio.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.home.HomeAdAdapter;
import com.dormerio.app.R;
import com.dormerio.app.backcash.CashRulesActivity;
import com.dormerio.app.backcash.CashbackActivity;
import com.dormerio.app.mall.GoodsListActivity;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.bean.DiscountCouponBean;
import com.dormerio.bean.NewHomeReagentBean;
import com.dormerio.bean.SortBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.window.GetCouponWindow;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.MoveUtils;

import java.util.List;

/**
 * 试剂
 */
public class ReagentFragment extends Fragment {

    /**
     * Package-private so the binder in this package can set and null them; they are valid only
     * between onCreateView and onDestroyView.
     */
    ImageView ivAdvertis;
    TextView tvReagent1;
    TextView tvReagent2;
    TextView tvReagent3;
    TextView tvReagent4;
    TextView tvReagent5;
    TextView tvReagent6;
    TextView tvReagent7;
    TextView tvReagent8;
    TextView tvReagent9;
    TextView tvReagent10;
    TextView tvReagent11;
    TextView tvReagent12;
    NoScrollListView nslvReagent;
    ScrollView scrollView;
    SpringView springView;
    TextView tvCount;
    RelativeLayout rlShopping;
    RelativeLayout rlCash;

    /**
     * Taken in onAttach, which runs before onCreateView, so it is ready when initView registers
     * the receiver.
     */
    private Context mContext;
    /**
     * Holds the last response that parsed, including one whose isOk is false; it is null until a
     * response first parses, which is why onResume and the banner tap test it.
     */
    private NewHomeReagentBean reagentBean;

    private List<SortBean> sortList;
    /**
     * Coupon texts and end time copied from the last coupon response that opened a window; they
     * stay empty until then.
     */
    private String mengKangTit = "";
    private String mengShiTit = "";

    private String mengEndTime = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View contentView = inflater.inflate(R.layout.fragment_reagent, container, false);
        ButterKnife.bind(this, contentView);

        ivAdvertis = (ImageView) contentView.findViewById(R.id.iv_advertis1);
        tvReagent1 = (TextView) contentView.findViewById(R.id.tv_reagent1);
        tvReagent2 = (TextView) contentView.findViewById(R.id.tv_reagent2);
        tvReagent3 = (TextView) contentView.findViewById(R.id.tv_reagent3);
        tvReagent4 = (TextView) contentView.findViewById(R.id.tv_reagent4);
        tvReagent5 = (TextView) contentView.findViewById(R.id.tv_reagent5);
        tvReagent6 = (TextView) contentView.findViewById(R.id.tv_reagent6);
        tvReagent7 = (TextView) contentView.findViewById(R.id.tv_reagent7);
        tvReagent8 = (TextView) contentView.findViewById(R.id.tv_reagent8);
        tvReagent9 = (TextView) contentView.findViewById(R.id.tv_reagent9);
        tvReagent10 = (TextView) contentView.findViewById(R.id.tv_reagent10);
        tvReagent11 = (TextView) contentView.findViewById(R.id.tv_reagent11);
        tvReagent12 = (TextView) contentView.findViewById(R.id.tv_reagent12);
        nslvReagent = (NoScrollListView) contentView.findViewById(R.id.nslv_reagent);
        scrollView = (ScrollView) contentView.findViewById(R.id.scroll_view);
        springView = (SpringView) contentView.findViewById(R.id.spring_view);
        tvCount = (TextView) contentView.findViewById(R.id.tv_count);
        rlShopping = (RelativeLayout) contentView.findViewById(R.id.rl_shopping);
        rlCash = (RelativeLayout) contentView.findViewById(R.id.rl_cash);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs first so the refresh listener and login receiver are in place before the
        // first fetch starts.
        initView();
        getNewHomeReagent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // tvCount is handed to getShoppingNum on every resume, so whatever it shows there is
        // renewed each time the tab comes back.
        AppInsideUtils appInsideUtils = new AppInsideUtils();
        appInsideUtils.getShoppingNum(mContext, tvCount);

        // Refetches only when nothing usable is held, for example when the first request's JSON
        // failed to parse; a page that already loaded is not reloaded on resume.
        if (reagentBean == null || reagentBean.getList() == null) {
            getNewHomeReagent();
        }
    }

    /**
     * 初始化视图，注册事件
     */
    private void initView() {
        // Reloads the page after a login. This registration pairs with unregisterReceiver in
        // onDestroyView, so it happens once for each created view.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login_succeed");
        mContext.registerReceiver(receiver, intentFilter);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down repeats the same fetch as the first load, and the response closes
                // the refresh header.
                getNewHomeReagent();
            }

            // Left empty, so a pull at the bottom fetches nothing.
            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new MyHeader(getActivity(), true));

        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(screenWidth, screenWidth / 3);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Created as a field initializer, so it exists before initView registers it; it refetches only
     * for login_succeed, the one action in its filter.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("login_succeed".equals(intent.getAction())) {
                getNewHomeReagent();
            }
        }
    };

    /**
     * 获取试剂数据
     */
    private void getNewHomeReagent() {
        // Each response replaces reagentBean and builds a new adapter from the product list and
        // banner list; a response whose isOk is false still replaces reagentBean but leaves the
        // screen as it was.
        StudyModel.getNewHomeReagent(getActivity(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Runs before parsing so the refresh header closes for every response,
                    // including one that fails to parse and lands in the catch.
                    springView.onFinishFreshAndLoad();
                    reagentBean = new Gson().fromJson(result, NewHomeReagentBean.class);
                    if (reagentBean.isOk()) {
                        // Only the first banner is shown, and it is the same one a banner tap
                        // opens; an empty banner list keeps whatever image ivAdvertis already had.
                        if (reagentBean.getList().getBanner().size() > 0) {
                            Glide.with(mContext).load(reagentBean.getList().getBanner().get(0).getImgUrl()).error(R.mipmap.zanwu).into(ivAdvertis);
                        }
                        HomeAdAdapter reagentAdapter = new HomeAdAdapter(mContext, reagentBean.getList().getProList(), reagentBean.getList().getBanner());
                        nslvReagent.setAdapter(reagentAdapter);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * 领取优惠券
     */

    public void getDiscountCoupon() {
        // Asks for coupon status and shows a GetCouponWindow only when getKang or getShi, or both,
        // is 1.
        StudyModel.getDiscountCoupon(getActivity(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    springView.onFinishFreshAndLoad();
                    DiscountCouponBean couponBean = new Gson().fromJson(result, DiscountCouponBean.class);
                    if (couponBean.isOk()) {
                        // tag records which flags are set: both 1 gives 3, only getKang gives 1,
                        // only getShi gives 2; any other pair, such as 0 and 0 or a flag of 2,
                        // leaves -1 and no window opens.
                        int tag = -1;
                        if (couponBean.getList().getKang() == 1 && couponBean.getList().getShi() == 1) {
                            tag = 3;
                        } else if (couponBean.getList().getKang() == 1 && couponBean.getList().getShi() == 0) {
                            tag = 1;
                        } else if (couponBean.getList().getKang() == 0 && couponBean.getList().getShi() == 1) {
                            tag = 2;
                        }
                        if (tag != -1) {
                            // The texts are saved only when a window is about to show, so the
                            // fields keep the values of the last window shown.
                            mengKangTit = couponBean.getList().getKangText();
                            mengShiTit = couponBean.getList().getShiText();
                            mengEndTime = couponBean.getList().getEndTime();
                            GetCouponWindow getCouponWindow = new GetCouponWindow(mContext, tag, mengKangTit, mengShiTit, mengEndTime);
                            getCouponWindow.showWindow();
                        }
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes initView's registration; onViewCreated registers again when the view is
        // recreated, so each view lifetime gets one register and one unregister.
        // ButterKnife.unbind then nulls the view fields through the binder.
        mContext.unregisterReceiver(receiver);
        ButterKnife.unbind(this);
    }

    /**
     * Receives all fifteen taps that the binder forwards; each case matches one id, and an id with
     * no case is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cart opens only after MoveUtils.isGoLogin calls onPass, while the cash rules
            // page below opens with no such check.
            case R.id.rl_shopping:
                //购物车
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, ShoppingActivity.class);
                    }
                });
                break;
            case R.id.rl_cash:
                MoveUtils.go(getActivity(), CashRulesActivity.class);
                break;
            // The whole chain is null-checked because a tap can come before any response has
            // parsed; it opens the same first banner that was loaded into the image.
            case R.id.iv_advertis1:
                //广告
                if (reagentBean != null && reagentBean.getList() != null
                        && reagentBean.getList().getBanner() != null && reagentBean.getList().getBanner().size() > 0) {
                    AdListener adListener = new AdListener();
                    adListener.onAdListener(mContext, reagentBean.getList().getBanner().get(0));
                }
                break;
            // Tiles 1 to 3 send types 1, 2 and 3, and every other tile that opens a goods list
            // sends type 3, each with its own category id string.
            case R.id.tv_reagent1:
                setReagentIntent("117", "1");
                break;
            case R.id.tv_reagent2:
                setReagentIntent("118", "2");
                break;
            case R.id.tv_reagent3:
                setReagentIntent("119", "3");
                break;
            case R.id.tv_reagent4:
                setReagentIntent("131", "3");
                break;
            case R.id.tv_reagent5:
                setReagentIntent("121", "3");
                break;
            case R.id.tv_reagent6:
                setReagentIntent("124", "3");
                break;
            case R.id.tv_reagent7:
                setReagentIntent("120", "3");
                break;
            case R.id.tv_reagent8:
                setReagentIntent("122", "3");
                break;
            case R.id.tv_reagent9:
                setReagentIntent("128", "3");
                break;
            case R.id.tv_reagent10:
                setReagentIntent("127", "3");
                break;
            case R.id.tv_reagent11:
                // Tile 11 is the only tile that does not open a goods list: after the login check
                // it opens CashbackActivity with tag 1.
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, CashbackActivity.class).putExtra("tag", 1));
                    }
                });
                break;
            case R.id.tv_reagent12:
                setReagentIntent("130", "3");
                break;
        }
    }

    /**
     * 本类中tab跳转
     */
    private void setReagentIntent(String categoryId, String catagoryType) {
        // Both values go as String extras under the keys categoryid and categoryType; for example,
        // tile 2 sends 118 and 2.
        Intent mengIntent = new Intent(getActivity(), GoodsListActivity.class);
        mengIntent.putExtra("categoryid", categoryId);
        mengIntent.putExtra("categoryType", catagoryType);
        startActivity(mengIntent);
    }
}
