/*
 * A Result reply whose List carries one Id string; getList returns null until List is filled.
 */
package com.dormerio.bean;

public class ReleaseDynamicBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public static class ListBean {
        private String Id;

        public String getId() {
            return Id;
        }
    }
}
