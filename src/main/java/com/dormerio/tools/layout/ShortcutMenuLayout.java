package com.dormerio.tools.layout;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpMsgActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.app.my.MyHelpActivity;
import com.dormerio.app.my.MyMsgActivity;
import com.dormerio.app.my.MyShouldHelpActivity;
import com.dormerio.bean.MsgCountBean;
import com.dormerio.bean.NotreadBean;
import com.dormerio.bean.YnSignBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.db.DBHelperDAO;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.widget.SignCalendar;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

/**
 * Drawer panel of shortcut entries: message badges, shopping, orders, help and daily sign-in.
 * Every badge and the sign state are requested from the server as soon as the view is built.
 */
public class ShortcutMenuLayout extends FrameLayout {

    boolean hasClick = true;
    ImageView ivClose;
    TextView tvSystemNum;
    LinearLayout llMsgSystem;
    TextView tvNoticeNum;
    LinearLayout llMsgNotice;
    TextView tvServiceNum;
    LinearLayout llMsgService;
    TextView tvShoppingNum;
    LinearLayout llShopping;
    LinearLayout llOrder;
    LinearLayout llHelp;
    TextView tvSign1;
    LinearLayout llShould;
    LinearLayout llHome;
    LinearLayout llSign;
    TextView tvSign;
    LinearLayout llHomesign;
    View viewBbottom;
    LinearLayout llBottom;
    LinearLayout llMsgHelp;
    TextView tvHelpNum;

    private Context mContext;
    /**
     * Last sign state reported by getSignStatus. It stays false until the server answers, and
     * signOrNot hands it to SignCalendar.
     */
    private boolean isSigned;
    TextView textView2;
    private DBHelperDAO dao;

    /**
     * Only ever reset to 0, when customer service is opened. getMessCount may clear the
     * new-message mark only while this is not positive.
     */
    private int mCount = 0;


