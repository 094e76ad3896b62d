/*
 * A Result reply whose List carries one int Count; getList is null and Count is 0 until they are
 * filled.
 */
package com.dormerio.bean;

public class DynamicNumBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public static class ListBean {
        private int Count;

        public int getCount() {
            return Count;
        }
    }
}
