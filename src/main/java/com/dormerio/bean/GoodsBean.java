/*
 * Describes one product entry as a flat record that, unlike the other beans here, does not extend
 * Result; GoodsListBean.ListBean holds a list of these in ProList. Almost all values are Strings
 * stored and returned unchanged, except PdparamId, an int that also drives the single derived
 * check isZiying. Field declarations are scattered between the accessors, but their position has
 * no effect on behaviour.
 */
package com.dormerio.bean;

public class GoodsBean {
    private String ProductId;
    private String LiteratureNum;
    private String Price;
    private String Integral;
    /**
     * PdparamId is the only int field, so an unset bean reads 0 rather than null; isZiying relies
     * on that value.
     */
    private int PdparamId;
    private String ProductIdent;
    private String Standard;
    private String ProductName;
    private String CommentNum;
    private String GoodComment;
    private String StandardId;

    public String getLiteratureNum() {
        return LiteratureNum;
    }

    public void setLiteratureNum(String literatureNum) {
        LiteratureNum = literatureNum;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    /**
     * Returns true only when PdparamId is exactly 93; a bean set to 93 reports true, while one
     * never set (0) or set to 94 reports false. GoodsDetailsBean.ListBean repeats the same test
     * against the same number.
     */
    public boolean isZiying() {
        return PdparamId == 93;
    }

    /**
     * Declared between methods; a Java field is in scope across the whole class regardless of
     * where it appears, so the accessors further down still see it.
     */
    private String CategoryType;

    private String BuyNum;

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

    private String BrandName;

    public String getStandardId() {
        return StandardId;
    }

    public void setStandardId(String standardId) {
        StandardId = standardId;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    private String Icon;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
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

    private String Used;
    private String Specificity;

    public int getPdparamId() {
        return PdparamId;
    }

    public void setPdparamId(int pdparamId) {
        PdparamId = pdparamId;
    }

    public String getProductIdent() {
        return ProductIdent;
    }

    public void setProductIdent(String productIdent) {
        ProductIdent = productIdent;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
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

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }
}
