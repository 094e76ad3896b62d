/*
 * Builds one form-field map per endpoint and hands it, with BASE_URL plus the endpoint path, to
 * RemoteDataHandler.asyncPost. The reply's json text then goes unchanged to the caller's
 * IBase.CallBack. params turns alternating key and value arguments into the map, and userParams
 * adds the signed-in user's Ticket and UserId, read from MyApp at call time. Lists are flattened
 * before sending, either comma-joined or written as Gson JSON. A closing group of methods takes
 * the full url from the caller instead of a path.
 */
package com.dormerio.tools.http;

import android.content.Context;
import android.text.TextUtils;

import com.dormerio.bean.InvoiceBean1;
import com.dormerio.bean.SliceBean;
import com.dormerio.common.MyApp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接口请求：每个方法把参数放进 HashMap，经 RemoteDataHandler.asyncPost 发往对应接口，
 * 返回的 json 原样交给回调（请求失败时为 null，由调用方解析时处理）。
 * 用户本人的请求另带 Ticket 和 UserId。
 */
public class StudyModel {

	/** Base address of every endpoint below; HttpHelper points it at the dormerio.server setting when that is set. */
	public static final String BASE_URL = "https://appapi.example";

	/**
	 * Reads the arguments in pairs, key then value, so params("Mobile", m, "Code", c) gives
	 * {Mobile=m, Code=c}. An odd count throws ArrayIndexOutOfBoundsException at keysAndValues[i +
	 * 1], a repeated key keeps its last value, and no arguments give an empty map.
	 */
	private static HashMap<String, String> params(String... keysAndValues) {
		HashMap<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			params.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return params;
	}

	/** The same, plus the signed-in user's ticket and id. */
	private static HashMap<String, String> userParams(String... keysAndValues) {
		// Ticket and UserId are put after the caller's pairs, so they replace any same-named pair
		// the caller passed. They are read from MyApp on every call, so each request follows the
		// current sign-in.
		HashMap<String, String> params = params(keysAndValues);
		params.put("Ticket", MyApp.getInstance().getUserTicket());
		params.put("UserId", MyApp.getInstance().getUserId_2());
		return params;
	}

	private static void post(Context context, String path, HashMap<String, String> params, IBase.CallBack callBack) {
		// This is plain concatenation: BASE_URL has no trailing slash, so every path here starts
		// with "/".
		postUrl(context, BASE_URL + path, params, callBack);
	}

