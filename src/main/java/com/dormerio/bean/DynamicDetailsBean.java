/*
 * Carries the detail view of one feed entry: List holds a single ListBean, whose row field holds a
 * RowBean with the entry's text, counts, author and pictures. Reaching the data takes
 * getList().getRow(), and either step returns null if that level was not filled. RowBean mirrors
 * DynamiBean's fields but is a separate type, with its own nested UserInfoBean and PicListBean
 * classes.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class DynamicDetailsBean extends Result{

	private ListBean List;

	public ListBean getList() {
		return List;
	}

	public void setList(ListBean List) {
		this.List = List;
	}

	public static class ListBean {
		private RowBean row;

		public RowBean getRow() {
			return row;
		}

		public void setRow(RowBean row) {
			this.row = row;
		}

		public static class RowBean {
			private String SnsDynamicId;
			private String UserId;
			private String Img_Url;
			private String SnsContent;
			private int SnsType;
			private String Create_Time;
			/**
			 * GoodCount and CommCount are Strings here, though DynamiBean stores GoodCount as an
			 * int, so adding one to a count means parsing "3", adding 1 and storing "4".
			 */
			private String GoodCount;
			private String CommCount;
			private String Del;
			private String ItemId;
			private UserInfoBean UserInfo;
			/**
			 * IsGood is an int, as in DynamiBean, so the two types agree on this flag but not on
			 * the counts.
			 */
			private int IsGood;
			private ArrayList<PicListBean> PicList;

			public String getSnsDynamicId() {
				return SnsDynamicId;
			}

			public void setSnsDynamicId(String SnsDynamicId) {
				this.SnsDynamicId = SnsDynamicId;
			}

			public String getUserId() {
				return UserId;
			}

			public void setUserId(String UserId) {
				this.UserId = UserId;
			}

			public String getImg_Url() {
				return Img_Url;
			}

			public void setImg_Url(String Img_Url) {
				this.Img_Url = Img_Url;
			}

			public String getSnsContent() {
				return SnsContent;
			}

			public void setSnsContent(String SnsContent) {
				this.SnsContent = SnsContent;
			}

			public int getSnsType() {
				return SnsType;
			}

			public void setSnsType(int SnsType) {
				this.SnsType = SnsType;
			}

			public String getCreate_Time() {
				return Create_Time;
			}

			public void setCreate_Time(String Create_Time) {
				this.Create_Time = Create_Time;
			}

			public String getGoodCount() {
				return GoodCount;
			}

			public void setGoodCount(String GoodCount) {
				this.GoodCount = GoodCount;
			}

			public String getCommCount() {
				return CommCount;
			}

			public void setCommCount(String CommCount) {
				this.CommCount = CommCount;
			}

			public String getDel() {
				return Del;
			}

			public void setDel(String Del) {
				this.Del = Del;
			}

			public String getItemId() {
				return ItemId;
			}

			public void setItemId(String ItemId) {
				this.ItemId = ItemId;
			}

			public UserInfoBean getUserInfo() {
				return UserInfo;
			}

			public void setUserInfo(UserInfoBean UserInfo) {
				this.UserInfo = UserInfo;
			}

			public int getIsGood() {
				return IsGood;
			}

			public void setIsGood(int IsGood) {
				this.IsGood = IsGood;
			}

			public ArrayList<PicListBean> getPicList() {
				return PicList;
			}

			public void setPicList(ArrayList<PicListBean> PicList) {
				this.PicList = PicList;
			}

			/**
			 * Same fields as the UserInfoBean in DynamicCommentBean but a distinct class, so
			 * values must be copied field by field between them; UserId and UserBirthday have no
			 * setters.
			 */
			public static class UserInfoBean {
				private String UserId;
				private String UserPic;
				private String UserNick;
				private int UserSex;
				private String UserBirthday;

				public String getUserId() {
					return UserId;
				}

				public String getUserBirthday() {
					return UserBirthday;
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

				public void setUserNick(String UserNick) {
					this.UserNick = UserNick;
				}

				public int getUserSex() {
					return UserSex;
				}

				public void setUserSex(int UserSex) {
					this.UserSex = UserSex;
				}
			}

			/**
			 * Picture entries expose only getters for the full and S-prefixed URL strings.
			 */
			public static class PicListBean {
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
	}
}
