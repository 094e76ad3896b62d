/*
 * Models a list of orders: a Result subclass whose ListBean holds OrderListBean records. Each
 * record is a flat set of String fields for prices, times, sample details, refund notes and
 * payment type, plus one int State. State drives the only logic: isShut groups states 0 to 3
 * together, and getStateText turns each state from 0 to 7 into a display label. Every other member
 * only stores and returns its value.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 订单记录
 */

public class SliceRecordBean extends Result {

    /**
     * Declared at the top, while its getter and setter sit at the end of the class after the
     * nested ListBean.
     */
    private ListBean List;

    public static class ListBean {
        /**
         * Starts null. The setter keeps the caller's list reference, so later edits to that list
         * are visible through getOrderList.
         */
        private List<OrderListBean> OrderList;

        public List<OrderListBean> getOrderList() {
            return OrderList;
        }

        public void setOrderList(List<OrderListBean> OrderList) {
            this.OrderList = OrderList;
        }

        public static class OrderListBean {

            private String OrderID;
            private String OrderNumber;
            /**
             * The time fields are kept as Strings in whatever form they were given; nothing here
             * parses or orders them.
             */
            private String Create_Time;
            private String Price;
            /**
             * An int order state. Values 0 to 7 have labels in getStateText, and no range check is
             * made when the state is set.
             */
            private int State;
            private String Sample;
            private String OrganizationType;
            private String Decalcification;
            /**
             * DecalcificationNum, DecalcificationPrice and AntibodyPrice are Strings, so totals
             * over them need parsing first. For example, "3" and "20" must both be parsed before
             * multiplying to get 60.
             */
            private String DecalcificationNum;
            private String DecalcificationPrice;
            private String Antibody;
            private String AntibodyPrice;
            private String SCreate_Time;
            /**
             * Spelled QCreate_TIme with a capital I, and its accessors copy that spelling.
             */
            private String QCreate_TIme;
            private String ERCreate_Time;
            private String PayCreate_Time;
            private String End_Time;
            private String Close_Time;
            private String Refund_Time;
            private String Remarks;
            private String RefundContent;
            private String UserId;
            private String FileUrl;
            /**
             * PayType is a String, unlike State, and nothing here maps it to a label.
             */
            private String PayType;
            private String AntibodyContent;
            private String Title;

            public String getTitle() {
                return Title;
            }

            /**
             * The parameter and the field differ only in case, so no this is needed.
             */
            public void setTitle(String title) {
                Title = title;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            /**
             * True for states 0, 1, 2 and 3, the stages before 4. States 4 through 7 and any other
             * value, such as -1 or 8, give false. For example, State 3 yields true and State 4
             * yields false.
             */
            public boolean isShut() {
                return State == 0||State==1||State==2||State==3;
            }

            /**
             * Raw state, for callers that branch on the number instead of on isShut or the label.
             */
            public int getState() {
                return State;
            }

            /**
             * Maps State through an if-else chain: 0 awaiting review, 1 awaiting signature, 2
             * awaiting confirmation, 3 awaiting payment, 4 awaiting acceptance, 5 completed, 6
             * cancelled, 7 refunding. Any other value falls through to an empty string, so an
             * unknown state shows nothing rather than failing.
             */
            public String getStateText() {
                if (State == 0){
                    return "待审核";
                }else if (State == 1){
                    return "待签字";
                }else if (State == 2){
                    return "待确认";
                }else if (State == 3){
                    return "待付款";
                }else if (State == 4){
                    return "待验收";
                }else if (State == 5){
                    return "已完成";
                }else if (State == 6){
                    // Only this label carries an HTML font tag that colours it grey. It appears
                    // grey only where the text is rendered as HTML; plain-text display would show
                    // the tag literally.
                    return "<font color='#8b8f97'>已取消</font>";
                }else if (State == 7){
                    return "退款中";
                }
                // Reached when State is below 0 or above 7.
                return "" ;
            }

            /**
             * Stores any int. isShut and getStateText read the new value on their next call, since
             * neither caches a result.
             */
            public void setState(int State) {
                this.State = State;
            }

            public String getSample() {
                return Sample;
            }

            public void setSample(String Sample) {
                this.Sample = Sample;
            }

            public String getOrganizationType() {
                return OrganizationType;
            }

            public void setOrganizationType(String OrganizationType) {
                this.OrganizationType = OrganizationType;
            }

            public String getDecalcification() {
                return Decalcification;
            }

            public void setDecalcification(String Decalcification) {
                this.Decalcification = Decalcification;
            }

            public String getDecalcificationNum() {
                return DecalcificationNum;
            }

            public void setDecalcificationNum(String DecalcificationNum) {
                this.DecalcificationNum = DecalcificationNum;
            }

            public String getDecalcificationPrice() {
                return DecalcificationPrice;
            }

            public void setDecalcificationPrice(String DecalcificationPrice) {
                this.DecalcificationPrice = DecalcificationPrice;
            }

            public String getAntibody() {
                return Antibody;
            }

            public void setAntibody(String Antibody) {
                this.Antibody = Antibody;
            }

            public String getAntibodyPrice() {
                return AntibodyPrice;
            }

            public void setAntibodyPrice(String AntibodyPrice) {
                this.AntibodyPrice = AntibodyPrice;
            }

            public String getSCreate_Time() {
                return SCreate_Time;
            }

            public void setSCreate_Time(String SCreate_Time) {
                this.SCreate_Time = SCreate_Time;
            }

            public String getQCreate_TIme() {
                return QCreate_TIme;
            }

            public void setQCreate_TIme(String QCreate_TIme) {
                this.QCreate_TIme = QCreate_TIme;
            }

            public String getERCreate_Time() {
                return ERCreate_Time;
            }

            public void setERCreate_Time(String ERCreate_Time) {
                this.ERCreate_Time = ERCreate_Time;
            }

            public String getPayCreate_Time() {
                return PayCreate_Time;
            }

            public void setPayCreate_Time(String PayCreate_Time) {
                this.PayCreate_Time = PayCreate_Time;
            }

            public String getEnd_Time() {
                return End_Time;
            }

            public void setEnd_Time(String End_Time) {
                this.End_Time = End_Time;
            }

            public String getClose_Time() {
                return Close_Time;
            }

            public void setClose_Time(String Close_Time) {
                this.Close_Time = Close_Time;
            }

            public String getRefund_Time() {
                return Refund_Time;
            }

            public void setRefund_Time(String Refund_Time) {
                this.Refund_Time = Refund_Time;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getRefundContent() {
                return RefundContent;
            }

            public void setRefundContent(String RefundContent) {
                this.RefundContent = RefundContent;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public String getPayType() {
                return PayType;
            }

            public void setPayType(String PayType) {
                this.PayType = PayType;
            }

            public String getAntibodyContent() {
                return AntibodyContent;
            }

            public void setAntibodyContent(String AntibodyContent) {
                this.AntibodyContent = AntibodyContent;
            }
        }
    }

    /**
     * Returns null until setList has run.
     */
    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }
}
