package com.dormerio.bean;

import java.util.List;

//获取积分
public class IntegralBean extends Result {

    /**
     * A java.util.List of ListBean rows, returned as stored and null until set. It shares its name
     * with the type, which Java tells apart by context.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Each row is five String fields with no computed values. Integral is text here, unlike the
     * int Integral in IntegralRecordBean, so adding values needs parsing and a null check.
     */
    public static class ListBean {
        private String ExampleId;
        private String Example;
        private String ExampleType;
        private String Integral;
        private String Lv;

        public String getExampleId() {
            return ExampleId;
        }

        public void setExampleId(String exampleId) {
            ExampleId = exampleId;
        }

        public String getExample() {
            return Example;
        }

        public void setExample(String example) {
            Example = example;
        }

        public String getExampleType() {
            return ExampleType;
        }

        public void setExampleType(String ExampleType) {
            this.ExampleType = ExampleType;
        }

        public String getIntegral() {
            return Integral;
        }

        public void setIntegral(String Integral) {
            this.Integral = Integral;
        }

        public String getLv() {
            return Lv;
        }

        public void setLv(String Lv) {
            this.Lv = Lv;
        }
    }
}
