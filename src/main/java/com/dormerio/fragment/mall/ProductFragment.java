/*
 * Shows one product's detail page inside a host that must be a GoodsDetailsActivity implementing
 * IGoodsView. initView fills the bound views from goodsBean: banner, tags, address,
 * specifications, price, comments, and then starts an async request for related goods. The
 * selected specification lives in listId, specificaId and specificaName, which the spec grid's
 * click listener updates and two getters expose. Address changes arrive by tap, by the
 * AddressWindow callback or by a broadcast, and each goes through updateAddress, which asks the
 * activity to refresh. setRefresh re-runs initView with a new bean.
 */
package com.dormerio.fragment.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.GoodsEvaluateAdapter;
import com.dormerio.adapter.mall.RelatedGoodsAdapter;
import com.dormerio.adapter.mall.StandardAdapter;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.mall.LiteratureUploadActivity;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.AddressListBean;
import com.dormerio.bean.BannerBean;
import com.dormerio.bean.GoodRelatedBean;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IGoodsView;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.window.AddressWindow;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;

public class ProductFragment extends Fragment {

    /**
     * These fields are package-private because ProductFragment$$ViewBinder in the same package
     * assigns and clears them directly.
     */
    LinearLayout llTop;
    ScrollView svMain;
    ImageCycleView adView;
    private Context mContext;
    TextView tvName;
    TextView tvPrompt;
    TextView tvCashback;
    TextView tvIntegral;
    TextView tvNogoods;
    NoScrollGridView ngvSpecifica;
    TextView tvAddress;
    TextView tvNoaddress;
    TextView tvSendtime;
    ImageView ivSwitch;
    LinearLayout llQuestions1;
    LinearLayout llQuestions2;
    LinearLayout llComment;
    TextView tvComment;
    TextView tvHighPraise;
    LinearLayout llLabel;
    FlowTagLayout ftLabel;
    NoScrollListView nlvEvaluate;
    TextView btnSeeAll;
    FlowTagLayout ftEmploy;
    FlowTagLayout ftFeatures;
    TextView tvSymbol;
    TextView tvLiterature0;
    TextView tvLiterature;
    NoScrollGridView nsgvGoods;
    LinearLayout llMore;
    LinearLayout llRelated;
    LinearLayout llComment1;
    LinearLayout llDiscount;
    TextView tvDiscount;
    private RelatedGoodsAdapter adapter;
    private StandardAdapter standardAdapter;
    /**
     * specificaId and specificaName start empty and change only when a specification is selected;
     * specificaName holds either the price string or the integral with its unit suffix.
     */
    private String specificaId = "";
    private String specificaName = "";
    private String Preferential = "";
    private String PreferentialPirce = "";
    private IGoodsView iView;
    private GoodsDetailsBean goodsBean;
    /**
     * Index into getProValList() of the chosen specification, or -1 when the list is empty.
     */
    private int listId = -1;
    /**
     * True when a delivery address was shown; decides which activity callback initView calls and
     * which out-of-stock text appears.
     */
    private boolean isAddr = true;

    /**
     * This constructor leaves goodsBean null, and initView reads it at once, so a fragment built
     * this way has nothing to display.
     */
    public ProductFragment() {
    }

