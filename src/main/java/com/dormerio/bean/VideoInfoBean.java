/*
 * Holds one video record as plain fields with a getter and setter for each, and is Serializable so
 * a record can be passed around in serialized form. Three int flags, follow, deleted and liked,
 * each also get a boolean helper that reads true only when the flag equals exactly 1, so 0, 2 or
 * -1 all read false. The raw getters still return the int unchanged. Most counts are ints, but the
 * browse count is kept as text, and the city code is typed as Object.
 */
package com.dormerio.bean;

import java.io.Serializable;

public class VideoInfoBean implements Serializable {

    private String SnsVideoId;
    private String UserId;
    private String VideoUrl;
    private String Title;
    /**
     * Unlike the forward, comment and like counts, this one is a String, so callers must parse it
     * before doing arithmetic or comparing numerically.
     */
    private String BrowseCount;
    private String Content;
    private String Create_time;
    private int ForwardCount;
    private String PicUrl;
    private String CateId;
    /**
     * Typed as Object, so the getter hands back whatever value was set and callers must check or
     * cast its type before use.
     */
    private Object CityCode;
    private int IsDel;
    private String UserPic;
    private int IsFollow;//是否关注 1关注
    private int CommCount;
    private int GoodCount;
    private int IsGood;//是否点赞 1是

    /**
     * True only for the value 1; any other stored value, including the int default of 0 on a fresh
     * bean, gives false.
     */
    public boolean isFollow() {
        return IsFollow == 1;
    }

    public int getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(int isFollow) {
        IsFollow = isFollow;
    }

    public int getCommCount() {
        return CommCount;
    }

    public void setCommCount(int commCount) {
        CommCount = commCount;
    }

    public String getSnsVideoId() {
        return SnsVideoId;
    }

    public void setSnsVideoId(String snsVideoId) {
        SnsVideoId = snsVideoId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBrowseCount() {
        return BrowseCount;
    }

    public void setBrowseCount(String browseCount) {
        BrowseCount = browseCount;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreate_time() {
        return Create_time;
    }

    public void setCreate_time(String create_time) {
        Create_time = create_time;
    }

    public int getForwardCount() {
        return ForwardCount;
    }

    public void setForwardCount(int forwardCount) {
        ForwardCount = forwardCount;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getCateId() {
        return CateId;
    }

    public void setCateId(String cateId) {
        CateId = cateId;
    }

    public Object getCityCode() {
        return CityCode;
    }

    public void setCityCode(Object cityCode) {
        CityCode = cityCode;
    }

    /**
     * Same rule as isFollow: only IsDel == 1 counts as deleted, so an unset field reads as not
     * deleted.
     */
    public boolean isDel() {
        return IsDel == 1;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public int getGoodCount() {
        return GoodCount;
    }

    public void setGoodCount(int goodCount) {
        GoodCount = goodCount;
    }

    public int getIsGood() {
        return IsGood;
    }

    /**
     * Only IsGood == 1 counts as liked; getIsGood above returns the raw int for callers that need
     * the exact value.
     */
    public boolean isGood() {
        return IsGood == 1;
    }

    public void setIsGood(int isGood) {
        IsGood = isGood;
    }
}
