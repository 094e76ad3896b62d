/*
 * Carries one response with the same summary and queue shape as CashDetailsBean, but its order
 * list holds records that each have a line-item list of OrderGoodsBean, a shipping price and an
 * express number. Callers read getList and then getLineup or getOrderList. The only logic is in
 * the two getStateText label mappers. An order's label depends on both OrderStatus and
 * OrderSendStatus, so both should be set before reading it.
 */
package com.dormerio.bean;

import java.util.List;

public class CashReagentBean extends Result {

    /**
     * getList returns null until setList has been called.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private LineupBean Lineup;

        private String ReTime;
        private String ReCountCont;
        private int AllCount;
        private int WeekCount;
        /**
         * Unlike the int AllCount and WeekCount next to it, ReCount is a String here, so it is
         * shown as text or parsed before any numeric use.
         */
        private String ReCount;

        /**
         * Null until set, and setOrderList stores the given list itself rather than a copy.
         */
        private List<OrderListBean> OrderList;

        public LineupBean getLineup() {
            return Lineup;
        }

        public void setLineup(LineupBean Lineup) {
            this.Lineup = Lineup;
        }

        public String getReTime() {
            return ReTime;
        }

        public void setReTime(String ReTime) {
            this.ReTime = ReTime;
        }

        public String getReCountCont() {
            return ReCountCont;
        }

        public void setReCountCont(String ReCountCont) {
            this.ReCountCont = ReCountCont;
        }

        public String getReCount() {
            return ReCount;
        }

        public void setReCount(String ReCount) {
            this.ReCount = ReCount;
        }

        public int getAllCount() {
            return AllCount;
        }

        public void setAllCount(int AllCount) {
            this.AllCount = AllCount;
        }

        public int getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(int WeekCount) {
            this.WeekCount = WeekCount;
        }

        public List<OrderListBean> getOrderList() {
            return OrderList;
        }

        public void setOrderList(List<OrderListBean> OrderList) {
            this.OrderList = OrderList;
        }

        /**
         * LineUpID, Create_Time and FCreate_Time are declared below methods that use them, and the
         * field order has no effect in Java.
         */
        public static class LineupBean {
            private String UserId;
            private String Price;
            private String OrderNumber;
            private int State;

            /**
             * State 1 gives 已返现. Any other value, including the default 0, gives 排队中, so a queue
             * entry with no state set displays as queuing.
             */
            public String getStateText() {
                if(State==1){
                    return "已返现";
                }else {
                    return "排队中";
                }
            }

            public String getLineUpID() {
                return LineUpID;
            }

            public void setLineUpID(String LineUpID) {
                this.LineUpID = LineUpID;
            }

            private String LineUpID;
            private String Create_Time;
            private String FCreate_Time;

            public String getFCreate_Time() {
                return FCreate_Time;
            }

            public void setFCreate_Time(String FCreate_Time) {
                this.FCreate_Time = FCreate_Time;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }


            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }
        }

        /**
         * Money fields are of mixed types: OrderPrice and OrderMoney are text, while SendPrice and
         * OrderDiscount are doubles that default to 0.0.
         */
        public static class OrderListBean {
            private String OrderId;
            private String OrderName;
            private int OrderStatus;
            /**
             * Checks OrderStatus first and looks at OrderSendStatus only when OrderStatus is 1.
             * For example, OrderStatus 0 gives 待支付 (awaiting payment) whatever the send status,
             * OrderStatus 1 with OrderSendStatus 1 gives 待收货 (awaiting receipt), and OrderStatus 2
             * gives 已取消 (cancelled).
             */
            public String getStateText() {
                if(OrderStatus==0){
                    return "待支付";
                }else if(OrderStatus==1&&OrderSendStatus==0){
                    return "待发货";
                }else if(OrderStatus==1&&OrderSendStatus==1){
                    return "待收货";
                }else if(OrderStatus==1&&OrderSendStatus==2){
                    return "待评价";
                }else if(OrderStatus==1&&OrderSendStatus==3){
                    return "已完成";
                }else if(OrderStatus==2){
                    return "已取消";
                }
                // Reached when OrderStatus is not 0, 1 or 2, or when OrderStatus is 1 and
                // OrderSendStatus is outside 0 to 3 (for example 4), so the caller gets empty text
                // and never null.
                return "";
            }
            /**
             * Defaults to 0, so an order with OrderStatus 1 and no send status set displays as 待发货
             * (awaiting shipment).
             */
            private int OrderSendStatus;
            private String OrderPrice;
            private String OrderCreateTime;
            private double SendPrice;
            private String OrderMoney;
            private double OrderDiscount;
            private String Invoice;
            private String OrderPayType;
            private String ExpressNum;
            /**
             * Stored as a raw int code with no boolean helper, so callers compare the number
             * themselves.
             */
            private int IsAppComm;

            /**
             * Holds the order's line items, is null until set, and setOrderDetail stores the given
             * list itself.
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

            public double getSendPrice() {
                return SendPrice;
            }

            public void setSendPrice(double SendPrice) {
                this.SendPrice = SendPrice;
            }

            public String getOrderMoney() {
                return OrderMoney;
            }

            public void setOrderMoney(String OrderMoney) {
                this.OrderMoney = OrderMoney;
            }

            public double getOrderDiscount() {
                return OrderDiscount;
            }

            public void setOrderDiscount(double OrderDiscount) {
                this.OrderDiscount = OrderDiscount;
            }

            public String getInvoice() {
                return Invoice;
            }

            public void setInvoice(String Invoice) {
                this.Invoice = Invoice;
            }

            public String getOrderPayType() {
                return OrderPayType;
            }

            public void setOrderPayType(String OrderPayType) {
                this.OrderPayType = OrderPayType;
            }

            public String getExpressNum() {
                return ExpressNum;
            }

            public void setExpressNum(String ExpressNum) {
                this.ExpressNum = ExpressNum;
            }

            public int getIsAppComm() {
                return IsAppComm;
            }

            public void setIsAppComm(int IsAppComm) {
                this.IsAppComm = IsAppComm;
            }

            public List<OrderGoodsBean> getOrderDetail() {
                return OrderDetail;
            }

            public void setOrderDetail(List<OrderGoodsBean> OrderDetail) {
                this.OrderDetail = OrderDetail;
            }
        }
    }
}