    public ProductFragment(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host to implement IGoodsView, or attaching throws
        // ClassCastException; iView is used only for goEvaluate.
        iView = (IGoodsView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        // Binding must come before any field access below, since every bound field is null until
        // this call.
        ButterKnife.bind(this, view);
        ftEmploy.setTagCheckedMode(0);
        ftFeatures.setTagCheckedMode(0);
        // setFlags replaces the whole paint flag set with just the underline flag rather than
        // adding it to the current flags.
        tvLiterature0.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLiterature.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order_address_new");
        intentFilter.addAction("login_succeed");
        // Registered once per view creation and unregistered in onDestroyView, so each view
        // lifetime holds exactly one registration.
        getActivity().registerReceiver(receiver, intentFilter);
        return view;
    }

    /**
     * Only valid while the view exists, since svMain and the views initView fills are null before
     * binding and after unbind.
     */
    public void setRefresh(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
        svMain.fullScroll(ScrollView.FOCUS_UP);
        initView();
    }

    private void initView() {
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();
        //显示数据
        try {
            ArrayList<String> imageUrl = new ArrayList<>();
            ArrayList<BannerBean> bannerData = new ArrayList<>();
            // Each picture gives one banner entry with mark 2 and one URL at the same index,
            // keeping bannerData and imageUrl aligned for AdListener.
            for (int i = 0; i < goodsBean.getList().getPicList().size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImgUrl(goodsBean.getList().getPicList().get(i).getPicsurl());
                bannerBean.setMark(2);
                bannerData.add(bannerBean);

                imageUrl.add(goodsBean.getList().getPicList().get(i).getPicsurl());
            }
            if (bannerData.size() > 0) {
                AdListener mAdCycleViewListener = new AdListener();
                mAdCycleViewListener.setPictureData(imageUrl);
                adView.setImageResources(bannerData, mAdCycleViewListener.getAdListener(getActivity()));
            } else {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImgUrl("");
                bannerData.add(bannerBean);

                imageUrl.add("");
                AdListener mAdCycleViewListener = new AdListener();
                mAdCycleViewListener.setPictureData(imageUrl);
                adView.setImageResources(bannerData, mAdCycleViewListener.getAdListener(getActivity()));
            }
            tvCashback.setText(goodsBean.getList().getRePriceMess());
            tvName.setText(goodsBean.getList().getProductName());
            tvPrompt.setText(goodsBean.getList().getShortTitle());
            if (!TextUtils.isEmpty(goodsBean.getList().getUsed())) {
                ftEmploy.setVisibility(View.VISIBLE);
                ArrayList<String> tagList = new ArrayList<>();
                // String.split drops trailing empty pieces but keeps inner ones, so "a;b;;c;"
                // becomes the four tags a, b, empty and c.
                String[] used = goodsBean.getList().getUsed().split(";");
                for (int i = 0; i < used.length; i++) {
                    tagList.add(used[i]);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_text_10, tagList);
                ftEmploy.setAdapter(adapter);
            }
            if (!TextUtils.isEmpty(goodsBean.getList().getSpecificity())) {
                ftFeatures.setVisibility(View.VISIBLE);
                ArrayList<String> tagList = new ArrayList<>();
                String[] specificity = goodsBean.getList().getSpecificity().split(";");
                for (int i = 0; i < specificity.length; i++) {
                    tagList.add(specificity[i]);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_text_11, tagList);
                ftFeatures.setAdapter(adapter);
            }
            // The six address parts are joined with no separator between them.
            if (MyApp.getInstance().isLogin() && goodsBean.getList().getAdress() != null) {
                tvNoaddress.setVisibility(View.GONE);
                tvAddress.setText(goodsBean.getList().getAdress().getProvinceName() + goodsBean.getList().getAdress().getCityName() +
                        goodsBean.getList().getAdress().getArea() + goodsBean.getList().getAdress().getCompany() +
                        goodsBean.getList().getAdress().getBuildingName() + goodsBean.getList().getAdress().getRoom());
                isAddr = true;
            } else {
                tvNoaddress.setVisibility(View.VISIBLE);
                tvNoaddress.setText("请点击添加配送地址");
                isAddr = false;
            }
            // Reset here so a refresh starts from the new bean's first specification rather than
            // an index from the old list.
            listId = -1;
            if (goodsBean.getList().getProValList().size() > 0) {
                listId = 0;
                goodsBean.getList().getProValList().get(listId).setChoose(true);
                specificaId = goodsBean.getList().getProValList().get(listId).getStandardId();
                // A trial spec shows its integral with a suffix and hides the currency symbol and
                // the discount row. Any other spec shows its price plus the discount line drawn by
                // showPrice.
                if (goodsBean.getList().getProValList().get(listId).isTrial()) {
                    specificaName = goodsBean.getList().getProValList().get(listId).getIntegral() + "积分";
                    tvSymbol.setVisibility(View.GONE);
                    llDiscount.setVisibility(View.GONE);
                    tvIntegral.setText(specificaName);
                } else {
                    specificaName = (goodsBean.getList().getProValList().get(listId)).getPrice();
                    tvSymbol.setVisibility(View.VISIBLE);
                    Preferential = goodsBean.getList().getProValList().get(listId).getPreferential();
                    PreferentialPirce = goodsBean.getList().getProValList().get(listId).getPreferentialPirce();
                    llDiscount.setVisibility(View.VISIBLE);
                    showPrice(specificaName, Preferential, PreferentialPirce);
                }
            }
            if (!isAddr) {
                ((GoodsDetailsActivity) getActivity()).setNoAddress(false);
            } else {
                ((GoodsDetailsActivity) getActivity()).setNoGoods(true);
            }
            if (goodsBean.getList().getProValList().size() > 0) {
                tvNogoods.setVisibility(View.GONE);
                ngvSpecifica.setVisibility(View.VISIBLE);
            } else {
                // The region-specific out-of-stock text is used only when no address was shown and
                // MyApp's city id is -1; every other empty list shows the plain text.
                if (!isAddr && MyApp.getInstance().getCityId() == -1) {
                    tvNogoods.setText("该地区无货，请选择其他城市");
                } else {
                    tvNogoods.setText("无货");
                }
                tvNogoods.setVisibility(View.VISIBLE);
                ngvSpecifica.setVisibility(View.GONE);
            }
            standardAdapter = new StandardAdapter(getActivity(), goodsBean.getList().getProValList());
            standardAdapter.setOntrial(goodsBean.getList().isOntrial());
            ngvSpecifica.setAdapter(standardAdapter);
            tvSendtime.setText(goodsBean.getList().getSendTime());
            if (goodsBean.getList().getCommentNum() == 0) {
                llComment.setVisibility(View.GONE);
            } else {
                llComment.setVisibility(View.VISIBLE);
                tvComment.setText("评价(" + goodsBean.getList().getCommentNum() + ")");
            }
            tvHighPraise.setText("好评率" + goodsBean.getList().getGoodrate());

            // Each label reads name, a space, then count; for example name "Soft" with count 5
            // gives "Soft 5".
            if (goodsBean.getList().getImpressList() != null && goodsBean.getList().getImpressList().size() > 0) {
                llLabel.setVisibility(View.VISIBLE);
                ArrayList<String> tagList = new ArrayList<>();
                for (int i = 0; i < goodsBean.getList().getImpressList().size(); i++) {
                    tagList.add(goodsBean.getList().getImpressList().get(i).getImpressName().getName() + " " + goodsBean.getList().getImpressList().get(i).getImpressNum());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_text_3, tagList);
                ftLabel.setAdapter(adapter);
            } else {
                llLabel.setVisibility(View.GONE);
            }
            GoodsEvaluateAdapter evaluateAdapter = new GoodsEvaluateAdapter(getActivity(), goodsBean.getList().getCommList());
            nlvEvaluate.setAdapter(evaluateAdapter);
            //规格
            ngvSpecifica.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the already-chosen cell does nothing.
                    if (listId != position) {
                        // A spec can be chosen only if it is not isBuy and either the goods are
                        // not on trial or the spec itself is not a trial. For example, with
                        // isOntrial() true, a trial spec is blocked.
                        if (!goodsBean.getList().getProValList().get(position).isBuy() && (!goodsBean.getList().isOntrial() || !goodsBean.getList().getProValList().get(position).isTrial())) {
                            goodsBean.getList().getProValList().get(position).setChoose(true);
                            // Only when a previous choice exists is it cleared and the selection
                            // state and price views moved to the tapped position.
                            if (listId != -1) {
                                goodsBean.getList().getProValList().get(listId).setChoose(false);
                                listId = position;
                                specificaId = goodsBean.getList().getProValList().get(position).getStandardId();
                                if (goodsBean.getList().getProValList().get(position).isTrial()) {
                                    specificaName = goodsBean.getList().getProValList().get(position).getIntegral() + "积分";
                                    tvSymbol.setVisibility(View.GONE);
                                    llDiscount.setVisibility(View.GONE);
                                    tvIntegral.setText(specificaName);
                                } else {
                                    specificaName = goodsBean.getList().getProValList().get(position).getPrice();
                                    tvSymbol.setVisibility(View.VISIBLE);
                                    llDiscount.setVisibility(View.VISIBLE);
                                    // listId was already set to position above, so these reads
                                    // take the tapped spec's discount values.
                                    Preferential = goodsBean.getList().getProValList().get(listId).getPreferential();
                                    PreferentialPirce = goodsBean.getList().getProValList().get(listId).getPreferentialPirce();
                                    showPrice(specificaName, Preferential, PreferentialPirce);
                                }
                            }
                            // The choose flags live in the beans the adapter shares, so redrawing
                            // the grid is enough to show the new selection.
                            standardAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            // The related-goods request runs only after every step above has finished without an
            // exception.
            getGoodRelated();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * 价格
     */
    private void showPrice(String specificaName, String preferential, String preferentialPirce) {
        tvIntegral.setText(specificaName);
        SpannableString spannableString;
        // Both category branches build the same text and spans, so the category type does not
        // change the output.
        if (goodsBean.getList().getCategoryType() == 1 || goodsBean.getList().getCategoryType() == 2) {
            spannableString = new SpannableString(preferential + " ¥" + preferentialPirce);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), preferential.length() + 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff621b")), preferential.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(preferential + " ¥" + preferentialPirce);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), preferential.length() + 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff621b")), preferential.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvDiscount.setText(spannableString);
    }

    /**
     * 获取相关商品
     */
    private void getGoodRelated() {
        // The callback arrives after the request completes, and the response is parsed as JSON
        // into GoodRelatedBean.
        StudyModel.getGoodRelated(mContext, goodsBean.getList().getProductId(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    GoodRelatedBean findList = new Gson().fromJson(result, GoodRelatedBean.class);
                    if (findList.isOk()) {
                        if (findList == null || findList.getList() == null || findList.getList().getList() == null || findList.getList().getList().size() == 0) {
                            llRelated.setVisibility(View.GONE);
                            llMore.setVisibility(View.GONE);
                        } else {
                            llRelated.setVisibility(View.VISIBLE);
                            // More than three related items shows the "more" row; its tap handler
                            // calls setCount(true) on the adapter created with setCount(false)
                            // below.
                            if (findList.getList().getList().size() > 3) {
                                llMore.setVisibility(View.VISIBLE);
                            } else {
                                llMore.setVisibility(View.GONE);
                            }
                            adapter = new RelatedGoodsAdapter(mContext, findList.getList().getList());
                            adapter.setCount(false);
                            nsgvGoods.setAdapter(adapter);
                            //相关商品监听
                            nsgvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Opens another GoodsDetailsActivity for the tapped related
                                    // product, passing its id under "goods_id".
                                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                            .putExtra("goods_id", findList.getList().getList().get(position).getProductId()));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // getResources needs an attached fragment, so a parse failure after the
                    // fragment is detached shows no toast.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Both getters return the current selection and stay empty strings while no specification
     * exists.
     */
    public String getSpecificaId() {
        return specificaId;
    }

    public String getSpecificaName() {
        return specificaName;
    }

    @Override
    public void onDestroyView() {
        // The binder nulls the view fields before the receiver is removed; getActivity is still
        // non-null during onDestroyView.
        super.onDestroyView();
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(receiver);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three address views share one path: logged-in users pick from AddressWindow,
            // others are sent to LoginActivity.
            case R.id.tv_noaddress://添加配送地址
            case R.id.iv_switch:
            case R.id.tv_address:
                if (MyApp.getInstance().isLogin()) {
                    AddressWindow addressWindow = new AddressWindow(mContext, new AddressWindow.OnChooseClickListener() {
                        @Override
                        public void onDleClickListener(AddressListBean.ListBean listBean) {
                            updateAddress(listBean);
                        }
                    });
                    addressWindow.showWindow();
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Expanding is one-way: the row hides itself, and the adapter is switched with
            // setCount(true) and redrawn.
            case R.id.ll_more:
                llMore.setVisibility(View.GONE);
                adapter.setCount(true);
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_questions1:
            case R.id.ll_questions2:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(getActivity(), HelpReleaseNewActivity.class);
                    }
                });
                break;
            case R.id.btn_see_all:
            case R.id.ll_comment1:
                iView.goEvaluate();
                break;
            // Uploading literature passes the login check in MoveUtils, while tv_literature0 below
            // opens its web page with no login check.
            case R.id.tv_literature:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, LiteratureUploadActivity.class));
                    }
                });
                break;
            case R.id.tv_literature0:
                startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                        .putExtra("url", "https://api.shop.example/Wap/SysHtml?InformationId=98"));
                break;
        }
    }

    /**
     * Shows the picked address, stores its id in MyApp, then asks the host activity to refresh.
     * The cast needs a GoodsDetailsActivity host.
     */
    public void updateAddress(AddressListBean.ListBean listBean) {
        tvNoaddress.setVisibility(View.GONE);
        tvAddress.setText(listBean.getAdress());
        MyApp.getInstance().setAddressId(listBean.getShippingAddrId());
        ((GoodsDetailsActivity) getActivity()).setRefresh();
    }

    /**
     * Handles the two actions registered in onCreateView: a new order address is shown through
     * updateAddress, and a successful login makes the host refresh.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("order_address_new".equals(intent.getAction())) {
                if (intent == null) {
                    return;
                }
                // The extra is cast to AddressListBean.ListBean, so a sender must put that
                // serializable type under "address".
                AddressListBean.ListBean listBean = (AddressListBean.ListBean) intent.getSerializableExtra("address");
                updateAddress(listBean);
            } else if ("login_succeed".equals(intent.getAction())) {
                ((GoodsDetailsActivity) getActivity()).setRefresh();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // adView is null before binding and after unbind, so banner cycling starts only while the
        // view exists.
        if (adView != null) {
            adView.startImageCycle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cycling is paused with the fragment and started again in onResume.
        if (adView != null) {
            adView.pushImageCycle();
        }
    }
}
