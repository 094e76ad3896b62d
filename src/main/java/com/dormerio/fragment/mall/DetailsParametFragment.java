/*
 * Fills a container with labelled product attributes taken from the bean's list object. The bean
 * comes from the constructor or from setRefresh. initView runs from onViewCreated and from every
 * setRefresh, and it empties the container before building the rows again. Each row is a
 * ParametItem whose initView receives the container, a fixed label and the value from the matching
 * getter; the size row joins every entry of getProValList. llParamet is bound in onCreateView and
 * nulled in onDestroyView, so setRefresh needs the view to exist.
 */
package com.dormerio.fragment.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.tools.layout.ParametItem;

public class DetailsParametFragment extends Fragment {
    LinearLayout llParamet;
    private Context mContext;
    private GoodsDetailsBean goodsBean;

    public DetailsParametFragment() {
    }

    /**
     * The bean is kept only in this field; with the no-arg constructor it stays null, and initView
     * then does nothing until setRefresh.
     */
    public DetailsParametFragment(GoodsDetailsBean goodsBean) {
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
        View view = inflater.inflate(R.layout.fragment_details_paramet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void setRefresh(GoodsDetailsBean goodsBean) {
        this.goodsBean = goodsBean;
        initView();
    }

    private void initView() {
        // With no bean or no list object, nothing is cleared or built, so the container keeps
        // whatever it held.
        if (goodsBean != null && goodsBean.getList() != null) {
            // Emptying first matters because initView runs again on each setRefresh against the
            // same container.
            llParamet.removeAllViews();
            // Each row gets a fresh ParametItem built with the hosting activity and a null second
            // argument; the fixed order of these calls is the order in which the labels reach the
            // container.
            new ParametItem(getActivity(), null).initView(llParamet, "产品分类", goodsBean.getList().getCategoryName());
            new ParametItem(getActivity(), null).initView(llParamet, "品牌", goodsBean.getList().getPinPai());
            new ParametItem(getActivity(), null).initView(llParamet, "产品名称", goodsBean.getList().getTitle());
            new ParametItem(getActivity(), null).initView(llParamet, "货号", goodsBean.getList().getProductIdent());
            new ParametItem(getActivity(), null).initView(llParamet, "应用", goodsBean.getList().getUsed());
            new ParametItem(getActivity(), null).initView(llParamet, "特异性", goodsBean.getList().getSpecificity());
            // Joins the standard of each getProValList entry with commas, e.g. "S1","S2","S3"
            // gives "S1,S2,S3", and an empty list gives "".
            String standard="";
            // size is created before the loop but used only once the joined text is complete.
            ParametItem size=new ParametItem(getActivity(), null);
            for (int i=0;i<goodsBean.getList().getProValList().size();i++){
                // The comma decision tests the text built so far, not the index, so when the first
                // standard is "" the next one gets no leading comma: "", "B", "C" gives "B,C".
                if (standard.equals("")){
                    standard+=goodsBean.getList().getProValList().get(i).getStandardName().getStandard();
                }else {
                    standard+=","+ goodsBean.getList().getProValList().get(i).getStandardName().getStandard();
                }
            }
            size.initView(llParamet, "规格",standard);
            // The remaining rows pass their getter values straight through, one label each, with
            // no empty check at this level.
            new ParametItem(getActivity(), null).initView(llParamet, "别名", goodsBean.getList().getAlias());
            new ParametItem(getActivity(), null).initView(llParamet, "克隆类型", goodsBean.getList().getClone());
            new ParametItem(getActivity(), null).initView(llParamet, "预测分子量", goodsBean.getList().getMolecular());
            new ParametItem(getActivity(), null).initView(llParamet, "浓度", goodsBean.getList().getConcentration());
            new ParametItem(getActivity(), null).initView(llParamet, "推荐稀释比例", goodsBean.getList().getAttenuation());
            new ParametItem(getActivity(), null).initView(llParamet, "免疫原", goodsBean.getList().getImmunogen());
            new ParametItem(getActivity(), null).initView(llParamet, "抗体来源", goodsBean.getList().getAntibody());
            new ParametItem(getActivity(), null).initView(llParamet, "成分", goodsBean.getList().getElement());
            new ParametItem(getActivity(), null).initView(llParamet, "特征特性", goodsBean.getList().getPeculiarity());
            new ParametItem(getActivity(), null).initView(llParamet, "物种来源", goodsBean.getList().getSpeciesSource());
            new ParametItem(getActivity(), null).initView(llParamet, "器官来源", goodsBean.getList().getOrganSource());
            new ParametItem(getActivity(), null).initView(llParamet, "相关疾病", goodsBean.getList().getSickness());
            new ParametItem(getActivity(), null).initView(llParamet, "细胞形态", goodsBean.getList().getCellForm());
            new ParametItem(getActivity(), null).initView(llParamet, "生长特性", goodsBean.getList().getGrow());
            new ParametItem(getActivity(), null).initView(llParamet, "细胞数量", goodsBean.getList().getCellNum());
            new ParametItem(getActivity(), null).initView(llParamet, "支原体检测", goodsBean.getList().getMycoplasma());
            new ParametItem(getActivity(), null).initView(llParamet, "提供形式", goodsBean.getList().getProvide());
            new ParametItem(getActivity(), null).initView(llParamet, "细胞用途", goodsBean.getList().getCellUserd());
            new ParametItem(getActivity(), null).initView(llParamet, "培养基", goodsBean.getList().getMedium());
            new ParametItem(getActivity(), null).initView(llParamet, "培养条件", goodsBean.getList().getTrainCondition());
            new ParametItem(getActivity(), null).initView(llParamet, "传代方法", goodsBean.getList().getFertility());
            new ParametItem(getActivity(), null).initView(llParamet, "冻存条件", goodsBean.getList().getFreeze());
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
