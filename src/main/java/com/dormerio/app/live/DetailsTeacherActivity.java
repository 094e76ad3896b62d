/*
 * Shows one teacher's profile and live rooms, fetched once for the id passed in the intent.
 * onCreate binds the views, creates an empty room list shared with a HomeRoomAdapter, then calls
 * getDetailsTeacher. Its callback fills the header views, the speciality tags and the tab-2 count,
 * then appends the rooms to that same list and notifies the adapter. onViewClicked switches
 * between the description text and the room list as the tabs are tapped, and tapping a room opens
 * DetailsRoomActivity with its liveId.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.live.DetailsRoomAdapter;
import com.dormerio.adapter.live.HomeRoomAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.DetailsTeacherBean;
import com.dormerio.bean.RoomInfoBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :老师详情
 */
public class DetailsTeacherActivity extends BaseActivity {

    /**
     * These fields are package-visible because the generated binder in the same package assigns
     * them directly.
     */
    LinearLayout llTop;
    ImageView ivImage;
    TextView tvName;
    TextView tvRecord;
    TextView tvCompany;
    TextView tvTab1;
    TextView tvTab2;
    TextView tvContent;
    NoScrollListView lvContent;
    FlowTagLayout ftCategory;

    /**
     * The "" default is replaced in onCreate by the intent extra, which is null when the extra is
     * absent, and is passed to the request unchanged.
     */
    private String mLiveTeacherId = "";
    /**
     * The adapter keeps this exact list object, so rooms must be added to it in place; reassigning
     * the field would leave the adapter showing the old list.
     */
    private List<RoomInfoBean> roomList;
    private HomeRoomAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_teacher);
        ButterKnife.bind(this);
        // The top layout takes focus at creation, so initial focus sits on it rather than on a
        // focusable view further down.
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();

        ftCategory.setTagCheckedMode(0);
        mLiveTeacherId = getIntent().getStringExtra("liveTeacherId");

        roomList = new ArrayList<>();

        // Tab 1 starts selected, but onViewClicked is not run here, so the initial visibility of
        // the text and the list comes from the layout.
        tvTab1.setSelected(true);
        adapter = new HomeRoomAdapter(this, roomList);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes roomList directly because the adapter was built over that same
                // list.
                startActivity(new Intent(mContext, DetailsRoomActivity.class)
                        .putExtra("liveId", roomList.get(position).getLiveId()));
            }
        });

        getDetailsTeacher();
    }

    private void getDetailsTeacher() {
        StudyModel.getDetailsTeacher(mContext, mLiveTeacherId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    DialogDimss();
                    // Malformed JSON or a null nested object anywhere below ends in the catch
                    // block, which shows only a generic error prompt.
                    DetailsTeacherBean bean = new Gson().fromJson(result, DetailsTeacherBean.class);
                    if (bean.isOk()) {
                        IconUtil.setUserIcon(mContext, bean.getList().getTeacherInfo().getPhoto(), ivImage, 1);
                        tvName.setText(bean.getList().getTeacherInfo().getUserName());

                        // The tag row is hidden first and shown only for a non-empty speciality
                        // string, so a teacher without specialities shows no empty row.
                        ftCategory.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getList().getTeacherInfo().getSpeciality())) {
                            ftCategory.setVisibility(View.VISIBLE);

                            List<String> specialityList = new ArrayList<>();
                            // split drops trailing empty pieces but keeps inner ones: "a,b," gives
                            // the tags a and b, while "a,,b" gives a, an empty tag, and b.
                            String list[] = bean.getList().getTeacherInfo().getSpeciality().split(",");
                            for (String s : list) {
                                specialityList.add(s);
                            }

                            // This local adapter shadows the field only inside this block; the
                            // notifyDataSetChanged call further down still reaches the room
                            // adapter field.
                            DetailsRoomAdapter adapter = new DetailsRoomAdapter(mContext, specialityList);
                            ftCategory.setAdapter(adapter);
                        }

                        tvCompany.setText(bean.getList().getTeacherInfo().getCompany());
                        tvContent.setText(bean.getList().getTeacherInfo().getContent());

                        // The replay tab shows the server's count in brackets, so a count of 3
                        // shows as 精彩回放（3）.
                        tvTab2.setText("精彩回放（" + bean.getList().getTeacherLiveCount() + "）");

                        // Rooms are appended, not replaced; the list starts empty and is loaded
                        // only from onCreate, so it holds one response's rooms.
                        roomList.addAll(bean.getList().getTeacherLive());
                        adapter.notifyDataSetChanged();

                    } else {
                        // When the server reports failure, its message is shown and the views keep
                        // their layout defaults.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Public because the binder's click listener calls it. Ids other than the two tabs fall
     * through and change nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                tvContent.setVisibility(View.VISIBLE);
                lvContent.setVisibility(View.GONE);
                tvTab1.setSelected(true);
                tvTab2.setSelected(false);
                break;
            case R.id.tv_tab2:
                tvContent.setVisibility(View.GONE);
                lvContent.setVisibility(View.VISIBLE);
                tvTab1.setSelected(false);
                tvTab2.setSelected(true);
                break;
        }
    }
}
