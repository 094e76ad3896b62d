/*
 * Shows one order's confirmation details, fetched by order number, and offers the next action
 * allowed by that order's state. onCreate reads the OrderNumber extra and calls getSliceConfirm,
 * which parses the response into mBean. It then fills the sample, processing, payment, invoice,
 * refund and price sections and picks the bottom button's label and enabled state from the order
 * state. onViewClicked is reached through the generated view binder. It uses mBean and the
 * button's current label to open the contract, signing, payment or schedule screens, or to confirm
 * acceptance through setOrderSignin. mBean is set only after a successful load, so the click
 * handlers depend on that load having finished.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.InvoiceBean1;
import com.dormerio.bean.Result;
import com.dormerio.bean.SliceConfirmBean;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.SliceAttrView;
import com.dormerio.tools.view.SpeciesView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SliceConfirmActivity extends BaseActivity {
    /**
     * View fields are assigned directly by SliceConfirmActivity$$ViewBinder during
     * ButterKnife.bind, which is why they are not private.
     */
    TitleView title;
    TextView tvMess1;
    TextView tvOrdernum;
    TextView tvState;
    LinearLayout llContract;
    TextView tvCntract;
    LinearLayout llSpecies;
    TextView tvType;
    LinearLayout llDecalcified;
    SliceAttrView savDispose1;
    LinearLayout llEmbed;
    LinearLayout llMainembed;
    LinearLayout llSlice;
    LinearLayout llMainslice;
    LinearLayout llDyeing;
    LinearLayout llMaindyeing;
    LinearLayout llAntibody;
    TextView tvAntibody;
    LinearLayout llPicture;
    LinearLayout llMainpicture;
    TextView tvNote;
    TextView tvDate;
    LinearLayout llMainstatistics;
    LinearLayout llStatistics;
    TextView tvDescribe;
    LinearLayout llInforma;
    TextView tvPayment;
    LinearLayout llUser;
    TextView tvUsername;
    TextView tvCard;
    TextView tvInvoice;
    TextView tvTaxnum;
    TextView tvMobile;
    TextView tvBank;
    LinearLayout llRefund;
    TextView tvRefund;
    TextView tvMess4;
    TextView tvTotalPrice;
    TextView tvPaytext;
    TextView tvOnline;
    TextView tvPhone;
    TextView btnPlaceorder;
    LinearLayout llBudget;
    LinearLayout llBottom;
    TextView tvName;
    TextView tvTime;
    LinearLayout rlSchedule;


    /**
     * Order number taken from the launching intent and passed unchanged to the details request; it
     * is null when the extra is missing.
     */
    private String mOrderNumber;
    /**
     * Last successful response. The click handlers and setOrderSignin read order number, price,
     * file URL and state from here rather than from the views.
     */
    private SliceConfirmBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_confirm);
        // Binding must come after setContentView so the layout's views exist when the binder looks
        // them up.
        ButterKnife.bind(this);
        mOrderNumber=getIntent().getStringExtra("OrderNumber");
        getSliceConfirm();
    }

    /**
     * Requests the order details and rebuilds the whole screen from the response. Each section is
     * first reset (cleared or hidden) and then shown only if the data calls for it, so that a
     * repeated call does not leave stale rows behind.
     */
    private void getSliceConfirm(){
        showProcessDialog("加载中...");
        StudyModel.getSliceConfirm(this, mOrderNumber, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Dismissed before parsing so the progress dialog closes on every path:
                    // success, server error, or an exception caught below.
                    DialogDimss();
                    // Any exception from here to the end of the block goes to the catch, which
                    // shows the generic error prompt and leaves the sections filled so far as they
                    // are.
                    SliceConfirmBean result = new Gson().fromJson(json, SliceConfirmBean.class);
                    if (result.isOk()) {
                        mBean=result;
                        tvOrdernum.setText("订单号："+result.getList().getOrderRow().getOrderNumber());
                        tvState.setText(result.getList().getOrderRow().getStateText());
                        // An empty state message hides the extra status line; any other text is
                        // shown under the state.
                        if (result.getList().getOrderRow().getStateMess().equals("")){
                            tvMess1.setVisibility(View.GONE);
                        }else{
                            tvMess1.setVisibility(View.VISIBLE);
                            tvMess1.setText(result.getList().getOrderRow().getStateMess());
                        }
                        // The contract row is hidden for states 0 and 6 and shown for all other
                        // states.
                        if(result.getList().getOrderRow().getState()==0||result.getList().getOrderRow().getState()==6){
                            llContract.setVisibility(View.GONE);
                        }else {
                            llContract.setVisibility(View.VISIBLE);
                        }

                        // Hidden by default and shown only when the progress record exists;
                        // onViewClicked reads its OrderID when this row is tapped.
                        rlSchedule.setVisibility(View.GONE);
                        //赋值
                        if (result.getList().getOrderRow().getPathology_speed()!=null){
                            rlSchedule.setVisibility(View.VISIBLE);
                            tvName.setText(result.getList().getOrderRow().getPathology_speed().getContent());
                            tvTime.setText(result.getList().getOrderRow().getPathology_speed().getCretea_Time());
                        }

                        // Cleared before rebuilding so a repeated load does not duplicate rows;
                        // each list section below follows the same rule.
                        llSpecies.removeAllViews();
                        // Sample is a JSON array held as a string. optInt returns 0 for a missing
                        // or non-numeric Num, so such entries are skipped. For example,
                        // [{"Name":"A","Num":2},{"Name":"B","Num":0}] produces one row.
                        JSONArray jsonArray1 = new JSONArray(result.getList().getOrderRow().getSample());
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject object = jsonArray1.getJSONObject(i);
                            if (object.optInt("Num")>0){
                                SpeciesView speciesView = new SpeciesView(mContext, null);
                                speciesView.initView(object.optString("Name"),object.optString("Num"));
                                llSpecies.addView(speciesView);
                            }
                        }
                        tvType.setText(result.getList().getOrderRow().getOrganizationType());
                        // The decalcification row is shown only when the info exists and its ID is
                        // 1; otherwise it keeps the visibility set by the layout.
                        if(result.getList().getOrderRow().getDecalcificationInfo()!=null&&result.getList().getOrderRow().getDecalcificationInfo().getDecalcificationID()
                                ==1){
                            llDecalcified.setVisibility(View.VISIBLE);
                            SliceConfirmBean.ListBean.OrderRowBean.DecalcificationInfoBean decalcificationInfo = result.getList().getOrderRow().getDecalcificationInfo();
                            savDispose1.initView("需要脱钙", decalcificationInfo.getPrice(), result.getList().getOrderRow().getDecalcificationNum());
                        }

                        llEmbed.removeAllViews();
                        // The section header is made visible inside the loop, so an empty list
                        // leaves it as the layout set it. The same holds for the slice, dyeing,
                        // picture and statistics loops.
                        for (int i = 0; i < result.getList().getOrderRow().getPathology_order_embedding().size(); i++) {
                            llMainembed.setVisibility(View.VISIBLE);
                            SliceConfirmBean.ListBean.OrderRowBean.PathologyOrderEmbeddingBean bean = result.getList().getOrderRow().getPathology_order_embedding().get(i);
                            SliceAttrView embedView = new SliceAttrView(mContext, null);
                            embedView.initView(bean.getEmbedding(), bean.getPrice(), bean.getNum());
                            llEmbed.addView(embedView);
                        }

                        llSlice.removeAllViews();
                        for (int i = 0; i < result.getList().getOrderRow().getPathology_order_section().size(); i++) {
                            llMainslice.setVisibility(View.VISIBLE);
                            SliceConfirmBean.ListBean.OrderRowBean.PathologyOrderSectionBean bean = result.getList().getOrderRow().getPathology_order_section().get(i);
                            SliceAttrView sliceView = new SliceAttrView(mContext, null);
                            sliceView.initView(bean.getSection(), bean.getPrice(), bean.getNum());
                            llSlice.addView(sliceView);
                        }

                        llDyeing.removeAllViews();
                        for (int i = 0; i < result.getList().getOrderRow().getPathology_order_info().size(); i++) {
                            llMaindyeing.setVisibility(View.VISIBLE);
                            SliceConfirmBean.ListBean.OrderRowBean.PathologyOrderInfoBean bean = result.getList().getOrderRow().getPathology_order_info().get(i);
                            SliceAttrView dyeView = new SliceAttrView(mContext, null);
                            dyeView.initView(bean.getPathologyName(), bean.getPrice(), bean.getNum());
                            llDyeing.addView(dyeView);
                        }

                        llAntibody.setVisibility(View.GONE);
                        // An empty antibody hides the row. If content exists it is appended in
                        // full-width parentheses, giving "name（content）"; otherwise the name
                        // appears alone.
                        if (!TextUtils.isEmpty(result.getList().getOrderRow().getAntibody())){
                            llAntibody.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(result.getList().getOrderRow().getAntibodyContent())){
                                tvAntibody.setText(result.getList().getOrderRow().getAntibody());
                            }else{
                                tvAntibody.setText(result.getList().getOrderRow().getAntibody()+"（"+result.getList().getOrderRow().getAntibodyContent()+"）");
                            }
                        }
                        llPicture.removeAllViews();
                        for (int i = 0; i < result.getList().getOrderRow().getPathology_order_photograph().size(); i++) {
                            llMainpicture.setVisibility(View.VISIBLE);
                            SliceConfirmBean.ListBean.OrderRowBean.PathologyOrderPhotographBean bean = result.getList().getOrderRow().getPathology_order_photograph().get(i);
                            SliceAttrView phoView = new SliceAttrView(mContext, null);
                            // The extra argument is price times (num − 1), formatted to two
                            // decimals. Price "10" with num "3" gives "20.00", and num "1" gives
                            // "0.00". Non-numeric price or num throws here and ends in the catch.
                            phoView.initView(bean.getPhotograph(), bean.getPrice(), bean.getNum(), String.format("%.2f",Double.valueOf(bean.getPrice())*(Integer.valueOf(bean.getNum())-1)));
                            llPicture.addView(phoView);
                        }

                        // Empty remarks show a fixed placeholder instead of a blank line.
                        if (TextUtils.isEmpty(result.getList().getOrderRow().getRemarks())){
                            tvNote.setText("无");
                        }else{
                            tvNote.setText(result.getList().getOrderRow().getRemarks());
                        }
                        tvDate.setText("下单日期："+result.getList().getOrderRow().getCreate_Time());

                        llStatistics.removeAllViews();
                        for (int i = 0; i < result.getList().getOrderRow().getPathology_order_analysis().size(); i++) {
                            llMainstatistics.setVisibility(View.VISIBLE);
                            SliceConfirmBean.ListBean.OrderRowBean.PathologyOrderAnalysisBean bean = result.getList().getOrderRow().getPathology_order_analysis().get(i);
                            SliceAttrView statiView = new SliceAttrView(mContext, null);
                            statiView.initView(bean.getAnalysis(), bean.getPrice(), bean.getNum());
                            llStatistics.addView(statiView);
                            // The analysis flagged isLast supplies the description text. If more
                            // than one is flagged, the last one in the list wins.
                            if(bean.isLast()){
                                tvDescribe.setVisibility(View.VISIBLE);
                                tvDescribe.setText(bean.getAnalysisContent());
                            }
                        }

                        // Both blocks start hidden. Pay types "1" and "2" show the payment block
                        // with their label; "3" also shows the user block. Any other value leaves
                        // both hidden.
                        llInforma.setVisibility(View.GONE);
                        llUser.setVisibility(View.GONE);
                        if (result.getList().getOrderRow().getPayType().equals("1")){
                            llInforma.setVisibility(View.VISIBLE);
                            tvPayment.setText("微信支付");
                        }else if (result.getList().getOrderRow().getPayType().equals("2")){
                            llInforma.setVisibility(View.VISIBLE);
                            tvPayment.setText("支付宝支付");
                        }else if(result.getList().getOrderRow().getPayType().equals("3")){
                            llInforma.setVisibility(View.VISIBLE);
                            llUser.setVisibility(View.VISIBLE);
                            tvPayment.setText("记账支付");
                        }
                        // A non-empty user name shows the user block whatever the pay type, adding
                        // the name and number.
                        if (!TextUtils.isEmpty(result.getList().getOrderRow().getUserName())){
                            llUser.setVisibility(View.VISIBLE);
                            tvUsername.setText(result.getList().getOrderRow().getUserName());
                            tvCard.setText(result.getList().getOrderRow().getUserNumber());
                        }

                        // The three optional invoice lines start hidden. The invoice string is a
                        // JSON object parsed with Gson, and each line is shown only if its value
                        // is non-empty. The invoice name is set but never hidden, so it keeps its
                        // earlier text when empty.
                        tvTaxnum.setVisibility(View.GONE);
                        tvMobile.setVisibility(View.GONE);
                        tvBank.setVisibility(View.GONE);
                        String invoice = result.getList().getOrderRow().getInvoice();
                        if (!TextUtils.isEmpty(invoice)) {
                            InvoiceBean1 invoiceBean = new Gson().fromJson(invoice, InvoiceBean1.class);
                            if(!TextUtils.isEmpty(invoiceBean.getInvoiceName())){
                                tvInvoice.setText(invoiceBean.getInvoiceName());
                            }
                            if(!TextUtils.isEmpty(invoiceBean.getInvoiceNum())){
                                tvTaxnum.setVisibility(View.VISIBLE);
                                tvTaxnum.setText(invoiceBean.getInvoiceNum());
                            }
                            if(!TextUtils.isEmpty(invoiceBean.getInvoiceTell())){
                                tvMobile.setVisibility(View.VISIBLE);
                                tvMobile.setText(invoiceBean.getInvoiceTell());
                            }
                            if(!TextUtils.isEmpty(invoiceBean.getInvoiceBank())){
                                tvBank.setVisibility(View.VISIBLE);
                                tvBank.setText(invoiceBean.getInvoiceBank());
                            }
                        }
                        // The refund row appears only when refund content is present.
                        llRefund.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(result.getList().getOrderRow().getRefundContent())){
                            llRefund.setVisibility(View.VISIBLE);
                            tvRefund.setText(result.getList().getOrderRow().getRefundContent());
                        }

                        tvTotalPrice.setText(result.getList().getOrderRow().getPrice());
                        // The state drives both the budget banner and the bottom button below.
                        // States 0 and 5 get a banner, and state 5's banner is the one
                        // onViewClicked makes clickable.
                        int state = result.getList().getOrderRow().getState();
                        if (state==0){
                            llBudget.setVisibility(View.VISIBLE);
                            tvMess4.setText("订单为预算价，后台确认后改为真实报价");
                            tvPaytext.setText("预算价格");
                        }else if (state==5){
                            llBudget.setVisibility(View.VISIBLE);
                            tvMess4.setText("该笔订单已经生成排队码 查看详情>>");
                            tvPaytext.setText("应付");
                        }else{
                            llBudget.setVisibility(View.GONE);
                            tvPaytext.setText("应付");
                        }
                        // The label set on btnPlaceorder below is what onViewClicked compares
                        // against, so the texts here and there must match exactly.
                        llBottom.setVisibility(View.VISIBLE);
                        // States 0 and 2 show the contract and pay labels disabled, while 1 and 3
                        // show them enabled; the disabled case uses the #8b8f97 background and the
                        // enabled case #3ECF8A. States outside 0–7 keep whatever label and enabled
                        // state the button already had.
                        if(state==0){
                            btnPlaceorder.setText("签订合同");
                            btnPlaceorder.setEnabled(false);
                            btnPlaceorder.setBackgroundColor(Color.parseColor("#8b8f97"));
                        }else if (state==1){
                            btnPlaceorder.setText("签订合同");
                            btnPlaceorder.setEnabled(true);
                            btnPlaceorder.setBackgroundColor(Color.parseColor("#3ECF8A"));
                        }else if (state==2){
                            btnPlaceorder.setText("支付订单");
                            btnPlaceorder.setEnabled(false);
                            btnPlaceorder.setBackgroundColor(Color.parseColor("#8b8f97"));
                        }else if (state==3){
                            btnPlaceorder.setText("支付订单");
                            btnPlaceorder.setEnabled(true);
                            btnPlaceorder.setBackgroundColor(Color.parseColor("#3ECF8A"));
                        }else if (state==4){
                            // In state 4 the acceptance button is disabled for pay type "3" and
                            // enabled for every other pay type.
                            if (result.getList().getOrderRow().getPayType().equals("3")){
                                btnPlaceorder.setText("确认验收");
                                btnPlaceorder.setEnabled(false);
                                btnPlaceorder.setBackgroundColor(Color.parseColor("#8b8f97"));
                            }else{
                                btnPlaceorder.setText("确认验收");
                                btnPlaceorder.setEnabled(true);
                                btnPlaceorder.setBackgroundColor(Color.parseColor("#3ECF8A"));
                            }
                        } else if(state==5||state==6){
                            llBottom.setVisibility(View.GONE);
                        } else if (state==7){
                            btnPlaceorder.setText("退款中");
                            btnPlaceorder.setEnabled(false);
                            btnPlaceorder.setBackgroundColor(Color.parseColor("#8b8f97"));
                        }
                    } else {
                        // A response that is not ok shows the server's message; mBean and the
                        // views keep their earlier contents.
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Called by the view binder for the six clickable views and dispatched on view id. Every
     * branch except the two support actions reads mBean, which exists only after a successful
     * load.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract:
                // Opens the contract document URL in the in-app web view.
                mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url",mBean.getList().getOrderRow().getFileUrl()));
                break;
            case R.id.btn_placeorder:
                // The action is chosen by the button's current text, which getSliceConfirm set
                // from the order state. Sign opens the signing screen, pay opens the payment
                // screen with number and price, and accept asks for confirmation first.
                if(btnPlaceorder.getText().toString().equals("签订合同")){
                    mContext.startActivity(new Intent(mContext, SlicePactActivity.class).putExtra("url",mBean.getList().getOrderRow().getFileUrl()).putExtra("orderNumber",mBean.getList().getOrderRow().getOrderNumber()));
                }else if(btnPlaceorder.getText().toString().equals("支付订单")){
                    mContext.startActivity(new Intent(mContext, SlicePayActivity.class).putExtra("orderNumber",mBean.getList().getOrderRow().getOrderNumber()).putExtra("orderPrice",mBean.getList().getOrderRow().getPrice()));
                }else if (btnPlaceorder.getText().toString().equals("确认验收")){
                    final CallDialog dialog=new CallDialog(mContext);
                    // The acceptance request is sent only from the dialog's OK button, after the
                    // dialog is dismissed.
                    dialog.setMsg("确定确认收货？").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setOrderSignin(mBean.getList().getOrderRow().getOrderNumber());
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_online:
                // Starts the online support chat; the phone branch below starts the phone support
                // flow instead.
                new KeFuUtils().startMQChat(mContext);
                break;
            case R.id.tv_phone:
                new KeFuUtils().setPhoneChat(this);
                break;
            case R.id.tv_mess4:
                // The banner is clickable in every state, but it opens the cashback screen (tag 2)
                // only for state 5, the state whose banner text invites the tap.
                if (mBean.getList().getOrderRow().getState()==5){
                    startActivity(new Intent(mContext,CashbackActivity.class).putExtra("tag",2));
                }
                break;
            case R.id.rl_schedule:
                // The schedule row is visible only when the progress record exists, so the record
                // is present whenever this branch runs.
                startActivity(new Intent(mContext,SlicePlanActivity.class).putExtra("OrderID",mBean.getList().getOrderRow().getPathology_speed().getOrderID()));
                break;
        }
    }

    /**
     * Sends the acceptance request for the given order number. On success it opens the success
     * screen with the price from mBean; this screen is not reloaded. Failures show the server
     * message or the generic error prompt.
     */
    public void setOrderSignin(String orderNuber) {
        StudyModel.setOrderSignin(mContext, orderNuber, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // A response that cannot be parsed falls through to the catch and shows the
                    // generic error prompt.
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        startActivity(new Intent(mContext, OrderSucceedActivity.class).putExtra("price",mBean.getList().getOrderRow().getPrice()));
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
