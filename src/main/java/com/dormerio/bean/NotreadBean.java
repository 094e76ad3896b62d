/*
 * Carries message-center counts next to the inherited Result fields: one ListBean holding three
 * int counters, as in the sample payload above.
 */
package com.dormerio.bean;

/**
 * 消息中心
 */
public class NotreadBean extends Result {

    /**
     * List : {"MessCount":18,"StuMsgCount":18,"SysMessCount":0}
     * Result : 0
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
         * MessCount : 18
         * StuMsgCount : 18
         * SysMessCount : 0
         */
//MessCount	int	总消息数量、包括科研圈消息
//StuMsgCount	int	科研圈未读消息数量
//SysMessCount	int	系统消息数量

        private int StuMsgCount;
        /**
         * Per the notes above, MessCount is a total that already includes the research-circle
         * messages in StuMsgCount, so adding the two counts those messages twice. A key left unset
         * keeps the int default of 0.
         */
        private int MessCount;
        private int SysMessCount;

        public int getStuMsgCount() {
            return StuMsgCount;
        }

        public void setStuMsgCount(int stuMsgCount) {
            StuMsgCount = stuMsgCount;
        }

        public int getMessCount() {
            return MessCount;
        }

        public void setMessCount(int MessCount) {
            this.MessCount = MessCount;
        }

        public int getSysMessCount() {
            return SysMessCount;
        }

        public void setSysMessCount(int SysMessCount) {
            this.SysMessCount = SysMessCount;
        }
    }
}
