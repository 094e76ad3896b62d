/*
 * Carries summary figures on top of Result: send and integral totals and a comment count as
 * Strings, an int impression count, and the impression entries themselves. Values are stored and
 * returned unchanged, and none is derived from another.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpStatisBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * SendCount and OutIntegral are text, so any arithmetic on them needs parsing and a null
         * check first.
         */
        private String SendCount;
        private String OutIntegral;
        private String commNum;
        /**
         * imcount is kept apart from imList and never computed from it, so a bean can report
         * imcount 3 with an empty or null list. An unset imcount reads 0.
         */
        private int imcount;
        private List<ImListBean> imList;

        public String getSendCount() {
            return SendCount;
        }

        public void setSendCount(String SendCount) {
            this.SendCount = SendCount;
        }

        public String getOutIntegral() {
            return OutIntegral;
        }

        public void setOutIntegral(String OutIntegral) {
            this.OutIntegral = OutIntegral;
        }

        public String getCommNum() {
            return commNum;
        }

        public void setCommNum(String commNum) {
            this.commNum = commNum;
        }

        public int getImcount() {
            return imcount;
        }

        public void setImcount(int imcount) {
            this.imcount = imcount;
        }

        public List<ImListBean> getImList() {
            return imList;
        }

        public void setImList(List<ImListBean> imList) {
            this.imList = imList;
        }

        /**
         * Has the same fields as HelpPersonalBean's ImListBean but is a distinct nested type, so
         * code that handles both needs separate paths or a field-by-field copy.
         */
        public static class ImListBean {

            private String ImpressionId;
            private String ImpressNumber;
            private String Name;
            private String ImpressionType;
            private String UserId;

            public String getUserId() {
                return UserId;
            }

            /**
             * Assigns without this. because the lowercase parameter does not shadow UserId.
             */
            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getImpressionId() {
                return ImpressionId;
            }

            public void setImpressionId(String ImpressionId) {
                this.ImpressionId = ImpressionId;
            }

            public String getImpressNumber() {
                return ImpressNumber;
            }

            public void setImpressNumber(String ImpressNumber) {
                this.ImpressNumber = ImpressNumber;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImpressionType() {
                return ImpressionType;
            }

            public void setImpressionType(String ImpressionType) {
                this.ImpressionType = ImpressionType;
            }
        }
    }
}
