package com.dormerio.bean;

public class YnSignBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public static class ListBean {
        private boolean Sign;

        /**
         * Whether the user has signed in today.
         */
        public boolean isSign() {
            return Sign;
        }
    }
}
