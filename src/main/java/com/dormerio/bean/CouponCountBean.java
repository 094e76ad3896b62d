/*
 * Result subclass whose List field holds a single ListBean, not a collection. That ListBean
 * carries one int count for each card or Kang kind and a shared EndTime String. Callers read the
 * counts through getList(), which is null until set.
 */
package com.dormerio.bean;

public class CouponCountBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * int counters read as 0 when a value was never set, so a missing count looks the same as
         * a real zero.
         */
        private int Card500;
        private int Card1000;
        private int Card50;
        private int Card100;
        private int Kang50;
        private int Kang100;
        /**
         * Kept as an unparsed String; callers convert it before comparing it with a date.
         */
        private String EndTime;

        public int getCard500() {
            return Card500;
        }

        public void setCard500(int Card500) {
            this.Card500 = Card500;
        }

        public int getCard1000() {
            return Card1000;
        }

        public void setCard1000(int Card1000) {
            this.Card1000 = Card1000;
        }

        public int getCard50() {
            return Card50;
        }

        public void setCard50(int Card50) {
            this.Card50 = Card50;
        }

        public int getCard100() {
            return Card100;
        }

        public void setCard100(int Card100) {
            this.Card100 = Card100;
        }

        public int getKang50() {
            return Kang50;
        }

        public void setKang50(int Kang50) {
            this.Kang50 = Kang50;
        }

        public int getKang100() {
            return Kang100;
        }

        public void setKang100(int Kang100) {
            this.Kang100 = Kang100;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }
    }
}
