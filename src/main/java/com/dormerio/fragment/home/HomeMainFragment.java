/*
 * Hosts a three-page ViewPager under a title area, keeps two parallel sets of title controls
 * (plain and suffixed 1) in the same state, and shows the current city name. onViewCreated binds
 * the views, picks the title bar and background from the stored isActivity flag, builds the pages
 * and opens on the middle one; page changes then flow through setSelectedTitle and taps through
 * onViewClicked. When the protect_guide preference is non-zero it starts a location lookup whose
 * result, via setCurrentCity, updates the city held in MyApp, and setLocation copies that city
 * into both labels. onDestroyView stops any running lookup and unbinds the views, clearing the
 * fields the other methods read.
 */
package com.dormerio.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.adapter.home.MyFragmentPagerAdapter;
import com.dormerio.app.R;
import com.dormerio.app.alter.CitySetActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.prepare.SearchActivity;
import com.dormerio.bean.CurrentCityBean;
import com.dormerio.common.MyApp;
import com.dormerio.service.LocationService;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.TabBBLayout;
import com.dormerio.tools.layout.TabBBLayout1;
import com.dormerio.utils.MoveUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends Fragment {

    /**
     * Two sets of the same controls, the second suffixed 1; setSelectedTitle, setLocation and
     * newMsg update both sets together, so they show the same tab, city and menu icon.
     */
    ImageView ivSearch;
    ImageView ivMenu;
    TabBBLayout tlAnswer;
    TabBBLayout tlReagent;
    TabBBLayout tlScience;
    TextView tvCity;
    LinearLayout llLocation;

    ImageView ivSearch1;
    ImageView ivMenu1;
    TabBBLayout1 tlAnswer1;
    TabBBLayout1 tlReagent1;
    TabBBLayout1 tlScience1;
    TextView tvCity1;
    LinearLayout llLocation1;

    ViewPager viewPager;
    ImageView ivBg;

    RelativeLayout rlTitle;
    RelativeLayout rlTitle1;

    LinearLayout mainLayout;
    /**
     * Set in onAttach; used by setActivityBg for Glide and by onViewCreated to read the screen
     * width.
     */
    private Context mContext;

    /**
     * Copy of MyApp's isActivity flag, read in each onViewCreated; when true the background image
     * is shown and the two title bars swap as pages change.
     */
    private boolean mTag=false;

    /**
     * Kept only so onDestroyView can stop the lookup started by startLocation; null before that
     * and after the view is destroyed.
     */
    private LocationService mLocationService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_home_main, container, false);
    }

    /**
     * Loads the image at str into ivBg, showing the zanwu image if the load fails; ivBg is
     * assigned in onViewCreated, so this needs the view to exist.
     */
    public void setActivityBg(String str) {
        Glide.with(mContext).load(str).error(R.mipmap.zanwu).into(ivBg);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind already fills these fields through the generated binder and sets the click
        // listeners; the findViewById calls below reassign the same views by the same ids, so the
        // click wiring comes only from bind.
        ButterKnife.bind(this, view);
        ivSearch = (ImageView) view.findViewById(R.id.iv_search);
        ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        tlAnswer = (TabBBLayout) view.findViewById(R.id.tl_answer);
        tlReagent = (TabBBLayout) view.findViewById(R.id.tl_reagent);
        tlScience = (TabBBLayout) view.findViewById(R.id.tl_science);
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        llLocation = (LinearLayout) view.findViewById(R.id.ll_location);

        tlAnswer1 = (TabBBLayout1) view.findViewById(R.id.tl_answer1);
        ivSearch1 = (ImageView) view.findViewById(R.id.iv_search1);
        ivMenu1 = (ImageView) view.findViewById(R.id.iv_menu1);
        tlReagent1 = (TabBBLayout1) view.findViewById(R.id.tl_reagent1);
        tlScience1 = (TabBBLayout1) view.findViewById(R.id.tl_science1);
        tvCity1 = (TextView) view.findViewById(R.id.tv_city1);
        llLocation1 = (LinearLayout) view.findViewById(R.id.ll_location1);

        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        ivBg = (ImageView) view.findViewById(R.id.iv_bg);

        rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        rlTitle1 = (RelativeLayout) view.findViewById(R.id.rl_title1);

        mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);



        // Read on each view creation, so a change to isActivity takes effect the next time the
        // view is built.
        mTag=MyApp.getInstance().getBooleanValue("isActivity");
        if(mTag){
            rlTitle.setVisibility(View.GONE);
            rlTitle1.setVisibility(View.VISIBLE);
            DisplayMetrics dm=new DisplayMetrics();
            // The background gets a height of 11/10 of the screen width with integer division
            // first: a width of 1080 gives 108 * 11 = 1188, and 1085 also gives 1188.
            int width=mContext.getResources().getDisplayMetrics().widthPixels;
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,(width/10)*11
            );
            ivBg.setLayoutParams(layoutParams);
            ivBg.setVisibility(View.VISIBLE);
        }else{
            rlTitle.setVisibility(View.VISIBLE);
            rlTitle1.setVisibility(View.GONE);
            ivBg.setVisibility(View.GONE);
        }

        fraList = new ArrayList<>();
        // These match the page 1 state applied by setSelectedTitle, the page selected just below.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch1.setVisibility(View.VISIBLE);
        ivMenu.setVisibility(View.GONE);
        ivMenu1.setVisibility(View.GONE);
        reagentFragment = new ReagentFragment();
        homeFragment = new HomeFragment(this);
        experimentFragment = new ExperimentFragment();

        // List order fixes the page indexes used everywhere else: 0 is reagentFragment, 1 is
        // homeFragment, 2 is experimentFragment; tab clicks and the go...Page methods rely on
        // these numbers.
        fraList.add(reagentFragment);
        fraList.add(homeFragment);
        fraList.add(experimentFragment);
        MyFragmentPagerAdapter adapterFragment = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fraList);
        // A limit of 2 around the middle page keeps all three pages alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapterFragment);
        // Registered before setCurrentItem so the move to page 1 also reaches setSelectedTitle and
        // marks the middle tabs selected.
        viewPager.setOnPageChangeListener(changeListener);
        viewPager.setCurrentItem(1, false);

        // The lookup starts only when the stored protect_guide value is non-zero; with the key
        // absent the default 0 skips it, and the labels then rely on setLocation in onResume.
        SharedPreferences mGuide = getActivity().getSharedPreferences("protect_guide", Context.MODE_PRIVATE);
        int mRes = mGuide.getInt("protect_guide", 0);
        if (mRes != 0) {
            startLocation();
        }
    }

    /**
     * Only the selected position matters; scroll and state callbacks keep their empty defaults.
     */
    private ViewPager.SimpleOnPageChangeListener changeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            setSelectedTitle(position);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes both city labels each time the fragment resumes, picking up any change to the
        // city name held in MyApp.
        setLocation();
    }

    /**
     * Created in onViewCreated; reagentFragment must exist before setSelectedTitle(0) runs, since
     * that case calls into it.
     */
    private List<Fragment> fraList;
    private ReagentFragment reagentFragment;
    private HomeFragment homeFragment;
    private ExperimentFragment experimentFragment;

    /**
     * Applies one page's title state to both control sets: pages 0 and 2 hide search and show the
     * menu icon, page 1 does the reverse, and one tab per set is selected. When mTag is set, page
     * 1 shows rlTitle1 over the background and pages 0 and 2 show rlTitle. Positions outside 0 to
     * 2 change nothing.
     */
    private void setSelectedTitle(int position) {

        if (position == 0) {
            ivSearch.setVisibility(View.GONE);
            ivSearch1.setVisibility(View.GONE);
            ivMenu.setVisibility(View.VISIBLE);
            ivMenu1.setVisibility(View.VISIBLE);
            tlAnswer.setSelected(true);
            tlReagent.setSelected(false);
            tlScience.setSelected(false);
            tlAnswer1.setSelected(true);
            tlReagent1.setSelected(false);
            tlScience1.setSelected(false);
            if(mTag){
                rlTitle.setVisibility(View.VISIBLE);
                rlTitle1.setVisibility(View.GONE);
            }
            // Runs on every selection of page 0, not only the first.
            reagentFragment.getDiscountCoupon();
        } else if (position == 1) {
            ivSearch.setVisibility(View.VISIBLE);
            ivSearch1.setVisibility(View.VISIBLE);
            ivMenu.setVisibility(View.GONE);
            ivMenu1.setVisibility(View.GONE);
            tlAnswer.setSelected(false);
            tlReagent.setSelected(true);
            tlScience.setSelected(false);
            tlAnswer1.setSelected(false);
            tlReagent1.setSelected(true);
            tlScience1.setSelected(false);
            if(mTag){
                rlTitle.setVisibility(View.GONE);
                rlTitle1.setVisibility(View.VISIBLE);
            }
        } else if (position == 2) {
            ivSearch.setVisibility(View.GONE);
            ivSearch1.setVisibility(View.GONE);
            ivMenu.setVisibility(View.VISIBLE);
            ivMenu1.setVisibility(View.VISIBLE);
            tlAnswer.setSelected(false);
            tlReagent.setSelected(false);
            tlScience.setSelected(true);
            tlAnswer1.setSelected(false);
            tlReagent1.setSelected(false);
            tlScience1.setSelected(true);
            if(mTag){
                rlTitle.setVisibility(View.VISIBLE);
                rlTitle1.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Coordinates are stored on every callback, whatever the result type. Only loc types 61, 66
     * and 161 count as success. Within the listener, the service is stopped only in the two
     * branches that decide a city, and it is also stopped when the view is destroyed. While a city
     * id is already set, it keeps delivering updates and only latitude and longitude change.
     */
    public void startLocation() {
        // A new service is created on each call and replaces mLocationService; the listener keeps
        // its own final reference, so it stops the instance it was registered on.
        final LocationService locationService = new LocationService(MyApp.getContext());
        mLocationService = locationService;
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.registerListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                int loctype = bdLocation.getLocType();
                boolean isSuccess = loctype == BDLocation.TypeGpsLocation || loctype == BDLocation.TypeOffLineLocation || loctype == BDLocation.TypeNetWorkLocation;
                // The coordinates are stored as decimal text formed by appending the double to an
                // empty string.
                MyApp.getInstance().setValue("latitude", bdLocation.getLatitude() + "");
                MyApp.getInstance().setValue("longitude", bdLocation.getLongitude() + "");
                // A city id above zero counts as already chosen; the -1 stored by the failure
                // branch or by setCurrentCity counts as none, so a later startLocation call looks
                // again.
                if (MyApp.getInstance().getCityId() > 0) {
                    // a city is already set, keep it
                } else if (isSuccess) {
                    // The name goes to setCurrentCity, which resolves it to an area id
                    // asynchronously; the ad code is stored at once, before that reply arrives.
                    String curCity = bdLocation.getCity();
                    setCurrentCity(curCity);
                    MyApp.getInstance().setCityCode(bdLocation.getAdCode());
                    locationService.stop();
                } else {
                    // Failure records id -1 with an empty name; the labels are not refreshed here,
                    // so setLocation's default text appears at the next onResume.
                    MyApp.getInstance().setCity(-1, "", true);
                    locationService.stop();
                }
            }
        });
        locationService.start();
    }

    private void setCurrentCity(String curCity) {
        final String cityName = curCity;
        // Sends the city name through StudyModel with the host activity; the callback parses the
        // reply as a CurrentCityBean.
        StudyModel.setCurrentCity(getActivity(), curCity, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                // A reply that is not valid JSON, parses to null or lacks its list throws inside
                // this block and is dropped silently, so MyApp keeps its previous city and the
                // labels are not refreshed.
                try {
                    CurrentCityBean bean = new Gson().fromJson(json, CurrentCityBean.class);
                    // An ok reply stores the server's area id, any other stores -1; both keep the
                    // name from the location fix, so the label shows that name either way.
                    if (bean.isOk()) {
                        MyApp.getInstance().setCity(bean.getList().getAreaId(), cityName, true);
                    } else {
                        MyApp.getInstance().setCity(-1, cityName, true);
                    }
                    setLocation();
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Shows at most three characters: a four-character name keeps its first three, a name of three
     * or fewer is shown whole, and an empty name shows the default city text. Both labels are
     * written, so this needs the view bound.
     */
    private void setLocation() {
        String city = MyApp.getInstance().getCityName();
        if (city.length() > 3) {
            tvCity.setText(city.substring(0, 3));
            tvCity1.setText(city.substring(0, 3));
        } else {
            // Only names of length 0 to 3 reach this branch, so isEmpty picks out just the empty
            // string.
            if (TextUtils.isEmpty(city)) {
                tvCity.setText("沈阳市");
                tvCity1.setText("沈阳市");
            } else {
                tvCity.setText(city);
                tvCity1.setText(city);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops an active lookup so its listener no longer writes to MyApp or refreshes labels
        // once the view is gone; the field is cleared so a second destroy skips this.
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService = null;
        }
        // Clears every bound view field through the generated binder's unbind.
        ButterKnife.unbind(this);
    }


    /**
     * Each control and its suffixed twin share one case. Tab taps move the pager only when the tab
     * is not already selected; since setSelectedTitle selects both sets together, checking
     * tlScience1 for the science pair matches checking tlScience. Every page change here passes
     * false, so the pager jumps without animation.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tl_answer:
            case R.id.tl_answer1:
                if (!tlAnswer.isSelected()) {
                    viewPager.setCurrentItem(0, false);
                }
                break;
            case R.id.tl_reagent:
            case R.id.tl_reagent1:
                if (!tlReagent.isSelected()) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case R.id.tl_science:
            case R.id.tl_science1:
                if (!tlScience1.isSelected()) {
                    viewPager.setCurrentItem(2, false);
                }
                break;
            case R.id.iv_menu:
            case R.id.iv_menu1:
                ((MainNewActivity) getActivity()).openDrawer();
                break;
            case R.id.iv_search:
            case R.id.iv_search1:
                MoveUtils.go(getContext(), SearchActivity.class);
                break;
            case R.id.ll_location:
            case R.id.ll_location1:
                // Location taps go through checkPermission, which decides whether CitySetActivity
                // opens.
                checkPermission();
                break;
        }
    }

    // Location permissions checked before opening the city picker
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * The two location permissions checked by checkPermission.
     */
    private String[] PERMISSIONS_LOCATION = {

            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };

    /**
     * From API 23 each listed permission is checked; any whose result is neither granted nor
     * denied is collected and requested with request code 0, otherwise CitySetActivity opens.
     * Below API 23 permissions are granted at install time, so the city picker opens directly.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> needChoose = new ArrayList<>();
            for (String permission : PERMISSIONS_LOCATION) {
                int res = getActivity().getApplicationContext().checkSelfPermission(permission);
                if (res == PackageManager.PERMISSION_GRANTED || res == PackageManager.PERMISSION_DENIED) {
                } else {
                    needChoose.add(permission);
                }
            }

            if (needChoose.size() > 0) {
                String[] permissions = new String[needChoose.size()];
                needChoose.toArray(permissions);
                requestPermissions(permissions, 0);
            } else {
                MoveUtils.go(getContext(), CitySetActivity.class);
            }
        } else {
            MoveUtils.go(getContext(), CitySetActivity.class);
        }
    }

    public void helpState(String helpState) {
    }

    public void helpCity(String curCity) {
    }

    /**
     * Moves to page 0 unless the tab for that page is already selected; tlAnswer is read without a
     * null check, so the view must be bound.
     */
    public void goAnswerPage(String json) {
        if (!tlAnswer.isSelected()) {
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Moves to page 0 whenever the pager is bound, without checking the current tab; the null
     * check makes it do nothing before onViewCreated or after unbind.
     */
    public void goReagentPage() {
        if(viewPager!=null){
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Moves to page 2 unless its tab is already selected; needs the view bound, as tlScience is
     * read without a null check.
     */
    public void goSciencePage() {
        if (!tlScience.isSelected()) {
            viewPager.setCurrentItem(2, false);
        }
    }

    /**
     * Shows nav_more1 on both menu icons when isNew is true and nav_more otherwise. The change is
     * posted through ivMenu so it runs on the main thread whichever thread calls this; ivMenu must
     * be bound at call time.
     */
    public void newMsg(final boolean isNew) {
        ivMenu.post(new Runnable() {
            @Override
            public void run() {
                if (isNew) {
                    ivMenu.setImageResource(R.mipmap.nav_more1);
                    ivMenu1.setImageResource(R.mipmap.nav_more1);
                } else {
                    ivMenu.setImageResource(R.mipmap.nav_more);
                    ivMenu1.setImageResource(R.mipmap.nav_more);
                }
            }
        });
    }

}
