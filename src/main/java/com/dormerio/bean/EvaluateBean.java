/*
 * Holds a list of comment records, each FindList entry carrying the commenter's UserInfo alongside
 * ids, text and a creation time.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class EvaluateBean extends Result{
	private ArrayList<FindList> List;

	public ArrayList<FindList> getList() {
		return List;
	}

	/**
	 * FindList and UserInfo are inner, not static, classes, so each instance keeps a reference to
	 * an enclosing EvaluateBean and cannot be created without one.
	 */
	public class FindList{
		private String NewId;
		private String NewCommID;
		private String SendUserid;
		private String UserId;
		private String CommContent;
		private String Del;
		private String Create_time;
		private UserInfo UserInfo ;//评论人的信息

		public String getSendUserid() {
			return SendUserid;
		}

		public String getNewCommID() {
			return NewCommID;
		}

		public String getCommContent() {
			return CommContent;
		}

		public String getUserId() {
			return UserId;
		}

		public String getNewId() {
			return NewId;
		}

		public String getCreate_time() {
			return Create_time;
		}

		public String getDel() {
			return Del;
		}

		public UserInfo getUserInfo() {
			return UserInfo;
		}

	}

	public class UserInfo {
		private String UserNick;
		private String UserSex;
		private String UserPic;

		public String getUserSex() {
			return UserSex;
		}

		public String getUserPic() {
			return UserPic;
		}

		/**
		 * The getter is named getUserName but returns the UserNick field.
		 */
		public String getUserName() {
			return UserNick;
		}

	}
}
