/*
 * Holds a product review summary: total, good, middling and bad counts as strings, a PicNum, a
 * list of impression tags and a list of review entries. Each CommListBean review carries its text,
 * star rating, pictures, optional system reply and optional appended review. getAddTime turns the
 * two review timestamps into a label saying how long after the first review the append came.
 * getStringToDate does the parsing for getAddTime and is static, so it can be called without a
 * review instance. ImpressListBean adds a local isChoose flag, false at creation, that only
 * setChoose changes.
 */
package com.dormerio.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 类说明：好评混差评
 */

public class GoodEvaluateBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * These totals are stored as strings, so summing or comparing them needs parsing by the
         * caller.
         */
        private String Totalcomm;
        private String TotalGoodcomm;
        private String TotalMidcomm;
        private String TotalBedcomm;
        /**
         * Unlike the other totals, this one is an int, 0 when unset.
         */
        private int PicNum;
        private List<ImpressListBean> ImpressList;
        private List<CommListBean> CommList;

        public String getTotalcomm() {
            return Totalcomm;
        }

        public void setTotalcomm(String Totalcomm) {
            this.Totalcomm = Totalcomm;
        }

        public String getTotalGoodcomm() {
            return TotalGoodcomm;
        }

        public void setTotalGoodcomm(String TotalGoodcomm) {
            this.TotalGoodcomm = TotalGoodcomm;
        }

        public String getTotalMidcomm() {
            return TotalMidcomm;
        }

        public void setTotalMidcomm(String TotalMidcomm) {
            this.TotalMidcomm = TotalMidcomm;
        }

        public String getTotalBedcomm() {
            return TotalBedcomm;
        }

        public void setTotalBedcomm(String TotalBedcomm) {
            this.TotalBedcomm = TotalBedcomm;
        }

        public int getPicNum() {
            return PicNum;
        }

        public void setPicNum(int PicNum) {
            this.PicNum = PicNum;
        }

        public List<ImpressListBean> getImpressList() {
            return ImpressList;
        }

        public void setImpressList(List<ImpressListBean> ImpressList) {
            this.ImpressList = ImpressList;
        }

        public List<CommListBean> getCommList() {
            return CommList;
        }

        public void setCommList(List<CommListBean> CommList) {
            this.CommList = CommList;
        }

        public static class ImpressListBean {
            /**
             * Starts false on every new ImpressListBean; no other method here reads or writes it
             * besides isChoose and setChoose.
             */
            private boolean isChoose=false;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            private String ProductId;
            private String ImpressId;
            /**
             * The count for this impression is a string, not a number.
             */
            private String ImpressNum;
            private ImpressNameBean ImpressName;

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getImpressId() {
                return ImpressId;
            }

            public void setImpressId(String ImpressId) {
                this.ImpressId = ImpressId;
            }

            public String getImpressNum() {
                return ImpressNum;
            }

            public void setImpressNum(String ImpressNum) {
                this.ImpressNum = ImpressNum;
            }

            public ImpressNameBean getImpressName() {
                return ImpressName;
            }

            public void setImpressName(ImpressNameBean ImpressName) {
                this.ImpressName = ImpressName;
            }

            public static class ImpressNameBean {

                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }

        public static class CommListBean {

            private String UserId;
            private String EvaluateTime;
            private String EvaluateContent;
            /**
             * Star rating as an int, 0 when unset; nothing here bounds its range.
             */
            private int EvaluateStar;
            private String Standard;
            private String SpecificName;
            private String CommodityEvaluateId;
            /**
             * An object holding the reviewer's nickname, picture and sex code rather than a plain
             * name string.
             */
            private UserNickBean UserNick;

            /**
             * Null until set, so callers check it before calling getText on it.
             */
            private SysReplyBean SysReply;
            private String Used;
            private String Specificity;
            private String Sampletype;
            private List<PicsBean> Pics;
            /**
             * Second picture list with the same PicsBean element type; it has a getter but no
             * setter in this class.
             */
            private List<PicsBean> RePics;

            /**
             * Int flag read by isSpecial, which is true only for 1.
             */
            private int SpecialImpress;
            /**
             * Each entry is a string-to-string map; this class fixes no keys.
             */
            private List<Map<String,String>> SpecialList;

            private String AppendTime;
            private String AppendCont;
            /**
             * isAppend is true only for 1; getAddTime does not consult this flag and works on
             * whatever the two time fields hold.
             */
            private int IsAppend;

            private int PicReview;

            public boolean isPicReview() {
                return PicReview==1;
            }

            public List<PicsBean> getRePics() {
                return RePics;
            }

            public boolean isAppend(){
                return IsAppend==1;
            }

            public String getAddTime(){
                // hours between the original review and the appended one
                int day = (int) ((getStringToDate(AppendTime) - getStringToDate(EvaluateTime) ) / 1000 /60 /60);
                // Anything under 24 hours counts as the same day, including a negative gap when
                // AppendTime parses earlier than EvaluateTime.
                if (day<24){
                    return "用户当天追加评论";
                }else {
                    // Counts whole days by integer division: a gap of 50 hours gives 50/24 = 2, so
                    // the label reads 用户2天后追加评论, while 47 hours gives 1.
                    return "用户"+day/24+"天后追加评论";
                }
            }

            public String getAppendCont() {
                return AppendCont;
            }

            /**
             * Parses a yyyy-MM-dd HH:mm:ss string in the default time zone and returns epoch
             * milliseconds. A new formatter is created on each call, so no parser state is shared
             * between calls.
             */
            public static long getStringToDate(String dateString) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Pre-set to the current time so that, if parsing fails, the method returns now
                // instead of throwing; in getAddTime, one bad timestamp therefore yields a gap
                // measured from the present.
                Date date = new Date();
                try {
                    // SimpleDateFormat is lenient by default, so out-of-range parts such as month
                    // 13 roll over into the next year instead of failing.
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    // The parse failure is only printed; the caller gets no signal beyond the
                    // fallback value.
                    e.printStackTrace();
                }
                return  date.getTime();
            }

            public List<Map<String, String>> getSpecialList() {
                return SpecialList;
            }

            public void setSpecialList(List<Map<String, String>> specialList) {
                SpecialList = specialList;
            }

            public boolean isSpecial(){
                return SpecialImpress==1;
            }

            public int getSpecialImpress() {
                return SpecialImpress;
            }

            public void setSpecialImpress(int specialImpress) {
                SpecialImpress = specialImpress;
            }

            public String getUsed() {
                return Used;
            }

            public void setUsed(String used) {
                Used = used;
            }

            public String getSpecificity() {
                return Specificity;
            }

            public void setSpecificity(String specificity) {
                Specificity = specificity;
            }

            public String getSampletype() {
                return Sampletype;
            }

            public void setSampletype(String sampletype) {
                Sampletype = sampletype;
            }

            public SysReplyBean getSysReply() {
                return SysReply;
            }

            public void setSysReply(SysReplyBean sysReply) {
                SysReply = sysReply;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getEvaluateTime() {
                return EvaluateTime;
            }

            public void setEvaluateTime(String EvaluateTime) {
                this.EvaluateTime = EvaluateTime;
            }

            public String getEvaluateContent() {
                return EvaluateContent;
            }

            public void setEvaluateContent(String EvaluateContent) {
                this.EvaluateContent = EvaluateContent;
            }

            public int getEvaluateStar() {
                return EvaluateStar;
            }

            public void setEvaluateStar(int EvaluateStar) {
                this.EvaluateStar = EvaluateStar;
            }

            public String getStandard() {
                return Standard;
            }

            public void setStandard(String Standard) {
                this.Standard = Standard;
            }

            public String getSpecificName() {
                return SpecificName;
            }

            public void setSpecificName(String SpecificName) {
                this.SpecificName = SpecificName;
            }

            public String getCommodityEvaluateId() {
                return CommodityEvaluateId;
            }

            public void setCommodityEvaluateId(String CommodityEvaluateId) {
                this.CommodityEvaluateId = CommodityEvaluateId;
            }

            public UserNickBean getUserNick() {
                return UserNick;
            }

            public void setUserNick(UserNickBean UserNick) {
                this.UserNick = UserNick;
            }

            public List<PicsBean> getPics() {
                return Pics;
            }

            public void setPics(List<PicsBean> Pics) {
                this.Pics = Pics;
            }

            /**
             * Holds only the reply text.
             */
            public static class SysReplyBean {

                private String Text;

                public String getText() {
                    return Text;
                }

                public void setText(String text) {
                    Text = text;
                }
            }

            /**
             * One picture URL, used by both Pics and RePics.
             */
            public static class PicsBean {

                private String PicUrl;

                public String getPicUrl() {
                    return PicUrl;
                }

                public void setPicUrl(String PicUrl) {
                    this.PicUrl = PicUrl;
                }
            }

            public static class UserNickBean {

                private String UserNick;
                private String UserPic;
                /**
                 * Int code with no mapping in this class; 0 when unset.
                 */
                private int UserSex;

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }

                public String getUserPic() {
                    return UserPic;
                }

                public void setUserPic(String UserPic) {
                    this.UserPic = UserPic;
                }

                public int getUserSex() {
                    return UserSex;
                }

                public void setUserSex(int UserSex) {
                    this.UserSex = UserSex;
                }
            }
        }
    }
}
