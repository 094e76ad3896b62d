/*
 * Queue home screen: onCreate sizes the banner, sets up pull-to-refresh and list item clicks, then
 * calls getSliceHome. That call loads the home data, fills the banner and the project list, and
 * keeps the parsed result in mBean. A pull on the refresh layout calls getSliceHome again,
 * replacing the banner images and the list adapter. Item taps read from mBean, while module and
 * message taps go through onViewClicked, two of them only after MoveUtils.isGoLogin calls back.
 * onResume and onPause start and pause the banner rotation.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.backcash.SliceHomeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.SliceHomeBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class SliceHomeActivity extends BaseActivity {
    TitleView title;//标题
    LinearLayout llTop;
    ImageCycleView adView;
    ImageView ivModule1;
    LinearLayout llModule1;
    ImageView ivModule2;
    LinearLayout llModule2;
    ImageView ivModule3;
    LinearLayout llModule3;//模块区域
    ImageView ivMessage;
    TextView tvMessage;
    LinearLayout llMessage;//消息区域
    //项目展示
    NoScrollListView nslvReagent;//列表
    ScrollView scrollView;
    //刷新
    SpringView springView;

    /**
     * Holds the last successful response; a failed refresh or a reply with isOk false leaves the
     * earlier value in place.
     */
    private SliceHomeBean mBean;
    private SliceHomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_home);
        ButterKnife.bind(this);
        llTop.setFocusable(true);//避免listView抢focus
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();
        //广告高度的设置
        final DisplayMetrics metric = new DisplayMetrics();
        // The banner is one third of the screen width tall, e.g. a screen 1080 px wide gives a 360
        // px banner.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                width / 3);
        adView.setLayoutParams(para);

        //下拉刷新
        springView.setGive(SpringView.Give.TOP);
        springView.setType(SpringView.Type.FOLLOW);
        // onLoadmore is empty, so only the pull-down refresh triggers a reload.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The progress dialog and the refresh indicator are both cleared in the callback
                // of this call.
                getSliceHome();
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new MyHeader(this, true));

        //项目点击事件
        nslvReagent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mBean's pathology list, the same list the current adapter was
                // built from, so rows and beans line up; the list has no rows until a successful
                // load sets mBean.
                SliceHomeBean.ListBean.PathologyListBean item = mBean.getList().getPathologyList().get(position);
                startActivity(new Intent(mContext, SliceProjectActivity.class).putExtra("PathologyId", item.getPathologyId()));
            }
        });
        getSliceHome();//加载预约首页数据
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner rotates only while the screen is in the foreground: it starts here and is
        // paused in onPause.
        if (adView != null) {
            adView.startImageCycle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pushImageCycle();
        }
    }

    private void getSliceHome() {
        // Every load, including each pull-to-refresh, opens this dialog; it is dismissed as the
        // first step of the callback.
        showProcessDialog("加载中...");
        StudyModel.getSliceHome(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissing the dialog and ending the refresh come before parsing, so they
                    // happen even when the reply is not OK or the parse throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    // A reply Gson cannot parse, or a null bean from empty input, lands in the
                    // catch and shows the generic error prompt.
                    SliceHomeBean bean = gson.fromJson(result, SliceHomeBean.class);
                    if (bean.isOk()) {
                        // mBean and the adapter are replaced together from the same response, so a
                        // refresh swaps the whole list rather than appending to it.
                        mBean = bean;
                        AdListener adListener = new AdListener();
                        /*初始化轮播广告*/
                        adView.setImageResources(bean.getList().getBannerList(), adListener.getAdListener(mContext));
                        /*项目展示*/
                        adapter = new SliceHomeAdapter(mContext, bean.getList().getPathologyList());
                        nslvReagent.setAdapter(adapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Reached only through the listeners the view binder installs on the three module rows and the
     * message text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_module1:
                /*排队记录*/
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, SliceRecordActivity.class);
                    }
                });
                break;
            case R.id.ll_module2:
                /*我的排队码*/
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, CashbackActivity.class).putExtra("tag", 2));
                    }
                });

                break;
            case R.id.ll_module3:
                /*常见问题*/
                KeFuUtils keFuUtils = new KeFuUtils();
                keFuUtils.startMQChat(mContext);
                break;
            case R.id.tv_message:
                /*消息内容*/
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://appapi.vendor.example/Wap/SysHtml?InformationId=57"));
                break;
            default:
                break;
        }
    }


}
