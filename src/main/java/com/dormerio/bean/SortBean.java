/*
 * Holds one category entry as four Strings: an id, a name, a type and a pic value. It implements
 * Serializable so that instances can pass through Java serialization.
 */
package com.dormerio.bean;

import java.io.Serializable;

public class SortBean implements Serializable {
    private String CategoryId;
    private String CategoryName;
    private String CategoryType;
    /**
     * Has a getter but no setter here, so nothing in this class changes it from null.
     */
    private String pic;

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public String getPic() {
        return pic;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
