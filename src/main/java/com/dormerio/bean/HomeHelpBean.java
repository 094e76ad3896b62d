/*
 * Carries help-related home data on top of Result. It holds the user's own help entries and their
 * count, three totals, a points ranking with nested user info, per-category counts and a list of
 * recent help records. Some parts have setters and some only getters, and nothing is derived. Each
 * value reads exactly as it was set, and counts are text the caller must parse.
 */
package com.dormerio.bean;

import java.util.List;

public class HomeHelpBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Exposes getters only, with no constructor or setter, so outside code cannot set these
     * fields. All five read null until filled without an accessor.
     */
    public static class MyHelpBean {

        private String CateName;
        private String count;
        private String UserId;
        private String HelpNameId;
        private String createtime;

        public String getCateName() {
            return CateName;
        }

        public String getCount() {
            return count;
        }

        public String getHelpNameId() {
            return HelpNameId;
        }

        public String getUserId() {
            return UserId;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    public static class ListBean {
        /**
         * MyHelp and MyHelpcount have getters but no setters, so they are read-only through this
         * API, unlike count, tcount and ttotal below.
         */
        private List<MyHelpBean> MyHelp;

        public List<MyHelpBean> getMyHelp() {
            return MyHelp;
        }

        public String getMyHelpcount() {
            return MyHelpcount;
        }

        /**
         * Declared after its getter, which Java allows because field order does not limit access
         * from methods. MyHelpcount is not computed from the size of MyHelp, so the two can
         * disagree.
         */
        private String MyHelpcount;
        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        private String tcount;

        public String getTcount() {
            return tcount;
        }

        public void setTcount(String tcount) {
            this.tcount = tcount;
        }

        private String ttotal;

        public String getTtotal() {
            return ttotal;
        }

        public void setTtotal(String ttotal) {
            this.ttotal = ttotal;
        }

        /**
         * The three lists are independent. Nothing links a NewList entry's HelpNameId to a
         * DataList row beyond the two holding equal text.
         */
        private List<RankingListBean> RankingList;

        private List<DataListBean> DataList;

        private List<NewListBean> NewList;

        public List<RankingListBean> getRankingList() {
            return RankingList;
        }

        public void setRankingList(List<RankingListBean> RankingList) {
            this.RankingList = RankingList;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public List<NewListBean> getNewList() {
            return NewList;
        }

        public void setNewList(List<NewListBean> NewList) {
            this.NewList = NewList;
        }

        /**
         * One ranking row, with IntegralNums held as a String. Comparing two rows as text puts "9"
         * after "10", so numeric order needs parsing first.
         */
        public static class RankingListBean {
            private String IntegralNums;
            private String UserId;

            /**
             * Stays null when never set, so a chain such as getUserInfo().getUserNick() needs a
             * null check on the first call.
             */
            private UserInfoBean UserInfo;

            public String getIntegralNums() {
                return IntegralNums;
            }

            public void setIntegralNums(String IntegralNums) {
                this.IntegralNums = IntegralNums;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public UserInfoBean getUserInfo() {
                return UserInfo;
            }

            public void setUserInfo(UserInfoBean UserInfo) {
                this.UserInfo = UserInfo;
            }

            public static class UserInfoBean {
                private String UserNick;
                private String Specialty;
                /**
                 * UserSex has a getter but no setter, and reads 0 until filled without an
                 * accessor.
                 */
                private int UserSex;
                private String UserPic;

                public int getUserSex() {
                    return UserSex;
                }

                public String getUserPic() {
                    return UserPic;
                }

                /**
                 * Assigns without this. because the lowercase parameter userpic does not shadow
                 * UserPic.
                 */
                public void setUserPic(String userpic) {
                    UserPic = userpic;
                }

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }

                public String getSpecialty() {
                    return Specialty;
                }

                public void setSpecialty(String Specialty) {
                    this.Specialty = Specialty;
                }
            }
        }

        /**
         * Same fields as the per-category count beans in HomeBean and HomeDataBean, kept as its
         * own type, with nohelpcount and total as Strings.
         */
        public static class DataListBean {
            private String Name;
            private String HelpNameId;
            private String StuName;
            private String nohelpcount;
            private String total;//总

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

            public void setStuName(String stuName) {
                StuName = stuName;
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
         * Every field, Status included, is a String. The caller decides how to compare or branch
         * on Status, since nothing here restricts its values.
         */
        public static class NewListBean {
            private String HelpId;
            private String HelpNameId;
            private String WhoHelpUserid;
            private String Status;
            private String Title;

            public String getHelpId() {
                return HelpId;
            }

            public void setHelpId(String HelpId) {
                this.HelpId = HelpId;
            }

            public String getHelpNameId() {
                return HelpNameId;
            }

            public void setHelpNameId(String HelpNameId) {
                this.HelpNameId = HelpNameId;
            }

            public String getWhoHelpUserid() {
                return WhoHelpUserid;
            }

            public void setWhoHelpUserid(String WhoHelpUserid) {
                this.WhoHelpUserid = WhoHelpUserid;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }
    }
}
