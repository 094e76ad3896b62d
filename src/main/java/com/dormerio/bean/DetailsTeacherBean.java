/*
 * Carries one teacher profile together with that teacher's broadcasts. The Result subclass's List
 * field holds a single ListBean, which pairs a TeacherInfoBean with a count and a list of
 * RoomInfoBean entries. The count is stored apart from the list and nothing here keeps the two in
 * step, so callers that show both should not assume TeacherLiveCount equals the list size.
 */
package com.dormerio.bean;

import java.util.List;

public class DetailsTeacherBean extends Result {

	private ListBean List;

	public ListBean getList() {
		return List;
	}

	public void setList(ListBean list) {
		List = list;
	}

	public static class ListBean {
		private TeacherInfoBean TeacherInfo;
		private int TeacherLiveCount;
		private List<RoomInfoBean> TeacherLive;

		public TeacherInfoBean getTeacherInfo() {
			return TeacherInfo;
		}

		public void setTeacherInfo(TeacherInfoBean teacherInfo) {
			TeacherInfo = teacherInfo;
		}

		public int getTeacherLiveCount() {
			return TeacherLiveCount;
		}

		public void setTeacherLiveCount(int teacherLiveCount) {
			TeacherLiveCount = teacherLiveCount;
		}

		public List<RoomInfoBean> getTeacherLive() {
			return TeacherLive;
		}

		public void setTeacherLive(List<RoomInfoBean> teacherLive) {
			TeacherLive = teacherLive;
		}

		public static class TeacherInfoBean {
			private String Company;
			private String LiveTeacherId;
			private String UserId;
			private String UserName;
			/**
			 * Speciality is a single String here, while the broadcast detail type in
			 * DetailsRoomBean keeps it as a List<String>, so values cannot be passed between the
			 * two without converting.
			 */
			private String Speciality;
			private String Photo;
			private String Content;
			/**
			 * State is kept as a String, unlike the int State of the broadcast records in
			 * DetailsRoomBean.
			 */
			private String State;

			public String getCompany() {
				return Company;
			}

			public void setCompany(String company) {
				Company = company;
			}

			public String getLiveTeacherId() {
				return LiveTeacherId;
			}

			public void setLiveTeacherId(String liveTeacherId) {
				LiveTeacherId = liveTeacherId;
			}

			public String getUserId() {
				return UserId;
			}

			public void setUserId(String userId) {
				UserId = userId;
			}

			public String getUserName() {
				return UserName;
			}

			public void setUserName(String userName) {
				UserName = userName;
			}

			public String getSpeciality() {
				return Speciality;
			}

			public void setSpeciality(String speciality) {
				Speciality = speciality;
			}

			public String getPhoto() {
				return Photo;
			}

			public void setPhoto(String photo) {
				Photo = photo;
			}

			public String getContent() {
				return Content;
			}

			public void setContent(String content) {
				Content = content;
			}

			public String getState() {
				return State;
			}

			public void setState(String state) {
				State = state;
			}
		}

	}
}
