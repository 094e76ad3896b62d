/*
 * Wraps a single Count. isRecommend is true only when Count is 0, so an unset count also reads as
 * recommend.
 */
package com.dormerio.bean;

public class FriendsNumBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private int Count;

        public boolean isRecommend(){
            return Count==0;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
