/*
 * Holds one pathology order confirmation. The top object extends Result and carries a ListBean
 * that wraps a single OrderRowBean. OrderRowBean holds the order's identifiers, prices,
 * timestamps, payment and invoice fields and an int State. It also holds lists of section,
 * analysis, embedding, photograph and info line items, plus a decalcification record, a progress
 * record and payment-option messages. Its only logic turns State into display text through
 * getStateText and getStateMess; every other member stores or returns a field as is. Section,
 * photograph, info and embedding items share one shape: name, order number, id, unit price and
 * quantity, all kept as strings.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 病理切片确认数据实体类
 */
public class SliceConfirmBean extends Result {

    /**
     * This holds a single object, not a list. It starts null, so getList().getOrderRow() needs a
     * null check at each step.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * Holds one order per response; this wrapper adds nothing besides the row.
         */
        private OrderRowBean OrderRow;

        public OrderRowBean getOrderRow() {
            return OrderRow;
        }

        public void setOrderRow(OrderRowBean OrderRow) {
            this.OrderRow = OrderRow;
        }

        public static class OrderRowBean {

            /**
             * OrderID and OrderNumber are separate strings. Each line-item class carries its own
             * OrderNumber field and the progress record an OrderID field, and nothing here checks
             * that those values match this order's.
             */
            private String OrderID;
            private String OrderNumber;
            private String Create_Time;
            /**
             * Price and the other amounts are text, and nothing in this class parses or totals
             * them. Any sum must convert each string first and must cope with null or non-numeric
             * values.
             */
            private String Price;
            /**
             * This is a primitive int, so an order whose state was never set reads 0. Both text
             * methods then report it as code 0.
             */
            private int State;
            private String Sample;
            /**
             * Sample, tissue type and the decalcification fields describe the order's material as
             * plain strings. None of them is an enum or a code checked against a table.
             */
            private String OrganizationType;
            private String Decalcification;
            private String DecalcificationNum;
            private String DecalcificationPrice;
            /**
             * Antibody and AntibodyPrice are separate strings, linked by name only.
             */
            private String Antibody;
            private String AntibodyPrice;
            /**
             * Each stage timestamp is an independent string, and nothing here orders them or
             * checks them against State.
             */
            private String SCreate_Time;
            private String QCreate_TIme;
            private String ERCreate_Time;
            private String PayCreate_Time;
            /**
             * Close_Time and Refund_Time sit beside the stage times. setState only stores the
             * number, so nothing here sets or clears these times when the state changes.
             */
            private String Close_Time;
            private String Refund_Time;
            private String UserId;
            /**
             * PayType is a plain string, separate from the PayTypeSelect message list below, and
             * nothing here links a chosen type to one of those entries.
             */
            private String PayType;
            private String Invoice;

            private String UserName;
            private String UserNumber;

            private String FileUrl;//合同压缩包
            private String AntibodyContent;//抗体内容

            /**
             * Each entry holds only a message string.
             */
            private List<PayTypeSelectBean> PayTypeSelect;

            /**
             * Remarks, RefundContent and End_Time are free-form strings. The accessors for
             * End_Time sit among the stage timestamp accessors further down, not next to these
             * fields.
             */
            private String Remarks;
            private String RefundContent;
            private String End_Time;
            /**
             * This field has a lower-case name, unlike the others. It sits alongside the flat
             * Decalcification, DecalcificationNum and DecalcificationPrice strings, and nothing
             * here keeps the record and those strings in step.
             */
            private DecalcificationInfoBean decalcificationInfo;

            /**
             * These are five line-item lists, each null until set. The setters store the given
             * list itself, so a caller that later edits that list changes this order's data.
             */
            private List<PathologyOrderSectionBean> pathology_order_section;
            private List<PathologyOrderAnalysisBean> pathology_order_analysis;
            private List<PathologyOrderEmbeddingBean> pathology_order_embedding;
            private List<PathologyOrderPhotographBean> pathology_order_photograph;
            private List<PathologyOrderInfoBean> pathology_order_info;

            /*
            0待审核
            1待签合同
            2待确认
            3待付款
            4待验收
            5完成
            6取消
            7退款
            * */
            private PathologySpeedBean pathology_speed;

            /**
             * Returns the single progress record. The state codes listed above apply to the
             * order's int State; this record has its own State, kept as a string.
             */
            public PathologySpeedBean getPathology_speed() {
                return pathology_speed;
            }

