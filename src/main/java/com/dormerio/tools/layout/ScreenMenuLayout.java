/*
 * Builds a filter drawer with three mutually exclusive mode tabs, a city grid and a close icon,
 * all reported to the hosting IScreenView. The city list always begins with a local 全国 entry, and
 * cities fetched from the server are appended after it. The grid adapter exists only once that
 * fetch succeeds. Choosing a city is single-choice, and the chosen index is kept in
 * choosePosition.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dormerio.adapter.training.TrainingCityAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.TrainingCityBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IScreenView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenMenuLayout extends FrameLayout
{
    @Bind(R.id.tv_state1)
    TextView tvState1;
    @Bind(R.id.tv_state2)
    TextView tvState2;
    @Bind(R.id.tv_state3)
    TextView tvState3;
    @Bind(R.id.gv_city)
    GridView gvCity;

    @Bind(R.id.iv_close)
    ImageView ivClose;

    private Context mContext;

    private TrainingCityAdapter adapter;

    private IScreenView iv = null;

    /**
     * Index in mList of the chosen city; the constructor sets it to 0 for the 全国 entry.
     */
    private int choosePosition = -1;
    /**
     * Entry 0 is the local 全国 item, and server cities follow from index 1.
     */
    private List<TrainingCityBean.ListBean.CityListBean> mList = new ArrayList<>();

    public ScreenMenuLayout(Context context)
    {
        // Calls the superclass directly, so this path does no inflation, binding or city loading.
        super(context, null);
    }

    public ScreenMenuLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_screen_menu, this);
        ButterKnife.bind(this);

        if (mContext instanceof IScreenView)
        {
            iv = (IScreenView) mContext;
        }

        // A fixed "全国" entry with an empty city code sits at index 0 and starts chosen, so
        // choosePosition begins at 0.
        choosePosition = 0;
        TrainingCityBean.ListBean.CityListBean bean = new TrainingCityBean.ListBean.CityListBean();
        bean.setChoose(true);
        bean.setCity_code("");
        bean.setCity_name("全国");
        mList.add(bean);

        gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The old flag is cleared before the new one is set. Tapping the chosen city again
                // keeps it chosen and reports it again.
                if (choosePosition != -1)
                {
                    mList.get(choosePosition).setChoose(false);
                }

                mList.get(position).setChoose(true);
                adapter.notifyDataSetChanged();
                choosePosition = position;
                // Tapping index 0 reports an empty city code with the name 全国.
                iv.helpCity(mList.get(position).getCity_code(),mList.get(position).getCity_name());
            }
        });
        // Loaded last, after the 全国 entry is in mList, so server cities land behind it.
        getTrainingCity();

    }


    /**
     * 获取省市
     */
    private void getTrainingCity()
    {
        StudyModel.getTrainingCity(mContext, new IBase.CallBack()
        {
            @Override
            public void onResult(String result)
            {
                try
                {
                    TrainingCityBean bean = new Gson().fromJson(result, TrainingCityBean.class);
                    if (bean.isOk())
                    {
                        mList.addAll(bean.getList().getCityList());
                        // The adapter is created only here, so until a successful reply the grid
                        // has no adapter.
                        adapter = new TrainingCityAdapter(mContext, mList);
                        gvCity.setAdapter(adapter);
                    }
                } catch (Exception e)
                {
                    // A reply that fails to parse shows the error prompt and leaves mList with
                    // just the 全国 entry.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    @OnClick({R.id.tv_state1, R.id.tv_state2, R.id.tv_state3, R.id.iv_close})
    public void onViewClicked(View view)
    {
        // Each tab selects itself and deselects the other two, then reports its mode: tab 1 sends
        // 0, tab 2 sends 1 and tab 3 sends 2.
        switch (view.getId())
        {
            case R.id.tv_state1:
                tvState1.setSelected(true);
                tvState2.setSelected(false);
                tvState3.setSelected(false);
                iv.helpMode(0);
                break;
            case R.id.tv_state2:
                tvState1.setSelected(false);
                tvState2.setSelected(true);
                tvState3.setSelected(false);
                iv.helpMode(1);
                break;
            case R.id.tv_state3:
                tvState1.setSelected(false);
                tvState2.setSelected(false);
                tvState3.setSelected(true);
                iv.helpMode(2);
                break;
            case R.id.iv_close:
                iv.closeDrawer();
                break;
        }
    }
}
