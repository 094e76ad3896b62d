/*
 * Holds a two-level result: GoodRelatedBean adds to Result a ListBeanX wrapper, and ListBeanX
 * holds the actual java.util.List of ListBean items, each a flat set of String product fields.
 * Reading the items takes getList().getList(), and either step can return null because no field
 * here is given a starting value. Every accessor only reads or replaces a reference; nothing is
 * copied, checked or converted, so counts, prices and ids stay as strings that callers parse
 * themselves.
 */
package com.dormerio.bean;

import java.util.List;

public class GoodRelatedBean extends Result {

    /**
     * The field is named List while java.util.List is imported; Java keeps variable names apart
     * from type names, so the List<ListBean> declaration inside ListBeanX still refers to the
     * collection type.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    /**
     * Replaces the wrapper reference; passing null leaves getList returning null, and a caller
     * chaining getList().getList() would then throw NullPointerException.
     */
    public void setList(ListBeanX listBeanX) {
        List = listBeanX;
    }

    public static class ListBeanX {
        /**
         * The list handed to setList is stored as is, so later changes the caller makes to that
         * same list show through getList.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }

        public static class ListBean {

            /**
             * Every field here is a String, including numeric-looking ones such as CommentNum,
             * BuyNum, Price and Integral; a caller that parses them must handle null and
             * non-numeric text itself, since these accessors never do.
             */
            private String ProductId;
            private String PdparamId;
            private String ProductIdent;
            private String Icon;
            private String GoodComment;
            private String ProductName;
            private String CommentNum;
            private String Integral;
            private String OrdinaryComment;
            private String StandardId;
            private String CategoryType;
            private String Used;
            private String BuyNum;
            private String Specificity;
            private String BrandName;
            private String Price;
            private String Standard;

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String productId) {
                ProductId = productId;
            }

            public String getPdparamId() {
                return PdparamId;
            }

            public void setPdparamId(String pdparamId) {
                PdparamId = pdparamId;
            }

            public String getProductIdent() {
                return ProductIdent;
            }

            public void setProductIdent(String productIdent) {
                ProductIdent = productIdent;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String icon) {
                Icon = icon;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getCommentNum() {
                return CommentNum;
            }

            public void setCommentNum(String commentNum) {
                CommentNum = commentNum;
            }

            public String getGoodComment() {
                return GoodComment;
            }

            public void setGoodComment(String goodComment) {
                GoodComment = goodComment;
            }

            public String getOrdinaryComment() {
                return OrdinaryComment;
            }

            public void setOrdinaryComment(String ordinaryComment) {
                OrdinaryComment = ordinaryComment;
            }

            public String getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(String categoryType) {
                CategoryType = categoryType;
            }

            public String getUsed() {
                return Used;
            }

            public void setUsed(String used) {
                Used = used;
            }

            public String getSpecificity() {
                return Specificity;
            }

            public void setSpecificity(String specificity) {
                Specificity = specificity;
            }

            public String getBuyNum() {
                return BuyNum;
            }

            public void setBuyNum(String buyNum) {
                BuyNum = buyNum;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String brandName) {
                BrandName = brandName;
            }

            public String getStandardId() {
                return StandardId;
            }

            public void setStandardId(String standardId) {
                StandardId = standardId;
            }

            /**
             * Returns the raw Integral text as received; the field has no starting value, so it is
             * null until setIntegral runs.
             */
            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String integral) {
                Integral = integral;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public String getStandard() {
                return Standard;
            }

            public void setStandard(String standard) {
                Standard = standard;
            }
        }
    }
}
