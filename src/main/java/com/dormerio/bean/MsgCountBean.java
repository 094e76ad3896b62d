/*
 * Carries a Result plus a MsgCount that holds three string counters, tcount, ttotal and count,
 * which are exposed only through getters.
 */
package com.dormerio.bean;

public class MsgCountBean extends Result{

    private MsgCount List;

    public MsgCount getList() {
        return List;
    }
    /**
     * MsgCount is a non-static inner class, so each instance belongs to an enclosing MsgCountBean
     * and cannot be created without one.
     */
    public class MsgCount{
        private String tcount;

        public String getTcount() {
            return tcount;
        }

        public String getTtotal() {
            return ttotal;
        }

        public String getCount() {
            return count;
        }
        private String ttotal;
        private String count;
    }
}
