/*
 * Home page payload: errcode and errmsg strings sit beside List, a single ListDTO that groups
 * every section of the page. ListDTO holds seven plain strings, three single nested objects and
 * seven lists of small nested DTOs. Every nested class here implements Serializable, so the tree
 * can be written with Java serialization as long as the List objects put in are serializable too.
 * No method validates, defaults or converts anything; each getter returns the stored reference, so
 * a missing section stays null. Unlike the other beans, it does not extend Result and carries its
 * own error fields.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

public class NewHomeBean implements Serializable {

    /**
     * Kept as a String, so a success check against it must be a string comparison; a numeric check
     * needs parsing and a null guard.
     */
    private String errcode;
    private String errmsg;
    /**
     * One ListDTO despite the name. It stays null until setList or a direct field write fills it,
     * so getList().getX() chains need a null check.
     */
    private ListDTO List;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public ListDTO getList() {
        // Returns the held reference itself, so changes made through it show up in this bean.
        return List;
    }

    public void setList(ListDTO List) {
        this.List = List;
    }

    /**
     * Holds every section of the home page. Getters hand back the stored objects and lists without
     * copying. Setters replace them outright, accept null and do not merge with earlier values.
     */
    public static class ListDTO implements Serializable {

        /**
         * Strings stored exactly as received; nothing parses or checks them, and an absent value
         * stays null.
         */
        private String Jiankang;
        private String Shenhe;
        private String KeFu;
        private FindStuNoCountDTO FindStuNoCount;
        private BannerDTO Banner;
        private String NewTIcon;
        /**
         * Separate from ActivityList: this is a single String with accessors getActivity and
         * setActivity, and the two are never linked.
         */
        private String activity;
        private String NewBgImg;
        /**
         * Lower-case field name; its accessors are getPathologySpeed and setPathologySpeed.
         */
        private PathologySpeedDTO pathologySpeed;
        private String Sh611;
        /**
         * The seven lists below may be null or empty. Code that iterates them must guard null
         * first, because no getter replaces null with an empty list.
         */
        private List<MessDTO> Mess;
        private List<IconDTO> Icon;
        private List<ProCateListDTO> ProCateList;
        private List<ServerCateListDTO> ServerCateList;
        private List<ActivityListDTO> ActivityList;
        private List<FindStuCateCountDTO> FindStuCateCount;
        private List<NewsListDTO> NewsList;

        public String getJiankang() {
            return Jiankang;
        }

        public void setJiankang(String Jiankang) {
            this.Jiankang = Jiankang;
        }

        public String getShenhe() {
            return Shenhe;
        }

        /**
         * The parameter is lower-case shenhe, but it assigns the Shenhe field through this.
         */
        public void setShenhe(String shenhe) {
            this.Shenhe = shenhe;
        }

        public String getKeFu() {
            return KeFu;
        }

        public void setKeFu(String KeFu) {
            this.KeFu = KeFu;
        }

        public FindStuNoCountDTO getFindStuNoCount() {
            return FindStuNoCount;
        }

        public void setFindStuNoCount(FindStuNoCountDTO FindStuNoCount) {
            this.FindStuNoCount = FindStuNoCount;
        }

        public BannerDTO getBanner() {
            return Banner;
        }

        public void setBanner(BannerDTO Banner) {
            this.Banner = Banner;
        }

        public String getNewTIcon() {
            return NewTIcon;
        }

        public void setNewTIcon(String NewTIcon) {
            this.NewTIcon = NewTIcon;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getNewBgImg() {
            return NewBgImg;
        }

        public void setNewBgImg(String NewBgImg) {
            this.NewBgImg = NewBgImg;
        }

        public PathologySpeedDTO getPathologySpeed() {
            return pathologySpeed;
        }

        public void setPathologySpeed(PathologySpeedDTO pathologySpeed) {
            this.pathologySpeed = pathologySpeed;
        }

        public String getSh611() {
            return Sh611;
        }

        public void setSh611(String Sh611) {
            this.Sh611 = Sh611;
        }

        public List<MessDTO> getMess() {
            // Returns the stored list itself, so adding or removing items through it changes this
            // bean.
            return Mess;
        }

        public void setMess(List<MessDTO> Mess) {
            // Stores the given reference without copying, so later changes to the caller's list
            // appear here; null is accepted.
            this.Mess = Mess;
        }

        public List<IconDTO> getIcon() {
            return Icon;
        }

        public void setIcon(List<IconDTO> Icon) {
            this.Icon = Icon;
        }

        public List<ProCateListDTO> getProCateList() {
            return ProCateList;
        }

        public void setProCateList(List<ProCateListDTO> ProCateList) {
            this.ProCateList = ProCateList;
        }

        public List<ServerCateListDTO> getServerCateList() {
            return ServerCateList;
        }

        public void setServerCateList(List<ServerCateListDTO> ServerCateList) {
            this.ServerCateList = ServerCateList;
        }

        public List<ActivityListDTO> getActivityList() {
            return ActivityList;
        }

        public void setActivityList(List<ActivityListDTO> ActivityList) {
            this.ActivityList = ActivityList;
        }

        public List<FindStuCateCountDTO> getFindStuCateCount() {
            return FindStuCateCount;
        }

        public void setFindStuCateCount(List<FindStuCateCountDTO> FindStuCateCount) {
            this.FindStuCateCount = FindStuCateCount;
        }

        public List<NewsListDTO> getNewsList() {
            return NewsList;
        }

        public void setNewsList(List<NewsListDTO> NewsList) {
            this.NewsList = NewsList;
        }

        /**
         * Three counters held as strings, so any sum or ratio needs parsing first. For example,
         * count "4" and ttotal "20" parse to 4 and 20; a null in either makes Integer.parseInt
         * throw.
         */
        public static class FindStuNoCountDTO implements Serializable {

            private String count;
            private String tcount;
            private String ttotal;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getTcount() {
                return tcount;
            }

            public void setTcount(String tcount) {
                this.tcount = tcount;
            }

            public String getTtotal() {
                return ttotal;
            }

            public void setTtotal(String ttotal) {
                this.ttotal = ttotal;
            }
        }

        /**
         * A single banner object, not a list. It has the same seven fields as ActivityListDTO but
         * is a separate type, so moving values between them means copying field by field.
         */
        public static class BannerDTO implements Serializable {
            /**
             * BannerId :
             * ImgUrl :
             * Mark :
             * ValueItem :
             * PageShow : Index
             * Del :
             * sort :
             */

            private String BannerId;
            private String ImgUrl;
            private String Mark;
            private String ValueItem;
            private String PageShow;
            private String Del;
            /**
             * Sorting on this string compares text: "10" comes before "9" unless both are parsed
             * to numbers first.
             */
            private String sort;

            public String getBannerId() {
                return BannerId;
            }

            public void setBannerId(String BannerId) {
                this.BannerId = BannerId;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getMark() {
                return Mark;
            }

            public void setMark(String Mark) {
                this.Mark = Mark;
            }

            public String getValueItem() {
                return ValueItem;
            }

            public void setValueItem(String ValueItem) {
                this.ValueItem = ValueItem;
            }

            public String getPageShow() {
                return PageShow;
            }

            public void setPageShow(String PageShow) {
                this.PageShow = PageShow;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }

        /**
         * Holds one record with an id, an order id, content, a creation time, a state and a view
         * count, all strings returned as stored.
         */
        public static class PathologySpeedDTO implements Serializable {

            private String TSpeedId;
            private String OrderID;
            private String Content;
            /**
             * Spelled CreteaTime in the field and both accessors, so callers must use
             * getCreteaTime and setCreteaTime.
             */
            private String CreteaTime;
            private String State;
            /**
             * A string count, so it must be parsed before comparing or adding.
             */
            private String Views;

            public String getTSpeedId() {
                return TSpeedId;
            }

            public void setTSpeedId(String TSpeedId) {
                this.TSpeedId = TSpeedId;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreteaTime() {
                return CreteaTime;
            }

            public void setCreteaTime(String CreteaTime) {
                this.CreteaTime = CreteaTime;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getViews() {
                return Views;
            }

            public void setViews(String Views) {
                this.Views = Views;
            }
        }

        /**
         * Each element of the Mess list pairs a value with a type and a display text. All three
         * are strings left unparsed, even when Val holds a number.
         */
        public static class MessDTO implements Serializable {
            /**
             * Val : 1.12
             * Type :
             * Text : 健康播报
             */

            private String Val;
            /**
             * Stored as free text; no code here limits it to known values.
             */
            private String Type;
            private String Text;

            public String getVal() {
                return Val;
            }

            public void setVal(String Val) {
                this.Val = Val;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }
        }

        /**
         * Wraps one icon link, so the Icon list keeps its entries in the order they were set.
         */
        public static class IconDTO implements Serializable {
            /**
             * IconUrl :
             */

            private String IconUrl;

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String IconUrl) {
                this.IconUrl = IconUrl;
            }
        }

        /**
         * One product category with id, name, icon and type strings; its order in ProCateList is
         * the order received.
         */
        public static class ProCateListDTO implements Serializable {
            /**
             * CategoryId :
             * CategoryName :
             * Icon :
             * CategoryType :
             */

            private String CategoryId;
            private String CategoryName;
            private String Icon;
            private String CategoryType;

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(String CategoryType) {
                this.CategoryType = CategoryType;
            }
        }

        /**
         * Has the same three category strings as ProCateListDTO plus SortName, but it is a
         * separate class, so one cannot stand in for the other.
         */
        public static class ServerCateListDTO implements Serializable {
            /**
             * CategoryName :
             * CategoryType :
             * CategoryId :
             * SortName :
             */

            private String CategoryName;
            private String CategoryType;
            private String CategoryId;
            private String SortName;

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

        /**
         * The same fields as BannerDTO, kept as a separate type used as the element type of
         * ActivityList.
         */
        public static class ActivityListDTO implements Serializable {
            /**
             * BannerId :
             * ImgUrl :
             * Mark :
             * ValueItem :
             * PageShow : Index
             * Del :
             * sort :
             */

            private String BannerId;
            private String ImgUrl;
            private String Mark;
            private String ValueItem;
            private String PageShow;
            private String Del;
            /**
             * Like BannerDTO.sort, this is text, so ordering by it without parsing puts "10"
             * before "9".
             */
            private String sort;

            public String getBannerId() {
                return BannerId;
            }

            public void setBannerId(String BannerId) {
                this.BannerId = BannerId;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getMark() {
                return Mark;
            }

            public void setMark(String Mark) {
                this.Mark = Mark;
            }

            public String getValueItem() {
                return ValueItem;
            }

            public void setValueItem(String ValueItem) {
                this.ValueItem = ValueItem;
            }

            public String getPageShow() {
                return PageShow;
            }

            public void setPageShow(String PageShow) {
                this.PageShow = PageShow;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }
        }

        /**
         * A per-category row with a name, a HelpNameId, StuName and two string counters.
         */
        public static class FindStuCateCountDTO implements Serializable {

            private String Name;
            private String HelpNameId;
            private String StuName;
            /**
             * Together with total, any difference or ratio needs both parsed first: "10" and "3"
             * give 10 and 3, and a null or empty string makes Integer.parseInt throw.
             */
            private String nohelpcount;
            private String total;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getHelpNameId() {
                return HelpNameId;
            }

            public void setHelpNameId(String HelpNameId) {
                this.HelpNameId = HelpNameId;
            }

            public String getStuName() {
                return StuName;
            }

            public void setStuName(String StuName) {
                this.StuName = StuName;
            }

            public String getNohelpcount() {
                return nohelpcount;
            }

            public void setNohelpcount(String nohelpcount) {
                this.nohelpcount = nohelpcount;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

        }

        /**
         * One news item: ids, text, media links, counts and time as strings, with an optional
         * UserInfoDTO and TypeInfoDTO. NewCate and CateName are separate from NewTypeId and
         * TypeInfo, and nothing here keeps them in step.
         */
        public static class NewsListDTO implements Serializable {

            private String NewcontentId;
            /**
             * May be null, in which case getUserInfo().getUserNick() throws NullPointerException;
             * test it before reading.
             */
            private UserInfoDTO UserInfo;
            private String NewTypeId;
            /**
             * Price as text, returned unparsed; callers doing arithmetic must parse it and handle
             * null.
             */
            private String Newpayprice;
            private String NewContent;
            private String UserId;
            /**
             * String counters such as this and NewShowCount are never parsed here; compare them
             * numerically only after conversion.
             */
            private String CommCount;
            private String NewImagesUrl;
            private String NewVideoUrl;
            private String NewShowCount;
            private String SendCreateTime;
            /**
             * May be null like UserInfo; getTypeInfo returns it unchecked.
             */
            private TypeInfoDTO TypeInfo;
            private String NewName; //标题
            private String NewCate; //类型Id
            private String CateName; //类型名字

            public String getNewcontentId() {
                return NewcontentId;
            }

            public void setNewcontentId(String NewcontentId) {
                this.NewcontentId = NewcontentId;
            }

            public String getNewName() {
                return NewName;
            }

            public void setNewName(String newName) {
                NewName = newName;
            }

            public String getNewCate() {
                return NewCate;
            }

            public void setNewCate(String newCate) {
                NewCate = newCate;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getNewImagesUrl() {
                return NewImagesUrl;
            }

            public void setNewImagesUrl(String newImagesUrl) {
                NewImagesUrl = newImagesUrl;
            }

            public String getNewShowCount() {
                return NewShowCount;
            }

            public void setNewShowCount(String newShowCount) {
                NewShowCount = newShowCount;
            }

            public String getSendCreateTime() {
                return SendCreateTime;
            }

            public void setSendCreateTime(String sendCreateTime) {
                SendCreateTime = sendCreateTime;
            }

            public String getNewTypeId() {
                return NewTypeId;
            }

            public void setNewTypeId(String NewTypeId) {
                this.NewTypeId = NewTypeId;
            }

            public String getNewpayprice() {
                return Newpayprice;
            }

            public void setNewpayprice(String Newpayprice) {
                this.Newpayprice = Newpayprice;
            }

            public String getNewContent() {
                return NewContent;
            }

            public void setNewContent(String NewContent) {
                this.NewContent = NewContent;
            }

            public String getNewVideoUrl() {
                return NewVideoUrl;
            }

            public void setNewVideoUrl(String NewVideoUrl) {
                this.NewVideoUrl = NewVideoUrl;
            }

            public UserInfoDTO getUserInfo() {
                return UserInfo;
            }

            public void setUserInfo(UserInfoDTO UserInfo) {
                this.UserInfo = UserInfo;
            }

            public String getCommCount() {
                return CommCount;
            }

            public void setCommCount(String CommCount) {
                this.CommCount = CommCount;
            }

            public TypeInfoDTO getTypeInfo() {
                return TypeInfo;
            }

            public void setTypeInfo(TypeInfoDTO TypeInfo) {
                this.TypeInfo = TypeInfo;
            }


            public String getCateName() {
                return CateName;
            }

            public void setCateName(String cateName) {
                CateName = cateName;
            }

            /**
             * Poster details for one news item. UserSex is a String here, while MyUserBean keeps
             * it as an int, and no code converts between the two.
             */
            public static class UserInfoDTO implements Serializable {

                private String UserPic;
                private String UserSex;
                private String UserNick;

                public String getUserPic() {
                    return UserPic;
                }

                public void setUserPic(String UserPic) {
                    this.UserPic = UserPic;
                }

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }

                public String getUserSex() {
                    return UserSex;
                }

                public void setUserSex(String userSex) {
                    UserSex = userSex;
                }
            }

            /**
             * Wraps a single NewTypeName string, reached through NewsListDTO.getTypeInfo.
             */
            public static class TypeInfoDTO implements Serializable {

                private String NewTypeName;

                public String getNewTypeName() {
                    return NewTypeName;
                }

                public void setNewTypeName(String NewTypeName) {
                    this.NewTypeName = NewTypeName;
                }
            }
        }
    }
}
