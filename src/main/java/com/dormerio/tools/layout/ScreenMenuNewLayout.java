/*
 * Hosts a filter menu with three mutually exclusive state options and two city shortcuts, and
 * reports choices to the hosting context through IScreenNewView. The two-argument constructor
 * inflates the layout, binds the views, selects the all option and seeds mList with a nationwide
 * entry. Clicks arrive through the generated binder at onViewClicked, which updates the selection
 * and calls helpState or helpCity. setState lets the host push a state back without any callback.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.adapter.help.OpenCityAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.OpenCityBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.interf.IScreenNewView;

import java.util.ArrayList;
import java.util.List;

public class ScreenMenuNewLayout extends FrameLayout {

    /**
     * Set only when the hosting context implements IScreenNewView; otherwise it stays null and the
     * click handlers have no listener to call.
     */
    private IScreenNewView screenView = null;

    private OpenCityAdapter adapter;

    private Context mContext;

    private String cityId = "";

    private int choosePosition = -1;

    private List<OpenCityBean.ListBean> mList = new ArrayList<>();


    public ScreenMenuNewLayout(Context context) {
        super(context, null);
    }

    TextView tvAll;
    TextView tvOnline;
    TextView tvScene;

    /**
     * Only this constructor inflates and binds; the single-argument one passes null attributes and
     * does nothing else.
     */
    public ScreenMenuNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_screen_menu_new, this);
        ButterKnife.bind(this);
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvOnline = (TextView) findViewById(R.id.tv_online);
        tvScene = (TextView) findViewById(R.id.tv_scene);

        if (context instanceof IScreenNewView) {
            screenView = (IScreenNewView) context;
        }

        tvAll.setSelected(true);


        // Concatenation turns the app's city id into a string, so an id of 12 becomes "12".
        cityId = "" + MyApp.getInstance().getCityId();
        choosePosition = 0;

        // One preselected nationwide entry with an empty area id sits at index 0, matching
        // choosePosition.
        OpenCityBean.ListBean bean = new OpenCityBean.ListBean();
        bean.setChoose(true);
        bean.setAreaId("");
        bean.setAreaName("全国");
        mList.add(bean);
    }

    /**
     * 设置当前筛选状态
     *
     * @param state 状态
     */
    public void setState(String state) {
        // Codes match those that onViewClicked sends: "" selects all and "0" selects online, while
        // any other value, including the scene code "2", leaves the current selection as it is.
        if (state.equals("")) {
            tvAll.setSelected(true);
            tvOnline.setSelected(false);
            tvScene.setSelected(false);
        } else if (state.equals("0")) {
            tvAll.setSelected(false);
            tvOnline.setSelected(true);
            tvScene.setSelected(false);
        }
    }

    /**
     * Selects exactly one option and reports its code; tv_national and tv_current report the
     * nationwide entry or the app's city, id first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setSelected(true);
                tvOnline.setSelected(false);
                tvScene.setSelected(false);
                screenView.helpState("");
                break;
            case R.id.tv_online:
                tvAll.setSelected(false);
                tvOnline.setSelected(true);
                tvScene.setSelected(false);
                screenView.helpState("0");
                break;
            case R.id.tv_scene:
                tvAll.setSelected(false);
                tvOnline.setSelected(false);
                tvScene.setSelected(true);
                screenView.helpState("2");
                break;
            case R.id.tv_national:
                // Index 0 is the seeded nationwide entry, so this reports an empty id together
                // with that entry's name.
                screenView.helpCity(mList.get(0).getAreaId(), mList.get(0).getAreaName());
                break;
            case R.id.tv_current:
                screenView.helpCity("" + MyApp.getInstance().getCityId(), MyApp.getInstance().getCityName());
                break;

        }

    }


}
