/*
 * Holds one circle's detail record as a tree of getter/setter objects: the top class extends
 * Result and wraps a ListBean, which wraps a single RowBean. The RowBean carries the record's
 * fields plus a list of member entries and a list of about entries, and each entry has its own
 * user info object. Every nested reference stays null until its setter runs, so whatever fills the
 * tree must set each level before anything reads below it. Apart from getDistance, every accessor
 * only reads or writes its own field, so values pass through unchanged. getDistance is the one
 * derived value: it turns the stored double into text truncated to two decimals.
 */
package com.dormerio.bean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class CircleDetailsBean extends Result {

     /**
      * The field named List holds one ListBean, not a collection. Java keeps variable names and
      * type names apart, so this field does not hide the imported java.util.List that RowBean uses
      * as a type.
      */
     private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Single-row wrapper that carries exactly one RowBean, so callers reach the record through
     * getList().getRow(). Either step returns null until its setter has run.
     */
    public static class ListBean {

        private RowBean Row;

        public RowBean getRow() {
            return Row;
        }

        public void setRow(RowBean Row) {
            this.Row = Row;
        }

        /**
         * Most values here are text, including the coordinates and the creation time, so any
         * numeric use needs parsing by the caller. IsInser, Distance and membercount are
         * primitives and read as 0 when never set.
         */
        public static class RowBean {

            private String Lid;
            private String CircleId;
            private String Type;
            private String Cate;
            private String CircleName;
            private String Address;
            /**
             * Longitude and Latitude are strings, so they come back exactly as stored and are
             * never checked for range or format.
             */
            private String Longitude;
            private String Latitude;
            private String Icon;
            private String UserId;
            private String Content;
            private String Create_Time;
            private String State;
            private int IsInser;
            /**
             * Stored as a double, but getDistance exposes it as formatted text, so the setter and
             * getter have different types and there is no getter for the raw number.
             */
            private double Distance;
            private int membercount;
            /**
             * Both lists stay null until set, so iteration needs a null check first. The setters
             * keep the given list reference, so changes made through the caller's list show up
             * here too.
             */
            private List<MemberlistBean> memberlist;
            private List<AboutlistBean> aboutlist;
            private String Infocate;

            public String getLid() {
                return Lid;
            }

            public void setLid(String Lid) {
                this.Lid = Lid;
            }

            public String getInfocate() {
                return Infocate;
            }

            /**
             * The parameter differs from the field only in case, so the plain assignment writes
             * the field without needing this.
             */
            public void setInfocate(String infocate) {
                Infocate = infocate;
            }

            public String getCircleId() {
                return CircleId;
            }

            public void setCircleId(String CircleId) {
                this.CircleId = CircleId;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getCate() {
                return Cate;
            }

            public void setCate(String Cate) {
                this.Cate = Cate;
            }

            public String getCircleName() {
                return CircleName;
            }

            public void setCircleName(String CircleName) {
                this.CircleName = CircleName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public int getIsInser() {
                return IsInser;
            }

            public void setIsInser(int IsInser) {
                this.IsInser = IsInser;
            }

            /**
             * Truncates toward zero at two decimals through BigDecimal, converts back to double,
             * then pads to exactly two decimals. For example, 3.4567 gives "3.45", 2.0 gives
             * "2.00", 0.009 gives "0.00", -1.239 gives "-1.23", and a never-set field gives
             * "0.00".
             */
            public String getDistance() {
                // Distance cut down to two decimals, always shown with two digits
                DecimalFormat decimalFormat=new DecimalFormat("0.00");
                // BigDecimal.valueOf(double) throws NumberFormatException when Distance is NaN or
                // infinite, so such values fail here instead of printing.
                BigDecimal decimal = BigDecimal.valueOf(Distance);
                // ROUND_DOWN drops the extra digits instead of rounding, so 3.459 becomes 3.45
                // rather than 3.46. valueOf starts from the double's shortest decimal text, so 0.1
                // stays 0.1 rather than its long binary expansion.
                decimal = decimal.setScale(2,BigDecimal.ROUND_DOWN);
                // The double handed to the formatter is already cut to two decimals, so the
                // pattern mostly pads, for example turning 2.5 into "2.50".
                double df = decimal.doubleValue();
                // The pattern has no grouping, so 12345.678 prints as "12345.67". The decimal
                // separator comes from the default locale, so some locales print a comma instead
                // of a point.
                return decimalFormat.format(df);
            }

            /**
             * Accepts any double. NaN or infinity is stored here without complaint and only fails
             * later, inside getDistance.
             */
            public void setDistance(double Distance) {
                this.Distance = Distance;
            }

            public int getMembercount() {
                return membercount;
            }

            public void setMembercount(int membercount) {
                this.membercount = membercount;
            }

            public List<MemberlistBean> getMemberlist() {
                return memberlist;
            }

            public void setMemberlist(List<MemberlistBean> memberlist) {
                this.memberlist = memberlist;
            }

            public List<AboutlistBean> getAboutlist() {
                return aboutlist;
            }

            public void setAboutlist(List<AboutlistBean> aboutlist) {
                this.aboutlist = aboutlist;
            }

            /**
             * Member entry. IsCircle is an int here, while CircleMemberBean keeps IsCircle as a
             * String, so values from the two beans need conversion before they can be compared.
             */
            public static class MemberlistBean {

                private String MemberId;
                private String UserId;
                private String CircleId;
                private int IsCircle;
                private String Create_Time;
                /**
                 * Stays null until setUserInfo runs, so getUserInfo().getUserPic() needs a null
                 * check for entries that carry no user info.
                 */
                private UserInfoBean UserInfo;

                public UserInfoBean getUserInfo() {
                    return UserInfo;
                }

                public void setUserInfo(UserInfoBean UserInfo) {
                    this.UserInfo = UserInfo;
                }

                public String getMemberId() {
                    return MemberId;
                }

                public void setMemberId(String MemberId) {
                    this.MemberId = MemberId;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public int getIsCircle() {
                    return IsCircle;
                }

                public void setIsCircle(int IsCircle) {
                    this.IsCircle = IsCircle;
                }

                public String getCreate_Time() {
                    return Create_Time;
                }

                public void setCreate_Time(String Create_Time) {
                    this.Create_Time = Create_Time;
                }

                public String getCircleId() {
                    return CircleId;
                }

                public void setCircleId(String CircleId) {
                    this.CircleId = CircleId;
                }

                /**
                 * This UserInfoBean and the one nested in AboutlistBean are separate classes with
                 * the same two fields. One cannot be passed where the other is expected, so moving
                 * data between them means copying both fields.
                 */
                public static class UserInfoBean {

                    private String UserPic;
                    /**
                     * UserSex is text here, whereas CircleMemberBean keeps UserSex as an int.
                     */
                    private String UserSex;

                    public String getUserPic() {
                        return UserPic;
                    }

                    public void setUserPic(String UserPic) {
                        this.UserPic = UserPic;
                    }

                    public String getUserSex() {
                        return UserSex;
                    }

                    public void setUserSex(String UserSex) {
                        this.UserSex = UserSex;
                    }
                }
            }

            /**
             * About entry with the same id, user, circle and time fields as a member entry, plus
             * Type and ItemId. All of these are held as strings.
             */
            public static class AboutlistBean {

                private String CircleAboutId;
                private String UserId;
                private String CircleId;
                private String Type;
                private String ItemId;
                private String Create_Time;
                private UserInfoBean UserInfo;

                public String getCircleAboutId() {
                    return CircleAboutId;
                }

                public void setCircleAboutId(String CircleAboutId) {
                    this.CircleAboutId = CircleAboutId;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public String getCircleId() {
                    return CircleId;
                }

                public void setCircleId(String CircleId) {
                    this.CircleId = CircleId;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getItemId() {
                    return ItemId;
                }

                public void setItemId(String ItemId) {
                    this.ItemId = ItemId;
                }

                public String getCreate_Time() {
                    return Create_Time;
                }

                public void setCreate_Time(String Create_Time) {
                    this.Create_Time = Create_Time;
                }

                public UserInfoBean getUserInfo() {
                    return UserInfo;
                }

                public void setUserInfo(UserInfoBean UserInfo) {
                    this.UserInfo = UserInfo;
                }

                public static class UserInfoBean {

                    private String UserPic;
                    private String UserSex;

                    public String getUserPic() {
                        return UserPic;
                    }

                    public void setUserPic(String UserPic) {
                        this.UserPic = UserPic;
                    }

                    public String getUserSex() {
                        return UserSex;
                    }

                    public void setUserSex(String UserSex) {
                        this.UserSex = UserSex;
                    }
                }
            }
        }
    }
}
