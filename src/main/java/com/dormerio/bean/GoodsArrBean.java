package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of one order handed to the evaluate/report screen, with the report flag.
 */
public class GoodsArrBean implements Serializable {

    private List<OrderGoodsBean> GoodsList;
    private boolean isReport;

    public List<OrderGoodsBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<OrderGoodsBean> goodsList) {
        GoodsList = goodsList;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }
}
