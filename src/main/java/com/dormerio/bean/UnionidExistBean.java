/*
 * Pairs an existence flag with a full user record: the result holds one ListBean, which holds the
 * int Exist and one UserInfoBean. Exist follows the same rule as in UnionidExist and is true only
 * when it equals 1. UserInfoBean is a flat set of fields, nearly all strings, each with a getter
 * and setter; the one int field, IsTeacher, is exposed only as a boolean through isTeacher. No
 * member validates, converts or defaults a value, so numbers, dates, coordinates and flags go in
 * and come out as the exact text that was set.
 */
package com.dormerio.bean;

public class UnionidExistBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Both members are independent: nothing here requires UserInfo to be present when Exist is 1,
     * or absent when it is 0, so check each separately.
     */
    public static class ListBean {
        /**
         * Starts at 0, which isExist reads as false.
         */
        private int Exist;
        private UserInfoBean UserInfo;

        /**
         * True only for exactly 1; for example Exist = 2 returns false while getExist still
         * returns 2.
         */
        public boolean isExist(){
            return Exist == 1;
        }

        public int getExist() {
            return Exist;
        }

        public void setExist(int Exist) {
            this.Exist = Exist;
        }

        /**
         * May return null, since the field has no default object.
         */
        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        /**
         * A flat user record with no behaviour beyond isTeacher; every string field is null until
         * its setter is called, and setters accept null or empty text without complaint.
         */
        public static class UserInfoBean {
            /**
             * Identifiers such as UserId, AreaId, LocationCityId and EnterpriseId are strings, so
             * comparing two of them must use equals, not ==.
             */
            private String UserId;
            private String UserCountryCode;
            /**
             * Country code and mobile number are stored apart; nothing here joins or checks them.
             */
            private String UserMobile;
            private String UserPass;
            /**
             * UserIntegral, UsedIntegral and GoldNum hold numbers as text; a caller doing
             * arithmetic must parse them and handle null or non-numeric values itself.
             */
            private String UserIntegral;
            private String UsedIntegral;
            private String GoldNum;
            private String UserPic;
            /**
             * Longitude and latitude are text too; parse them, e.g. with Double.parseDouble,
             * before any distance math, and note that it throws on null or malformed input.
             */
            private String UserLng;
            private String UserLat;
            /**
             * Times and dates in this class, such as UserRegistTime, LastOutTime,
             * Usercurrentlogintime and AuditDate, are unparsed strings in whatever format was set.
             */
            private String UserRegistTime;
            /**
             * UserName, UserNumber, UserNo and UserNick are four separate fields; none is derived
             * from another, so updating one leaves the rest unchanged.
             */
            private String UserName;
            private String UserNumber;
            /**
             * UserSex is a String here, while UserInfoData keeps UserSex as an int, so moving a
             * value between the two needs a conversion.
             */
            private String UserSex;
            private String UserBirthday;
            private String UserMail;
            private String AreaId;
            /**
             * Yes/no style fields such as UserIsPush, UserIsDel, IsCheck, IsClock and IsAuth are
             * strings with no boolean helper, unlike IsTeacher below.
             */
            private String UserIsPush;
            private String UserAppType;
            private String UserRecommendedId;
            private String UserIsDel;
            private String LastOutTime;
            private String Background;
            private String Company;
            private String Specialty;
            /**
             * Counters from SeekhlepNum to GoodCommentNum are strings as well and are not tied to
             * each other; nothing checks that GoodCommentNum stays within CommentNum.
             */
            private String SeekhlepNum;
            private String FinishSeekNum;
            private String HelpNum;
            private String CommentNum;
            private String GoodCommentNum;
            private String UserNo;
            private String UserNick;
            private String Usercurrentlogintime;
            private String Usercurrentloginip;
            private String IsCheck;
            private String UserIsApply;
            private String Remark;
            private String IsClock;
            /**
             * ShouldCommentNum and ShouldGoodCommentNum are stored independently of CommentNum and
             * GoodCommentNum, and no comparison between them happens here.
             */
            private String ShouldCommentNum;
            private String ShouldGoodCommentNum;
            /**
             * LocationCityId and AreaId are kept apart, so a city and an area can disagree without
             * any check here.
             */
            private String LocationCityId;
            private String Sys;
            private String EnterpriseId;
            private String TotalFollow;
            /**
             * Picture fields UserPic, IDPic and StuIDPic are plain strings with no format check.
             */
            private String IDPic;
            private String StuIDPic;
            private String AuditDate;
            private String IsAuth;
            /**
             * Recommender and UserRecommendedId are separate fields, and nothing here keeps them
             * consistent.
             */
            private String Recommender;
            private String Token;
            private String Position;
            /**
             * The only int field in UserInfoBean; this class exposes it only through isTeacher,
             * and no method in the class assigns it.
             */
            private int IsTeacher;

            /**
             * True only when IsTeacher equals 1; the default 0 and any other number give false.
             */
            public boolean isTeacher(){
                return IsTeacher == 1;
            }

            public String getPosition() {
                return Position;
            }

            public void setPosition(String position) {
                Position = position;
            }

            /**
             * Returns the stored reference as is; callers get null rather than an empty string
             * when nothing was set.
             */
            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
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

            public void setUsedIntegral(String UsedIntegral) {
                this.UsedIntegral = UsedIntegral;
            }

            /**
             * Returned as text; for instance a value of "12" needs Integer.parseInt before it can
             * be added to.
             */
            public String getGoldNum() {
                return GoldNum;
            }

            public void setGoldNum(String GoldNum) {
                this.GoldNum = GoldNum;
            }

            public String getUserPic() {
                return UserPic;
            }

            public void setUserPic(String UserPic) {
                this.UserPic = UserPic;
            }

            public String getUserLng() {
                return UserLng;
            }

            public void setUserLng(String UserLng) {
                this.UserLng = UserLng;
            }

            public String getUserLat() {
                return UserLat;
            }

            public void setUserLat(String UserLat) {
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

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserNumber() {
                return UserNumber;
            }

            public void setUserNumber(String UserNumber) {
                this.UserNumber = UserNumber;
            }

            /**
             * Returns the raw text; a caller that needs a number must parse it and handle null.
             */
            public String getUserSex() {
                return UserSex;
            }

            public void setUserSex(String UserSex) {
                this.UserSex = UserSex;
            }

            public String getUserBirthday() {
                return UserBirthday;
            }

            public void setUserBirthday(String UserBirthday) {
                this.UserBirthday = UserBirthday;
            }

            public String getUserMail() {
                return UserMail;
            }

            public void setUserMail(String UserMail) {
                this.UserMail = UserMail;
            }

            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String AreaId) {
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

            public String getUserRecommendedId() {
                return UserRecommendedId;
            }

            public void setUserRecommendedId(String UserRecommendedId) {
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
             * Background, Company and Specialty are free text with no length or content checks
             * here.
             */
            public String getBackground() {
                return Background;
            }

            public void setBackground(String Background) {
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

            public void setSeekhlepNum(String SeekhlepNum) {
                this.SeekhlepNum = SeekhlepNum;
            }

            public String getFinishSeekNum() {
                return FinishSeekNum;
            }

            public void setFinishSeekNum(String FinishSeekNum) {
                this.FinishSeekNum = FinishSeekNum;
            }

            public String getHelpNum() {
                return HelpNum;
            }

            public void setHelpNum(String HelpNum) {
                this.HelpNum = HelpNum;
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

            public void setUserNick(String UserNick) {
                this.UserNick = UserNick;
            }

            public String getUsercurrentlogintime() {
                return Usercurrentlogintime;
            }

            public void setUsercurrentlogintime(String Usercurrentlogintime) {
                this.Usercurrentlogintime = Usercurrentlogintime;
            }

            public String getUsercurrentloginip() {
                return Usercurrentloginip;
            }

            public void setUsercurrentloginip(String Usercurrentloginip) {
                this.Usercurrentloginip = Usercurrentloginip;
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

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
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

            public String getToken() {
                return Token;
            }

            /**
             * Like every setter here, it overwrites the field with no check, so passing null
             * clears the previous value.
             */
            public void setToken(String Token) {
                this.Token = Token;
            }
        }
    }
}
