/*
 * Holds a list of member records under a Result subclass: the top object wraps a ListBean whose
 * CateList contains CateListBean entries. Each entry is a flat record of many user and membership
 * fields. Most are strings, a few are ints, and several are typed Object and accept any value.
 * Every method except getBack only reads or writes one field, and no setter validates or converts
 * its input. getBack is the one derived value: it turns the int Background code into a degree
 * label, while getBackground returns the raw code.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleMemberBean extends Result {

     /**
      * Single ListBean wrapper, not a collection. It is null until setList runs, so
      * getList().getCateList() needs a null check at each step.
      */
     private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Holds only CateList; despite its name, this class is not itself a list.
     */
    public static class ListBean {

        /**
         * The member entries. They are null until set, and the setter keeps the given list itself,
         * so later changes through either reference reach the same object.
         */
        private List<CateListBean> CateList;

        public List<CateListBean> getCateList() {
            return CateList;
        }

        public void setCateList(List<CateListBean> CateList) {
            this.CateList = CateList;
        }

        /**
         * Field declarations are spread through the class, some after the methods, which Java
         * allows. None has an initializer and each has a getter and setter, so where a declaration
         * sits has no effect.
         */
        public static class CateListBean {
            private String Lid;
            private String MemberId;
            private String UserId;
            /**
             * IsCircle is a String here, unlike the int IsCircle in CircleDetailsBean's member
             * entries.
             */
            private String IsCircle;
            private String Create_Time;
            private String CircleId;
            private String UserCountryCode;
            private String UserMobile;
            /**
             * Counts such as ShouldCommentNum, CommentNum, GoldNum and HelpNum are strings.
             * Arithmetic needs parsing first, and Integer.parseInt throws NumberFormatException on
             * null, empty or non-numeric text.
             */
            private String ShouldCommentNum;
            private String ShouldGoodCommentNum;
            private String UserPass;
            private String UserName;
            /**
             * UserSex and Background are ints, so an entry whose values were never set reads both
             * as 0. For Background, this means getBack returns the code-0 label rather than an
             * empty string.
             */
            private int UserSex;
            private String UserBirthday;
            /**
             * The Object-typed fields (UserMail, UserNumber, UserLng, UserLat, UserRecommendedId,
             * AreaId, Remark) take any value. Their getters return Object, so callers must check
             * the runtime type before casting; a wrong cast fails with ClassCastException.
             */
            private Object UserMail;
            private Object UserNumber;
            private String UserNick;
            private String UserPic;
            /**
             * Coordinates are Object here, while CircleDetailsBean stores Longitude and Latitude
             * as strings, so code reading both must handle the two types separately.
             */
            private Object UserLng;
            private Object UserLat;
            private String UserIsPush;
            private String UserAppType;
            private Object UserRecommendedId;
            /**
             * UserIntegral and UsedIntegral are separate strings. Nothing here derives one from
             * the other or checks the used amount against the total.
             */
            private String UserIntegral;
            private String UserRegistTime;
            private String UserIsDel;
            private String VIP;
            private String Tutor;
            private int Background;
            private String GoldNum;
            private String LastOutTime;
            private String Company;
            private String Specialty;
            private Object AreaId;
            private String CommentNum;
            private String GoodCommentNum;
            private String UserNo;
            /**
             * The login time and IP are kept as the text received; the class does no date or
             * address parsing.
             */
            private String Usercurrentlogintime;
            private String Usercurrentloginip;
            private String IsCheck;
            private String UserIsApply;
            private Object Remark;
            private String IsClock;
            private String PhoneKey;
            private String UsedIntegral;
            private String RecommendCount;
            private String Price;
            private String SeekhlepNum;
            private String HelpNum;
            private String FinishSeekNum;

            public String getLid() {
                return Lid;
            }

            /**
             * The parameter differs from the field only in case, so the bare name on the left is
             * the field. The same pattern appears in setUsedIntegral, setGoldNum, setUserName and
             * several other setters.
             */
            public void setLid(String lid) {
                Lid = lid;
            }

            // Degree name for the Background code
            public String getBack() {
                // Starts as the empty string, so any code outside the three cases yields "" rather
                // than null.
                String background="";
                // The switch has no default. Codes 0, 1 and 2 each pick one fixed Chinese degree
                // label, and any other value, such as 3 or -1, leaves the empty string. For
                // example, Background 2 gives "博士".
                switch (Background){
                    case 0:
                        background="本科";
                        break;
                    case 1:
                        background="硕士";
                        break;
                    case 2:
                        background="博士";
                        break;
                }
                // Never returns null, so callers can use isEmpty() to detect an unmapped code.
                return background;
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

            /**
             * Returns the text as stored; comparing it with a flag value needs equals, not ==.
             */
            public String getIsCircle() {
                return IsCircle;
            }

            public void setIsCircle(String IsCircle) {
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

            public String getUserCountryCode() {
                return UserCountryCode;
            }

            public void setUserCountryCode(String UserCountryCode) {
                this.UserCountryCode = UserCountryCode;
            }

            public String getUserMobile() {
                return UserMobile;
            }

            public void setUserMobile(String UserMobile) {
                this.UserMobile = UserMobile;
            }

            public String getUserPass() {
                return UserPass;
            }

            public void setUserPass(String UserPass) {
                this.UserPass = UserPass;
            }

            public String getUserIntegral() {
                return UserIntegral;
            }

            public void setUserIntegral(String UserIntegral) {
                this.UserIntegral = UserIntegral;
            }

            public String getUsedIntegral() {
                return UsedIntegral;
            }

            public void setUsedIntegral(String usedIntegral) {
                UsedIntegral = usedIntegral;
            }

            public String getGoldNum() {
                return GoldNum;
            }

            public void setGoldNum(String goldNum) {
                GoldNum = goldNum;
            }

            public String getUserPic() {
                return UserPic;
            }

            public void setUserPic(String UserPic) {
                this.UserPic = UserPic;
            }

            public Object getUserLng() {
                return UserLng;
            }

            public void setUserLng(Object UserLng) {
                this.UserLng = UserLng;
            }

            public Object getUserLat() {
                return UserLat;
            }

            public void setUserLat(Object UserLat) {
                this.UserLat = UserLat;
            }

            public String getUserRegistTime() {
                return UserRegistTime;
            }

            public void setUserRegistTime(String UserRegistTime) {
                this.UserRegistTime = UserRegistTime;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public Object getUserNumber() {
                return UserNumber;
            }

            public void setUserNumber(Object UserNumber) {
                this.UserNumber = UserNumber;
            }

            /**
             * Returns the raw int code. Unlike getBack for Background, nothing here maps it to a
             * label.
             */
            public int getUserSex() {
                return UserSex;
            }

            public void setUserSex(int userSex) {
                UserSex = userSex;
            }

            public String getUserBirthday() {
                return UserBirthday;
            }

            public void setUserBirthday(String userBirthday) {
                UserBirthday = userBirthday;
            }

            public Object getUserMail() {
                return UserMail;
            }

            public void setUserMail(Object UserMail) {
                this.UserMail = UserMail;
            }

            public Object getAreaId() {
                return AreaId;
            }

            public void setAreaId(Object AreaId) {
                this.AreaId = AreaId;
            }

            public String getUserIsPush() {
                return UserIsPush;
            }

            public void setUserIsPush(String UserIsPush) {
                this.UserIsPush = UserIsPush;
            }

            public String getUserAppType() {
                return UserAppType;
            }

            public void setUserAppType(String UserAppType) {
                this.UserAppType = UserAppType;
            }

            public Object getUserRecommendedId() {
                return UserRecommendedId;
            }

            public void setUserRecommendedId(Object UserRecommendedId) {
                this.UserRecommendedId = UserRecommendedId;
            }

            public String getUserIsDel() {
                return UserIsDel;
            }

            public void setUserIsDel(String UserIsDel) {
                this.UserIsDel = UserIsDel;
            }

            public String getLastOutTime() {
                return LastOutTime;
            }

            public void setLastOutTime(String LastOutTime) {
                this.LastOutTime = LastOutTime;
            }

            /**
             * Raw code behind getBack. The setter accepts any int, and a value outside 0 to 2 only
             * shows up as an empty label from getBack.
             */
            public int getBackground() {
                return Background;
            }

            public void setBackground(int Background) {
                this.Background = Background;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getSpecialty() {
                return Specialty;
            }

            public void setSpecialty(String Specialty) {
                this.Specialty = Specialty;
            }

            public String getSeekhlepNum() {
                return SeekhlepNum;
            }

            public void setSeekhlepNum(String seekhlepNum) {
                SeekhlepNum = seekhlepNum;
            }

            public String getFinishSeekNum() {
                return FinishSeekNum;
            }

            public void setFinishSeekNum(String finishSeekNum) {
                FinishSeekNum = finishSeekNum;
            }

            public String getHelpNum() {
                return HelpNum;
            }

            public void setHelpNum(String helpNum) {
                HelpNum = helpNum;
            }

            public String getCommentNum() {
                return CommentNum;
            }

            public void setCommentNum(String CommentNum) {
                this.CommentNum = CommentNum;
            }

            public String getGoodCommentNum() {
                return GoodCommentNum;
            }

            public void setGoodCommentNum(String GoodCommentNum) {
                this.GoodCommentNum = GoodCommentNum;
            }

            public String getUserNo() {
                return UserNo;
            }

            public void setUserNo(String UserNo) {
                this.UserNo = UserNo;
            }

            public String getUserNick() {
                return UserNick;
            }

            public void setUserNick(String userNick) {
                UserNick = userNick;
            }

            public String getUsercurrentlogintime() {
                return Usercurrentlogintime;
            }

            public void setUsercurrentlogintime(String usercurrentlogintime) {
                Usercurrentlogintime = usercurrentlogintime;
            }

            public String getUsercurrentloginip() {
                return Usercurrentloginip;
            }

            public void setUsercurrentloginip(String usercurrentloginip) {
                Usercurrentloginip = usercurrentloginip;
            }

            public String getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(String IsCheck) {
                this.IsCheck = IsCheck;
            }

            public String getUserIsApply() {
                return UserIsApply;
            }

            public void setUserIsApply(String UserIsApply) {
                this.UserIsApply = UserIsApply;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public String getIsClock() {
                return IsClock;
            }

            public void setIsClock(String IsClock) {
                this.IsClock = IsClock;
            }



            public String getShouldCommentNum() {
                return ShouldCommentNum;
            }

            public void setShouldCommentNum(String ShouldCommentNum) {
                this.ShouldCommentNum = ShouldCommentNum;
            }

            public String getShouldGoodCommentNum() {
                return ShouldGoodCommentNum;
            }

            public void setShouldGoodCommentNum(String ShouldGoodCommentNum) {
                this.ShouldGoodCommentNum = ShouldGoodCommentNum;
            }



            /**
             * Second block of fields declared after the methods. Like the others, each starts as
             * null and has its own getter and setter further down.
             */
            private String IDPic;
            private String StuIDPic;
            private String AuditDate;
            private String IsAuth;
            private String Recommender;
            private String LocationCityId;
            private String Sys;


            /**
             * Returns the city id as stored text, with no lookup or check against other location
             * fields such as AreaId.
             */
            public String getLocationCityId() {
                return LocationCityId;
            }

            public void setLocationCityId(String LocationCityId) {
                this.LocationCityId = LocationCityId;
            }

            public String getSys() {
                return Sys;
            }

            public void setSys(String Sys) {
                this.Sys = Sys;
            }



            private String EnterpriseId;

            private String TotalFollow;


            public String getEnterpriseId() {
                return EnterpriseId;
            }

            public void setEnterpriseId(String EnterpriseId) {
                this.EnterpriseId = EnterpriseId;
            }

            public String getTotalFollow() {
                return TotalFollow;
            }

            public void setTotalFollow(String TotalFollow) {
                this.TotalFollow = TotalFollow;
            }


            public String getIDPic() {
                return IDPic;
            }

            public void setIDPic(String IDPic) {
                this.IDPic = IDPic;
            }

            public String getStuIDPic() {
                return StuIDPic;
            }

            public void setStuIDPic(String StuIDPic) {
                this.StuIDPic = StuIDPic;
            }

            public String getAuditDate() {
                return AuditDate;
            }

            public void setAuditDate(String AuditDate) {
                this.AuditDate = AuditDate;
            }

            public String getIsAuth() {
                return IsAuth;
            }

            public void setIsAuth(String IsAuth) {
                this.IsAuth = IsAuth;
            }

            public String getRecommender() {
                return Recommender;
            }

            public void setRecommender(String Recommender) {
                this.Recommender = Recommender;
            }
            /**
             * Token and Source are declared just before their accessors and, like the other
             * strings, are returned exactly as set.
             */
            private String Token;
            private String Source;
            public String getToken() {
                return Token;
            }

            public void setToken(String Token) {
                this.Token = Token;
            }

            /**
             * VIP is a String, so a flag-like value must be tested with equals against the
             * expected text.
             */
            public String getVIP() {
                return VIP;
            }

            public void setVIP(String VIP) {
                this.VIP = VIP;
            }

            public String getPhoneKey() {
                return PhoneKey;
            }

            public void setPhoneKey(String PhoneKey) {
                this.PhoneKey = PhoneKey;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String Source) {
                this.Source = Source;
            }

            /**
             * Price is text, so comparing two prices as strings orders them by character, not by
             * amount; for example, "9" sorts after "10" unless both are parsed first.
             */
            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }
            public String getTutor() {
                return Tutor;
            }

            public void setTutor(String Tutor) {
                this.Tutor = Tutor;
            }

            public String getRecommendCount() {
                return RecommendCount;
            }

            public void setRecommendCount(String RecommendCount) {
                this.RecommendCount = RecommendCount;
            }
        }
    }
}
