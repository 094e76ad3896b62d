/*
 * Wraps a list of ListBean entries, each an id, a name and a type, all kept as Strings with a
 * getter and setter each.
 */
package com.dormerio.bean;

import java.util.List;

public class EvaluateImpressBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {
        private String ImpressionId;
        private String Name;
        /**
         * ImpressionType is a String, so any grouping by type compares text values rather than
         * numbers.
         */
        private String ImpressionType;

        public String getImpressionId() {
            return ImpressionId;
        }

        public void setImpressionId(String ImpressionId) {
            this.ImpressionId = ImpressionId;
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
