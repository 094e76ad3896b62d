/*
 * Shows the account page. On resume, on becoming visible in its pager and on pull-to-refresh, it
 * either fetches the profile and sign-in status and fills the header, counters and badges from the
 * replies, or, when logged out, resets those views to placeholders. Every bound click lands in
 * onViewClicked, which opens an activity and sends all ids except settings, menu and login through
 * MoveUtils.isGoLogin first. A portrait change runs checkPermission, then the picker under request
 * code 1, then onActivityResult, uploadPictures, setUserPortrait and getMyUser. TakePhoto's
 * takeSuccess joins that chain at uploadPictures. These steps share filePath, upLoadImgDialog and
 * bm.
 */
package com.dormerio.fragment.my;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.app.backcash.MyBalanceActivity;
import com.dormerio.app.backcash.SliceRecordActivity;
import com.dormerio.app.experiment.ExperimentActivity;
import com.dormerio.app.live.LiveManageActivity;
import com.dormerio.app.mall.CouponsActivity;
import com.dormerio.app.mall.ForrecordActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.my.IntegralActivity;
import com.dormerio.app.my.MyBrowseActivity;
import com.dormerio.app.my.MyFocusActivity;
import com.dormerio.app.my.MyHelpActivity;
import com.dormerio.app.my.MyLiteratureActivity;
import com.dormerio.app.my.MyPostedActivity;
import com.dormerio.app.my.MyShouldHelpActivity;
import com.dormerio.app.my.MySkillsActivity;
import com.dormerio.app.my.SettingActivity;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.app.salesman.SalesmanActivity;
import com.dormerio.app.training.TrainingMyActivity;
import com.dormerio.bean.MyUserBean;
import com.dormerio.bean.ReleaseDynamicBean;
import com.dormerio.bean.YnSignBean;
import com.dormerio.common.Constants;
import com.dormerio.common.MyApp;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.tools.http.ResponseData;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.OptionLayout;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.SignCalendar;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**我的**/

