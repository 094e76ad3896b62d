/*
 * Profile response whose List field holds a single ListBean rather than a collection. ListBean
 * keeps profile fields, counters and order tallies, most as strings stored unchanged. Three int
 * codes become display values through getBackground, getUserSexText and isTeacher. getVip and
 * setVip read and write IsAuth.
 */
package com.dormerio.bean;

public class MyUserBean extends Result {

    /**
     * Despite the name, this is one object, not a list. It is null until setList or a direct field
     * write fills it.
     */
    private ListBean List;


    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    //个人信息
    public static class ListBean {


        /**
         * Read back only as text through getBackground; no getter returns the raw int.
         */
        private int Background;//0本科1硕士2博士
        private String Company;//所在单位
        private String Specialty;//专业领域
        private String UserBirthday; //生日
        private String UserName; //名字
        private int UserSex; //性别 1男 2女
        private String UserPic; //头像
        private String UserNick; //昵称
        /**
         * Reached only through getVip and setVip, which pass the int through unchanged.
         */
        private int IsAuth; //是否是vip 用户
        private int IsTeacher; //是否是老师0否1是
        /**
         * Counts here are strings, so a caller comparing or adding them must parse each one and
         * guard against null.
         */
        private String UserIntegral; //积分
        private String CollectionNums; //收藏数
        private String LikeNum; //关注数

        /**
         * The order and help tallies from here down are also strings, returned exactly as stored;
         * nothing keeps them consistent with one another.
         */
        private String PayOrderNum;
        private String SendOrderNum;
        private String CommOrderNum;
        private String PutHelpNum;
        private String StuHelpNum;
        private String Lv;//学生等级
        private String DaiShenHe;//待审核
        private String DaiQueRen;//待确认
        private String DaiFuKuan;//待付款
        private String DaiYanShou;//待验收
        private String NoPayOrderNum;
        /**
         * Kept as text, so any amount calculation must parse it first; setMoney stores whatever
         * string it is given.
         */
        private String Money;
        /**
         * True only when IsTeacher equals 1; 0, the default, and any other value give false. No
         * getter returns the raw int.
         */
        public boolean isTeacher() {
            return IsTeacher==1;
        }

        public void setIsTeacher(int isTeacher) {
            IsTeacher = isTeacher;
        }

        public String getLv() {
            return Lv;
        }

        public void setLv(String lv) {
            Lv = lv;
        }

        public String getDaiShenHe() {
            return DaiShenHe;
        }

        public void setDaiShenHe(String daiShenHe) {
            DaiShenHe = daiShenHe;
        }

        public String getDaiQueRen() {
            return DaiQueRen;
        }

        public void setDaiQueRen(String daiQueRen) {
            DaiQueRen = daiQueRen;
        }

        public String getDaiFuKuan() {
            return DaiFuKuan;
        }

        public void setDaiFuKuan(String daiFuKuan) {
            DaiFuKuan = daiFuKuan;
        }

        public String getDaiYanShou() {
            return DaiYanShou;
        }

        public void setDaiYanShou(String daiYanShou) {
            DaiYanShou = daiYanShou;
        }
        public String getNoPayOrderNum() {
            return NoPayOrderNum;
        }

        public void setNoPayOrderNum(String noPayOrderNum) {
            NoPayOrderNum = noPayOrderNum;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public String getUserBirthday() {
            return UserBirthday;
        }

        public void setUserBirthday(String userBirthday) {
            UserBirthday = userBirthday;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public String getSpecialty() {
            return Specialty;
        }

        public void setSpecialty(String specialty) {
            Specialty = specialty;
        }

        /**
         * Turns the code into a label: 0 returns the first, 1 the second, 2 the third, and
         * anything else (for example 3 or -1) returns an empty string. An int field starts at 0,
         * so a profile whose Background was never set reads as the first label, not as empty.
         */
        public String getBackground() {
            switch (Background) {
                case 0:
                    return "本科";
                case 1:
                    return "硕士";
                case 2:
                    return "博士";
                default:
                    return "";
            }

        }

        public void setBackground(int background) {
            Background = background;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        /**
         * Only 1 yields the first label. 2, the unset default 0 and any other value all yield the
         * second, so a missing sex shows as the second label rather than blank.
         */
        public String getUserSexText() {
            return UserSex == 1 ? "男" : "女";
        }

        /**
         * Raw code, for callers that need to tell 0 apart from 2, which getUserSexText cannot.
         */
        public int getUserSex() {
            return UserSex;
        }

        public void setUserSex(int userSex) {
            UserSex = userSex;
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

        public void setUserNick(String userNick) {
            UserNick = userNick;
        }

        /**
         * Getter name differs from the field: it returns IsAuth unchanged.
         */
        public int getVip() {
            return IsAuth;
        }

        public void setVip(int vip) {
            IsAuth = vip;
        }

        public String getUserIntegral() {
            return UserIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            UserIntegral = userIntegral;
        }

        public String getCollectionNums() {
            return CollectionNums;
        }

        public void setCollectionNums(String collectionNums) {
            CollectionNums = collectionNums;
        }

        public String getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(String likeNum) {
            LikeNum = likeNum;
        }

        public String getPayOrderNum() {
            return PayOrderNum;
        }

        public void setPayOrderNum(String payOrderNum) {
            PayOrderNum = payOrderNum;
        }

        public String getSendOrderNum() {
            return SendOrderNum;
        }

        public void setSendOrderNum(String sendOrderNum) {
            SendOrderNum = sendOrderNum;
        }

        public String getCommOrderNum() {
            return CommOrderNum;
        }

        public void setCommOrderNum(String commOrderNum) {
            CommOrderNum = commOrderNum;
        }

        public String getPutHelpNum() {
            return PutHelpNum;
        }

        public void setPutHelpNum(String putHelpNum) {
            PutHelpNum = putHelpNum;
        }

        public String getStuHelpNum() {
            return StuHelpNum;
        }

        public void setStuHelpNum(String stuHelpNum) {
            StuHelpNum = stuHelpNum;
        }


    }
}
