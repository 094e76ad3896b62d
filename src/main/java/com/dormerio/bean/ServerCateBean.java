/*
 * Serializable service-category record with an id, name, type and sort name, plus getFirst, which
 * returns the first character of CategoryName.
 */
package com.dormerio.bean;

import java.io.Serializable;

/**
 * Describe:服务分类
 * <p>
 */

public class ServerCateBean implements Serializable{

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
     * changing these members changes that value.
     */
    private String CategoryId;
    private String CategoryName;
    private String CategoryType;
    private String SortName;

    public String getFirst(){
        // substring(0,1) takes one UTF-16 unit. A null CategoryName throws NullPointerException,
        // and an empty one throws StringIndexOutOfBoundsException.
        return CategoryName.substring(0,1);
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String CategoryType) {
        this.CategoryType = CategoryType;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getSortName() {
        return SortName;
    }

    public void setSortName(String SortName) {
        this.SortName = SortName;
    }
}
