/*
 * Holds one record of a scheduled or running broadcast with its host details and notice text,
 * wrapped in a Result subclass whose List field carries a single ListBean rather than a
 * collection. Callers read plain fields through getters. getStateText turns the numeric State into
 * display text, and for state 2 it builds that text from StartDate and StartTime, so both must be
 * filled before it is called in that state. isAlert turns the IsAlert integer into a boolean.
 */
package com.dormerio.bean;

import java.util.List;

public class DetailsRoomBean extends Result{
	/**
	 * Despite its name this field holds one ListBean, not a java.util.List; field and type names
	 * are looked up separately, so the nested Speciality declaration still resolves to
	 * java.util.List.
	 */
	private com.dormerio.bean.DetailsRoomBean.ListBean List;

	public com.dormerio.bean.DetailsRoomBean.ListBean getList() {
		return List;
	}

	public void setList(com.dormerio.bean.DetailsRoomBean.ListBean list) {
		List = list;
	}

	
	public static class ListBean{
		    private String StartDate;
		    private String CateId;
		    private String Title;
		    private String LiveId;
		    private String StartTime;
		    private String UserId;
		    /**
		     * State selects the text built by getStateText; values outside 1 to 5 give an empty
		     * string.
		     */
		    private int State;
		    private String Content;//直播简介
		    private String VideoUrl;

		    private String CategoryName;
		    private String UserName;
			private String Photo;
			private String Create_Time;
			private String LiveTeacherId;
			private String LiveUrl;
			private String Mess;//须知
			private int IsAlert;
			private List<String> Speciality;

			public String getMess() {
				return Mess;
			}

			public void setMsee(String mess) {
				Mess = mess;
			}

			/**
			 * Only the exact value 1 counts as true; 0, 2 or any other value gives false.
			 */
			public boolean isAlert() {
				return IsAlert == 1 ? true : false;
			}

			public void setIsAlert(int isAlert) {
				IsAlert = isAlert;
			}

			public String getVideoUrl() {
				return VideoUrl;
			}

			public void setVideoUrl(String videoUrl) {
				VideoUrl = videoUrl;
			}

			public String getLiveUrl() {
				return LiveUrl;
			}

			public void setLiveUrl(String liveUrl) {
				LiveUrl = liveUrl;
			}

			public String getLiveTeacherId() {
				return LiveTeacherId;
			}

			public void setLiveTeacherId(String liveTeacherId) {
				LiveTeacherId = liveTeacherId;
			}

			public String getLiveId() {
				return LiveId;
			}

			public void setLiveId(String liveId) {
				LiveId = liveId;
			}

			public String getTitle() {
				return Title;
			}

			public void setTitle(String title) {
				Title = title;
			}

			public String getStartTime() {
				return StartTime;
			}

			public void setStartTime(String startTime) {
				StartTime = startTime;
			}

			public String getCateId() {
				return CateId;
			}

			public void setCateId(String cateId) {
				CateId = cateId;
			}

			public String getUserId() {
				return UserId;
			}

			public void setUserId(String userId) {
				UserId = userId;
			}

			/**
			 * Cases 1, 3, 4 and 5 return fixed labels (pending review, live, ended, closed). Case
			 * 2 splits StartDate on '-' and uses its second and third parts with month and day
			 * markers, then splits StartTime on ':' and uses its first two, so a StartTime of
			 * 19:30:00 contributes 19:30. A null field, or one with too few parts, throws instead
			 * of returning.
			 */
			public String getStateText() {
				switch (State){
					case 1:return  "待审核";
					case 2:return StartDate.split("-")[1] + "月" + StartDate.split("-")[2] + "日" +
							StartTime.split(":")[0] + ":" + StartTime.split(":")[1] + "开播";
					case 3:return "直播中";
					case 4:return "已结束";
					case 5:return "已关闭";
				}
				return "";
			}

			public int getState() {
				return State;
			}

			public void setState(int state) {
				State = state;
			}

			public String getContent() {
				return Content;
			}

			public void setContent(String content) {
				Content = content;
			}

			public String getCreate_Time() {
				return Create_Time;
			}

			public void setCreate_Time(String create_Time) {
				Create_Time = create_Time;
			}

			public String getCategoryName() {
				return CategoryName;
			}

			public void setCategoryName(String categoryName) {
				CategoryName = categoryName;
			}

			public String getStartDate() {
				return StartDate;
			}

			public void setStartDate(String startDate) {
				StartDate = startDate;
			}

			public String getUserName() {
				return UserName;
			}

			public void setUserName(String userName) {
				UserName = userName;
			}

			public String getPhoto() {
				return Photo;
			}

			public void setPhoto(String photo) {
				Photo = photo;
			}

		public List<String> getSpeciality() {
			return Speciality;
		}

		public void setSpeciality(List<String> speciality) {
			Speciality = speciality;
		}
	}
}
