/*
 * Describes one feed entry with its author, pictures and a nested help record; it does not extend
 * Result and serves as the element type of DynamicBean's list. Nearly every value is read-only
 * through getters. IsGood and GoodCount are the only ones with setters, so they are the values
 * callers can update on an entry after it is filled.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class DynamiBean {

	private String ItemId;
	private String SnsDynamicId;
	private String UserId;
	private String ToUserId;
	private int IsGood;
	private String CommCount;
	private String Img_Url;
	private String SnsContent;
	private String LikeId;//点赞或评论id
	private String Del;//是否被删除
	private String LikeState;//点赞状态
	private String IsReady;//是否阅读
	private int SnsType;//0科研圈1全部
	/**
	 * GoodCount is an int while CommCount is a String, and RowBean in DynamicDetailsBean stores
	 * GoodCount as a String, so copying counts between these types needs conversion.
	 */
	private int GoodCount;
	private String Create_Time;
	private ArrayList<DynamicPicList> PicList;
	private DynamicUserInfo UserInfo;
	private HelpBean help;

	public HelpBean getHelp() {
		return help;
	}

	public void setIsGood(int isGood) {
		IsGood = isGood;
	}

	public void setGoodCount(int goodCount) {
		GoodCount = goodCount;
	}

	public ArrayList<DynamicPicList> getPicList() {
		return PicList;
	}

	public DynamicUserInfo getUserInfo() {
		return UserInfo;
	}

	public int getIsGood() {
		return IsGood;
	}

	public String getLikeId() {
		return LikeId;
	}

	public String getUserId() {
		return UserId;
	}

	public String getToUserId() {
		return ToUserId;
	}

	public String getCreate_Time() {
		return Create_Time;
	}

	public String getLikeState() {
		return LikeState;
	}

	public String getIsReady() {
		return IsReady;
	}

	public String getDel() {
		return Del;
	}

	public String getSnsDynamicId() {
		return SnsDynamicId;
	}

	public String getImg_Url() {
		return Img_Url;
	}

	public String getSnsContent() {
		return SnsContent;
	}

	public int getSnsType() {
		return SnsType;
	}

	public int getGoodCount() {
		return GoodCount;
	}

	public String getCommCount() {
		return CommCount;
	}

	public String getItemId() {
		return ItemId;
	}

	public static class HelpBean {
		private String Status;
		private String HelpType;

		public String getStatus() {
			return Status;
		}

		public String getHelpType() {
			return HelpType;
		}
	}

	public static class DynamicUserInfo{
		private String UserId;
		private String UserPic;
		private String UserNick;
		private int UserSex;

		public String getUserId() {
			return UserId;
		}

		public String getUserPic() {
			return UserPic;
		}

		public String getUserNick() {
			return UserNick;
		}

		public int getUserSex() {
			return UserSex;
		}
	}

	/**
	 * Each picture entry has two URL strings, Img_url and SImg_url, both read-only; note the
	 * lowercase "url", which differs from the entry-level Img_Url field and its getter.
	 */
	public static class DynamicPicList{
		private String Img_url;
		private String SImg_url;

		public String getSImg_url() {
			return SImg_url;
		}

		public String getImg_url() {
			return Img_url;
		}
	}
}