public class MyNewFragment extends Fragment implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * These 44 fields are package-private so MyNewFragment$$ViewBinder can assign them, and
     * onViewCreated assigns them again from the same ids; an id or type changed in one place must
     * change in the other.
     */
    SpringView springView;
    ImageView ivSetting;
    ImageView ivMenu;
    ImageView ivPortrait;
    LinearLayout llPortrait;
    TextView tvLogin;
    LinearLayout llUsername;
    TextView tvUsername;
    TextView tvLevel;
    LinearLayout llVip;
    TextView tvVip;
    TextView tvSigntext;
    LinearLayout llSign;
    TextView tvIntegralnum;
    LinearLayout llIntegral;
    TextView tvCollectnum;
    LinearLayout llCollect;
    TextView tvAttentnum;
    LinearLayout llAttent;
    OptionLayout olShipping;
    OptionLayout olReceive;
    OptionLayout olEvaluate;
    TextView tvAllorder;
    OptionLayout olPayorder;
    OptionLayout olQuestions;
    OptionLayout olAllquestions;
    OptionLayout olHelp;
    OptionLayout olAllhelp;
    TextView tvOrder;
    TextView tvSkills;
    TextView tvTraining;
    LinearLayout llLivemanage;
    TextView tvLivemanage;
    TextView tvCollect;
    TextView tvRecord;
    TextView tvLiterature;
    TextView tvExperiment;
    TextView tvCoupons;
    TextView tvForrecord;
    TextView tvSalesman;
    OptionLayout olSlicetab1;
    OptionLayout olSlicetab2;
    OptionLayout olSlicetab3;
    OptionLayout olSlicetab4;

    /**
     * Set in onAttach and used for requests, dialogs, toasts and activity starts;
     * onRequestPermissionsResult casts it to Activity, so the host context must be an Activity.
     */
    private Context mContext;
    /**
     * Created anew in takeSuccess or onActivityResult before each upload, and dismissed from the
     * upload and portrait callbacks.
     */
    private MyProcessDialog upLoadImgDialog;

    private Bitmap bm;
    /**
     * The upload source. It starts as the fixed lecenseimg.jpg in the upload cache directory.
     * takeSuccess compresses into whatever path it holds, onActivityResult replaces it with the
     * path saveimg returns, and uploadPictures sends the file at its current value.
     */
    private String filePath = Constants.CACHE_DIR_UPLOADING_IMG+"/lecenseimg.jpg";
    /**
     * Changed only by an ok reply in getSignStatus and handed to SignCalendar in setSign; it stays
     * false until the first such reply.
     */
    private boolean isSigned = false;
    /**
     * Cleared the first time setUserVisibleHint shows the evaluation prompt, so the prompt appears
     * at most once per fragment instance.
     */
    private boolean isFirst = true;/**第一次进入加载**/

    /**
     * Filled lazily by getTakePhoto; the assignment in onCreateView stores the same object
     * getTakePhoto has already cached.
     */
    private TakePhoto takePhoto;
    /**
     * Kept by invoke when TakePhoto's permission check returns WAIT, and handed back to
     * PermissionManager in onRequestPermissionsResult; it stays null until then.
     */
    private InvokeParam invokeParam;
    /**
     * Static handle for code outside the fragment. It is set in onCreateView and cleared in
     * onDestroy, so getInstance returns null before the first view is created and after destroy.
     */
    private static MyNewFragment instance;

    private final int REQUEST_EXTERNAL_STORAGE = 2;//请求码
    /**
     * Checked one by one in checkPermission; only the ones not yet granted are requested.
     */
    private String[] PERMISSIONS_STORAGE = {//定义好请求的权限
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Explanation dialog shown alongside the system permission prompt; it is dismissed in
     * onRequestPermissionsResult and onActivityResult, which both allow it to be null.
     */
    PermissionDailog permissionDailog;
    public MyNewFragment() {
    }

    /**在Fragment中的onAttach方法初始化mContext**/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Callers must null-check the result; see instance for when it is set.
     */
    public static MyNewFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // TakePhoto gets the saved state before anything else; onSaveInstanceState is where that
        // state is written.
        getTakePhoto().onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my_new, container, false);
        // Runs MyNewFragment$$ViewBinder.bind, which fills the view fields and click listeners;
        // tvTraining below can only be used after this.
        ButterKnife.bind(this, view);
        if (!ToggleHome.mHome) {
            // GONE also keeps its taps from reaching onViewClicked.
            tvTraining.setVisibility(View.GONE);//设置仅家长模式可见
        }
        takePhoto = getTakePhoto();
        // Published after binding, so a caller that uses getInstance to reach newMsg finds ivMenu
        // set once the first view exists.
        instance = this;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups return the same views ButterKnife already bound from this layout, so the
        // fields end up pointing at the same objects.
        springView = (SpringView) view.findViewById(R.id.springview);
        ivSetting = (ImageView) view.findViewById(R.id.iv_setting);
        ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        ivPortrait = (ImageView) view.findViewById(R.id.iv_portrait);
        llPortrait = (LinearLayout) view.findViewById(R.id.ll_portrait);
        tvLogin = (TextView) view.findViewById(R.id.tv_login);
        llUsername = (LinearLayout) view.findViewById(R.id.ll_username);
        tvUsername = (TextView) view.findViewById(R.id.tv_username);
        tvLevel = (TextView) view.findViewById(R.id.tv_level);
        llVip = (LinearLayout) view.findViewById(R.id.ll_vip);
        tvVip = (TextView) view.findViewById(R.id.tv_vip);
        tvSigntext = (TextView) view.findViewById(R.id.tv_signtext);
        llSign = (LinearLayout) view.findViewById(R.id.ll_sign);
        tvIntegralnum = (TextView) view.findViewById(R.id.tv_integralnum);
        llIntegral = (LinearLayout) view.findViewById(R.id.ll_integral);
        tvCollectnum = (TextView) view.findViewById(R.id.tv_collectnum);
        llCollect = (LinearLayout) view.findViewById(R.id.ll_collect);
        tvAttentnum = (TextView) view.findViewById(R.id.tv_attentnum);
        llAttent = (LinearLayout) view.findViewById(R.id.ll_attent);
        olShipping = (OptionLayout) view.findViewById(R.id.ol_shipping);
        olReceive = (OptionLayout) view.findViewById(R.id.ol_receive);
        olEvaluate = (OptionLayout) view.findViewById(R.id.ol_evaluate);
        tvAllorder = (TextView) view.findViewById(R.id.tv_allorder);
        olPayorder = (OptionLayout) view.findViewById(R.id.ol_payorder);
        olQuestions = (OptionLayout) view.findViewById(R.id.ol_questions);
        olAllquestions = (OptionLayout) view.findViewById(R.id.ol_allquestions);
        olHelp = (OptionLayout) view.findViewById(R.id.ol_help);
        olAllhelp = (OptionLayout) view.findViewById(R.id.ol_allhelp);
        tvOrder = (TextView) view.findViewById(R.id.tv_order);
        tvSkills = (TextView) view.findViewById(R.id.tv_skills);
        tvTraining = (TextView) view.findViewById(R.id.tv_training);
        llLivemanage = (LinearLayout) view.findViewById(R.id.ll_livemanage);
        tvLivemanage = (TextView) view.findViewById(R.id.tv_livemanage);
        tvCollect = (TextView) view.findViewById(R.id.tv_collect);
        tvRecord = (TextView) view.findViewById(R.id.tv_record);
        tvLiterature = (TextView) view.findViewById(R.id.tv_literature);
        tvExperiment = (TextView) view.findViewById(R.id.tv_experiment);
        tvCoupons = (TextView) view.findViewById(R.id.tv_coupons);
        tvForrecord = (TextView) view.findViewById(R.id.tv_forrecord);
        tvSalesman = (TextView) view.findViewById(R.id.tv_salesman);
        olSlicetab1 = (OptionLayout) view.findViewById(R.id.ol_slicetab1);
        olSlicetab2 = (OptionLayout) view.findViewById(R.id.ol_slicetab2);
        olSlicetab3 = (OptionLayout) view.findViewById(R.id.ol_slicetab3);
        olSlicetab4 = (OptionLayout) view.findViewById(R.id.ol_slicetab4);

        // Give.TOP lets only the top header be pulled, which is why onLoadmore below does nothing.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        //监听下拉刷新和加载更多事件
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Qualified with MyNewFragment.this because an unqualified onRefresh inside the
                // listener would call the listener's own method and recurse.
                MyNewFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
            }
        });

        // mContext is already set here because onAttach runs before onViewCreated.
        springView.setHeader(new MyHeader(mContext, true));
    }

    /**
     * The pager calls this when the page is switched to, and before the views exist when Mine is the
     * first page shown (onResume loads it then). When the user is logged in, it starts the same
     * requests as onResume, so a single appearance can send the requests twice.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            //用户可见
            if (MyApp.getInstance().isLogin()) {
                getMyUser();
                getSignStatus();
                // isCount reads the badge as it stands now, and the getMyUser reply that updates
                // it may not have arrived yet, so the first check depends on a count set by an
                // earlier reply, if any.
                if (isFirst&&olEvaluate.isCount()) {
                    isFirst = false;
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setCancelColor(R.color.tab_bg);
                    dialog.setOKText("去评价");
                    dialog.setMsg("\n您有待评价试剂，评价送140积分\n")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the order list with state "4", the same list
                                    // ol_evaluate opens through setOrderIntent("4").
                                    dialog.dismiss();
                                    //评价
                                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state",
                                            "4"));
                                }
                            });
                    dialog.show();
                }
            } else {
                // This resets the page to its logged-out placeholders. The identical block appears
                // in onResume and onRefresh; change all three together. The olPayorder and slice
                // counts are cleared here too.
                tvSigntext.setText("签到送积分");
                IconUtil.setUserIcon(mContext, "", ivPortrait, 1);
                llUsername.setVisibility(View.GONE);
                llVip.setVisibility(View.GONE);
                llLivemanage.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                tvIntegralnum.setText("--");
                tvCollectnum.setText("--");
                tvAttentnum.setText("--");
                olShipping.setCount("");
                olReceive.setCount("");
                olEvaluate.setCount("");
                olQuestions.setCount("");
                olHelp.setCount("");
                olPayorder.setCount("");
                olSlicetab1.setCount("");
                olSlicetab2.setCount("");
                olSlicetab3.setCount("");
                olSlicetab4.setCount("");
            }
            //判断是否显示销售员入口
            if (MyApp.getInstance().isSys()) {
                tvSalesman.setVisibility(View.VISIBLE);/**显示**/
            } else {
                tvSalesman.setVisibility(View.GONE);/**隐藏**/
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the user comes back from any activity this page opened, so profile and
        // sign status reload after each of them.
        if (MyApp.getInstance().isLogin()) {
            getMyUser();
            getSignStatus();
        } else {
            tvSigntext.setText("签到送积分");
            IconUtil.setUserIcon(mContext, "", ivPortrait, 1);
            llUsername.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
            llLivemanage.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvIntegralnum.setText("--");
            tvCollectnum.setText("--");
            tvAttentnum.setText("--");
            olShipping.setCount("");
            olReceive.setCount("");
            olEvaluate.setCount("");
            olQuestions.setCount("");
            olHelp.setCount("");
            olPayorder.setCount("");
            olSlicetab1.setCount("");
            olSlicetab2.setCount("");
            olSlicetab3.setCount("");
            olSlicetab4.setCount("");
        }
        //判断是否显示销售员入口
        if (MyApp.getInstance().isSys()) {
            tvSalesman.setVisibility(View.VISIBLE);
        } else {
            tvSalesman.setVisibility(View.GONE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getMyUser() {
        // Every view write happens inside the callback, so nothing on screen changes until the
        // reply comes.
        StudyModel.getMyUser(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Ends the pull-to-refresh animation first, before parsing, so a malformed or
                    // not-ok reply still closes the header; onRefresh relies on this in the
                    // logged-in case, since getSignStatus never closes it.
                    springView.onFinishFreshAndLoad();
                    MyUserBean bean = new Gson().fromJson(result, MyUserBean.class);
                    // A not-ok reply leaves the views as they were and shows nothing, unlike
                    // getSignStatus, which toasts the message.
                    if (bean.isOk()) {
                        llUsername.setVisibility(View.VISIBLE);
                        llVip.setVisibility(View.VISIBLE);
                        tvLogin.setVisibility(View.GONE);
                        IconUtil.setUserIcon(mContext, bean.getList().getUserPic(), ivPortrait, bean.getList().getUserSex());
                        MyApp.getInstance().setUserPic(bean.getList().getUserPic());
                        tvUsername.setText(bean.getList().getUserNick());
                        // Exact, case-sensitive match: "Plus" gets the orange background and any
                        // other string, such as "plus", the green one; a null level throws and
                        // ends in the catch below.
                        if (bean.getList().getLv().equals("Plus")) {
                            tvLevel.setBackgroundResource(R.drawable.btn_orange_bg6);
                        } else {
                            tvLevel.setBackgroundResource(R.drawable.btn_green_corner4);
                        }
                        tvLevel.setText(bean.getList().getLv());
                        // Only 1 counts as verified; 0 or any other value deselects llVip and
                        // shows "未认证".
                        if (bean.getList().getVip() == 1) {
                            llVip.setSelected(true);
                            tvVip.setText("已认证");
                        }else{
                            llVip.setSelected(false);
                            tvVip.setText("未认证");
                        }
                        if (bean.getList().isTeacher()) {
                            llLivemanage.setVisibility(View.VISIBLE);
                        } else {
                            llLivemanage.setVisibility(View.GONE);
                        }
                        tvIntegralnum.setText(bean.getList().getUserIntegral());
                        tvCollectnum.setText(bean.getList().getCollectionNums());
                        // The balance from getMoney goes into tvAttentnum, the counter of
                        // ll_attent, whose click opens MyBalanceActivity.
                        tvAttentnum.setText(bean.getList().getMoney());
                        // Each badge takes the count for the list its row opens: NoPayOrderNum for
                        // state "1", PayOrderNum for "2", SendOrderNum for "3" and CommOrderNum
                        // for "4" in setOrderIntent.
                        String noPayNum = bean.getList().getNoPayOrderNum();
                        olPayorder.setCount(noPayNum);
                        String topay = bean.getList().getPayOrderNum();
                        olShipping.setCount(topay);
                        String shipNum = bean.getList().getSendOrderNum();
                        olReceive.setCount(shipNum);
                        olEvaluate.setCount(bean.getList().getCommOrderNum());
                        String questionNum = bean.getList().getPutHelpNum();
                        olQuestions.setCount(questionNum);
                        String helpNumber = bean.getList().getStuHelpNum();
                        olHelp.setCount(helpNumber);
                        //切片记录数量
                        olSlicetab1.setCount(bean.getList().getDaiShenHe());
                        // With tab 1 just above, the four slice badges take these counts in order;
                        // their clicks open SliceRecordActivity with states "0", "2", "3" and "4".
                        olSlicetab2.setCount(bean.getList().getDaiQueRen());
                        olSlicetab3.setCount(bean.getList().getDaiFuKuan());
                        olSlicetab4.setCount(bean.getList().getDaiYanShou());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or filling, such as a null list in the reply,
                    // lands here. getResources() throws IllegalStateException on a fragment that
                    // is not attached, so the toast is skipped when the reply arrives after the
                    // fragment was removed.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    /**
     * 获取签到状态
     */
    public void getSignStatus() {
        // Public so that code outside this method can refresh the sign label; the calendar in
        // setSign calls it after a day click.
        StudyModel.getSignStatus(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    YnSignBean bean = new Gson().fromJson(result, YnSignBean.class);
                    if (bean.isOk()) {
                        if (bean.getList().isSign()) {
                            // isSigned changes only on an ok reply; a failed request keeps the
                            // previous value for setSign.
                            isSigned = true;
                            tvSigntext.setText("已签到");
                        } else {
                            isSigned = false;
                            tvSigntext.setText("签到送积分");
                        }
                    } else {
                        // Shows the server's message for a not-ok reply.
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs MyNewFragment$$ViewBinder.unbind, which sets every bound field to null until the
        // next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance being destroyed from clearing a newer one
        // that already took the static slot.
        if (instance == this) {
            instance = null;
        }
    }

    public void onViewClicked(View view) {
        // Final because the onPass callback below reads it, possibly after this method has
        // returned.
        final int viewId = view.getId();
        // These three act without a login check; every other id waits for MoveUtils.isGoLogin to
        // call onPass.
        if (viewId == R.id.iv_setting || viewId == R.id.iv_menu || viewId == R.id.tv_login) {
            if (viewId == R.id.iv_menu) {
                //菜单
                ToggleHome.openDrawer(mContext);
            } else if (viewId == R.id.iv_setting) {
                //设置
                MoveUtils.go(mContext, SettingActivity.class);
            } else if (viewId == R.id.tv_login) {
                //登录
                MoveUtils.go(mContext, LoginActivity.class);
            }
        }else {
            MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                @Override
                public void onPass() {
                    switch (viewId){
                        // Starts the portrait change: permission check first, then the picker.
                        case R.id.ll_portrait:
                            //头像
                            checkPermission();
                            break;
                        case R.id.ll_sign:
                            //签到
                            setSign();
                            break;
                        case R.id.ll_integral:
                            //积分
                            MoveUtils.go(mContext, IntegralActivity.class);
                            break;
                        // ll_collect and tv_collect both open MyFocusActivity.
                        case R.id.ll_collect:
                            //收藏
                            MoveUtils.go(mContext, MyFocusActivity.class);
                            break;
                        case R.id.ll_attent:
                            //余额
                            startActivity(new Intent(mContext, MyBalanceActivity.class));
                            break;
                        case R.id.ol_shipping:
                            //待发货
                            setOrderIntent("2");
                            break;
                        case R.id.ol_receive:
                            //待收货
                            setOrderIntent("3");
                            break;
                        case R.id.ol_evaluate:
                            //待评价
                            setOrderIntent("4");
                            break;
                        // The empty string is the state this page sends for the full order list;
                        // "1" to "4" pick the filtered lists.
                        case R.id.tv_allorder:
                            //全部订单
                            setOrderIntent("");
                            break;
                        case R.id.ol_payorder:
                            //待付款
                            setOrderIntent("1");
                            break;
                        // The question and help rows send an int extra, 1 or 0, while order and
                        // slice rows send strings, so each receiving activity must read the
                        // matching type.
                        case R.id.ol_questions:
                            //我的提问
                            setQuestionsIntent(1);
                            break;
                        case R.id.ol_allquestions:
                            //全部提问
                            setQuestionsIntent(0);
                            break;
                        case R.id.ol_help:
                            //我的答疑
                            setHelpIntent(1);
                            break;
                        case R.id.ol_allhelp:
                            //全部答疑
                            setHelpIntent(0);
                            break;
                        case R.id.tv_order:
                            //我的发布
                            MoveUtils.go(mContext, MyPostedActivity.class);
                            break;
                        case R.id.tv_skills:
                            //技能发布&接单
                            MoveUtils.go(mContext, MySkillsActivity.class);
                            break;
                        case R.id.tv_training:
                            //我的培训
                            MoveUtils.go(mContext, TrainingMyActivity.class);
                            break;
                        case R.id.tv_livemanage:
                            //直播管理
                            MoveUtils.go(mContext, LiveManageActivity.class);
                            break;
                        case R.id.tv_collect:
                            //我的收藏
                            MoveUtils.go(mContext, MyFocusActivity.class);
                            break;
                        case R.id.tv_record:
                            //我的足迹
                            MoveUtils.go(mContext, MyBrowseActivity.class);
                            break;
                        case R.id.tv_literature:
                            //我的文献
                            MoveUtils.go(mContext, MyLiteratureActivity.class);
                            break;
                        case R.id.tv_experiment:
                            //我的试验
                            MoveUtils.go(mContext, ExperimentActivity.class);
                            break;
                        case R.id.tv_coupons:
                            //优惠券
                            MoveUtils.go(mContext, CouponsActivity.class);
                            break;
                        case R.id.tv_forrecord:
                            //往期记录
                            MoveUtils.go(mContext, ForrecordActivity.class);
                            break;
                        // When getSalesmanPermissions returns false, this tap does nothing.
                        case R.id.tv_salesman:
                            //销售员
                            if(PermissionsUtils.getSalesmanPermissions(getActivity())) {
                                MoveUtils.go(getContext(), SalesmanActivity.class);
                            }
                            break;
                        // The slice states skip "1": tabs 1 to 4 send "0", "2", "3" and "4".
                        case R.id.ol_slicetab1:
                            //切片-待审核
                            setSliceIntent("0");
                            break;
                        case R.id.ol_slicetab2:
                            //切片-待确认
                            setSliceIntent("2");
                            break;
                        case R.id.ol_slicetab3:
                            //切片-待付款
                            setSliceIntent("3");
                            break;
                        case R.id.ol_slicetab4:
                            //切片-待验收
                            setSliceIntent("4");
                            break;
                    }
                }
            });
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // Runtime permissions exist only from API 23 (M); below that the install-time grant is
        // enough, and the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            for (String permission : PERMISSIONS_STORAGE) {
                // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
                // "> PERMISSION_DENIED" means granted: 0 > -1 skips the permission, while -1 puts
                // it on the request list.
                if (getActivity().getApplicationContext().checkSelfPermission(permission) > PackageManager.PERMISSION_DENIED) {

                } else {
                    mPermissionList.add(permission);
                }
            }
            // The picker opens only when all three are already granted. Request code 1 is the one
            // onActivityResult checks, and the builder asks for a square crop with aspect 1 by 1.
            if (mPermissionList.size() <= 0) {
                MediaPickerActivity.open(this, 1, new MediaOptions.Builder()
                        .setIsCropped(true)//crop image
                        .setFixAspectRatio(true)
                        .setAspectX(1)
                        .setAspectY(1)
                        .build());
            } else {
                // toArray fills the pre-sized array in place.
                String[] permissions = new String[mPermissionList.size()];
                mPermissionList.toArray(permissions);
                this.permissionDailog = new PermissionDailog(getActivity(), "读写权限及相机权限使用说明:", "使用读写权限及相机权限来获取相册图片或拍照图片经过压缩存储重新储存");
                this.permissionDailog.show();
                // Request code 0 comes back in onRequestPermissionsResult, which dismisses the
                // explanation dialog; this branch does not open the picker.
                requestPermissions(permissions, 0);
                return;
            }
        } else {
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder()
                    .setIsCropped(true)//crop image
                    .setFixAspectRatio(true)
                    .setAspectX(1)
                    .setAspectY(1)
                    .build());
        }
    }

    /**
     * 签到
     */
    private void setSign() {
        //获取日历
        final SignCalendar signCalendar = new SignCalendar(mContext, isSigned);
        // The finish callback is left empty; only the day-click callback below does any work.
        signCalendar.setOnCreateFinishListener(new SignCalendar.OnCreateCalendarFinish() {
            @Override
            public void onFinish() {
            }
        });
        //监听日历，点击后刷新签到状态和用户信息
        signCalendar.setOnDayClistener(new SignCalendar.OnDayClickListener() {
            @Override
            public void onDayClick(int position, View view, ViewGroup sign_container) {

                // A day click can change the sign state and the points, so the label and the
                // profile counts are both reloaded.
                getSignStatus();
                getMyUser();
            }
        });
    }

    private void uploadPictures() {
        // Reads the field, which holds whichever path takeSuccess or onActivityResult last wrote.
        File file = new File(filePath);

        HashMap<String, File> maps = new HashMap<>();
        // Sent as the multipart part named "file_name".
        maps.put("file_name", file);

        RemoteDataHandler.asyncMultipartPost(getActivity().getApplicationContext(), "https://appapi.app.example/Fileupload/uploadimages", maps, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData resultData) {
                // Dismissed before the code is checked, so every outcome closes the progress
                // dialog.
                upLoadImgDialog.dismiss();
                // Code 0 passes getJson to setUserPortrait as the new picture value; code 1 shows
                // getJson as a message; any other code shows a generic failure toast.
                if (resultData.getCode() == 0) {
                    setUserPortrait(resultData.getJson());
                } else if (resultData.getCode() == 1) {
                    ToastUtils.show(mContext, resultData.getJson());
                } else {
                    ToastUtils.show(mContext, "图片上传失败");
                }
            }
        });
    }

    private void setUserPortrait(final String userPic) {
        // On an ok reply, getMyUser reloads the profile, which redraws ivPortrait and updates
        // MyApp's stored picture.
        StudyModel.setUserPortrait(mContext, userPic, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    upLoadImgDialog.dismiss();
                    ReleaseDynamicBean bean = new Gson().fromJson(result, ReleaseDynamicBean.class);
                    if (bean.isOk()) {
                        getMyUser();
                    } else {
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    /**
     * Called from the SpringView listener on pull-down.
     */
    private void onRefresh() {
        //获取用户信息
        if (MyApp.getInstance().isLogin()) {
            getMyUser();
            getSignStatus();
        } else {
            // No request runs when logged out, so the refresh header is closed here; when logged
            // in, the callback in getMyUser closes it.
            springView.onFinishFreshAndLoad();
            tvSigntext.setText("签到送积分");
            IconUtil.setUserIcon(mContext, "", ivPortrait, 1);
            llUsername.setVisibility(View.GONE);
            llLivemanage.setVisibility(View.GONE);
            llVip.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvIntegralnum.setText("--");
            tvCollectnum.setText("--");
            tvAttentnum.setText("--");
            olShipping.setCount("");
            olReceive.setCount("");
            olEvaluate.setCount("");
            olQuestions.setCount("");
            olHelp.setCount("");
            olPayorder.setCount("");
            olSlicetab1.setCount("");
            olSlicetab2.setCount("");
            olSlicetab3.setCount("");
            olSlicetab4.setCount("");
        }
    }

    /**
     * state is a String extra: "" for all orders, "1" to "4" for the filtered lists.
     */
    public void setOrderIntent(String state) {
        Intent intent = new Intent(mContext, OrderListActivity.class);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    /**
     * state is a String extra, one of "0", "2", "3" or "4" from the slice tabs.
     */
    public void setSliceIntent(String state) {
        Intent intent = new Intent(mContext, SliceRecordActivity.class);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    /**
     * 跳转我的提问
     */
    public void setQuestionsIntent(int type) {
        // type goes in as an int under the same "state" key that the order and slice lists use for
        // strings.
        Intent intent = new Intent(mContext, MyHelpActivity.class);
        intent.putExtra("state", type);
        startActivity(intent);
    }

    /**
     * 跳转我的答问
     */
    public void setHelpIntent(int type) {
        Intent intent = new Intent(mContext, MyShouldHelpActivity.class);
        intent.putExtra("state", type);
        startActivity(intent);
    }

    /**
     * 是否有最新消息
     *
     * @param isNew
     */
    public void newMsg(final boolean isNew) {
        // Posting to ivMenu's queue runs the icon change on the UI thread whatever thread calls
        // this; ivMenu must already be bound, or post throws on null.
        ivMenu.post(new Runnable() {
            @Override
            public void run() {
                if(isNew){
                    ivMenu.setImageResource(R.mipmap.my_icon_news_pr);
                }else{
                    ivMenu.setImageResource(R.mipmap.my_icon_news);
                }
            }
        });
    }

    //头像上传
    @Override
    public void takeSuccess(TResult result) {
        // This local shadows the field. It holds the image path TakePhoto returns, while
        // this.filePath below is where the compressed copy is written and uploaded from.
        String filePath = result.getImage().getOriginalPath();
        upLoadImgDialog = new MyProcessDialog(mContext);
        upLoadImgDialog.setMsg("图片上传中...");
        upLoadImgDialog.show();
        // bm is then replaced by the bitmap compressImg returns.
        bm = BitmapFactory.decodeFile(filePath);
        bm = BitmapUtils.compressImg(bm, this.filePath);
        // uploadPictures reads the field, so it sends the compressed copy.
        uploadPictures();
    }

    /**
     * No progress dialog is open on failure or cancel, because it is only created in takeSuccess.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Creates the parent directory if needed, then returns a file URI for the current filePath; a
     * path without a directory part would make getParentFile() return null.
     */
    private Uri getImageCropUri() {
        File imgPath = new File(filePath);
        if (!imgPath.getParentFile().exists()) {
            imgPath.getParentFile().mkdirs();
        }
        return Uri.fromFile(imgPath);
    }

    //权限
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is pending, so the call is parked in invokeParam for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result and any parked invokeParam back to TakePhoto; this also runs for this
        // page's own request code 0, when invokeParam may be null.
        PermissionManager.handlePermissionsResult((Activity) mContext, type, invokeParam, this);
        if (this.permissionDailog != null) {
            this.permissionDailog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state first; onCreateView reads it back through
        // getTakePhoto().onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first; the picker's result is handled below only for request
        // code 1.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (this.permissionDailog != null) {
            this.permissionDailog.dismiss();
        }

        if (requestCode == 1) {
            List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
            // An empty or null selection returns before the progress dialog is made, so no dialog
            // is left open.
            if (mSelected == null || mSelected.size() <= 0) {
                return;
            }
            upLoadImgDialog = new MyProcessDialog(getActivity());
            upLoadImgDialog.setMsg("图片上传中...");
            upLoadImgDialog.show();
            // Only the first item is used, decoded from its cropped file.
            bm = BitmapFactory.decodeFile(mSelected.get(0).getPathCropped(mContext));
            // A new name from the current time, for example 1234567890123.jpg, so each pick is
            // saved to its own file instead of overwriting the last one.
            String name = System.currentTimeMillis() + ".jpg";
            String imgPath = Constants.CACHE_DIR_UPLOADING_IMG + "/" + name;
            // filePath now holds the path saveimg returns, which uploadPictures reads next.
            filePath = BitmapUtils.saveimg(bm, imgPath);
            uploadPictures();
        }

    }

    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        // Lazy, so onCreateView, onSaveInstanceState and onActivityResult share one instance; the
        // first call comes from onCreateView, before the field is assigned there.
        if (takePhoto == null) {
            // Binding through TakePhotoInvocationHandler with this fragment routes TakePhoto's
            // permission checks to invoke above.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
