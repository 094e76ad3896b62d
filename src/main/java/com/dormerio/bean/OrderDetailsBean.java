/*
 * Holds a single order's details: buyer contact, delivery address, amounts, status codes, the pay,
 * send, receipt and comment times, and the ordered goods as OrderGoodsBean entries. Fields are
 * declared between the accessors rather than at the top, so search the whole ListBean for a
 * field's declaration. Only OrderPayType and IsAppComm have helpers that turn codes into other
 * values.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private String Remarks;//用户留言

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        /**
         * Returns the raw code; getPayTypeText below turns it into a label.
         */
        public int getOrderPayType() {
            return OrderPayType;
        }

        /**
         * Maps OrderPayType to a fixed Chinese label. 101 and 102 give the names of two
         * third-party payment services, 103 on-account payment and 104 balance payment. Any other
         * code, including 0 from a missing key, gives the generic payment-method label; for
         * example, 103 returns the on-account label.
         */
        public String getPayTypeText(){
            if(OrderPayType==101){
               return "微信";
            }else if(OrderPayType==102){
                return "支付宝";
            }else if(OrderPayType==103){
                return "记账支付";
            }else if(OrderPayType==104){
                return "余额支付";
            }else {
                return "支付方式";
            }
        }

        public void setOrderPayType(int orderPayType) {
            OrderPayType = orderPayType;
        }

        /**
         * UserPhone and UserName are the buyer's contact details, shown with the address in
         * ShippingDetailAddr.
         */
        private String UserPhone;
        private String UserName;
        private int OrderSendStatus;
        private double OrderMoney;//原价（总计）
        private double SendPrice;//总运费
        private double OrderDiscount;//优惠(积分+优惠券)
        public double getOrderDiscount(){return OrderDiscount;}
        public void setOrderDiscount(double discount){this.OrderDiscount=discount;}

        public double getSendPrice() {
            return SendPrice;
        }

        public void setSendPrice(double sendPrice) {
            SendPrice = sendPrice;
        }

        public double getOrderMoney(){return OrderMoney;}

        public void setOrderMoney(double orderMoney) {
            OrderMoney = orderMoney;
        }

        private String PayTime;//支付时间
        private String SendTime;//发货时间
        private String ReceiptTime;//收货时间
        private String CommTime;//评论时间
        /**
         * IsAppComm is exposed only through isAppComm, not as a raw number.
         */
        private int IsAppComm;//是否已评价 1已评价

        /**
         * Returns a boxed Boolean built from a comparison, so it is never null. It is true only
         * when IsAppComm is 1.
         */
        public Boolean isAppComm() {
            return IsAppComm == 1;
        }

        public String getSendTime() {
            return SendTime;
        }

        private String OrderId;
        /**
         * OrderPrice is a String, while OrderMoney, SendPrice and OrderDiscount are doubles;
         * nothing here computes one from the others.
         */
        private String OrderPrice;
        /**
         * OrderStatus and OrderSendStatus are raw int codes with no mapping in this class; callers
         * compare them directly.
         */
        private int OrderStatus;
        private String OrderCreateTime;
        private String ShippingDetailAddr;//收货地址
        private String OrderName;
        private int OrderPayType;//支付方式
        /**
         * Holds null until set, so check it before iterating.
         */
        private List<OrderGoodsBean> OrderDetail;//订单产品列表
        private String Invoice;//发票

        public String getInvoice() {
            return Invoice;
        }

        public void setInvoice(String invoice) {
            Invoice = invoice;
        }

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

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }


        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }


        public String getShippingDetailAddr() {
            return ShippingDetailAddr;
        }

        public void setShippingDetailAddr(String shippingDetailAddr) {
            ShippingDetailAddr = shippingDetailAddr;
        }

        public String getReceiptTime() {
            return ReceiptTime;
        }

        public void setReceiptTime(String receiptTime) {
            ReceiptTime = receiptTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }

        public String getCommTime() {
            return CommTime;
        }

        public void setCommTime(String commTime) {
            CommTime = commTime;
        }

        public List<OrderGoodsBean> getOrderDetail() {
            return OrderDetail;
        }

        public void setOrderDetail(List<OrderGoodsBean> orderDetail) {
            OrderDetail = orderDetail;
        }
    }
}
