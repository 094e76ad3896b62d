/*
 * Shows a goods item's package details as two ParametItem rows in one LinearLayout: a plain text
 * row and a web row. The bean may arrive through the constructor before the view exists, or later
 * through setRefresh. Both paths end in initView, which draws only once the view, the bean and its
 * list are all present.
 */
package com.dormerio.fragment.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.tools.layout.ParametItem;

/**
 * 商品详情“包装”页：保存条件和注意事项，版式同 DetailsParametFragment
 */
public class DetailsPackagFragment extends Fragment {
    LinearLayout llParamet;
    private GoodsDetailsBean goodsBean;

    /**
     * Leaves goodsBean null, so nothing shows until setRefresh supplies a bean.
     */
    public DetailsPackagFragment() {
    }

    public DetailsPackagFragment(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_paramet, container, false);
        llParamet = (LinearLayout) view.findViewById(R.id.ll_paramet);
        initView();
        return view;
    }

    public void setRefresh(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
        initView();
    }

    private void initView() {
        if (llParamet != null && goodsBean != null && goodsBean.getList() != null) {
            // Clearing first stops repeated setRefresh calls from stacking extra rows.
            llParamet.removeAllViews();
            new ParametItem(getActivity(), null).initView(llParamet, "保存条件", goodsBean.getList().getSaveCondition());
            new ParametItem(getActivity(), null).initWebView(llParamet, "注意事项", goodsBean.getList().getAnnouncements());
        }
    }
}
