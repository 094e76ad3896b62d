/*
 * Lists the goods of one order for evaluation, or for report upload when the passed bean's
 * isReport flag is set, by handing the bean's goods list and that flag to
 * OrderEvaluateGoodsAdapter on a ListView.
 */
package com.dormerio.app.mall;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.adapter.mall.OrderEvaluateGoodsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.GoodsArrBean;
import com.dormerio.tools.widget.TitleView;

public class OrderEvaluateGoodsActivity extends BaseActivity {


    TitleView title;
    ListView lvGoods;
    TextView tvRules;
    private GoodsArrBean mOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate_goods);
        // Must come after setContentView, because binding looks up title, lvGoods and tvRules in
        // the inflated layout; ButterKnife finds the matching $$ViewBinder class for this
        // activity.
        ButterKnife.bind(this);

        mOrderBean = (GoodsArrBean) getIntent().getSerializableExtra("bean");
        // Only in report mode are the rules hint and the title replaced; otherwise the texts from
        // the layout stay.
        if (mOrderBean.isReport()) {
            tvRules.setText("上传报告最多可获得400积分");
            title.setTextTitle("上传报告");
        }

        OrderEvaluateGoodsAdapter adapter = new OrderEvaluateGoodsAdapter(OrderEvaluateGoodsActivity.this, mOrderBean.getGoodsList());
        adapter.isReport(mOrderBean.isReport());
        lvGoods.setAdapter(adapter);
    }

}