    public ShortcutMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * Views are looked up before initData because its callbacks write straight into these fields.
     */
    public ShortcutMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shortcut_menu, this);
        ButterKnife.bind(this);

        textView2 = (TextView) findViewById(R.id.textView2);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvSystemNum = (TextView) findViewById(R.id.tv_system_num);
        llMsgSystem = (LinearLayout) findViewById(R.id.ll_msg_system);
        tvNoticeNum = (TextView) findViewById(R.id.tv_notice_num);
        llMsgNotice = (LinearLayout) findViewById(R.id.ll_msg_notice);
        tvServiceNum = (TextView) findViewById(R.id.tv_service_num);
        llMsgService = (LinearLayout) findViewById(R.id.ll_msg_service);
        tvShoppingNum = (TextView) findViewById(R.id.tv_shopping_num);
        llShopping = (LinearLayout) findViewById(R.id.ll_shopping);
        llOrder = (LinearLayout) findViewById(R.id.ll_order);
        llHelp = (LinearLayout) findViewById(R.id.ll_help);
        tvSign1 = (TextView) findViewById(R.id.tv_sign1);
        llShould = (LinearLayout) findViewById(R.id.ll_should);
        llHome = (LinearLayout) findViewById(R.id.ll_home);
        llSign = (LinearLayout) findViewById(R.id.ll_sign);
        tvSign = (TextView) findViewById(R.id.tv_sign);
        llHomesign = (LinearLayout) findViewById(R.id.ll_homesign);
        viewBbottom = findViewById(R.id.view_bbottom);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llMsgHelp = (LinearLayout) findViewById(R.id.ll_msg_help);
        tvHelpNum = (TextView) findViewById(R.id.tv_help_num);
        dao = new DBHelperDAO(context);


        llMsgHelp.setVisibility(VISIBLE);
        initData();
    }

    /**
     * Public so the host can call it again to refresh every badge and the sign labels. Each
     * request updates only its own views.
     */
    public void initData() {
        getMessCount();
        getNotread();
        getSignStatus();

        new AppInsideUtils().getShoppingNum(mContext, tvShoppingNum);
    }

    /**
     * Home variant: shows the combined home/sign row and hides the bottom bar together with its
     * divider.
     */
    public void setHomeMenu() {
        llHomesign.setVisibility(VISIBLE);
        viewBbottom.setVisibility(GONE);
        llBottom.setVisibility(GONE);
    }

    /**
     * Sets the new-message mark on a host context that implements IDrawerView. Any exception,
     * including an unparsable response, is swallowed and leaves the mark unchanged.
     */
    private void getMessCount() {
        StudyModel.getMessCount(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    MsgCountBean bean = gson.fromJson(result, MsgCountBean.class);
                    if (bean.isOk()) {
                        Context context = getContext();

                        IDrawerView drawerView = null;
                        if (context instanceof IDrawerView) {
                            drawerView = (IDrawerView) context;
                        }
                        // The count is compared as a string, so only the exact text "0" clears the
                        // mark. "00", "3" or "" all set it.
                        if (bean.getList().getCount().equals("0") && mCount <= 0) {
                            drawerView.newMsg(false);
                        } else {
                            drawerView.newMsg(true);
                        }

                    }


                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * The drawer is closed first for every entry. The close icon matches none of the branches
     * below, so closing the drawer is all it does.
     */
    public void onViewClicked(View view) {

        if (getContext() instanceof IDrawerView) {
            ((IDrawerView) getContext()).closeDrawer();

        }

        // everything except customer service, home and close requires a logged-in user
        if (view.getId() != R.id.ll_msg_service && view.getId() != R.id.ll_home && view.getId() != R.id.iv_close) {
            MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                @Override
                public void onPass() {
                    switch (view.getId()) {
                        case R.id.ll_msg_system:
                            // Both message entries share MyMsgActivity. The "type" extra tells
                            // them apart: 1 here, 2 for notices.
                            mContext.startActivity(new Intent(mContext, MyMsgActivity.class).putExtra("type",
                                    1));

                            break;
                        case R.id.ll_msg_notice:
                            mContext.startActivity(new Intent(mContext, MyMsgActivity.class).putExtra("type",
                                    2));
                            break;

                        case R.id.ll_shopping:
                            MoveUtils.go(mContext, ShoppingActivity.class);
                            break;
                        case R.id.ll_order:
                            Intent intent = new Intent(mContext, OrderListActivity.class);
                            intent.putExtra("state", "");
                            mContext.startActivity(intent);
                            break;
                        case R.id.ll_help:
                            MoveUtils.go(mContext, MyHelpActivity.class);
                            break;
                        // The drawer sign entry and the home-row sign entry both open the same
                        // calendar.
                        case R.id.ll_sign:

                            signOrNot();

                            break;
                        case R.id.ll_should:
                            MoveUtils.go(mContext, MyShouldHelpActivity.class);
                            break;
                        case R.id.ll_homesign:

                            signOrNot();

                            break;
                        case R.id.ll_msg_help:

                            MoveUtils.go(mContext, HelpMsgActivity.class);
                            break;

                    }
                }
            });

        }else if(view.getId()==R.id.ll_home){

        // Home is reached without the login check.
        ToggleHome.goToHomePage(mContext);
    }else if(view.getId()==R.id.ll_msg_service){

            // Cleared on entering the chat so the next getMessCount can drop the new-message mark
            // once the server reports "0".
            mCount = 0;
            new KeFuUtils().startMQChat(mContext);
        }
    }


    /**
     * Fills the system, notice and help badges. A failed response or a parse error hides only the
     * system and notice badges and leaves the help badge as it was. A parse error also shows the
     * error toast.
     */
    private void getNotread() {
        StudyModel.getNotread(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    NotreadBean bean = gson.fromJson(result, NotreadBean.class);
                    if (bean.isOk()) {
                        setMsgCount(bean.getList().getSysMessCount(), tvSystemNum);
                        setMsgCount(bean.getList().getMessCount(), tvNoticeNum);
                        setMsgCount(bean.getList().getStuMsgCount(), tvHelpNum);
                    } else {
                        tvSystemNum.setVisibility(View.GONE);
                        tvNoticeNum.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    tvSystemNum.setVisibility(View.GONE);
                    tvNoticeNum.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Zero or negative hides the badge, and counts above 99 are capped. For example, 5 shows "5",
     * 99 shows "99", 100 shows "99+".
     */
    public void setMsgCount(int count, TextView textView) {
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (count > 99) {
                textView.setText("99+");

            } else {
                textView.setText("" + count);
            }
        }
    }

    /**
     * The calendar starts from the cached isSigned. A day click queries the status again, so
     * isSigned and both labels follow the server rather than the tap.
     */
    public void signOrNot() {
        SignCalendar calendar = new SignCalendar(mContext, isSigned);
        calendar.setOnCreateFinishListener(new SignCalendar.OnCreateCalendarFinish() {
            @Override
            public void onFinish() {

            }
        });
        calendar.setOnDayClistener(new SignCalendar.OnDayClickListener() {
            @Override
            public void onDayClick(int result, View v, ViewGroup group) {
                getSignStatus();
            }
        });
    }

    /**
     * Both sign labels are always set together so the drawer and the home row agree. A response
     * that is not ok leaves the previous state in place.
     */
    public void getSignStatus() {
        StudyModel.getSignStatus(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    YnSignBean bean = gson.fromJson(result, YnSignBean.class);
                    if (bean.isOk()) {
                        if (bean.getList().isSign()) {
                            isSigned = true;
                            tvSign.setText("已签到");
                            tvSign1.setText("已签到");
                        } else {
                            isSigned = false;
                            tvSign.setText("签到");
                            tvSign1.setText("签到");
                        }


                    }

                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));

                }
            }
        });
    }

}
