/*
 * Carries a list of order summaries: ListBean wraps OrderBean entries, each with ids, status
 * codes, amounts and its OrderGoodsBean lines. OrderBean repeats several fields of the detail bean
 * in OrderDetailsBean, but here OrderPayType is a String, not an int code.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<OrderBean> OrderList;

        public List<OrderBean> getOrderList() {
            return OrderList;
        }

        public void setOrderList(List<OrderBean> orderList) {
            OrderList = orderList;
        }

        public static class OrderBean {
            private String ExpressNum;
            public String getExpressNum(){return ExpressNum;}
            public void setExpressNum(String expressNum){ExpressNum=expressNum;}
            /**
             * The field is text, so the numeric mapping in getPayTypeText of OrderDetailsBean
             * cannot be reused on it.
             */
            private String OrderPayType;//微信支付 支付宝
            public String getOrderPayType(){return OrderPayType;}
            public void setOrderPayType(String orderPayType){OrderPayType=orderPayType;}

            /**
             * OrderDiscount, SendPrice and OrderMoney are doubles, while OrderPrice below is a
             * String, so each value is read as it arrives and none is derived from the others.
             */
            private double OrderDiscount;//优惠(积分+优惠券)
            private double SendPrice;//总运费
            public double getOrderDiscount(){return OrderDiscount;}
            public void setOrderDiscount(double discount){this.OrderDiscount=discount;}

            public double getSendPrice() {
                return SendPrice;
            }

            public void setSendPrice(double sendPrice) {
                SendPrice = sendPrice;
            }
            private double OrderMoney;//原价
            /**
             * Read through isAppComm, which returns a non-null Boolean that is true only when the
             * value is 1; 0 from a missing key reads as not yet evaluated.
             */
            private int IsAppComm;//是否已评价 1已评价

            public double getOrderMoney(){return OrderMoney;}

            public void setOrderMoney(double orderMoney) {
                OrderMoney = orderMoney;
            }

            public Boolean isAppComm() {
                return IsAppComm == 1;
            }
            private String OrderId;
            /**
             * OrderPrice is text, so parse it before any comparison with the double amounts above.
             */
            private String OrderPrice;
            /**
             * OrderStatus and OrderSendStatus are raw int codes with no mapping in this class.
             */
            private int OrderStatus;
            private int OrderSendStatus;
            private String OrderCreateTime;
            private String OrderName;
            /**
             * Holds null until set, so check it before iterating.
             */
            private List<OrderGoodsBean> OrderDetail;

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }


            public String getOrderName() {
                return OrderName;
            }

            public void setOrderName(String OrderName) {
                this.OrderName = OrderName;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public int getOrderSendStatus() {
                return OrderSendStatus;
            }

            public void setOrderSendStatus(int OrderSendStatus) {
                this.OrderSendStatus = OrderSendStatus;
            }

            public String getOrderPrice() {
                return OrderPrice;
            }

            public void setOrderPrice(String OrderPrice) {
                this.OrderPrice = OrderPrice;
            }

            public String getOrderCreateTime() {
                return OrderCreateTime;
            }

            public void setOrderCreateTime(String OrderCreateTime) {
                this.OrderCreateTime = OrderCreateTime;
            }


            public List<OrderGoodsBean> getOrderDetail() {
                return OrderDetail;
            }

            public void setOrderDetail(List<OrderGoodsBean> orderDetail) {
                OrderDetail = orderDetail;
            }

        }
    }
}
