/*
 * Models a response whose List is a single ListBean wrapping ExperienceList, a list of
 * ExperienceListBean entries. Each entry carries text fields, an int IsGood, a UserNickBean with
 * nick, picture and sex, and ReList, a list of ReListBean replies. Each reply holds SendUserBean
 * and ToUserBean objects that carry only a nick. Two methods compute anything: isGood turns IsGood
 * into a boolean, and isReMess tests ToUserId with Android's TextUtils. A reply's nick is reached
 * by getList().getExperienceList().get(i).getReList().get(j).getSendUser().getUserNick(), and
 * every step may return null.
 */
package com.dormerio.bean;

import android.text.TextUtils;

import java.util.List;

public class ImpactExperienceBean extends Result {


    /**
     * Here List is one ListBean object, not a java.util.List of them. The field still shares its
     * name with the imported type, which Java separates by context.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<ExperienceListBean> ExperienceList;

        public List<ExperienceListBean> getExperienceList() {
            return ExperienceList;
        }

        public void setExperienceList(List<ExperienceListBean> ExperienceList) {
            this.ExperienceList = ExperienceList;
        }



        /**
         * One entry. Every field is a String except IsGood (an int, 0 when absent), ReList and
         * UserNick.
         */
        public static class ExperienceListBean {
            private String SciExperienceId;
            private String SciId;
            private String UserId;
            private String SciCateId;
            private String FirstInstance;
            private String ReceptionCycle;
            private String Hit;
            private String Create_Time;
            /**
             * Read by isGood. As a primitive it defaults to 0, which isGood reports as false.
             */
            private int IsGood;
            private String Content;
            private String Del;
            /**
             * A String separate from IsGood. getGood returns this text, and isGood never looks at
             * it.
             */
            private String Good;
            private List<ReListBean> ReList;
            private String Price;
            /**
             * An object, not a String, despite its name. getUserNick() on the entry returns a
             * UserNickBean whose own getUserNick() gives the text, so the nick is
             * entry.getUserNick().getUserNick().
             */
            private UserNickBean UserNick;

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public UserNickBean getUserNick() {
                return UserNick;
            }

            public void setUserNick(UserNickBean userNick) {
                UserNick = userNick;
            }

            /**
             * True only when IsGood is exactly 2; 0, 1 or any other number gives false.
             */
            public boolean isGood() {
                return IsGood == 2;
            }

            public int getIsGood() {
                return IsGood;
            }

            public void setIsGood(int isGood) {
                IsGood = isGood;
            }

            public String getSciExperienceId() {
                return SciExperienceId;
            }

            public void setSciExperienceId(String sciExperienceId) {
                SciExperienceId = sciExperienceId;
            }

            public String getSciId() {
                return SciId;
            }

            public void setSciId(String sciId) {
                SciId = sciId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getSciCateId() {
                return SciCateId;
            }

            public void setSciCateId(String sciCateId) {
                SciCateId = sciCateId;
            }

            public String getFirstInstance() {
                return FirstInstance;
            }

            public void setFirstInstance(String firstInstance) {
                FirstInstance = firstInstance;
            }

            public String getReceptionCycle() {
                return ReceptionCycle;
            }

            public void setReceptionCycle(String receptionCycle) {
                ReceptionCycle = receptionCycle;
            }

            public String getHit() {
                return Hit;
            }

            public void setHit(String Hit) {
                this.Hit = Hit;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getGood() {
                return Good;
            }

            public void setGood(String Good) {
                this.Good = Good;
            }

            public List<ReListBean> getReList() {
                return ReList;
            }

            public void setReList(List<ReListBean> ReList) {
                this.ReList = ReList;
            }

            /**
             * One reply attached to an entry through ReList. Its ToUserId drives isReMess.
             */
            public static class ReListBean {
                private String SciReId;
                private String SciExperienceId;
                private String UserId;
                private String Content;
                private String Tid;
                private String ToUserId;
                private SendUserBean SendUser;
                private ToUserBean ToUser;

                /**
                 * Checks emptiness before equals, so a null ToUserId returns false instead of
                 * throwing, and TextUtils.isEmpty also treats "" as empty. Traced cases: null
                 * gives false, "" gives false, "0" gives false and "12" gives true. " " and "00"
                 * also give true, because only the exact string "0" is excluded.
                 */
                public boolean isReMess() {//是否回复某个用户
                    return !TextUtils.isEmpty(ToUserId) && !ToUserId.equals("0");
                }

                public String getSciReId() {
                    return SciReId;
                }

                public void setSciReId(String sciReId) {
                    SciReId = sciReId;
                }

                public String getSciExperienceId() {
                    return SciExperienceId;
                }

                public void setSciExperienceId(String sciExperienceId) {
                    SciExperienceId = sciExperienceId;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String userId) {
                    UserId = userId;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String content) {
                    Content = content;
                }

                public String getTid() {
                    return Tid;
                }

                public void setTid(String tid) {
                    Tid = tid;
                }

                public String getToUserId() {
                    return ToUserId;
                }

                public void setToUserId(String toUserId) {
                    ToUserId = toUserId;
                }

                public SendUserBean getSendUser() {
                    return SendUser;
                }

                public void setSendUser(SendUserBean sendUser) {
                    SendUser = sendUser;
                }

                public ToUserBean getToUser() {
                    return ToUser;
                }

                public void setToUser(ToUserBean toUser) {
                    ToUser = toUser;
                }

                /**
                 * SendUserBean and ToUserBean have the same shape, one nick String each, but they
                 * are separate types, so an instance of one can't be stored in a field of the
                 * other.
                 */
                public static class SendUserBean {
                    private String UserNick;

                    public String getUserNick() {
                        return UserNick;
                    }

                    public void setUserNick(String userNick) {
                        UserNick = userNick;
                    }
                }

                public static class ToUserBean {
                    private String UserNick;

                    public String getUserNick() {
                        return UserNick;
                    }

                    public void setUserNick(String userNick) {
                        UserNick = userNick;
                    }
                }
            }

            /**
             * Details of the entry's poster. UserSex is an int and reads 0 when absent, while
             * UserNick and UserPic read null.
             */
            public static class UserNickBean {
                private String UserNick;
                private String UserPic;
                private int UserSex;

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String userNick) {
                    UserNick = userNick;
                }

                public String getUserPic() {
                    return UserPic;
                }

                public void setUserPic(String userPic) {
                    UserPic = userPic;
                }

                public int getUserSex() {
                    return UserSex;
                }

                public void setUserSex(int userSex) {
                    UserSex = userSex;
                }
            }
        }
    }
}
