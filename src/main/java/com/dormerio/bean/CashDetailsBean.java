/*
 * Holds one response whose payload is a single ListBean with summary counts, a time and text pair,
 * one queue entry (LineupBean) and a list of order records (OrderListBean). Callers go from
 * getList to getLineup or getOrderList and then read each item's getters. The members are plain
 * get/set storage that neither validate nor copy their arguments, so setOrderList keeps the very
 * list it is given. The only derived values come from the two getStateText methods, which turn an
 * integer State into a fixed display label.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * Adds the List payload to what Result carries, and getList returns null until setList has been
 * called.
 */
public class CashDetailsBean extends Result {

    /**
     * The field is named like the java.util.List interface, but Java keeps field names and type
     * names in separate namespaces, so List<...> in the nested classes still resolves to the
     * interface.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Every reference field starts as null and every int starts at 0 until a setter or whatever
     * fills the bean assigns it.
     */
    public static class ListBean {

        /**
         * This count is an int here, while the field of the same name in CashReagentBean and
         * CashbackBean is a String, so code moving values between these beans has to convert.
         */
        private int ReCount;
        private int AllCount;
        private int WeekCount;
        /**
         * ReTime and ReCountCont are kept exactly as received, and nothing in this class parses or
         * reformats them.
         */
        private String ReTime;
        private String ReCountCont;
        /**
         * Only one queue entry is held here, not a list, so there is no per-order queue state in
         * this payload.
         */
        private LineupBean Lineup;
        /**
         * Stays null when nothing has set it, so callers that iterate it need to check for null
         * first.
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

    public int getReCount() {
        return ReCount;
    }

    public void setReCount(int ReCount) {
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
         * One order record in which every field except State is a String, so prices, counts and
         * timestamps are stored and returned as text with no parsing or checks.
         */
        public static class OrderListBean {
            private String OrderID;
            private String OrderNumber;
            private String Title;
            private String Create_Time;
            /**
             * Price is text, so any arithmetic or comparison on it must parse it first.
             */
            private String Price;
            /**
             * Status code read only by getStateText, and its default of 0 maps to the first label.
             */
            private int State;
            private String Sample;
            private String OrganizationType;
            private String Decalcification;
            private String DecalcificationNum;
            private String DecalcificationPrice;
            private String Antibody;
            private String AntibodyPrice;
            /**
             * Each stage of the order has its own timestamp string, and any of them may be null
             * when that stage was never reached or never set.
             */
            private String SCreate_Time;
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
            private String PayType;
            private String AntibodyContent;
            private String FileImg;
            private String UserName;
            private String UserNumber;
            private String Invoice;
            private String FacePic;

            public String getFacePic() {
                return FacePic;
            }

            /**
             * The parameter differs from the field only in case, so the plain assignment reaches
             * the field without needing this.
             */
            public void setFacePic(String facePic) {
                FacePic = facePic;
            }

            /**
             * Compares State with each value from 0 to 7 in turn and returns a fixed Chinese
             * label. For example, State 3 gives 待付款 (awaiting payment), State 5 gives 已完成
             * (completed) and State 7 gives 退款中 (refund in progress).
             */
            public String getStateText() {
                if(State==0){
                    return "待审核";
                }else if(State==1){
                    return "待签字";
                }else if(State==2){
                    return "待确认";
                }else if(State==3){
                    return "待付款";
                }else if(State==4){
                    return "待验收";
                }else if(State==5){
                    return "已完成";
                }else if(State==6){
                    return "已取消";
                }else if(State==7){
                    return "退款中";
                }
                // Any code outside 0 to 7, such as -1 or 8, ends here, so callers get empty text
                // and never null.
                return "";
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

            public int getState() {
                return State;
            }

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

            public String getFileImg() {
                return FileImg;
            }

            public void setFileImg(String FileImg) {
                this.FileImg = FileImg;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserNumber() {
                return UserNumber;
            }

            public void setUserNumber(String UserNumber) {
                this.UserNumber = UserNumber;
            }

            public String getInvoice() {
                return Invoice;
            }

            public void setInvoice(String Invoice) {
                this.Invoice = Invoice;
            }

            public String getTitle() {
                return Title;
            }

            /**
             * As with setFacePic, the lower-case parameter name lets the assignment reach the
             * field without this.
             */
            public void setTitle(String title) {
                Title = title;
            }
        }

        /**
         * A single queue record whose State is read only by its getStateText, which has just two
         * outcomes.
         */
        public  static class LineupBean{
            private String LineUpID;
            private String OrderNumber;
            private String Price;

            /**
             * Only State 1 gives 已返现 (cash returned). Every other value, including the default 0
             * and any unknown code, gives 排队中 (queuing), so an unset state displays as queuing.
             */
            public String getStateText() {
                if(State==1){
                    return "已返现";
                }else {
                    return "排队中";
                }
            }

            /**
             * The field is declared after the method that reads it, which Java allows because the
             * method reads it at call time.
             */
            private int State;
            private String UserId;
            private String Create_Time;
            /**
             * FCreate_Time is kept apart from Create_Time, and both are stored as unparsed
             * strings.
             */
            private String FCreate_Time;

            public String getLineUpID() {
                return LineUpID;
            }

            public void setLineUpID(String lineUpID) {
                LineUpID = lineUpID;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                OrderNumber = orderNumber;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String create_Time) {
                Create_Time = create_Time;
            }

            public String getFCreate_Time() {
                return FCreate_Time;
            }

            public void setFCreate_Time(String FCreate_Time) {
                this.FCreate_Time = FCreate_Time;
            }
        }
    }
}
