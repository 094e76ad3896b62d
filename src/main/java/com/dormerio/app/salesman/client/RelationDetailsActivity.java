/*
 * Shows one relation record, identified by the YUserId and UserAboutId intent extras, and fills
 * its labels, review status and optional photo from the server response. onCreate binds the views,
 * registers a receiver for the relation_list action and then fetches; onDestroy unregisters that
 * receiver. The parsed response is kept in detailsBean. onViewClicked later reads it to open the
 * image browser, to pass a ClientScreenBean copy of the record to AddRelationActivity, or to open
 * ClientRelationActivity, depending on the modify label's text.
 */
package com.dormerio.app.salesman.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.RelationDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;

public class RelationDetailsActivity extends BaseActivity {
    TitleView title;
    TextView tvName;
    TextView tvPhone;
    TextView tvState;
    TextView tvMajor;
    TextView tvRecord;
    TextView tvBirthday;
    TextView tvAddress;
    ImageView ivPhoto;
    LinearLayout llPhoto;
    TextView tvTime;
    TextView tvModify;

    /**
     * Both ids come straight from the launching intent and go unchanged into the details request;
     * YUserId is also forwarded to ClientRelationActivity.
     */
    private String YUserId = "",UserAboutId = "";
    /**
     * Set only when a response reports isOk; both click branches read the nested record through
     * it.
     */
    private RelationDetailsBean detailsBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_details);
        ButterKnife.bind(this);
        YUserId=getIntent().getStringExtra("YUserId");
        UserAboutId=getIntent().getStringExtra("UserAboutId");
        IntentFilter filter = new IntentFilter();
        filter.addAction("relation_list");
        // Registered before the fetch and removed in onDestroy. A relation_list broadcast closes
        // this screen so it does not keep showing a record the list has changed.
        registerReceiver(receiver,filter);
        getRelationDetails();
    }

    private void getRelationDetails() {
        showProcessDialog("加载中...");
        StudyModel.getRelationDetails(this, YUserId, UserAboutId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
               try {
                   // The dialog is dismissed first inside the try, so it closes on success, on a
                   // server error message and on a parse failure alike.
                   DialogDimss();
                   Gson gson=new Gson();
                   RelationDetailsBean bean=gson.fromJson(result,RelationDetailsBean.class);
                   if (bean.isOk()){
                       detailsBean=bean;
                       tvName.setText(bean.getList().getList().getName());
                       tvPhone.setText(bean.getList().getList().getPhone());
                       // State 0 means pending review, shown in red with the modify label visible.
                       // Any other value counts as reviewed, shown in green with the modify label
                       // hidden.
                       if (bean.getList().getList().getState()==0){
                           tvState.setText("待审核");
                           tvState.setTextColor(Color.parseColor("#ff4400"));
                           tvModify.setVisibility(View.VISIBLE);
                       }else {
                           tvState.setText("已审核");
                           tvState.setTextColor(Color.parseColor("#3ecf8a"));
                           tvModify.setVisibility(View.GONE);
                       }
                       tvMajor.setText(bean.getList().getList().getDepartment());
                       tvRecord.setText(bean.getList().getList().getTypeText());
                       tvBirthday.setText("出生日期 "+bean.getList().getList().getAge());
                       tvAddress.setText(bean.getList().getList().getAddress());
                       // The photo row is hidden first; only a non-empty photo string shows it and
                       // starts the Glide load, with zanwu as the error image.
                       llPhoto.setVisibility(View.GONE);
                       if (!TextUtils.isEmpty(bean.getList().getList().getPhoto())){
                           llPhoto.setVisibility(View.VISIBLE);
                           Glide.with(mContext).load(bean.getList().getList().getPhoto()).error(R.mipmap.zanwu).into(ivPhoto);
                       }
                       tvTime.setText("创建时间 "+bean.getList().getList().getCreateTime());
                   }else {
                       ToastUtils.showT(mContext,bean.getMsg());
                   }
               }catch (Exception e){
                   ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
               }
            }
        });
    }

    // closes this screen when the relation list broadcasts a change
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only relation_list.
            if ("relation_list".equals(intent.getAction())){
                finish();
            }
        }
    };

    /**
     * Called by the binder for iv_photo and tv_modify. The photo branch opens the image browser at
     * index 0 with a one-item list when the record has a photo. The modify branch chooses by the
     * label's current text, and text that matches neither case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                if (!TextUtils.isEmpty(detailsBean.getList().getList().getPhoto())){
                    ArrayList<String> list=new ArrayList<>();
                    list.add(detailsBean.getList().getList().getPhoto());
                    ImageBrowseActivity.startActivity(mContext, list, 0);
                }

                break;
            case R.id.tv_modify:
                if (tvModify.getText().toString().equals("修改")){
                    // Copies the record's type, name, phone, department, address, age and photo
                    // into a serializable bean. It is passed under the key bean, together with
                    // both ids from detailsBean, to AddRelationActivity.
                    ClientScreenBean bean=new ClientScreenBean();
                    bean.setType(detailsBean.getList().getList().getType());
                    bean.setName(detailsBean.getList().getList().getName());
                    bean.setPhone(detailsBean.getList().getList().getPhone());
                    bean.setMajor(detailsBean.getList().getList().getDepartment());
                    bean.setAddress(detailsBean.getList().getList().getAddress());
                    // The age field is carried as the birthday, matching how tvBirthday shows
                    // getAge after the birth date label.
                    bean.setBirthday(detailsBean.getList().getList().getAge());
                    bean.setPhoto(detailsBean.getList().getList().getPhoto());
                    Intent intent=new Intent(mContext,AddRelationActivity.class);
                    intent.putExtra("YUserId",detailsBean.getList().getList().getYUserId());
                    intent.putExtra("UserAboutId",detailsBean.getList().getList().getUserAboutId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (tvModify.getText().toString().equals("关系圈")){
                    // Uses the YUserId from the launching intent, not the one inside detailsBean.
                    mContext.startActivity(new Intent(mContext,ClientRelationActivity.class).putExtra("YUserId",YUserId));
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Because receiver is an instance field, the same
        // object that was registered is removed.
        unregisterReceiver(receiver);
    }
}
