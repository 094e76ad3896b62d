/*
 * Carries three counts, GoodCount, MyCount and PeopleCount, in one ListBean, all stored as strings
 * with plain getters and setters.
 */
package com.dormerio.bean;

public class VideoCountBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Counts are text, not numbers, so a caller must parse them, e.g. Integer.parseInt("5")
         * gives 5, and handle null or non-numeric values.
         */
        private String GoodCount;
        private String MyCount;
        private String PeopleCount;

        public String getMyCount() {
            return MyCount;
        }

        public void setMyCount(String MyCount) {
            this.MyCount = MyCount;
        }

        public String getGoodCount() {
            return GoodCount;
        }

        public void setGoodCount(String GoodCount) {
            this.GoodCount = GoodCount;
        }

        public String getPeopleCount() {
            return PeopleCount;
        }

        public void setPeopleCount(String PeopleCount) {
            this.PeopleCount = PeopleCount;
        }
    }
}
