package com.dormerio.bean;

public class HelpSubmitBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        // the id of the inserted record is exposed as the help id
        private String InsertId;

        /**
         * The getter and setter are named HelpId while the field is InsertId, so anything matching
         * on field names sees InsertId and callers see HelpId.
         */
        public String getHelpId() {
            return InsertId;
        }

        public void setHelpId(String HelpId) {
            this.InsertId = HelpId;
        }
    }
}