	private static void postUrl(Context context, String url, HashMap<String, String> params,
			final IBase.CallBack callBack) {
		// Only data.getJson() reaches the callback; the status code carried in ResponseData is not
		// passed on, so callers judge the outcome from the json alone. callBack is final because
		// this anonymous Callback captures it.
		RemoteDataHandler.asyncPost(url, params, context, false, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				callBack.onResult(data.getJson());
			}
		});
	}

	// 首页

	public static void getAdvertis(Context context, IBase.CallBack callBack) {
		// Built with params rather than userParams, so the request carries no Ticket or UserId;
		// getHotSearch, getVersion and getRegionList below are built the same way.
		post(context, "/Index/Advertis", params(), callBack);
	}

	/**
	 * params() with no arguments gives an empty map, so only the path selects what comes back.
	 */
	public static void getHotSearch(Context context, IBase.CallBack callBack) {
		post(context, "/Index/HotSearch", params(), callBack);
	}

	/**
	 * The caller passes nothing but the callback; the two user fields are the whole form, so the
	 * reply can differ per signed-in user.
	 */
	public static void getIsShow(Context context, IBase.CallBack callBack) {
		post(context, "/Index/IsShow", userParams(), callBack);
	}

	/**
	 * The form is identical to getIsShow's, and the path alone picks the data.
	 */
	public static void getNewHome(Context context, IBase.CallBack callBack) {
		post(context, "/Index/NewHome", userParams(), callBack);
	}

	/**
	 * This differs from getNewHome only in the path; both send the same two user fields.
	 */
	public static void getNewHomeReagent(Context context, IBase.CallBack callBack) {
		post(context, "/Index/NewHomeReagent", userParams(), callBack);
	}

	/**
	 * Nothing in this request reads MyApp's user, so it is the same before and after sign-in.
	 */
	public static void getVersion(Context context, IBase.CallBack callBack) {
		post(context, "/Index/Version", params(), callBack);
	}

	/**
	 * parentId is the only field and no user fields are added, so the request is the same for
	 * every user.
	 */
	public static void getRegionList(Context context, String parentId, IBase.CallBack callBack) {
		post(context, "/Index/RegionList", params("ParentId", parentId), callBack);
	}

	/**
	 * The city is sent by name under CityName, not by an id.
	 */
	public static void setCurrentCity(Context context, String cityName, IBase.CallBack callBack) {
		post(context, "/Index/CurrentCity", userParams("CityName", cityName), callBack);
	}

	// 登录注册

	public static void getBindTelSms(Context context, String mobile, IBase.CallBack callBack) {
		// Every call in the login group builds its map with params, so none of them carries Ticket
		// or UserId.
		post(context, "/Login/BindTelSms", params("Mobile", mobile), callBack);
	}

	public static void getREGgetCode(Context context, String mobile, IBase.CallBack callBack) {
		// Despite the method name, the path is /Login/RegCode, and only Mobile is sent.
		post(context, "/Login/RegCode", params("Mobile", mobile), callBack);
	}

	public static void getRegSmsCode(Context context, String mobile, String smsKey, IBase.CallBack callBack) {
		// Mobile and SmsKey are passed through as given, with no trimming or checks here.
		post(context, "/Login/RegSmsCode", params("Mobile", mobile, "SmsKey", smsKey), callBack);
	}

	public static void getSmsCode(Context context, String mobile, IBase.CallBack callBack) {
		// Only Mobile is sent here; the matching check is setSmsCode, which posts Mobile and Code
		// to /Login/CheckSmsCode.
		post(context, "/Login/SmsCode", params("Mobile", mobile), callBack);
	}

	public static void setBindCodeRight(Context context, String mobile, String code, String unionid, String imei,
			IBase.CallBack callBack) {
		// Four fields go out in one map: Mobile, Code, Unionid and Imei. A HashMap does not keep
		// the order the pairs are listed in.
		post(context, "/Login/BindCode", params("Mobile", mobile, "Code", code, "Unionid", unionid, "Imei", imei),
				callBack);
	}

	public static void setRegister(Context context, String mobile, String password, String code, String recommend,
			String userName, String sex, String company, String major, String tutors, String recordId, String mentor,
			String entran, String state, IBase.CallBack callBack) {
		// Thirteen fields go out in one map, none checked here; swapping two arguments in this
		// long signature would send values under the wrong keys without any error.
		post(context, "/Login/Register", params("Mobile", mobile, "Password", password, "Code", code,
				"Recommend", recommend, "UserName", userName, "Sex", sex, "Company", company, "Major", major,
				"Tutors", tutors, "RecordId", recordId, "Mentor", mentor, "Entran", entran, "State", state), callBack);
	}

	public static void setResetPass(Context context, String mobile, String password, String code,
			IBase.CallBack callBack) {
		// With no user fields, the account is named only by Mobile in this request.
		post(context, "/Login/ResetPass", params("Mobile", mobile, "Password", password, "Code", code), callBack);
	}

	public static void setSmsCode(Context context, String mobile, String code, IBase.CallBack callBack) {
		// The path is /Login/CheckSmsCode, so this method sends a code for checking and pairs with
		// getSmsCode, which requests one.
		post(context, "/Login/CheckSmsCode", params("Mobile", mobile, "Code", code), callBack);
	}

	public static void setLogin(Context context, String mobile, String password, IBase.CallBack callBack) {
		// userParams reads the ticket from MyApp, so anything this reply returns affects later
		// calls only once it is stored there.
		post(context, "/Login/Login", params("Mobile", mobile, "Password", password), callBack);
	}

	public static void getWxUnionid(Context context, String code, IBase.CallBack callBack) {
		// Code is the single field, passed through unchanged, and the reply json comes back
		// unparsed.
		post(context, "/Login/WxUnionid", params("Code", code), callBack);
	}

	public static void getUnionidExist(Context context, String unionid, IBase.CallBack callBack) {
		// Unionid is the single field, sent without user fields.
		post(context, "/Login/UnionidExist", params("Unionid", unionid), callBack);
	}

	// 个人中心

	public static void getBrowseNews(Context context, int page, IBase.CallBack callBack) {
		// The int page becomes text through String.valueOf, so page 1 is sent as "1".
		post(context, "/Center/BrowseNews", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getBrowsePro(Context context, int page, IBase.CallBack callBack) {
		// The form matches getBrowseNews; only the path differs.
		post(context, "/Center/BrowsePro", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getEditPhoneCode(Context context, String mobile, IBase.CallBack callBack) {
		// Here Mobile travels with the user fields, unlike the login code requests, which send
		// Mobile alone.
		post(context, "/Center/EditPhoneCode", userParams("Mobile", mobile), callBack);
	}

	public static void getFillSign(Context context, IBase.CallBack callBack) {
		// This is the read side; setFillSign is the write, and it posts to /Center/AddFillSign.
		post(context, "/Center/FillSign", userParams(), callBack);
	}

	public static void getHelpCenter(Context context, String cateId, int page, IBase.CallBack callBack) {
		// cateId and page go with the user fields, and page is an int converted with
		// String.valueOf.
		post(context, "/Center/HelpCenter", userParams("CateId", cateId, "Page", String.valueOf(page)), callBack);
	}

	public static void getHelpCenterType(Context context, IBase.CallBack callBack) {
		// The call takes no arguments besides the context and the callback.
		post(context, "/Center/HelpCenterType", userParams(), callBack);
	}

	public static void getHelpStatis(Context context, IBase.CallBack callBack) {
		post(context, "/Center/HelpStatis", userParams(), callBack);
	}

	public static void getIntegralRecord(Context context, int page, IBase.CallBack callBack) {
		// This is page-based like getBrowseNews, so page 3 is sent as "3".
		post(context, "/Center/IntegralRecord", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getMessCount(Context context, IBase.CallBack callBack) {
		post(context, "/Center/MessCount", userParams(), callBack);
	}

	public static void getMsgList(Context context, String type, String page, IBase.CallBack callBack) {
		// type and page arrive as strings and go out unchanged, unlike the int-page methods above.
		post(context, "/Center/MsgList", userParams("Type", type, "Page", page), callBack);
	}

	public static void getMyFocus(Context context, String page, IBase.CallBack callBack) {
		// page is a String here, so the caller does any conversion; a null value is stored in the
		// HashMap as null.
		post(context, "/Center/MyFocus", userParams("Page", page), callBack);
	}

	public static void getMyFriends(Context context, String page, IBase.CallBack callBack) {
		post(context, "/Center/MyFriends", userParams("Page", page), callBack);
	}

	public static void getMyNews(Context context, String page, IBase.CallBack callBack) {
		post(context, "/Center/MyNews", userParams("Page", page), callBack);
	}

	public static void getMyPro(Context context, String page, IBase.CallBack callBack) {
		// getMyFriends, getMyNews and getMyPro follow the same pattern: the caller's page string
		// plus the user fields.
		post(context, "/Center/MyPro", userParams("Page", page), callBack);
	}

	public static void getMySkills(Context context, IBase.CallBack callBack) {
		// This reads the skill list; setMySkills writes it back to a differently named path,
		// /Center/SaveMySkills.
		post(context, "/Center/MySkills", userParams(), callBack);
	}

	public static void getMyUser(Context context, IBase.CallBack callBack) {
		post(context, "/Center/MyUser", userParams(), callBack);
	}

	public static void getNewPhoneCode(Context context, String mobile, IBase.CallBack callBack) {
		// This requests a code for the new number; setNewPhoneCode then posts Mobile and Code to
		// /Center/NewPhone.
		post(context, "/Center/NewPhoneCode", userParams("Mobile", mobile), callBack);
	}

	public static void getNotread(Context context, IBase.CallBack callBack) {
		post(context, "/Center/Notread", userParams(), callBack);
	}

	public static void getSign(Context context, IBase.CallBack callBack) {
		// The path is SignState, not Sign; setSign below is the one that posts to /Center/Sign.
		post(context, "/Center/SignState", userParams(), callBack);
	}

	public static void getSignStatus(Context context, IBase.CallBack callBack) {
		// This is separate from getSign: it posts the same user-only form to /Center/SignStatus.
		post(context, "/Center/SignStatus", userParams(), callBack);
	}

	public static void getSignedDate(Context context, IBase.CallBack callBack) {
		post(context, "/Center/SignedDate", userParams(), callBack);
	}

	public static void getTaskDetails(Context context, IBase.CallBack callBack) {
		post(context, "/Center/TaskDetails", userParams(), callBack);
	}

	public static void getTaskReceive(Context context, IBase.CallBack callBack) {
		post(context, "/Center/TaskReceive", userParams(), callBack);
	}

	public static void setAllRead(Context context, IBase.CallBack callBack) {
		// No message ids are sent; the request names only the user, not a subset of messages.
		post(context, "/Center/AllRead", userParams(), callBack);
	}

	public static void setDeleteBrowseNews(Context context, String id, IBase.CallBack callBack) {
		// The path reverses the words of the method name (DelNewsBrowse), and the record id is
		// sent as Id.
		post(context, "/Center/DelNewsBrowse", userParams("Id", id), callBack);
	}

	public static void setDeleteBrowsePro(Context context, String id, IBase.CallBack callBack) {
		// Likewise, the path is DelProBrowse, with the record id as Id.
		post(context, "/Center/DelProBrowse", userParams("Id", id), callBack);
	}

	public static void setDeleteNews(Context context, String id, IBase.CallBack callBack) {
		// This uses the same Id field as the browse deletes but a different path.
		post(context, "/Center/DeleteNews", userParams("Id", id), callBack);
	}

	public static void setDeletePro(Context context, String id, IBase.CallBack callBack) {
		post(context, "/Center/DeletePro", userParams("Id", id), callBack);
	}

	public static void setDleAllMsg(Context context, String type, IBase.CallBack callBack) {
		// Only Type is sent, with no record ids, whereas setDleMsg names a single RecordId.
		post(context, "/Center/DleAllMsg", userParams("Type", type), callBack);
	}

	public static void setDleMsg(Context context, String recordId, IBase.CallBack callBack) {
		post(context, "/Center/DleMsg", userParams("RecordId", recordId), callBack);
	}

	public static void setEditPhoneCode(Context context, String mobile, String code, IBase.CallBack callBack) {
		// The check goes to /Center/CheckEditPhoneCode, with Mobile and Code alongside the user
		// fields.
		post(context, "/Center/CheckEditPhoneCode", userParams("Mobile", mobile, "Code", code), callBack);
	}

	public static void setFeedback(Context context, String question, String content, ArrayList<String> images,
			IBase.CallBack callBack) {
		// images is joined with commas, so ["a.png", "b.png"] becomes "a.png,b.png" and an empty
		// list becomes "". A null list throws inside TextUtils.join before anything is sent.
		post(context, "/Center/Feedback", userParams("Question", question, "Content", content,
				"Images", TextUtils.join(",", images)), callBack);
	}

	public static void setFillSign(Context context, String signDate, IBase.CallBack callBack) {
		// signDate is passed through as given; no date format is applied or checked here.
		post(context, "/Center/AddFillSign", userParams("SignDate", signDate), callBack);
	}

	public static void setHelloNum(Context context, IBase.CallBack callBack) {
		post(context, "/Center/HelloNum", userParams(), callBack);
	}

	public static void setModifyPass(Context context, String newPass, String oldPass, IBase.CallBack callBack) {
		// NewPass is listed before OldPass, but the keys, not positions, carry the meaning in the
		// map.
		post(context, "/Center/ModifyPass", userParams("NewPass", newPass, "OldPass", oldPass), callBack);
	}

	public static void setMySkills(Context context, List<String> skills, IBase.CallBack callBack) {
		// The skills are flattened to one comma-joined Skills value, so ["A", "B"] goes out as
		// "A,B".
		post(context, "/Center/SaveMySkills", userParams("Skills", TextUtils.join(",", skills)), callBack);
	}

	public static void setNewPhoneCode(Context context, String mobile, String code, IBase.CallBack callBack) {
		// The path is /Center/NewPhone, which differs from the method name.
		post(context, "/Center/NewPhone", userParams("Mobile", mobile, "Code", code), callBack);
	}

	public static void setSign(Context context, IBase.CallBack callBack) {
		post(context, "/Center/Sign", userParams(), callBack);
	}

	public static void setSignMsg(Context context, String id, IBase.CallBack callBack) {
		post(context, "/Center/SignMsg", userParams("Id", id), callBack);
	}

	public static void setUserNick(Context context, String userNick, IBase.CallBack callBack) {
		// The nickname goes out as given, with no length or empty check here.
		post(context, "/Center/UserNick", userParams("UserNick", userNick), callBack);
	}

	public static void setUserPortrait(Context context, String userPic, IBase.CallBack callBack) {
		// The picture is a String under UserPic, not a file, so no file bytes are part of this
		// call.
		post(context, "/Center/UserPortrait", userParams("UserPic", userPic), callBack);
	}

	// 学术资讯

	public static void getCollection(Context context, String articleId, IBase.CallBack callBack) {
		// ArticleId is the key shared with getDetailsData, getEvaluateList and getRelatedList.
		post(context, "/News/Collection", userParams("ArticleId", articleId), callBack);
	}

	public static void getDetailsData(Context context, String articleId, IBase.CallBack callBack) {
		post(context, "/News/DetailsData", userParams("ArticleId", articleId), callBack);
	}

	public static void getEvaluateList(Context context, String articleId, String page, IBase.CallBack callBack) {
		// This pages by a String page, unlike the int pages of the Center browse lists.
		post(context, "/News/EvaluateList", userParams("ArticleId", articleId, "Page", page), callBack);
	}

	public static void getFindIndexCate(Context context, IBase.CallBack callBack) {
		post(context, "/News/FindIndexCate", userParams(), callBack);
	}

	public static void getFindList(Context context, String typeId, String cateId, String keyword, String cateTid,
			String page, IBase.CallBack callBack) {
		post(context, "/News/FindList", userParams("TypeId", typeId, "CateId", cateId, "Keyword", keyword,
				"CateTid", cateTid, "Page", page), callBack);
	}

	public static void getHomeFindList(Context context, String typeId, IBase.CallBack callBack) {
		// Of getFindList's filters, only TypeId is sent here, with no page.
		post(context, "/News/HomeFindList", userParams("TypeId", typeId), callBack);
	}

	public static void getMyArticle(Context context, String page, IBase.CallBack callBack) {
		post(context, "/News/MyArticle", userParams("Page", page), callBack);
	}

	public static void getRelatedList(Context context, String articleId, IBase.CallBack callBack) {
		post(context, "/News/RelatedList", userParams("ArticleId", articleId), callBack);
	}

	public static void getSubjectList(Context context, IBase.CallBack callBack) {
		post(context, "/News/SubjectList", userParams(), callBack);
	}

	public static void setDelEvaluate(Context context, String articleId, String newCommId, IBase.CallBack callBack) {
		// Both ArticleId and NewCommId are sent, so a comment id alone does not make up this
		// request.
		post(context, "/News/DelEvaluate", userParams("ArticleId", articleId, "NewCommId", newCommId), callBack);
	}

	public static void setEvaluate(Context context, String articleId, String content, IBase.CallBack callBack) {
		// content goes out raw, and the outcome is read from the reply json by the caller.
		post(context, "/News/Evaluate", userParams("ArticleId", articleId, "Content", content), callBack);
	}

	public static void setRelease(Context context, String imgUrl, String title, String tid, String videoUrl,
			String content, IBase.CallBack callBack) {
		// The image and video are carried as strings under ImgUrl and VideoUrl, so no file bytes
		// go in this request.
		post(context, "/News/Release", userParams("ImgUrl", imgUrl, "Title", title, "Tid", tid, "VideoUrl", videoUrl,
				"Content", content), callBack);
	}

	// 动态

	public static void getDynamicComment(Context context, String snsDynamicId, String page, IBase.CallBack callBack) {
		// SnsDynamicId selects the post, and page is a caller-supplied string.
		post(context, "/Sns/DynamicComment", userParams("SnsDynamicId", snsDynamicId, "Page", page), callBack);
	}

	public static void getDynamicDetails(Context context, String snsDynamicId, IBase.CallBack callBack) {
		post(context, "/Sns/DynamicDetails", userParams("SnsDynamicId", snsDynamicId), callBack);
	}

	public static void getHelloList(Context context, String page, IBase.CallBack callBack) {
		post(context, "/Sns/HelloList", userParams("Page", page), callBack);
	}

	public static void getRecommend(Context context, String page, IBase.CallBack callBack) {
		post(context, "/Sns/Recommend", userParams("Page", page), callBack);
	}

	public static void setDelComment(Context context, String snsDynamicId, String snsCommId, IBase.CallBack callBack) {
		// Both the dynamic id and the comment id are needed, as setDelEvaluate needs both ids for
		// articles.
		post(context, "/Sns/DelComment", userParams("SnsDynamicId", snsDynamicId, "SnsCommId", snsCommId), callBack);
	}

	public static void setDelDynamic(Context context, String snsDynamicId, IBase.CallBack callBack) {
		post(context, "/Sns/DelDynamic", userParams("SnsDynamicId", snsDynamicId), callBack);
	}

	public static void setDelHello(Context context, String msgId, IBase.CallBack callBack) {
		// This is keyed by MsgId, the same field setMsgState sends.
		post(context, "/Sns/DelHello", userParams("MsgId", msgId), callBack);
	}

	public static void setDynamic(Context context, String content, ArrayList<String> images, IBase.CallBack callBack) {
		// The images are comma-joined as in setFeedback and posted to /Sns/AddDynamic.
		post(context, "/Sns/AddDynamic", userParams("Content", content, "Images", TextUtils.join(",", images)),
				callBack);
	}

	public static void setDynamicEvaluate(Context context, String snsDynamicId, String content, String tid,
			String toUserId, IBase.CallBack callBack) {
		// Tid and ToUserId travel with the comment and are sent as given, nulls included.
		post(context, "/Sns/DynamicEvaluate", userParams("SnsDynamicId", snsDynamicId, "Content", content, "Tid", tid,
				"ToUserId", toUserId), callBack);
	}

	public static void setFriendFocus(Context context, String toUserId, IBase.CallBack callBack) {
		post(context, "/Sns/FriendFocus", userParams("ToUserId", toUserId), callBack);
	}

	public static void setMsgState(Context context, String msgId, IBase.CallBack callBack) {
		post(context, "/Sns/MsgState", userParams("MsgId", msgId), callBack);
	}

	public static void setPersonalDetails(Context context, String toUserId, String mobile, IBase.CallBack callBack) {
		// Both ToUserId and Mobile are put in the map whatever their values; no either-or choice
		// happens here.
		post(context, "/Sns/PersonalDetails", userParams("ToUserId", toUserId, "Mobile", mobile), callBack);
	}

	public static void setPraise(Context context, String snsDynamicId, IBase.CallBack callBack) {
		post(context, "/Sns/Praise", userParams("SnsDynamicId", snsDynamicId), callBack);
	}

	// 圈子

	public static void getCircleAnswer(Context context, String circleId, int page, IBase.CallBack callBack) {
		// circleId goes with an int page converted by String.valueOf; the other CircleId list
		// calls below use the same form.
		post(context, "/Circle/CircleAnswer", userParams("CircleId", circleId, "Page", String.valueOf(page)), callBack);
	}

	public static void getCircleBulletin(Context context, String circleId, int page, IBase.CallBack callBack) {
		post(context, "/Circle/CircleBulletin", userParams("CircleId", circleId, "Page", String.valueOf(page)),
				callBack);
	}

	public static void getCircleDetails(Context context, String cate, String circleId, IBase.CallBack callBack) {
		// Cate is sent beside CircleId, with the user fields.
		post(context, "/Circle/CircleDetails", userParams("Cate", cate, "CircleId", circleId), callBack);
	}

	public static void getCircleDynamic(Context context, String circleId, int page, IBase.CallBack callBack) {
		post(context, "/Circle/CircleDynamic", userParams("CircleId", circleId, "Page", String.valueOf(page)),
				callBack);
	}

	public static void getCircleImage(Context context, String circleId, String icon, IBase.CallBack callBack) {
		// Icon is sent as a string beside CircleId.
		post(context, "/Circle/CircleImage", userParams("CircleId", circleId, "Icon", icon), callBack);
	}

	public static void getCircleJoin(Context context, String circleId, IBase.CallBack callBack) {
		post(context, "/Circle/CircleJoin", userParams("CircleId", circleId), callBack);
	}

	public static void getCircleList(Context context, String cate, String keywords, int page, IBase.CallBack callBack) {
		// Cate and Keywords both go into the map even when empty, and page is an int.
		post(context, "/Circle/CircleList", userParams("Cate", cate, "Keywords", keywords,
				"Page", String.valueOf(page)), callBack);
	}

	public static void getCircleLitera(Context context, String circleId, int page, IBase.CallBack callBack) {
		post(context, "/Circle/CircleLitera", userParams("CircleId", circleId, "Page", String.valueOf(page)), callBack);
	}

	public static void getCircleMember(Context context, String circleId, String keywords, int page,
			IBase.CallBack callBack) {
		post(context, "/Circle/CircleMember", userParams("CircleId", circleId, "Keywords", keywords,
				"Page", String.valueOf(page)), callBack);
	}

	public static void getCircleNear(Context context, int page, IBase.CallBack callBack) {
		// No coordinates are sent, only Page and the user fields.
		post(context, "/Circle/CircleNear", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getCircleScience(Context context, String circleId, int page, IBase.CallBack callBack) {
		post(context, "/Circle/CircleScience", userParams("CircleId", circleId, "Page", String.valueOf(page)),
				callBack);
	}

	public static void getCircleType(Context context, String type, IBase.CallBack callBack) {
		post(context, "/Circle/CircleType", userParams("Type", type), callBack);
	}

	public static void getMyCircle(Context context, IBase.CallBack callBack) {
		post(context, "/Circle/MyCircle", userParams(), callBack);
	}

	public static void setBulletinIntro(Context context, String circleId, String title, String content,
			IBase.CallBack callBack) {
		// Title and Content are sent for one CircleId.
		post(context, "/Circle/BulletinIntro", userParams("CircleId", circleId, "Title", title, "Content", content),
				callBack);
	}

	public static void setCircleCreate(Context context, String type, String direction, String name, String address,
			String longitude, String latitude, String logoUrl, String describe, String shorttitle, String pic,
			IBase.CallBack callBack) {
		// This takes ten separate strings rather than a CreateInfoBean; logoUrl goes out as
		// LogoUrl, and pic is a separate Pic field.
		post(context, "/Circle/CircleCreate", userParams("Type", type, "Direction", direction, "Name", name,
				"Address", address, "Longitude", longitude, "Latitude", latitude, "LogoUrl", logoUrl,
				"Describe", describe, "Shorttitle", shorttitle, "Pic", pic), callBack);
	}

	public static void setCircleIntro(Context context, String circleId, String content, IBase.CallBack callBack) {
		// Only Content is sent here; the title goes through setCircleTitle instead.
		post(context, "/Circle/CircleIntro", userParams("CircleId", circleId, "Content", content), callBack);
	}

	public static void setCircleTitle(Context context, String circleId, String title, IBase.CallBack callBack) {
		post(context, "/Circle/CircleTitle", userParams("CircleId", circleId, "Title", title), callBack);
	}

	public static void setDleMember(Context context, String circleId, String toUserId, IBase.CallBack callBack) {
		// The request names the circle and the member's ToUserId, while the acting user comes from
		// userParams.
		post(context, "/Circle/DleMember", userParams("CircleId", circleId, "ToUserId", toUserId), callBack);
	}

	public static void setTribeId(Context context, String circleId, String tribeId, IBase.CallBack callBack) {
		post(context, "/Circle/TribeId", userParams("CircleId", circleId, "TribeId", tribeId), callBack);
	}

	// 互助问答

	public static void MyPutList(Context context, String tag, String page, IBase.CallBack callBack) {
		// The name starts with a capital letter, but the method works like the other list calls,
		// sending Tag and a String Page.
		post(context, "/Stu/MyPutList", userParams("Tag", tag, "Page", page), callBack);
	}

	public static void getEvaluateLabel(Context context, String type, IBase.CallBack callBack) {
		post(context, "/Stu/EvaluateLabel", userParams("Type", type), callBack);
	}

	public static void getHelpClassify(Context context, String type, IBase.CallBack callBack) {
		// getEvaluateLabel and getHelpClassify both take a Type string; only the path differs.
		post(context, "/Stu/HelpClassify", userParams("Type", type), callBack);
	}

	public static void getHelpComment(Context context, String helpId, String page, IBase.CallBack callBack) {
		post(context, "/Stu/HelpComment", userParams("HelpId", helpId, "Page", page), callBack);
	}

	public static void getHelpDetails(Context context, String helpId, IBase.CallBack callBack) {
		post(context, "/Stu/HelpDetails", userParams("HelpId", helpId), callBack);
	}

	public static void getHelpMsg(Context context, int page, IBase.CallBack callBack) {
		// The page is an int here, while getHelpComment takes a string page.
		post(context, "/Stu/HelpMsg", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getHelpNewList(Context context, String helpType, String cityId, String status, String keyword,
			String page, String helpNameId, String sort, IBase.CallBack callBack) {
		// These seven filter fields are the same set getHelpList sends to a caller-given url.
		post(context, "/Stu/HelpNewList", userParams("HelpType", helpType, "CityId", cityId, "Status", status,
				"Keyword", keyword, "Page", page, "HelpNameId", helpNameId, "Sort", sort), callBack);
	}

	public static void getHelpPersonal(Context context, String toUserId, IBase.CallBack callBack) {
		post(context, "/Stu/HelpPersonal", userParams("ToUserId", toUserId), callBack);
	}

	public static void getIntegral(Context context, String exampleType, IBase.CallBack callBack) {
		// ExampleType is passed through as given.
		post(context, "/Stu/Integral", userParams("ExampleType", exampleType), callBack);
	}

	public static void getMyHelpList(Context context, String tag, String page, IBase.CallBack callBack) {
		post(context, "/Stu/MyHelpList", userParams("Tag", tag, "Page", page), callBack);
	}

	public static void getPersonalEvaluate(Context context, String toUserId, String page, IBase.CallBack callBack) {
		post(context, "/Stu/PersonalEvaluate", userParams("ToUserId", toUserId, "Page", page), callBack);
	}

	public static void getSelectedShould(Context context, String helpId, String toUserId, IBase.CallBack callBack) {
		// HelpId is paired with ToUserId in one request.
		post(context, "/Stu/SelectedShould", userParams("HelpId", helpId, "ToUserId", toUserId), callBack);
	}

	public static void getUserInfo(Context context, String toUserId, IBase.CallBack callBack) {
		post(context, "/Stu/UserInfo", userParams("ToUserId", toUserId), callBack);
	}

	public static void setDelReply(Context context, String helpId, String replyId, IBase.CallBack callBack) {
		// Both HelpId and ReplyId are sent.
		post(context, "/Stu/DelReply", userParams("HelpId", helpId, "ReplyId", replyId), callBack);
	}

	public static void setHelpAdopt(Context context, String helpId, String helpSignId, IBase.CallBack callBack) {
		// The second key is HelpSignId, not a user id.
		post(context, "/Stu/HelpAdopt", userParams("HelpId", helpId, "HelpSignId", helpSignId), callBack);
	}

	public static void setHelpCancel(Context context, String helpId, IBase.CallBack callBack) {
		post(context, "/Stu/HelpCancel", userParams("HelpId", helpId), callBack);
	}

	public static void setHelpEvaluate(Context context, String helpId, String content, String tid, String toUserId,
			String reMess, IBase.CallBack callBack) {
		// ReMess is sent beside the Content, Tid and ToUserId fields the other comment calls use.
		post(context, "/Stu/HelpEvaluate", userParams("HelpId", helpId, "Content", content, "Tid", tid,
				"ToUserId", toUserId, "ReMess", reMess), callBack);
	}

	public static void setHelpIssue(Context context, String title, String typeId, String parentTypeId, String helpType,
			String content, String outIntegral, String address, String cityId, String videoUrl, String imgUrl,
			IBase.CallBack callBack) {
		// Ten fields go out in one map. The media go as VideoUrl and ImgUrl strings, and
		// OutIntegral is a string, so no number check happens here.
		post(context, "/Stu/HelpIssue", userParams("Title", title, "TypeId", typeId, "ParentTypeId", parentTypeId,
				"HelpType", helpType, "Content", content, "OutIntegral", outIntegral, "Address", address,
				"CityId", cityId, "VideoUrl", videoUrl, "ImgUrl", imgUrl), callBack);
	}

	public static void setHelpsignNew(Context context, String helpId, IBase.CallBack callBack) {
		// The path is /Stu/HelpSign; the New suffix appears only in the method name.
		post(context, "/Stu/HelpSign", userParams("HelpId", helpId), callBack);
	}

	public static void setMsgRead(Context context, String stuCommId, IBase.CallBack callBack) {
		post(context, "/Stu/MsgRead", userParams("StuCommId", stuCommId), callBack);
	}

	public static void setRepublish(Context context, String helpId, IBase.CallBack callBack) {
		post(context, "/Stu/Republish", userParams("HelpId", helpId), callBack);
	}

	// 文献互助

	public static void getLiteraDetails(Context context, String dataId, IBase.CallBack callBack) {
		// DataId is the key shared by the details, cancel, should and complete calls in this
		// group.
		post(context, "/Litera/LiteraDetails", userParams("DataId", dataId), callBack);
	}

	public static void getLiteraHelp(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Litera/LiteraHelp", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getMyHelp(Context context, String state, int page, IBase.CallBack callBack) {
		// State filters the list, and page is an int.
		post(context, "/Litera/MyHelp", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getMyShould(Context context, String state, int page, IBase.CallBack callBack) {
		// The form is the same as getMyHelp's, with State and an int page.
		post(context, "/Litera/MyShould", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getShouldHelpStatis(Context context, IBase.CallBack callBack) {
		post(context, "/Litera/ShouldHelpStatis", userParams(), callBack);
	}

	public static void isLiteraRelease(Context context, IBase.CallBack callBack) {
		// Despite the is- prefix, the answer comes back through the callback as json, not as a
		// boolean.
		post(context, "/Litera/IsLiteraRelease", userParams(), callBack);
	}

	public static void setCancelHelp(Context context, String dataId, IBase.CallBack callBack) {
		post(context, "/Litera/CancelHelp", userParams("DataId", dataId), callBack);
	}

	public static void setCancelShouldHelp(Context context, String dataId, IBase.CallBack callBack) {
		// CancelHelp and CancelShouldHelp differ only by path; both send DataId.
		post(context, "/Litera/CancelShouldHelp", userParams("DataId", dataId), callBack);
	}

	public static void setLiteraHelp(Context context, String pmid, String mail, IBase.CallBack callBack) {
		// This posts to AddLiteraHelp, with Pmid and Mail as given.
		post(context, "/Litera/AddLiteraHelp", userParams("Pmid", pmid, "Mail", mail), callBack);
	}

	public static void setShouldComplete(Context context, String dataId, IBase.CallBack callBack) {
		post(context, "/Litera/ShouldComplete", userParams("DataId", dataId), callBack);
	}

	public static void setShouldHelp(Context context, String dataId, IBase.CallBack callBack) {
		post(context, "/Litera/ShouldHelp", userParams("DataId", dataId), callBack);
	}

	// 商城

	public static void getAddressList(Context context, IBase.CallBack callBack) {
		post(context, "/Product/AddressList", userParams(), callBack);
	}

	public static void getAdminArticle(Context context, String articleId, IBase.CallBack callBack) {
		post(context, "/Product/AdminArticle", userParams("ArticleId", articleId), callBack);
	}

	public static void getCouponCount(Context context, IBase.CallBack callBack) {
		post(context, "/Product/CouponCount", userParams(), callBack);
	}

	public static void getCouponExchange(Context context, String couponId, IBase.CallBack callBack) {
		// One CouponId is sent per request.
		post(context, "/Product/CouponExchange", userParams("CouponId", couponId), callBack);
	}

	public static void getCouponsList(Context context, IBase.CallBack callBack) {
		post(context, "/Product/CouponsList", userParams(), callBack);
	}

	public static void getDelMallAddress(Context context, String shippingAddrId, IBase.CallBack callBack) {
		// Although the method is named get, it posts to /Product/DelAddress with the address id.
		post(context, "/Product/DelAddress", userParams("ShippingAddrId", shippingAddrId), callBack);
	}

	public static void getDiscountCoupon(Context context, IBase.CallBack callBack) {
		post(context, "/Product/DiscountCoupon", userParams(), callBack);
	}

	public static void getForrecordList(Context context, IBase.CallBack callBack) {
		post(context, "/Product/ForrecordList", userParams(), callBack);
	}

	public static void getGoodEvaluate(Context context, String productId, String isPic, String state, String page,
			IBase.CallBack callBack) {
		post(context, "/Product/GoodEvaluate", userParams("ProductId", productId, "IsPic", isPic, "State", state,
				"Page", page), callBack);
	}

	public static void getGoodLiterature(Context context, String productId, IBase.CallBack callBack) {
		post(context, "/Product/GoodLiterature", userParams("ProductId", productId), callBack);
	}

	public static void getGoodRelated(Context context, String productId, IBase.CallBack callBack) {
		post(context, "/Product/GoodRelated", userParams("ProductId", productId), callBack);
	}

	public static void getGoodReport(Context context, String productId, IBase.CallBack callBack) {
		post(context, "/Product/GoodReport", userParams("ProductId", productId), callBack);
	}

	public static void getGoodsClassify(Context context, String goodsType, IBase.CallBack callBack) {
		post(context, "/Product/GoodsClassify", userParams("GoodsType", goodsType), callBack);
	}

	public static void getGoodsDetailsNew(Context context, String goodsId, IBase.CallBack callBack) {
		// ShippingAddrId is read from MyApp when the call is made, so changing the stored address
		// before calling changes the request.
		post(context, "/Product/GoodsDetailsNew", userParams("GoodsId", goodsId, "ShippingAddrId", MyApp.getInstance().getAddressId()),
				callBack);
	}

	public static void getGoodsFocus(Context context, String goodsId, IBase.CallBack callBack) {
		post(context, "/Product/GoodsFocus", userParams("GoodsId", goodsId), callBack);
	}

	public static void getImpression(Context context, String productId, IBase.CallBack callBack) {
		post(context, "/Product/Impression", userParams("ProductId", productId), callBack);
	}

	public static void getMallHome(Context context, IBase.CallBack callBack) {
		post(context, "/Product/MallHome", userParams(), callBack);
	}

	public static void getOrderConfirmNew(Context context, IBase.CallBack callBack) {
		// No goods ids are sent; the request holds only the user fields.
		post(context, "/Product/OrderConfirm", userParams(), callBack);
	}

	public static void getOrderDetails(Context context, String orderId, IBase.CallBack callBack) {
		post(context, "/Product/OrderDetails", userParams("OrderId", orderId), callBack);
	}

	public static void getOrderList(Context context, String state, int page, IBase.CallBack callBack) {
		// State goes with an int page.
		post(context, "/Product/OrderList", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getOrderPrice(Context context, String antibodyId, String reagentId, String shippingAddrId,
			IBase.CallBack callBack) {
		// AntibodyId and ReagentId go with ShippingAddrId, the same three that setOrderSubmitNew
		// sends later.
		post(context, "/Product/OrderPrice", userParams("AntibodyId", antibodyId, "ReagentId", reagentId,
				"ShippingAddrId", shippingAddrId), callBack);
	}

	public static void getReagentDetails(Context context, String reportId, IBase.CallBack callBack) {
		// The key is ReportId, even though the path reads ReagentDetails.
		post(context, "/Product/ReagentDetails", userParams("ReportId", reportId), callBack);
	}

	public static void getReagentList(Context context, String sorting, String pdparamId, String categoryId,
			String categoryType, String keyword, String page, String standard, String used, String specificity,
			String ercategory, IBase.CallBack callBack) {
		// Ten filter strings, Page among them, all go into the map whether set or not.
		post(context, "/Product/ReagentList", userParams("Sorting", sorting, "PdparamId", pdparamId,
				"CategoryId", categoryId, "CategoryType", categoryType, "Keyword", keyword, "Page", page,
				"Standard", standard, "Used", used, "Specificity", specificity, "Ercategory", ercategory), callBack);
	}

	public static void getShoppingList(Context context, IBase.CallBack callBack) {
		post(context, "/Product/ShoppingList", userParams(), callBack);
	}

	public static void getShoppingNum(Context context, IBase.CallBack callBack) {
		post(context, "/Product/ShoppingNum", userParams(), callBack);
	}

	public static void getSort(Context context, IBase.CallBack callBack) {
		post(context, "/Product/Sort", userParams(), callBack);
	}

	public static void setAddAddress(Context context, String shippingAddrId, String provinceId, String cityId,
			String districtId, String shippingName, String company, String floor, String room, String shippingPhoneNum,
			IBase.CallBack callBack) {
		// ShippingAddrId travels with eight address fields, all strings, with no check here.
		post(context, "/Product/AddAddress", userParams("ShippingAddrId", shippingAddrId, "ProvinceId", provinceId,
				"CityId", cityId, "DistrictId", districtId, "ShippingName", shippingName, "Company", company,
				"Floor", floor, "Room", room, "ShippingPhoneNum", shippingPhoneNum), callBack);
	}

	public static void setAddCart(Context context, String goodsId, String specificaId, String number, String pdparamId,
			IBase.CallBack callBack) {
		// Number is a string here, so the caller formats the quantity.
		post(context, "/Product/AddCart", userParams("GoodsId", goodsId, "SpecificaId", specificaId, "Number", number,
				"PdparamId", pdparamId), callBack);
	}

	public static void setAddComm(Context context, String commodityEvaluateId, String orderCommodityId, String content,
			ArrayList<String> images, IBase.CallBack callBack) {
		// The images are comma-joined, and a null images list throws before the request is made.
		post(context, "/Product/AddComm", userParams("CommodityEvaluateId", commodityEvaluateId,
				"OrderCommodityId", orderCommodityId, "Content", content, "Images", TextUtils.join(",", images)),
				callBack);
	}

	public static void setDefaultMallAddress(Context context, String shippingAddrId, IBase.CallBack callBack) {
		post(context, "/Product/DefaultAddress", userParams("ShippingAddrId", shippingAddrId), callBack);
	}

	public static void setGoodsDel(Context context, String pdparamId, List<String> cartIds, IBase.CallBack callBack) {
		// cartIds becomes one comma-joined CartIds value, so ids 7 and 9 go out as "7,9".
		post(context, "/Product/GoodsDel", userParams("PdparamId", pdparamId, "CartIds", TextUtils.join(",", cartIds)),
				callBack);
	}

	public static void setGoodsEvaluate(Context context, String productId, String orderId, String orderCommodityId,
			String score, String content, String impressId, ArrayList<String> images, String standard, String special,
			String specificname, String type1, String species, String type3, IBase.CallBack callBack) {
		// Thirteen fields go out in one map, with the images comma-joined; keys such as Type1 and
		// Type3 are sent exactly as spelled.
		post(context, "/Product/GoodsEvaluate", userParams("ProductId", productId, "OrderId", orderId,
				"OrderCommodityId", orderCommodityId, "Score", score, "Content", content, "ImpressId", impressId,
				"Images", TextUtils.join(",", images), "Standard", standard, "Special", special,
				"Specificname", specificname, "Type1", type1, "Species", species, "Type3", type3), callBack);
	}

	public static void setGoodsReport(Context context, String productId, String categoryId, String orderCommodityId,
			String company, String department, String evaluate, String content, String image, String image1,
			String image2, IBase.CallBack callBack) {
		// This overload posts to /Product/ReagentReport, with three image strings under Image,
		// Image1 and Image2.
		post(context, "/Product/ReagentReport", userParams("ProductId", productId, "CategoryId", categoryId,
				"OrderCommodityId", orderCommodityId, "Company", company, "Department", department,
				"Evaluate", evaluate, "Content", content, "Image", image, "Image1", image1, "Image2", image2),
				callBack);
	}

	public static void setGoodsReport(Context context, String productId, String categoryId, String status,
			String company, String department, String apply, String evaluate, String species, String cells,
			String sample, String current, String gel, String sealing, String rotary, String eggs, String dilution1,
			String eggs1, String dilution2, String eggs2, String name, String slice, String antigen, String image,
			String image1, String image2, IBase.CallBack callBack) {
		// This longer overload posts to /Product/ReportUpload. Java picks an overload by its
		// parameter list, so the two stay distinct only while their lists differ.
		post(context, "/Product/ReportUpload", userParams("ProductId", productId, "CategoryId", categoryId,
				"Status", status, "Company", company, "Department", department, "Apply", apply, "Evaluate", evaluate,
				"Species", species, "Cells", cells, "Sample", sample, "Current", current, "Gel", gel,
				"Sealing", sealing, "Rotary", rotary, "Eggs", eggs, "Dilution1", dilution1, "Eggs1", eggs1,
				"Dilution2", dilution2, "Eggs2", eggs2, "Name", name, "Slice", slice, "Antigen", antigen,
				"Image", image, "Image1", image1, "Image2", image2), callBack);
	}

	public static void setOrderCancel(Context context, String orderId, IBase.CallBack callBack) {
		post(context, "/Product/OrderCancel", userParams("OrderId", orderId), callBack);
	}

	public static void setOrderConfirm(Context context, String orderId, IBase.CallBack callBack) {
		// The path is OrderReceive, not OrderConfirm; getOrderConfirmNew is the method that uses
		// OrderConfirm.
		post(context, "/Product/OrderReceive", userParams("OrderId", orderId), callBack);
	}

	public static void setOrderSubmitNew(Context context, String shippingAddrId, String remark, String antibodyId,
			String reagentId, InvoiceBean1 invoice, String payType, IBase.CallBack callBack) {
		// Gson turns the invoice bean into a JSON string for the Invoice field, and a null invoice
		// is sent as the text "null".
		post(context, "/Product/OrderSubmit", userParams("ShippingAddrId", shippingAddrId, "Remark", remark,
				"AntibodyId", antibodyId, "ReagentId", reagentId, "Invoice", new Gson().toJson(invoice),
				"PayType", payType), callBack);
	}

	public static void setPay(Context context, String orderName, String payType, IBase.CallBack callBack) {
		// The order is named by OrderName here, not by OrderId.
		post(context, "/Product/Pay", userParams("OrderName", orderName, "PayType", payType), callBack);
	}

	public static void setProductLiterature(Context context, String title, String name, String pmid, String factor,
			String number, IBase.CallBack callBack) {
		// Factor and Number are strings, so no numeric check happens here.
		post(context, "/Product/ProductLiterature", userParams("Title", title, "Name", name, "Pmid", pmid,
				"Factor", factor, "Number", number), callBack);
	}

	public static void setUpdateCart(Context context, String mark, String cartId, String cartNum, String type,
			IBase.CallBack callBack) {
		// All four fields for the one CartId update are strings passed as given.
		post(context, "/Product/UpdateCart", userParams("Mark", mark, "CartId", cartId, "CartNum", cartNum,
				"Type", type), callBack);
	}

	// 返现

	public static void getCashDetails(Context context, String lineUpId, IBase.CallBack callBack) {
		// LineUpId is the key for both the details and the reagent calls.
		post(context, "/Cashback/CashDetails", userParams("LineUpId", lineUpId), callBack);
	}

	public static void getCashReagent(Context context, String lineUpId, IBase.CallBack callBack) {
		post(context, "/Cashback/CashReagent", userParams("LineUpId", lineUpId), callBack);
	}

	public static void getMyBalance(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Cashback/MyBalance", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getReagback(Context context, String state, int page, IBase.CallBack callBack) {
		// State goes with an int page, as in getSliceback below.
		post(context, "/Cashback/Reagback", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getSliceback(Context context, String state, int page, IBase.CallBack callBack) {
		post(context, "/Cashback/Sliceback", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	// 病理切片

	public static void getSliceConfirm(Context context, String orderNumber, IBase.CallBack callBack) {
		// OrderNumber, not OrderId, keys most order calls in this group.
		post(context, "/Pathology/SliceConfirm", userParams("OrderNumber", orderNumber), callBack);
	}

	public static void getSliceHome(Context context, IBase.CallBack callBack) {
		post(context, "/Pathology/SliceHome", userParams(), callBack);
	}

	public static void getSliceOrder(Context context, String categoryId, IBase.CallBack callBack) {
		post(context, "/Pathology/SliceOrder", userParams("CategoryId", categoryId), callBack);
	}

	public static void getSlicePlan(Context context, String orderId, IBase.CallBack callBack) {
		// Unlike the rest of this group, this call is keyed by OrderId.
		post(context, "/Pathology/SlicePlan", userParams("OrderId", orderId), callBack);
	}

	public static void getSliceProject(Context context, String pathologyId, IBase.CallBack callBack) {
		post(context, "/Pathology/SliceProject", userParams("PathologyId", pathologyId), callBack);
	}

	public static void getSliceRecord(Context context, String state, int page, IBase.CallBack callBack) {
		post(context, "/Pathology/SliceRecord", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getVerifyToken(Context context, String orderNumber, IBase.CallBack callBack) {
		post(context, "/Pathology/VerifyToken", userParams("OrderNumber", orderNumber), callBack);
	}

	public static void setOrderPay(Context context, String orderNumber, String payType, InvoiceBean1 invoice,
			IBase.CallBack callBack) {
		// The invoice is handled with Gson as in setOrderSubmitNew, but the order is keyed by
		// OrderNumber.
		post(context, "/Pathology/OrderPay", userParams("OrderNumber", orderNumber, "PayType", payType,
				"Invoice", new Gson().toJson(invoice)), callBack);
	}

	public static void setOrderRefund(Context context, String orderNumber, String reason, IBase.CallBack callBack) {
		post(context, "/Pathology/OrderRefund", userParams("OrderNumber", orderNumber, "Reason", reason), callBack);
	}

	public static void setOrderShut(Context context, String orderNumber, IBase.CallBack callBack) {
		post(context, "/Pathology/OrderShut", userParams("OrderNumber", orderNumber), callBack);
	}

	public static void setOrderSignin(Context context, String orderNumber, IBase.CallBack callBack) {
		post(context, "/Pathology/OrderSignin", userParams("OrderNumber", orderNumber), callBack);
	}

	public static void setSliceConfirm(Context context, String orderNumber, String images, IBase.CallBack callBack) {
		// The path is SliceSign, and images is already one string here, so no joining happens.
		post(context, "/Pathology/SliceSign", userParams("OrderNumber", orderNumber, "Images", images), callBack);
	}

	public static void setSliceOrder(Context context, List<SliceBean> sample, String type, String embed, double number,
			List<SliceBean> embedList, List<SliceBean> section, List<SliceBean> info, String kangType, String antibody,
			List<SliceBean> picture, List<SliceBean> analysis, String statistics, String note,
			IBase.CallBack callBack) {
		// Gson writes each SliceBean list as JSON, so a list holding Name "A" and Number 2 becomes
		// [{"Name":"A","Number":2.0}] and a null list becomes "null". number is a double, so 3 is
		// sent as "3.0".
		post(context, "/Pathology/SliceSubmit", userParams("Sample", new Gson().toJson(sample), "Type", type,
				"Embed", embed, "Number", String.valueOf(number), "EmbedList", new Gson().toJson(embedList),
				"Section", new Gson().toJson(section), "Info", new Gson().toJson(info), "KangType", kangType,
				"Antibody", antibody, "Picture", new Gson().toJson(picture), "Analysis", new Gson().toJson(analysis),
				"Statistics", statistics, "Note", note), callBack);
	}

	// 实验服务

	public static void getExperiment(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Server/Experiment", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getExperimentChange(Context context, String tserviceId, IBase.CallBack callBack) {
		// TserviceId is the key shared by the change, plan and comment calls here.
		post(context, "/Server/ExperimentChange", userParams("TserviceId", tserviceId), callBack);
	}

	public static void getExperimentLabel(Context context, IBase.CallBack callBack) {
		post(context, "/Server/ExperimentLabel", userParams(), callBack);
	}

	public static void getExperimentList(Context context, String state, String allot, String city, String keywords,
			String startTime, String endTime, String startTimeC, String endTimeC, String audit, String orderTime,
			int page, IBase.CallBack callBack) {
		// Ten string filters, the time ranges among them, are passed as given, plus an int page.
		post(context, "/Server/ExperimentList", userParams("State", state, "Allot", allot, "City", city,
				"Keywords", keywords, "StartTime", startTime, "EndTime", endTime, "StartTimeC", startTimeC,
				"EndTimeC", endTimeC, "Audit", audit, "OrderTime", orderTime, "Page", String.valueOf(page)), callBack);
	}

	public static void getExperimentPlan(Context context, String tserviceId, IBase.CallBack callBack) {
		post(context, "/Server/ExperimentPlan", userParams("TserviceId", tserviceId), callBack);
	}

	public static void getHomeExperiment(Context context, IBase.CallBack callBack) {
		post(context, "/Server/HomeExperiment", userParams(), callBack);
	}

	public static void getSeeComm(Context context, String tserviceId, IBase.CallBack callBack) {
		post(context, "/Server/SeeComm", userParams("TserviceId", tserviceId), callBack);
	}

	public static void getServerList(Context context, String categoryId, IBase.CallBack callBack) {
		post(context, "/Server/ServerList", userParams("CategoryId", categoryId), callBack);
	}

	public static void setApplyService(Context context, String categoryId, String categoryType, String content,
			IBase.CallBack callBack) {
		post(context, "/Server/ApplyService", userParams("CategoryId", categoryId, "CategoryType", categoryType,
				"Content", content), callBack);
	}

	public static void setExperimentComm(Context context, String tserviceId, String content, String label, int state,
			IBase.CallBack callBack) {
		// state is an int converted with String.valueOf, while label stays a string.
		post(context, "/Server/ExperimentComm", userParams("TserviceId", tserviceId, "Content", content, "Label", label,
				"State", String.valueOf(state)), callBack);
	}

	// 直播

	public static void getDetailsCourse(Context context, String lessonId, IBase.CallBack callBack) {
		post(context, "/Live/DetailsCourse", userParams("LessonId", lessonId), callBack);
	}

	public static void getDetailsRoom(Context context, String liveId, IBase.CallBack callBack) {
		post(context, "/Live/DetailsRoom", userParams("LiveId", liveId), callBack);
	}

	public static void getDetailsTeacher(Context context, String liveTeacherId, IBase.CallBack callBack) {
		post(context, "/Live/DetailsTeacher", userParams("LiveTeacherId", liveTeacherId), callBack);
	}

	public static void getLiveCate(Context context, IBase.CallBack callBack) {
		post(context, "/Live/LiveCate", userParams(), callBack);
	}

	public static void getLiveCourse(Context context, String cateId, int page, IBase.CallBack callBack) {
		// cateId goes with an int page.
		post(context, "/Live/LiveCourse", userParams("CateId", cateId, "Page", String.valueOf(page)), callBack);
	}

	public static void getLiveHome(Context context, IBase.CallBack callBack) {
		post(context, "/Live/LiveHome", userParams(), callBack);
	}

	public static void getLiveManage(Context context, String state, int page, IBase.CallBack callBack) {
		post(context, "/Live/LiveManage", userParams("State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getLiveRoom(Context context, String categoryId, String keyword, String state, int page,
			IBase.CallBack callBack) {
		// Category, keyword and state filters go with an int page.
		post(context, "/Live/LiveRoom", userParams("CategoryId", categoryId, "Keyword", keyword, "State", state,
				"Page", String.valueOf(page)), callBack);
	}

	public static void getLiveTeacher(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Live/LiveTeacher", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getSpecialty(Context context, String teacherId, IBase.CallBack callBack) {
		post(context, "/Live/Specialty", userParams("TeacherId", teacherId), callBack);
	}

	public static void getTeacherData(Context context, String teacherId, IBase.CallBack callBack) {
		// getSpecialty and getTeacherData are keyed by TeacherId, while getDetailsTeacher uses
		// LiveTeacherId.
		post(context, "/Live/TeacherData", userParams("TeacherId", teacherId), callBack);
	}

	public static void setApplyLive(Context context, String liveId, String title, String cateId, String startTime,
			String intro, IBase.CallBack callBack) {
		// LiveId is sent beside the new fields, and StartTime is a string passed through
		// unchanged.
		post(context, "/Live/ApplyLive", userParams("LiveId", liveId, "Title", title, "CateId", cateId,
				"StartTime", startTime, "Intro", intro), callBack);
	}

	public static void setApplyTeacher(Context context, String teacherId, String name, String photo, String specialty,
			String intro, IBase.CallBack callBack) {
		// Photo is a string, not a file, sent beside TeacherId.
		post(context, "/Live/ApplyTeacher", userParams("TeacherId", teacherId, "Name", name, "Photo", photo,
				"Specialty", specialty, "Intro", intro), callBack);
	}

	public static void setLiveCancel(Context context, String liveId, IBase.CallBack callBack) {
		// LiveCancel, LiveFinish, LiveRemind and LiveStart each send only LiveId, so the path
		// alone tells them apart.
		post(context, "/Live/LiveCancel", userParams("LiveId", liveId), callBack);
	}

	public static void setLiveFinish(Context context, String liveId, IBase.CallBack callBack) {
		post(context, "/Live/LiveFinish", userParams("LiveId", liveId), callBack);
	}

	public static void setLiveRemind(Context context, String liveId, IBase.CallBack callBack) {
		post(context, "/Live/LiveRemind", userParams("LiveId", liveId), callBack);
	}

	public static void setLiveStart(Context context, String liveId, IBase.CallBack callBack) {
		post(context, "/Live/LiveStart", userParams("LiveId", liveId), callBack);
	}

	// 短视频

	public static void getLikeVideoList(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Video/LikeVideoList", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getMyVideoList(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Video/MyVideoList", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getPeopleList(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Video/PeopleList", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getUserVideo(Context context, String toUserId, int page, IBase.CallBack callBack) {
		// ToUserId goes with an int page.
		post(context, "/Video/UserVideo", userParams("ToUserId", toUserId, "Page", String.valueOf(page)), callBack);
	}

	public static void getVideoComm(Context context, String snsVideoId, int page, IBase.CallBack callBack) {
		post(context, "/Video/VideoComm", userParams("SnsVideoId", snsVideoId, "Page", String.valueOf(page)), callBack);
	}

	public static void getVideoCount(Context context, IBase.CallBack callBack) {
		post(context, "/Video/VideoCount", userParams(), callBack);
	}

	public static void getVideoList(Context context, String cate, int page, IBase.CallBack callBack) {
		// Cate goes with an int page.
		post(context, "/Video/VideoList", userParams("Cate", cate, "Page", String.valueOf(page)), callBack);
	}

	public static void getVideoType(Context context, IBase.CallBack callBack) {
		post(context, "/Video/VideoType", userParams(), callBack);
	}

	public static void setMyVideo(Context context, String videoUrl, String content, String imgUrl, String type,
			IBase.CallBack callBack) {
		// This posts to AddVideo, with the video and the cover sent as strings.
		post(context, "/Video/AddVideo", userParams("VideoUrl", videoUrl, "Content", content, "ImgUrl", imgUrl,
				"Type", type), callBack);
	}

	public static void setShareCount(Context context, String snsVideoId, IBase.CallBack callBack) {
		post(context, "/Video/ShareCount", userParams("SnsVideoId", snsVideoId), callBack);
	}

	public static void setUpdateVideCount(Context context, String snsVideoId, IBase.CallBack callBack) {
		// The path spells UpdateVideoCount in full, unlike the method name.
		post(context, "/Video/UpdateVideoCount", userParams("SnsVideoId", snsVideoId), callBack);
	}

	public static void setVideoCollec(Context context, String snsVideoId, IBase.CallBack callBack) {
		// The path is VideoCollect, with SnsVideoId as the only field.
		post(context, "/Video/VideoCollect", userParams("SnsVideoId", snsVideoId), callBack);
	}

	public static void setVideoComm(Context context, String snsVideoId, String content, String tid, String toUserId,
			IBase.CallBack callBack) {
		// This posts to AddVideoComm, with Tid and ToUserId as in the other comment calls.
		post(context, "/Video/AddVideoComm", userParams("SnsVideoId", snsVideoId, "Content", content, "Tid", tid,
				"ToUserId", toUserId), callBack);
	}

	public static void setVideoDelete(Context context, String snsVideoId, IBase.CallBack callBack) {
		post(context, "/Video/VideoDelete", userParams("SnsVideoId", snsVideoId), callBack);
	}

	public static void setVideoFocus(Context context, String peopleId, IBase.CallBack callBack) {
		// This is keyed by PeopleId, not ToUserId.
		post(context, "/Video/VideoFocus", userParams("PeopleId", peopleId), callBack);
	}

	// 影响因子

	public static void getImpactClassify(Context context, IBase.CallBack callBack) {
		post(context, "/Sci/ImpactClassify", userParams(), callBack);
	}

	public static void getImpactCorrelat(Context context, String sciId, String cateId, String sort, String sField,
			int page, IBase.CallBack callBack) {
		// Sort and SField pass through as strings, and page is an int.
		post(context, "/Sci/ImpactCorrelat", userParams("SciId", sciId, "CateId", cateId, "Sort", sort,
				"SField", sField, "Page", String.valueOf(page)), callBack);
	}

	public static void getImpactDetails(Context context, String sciId, IBase.CallBack callBack) {
		post(context, "/Sci/ImpactDetails", userParams("SciId", sciId), callBack);
	}

	public static void getImpactExperience(Context context, String sciId, String label, int page,
			IBase.CallBack callBack) {
		// Label filters the entries, and page is an int.
		post(context, "/Sci/ImpactExperience", userParams("SciId", sciId, "Label", label, "Page", String.valueOf(page)),
				callBack);
	}

	public static void getImpactJournal(Context context, String cateId, String sort, String sField, int page,
			String keywords, String if1, String if2, String partition, IBase.CallBack callBack) {
		// The keys are spelled IF1 and IF2 in capitals while the parameters are if1 and if2;
		// Partition is sent as given.
		post(context, "/Sci/ImpactJournal", userParams("CateId", cateId, "Sort", sort, "SField", sField,
				"Page", String.valueOf(page), "Keywords", keywords, "IF1", if1, "IF2", if2, "Partition", partition),
				callBack);
	}

	public static void getMyImpact(Context context, String page, IBase.CallBack callBack) {
		// The page is a string here, unlike the int pages elsewhere in this group.
		post(context, "/Sci/MyImpact", userParams("Page", page), callBack);
	}

	public static void setDelExpReply(Context context, String sciReId, IBase.CallBack callBack) {
		post(context, "/Sci/DelExpReply", userParams("SciReId", sciReId), callBack);
	}

	public static void setExpReply(Context context, String sciId, String sciExperienceId, String content, String tid,
			String toUserId, IBase.CallBack callBack) {
		// The reply is tied to both SciId and SciExperienceId.
		post(context, "/Sci/ExpReply", userParams("SciId", sciId, "SciExperienceId", sciExperienceId, "Content", content,
				"Tid", tid, "ToUserId", toUserId), callBack);
	}

	public static void setDeleteImpact(Context context, String sciCollectionId, IBase.CallBack callBack) {
		// This is keyed by SciCollectionId, not SciId.
		post(context, "/Sci/DeleteImpact", userParams("SciCollectionId", sciCollectionId), callBack);
	}

	public static void setExperience(Context context, String sciId, String typeId, String hit, String audit,
			String recept, String content, String cost, IBase.CallBack callBack) {
		// Seven strings, Hit and Cost among them, are passed without checks.
		post(context, "/Sci/Experience", userParams("SciId", sciId, "TypeId", typeId, "Hit", hit, "Audit", audit,
				"Recept", recept, "Content", content, "Cost", cost), callBack);
	}

	public static void setImpactCollect(Context context, String sciId, IBase.CallBack callBack) {
		post(context, "/Sci/ImpactCollect", userParams("SciId", sciId), callBack);
	}

	public static void setImpactLaud(Context context, String sciId, String sciExperienceId, IBase.CallBack callBack) {
		// Both SciId and SciExperienceId are needed.
		post(context, "/Sci/ImpactLaud", userParams("SciId", sciId, "SciExperienceId", sciExperienceId), callBack);
	}

	// 培训

	public static void getMyTraining(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Training/MyTraining", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getTipsImpression(Context context, IBase.CallBack callBack) {
		post(context, "/Training/TipsImpression", userParams(), callBack);
	}

	public static void getTrainingCategory(Context context, IBase.CallBack callBack) {
		post(context, "/Training/TrainingCategory", userParams(), callBack);
	}

	public static void getTrainingCity(Context context, IBase.CallBack callBack) {
		post(context, "/Training/TrainingCity", userParams(), callBack);
	}

	public static void getTrainingComm(Context context, String trainingId, IBase.CallBack callBack) {
		post(context, "/Training/TrainingComm", userParams("TrainingId", trainingId), callBack);
	}

	public static void getTrainingDetails(Context context, String trainingId, IBase.CallBack callBack) {
		post(context, "/Training/TrainingDetails", userParams("TrainingId", trainingId), callBack);
	}

	public static void getTrainingList(Context context, String cateTid, String state, String cityCode, int page,
			IBase.CallBack callBack) {
		// The city goes as CityCode, not an id, with CateTid, State and an int page.
		post(context, "/Training/TrainingList", userParams("CateTid", cateTid, "State", state, "CityCode", cityCode,
				"Page", String.valueOf(page)), callBack);
	}

	public static void setTrainingSign(Context context, String trainingId, String name, String phone, String major,
			String address, String note, IBase.CallBack callBack) {
		// Name and Phone are typed-in values sent beside the signed-in user's own UserId.
		post(context, "/Training/TrainingSign", userParams("TrainingId", trainingId, "Name", name, "Phone", phone,
				"Major", major, "Address", address, "Note", note), callBack);
	}

	public static void setTrainingTips(Context context, String tagId, String content, String trainingId,
			String signupId, IBase.CallBack callBack) {
		// TagId is sent together with both TrainingId and SignupId.
		post(context, "/Training/TrainingTips", userParams("TagId", tagId, "Content", content, "TrainingId", trainingId,
				"SignupId", signupId), callBack);
	}

	// 福利

	public static void getCashDetail(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Welfare/CashDetail", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getExtract(Context context, IBase.CallBack callBack) {
		post(context, "/Welfare/Extract", userParams(), callBack);
	}

	public static void getFriendsList(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Welfare/FriendsList", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getInviteCash(Context context, IBase.CallBack callBack) {
		post(context, "/Welfare/InviteCash", userParams(), callBack);
	}

	public static void getJdExchange(Context context, String card, IBase.CallBack callBack) {
		// Card is sent as given; getJdExchange and getJdYueExchange differ only by path.
		post(context, "/Welfare/JdExchange", userParams("Card", card), callBack);
	}

	public static void getJdYueExchange(Context context, String card, IBase.CallBack callBack) {
		post(context, "/Welfare/JdYueExchange", userParams("Card", card), callBack);
	}

	// 业务员

	public static void getBuildingList(Context context, String schoolId, IBase.CallBack callBack) {
		// The place lists form a chain in which each call takes its parent's id: ClientCity takes
		// ProvinceId, SchoolList CityId, BuildingList SchoolId, FloorList BuildingId and RoomList
		// FloorId.
		post(context, "/Salesman/BuildingList", userParams("SchoolId", schoolId), callBack);
	}

	public static void getClientCity(Context context, String provinceId, IBase.CallBack callBack) {
		post(context, "/Salesman/ClientCity", userParams("ProvinceId", provinceId), callBack);
	}

	public static void getClientDetails(Context context, String yUserId, IBase.CallBack callBack) {
		// YUserId names the client, while UserId from userParams names the signed-in user.
		post(context, "/Salesman/ClientDetails", userParams("YUserId", yUserId), callBack);
	}

	public static void getClientList(Context context, String cityId, String schoolId, String buildingId, String floorId,
			String roomId, String sTime, String eTime, String state, int page, IBase.CallBack callBack) {
		// Six place ids, a time range and a state go with an int page, and unset filters still go
		// into the map.
		post(context, "/Salesman/ClientList", userParams("CityId", cityId, "SchoolId", schoolId,
				"BuildingId", buildingId, "FloorId", floorId, "RoomId", roomId, "STime", sTime, "ETime", eTime,
				"State", state, "Page", String.valueOf(page)), callBack);
	}

	public static void getClientProvince(Context context, IBase.CallBack callBack) {
		post(context, "/Salesman/ClientProvince", userParams(), callBack);
	}

	public static void getFloorList(Context context, String buildingId, IBase.CallBack callBack) {
		post(context, "/Salesman/FloorList", userParams("BuildingId", buildingId), callBack);
	}

	public static void getMonitor(Context context, IBase.CallBack callBack) {
		post(context, "/Salesman/Monitor", userParams(), callBack);
	}

	public static void getRelationDetails(Context context, String yUserId, String userAboutId,
			IBase.CallBack callBack) {
		// YUserId and UserAboutId are sent together.
		post(context, "/Salesman/RelationDetails", userParams("YUserId", yUserId, "UserAboutId", userAboutId),
				callBack);
	}

	public static void getRelationList(Context context, String yUserId, int page, IBase.CallBack callBack) {
		post(context, "/Salesman/RelationList", userParams("YUserId", yUserId, "Page", String.valueOf(page)), callBack);
	}

	public static void getRoomList(Context context, String floorId, IBase.CallBack callBack) {
		post(context, "/Salesman/RoomList", userParams("FloorId", floorId), callBack);
	}

	public static void setPositionUpload(Context context, String lon, String lat, String addr, String daddr,
			String step, IBase.CallBack callBack) {
		// The parameter names differ from the keys: lon goes as Longitude, lat as Latitude, addr
		// as AddName and daddr as DetailedAddress.
		post(context, "/Salesman/PositionUpload", userParams("Longitude", lon, "Latitude", lat, "AddName", addr,
				"DetailedAddress", daddr, "Step", step), callBack);
	}

	public static void getSalesmanList(Context context, IBase.CallBack callBack) {
		post(context, "/Salesman/SalesmanList", userParams(), callBack);
	}

	public static void getSchoolList(Context context, String cityId, IBase.CallBack callBack) {
		post(context, "/Salesman/SchoolList", userParams("CityId", cityId), callBack);
	}

	public static void getSignRecord(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Salesman/SignRecord", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void getSignStatistics(Context context, String date, String toUserId, int page,
			IBase.CallBack callBack) {
		// Date and ToUserId filter the statistics, and page is an int.
		post(context, "/Salesman/SignStatistics", userParams("Date", date, "ToUserId", toUserId,
				"Page", String.valueOf(page)), callBack);
	}

	public static void getTrackDetails(Context context, String date, IBase.CallBack callBack) {
		// Date is the only field, sent in the caller's format.
		post(context, "/Salesman/TrackDetails", userParams("Date", date), callBack);
	}

	public static void getTrackHome(Context context, IBase.CallBack callBack) {
		post(context, "/Salesman/TrackHome", userParams(), callBack);
	}

	public static void getTrackRecord(Context context, int page, IBase.CallBack callBack) {
		post(context, "/Salesman/TrackRecord", userParams("Page", String.valueOf(page)), callBack);
	}

	public static void setAddBuilding(Context context, String schoolId, String buildingName, String address,
			String longitude, String latitude, String note, IBase.CallBack callBack) {
		// The coordinates go as strings under Longitude and Latitude.
		post(context, "/Salesman/AddBuilding", userParams("SchoolId", schoolId, "BuildingName", buildingName,
				"Address", address, "Longitude", longitude, "Latitude", latitude, "Note", note), callBack);
	}

	public static void setAddClient(Context context, String yUserId, String provinceId, String cityId, String schoolId,
			String buildingId, String floorId, String roomId, String name, String phone, String major, String recordId,
			String tutor, String entran, String birthday, String photo, IBase.CallBack callBack) {
		// Fifteen fields go out, YUserId among them beside the place ids, and Photo is a string.
		post(context, "/Salesman/AddClient", userParams("YUserId", yUserId, "ProvinceId", provinceId, "CityId", cityId,
				"SchoolId", schoolId, "BuildingId", buildingId, "FloorId", floorId, "RoomId", roomId, "Name", name,
				"Phone", phone, "Major", major, "RecordId", recordId, "Tutor", tutor, "Entran", entran,
				"Birthday", birthday, "Photo", photo), callBack);
	}

	public static void setAddFloor(Context context, String buildingId, String floorName, String note,
			IBase.CallBack callBack) {
		post(context, "/Salesman/AddFloor", userParams("BuildingId", buildingId, "FloorName", floorName, "Note", note),
				callBack);
	}

	public static void setAddRelation(Context context, String yUserId, String userAboutId, String type, String name,
			String phone, String address, String major, String birthday, String photo, IBase.CallBack callBack) {
		// Nine fields go out beside the user ones, all strings, Photo and Birthday included.
		post(context, "/Salesman/AddRelation", userParams("YUserId", yUserId, "UserAboutId", userAboutId, "Type", type,
				"Name", name, "Phone", phone, "Address", address, "Major", major, "Birthday", birthday, "Photo", photo),
				callBack);
	}

	public static void setAddRoom(Context context, String floorId, String roomName, String images, String note,
			IBase.CallBack callBack) {
		// Images is already one string here, not a list to join.
		post(context, "/Salesman/AddRoom", userParams("FloorId", floorId, "RoomName", roomName, "Images", images,
				"Note", note), callBack);
	}

	public static void setAddSchool(Context context, String provinceId, String cityId, String schoolName, String note,
			IBase.CallBack callBack) {
		post(context, "/Salesman/AddSchool", userParams("ProvinceId", provinceId, "CityId", cityId,
				"SchoolName", schoolName, "Note", note), callBack);
	}

	public static void setClientDle(Context context, String yUserId, IBase.CallBack callBack) {
		post(context, "/Salesman/ClientDle", userParams("YUserId", yUserId), callBack);
	}

	public static void setRelationDle(Context context, String yUserId, String userAboutId, IBase.CallBack callBack) {
		// Both ids are needed, as in getRelationDetails.
		post(context, "/Salesman/RelationDle", userParams("YUserId", yUserId, "UserAboutId", userAboutId), callBack);
	}

	public static void setSignData(Context context, String signTime, String longitude, String latitude, String addr,
			String access, String content, String address, ArrayList<String> images, IBase.CallBack callBack) {
		// The images are comma-joined, and signTime and the coordinates go out as strings
		// unchanged.
		post(context, "/Salesman/SignData", userParams("SignTime", signTime, "Longitude", longitude,
				"Latitude", latitude, "Addr", addr, "Access", access, "Content", content, "Address", address,
				"Images", TextUtils.join(",", images)), callBack);
	}

	// 调用方给出完整地址的接口

	public static void emptyRecord(Context context, String url, IBase.CallBack callBack) {
		// url is used whole, without the BASE_URL prefix, so the caller supplies the full address.
		postUrl(context, url, userParams(), callBack);
	}

	public static void getBannerList(Context context, String url, IBase.CallBack callBack) {
		// Like getAdvertis, this uses params(), so no user fields go to the caller-given url.
		postUrl(context, url, params(), callBack);
	}

	public static void getDynamicList(Context context, String url, String toUserId, String page,
			IBase.CallBack callBack) {
		// ToUserId and a String page go to the caller's url.
		postUrl(context, url, userParams("ToUserId", toUserId, "Page", page), callBack);
	}

	public static void getHelpList(Context context, String url, String helpType, String cityId, String status,
			String keyword, String page, String helpNameId, String sort, IBase.CallBack callBack) {
		// These are the same seven fields as getHelpNewList, but sent to whatever url the caller
		// names.
		postUrl(context, url, userParams("HelpType", helpType, "CityId", cityId, "Status", status, "Keyword", keyword,
				"Page", page, "HelpNameId", helpNameId, "Sort", sort), callBack);
	}

	public static void getRankingList(Context context, String url, IBase.CallBack callBack) {
		postUrl(context, url, userParams(), callBack);
	}

	public static void getServiceDetails(Context context, String url, String categoryId, IBase.CallBack callBack) {
		// CategoryId goes with the user fields to the caller's url.
		postUrl(context, url, userParams("CategoryId", categoryId), callBack);
	}

	public static void getVideoUrlJump(Context context, String url, IBase.CallBack callBack) {
		postUrl(context, url, userParams(), callBack);
	}

	public static void setSubmitEvaluate(Context context, String url, String helpId, String score, String content,
			String impress, IBase.CallBack callBack) {
		// Impress is sent as one string along with HelpId, Score and Content.
		postUrl(context, url, userParams("HelpId", helpId, "Score", score, "Content", content, "Impress", impress),
				callBack);
	}
}
