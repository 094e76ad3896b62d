/*
 * Shows the home experiment screen: a banner, a progress tile, and a grid of service and module
 * tiles that open other screens. Layout views are bound in onCreateView, and onViewCreated sizes
 * the banner, wires pull-to-refresh, and starts the first load. getHomeExperiment fetches JSON
 * through StudyModel, parses it into experimentBean, and updates the banner and progress tile. The
 * same load reruns on pull-to-refresh, on login or logout broadcasts, and on resume when no data
 * is held yet. A broadcast receiver is registered in onCreateView and must be unregistered in
 * onDestroyView.
 */
package com.dormerio.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.app.experiment.ExperimentActivity;
import com.dormerio.app.experiment.ExperimentListActivity;
import com.dormerio.app.service.ApplyServiceActivity;
import com.dormerio.app.service.ServiceDetailsActivity;
import com.dormerio.bean.HomeExperimentBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;

public class ExperimentFragment extends Fragment {

    /**
     * These fields stay package-private so the generated binder can assign them. Between
     * onDestroyView and the next onCreateView they are null.
     */
    TextView tvNumber;
    LinearLayout llModule1;
    LinearLayout llModule2;
    LinearLayout llModule3;
    LinearLayout llService1;
    LinearLayout llService2;
    LinearLayout llService3;
    LinearLayout llService4;
    LinearLayout llService5;
    LinearLayout llService6;
    LinearLayout llService7;
    LinearLayout llService8;
    LinearLayout llService9;
    LinearLayout llService10;
    LinearLayout llModule4;
    LinearLayout llModule5;
    ImageView ivAdvert;
    ScrollView scrollView;
    SpringView springView;
    /**
     * Set in onAttach before any view callback runs, so onCreateView can register the receiver
     * with it. Glide and navigation also use it.
     */
    private Context mContext;
    /**
     * Holds the last parsed response. It is null until a load succeeds, and onResume and the
     * banner click both check it before use.
     */
    private HomeExperimentBean experimentBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // system.
        View view = inflater.inflate(R.layout.fragment_experiment, container, false);
        ButterKnife.bind(this, view);
        // After the binder has run, the same fields are also looked up directly by the same ids.
        // Both paths therefore point each field at the same view.
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        llModule1 = (LinearLayout) view.findViewById(R.id.ll_module1);
        llModule2 = (LinearLayout) view.findViewById(R.id.ll_module2);
        llModule3 = (LinearLayout) view.findViewById(R.id.ll_module3);
        ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
        llService1 = (LinearLayout) view.findViewById(R.id.ll_service1);
        llService2 = (LinearLayout) view.findViewById(R.id.ll_service2);
        llService3 = (LinearLayout) view.findViewById(R.id.ll_service3);
        llService4 = (LinearLayout) view.findViewById(R.id.ll_service4);
        llService5 = (LinearLayout) view.findViewById(R.id.ll_service5);
        llService6 = (LinearLayout) view.findViewById(R.id.ll_service6);
        llService7 = (LinearLayout) view.findViewById(R.id.ll_service7);
        llService8 = (LinearLayout) view.findViewById(R.id.ll_service8);
        llService9 = (LinearLayout) view.findViewById(R.id.ll_service9);
        llService10 = (LinearLayout) view.findViewById(R.id.ll_service10);
        llModule4 = (LinearLayout) view.findViewById(R.id.ll_module4);
        llModule5 = (LinearLayout) view.findViewById(R.id.ll_module5);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        springView = (SpringView) view.findViewById(R.id.spring_view);
        // Listens for login and logout broadcasts so the progress tile can change with the user's
        // state. Because registration happens on every onCreateView, the unregister in
        // onDestroyView keeps the pair balanced when the view is recreated.
        IntentFilter filter = new IntentFilter();
        filter.addAction("login_succeed");
        filter.addAction("loginout_succeed");
        mContext.registerReceiver(receiver, filter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metric = new DisplayMetrics();
        // For example, on a 1080px-wide screen where dip2px(30) returns 90, the banner is 990 by
        // 330 pixels. Integer division drops any remainder.
        int iWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Banner spans the screen width minus 30dp, with a 3:1 aspect ratio
        LinearLayout.LayoutParams advertParams = new LinearLayout.LayoutParams(iWidth - DensityUtil.dip2px(mContext, 30.0F), (iWidth - DensityUtil.dip2px(mContext, 30.0F)) / 3);
        ivAdvert.setLayoutParams(advertParams);
        // Only the top edge gives, so the user can pull to refresh but not load more. That is why
        // onLoadmore is empty.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                ExperimentFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {

            }
        });
        springView.setHeader(new MyHeader(getActivity(), true));
        // Starts the first load once the views exist, because the callback writes into ivAdvert,
        // llModule1 and tvNumber.
        getHomeExperiment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only passes through to the superclass. Visibility changes do not trigger a reload.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only when no usable data is held, for example after a failed first load. Once a
        // list has loaded, resuming does not refetch.
        if (experimentBean == null || experimentBean.getList() == null) {
            getHomeExperiment();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Asynchronous. StudyModel calls onResult with the raw response body, which is parsed here.
     */
    private void getHomeExperiment() {
        StudyModel.getHomeExperiment(mContext, new IBase.CallBack() {

            @Override
            public void onResult(String result) {
                try {
                    // The refresh indicator is stopped before parsing, so it ends even when
                    // parsing or display throws.
                    springView.onFinishFreshAndLoad();
                    // A malformed body makes Gson throw, and a null body yields null, so isOk then
                    // throws. Both cases land in the empty catch, and whatever was already applied
                    // stays in place.
                    experimentBean = new Gson().fromJson(result, HomeExperimentBean.class);
                    if (experimentBean.isOk()) {
                        // The zanwu drawable is shown if the banner image fails to load.
                        Glide.with(mContext).load(experimentBean.getList().getBanner1().getImgUrl()).error(R.mipmap.zanwu).into(ivAdvert);
                        // Hidden first so a reload clears any earlier state. It is shown again
                        // only for a sys user or a non-zero count.
                        llModule1.setVisibility(View.GONE);
                        if (MyApp.getInstance().isSys()) {
                            llModule1.setVisibility(View.VISIBLE);
                            tvNumber.setText("查看客户实验进度");
                        } else if (experimentBean.getList().getServiceCount() != 0) {
                            llModule1.setVisibility(View.VISIBLE);
                            // For example, a service count of 2 produces the text 有2个进行中的实验.
                            tvNumber.setText("有" + experimentBean.getList().getServiceCount() + "个进行中的实验");
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, so only the two registered actions trigger a reload.
            if ("login_succeed".equals(intent.getAction()) || "loginout_succeed".equals(intent.getAction())) {
                getHomeExperiment();
            }
        }
    };

    /**
     * Called by the SpringView pull listener; it reruns the full load.
     */
    public void onRefresh() {
        getHomeExperiment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver with the same mContext it was registered on, before the views
        // are unbound. This stops a late broadcast from reaching the cleared fields.
        mContext.unregisterReceiver(receiver);
        ButterKnife.unbind(this);
    }

    /**
     * The one click target for every bound tile. It dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_module1:
                // Navigation runs inside the OnPass callback given to MoveUtils.isGoLogin. A sys
                // user opens the list screen; any other user opens the single experiment screen.
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        if (MyApp.getInstance().isSys()) {
                            startActivity(new Intent(getActivity(), ExperimentListActivity.class));
                        } else {
                            MoveUtils.go(mContext, ExperimentActivity.class);
                        }
                    }
                });
                break;
            case R.id.ll_module2:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        // An empty CategoryId and a prompt as CategoryName open the apply screen
                        // with no category chosen yet.
                        startActivity(new Intent(mContext, ApplyServiceActivity.class).putExtra("CategoryId", "").putExtra("CategoryName", "请选择服务类型"));
                    }
                });
                break;
            case R.id.ll_module3:
                // Opens the chat through a fresh KeFuUtils instance, with no login check.
                KeFuUtils keFuUtils = new KeFuUtils();
                keFuUtils.startMQChat(getActivity());
                break;
            case R.id.ll_service1:
                // Each service or module tile passes a fixed category id and display name to
                // ServiceDetailsActivity.
                setServiceIntent("118", "SPF实验动物中心");
                break;
            case R.id.ll_service2:
                setServiceIntent("119", "研发中心");
                break;
            case R.id.ll_service3:
                setServiceIntent("118", "细胞生物学技术服务");
                break;
            case R.id.ll_service4:
                setServiceIntent("119", "动物造模技术服务");
                break;
            case R.id.ll_service5:
                setServiceIntent("120", "病理学技术服务");
                break;
            case R.id.ll_service6:
                setServiceIntent("117", "测序服务中心");
                break;
            case R.id.ll_service7:
                setServiceIntent("116", "CRO服务中心");
                break;
            case R.id.ll_service8:
                setServiceIntent("128", "医学研究服务");
                break;
            case R.id.ll_service9:
                setServiceIntent("129", "基金标书咨询与培训");
                break;
            case R.id.ll_service10:
                setServiceIntent("130", "免费实验设计评估");
                break;
            case R.id.ll_module4:
                setServiceIntent("131", "我们的优势");
                break;
            case R.id.ll_module5:
                setServiceIntent("132", "服务流程");
                break;
            case R.id.iv_advert:
                // The banner is only known once the home data has loaded
                if (experimentBean != null && experimentBean.getList() != null) {
                    // The click reads the banner from the same response that supplied the image.
                    new AdListener().onAdListener(mContext, experimentBean.getList().getBanner1());
                }
                break;
        }
    }

    /**
     * Builds the intent with the same CategoryId and CategoryName extra keys that the ll_module2
     * case uses for ApplyServiceActivity.
     */
    private void setServiceIntent(String categoryId, String categoryName) {
        Intent intent = new Intent(getActivity(), ServiceDetailsActivity.class);
        intent.putExtra("CategoryId", categoryId);
        intent.putExtra("CategoryName", categoryName);
        startActivity(intent);
    }
}
