/*
 * Lists the cart items of an order being confirmed: the OrderConfirmBean passed in the "bean"
 * extra supplies the cart list, which OrderGoodsListAdapter shows in a ListView.
 */
package com.dormerio.app.mall;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.adapter.mall.OrderGoodsListAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.OrderConfirmBean;
import com.dormerio.tools.widget.TitleView;

public class OrderGoodsActivity extends BaseActivity {

    TitleView title;
    ListView lvGoods;
    private OrderConfirmBean mOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods);
        // Binding fills title and lvGoods, so it has to run after setContentView and before the
        // adapter is set on lvGoods.
        ButterKnife.bind(this);

        mOrderBean = (OrderConfirmBean) getIntent().getSerializableExtra("bean");

        OrderGoodsListAdapter adapter = new OrderGoodsListAdapter(OrderGoodsActivity.this, mOrderBean.getList().getCartList());
        lvGoods.setAdapter(adapter);
    }

}
