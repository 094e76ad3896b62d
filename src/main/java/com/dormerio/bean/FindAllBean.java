package com.dormerio.bean;

import java.io.Serializable;

/**
 * Describes one feed item with text, image, count and time fields kept as strings, plus nested
 * UserInfo and TypeInfo objects for its poster and type. The class and both nested types implement
 * Serializable, so an item can be passed around in serialized form. Only NewContent, NewcontentId
 * and NewVideoUrl have setters; the rest are read-only through this class.
 */
public class FindAllBean implements Serializable {
    private String Reward;
    private String NewContent;
    private String NewName;
    private String NewCate;
    private String UserId;
    private String NewTypeId;
    private String NewImagesUrl;
    private String NewShowCount;
    private String SendCreate_time;
    private String NewcontentId;
    private String CateName;
    private String CommCount;
    /**
     * Despite its name this is an int flag, not a URL; isVideo treats 1 as a video item and any
     * other value, including the default 0, as not a video.
     */
    private int NewVideoUrl;
    private UserInfo UserInfo;
    private TypeInfo TypeInfo;

    public void setNewContent(String newContent) {
        NewContent = newContent;
    }

    public void setNewcontentId(String newcontentId) {
        NewcontentId = newcontentId;
    }

    public String getCommCount() {
        return CommCount;
    }

    public boolean isVideo(){
        return NewVideoUrl==1;
    }

    public int getNewVideoUrl() {
        return NewVideoUrl;
    }

    public void setNewVideoUrl(int newVideoUrl) {
        NewVideoUrl = newVideoUrl;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing FindAllBean.
     */
    public class UserInfo  implements Serializable{
        private String UserPic;
        private String UserNick;

        public String getUserPic() {
            return UserPic;
        }

        /**
         * Returns the UserNick field; there is no separate user-name field.
         */
        public String getUserName() {
            return UserNick;
        }
    }

    public class TypeInfo  implements Serializable{
        private String NewTypeName;

        public String getNewTypeName() {
            return NewTypeName;
        }
    }

    public String getReward() {
        return Reward;
    }

    public String getNewcontentId() {
        return NewcontentId;
    }

    public String getNewName() {
        return NewName;
    }

    public String getNewCate() {
        return NewCate;
    }

    public String getNewContent() {
        return NewContent;
    }

    public String getUserId() {
        return UserId;
    }

    public String getNewImagesUrl() {
        return NewImagesUrl;
    }

    public String getNewShowCount() {
        return NewShowCount;
    }

    public String getSendCreate_time() {
        return SendCreate_time;
    }

    public String getNewTypeId() {
        return NewTypeId;
    }

    public String getCateName() {
        return CateName;
    }

    public UserInfo getUserInfo() {
        return UserInfo;
    }

    public TypeInfo getTypeInfo() {
        return TypeInfo;
    }

}
