/*
 * Shows the user's coupons in three tabs, unused, used and expired, all backed by a single shared
 * list and adapter. onCreate binds the views, selects the first tab and fetches; onRestart fetches
 * again when the screen comes back. The fetch callback caches the whole response in couponsBean,
 * writes each tab's count label and fills the list for whichever tab is selected. Later tab clicks
 * refill the list from that cache through setListData without a new request.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.CouponsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CouponsBean;
import com.dormerio.bean.MyCouponsBean;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlueLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponsActivity extends BaseActivity {

    TitleView title;
    TabBlueLayout tlTab1;
    TabBlueLayout tlTab2;
    TabBlueLayout tlTab3;
    ListView lvCoupons;
    NoDataLayout nodata;
    TextView tvCoupons;
    TextView tvIntegral;
    /**
     * The adapter is built over this instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CouponsBean> mList;
    private CouponsAdapter adapter;
    /**
     * Holds the last successful response and is null until the first fetch succeeds; until then,
     * tab clicks only change the selection.
     */
    private MyCouponsBean couponsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        nodata.setMsgText("暂无优惠券");
        nodata.setNodateImage(R.mipmap.new_shop_icon_03);
        mList = new ArrayList<>();
        // Selecting tab 1 before the first fetch decides which sub-list the callback loads. With
        // no tab selected, the callback would leave the list empty and show the no-data layout.
        tlTab1.setSelected(true);
        // The adapter must wrap mList before getCouponsList runs, because the callback calls
        // adapter methods.
        adapter = new CouponsAdapter(mContext, mList);
        lvCoupons.setAdapter(adapter);
        getCouponsList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again on return, keeping the current tab, since the callback reads isSelected
        // rather than resetting it.
        getCouponsList();
    }

    private void getCouponsList() {
        showProcessDialog("加载中...");
        StudyModel.getCouponsList(this, new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    // Dismissed first so the loading dialog closes even when parsing or a later
                    // step throws.
                    DialogDimss();
                    // A malformed or empty body, or a missing list section, throws inside the try
                    // and ends in the generic error toast.
                    MyCouponsBean bean = new Gson().fromJson(data, MyCouponsBean.class);
                    if (bean.isOk()) {
                        couponsBean = bean;
                        // Counts come from the full response whatever tab is showing; three unused
                        // coupons label the first tab 未使用 (3).
                        tlTab1.setTabText("未使用 (" + bean.getList().getCouponList().size() + ")");
                        tlTab2.setTabText("已使用 (" + bean.getList().getUsedCouponList().size() + ")");
                        tlTab3.setTabText("已过期 (" + bean.getList().getOutCouponList().size() + ")");
                        mList.clear();
                        // Coupon types 1, 2 and 3 follow tab order and match the types
                        // onViewClicked passes to setListData.
                        if (tlTab1.isSelected()) {
                            mList.addAll(bean.getList().getCouponList());
                            adapter.setCouponType(1);
                        } else if (tlTab2.isSelected()) {
                            mList.addAll(bean.getList().getUsedCouponList());
                            adapter.setCouponType(2);
                        } else if (tlTab3.isSelected()) {
                            mList.addAll(bean.getList().getOutCouponList());
                            adapter.setCouponType(3);
                        }
                        if (mList.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                            lvCoupons.setVisibility(View.GONE);
                        } else {
                            nodata.setVisibility(View.GONE);
                            lvCoupons.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // On a not-ok reply only the message is shown; the cached response and the
                        // labels from an earlier fetch stay as they were.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Handles the three tabs and the two text links. Each tab case selects itself and deselects
     * the others, because the selection also decides which sub-list the next refetch loads.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tl_tab1:
                tlTab1.setSelected(true);
                tlTab2.setSelected(false);
                tlTab3.setSelected(false);
                if (couponsBean != null) setListData(couponsBean.getList().getCouponList(), 1);
                break;
            case R.id.tl_tab2:
                tlTab1.setSelected(false);
                tlTab2.setSelected(true);
                tlTab3.setSelected(false);
                tlTab3.setSelected(false);
                if (couponsBean != null) setListData(couponsBean.getList().getUsedCouponList(), 2);
                break;
            case R.id.tl_tab3:
                tlTab1.setSelected(false);
                tlTab2.setSelected(false);
                tlTab3.setSelected(true);
                if (couponsBean != null) setListData(couponsBean.getList().getOutCouponList(), 3);
                break;
            case R.id.tv_coupons:
                startActivity(new Intent(mContext, ExchangeActivity.class).putExtra("tag", 1));
                break;
            case R.id.tv_integral:
                // dialog is never reassigned, so the anonymous OK listener can capture it and
                // close it.
                CallDialog dialog = new CallDialog(mContext);
                dialog.setMsg("暂未开通，敬请期待")
                        .setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
        }
    }

    /**
     * Applies the same empty check and adapter refresh as the fetch callback, but from cached
     * lists. type must match the tab so the adapter gets the matching coupon type.
     */
    private void setListData(List<CouponsBean> list, int type) {
        mList.clear();
        mList.addAll(list);
        if (mList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
            lvCoupons.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.GONE);
            lvCoupons.setVisibility(View.VISIBLE);
        }
        adapter.setCouponType(type);
        adapter.notifyDataSetChanged();
    }
}
