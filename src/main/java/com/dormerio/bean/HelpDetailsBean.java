/*
 * Holds the detail view of one help request. The result's List is a single ListBean, not a
 * collection, and its item field holds everything. The item carries the request's text fields,
 * location, reward string, status and type numbers, an owner profile, a SignRow profile, a
 * helptimes range and a HelpUserList of helpers, each helper with a period and a profile. Two
 * kinds of method compute display text instead of returning a field: getHelpType maps the int to a
 * label, and the time-range getters cut each timestamp at its first space. Many fields have
 * getters but no setters, so only code that writes the field directly can fill them.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpDetailsBean extends Result {

    /**
     * Despite its name, this holds one ListBean. Read the detail as getList().getItem(), and
     * either step may return null.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        /**
         * Fields here are declared between and after their accessors rather than at the top;
         * declaration order has no effect on behavior.
         */
        public static class ItemBean {

            public String getImgUrl() {
                return ImgUrl;
            }

            /**
             * ImgUrl, WhoHelpUserid, ResponderEvaluate, Evaluate, SignRow, helptimes and IsHelp
             * have getters but no setters. Each stays null or 0 unless set directly.
             */
            private String ImgUrl;

            public String getVideoUrl() {
                return VideoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                VideoUrl = videoUrl;
            }

            private String VideoUrl;

            public String getWhoHelpUserid() {
                return WhoHelpUserid;
            }

            private String WhoHelpUserid;

            public int getResponderEvaluate() {
                return ResponderEvaluate;
            }

            /**
             * ResponderEvaluate and Evaluate are separate ints, both 0 until set; no method here
             * combines or compares them.
             */
            private int ResponderEvaluate;

            public int getEvaluate() {
                return Evaluate;
            }

            private int Evaluate;

            public SignRowBean getSignRow() {
                return SignRow;
            }

            private SignRowBean SignRow;

            public HelptimesBean getHelptimes() {
                return helptimes;
            }

            public int getIsHelp() {
                return IsHelp;
            }

            private HelptimesBean helptimes;
            private int IsHelp;
            /**
             * Written as an int through setHelpType but read back only as text through
             * getHelpType, so no getter returns the stored number.
             */
            private int HelpType;
            private String HelpNameId;
            /**
             * Status is a plain int with a getter and setter; nothing here maps its values to
             * text.
             */
            private int Status;
            private String Province;
            private String City;
            private String Area;
            /**
             * Typed Object, so it can hold any value, unlike the String Company fields in the
             * nested profiles. Callers must check its type before casting.
             */
            private Object Company;
            private String Title;
            private String Text;
            /**
             * CreateTime is a String passed through as is; unlike the help periods, it is never
             * split or formatted.
             */
            private String CreateTime;
            private String UserId;
            /**
             * Kept as a String, so any arithmetic on it needs parsing by the caller.
             */
            private String OutIntegral;


            private UserInfoBean UserInfo;
            private String CateName;

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

            /**
             * StatusName is a separate String with its own setter. Nothing here derives it from
             * the int Status, so the two can disagree.
             */
            private String StatusName;
            private String Adress;

            public List<HelpUserListBean> getHelpUserList() {
                return HelpUserList;
            }

            public void setHelpUserList(List<HelpUserListBean> helpUserList) {
                HelpUserList = helpUserList;
            }

            /**
             * Null until setHelpUserList runs. Each entry carries its own UserInfoBeanX, separate
             * from the item's owner UserInfoBean.
             */
            private List<HelpUserListBean> HelpUserList;


            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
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

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getOutIntegral() {
                return OutIntegral;
            }

            public void setOutIntegral(String outIntegral) {
                OutIntegral = outIntegral;
            }

            // Type 1 is on-site guidance, anything else is online guidance
            public String getHelpType() {
                return HelpType == 1 ? "现场指导" : "线上指导";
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

            public void setStatus(int status) {
                Status = status;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }

            public Object getCompany() {
                return Company;
            }

            public void setCompany(Object company) {
                Company = company;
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

            public void setCateName(String cateName) {
                CateName = cateName;
            }

            public String getAdress() {
                return Adress;
            }

            public void setAdress(String adress) {
                Adress = adress;
            }

            /**
             * One helper's entry: period strings, helper id, a Type int, the help id and a
             * profile. Type has a getter and setter, but the two times have only getters.
             */
            public static class HelpUserListBean {
                private String HelpEndTime;
                private String HelpUserId;
                /**
                 * Typed UserInfoBeanX, a different class from the item's UserInfoBean even though
                 * both hold a nickname and picture.
                 */
                private UserInfoBeanX UserInfo;
                private String HelpId;
                private int Type;
                private String HelpStartTime;

                // Date parts only, e.g. "帮助时间 <start> 至 <end>"
                public String getTime() {
                    // Needs both times to be non-null, or split throws NullPointerException. A
                    // time with no space is used whole, since split then returns one element.
                    // Trace: start "A B" and end "C D" give "帮助时间 A 至 C".
                    return "帮助时间 " + HelpStartTime.split(" ")[0] + " 至 " + HelpEndTime.split(" ")[0];
                }

                public String getHelpStartTime() {
                    return HelpStartTime;
                }
                public String getHelpEndTime() {
                    return HelpEndTime;
                }


                public String getHelpUserId() {
                    return HelpUserId;
                }

                public void setHelpUserId(String HelpUserId) {
                    this.HelpUserId = HelpUserId;
                }


                public String getHelpId() {
                    return HelpId;
                }

                public void setHelpId(String HelpId) {
                    this.HelpId = HelpId;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public UserInfoBeanX getUserInfo() {
                    return UserInfo;
                }

                public void setUserInfo(UserInfoBeanX UserInfo) {
                    this.UserInfo = UserInfo;
                }


                /**
                 * Helper profile with background, nickname, sex, birthday, company, specialty and
                 * picture. Only UserPic and UserNick have setters; the rest are read-only here.
                 */
                public static class UserInfoBeanX {
                    private String Background;
                    private String UserNick;
                    private int UserSex;
                    private int UserBirthday;
                    private String Company;

                    public String getSpecialty() {
                        return Specialty;
                    }

                    private String Specialty;


                    private String UserPic;

                    public String getBackground() {
                        return Background;
                    }

                    public int getUserBirthday() {
                        return UserBirthday;
                    }

                    public int getUserSex() {
                        return UserSex;
                    }

                    public String getUserPic() {
                        return UserPic;
                    }

                    public void setUserPic(String userPic) {
                        UserPic = userPic;
                    }

                    public String getUserNick() {
                        return UserNick;
                    }

                    public void setUserNick(String UserNick) {
                        this.UserNick = UserNick;
                    }

                    public String getCompany() {
                        return Company;
                    }
                }
            }

            /**
             * A single start and end pair held once on the item, separate from the per-helper
             * periods in HelpUserList. It has only getters.
             */
            public static class HelptimesBean {
                /**
                 * Both times come back unchanged from their getters; only getHelpTime trims them.
                 */
                private String HelpStartTime;
                private String HelpEndTime;

                public String getHelpStartTime() {
                    return HelpStartTime;
                }

                public String getHelpEndTime() {
                    return HelpEndTime;
                }

                // Date parts only, e.g. "帮助时间 <start> 至 <end>"
                public String getHelpTime() {
                    // Uses the same formatting as HelpUserListBean.getTime, so a null start or end
                    // throws NullPointerException. A change to one format needs the same change in
                    // the other to keep them matching.
                    return "帮助时间 " + HelpStartTime.split(" ")[0] + " 至 " + HelpEndTime.split(" ")[0];
                }
            }

            /**
             * Owner profile with company, a SeekhlepNum string, mobile, nickname, sex and picture.
             * UserMobile is the only field with a getter and no setter.
             */
            public static class UserInfoBean {
                private String Company;
                private String SeekhlepNum;
                private String UserMobile;
                private String UserNick;
                private int UserSex;

                public String getUserMobile() {
                    return UserMobile;
                }

                private String UserPic;


                public String getUserPic() {
                    return UserPic;
                }

                public void setUserPic(String userPic) {
                    UserPic = userPic;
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


            /**
             * Read-only profile: all nine fields have getters and none has a setter, so an
             * instance built with new stays all null and 0.
             */
            public static class SignRowBean {
                private String Specialty;
                private String Company;
                private String UserNick;
                private String UserPic;
                private String UserMobile;
                private String Background;
                private String UserId;
                private int UserBirthday;
                private int UserSex;

                public int getUserBirthday() {
                    return UserBirthday;
                }

                public String getUserId() {
                    return UserId;
                }

                public String getUserPic() {
                    return UserPic;
                }

                public String getCompany() {
                    return Company;
                }

                public String getUserNick() {
                    return UserNick;
                }

                public int getUserSex() {
                    return UserSex;
                }

                public String getSpecialty() {
                    return Specialty;
                }

                public String getUserMobile() {
                    return UserMobile;
                }

                public String getBackground() {
                    return Background;
                }


            }

        }
    }
}
