/*
 * Collects string constants used as action names, so code that sends a notification and code that
 * listens for it can share one field instead of repeating the literal. Each value is fixed at
 * compile time, and no two values in the class are equal, so two actions never collide. A listener
 * only matches when both sides use exactly the same string.
 */
package com.dormerio.common;

// 广播 action 名称
public class Broadcast {

    /**
     * The login and logout actions form a pair, with the logout value differing from the login one
     * by its prefix.
     */
    public static final String BROADCAST_LOGIN = "login_succeed";//登陆成功
    public static final String BROADCAST_LOGINOUT = "loginout_succeed";//退出后成功
    public static final String BROADCAST_PUSHMESSAGE = "new_push_message";//友盟推送信息唤醒接收
    public static final String BROADCAST_SUBMITUPDATE = "submit_update";//上报信息成功后通知修改客户列表中的信息状态
    public static final String BROADCAST_RELATIONLIST = "relation_list";//通知关系链列表刷新
    public static final String BROADCAST_CLIENTLIST = "client_list";//通知客户列表刷新
    public static final String BROADCAST_LITERATURELIST = "literature_list";//通知文献列表刷新
    public static final String BROADCAST_EXPERIMENT = "experiment_list";//通知实验列表刷新
    public static final String BROADCAST_CIRCLELIST = "circle_list";//通知圈子列表刷新
    public static final String BROADCAST_ORDERLIST = "my_order_list";//通知订单列表刷新
    public static final String BROADCAST_ADDRESSNEW = "order_address_new";//通知订单新建地址跟新
    public static final String BROADCAST_SLICERECORD = "slice_record";//通知直播封面页录制视频
    public static final String BROADCAST_LIVEHOME = "live_home";//通知刷新直播主页
    public static final String BROADCAST_LIVEMANAGE = "live_manage";//通知刷新直播管理列表
    public static final String BROADCAST_HELPLIST = "my_help_list";//通知刷新我的帮助列表
    public static final String BROADCAST_LIVEREMIND = "live_remind";//刷新直播预告单列表
    public static final String BROADCAST_CIRCLEINFO = "circle_info";//圈子详情刷新
    public static final String BROADCAST_POSITIONUPLOAD = "position_upload";//上报成功修改地图上标记状态
    public static final String BROADCAST_WEIXINPAY = "weixin_pay";//微信支付成功界面跳转
    /**
     * The "my_" variants further down, such as my_video_collec, are separate actions from these
     * home-page ones, so a listener for one does not receive the other.
     */
    public static final String BROADCAST_VIDEOCOLLEC = "video_collec";//监听点赞视频
    public static final String BROADCAST_VIDEODELETE = "video_delete";//删除已关注
    public static final String BROADCAST_VIDEOFOCUS = "video_focus";//监听关注用户
    public static final String BROADCAST_MYVIDEOCOLLEC = "my_video_collec";//首页跳转到个人中心我的点赞
    /**
     * Differs from video_share1 below only by the "my_" prefix; the trailing "1" is part of the
     * value, so it and video_share are distinct actions.
     */
    public static final String BROADCAST_MYVIDEOSHARE1 = "my_video_share1";//分享初始化
    public static final String BROADCAST_MYVIDEOFOCUS = "my_video_focus";//个人中心刷列表
    public static final String BROADCAST_MYVIDEODELETE = "my_video_delete";//个人中心删除
    public static final String BROADCAST_VIDEOSHARE = "video_share";//首页分享操作
    public static final String BROADCAST_VIDEOSHARE1 = "video_share1";//关注列表分享操作
    /**
     * These three video-list actions are separate strings, so a listener must register for each
     * one it wants to receive.
     */
    public static final String BROADCAST_VIDEOLOADING = "video_list_loading";//网络请求成功
    public static final String BROADCAST_VIDEOLISTREFRESH = "video_list_refresh";//首页视频列表刷新
    public static final String BROADCAST_VIDEOLISTLOADMORE = "video_list_loadmore";//加载更多


}
