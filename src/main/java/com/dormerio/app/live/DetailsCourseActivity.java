/*
 * Shows one course's details. onCreate reads the lesson id from the launching intent, sizes the
 * cover image to the screen width and requests the course through StudyModel. The callback parses
 * the JSON with Gson, fills the cover, title, category, teacher photo and name, speciality rows
 * and content, and keeps the video address in mVideoUrl. onViewClicked later hands that address to
 * VideoViewActivity, so until an ok reply arrives it still holds the empty default.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.DetailsCourseBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.SpecialityLayout;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

/**
 * @功能 课程详情
 */
public class DetailsCourseActivity extends BaseActivity {

    /**
     * Assigned by the view binder during ButterKnife.bind in onCreate and set back to null by its
     * unbind; they are null before bind runs.
     */
    ImageView ivImage;
    TextView tvTitle;
    TextView tvType;
    ImageView ivPhoto;
    TextView tvName;
    LinearLayout llSpeciality;
    TextView tvContent;
    ImageView ivBack;
    TextView tvOnline;
    TextView btnBottom;
    LinearLayout llBottom;

    private String mLessonId = "";//课程ID
    private String mVideoUrl = "";//视频地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_course);
        ButterKnife.bind(this);
        // getStringExtra returns null when the caller passed no lessonId, replacing the empty
        // default before the request is made.
        mLessonId = getIntent().getStringExtra("lessonId");
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        //从默认屏幕获取显示数据
        int screenWidth = dm.widthPixels;
        // The cover gets a 30:19 width-to-height box: on a 1080-pixel-wide screen the height is
        // 1080 * 19 / 30 = 684 pixels, and integer division drops any remainder.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 19 / 30);
        ivImage.setLayoutParams(layoutParams);
        getDetailsCourse();
    }

    /**
     * 获取课程详情
     */
    private void getDetailsCourse() {
        StudyModel.getDetailsCourse(mContext, mLessonId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Called before parsing so the dialog is dismissed even when the parse then
                    // throws into the catch below.
                    DialogDimss();
                    Gson gson = new Gson();
                    DetailsCourseBean bean = gson.fromJson(json, DetailsCourseBean.class);
                    // Any exception in this block, such as a malformed body or a missing list,
                    // ends in the generic error_prompt toast; a parsed reply that is not ok shows
                    // the server's message instead.
                    if (bean.isOk()) {
                        mVideoUrl = bean.getList().getVideoUrl();
                        // If the photo cannot be loaded, Glide shows the zanwu mipmap in its
                        // place.
                        Glide.with(mContext).load(bean.getList().getPhoto()).error(R.mipmap.zanwu).into(ivImage);
                        tvTitle.setText(bean.getList().getTitle());
                        tvType.setText(bean.getList().getCateName());
                        IconUtil.setUserIcon(mContext, bean.getList().getTeacherPhoto(), ivPhoto, 1);
                        tvName.setText(bean.getList().getTeacherName());
                        // Old rows are cleared first so the container holds exactly one
                        // SpecialityLayout per speciality entry; an empty list leaves it empty.
                        llSpeciality.removeAllViews();
                        for (int i = 0; i < bean.getList().getTeacherSpeciality().size(); i++) {
                            SpecialityLayout speciality = new SpecialityLayout(mContext, null);
                            speciality.initView(bean.getList().getTeacherSpeciality().get(i));
                            llSpeciality.addView(speciality);
                        }
                        tvContent.setText(bean.getList().getContent());
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_online://在线客服
                KeFuUtils.startMQChat(mContext);
                break;
            case R.id.btn_bottom://立即观看
                // mVideoUrl is still the empty string if no detail request has succeeded yet.
                startActivity(new Intent(mContext, VideoViewActivity.class).
                        putExtra("video_url", mVideoUrl));
                break;
        }
    }
}
