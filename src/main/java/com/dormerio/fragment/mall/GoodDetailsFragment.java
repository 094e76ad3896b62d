/*
 * Hosts three product-detail pages (introduction, parameters and a DetailsPackagFragment page) and
 * switches between them in R.id.content_layout. A switch hides the current page, then adds the
 * chosen page or shows it again. onViewCreated selects the parameter tab and adds that page first.
 * onViewClicked then marks the tapped label and calls the matching clickTab method, which creates
 * its page on first use with the current bean and passes it to addOrShowFragment. currentFragment
 * records the visible page, and setRefresh pushes a new bean to whichever pages already exist.
 */
package com.dormerio.fragment.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;

/**
 * 商品
 */
public class GoodDetailsFragment extends Fragment {
    TextView tvIntroduce;
    TextView tvParamet;
    TextView tvPackag;
    private DetailsIntroduceFragment introduceFragment;
    private DetailsParametFragment parametFragment;
    private DetailsPackagFragment packagFragment;
    /**
     * The page now visible; addOrShowFragment hides it before another page is added or shown.
     */
    private Fragment currentFragment;
    private Context mContext;
    private GoodsDetailsBean goodsBean;

    public GoodDetailsFragment() {
    }

    public GoodDetailsFragment(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_details, container, false);
        ButterKnife.bind(this, view);
        // The pages live in the activity's fragment manager under fixed tags, so after re-creation
        // they are found again by those tags.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        if (savedInstanceState != null) {
            introduceFragment = (DetailsIntroduceFragment) manager.findFragmentByTag("DetailsIntroduce");
            parametFragment = (DetailsParametFragment) manager.findFragmentByTag("DetailsParamet");
            packagFragment = (DetailsPackagFragment) manager.findFragmentByTag("DetailsPackag");
            // After re-creation the visible page is the introduction page if present and not
            // hidden; otherwise the third page if present and not hidden; otherwise the parameter
            // page, which may itself be null.
            currentFragment = introduceFragment != null && !introduceFragment.isHidden() ? introduceFragment
                    : packagFragment != null && !packagFragment.isHidden() ? packagFragment : parametFragment;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parameter label starts selected because initTab shows the parameter page first.
        tvParamet.setSelected(true);
        initTab();
    }

    /**
     * Only pages already created are refreshed; a page created later gets the field's latest bean
     * through its constructor in the matching clickTab method.
     */
    public void setRefresh(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;

        if (parametFragment != null) {
            parametFragment.setRefresh(this.goodsBean);
        }
        if (introduceFragment != null) {
            introduceFragment.setRefresh(this.goodsBean);
        }
        if (packagFragment != null) {
            packagFragment.setRefresh(this.goodsBean);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 创建初始化的fragment
     */
    private void initTab() {
        try {
            if (parametFragment == null) {
                parametFragment = new DetailsParametFragment(goodsBean);
            }
            // A parameter page found by tag after re-creation is already added, so it is not added
            // twice and currentFragment keeps its restored value.
            if (!parametFragment.isAdded()) {
                // 提交事务
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_layout, parametFragment, "DetailsParamet").commitAllowingStateLoss();
                // 记录当前Fragment
                currentFragment = parametFragment;
            }
        } catch (Exception e) {
            // Failures are printed and then ignored, so the caller carries on as if the first page
            // had been set up.
            e.printStackTrace();
        }
    }

    /**
     * 点击tab1btn所做的业务逻辑
     */
    private void clickTab1Layout() {
        if (introduceFragment == null) {
            introduceFragment = new DetailsIntroduceFragment(goodsBean);
        }
        addOrShowFragment(getActivity().getSupportFragmentManager().beginTransaction(), introduceFragment, "DetailsIntroduce");
    }

    /**
     * 点击tab2btn所做的业务逻辑
     */
    private void clickTab2Layout() {
        if (parametFragment == null) {
            parametFragment = new DetailsParametFragment(goodsBean);
        }
        addOrShowFragment(getActivity().getSupportFragmentManager().beginTransaction(), parametFragment, "DetailsParamet");
    }


    /**
     * 点击tab3btn所做的业务逻辑
     */
    private void clickTab3Layout() {
        if (packagFragment == null) {
            packagFragment = new DetailsPackagFragment(goodsBean);
        }
        addOrShowFragment(getActivity().getSupportFragmentManager().beginTransaction(), packagFragment, "DetailsPackag");
    }

    /**
     * 添加或者显示碎片
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment, String tag) {
        try {
            // Tapping the tab that is already shown does nothing.
            if (currentFragment == fragment) {
                return;
            }
            if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
                // commitAllowingStateLoss commits even after the activity has saved its state, so
                // this change may be missing once that state is restored.
                transaction.hide(currentFragment).add(R.id.content_layout, fragment, tag).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            // currentFragment is updated only after the commit call returns; if an exception is
            // thrown above, it still points at the old page.
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        // Each case leaves exactly one label selected, so the highlighted tab matches the page
        // that the following clickTab call shows.
        switch (view.getId()) {
            case R.id.tv_introduce:
                tvIntroduce.setSelected(true);
                tvParamet.setSelected(false);
                tvPackag.setSelected(false);
                clickTab1Layout();
                break;
            case R.id.tv_paramet:
                tvIntroduce.setSelected(false);
                tvParamet.setSelected(true);
                tvPackag.setSelected(false);
                clickTab2Layout();
                break;
            case R.id.tv_packag:
                tvIntroduce.setSelected(false);
                tvParamet.setSelected(false);
                tvPackag.setSelected(true);
                clickTab3Layout();
                break;
        }
    }
}
