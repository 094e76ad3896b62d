/*
 * Holds the response to submitting an order: the new OrderId and a list of StuCatearrBean entries,
 * all serializable so the result can be handed on as one object.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交订单结果
 */
public class OrderSubmitBean extends Result implements Serializable {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {

        /**
         * The order id is kept as text and is never converted to a number here.
         */
        private String OrderId;
        private List<StuCatearrBean> StuCatearr;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public List<StuCatearrBean> getStuCatearr() {
            return StuCatearr;
        }

        public void setStuCatearr(List<StuCatearrBean> stuCatearr) {
            StuCatearr = stuCatearr;
        }

        /**
         * Each entry carries its own id, name, parent id and parent name, so a caller can group
         * entries by parent without a second lookup.
         */
        public static class StuCatearrBean implements Serializable {
            private String ParentName;
            public String getParentName(){return ParentName;}

            private String HelpNameId;
            private String Name;
            private String ParentId;
            /**
             * IsDel is a String flag with no helper, so callers compare its text themselves.
             */
            private String IsDel;

            public String getHelpNameId() {
                return HelpNameId;
            }

            public void setHelpNameId(String HelpNameId) {
                this.HelpNameId = HelpNameId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String IsDel) {
                this.IsDel = IsDel;
            }
        }
    }
}
