/*
 * Describes one help request: ids, title, text, image, location, status, OutIntegral and HelpType,
 * plus the requester's UserInfoBean and a UserList of UserListBean entries. Unlike the response
 * beans beside it, it does not extend Result. Several counters and ratings have getters only, and
 * getHelpTypeText turns HelpType into a display label. The nested UserListBean has its own
 * UserInfoBean type with the same fields as the outer one, so neither type can be assigned to the
 * other.
 */
package com.dormerio.bean;

import java.util.List;

public class AnswerBean {
    private String HelpId;
    private String UserId;
    private String HelpNameId;
    private String CateName;
    /**
     * HelpNumber, Evaluate, IsHelp and ResponderEvaluate have getters but no setters, so this
     * class only reads them; when unset they are 0.
     */
    private int HelpNumber;
    private int Evaluate;
    private int IsHelp;
    private int ResponderEvaluate;
    private String OutIntegral;
    private String WhoHelpUserid;
    private String Title;
    private int HelpType;
    private String ImgUrl;
    private String Text;
    private int Status;
    private String CreateTime;
    private String Province;
    private String City;
    private String Area;
    /**
     * Typed as Object, so any value may be stored, and callers must check its runtime type before
     * use. AnswerBean.UserInfoBean has its own String Company field, separate from this one.
     */
    private Object Company;
    private String Adress;
    private UserInfoBean UserInfo;

    private String StatusName;

    public int getHelpNumber() {
        return HelpNumber;
    }

    /**
     * Returns the lowercase field type, not HelpType; they are separate fields, and type has no
     * setter.
     */
    public int getType() {
        return type;
    }

    private int type;


    public int getResponderEvaluate() {
        return ResponderEvaluate;
    }

    public String getWhoHelpUserid() {
        return WhoHelpUserid;
    }

    public int getIsHelp() {
        return IsHelp;
    }

    public int getEvaluate() {
        return Evaluate;
    }

    public String getHelpId() {
        return HelpId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOutIntegral() {
        return OutIntegral;
    }

    public void setOutIntegral(String OutIntegral) {
        this.OutIntegral = OutIntegral;
    }

    public int getHelpType() {
        return HelpType;
    }

    public String getHelpTypeText() {
        // 0 maps to 线上指导 (online guidance), and every other value, 1 or -1 alike, maps to 现场指导
        // (on-site guidance), so an unset field (0) reads as online.
        return HelpType == 0 ? "线上指导" : "现场指导";
    }


    public void setHelpType(int helpType) {
        HelpType = helpType;
    }

    public String getHelpNameId() {
        return HelpNameId;
    }

    public void setHelpNameId(String helpNameId) {
        HelpNameId = helpNameId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    /**
     * Returns whatever object was stored; no conversion to String happens here.
     */
    public Object getCompany() {
        return Company;
    }

    public void setCompany(Object Company) {
        this.Company = Company;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String CateName) {
        this.CateName = CateName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getAdress() {
        return Adress;
    }

    public void setAdress(String Adress) {
        this.Adress = Adress;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean. null
     * means no list was set, which differs from an empty list.
     */
    public List<UserListBean> getUserList() {
        return UserList;
    }

    public void setUserList(List<UserListBean> userList) {
        UserList = userList;
    }

    /**
     * Declared after its accessors; in Java the position of a field declaration does not affect
     * access from methods, so this placement changes nothing.
     */
    private List<UserListBean> UserList;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    /**
     * Profile attached to the request through the UserInfo field; it is a distinct class from
     * UserListBean.UserInfoBean.
     */
    public static class UserInfoBean {
        private String UserPic;
        private String SeekhlepNum;
        private String UserNick;
        /**
         * An int with no mapping defined here; 0 is also the value when unset.
         */
        private int UserSex;
        private String Company;

        public String getUserPic() {
            return UserPic;
        }

        public void setUserPic(String UserPic) {
            this.UserPic = UserPic;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }

        public int getUserSex() {
            return UserSex;
        }

        public void setUserSex(int UserSex) {
            this.UserSex = UserSex;
        }

        public String getSeekhlepNum() {
            return SeekhlepNum;
        }

        public void setSeekhlepNum(String SeekhlepNum) {
            this.SeekhlepNum = SeekhlepNum;
        }
    }

    /**
     * One entry of UserList: message and help ids, HelpUserId, help start, end and overall times,
     * answer content, a delete mark and a profile. Times and Type are Strings, so ordering or
     * comparing them is left to the caller.
     */
    public static class UserListBean {
        private String MessageId;
        private String Type;
        private String HelpId;
        private String HelpUserId;
        private String HelpTime;
        private String HelpEndTime;
        private String HelpStartTime;
        private String HelpAnswerContent;

        /**
         * Inside UserListBean the simple name UserInfoBean resolves to the nested
         * UserListBean.UserInfoBean, not AnswerBean.UserInfoBean, so a profile of the outer type
         * cannot be passed to setUserInfo.
         */
        private UserInfoBean UserInfo;
        /**
         * DelMark is a plain String; its value is not checked here.
         */
        private String DelMark;

        public String getMessageId() {
            return MessageId;
        }

        public void setMessageId(String MessageId) {
            this.MessageId = MessageId;
        }

        public String getHelpId() {
            return HelpId;
        }

        public void setHelpId(String HelpId) {
            this.HelpId = HelpId;
        }

        public String getHelpUserId() {
            return HelpUserId;
        }

        public void setHelpUserId(String HelpUserId) {
            this.HelpUserId = HelpUserId;
        }

        public String getHelpStartTime() {
            return HelpStartTime;
        }

        public void setHelpStartTime(String s) {
            this.HelpStartTime = s;
        }

        public String getHelpEndTime() {
            return HelpEndTime;
        }

        public void setHelpEndTime(String s) {
            this.HelpEndTime = s;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getHelpTime() {
            return HelpTime;
        }

        public void setHelpTime(String HelpTime) {
            this.HelpTime = HelpTime;
        }

        public String getDelMark() {
            return DelMark;
        }

        public void setDelMark(String s) {
            this.DelMark = s;
        }

        public String getHelpAnswerContent() {
            return HelpAnswerContent;
        }

        public void setHelpAnswerContent(String s) {
            this.HelpAnswerContent = s;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        /**
         * Has the same fields as AnswerBean.UserInfoBean but is a separate class, so moving a
         * profile between them means copying field by field.
         */
        public static class UserInfoBean {
            private String UserPic;
            private String SeekhlepNum;
            private String UserNick;
            private int UserSex;
            private String Company;

            public String getUserPic() {
                return UserPic;
            }

            public void setUserPic(String UserPic) {
                this.UserPic = UserPic;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getUserNick() {
                return UserNick;
            }

            public void setUserNick(String UserNick) {
                this.UserNick = UserNick;
            }

            public int getUserSex() {
                return UserSex;
            }

            public void setUserSex(int UserSex) {
                this.UserSex = UserSex;
            }

            public String getSeekhlepNum() {
                return SeekhlepNum;
            }

            public void setSeekhlepNum(String SeekhlepNum) {
                this.SeekhlepNum = SeekhlepNum;
            }
        }
    }
}
