package com.dormerio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of a bottom selection window, built on the client: each setData call appends one option.
 */
public class BottomSelectBean {

    private List<ListBean> DataList = new ArrayList<>();

    public List<ListBean> getDataList() {
        return DataList;
    }

    public void setData(String id, String name) {
        ListBean bean = new ListBean();
        bean.Id = id;
        bean.Name = name;
        DataList.add(bean);
    }

    public static class ListBean {
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
