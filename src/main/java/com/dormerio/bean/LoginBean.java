/*
 * Carries a Result plus one ListBean that holds a flat record of user values, each read and
 * written through its own getter and setter with no checks or conversion. Most values are kept as
 * String, ten as Object and one, IsTeacher, as int, which isTeacher turns into a boolean. A caller
 * reading numbers, times or flags from the String fields must parse them itself. A field that was
 * never set reads back as null, or as 0 for the int.
 */
package com.dormerio.bean;

public class LoginBean extends Result{

    /**
     * getList returns null when no ListBean has been stored.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * The accessors below neither copy, trim nor validate. A setter stores exactly the reference
     * it is handed, so an Object value is shared with the caller who passed it.
     */
    public static class ListBean {
        private String UserId;
        private String UserCountryCode;
        private String UserMobile;
        private String UserPass;
        /**
         * UserIntegral, UsedIntegral and GoldNum are text, not numbers, so arithmetic on them
         * needs parsing first. Integer.parseInt throws NumberFormatException on null or on a
         * decimal such as "1.5".
         */
        private String UserIntegral;
        private String UsedIntegral;
        private String GoldNum;
        private String UserPic;
        /**
         * UserLng and UserLat are declared as Object, so whatever runtime type was stored comes
         * back unchanged. Check it with instanceof before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object UserLng;
        private Object UserLat;
        /**
         * UserRegistTime is a String, so ordering or comparing times means parsing it first.
         * Comparing the raw text orders correctly only if every value uses the same fixed-width
         * layout with the largest unit first.
         */
        private String UserRegistTime;
        private String UserName;
        /**
         * UserNumber, UserMail, AreaId, UserRecommendedId, Remark, ShouldGoodCommentNum, IDPic and
         * StuIDPic are also typed as Object and need the same type check before use.
         */
        private Object UserNumber;
        private String UserSex;
        private String UserBirthday;
        private Object UserMail;
        private Object AreaId;
        private String UserIsPush;
        private String UserAppType;
        private Object UserRecommendedId;
        private String UserIsDel;
        private String LastOutTime;
        private String Background;
        private String Company;
        private String Specialty;
        /**
         * SeekhlepNum through GoodCommentNum are counts stored as text, and the getters hand back
         * the stored string. Compared as strings, "10" sorts before "9", so parse before sorting
         * or comparing.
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
        private Object Remark;
        private String IsClock;
        /**
         * ShouldCommentNum is a String while ShouldGoodCommentNum is an Object, so code that
         * handles the pair cannot treat them alike without a type check on the second.
         */
        private String ShouldCommentNum;
        private Object ShouldGoodCommentNum;
        private String LocationCityId;
        private String Sys;
        private String EnterpriseId;
        private String TotalFollow;
        private Object IDPic;
        private Object StuIDPic;
        private String AuditDate;
        private String IsAuth;
        private String Recommender;
        private String Token;
        /**
         * IsTeacher is a primitive int, so it can never be null and starts at 0 when nothing
         * writes it. No setter in this class assigns it.
         */
        private int IsTeacher;
        private String Position;

        /**
         * Returns true only when IsTeacher equals exactly 1; 0 (the default), 2 or -1 all give
         * false. Through this method a caller cannot tell an unset value from an explicit non-1
         * one. Because the name uses the is prefix with a boolean result, bean introspection
         * reports it as a property named teacher.
         */
        public boolean isTeacher(){
            return IsTeacher == 1;
        }

        public String getPosition() {
            return Position;
        }

        /**
         * The parameter is the lower-case position, so the plain assignment reaches the field. If
         * the parameter were renamed Position, this line would assign the parameter to itself and
         * leave the field unchanged.
         */
        public void setPosition(String position) {
            Position = position;
        }
        /**
         * From here on each setter names its parameter exactly like the field, which is why every
         * assignment uses this.; without this. the setter would assign the parameter to itself and
         * the field would keep its old value.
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

        /**
         * UserMobile and UserCountryCode are stored separately and never combined here, so code
         * that needs both must join them itself.
         */
        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String UserMobile) {
            this.UserMobile = UserMobile;
        }

        /**
         * getUserPass returns the stored string as it is; this class applies no masking or
         * transformation.
         */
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

        /**
         * UserName and UserNick are separate fields with no fallback between them, so a null
         * UserName is returned as null even when UserNick holds a value.
         */
        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public Object getUserNumber() {
            return UserNumber;
        }

        public void setUserNumber(Object UserNumber) {
            this.UserNumber = UserNumber;
        }

        /**
         * UserSex is kept as a String here, while UserInfoBean in MyFriendsBean stores its UserSex
         * as an int. Values from the two cannot be compared without converting one side.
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

        /**
         * UserIsPush, UserIsDel, IsCheck, UserIsApply, IsClock and IsAuth are flags held as
         * String, unlike IsTeacher. No method here turns them into booleans, so callers compare
         * the text themselves.
         */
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

        /**
         * The getter and setter follow the field's lower-case spelling, so java.beans
         * introspection maps them to a property named usercurrentlogintime.
         */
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

        public Object getShouldGoodCommentNum() {
            return ShouldGoodCommentNum;
        }

        public void setShouldGoodCommentNum(Object ShouldGoodCommentNum) {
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

        /**
         * IDPic starts with two capitals, so java.beans.Introspector keeps the property name as
         * IDPic instead of lower-casing its first letter.
         */
        public Object getIDPic() {
            return IDPic;
        }

        public void setIDPic(Object IDPic) {
            this.IDPic = IDPic;
        }

        public Object getStuIDPic() {
            return StuIDPic;
        }

        public void setStuIDPic(Object StuIDPic) {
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
         * getToken returns whatever string was last stored, or null before any assignment; this
         * class never changes or refreshes it.
         */
        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
