/*
 * Adds to Result one ListBean holding a single int ProductReportId, which reads 0 until set,
 * unlike the String id in GoodReportBean.ListBean.
 */
package com.dormerio.bean;

public class GoodsReportBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean bean) {
        List = bean;
    }

    public static class ListBean {

        private int ProductReportId;

        public int getProductReportId() {
            return ProductReportId;
        }

        public void setProductReportId(int productReportId) {
            ProductReportId = productReportId;
        }
    }
}
