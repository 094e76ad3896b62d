/*
 * Models a detail response: the outer object adds one FindList record, and that record links to a
 * UserInfo and a TypeInfo object. Every scalar value is kept as a String, including counts and
 * flags. No setter exists anywhere in these classes, so they only expose read access. FindList,
 * UserInfo and TypeInfo are inner (non-static) classes, so each instance is tied to an enclosing
 * AcademicDetailsBean.
 */
package com.dormerio.bean;

public class AcademicDetailsBean extends Result{

    private FindList List;

    public FindList getList() {
        return List;
    }


    /**
     * Flag-like and numeric values such as Iscollection, Del and NewShowCount are Strings, so
     * callers must parse or compare them as text, and an unset value reads as null.
     */
    public class FindList{
        private String NewName;
        private String NewCate;
        private String NewTypeId;
        private String NewcontentId;
        private String NewContent;
        private String NewImagesUrl;
        private String NewVideoUrl;
        private String Iscollection;
        private String CateName;
        private String NewShowCount;
        private String Create_time;
        private String Del;
        private String SendCreate_time;
        private String UserId;
        /**
         * The field has the same name as its type; the fully qualified name selects the nested
         * UserInfo class, and TypeInfo on the next line follows the same pattern.
         */
        private com.dormerio.bean.AcademicDetailsBean.UserInfo UserInfo;
        private com.dormerio.bean.AcademicDetailsBean.TypeInfo TypeInfo;

        public String getNewContent() {
            return NewContent;
        }

        public String getNewVideoUrl() {
            return NewVideoUrl;
        }

        public String getCreate_time() {
            return Create_time;
        }

        public String getDel() {
            return Del;
        }

        public String getIscollection() {
            return Iscollection;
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

        public com.dormerio.bean.AcademicDetailsBean.UserInfo getUserInfo() {
            return UserInfo;
        }

        public com.dormerio.bean.AcademicDetailsBean.TypeInfo getTypeInfo() {
            return TypeInfo;
        }
    }

    public class UserInfo{
        private String UserNick;
        private String UserPic;

        public String getUserPic() {
            return UserPic;
        }

        /**
         * Returns the UserNick field; the class has no other name field.
         */
        public String getUserName() {
            return UserNick;
        }
    }

    public class TypeInfo{
        private String NewTypeName;

        public String getNewTypeName() {
            return NewTypeName;
        }
    }
}