            public void setPathology_speed(PathologySpeedBean pathology_speed) {
                this.pathology_speed = pathology_speed;
            }

            public String getUserName() {
                return UserName;
            }

            /**
             * The parameter differs from the field only in case, so the assignment reaches the
             * field without this.
             */
            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getUserNumber() {
                return UserNumber;
            }

            public void setUserNumber(String userNumber) {
                UserNumber = userNumber;
            }

            public String getInvoice() {
                return Invoice;
            }

            public void setInvoice(String invoice) {
                Invoice = invoice;
            }

            public List<PayTypeSelectBean> getPayTypeSelect() {
                return PayTypeSelect;
            }

            public void setPayTypeSelect(List<PayTypeSelectBean> payTypeSelect) {
                PayTypeSelect = payTypeSelect;
            }

            public DecalcificationInfoBean getDecalcificationInfo() {
                return decalcificationInfo;
            }

            public void setDecalcificationInfo(DecalcificationInfoBean decalcificationInfo) {
                this.decalcificationInfo = decalcificationInfo;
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
             * Returns the raw code; getStateText and getStateMess turn it into display text.
             */
            public int getState() {
                return State;
            }

            /**
             * Checks State against 0 through 7 in turn and returns the matching status label. Any
             * other value, for example -1 or 8, falls through to an empty string, so the result is
             * never null. For example, State 4 returns the label for awaiting acceptance and State
             * 7 the label for a refund in progress.
             */
            public String getStateText() {
                if (State == 0) {
                    return "待审核";
                } else if (State == 1) {
                    return "待签字";
                } else if (State == 2) {
                    return "待确认";
                } else if (State == 3) {
                    return "待付款";
                } else if (State == 4) {
                    return "待验收";
                } else if (State == 5) {
                    return "已完成";
                } else if (State == 6) {
                    return "已取消";
                } else if (State == 7) {
                    return "退款中";
                } else {
                    return "";
                }

            }

            /**
             * Returns a longer message for codes 0 to 4 and 7 only. Codes 5 and 6, like any
             * out-of-range value, return an empty string, so a screen showing both texts gets a
             * label but no message for finished or cancelled orders. For example, State 3 returns
             * the prompt to pay, while State 6 returns an empty string.
             */
            public String getStateMess() {
                if (State == 0) {
                    return "下单成功，工作人员会及时与您联系。";
                } else if (State == 1) {
                    return "订单已经审核，请及时确认";
                } else if (State == 2) {
                    return "合同签订成功，系统正在审核，请耐心等待。";
                } else if (State == 3) {
                    return "系统已确认，请及时付款";
                } else if (State == 4) {
                    return "实验进行中，请耐心等待";
                } else if (State == 7) {
                    return "订单退款中，请耐心等待";
                } else {
                    return "";
                }

            }

            /**
             * There is no range check: a value such as 9 is stored as given, and both text methods
             * then return empty strings.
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

            public void setRemarks(String remarks) {
                Remarks = remarks;
            }

            public String getRefundContent() {
                return RefundContent;
            }

            public void setRefundContent(String refundContent) {
                RefundContent = refundContent;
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

            public void setFileUrl(String fileUrl) {
                FileUrl = fileUrl;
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

            public void setAntibodyContent(String antibodyContent) {
                AntibodyContent = antibodyContent;
            }

            /**
             * Returns the stored list itself, so removing an item through it changes the order's
             * data.
             */
            public List<PathologyOrderAnalysisBean> getPathology_order_analysis() {
                return pathology_order_analysis;
            }

            public void setPathology_order_analysis(List<PathologyOrderAnalysisBean> pathology_order_analysis) {
                this.pathology_order_analysis = pathology_order_analysis;
            }

            public List<PathologyOrderEmbeddingBean> getPathology_order_embedding() {
                return pathology_order_embedding;
            }

            public void setPathology_order_embedding(List<PathologyOrderEmbeddingBean> pathology_order_embedding) {
                this.pathology_order_embedding = pathology_order_embedding;
            }

            public List<PathologyOrderInfoBean> getPathology_order_info() {
                return pathology_order_info;
            }

            public void setPathology_order_info(List<PathologyOrderInfoBean> pathology_order_info) {
                this.pathology_order_info = pathology_order_info;
            }

            public List<PathologyOrderPhotographBean> getPathology_order_photograph() {
                return pathology_order_photograph;
            }

            public void setPathology_order_photograph(List<PathologyOrderPhotographBean> pathology_order_photograph) {
                this.pathology_order_photograph = pathology_order_photograph;
            }

            /**
             * Like the other four lists, this can be null, empty or hold any number of items.
             */
            public List<PathologyOrderSectionBean> getPathology_order_section() {
                return pathology_order_section;
            }

            public void setPathology_order_section(List<PathologyOrderSectionBean> pathology_order_section) {
                this.pathology_order_section = pathology_order_section;
            }

            /**
             * Wraps one message string per payment option.
             */
            public static class PayTypeSelectBean {
                private String Mess;

                public String getMess() {
                    return Mess;
                }

                public void setMess(String mess) {
                    Mess = mess;
                }
            }


            /**
             * A progress record with all five fields as strings, including State. Unlike the
             * order's int State, this State is never mapped to text here.
             */
            public static class PathologySpeedBean {


                private String TSpeedId;
                private String OrderID;
                private String Content;
                /**
                 * Spelled Cretea_Time; its accessors use the same spelling.
                 */
                private String Cretea_Time;
                private String State;

                public String getTSpeedId() {
                    return TSpeedId;
                }

                public void setTSpeedId(String TSpeedId) {
                    this.TSpeedId = TSpeedId;
                }

                public String getOrderID() {
                    return OrderID;
                }

                public void setOrderID(String OrderID) {
                    this.OrderID = OrderID;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public String getCretea_Time() {
                    return Cretea_Time;
                }

                public void setCretea_Time(String Cretea_Time) {
                    this.Cretea_Time = Cretea_Time;
                }

                public String getState() {
                    return State;
                }

                public void setState(String State) {
                    this.State = State;
                }
            }

            /**
             * Quantity and price are both strings, so a line total needs both parsed first. For
             * example, Price 12.5 and Num 4 give 50 only after conversion, and nothing here
             * performs that conversion.
             */
            public static class PathologyOrderSectionBean {
                /**
                 * Section :
                 * 【PathologyId】=>相关套系
                 * OrderNumber =>相关订单生成编号
                 * SectionID =>icon 数据
                 * Price =>单价
                 * Num =>订单切片数量
                 */

                private String Section;
                private String OrderNumber;
                private String SectionID;
                private String Price;
                private String Num;

                /**
                 * Returns the Section string as stored; nothing here resolves it against
                 * SectionID.
                 */
                public String getSection() {
                    return Section;
                }

                public void setSection(String Section) {
                    this.Section = Section;
                }

                public String getOrderNumber() {
                    return OrderNumber;
                }

                public void setOrderNumber(String OrderNumber) {
                    this.OrderNumber = OrderNumber;
                }

                public String getSectionID() {
                    return SectionID;
                }

                public void setSectionID(String SectionID) {
                    this.SectionID = SectionID;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String Num) {
                    this.Num = Num;
                }
            }

            /**
             * Has the same five-field shape as the section item, identified by PhotographID.
             */
            public static class PathologyOrderPhotographBean {
                /**
                 * Photograph :
                 * 【PathologyId】未选HE染色时，为相关抗体
                 * OrderNumber : 相关订单生成编号
                 * PhotographID :
                 * 【PathologyId】=>icon 数据
                 * Price : 单价
                 * Num : 订单切片数量
                 */

                private String Photograph;
                private String OrderNumber;
                private String PhotographID;
                private String Price;
                private String Num;

                public String getPhotograph() {
                    return Photograph;
                }

                public void setPhotograph(String Photograph) {
                    this.Photograph = Photograph;
                }

                public String getOrderNumber() {
                    return OrderNumber;
                }

                public void setOrderNumber(String OrderNumber) {
                    this.OrderNumber = OrderNumber;
                }

                public String getPhotographID() {
                    return PhotographID;
                }

                public void setPhotographID(String PhotographID) {
                    this.PhotographID = PhotographID;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String Num) {
                    this.Num = Num;
                }
            }

            /**
             * Has the same five-field shape again, identified by PathologyId and named by
             * PathologyName.
             */
            public static class PathologyOrderInfoBean {
                /**
                 * PathologyName :
                 * 相关套系名称
                 * OrderNumber =>相关订单生成编号
                 * PathologyId =>icon 数据
                 * Price =>单价
                 * Num =>订单切片数量
                 */

                private String PathologyName;
                private String OrderNumber;
                private String PathologyId;
                private String Price;
                private String Num;

                public String getPathologyName() {
                    return PathologyName;
                }

                public void setPathologyName(String PathologyName) {
                    this.PathologyName = PathologyName;
                }

                public String getOrderNumber() {
                    return OrderNumber;
                }

                public void setOrderNumber(String OrderNumber) {
                    this.OrderNumber = OrderNumber;
                }

                public String getPathologyId() {
                    return PathologyId;
                }

                public void setPathologyId(String PathologyId) {
                    this.PathologyId = PathologyId;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String Num) {
                    this.Num = Num;
                }
            }

            /**
             * Has the shared five-field shape, identified by EmbeddingID, with Price and Num as
             * strings like the other items.
             */
            public static class PathologyOrderEmbeddingBean {
                /**
                 * Embedding : 相关包埋
                 */

                private String Embedding;
                private String OrderNumber;
                private String EmbeddingID;
                private String Price;
                private String Num;

                public String getEmbedding() {
                    return Embedding;
                }

                public void setEmbedding(String Embedding) {
                    this.Embedding = Embedding;
                }

                public String getOrderNumber() {
                    return OrderNumber;
                }

                public void setOrderNumber(String OrderNumber) {
                    this.OrderNumber = OrderNumber;
                }

                public String getEmbeddingID() {
                    return EmbeddingID;
                }

                public void setEmbeddingID(String EmbeddingID) {
                    this.EmbeddingID = EmbeddingID;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String Num) {
                    this.Num = Num;
                }
            }

            /**
             * Has the shared name, order number, id, price and quantity strings, plus
             * AnalysisContent and an IsLast flag that the other item types lack.
             */
            public static class PathologyOrderAnalysisBean {
                /**
                 * Analysis : 相关分析
                 */

                private String Analysis;
                private String AnalysisContent;
                private String OrderNumber;
                private String AnalysisID;
                private String Price;
                private String Num;
                /**
                 * An integer flag read through isLast(). Only 1 counts as true, and an unset value
                 * reads 0 and so gives false.
                 */
                private int IsLast;

                /**
                 * Compares the flag with 1, so 1 returns true while 0, 2 or -1 return false.
                 */
                public boolean isLast() {
                    return IsLast==1;
                }

                /**
                 * The setter is named after the field, while the getter is isLast, so the property
                 * is written and read under different names.
                 */
                public void setIsLast(int isLast) {
                    IsLast = isLast;
                }


                public String getAnalysis() {
                    return Analysis;
                }

                public void setAnalysis(String Analysis) {
                    this.Analysis = Analysis;
                }

                public String getOrderNumber() {
                    return OrderNumber;
                }

                public void setOrderNumber(String OrderNumber) {
                    this.OrderNumber = OrderNumber;
                }

                public String getAnalysisID() {
                    return AnalysisID;
                }

                public void setAnalysisID(String AnalysisID) {
                    this.AnalysisID = AnalysisID;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String Num) {
                    this.Num = Num;
                }

                public String getAnalysisContent() {
                    return AnalysisContent;
                }

                public void setAnalysisContent(String analysisContent) {
                    AnalysisContent = analysisContent;
                }
            }
            /**
             * Holds a decalcification choice with a name, a price string and an int id. Unlike the
             * string ids of the line items, an unset id here reads 0 rather than null.
             */
            public static class DecalcificationInfoBean {
                /**
                 * Decalcification : 脱钙名称
                 * Price : 单价
                 * DecalcificationID : 脱钙 id
                 */

                private String Decalcification;
                private String Price;
                /**
                 * As a primitive int, a missing value and an id of 0 look the same.
                 */
                private int DecalcificationID;

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public int getDecalcificationID() {
                    return DecalcificationID;
                }

                public void setDecalcificationID(int DecalcificationID) {
                    this.DecalcificationID = DecalcificationID;
                }


                /**
                 * Returns the name of the chosen decalcification. The order row also has its own
                 * Decalcification string, and nothing here keeps the two equal.
                 */
                public String getDecalcification() {
                    return Decalcification;
                }

                public void setDecalcification(String Decalcification) {
                    this.Decalcification = Decalcification;
                }
            }
        }
    }
}
