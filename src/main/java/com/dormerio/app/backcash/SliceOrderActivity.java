/*
 * Lets the user put together a pathology slice service order: it loads a catalog of samples and
 * priced options, shows each option as a selectable, countable AppendView, keeps a running total,
 * validates the choices and submits them. getSliceOrder stores the catalog in mBean, which almost
 * every later handler reads, and whose item beans are changed in place (select flag and number) as
 * the user taps rows and changes counts. The total moves either by deltas through setTotalPrice or
 * by a full recompute in getTotalPrice, which is needed whenever a section's visibility changes,
 * because visibility decides what counts. setPictureView rebuilds the photograph rows and antibody
 * state from the selected staining items, and setSliceOrder turns the bean state and visible
 * sections into SliceBean lists for StudyModel.setSliceOrder before opening SliceSubmitActivity
 * with the returned order id.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.PlaceorderBean;
import com.dormerio.bean.SliceBean;
import com.dormerio.bean.SliceOrderBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.AppendView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.JudgeWindow;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class SliceOrderActivity extends BaseActivity {

    TitleView title;
    TextView tvMess1;
    TextView tvMess2;
    TextView tvMess3;
    TextView tvMess4;
    LinearLayout llSpecies;
    AppendView avOther;
    EditText etOther;
    LinearLayout llOther;
    EditText etType;
    TextView tvChoose1;
    LinearLayout llNumber;
    AppendView avNumber;
    TextView tvChoose2;
    TextView tvChoose3;
    LinearLayout llMainembed;
    LinearLayout llEmbed;
    LinearLayout llMainslice;
    LinearLayout llSlice;
    LinearLayout llDyeing;
    AppendView avAntibody1;
    AppendView avAntibody2;
    AppendView avAntibody3;
    EditText etAntibody;
    LinearLayout llKangti;
    LinearLayout llAntibody;
    LinearLayout llMainpicture;
    LinearLayout llPicture;
    LinearLayout llStatistics;
    EditText etStatistics;
    EditText etNote;
    TextView tvTotalPrice;
    TextView btnPlaceorder;


    /**
     * The catalog returned by the server; null until getSliceOrder succeeds, yet the
     * decalcification counter, the chooser for decalcification and the order button all
     * dereference it.
     */
    private SliceOrderBean mBean;
    private int species = -1;
    private int embed = -1;
    /**
     * Recomputed in setPictureView: true while any selected staining item reports isKang; it gates
     * the antibody section, both antibody checks at order time and the antibody type sent in
     * setSliceOrder.
     */
    boolean isKang = false;
    /**
     * Which antibody option (1 to 3) is chosen, or -1 for none; setAntibody compares against it so
     * tapping the chosen option again changes nothing.
     */
    private int antibody = -1;
    /**
     * The AppendView of the chosen antibody option, deselected when another option is picked;
     * setPictureView resets it to null along with antibody.
     */
    private AppendView antibodyView;
    /**
     * Running order total shown in tvTotalPrice; setTotalPrice adjusts it by deltas and
     * getTotalPrice overwrites it with a fresh sum.
     */
    private double mTotal = 0D;
    /**
     * Photograph ids that the photo rows were last built from; setPictureView compares its size
     * with the newly computed set to decide whether to rebuild those rows.
     */
    private TreeSet tsPicture = new TreeSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_order);
        // Binding must come before the listener setup below, which dereferences avNumber and
        // title.
        ButterKnife.bind(this);

        // A count change on the decalcification counter moves the total by the first
        // decalcification item's price times delta, added when isCheck is true and subtracted
        // otherwise; for example price 5.0 and delta 1 with isCheck true adds 5.0. It reads mBean,
        // so it relies on the catalog having loaded.
        avNumber.setOnValueListener(new AppendView.ValueListener() {
            @Override
            public void onChanged(int count, int delta, boolean isCheck) {
                setTotalPrice(mBean.getList().getPathology_decalcification().get(0).getPrice() * delta, isCheck);
            }

            @Override
            public void showDialog() {
                // showDialog in this and every other ValueListener here only clears focus from all
                // five text fields through cancelFocus.
                cancelFocus();
            }
        });

        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeFuUtils keFuUtils = new KeFuUtils();
                keFuUtils.startMQChat(mContext);
            }
        });

        // Started last, once views and listeners exist, because its callback fills the option
        // containers and text lines.
        getSliceOrder();

    }

    /**
     * Shows a progress dialog, requests the catalog, and on success fills the four message lines
     * and five containers (species, embedding, section, staining, analysis); each container is
     * emptied with removeAllViews first, so a second call does not duplicate rows.
     */
    private void getSliceOrder() {
        showProcessDialog("加载中...");
        StudyModel.getSliceOrder(this, "4", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissed before parsing so the dialog also closes when parsing or view
                    // building throws and the catch shows the generic error prompt.
                    DialogDimss();
                    final SliceOrderBean bean = new Gson().fromJson(result, SliceOrderBean.class);
                    if (bean.isOk()) {
                        // mBean is replaced only after isOk() passes; if building the rows below
                        // throws, mBean already holds the new catalog while some containers are
                        // only partly filled.
                        mBean = bean;
                        tvMess1.setText(bean.getList().getMess1());
                        tvMess2.setText(bean.getList().getMess2());
                        tvMess3.setText(bean.getList().getMess3());
                        tvMess4.setText(bean.getList().getMess4());

                        llSpecies.removeAllViews();
                        for (int i = 0; i < bean.getList().getPathologySample().size(); i++) {
                            final SliceOrderBean.ListBean.PathologySampleBean bean1 = bean.getList().getPathologySample().get(i);
                            final AppendView view = new AppendView(mContext, null);
                            view.setTitle(bean1.getSampleName());
                            // Species carry no price: a tap toggles the row through setSpecies,
                            // which also syncs the other-species input, and then copies the row's
                            // new selection into the item bean.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSpecies(view);
                                    bean1.setSelect(view.isSelected());
                                }
                            });
                            view.setOnValueListener(new AppendView.ValueListener() {
                                @Override
                                public void onChanged(int count, int delta, boolean isCheck) {
                                    // The count is stored on the bean and later sent with the
                                    // order; it does not touch the total.
                                    bean1.setNumber(count);
                                }

                                @Override
                                public void showDialog() {
                                    cancelFocus();
                                }
                            });
                            llSpecies.addView(view);
                        }
                        llEmbed.removeAllViews();
                        for (int i = 0; i < bean.getList().getPathology_embedding().size(); i++) {
                            final SliceOrderBean.ListBean.PathologyEmbeddingBean bean1 = bean.getList().getPathology_embedding().get(i);
                            final AppendView view = new AppendView(mContext, null);
                            view.setTitle(bean1.getEmbedding());
                            // Embedding rows show a per-unit price built from the bean's numeric
                            // price.
                            view.setSubtitle(bean1.getPrice() + "元/个");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Toggling adds or removes price times the current count in
                                    // one step; for example price 30 with count 2 adds 60.0 when
                                    // selected and subtracts 60.0 when deselected.
                                    view.setSelected(!view.isSelected());
                                    bean1.setSelect(view.isSelected());
                                    setTotalPrice(bean1.getPrice() * bean1.getNumber(), view.isSelected());
                                }
                            });
                            view.setOnValueListener(new AppendView.ValueListener() {
                                @Override
                                public void onChanged(int count, int delta, boolean isCheck) {
                                    // Stores count as the item count. Price times delta is added or
                                    // removed depending on isCheck.
                                    bean1.setNumber(count);
                                    setTotalPrice(bean1.getPrice() * delta, isCheck);
                                }

                                @Override
                                public void showDialog() {
                                    cancelFocus();
                                }
                            });
                            llEmbed.addView(view);
                        }
                        // Section rows follow the same toggle-and-count pricing as the embedding
                        // rows, with a per-slice unit in the subtitle.
                        llSlice.removeAllViews();
                        for (int i = 0; i < bean.getList().getPathology_section().size(); i++) {
                            final SliceOrderBean.ListBean.PathologySectionBean bean1 = bean.getList().getPathology_section().get(i);
                            final AppendView view = new AppendView(mContext, null);
                            view.setTitle(bean1.getSection());
                            view.setSubtitle(bean1.getPrice() + "元/片");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    view.setSelected(!view.isSelected());
                                    bean1.setSelect(view.isSelected());
                                    setTotalPrice(bean1.getPrice() * bean1.getNumber(), view.isSelected());
                                }
                            });
                            view.setOnValueListener(new AppendView.ValueListener() {
                                @Override
                                public void onChanged(int count, int delta, boolean isCheck) {
                                    bean1.setNumber(count);
                                    setTotalPrice(bean1.getPrice() * delta, isCheck);
                                }

                                @Override
                                public void showDialog() {
                                    cancelFocus();
                                }
                            });
                            llSlice.addView(view);
                        }
                        llDyeing.removeAllViews();
                        for (int i = 0; i < bean.getList().getPathology_info().size(); i++) {
                            final SliceOrderBean.ListBean.PathologyInfoBean bean1 = bean.getList().getPathology_info().get(i);
                            final AppendView view = new AppendView(mContext, null);
                            view.setTitle(bean1.getPathologyName());
                            view.setSubtitle(bean1.getPrice() + "元/片");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Staining toggles also update the bean before setPictureView
                                    // runs, because setPictureView reads the select flags of every
                                    // staining item.
                                    view.setSelected(!view.isSelected());
                                    bean1.setSelect(view.isSelected());
                                    setTotalPrice(bean1.getPrice() * bean1.getNumber(), view.isSelected());
                                    // setPictureView ends in getTotalPrice, so the incremental
                                    // change made just above is overwritten by a full recompute
                                    // that also reflects photo and section state.
                                    setPictureView();
                                }
                            });
                            view.setOnValueListener(new AppendView.ValueListener() {
                                @Override
                                public void onChanged(int count, int delta, boolean isCheck) {
                                    bean1.setNumber(count);
                                    setTotalPrice(bean1.getPrice() * delta, isCheck);
                                }

                                @Override
                                public void showDialog() {
                                    cancelFocus();
                                }
                            });
                            llDyeing.addView(view);
                        }
                        llStatistics.removeAllViews();
                        for (int i = 0; i < bean.getList().getPathology_analysis().size(); i++) {
                            final SliceOrderBean.ListBean.PathologyAnalysisBean bean1 = bean.getList().getPathology_analysis().get(i);
                            final AppendView view = new AppendView(mContext, null);
                            view.setTitle(bean1.getAnalysis());
                            // Analysis prices are strings; the pattern accepts an optional sign
                            // followed only by digits and dots. A price that does not match is
                            // shown as plain text with setNoNumber(true) set on the row, and such
                            // an item never adds to the total.
                            final Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
                            if (pattern.matcher(bean1.getPrice()).matches()) {
                                view.setSubtitle(bean1.getPrice() + "元/片");
                            } else {
                                view.setNoNumber(true);
                                view.setSubtitle(bean1.getPrice());
                            }
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    view.setSelected(!view.isSelected());
                                    bean1.setSelect(view.isSelected());
                                    // Numeric prices adjust the total by price times count; for a
                                    // text price, selecting reveals etStatistics for a free-text
                                    // request and deselecting hides it and clears its text.
                                    if (pattern.matcher(bean1.getPrice()).matches()) {
                                        setTotalPrice(Double.valueOf(bean1.getPrice()) * bean1.getNumber(), view.isSelected());
                                    } else if (view.isSelected()) {
                                        etStatistics.setVisibility(View.VISIBLE);
                                    } else {
                                        etStatistics.setVisibility(View.GONE);
                                        etStatistics.setText("");
                                    }
                                }
                            });
                            view.setOnValueListener(new AppendView.ValueListener() {
                                @Override
                                public void onChanged(int count, int delta, boolean isCheck) {
                                    bean1.setNumber(count);
                                    // The price string is parsed on every count change and scaled
                                    // by delta like the other sections.
                                    setTotalPrice(Double.valueOf(bean1.getPrice()) * delta, isCheck);
                                }

                                @Override
                                public void showDialog() {
                                    cancelFocus();
                                }
                            });
                            llStatistics.addView(view);
                        }

                    } else {
                        // A response that parses but is not ok shows the server's message and
                        // leaves mBean unchanged.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception from parsing or building rows ends here with the generic error
                    // string.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Single click entry point for every view wired in the binder; the branch is picked by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.av_other:
                // The fixed other-species row toggles like the catalog species rows, which also
                // shows or hides llOther and clears etOther when it is hidden.
                setSpecies(avOther);
                break;
            case R.id.tv_choose1:
                // The window is given the first decalcification item's price; its listener shows
                // or hides llNumber from flag before calling getTotalPrice, and that order matters
                // because the recompute counts decalcification only while llNumber.isShown().
                JudgeWindow window = new JudgeWindow(this);
                window.setTitle("脱钙");
                window.setText(mBean.getList().getPathology_decalcification().get(0).getPrice());
                window.setOnSelectListener(new JudgeWindow.OnSelectListener() {
                    @Override
                    public void onSelectListener(boolean flag, String name) {
                        if (flag) {
                            llNumber.setVisibility(View.VISIBLE);
                        } else {
                            llNumber.setVisibility(View.GONE);
                        }
                        getTotalPrice();
                        // The chosen name replaces the chooser text, which is what the order
                        // button checks to see whether this question was answered.
                        tvChoose1.setText(name);
                    }
                });
                window.showWindow();
                break;
            case R.id.tv_choose2:
                // Same pattern for embedding: flag controls llMainembed, whose visibility decides
                // in getTotalPrice and setSliceOrder whether embedding items count at all.
                final JudgeWindow window1 = new JudgeWindow(this);
                window1.setTitle("包埋");
                window1.setOnSelectListener(new JudgeWindow.OnSelectListener() {
                    @Override
                    public void onSelectListener(boolean flag, String name) {
                        if (flag) {
                            llMainembed.setVisibility(View.VISIBLE);
                        } else {
                            llMainembed.setVisibility(View.GONE);
                        }
                        getTotalPrice();
                        tvChoose2.setText(name);
                    }
                });
                window1.showWindow();
                break;
            case R.id.tv_choose3:
                // Same pattern for sections, driving llMainslice.
                final JudgeWindow window2 = new JudgeWindow(this);
                window2.setTitle("切片");
                window2.setOnSelectListener(new JudgeWindow.OnSelectListener() {
                    @Override
                    public void onSelectListener(boolean flag, String name) {
                        if (flag) {
                            llMainslice.setVisibility(View.VISIBLE);
                        } else {
                            llMainslice.setVisibility(View.GONE);
                        }
                        getTotalPrice();
                        tvChoose3.setText(name);
                    }
                });
                window2.showWindow();
                break;
            case R.id.av_antibody1:
                // The three antibody options act as a single choice through setAntibody, passing
                // 1, 2 or 3 as the option number.
                setAntibody(avAntibody1, 1);
                break;
            case R.id.av_antibody2:
                setAntibody(avAntibody2, 2);
                break;
            case R.id.av_antibody3:
                setAntibody(avAntibody3, 3);
                break;
            // Checks run in a fixed order and the first failure shows a toast and returns, so
            // setSliceOrder is reached only when every check passes.
            case R.id.btn_placeorder:
                boolean samplework = false;
                // At least one catalog species must be selected, unless the other-species row is
                // selected instead.
                for (int i = 0; i < mBean.getList().getPathologySample().size(); i++) {
                    if (mBean.getList().getPathologySample().get(i).isSelect()) {
                        samplework = true;
                    }
                }
                if (!samplework && !avOther.isSelected()) {
                    ToastUtils.showT(mContext, "请选择种属");
                    return;
                }
                // A selected other-species row also needs a typed name, since that text becomes
                // the sample name in the request.
                if (avOther.isSelected() && TextUtils.isEmpty(etOther.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入其他种属");
                    return;
                }
                if (TextUtils.isEmpty(etType.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入组织类型");
                    return;
                }
                // A chooser whose text still equals this placeholder string has not been answered,
                // because the JudgeWindow listener overwrites the text with the chosen name.
                if (tvChoose1.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择是否脱钙");
                    return;
                }
                if (tvChoose2.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择是否包埋");
                    return;
                }
                // isShown is true only while the section and all its ancestors are visible, so
                // answering no to embedding skips this check.
                if (llMainembed.isShown()) {
                    boolean embedwork = false;
                    for (int i = 0; i < mBean.getList().getPathology_embedding().size(); i++) {
                        if (mBean.getList().getPathology_embedding().get(i).isSelect()) {
                            embedwork = true;
                        }
                    }
                    if (!embedwork) {
                        ToastUtils.showT(mContext, "请选择包埋方式");
                        return;
                    }
                }
                if (tvChoose3.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择是否切片");
                    return;
                }
                // Same rule for sections: when sectioning is on, at least one section type must be
                // selected.
                if (llMainslice.isShown()) {
                    boolean slicework = false;
                    for (int i = 0; i < mBean.getList().getPathology_section().size(); i++) {
                        if (mBean.getList().getPathology_section().get(i).isSelect()) {
                            slicework = true;
                        }
                    }
                    if (!slicework) {
                        ToastUtils.showT(mContext, "请选择切片方式");
                        return;
                    }
                }
                // Antibody checks apply only while a selected staining item needs an antibody;
                // option 3 additionally needs text in etAntibody.
                if (isKang && !avAntibody1.isSelected() && !avAntibody2.isSelected() && !avAntibody3.isSelected()) {
                    ToastUtils.showT(mContext, "请选择抗体信息");
                    return;
                }
                if (isKang && avAntibody3.isSelected() && TextUtils.isEmpty(etAntibody.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入抗体信息");
                    return;
                }
                // Selecting the last analysis item requires a description in etStatistics; this
                // reads the final element, so it relies on the analysis list being non-empty.
                if (mBean.getList().getPathology_analysis().get(mBean.getList().getPathology_analysis().size() - 1).isSelect()
                        && TextUtils.isEmpty(etStatistics.getText().toString())) {
                    ToastUtils.showT(mContext, "请详细描述您的需求");
                    return;
                }
                // Set when any staining item is selected; used by the service check below.
                boolean dyeingwork = false;
                for (int i = 0; i < mBean.getList().getPathology_info().size(); i++) {
                    if (mBean.getList().getPathology_info().get(i).isSelect()) {
                        dyeingwork = true;
                    }
                }
                boolean analysiswork = false;
                for (int i = 0; i < mBean.getList().getPathology_analysis().size(); i++) {
                    if (mBean.getList().getPathology_analysis().get(i).isSelect()) {
                        analysiswork = true;
                    }
                }
                // At least one of decalcification, embedding, sectioning or staining must be
                // ordered; analysis and photos alone do not count as a service.
                if (!llNumber.isShown() && !llMainembed.isShown() && !llMainslice.isShown() && !dyeingwork) {
                    ToastUtils.showT(mContext, "请选择服务项目！");
                    return;
                }
                setSliceOrder();
                break;
        }
    }

    /**
     * Builds the request from bean state and section visibility; it assumes mBean has loaded and
     * that onViewClicked's checks have passed.
     */
    private void setSliceOrder() {
        showProcessDialog("加载中...");
        List<SliceBean> listSample = new ArrayList<>();
        // Every catalog species is sent, unselected ones with number 0, so the list holds one
        // entry per catalog species plus one when the other-species row is selected.
        for (int i = 0; i < mBean.getList().getPathologySample().size(); i++) {
            SliceOrderBean.ListBean.PathologySampleBean bean = mBean.getList().getPathologySample().get(i);
            if (bean.isSelect()) {
                SliceBean sliceBean = new SliceBean();
                sliceBean.setName(bean.getSampleName());
                sliceBean.setNumber(bean.getNumber());
                listSample.add(sliceBean);
            } else {
                SliceBean sliceBean = new SliceBean();
                sliceBean.setName(bean.getSampleName());
                sliceBean.setNumber(0);
                listSample.add(sliceBean);
            }
        }
        // The other species is sent under its typed name, with the count taken from avOther.
        if (avOther.isSelected()) {
            SliceBean sliceBean = new SliceBean();
            sliceBean.setName(etOther.getText().toString());
            sliceBean.setNumber(avOther.getCurrentNumber());
            listSample.add(sliceBean);
        }
        // Decalcification is sent as "1" while the count row is visible and "2" otherwise;
        // avNumber's count is passed in both cases.
        String decalcify = llNumber.isShown() ? "1" : "2";
        //包埋方式
        List<SliceBean> listEmbed = new ArrayList<>();
        // Only selected embedding items are sent, by id, and only while the embedding section is
        // visible, so items left selected under a hidden section are dropped; sections below
        // follow the same rule.
        if (llMainembed.isShown()) {
            for (int i = 0; i < mBean.getList().getPathology_embedding().size(); i++) {
                SliceOrderBean.ListBean.PathologyEmbeddingBean bean = mBean.getList().getPathology_embedding().get(i);
                if (bean.isSelect()) {
                    SliceBean sliceBean = new SliceBean();
                    sliceBean.setName(bean.getEmbeddingID());
                    sliceBean.setNumber(bean.getNumber());
                    listEmbed.add(sliceBean);
                }
            }
        }
        //切片
        List<SliceBean> listSection = new ArrayList<>();
        if (llMainslice.isShown()) {
            for (int i = 0; i < mBean.getList().getPathology_section().size(); i++) {
                SliceOrderBean.ListBean.PathologySectionBean bean = mBean.getList().getPathology_section().get(i);
                if (bean.isSelect()) {
                    SliceBean sliceBean = new SliceBean();
                    sliceBean.setName(bean.getSectionID());
                    sliceBean.setNumber(bean.getNumber());
                    listSection.add(sliceBean);
                }
            }
        }
        //染色
        List<SliceBean> listInfo = new ArrayList<>();
        // Staining items depend only on their select flag, with no visibility condition.
        for (int i = 0; i < mBean.getList().getPathology_info().size(); i++) {
            SliceOrderBean.ListBean.PathologyInfoBean bean = mBean.getList().getPathology_info().get(i);
            if (bean.isSelect()) {
                SliceBean sliceBean = new SliceBean();
                sliceBean.setName(bean.getPathologyId());
                sliceBean.setNumber(bean.getNumber());
                listInfo.add(sliceBean);
            }
        }
        // kangType stays empty unless isKang; the else-if chain picks the selected option, and
        // setAntibody keeps at most one of them selected.
        String kangType = "";
        if (isKang) {
            if (avAntibody1.isSelected()) {
                kangType = "万类生物抗体库现有抗体";
            } else if (avAntibody2.isSelected()) {
                kangType = "万类生物代购抗体";
            } else if (avAntibody3.isSelected()) {
                kangType = "客户提供";
            }
        }
        //拍照
        List<SliceBean> listPicture = new ArrayList<>();
        // Photographs are sent by their isShow flag, which setPictureView sets for ids in the
        // current staining selection, with the id turned into a string.
        if (llMainpicture.isShown()) {
            for (int i = 0; i < mBean.getList().getPathology_photograph().size(); i++) {
                SliceOrderBean.ListBean.PathologyPhotographBean bean = mBean.getList().getPathology_photograph().get(i);
                if (bean.isShow()) {
                    SliceBean sliceBean = new SliceBean();
                    sliceBean.setName(bean.getPhotographID() + "");
                    sliceBean.setNumber(bean.getNumber());
                    listPicture.add(sliceBean);
                }
            }
        }
        //统计分析
        List<SliceBean> listAnalysis = new ArrayList<>();
        // Every selected analysis item is sent with its count, including text-priced items that
        // never entered the total.
        for (int i = 0; i < mBean.getList().getPathology_analysis().size(); i++) {
            SliceOrderBean.ListBean.PathologyAnalysisBean bean = mBean.getList().getPathology_analysis().get(i);
            if (bean.isSelect()) {
                SliceBean sliceBean = new SliceBean();
                sliceBean.setName(bean.getAnalysisID());
                sliceBean.setNumber(bean.getNumber());
                listAnalysis.add(sliceBean);
            }
        }

        // All lists and the free-text fields go to StudyModel.setSliceOrder; on success the
        // returned order id is passed to SliceSubmitActivity under the key "orderId".
        StudyModel.setSliceOrder(this, listSample, etType.getText().toString(), decalcify, avNumber.getCurrentNumber()
                , listEmbed, listSection, listInfo, kangType, etAntibody.getText().toString(), listPicture, listAnalysis
                , etStatistics.getText().toString()
                , etNote.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // Dismissed first for the same reason as in getSliceOrder: the catch
                            // also runs with the dialog already closed.
                            DialogDimss();
                            PlaceorderBean placeorderBean = new Gson().fromJson(result, PlaceorderBean.class);
                            if (placeorderBean.isOk()) {
                                startActivity(new Intent(mContext, SliceSubmitActivity.class).putExtra("orderId",
                                        placeorderBean.getList().getOrderID()));
                            } else {
                                ToastUtils.showT(mContext, placeorderBean.getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    /**
     * Toggles the given row, then syncs the other-species input to avOther's state whichever row
     * was tapped; hiding the input clears etOther so stale text is not submitted.
     */
    private void setSpecies(AppendView view) {
        view.setSelected(!view.isSelected());
        if (avOther.isSelected()) {
            llOther.setVisibility(View.VISIBLE);
        } else {
            llOther.setVisibility(View.GONE);
            etOther.setText("");
        }
    }

    /**
     * Makes option the single selected antibody choice by deselecting the previous view and
     * selecting this one; tapping the current option again is ignored, so only setPictureView can
     * clear the choice.
     */
    private void setAntibody(AppendView view, int option) {
        if (antibody != option) {
            if (antibodyView != null) {
                antibodyView.setSelected(false);
            }
            view.setSelected(true);
            // Checked after the switch, so llAntibody is visible exactly while option 3 is the
            // chosen one, and leaving option 3 clears etAntibody.
            if (avAntibody3.isSelected()) {
                llAntibody.setVisibility(View.VISIBLE);
            } else {
                llAntibody.setVisibility(View.GONE);
                etAntibody.setText("");
            }
            antibody = option;
            antibodyView = view;
        }
    }

    /**
     * Incremental update: adds price when isCheck is true, otherwise subtracts it, then shows two
     * decimals; for example 12.5 plus 7.25 displays 19.75.
     */
    private void setTotalPrice(double price, boolean isCheck) {
        if (isCheck) {
            mTotal += price;
        } else {
            mTotal -= price;
        }
        tvTotalPrice.setText(String.format("%.2f", mTotal));
    }

    /**
     * Full recompute from bean state and section visibility, used after a chooser or staining
     * change where a single delta cannot describe the change.
     */
    private void getTotalPrice() {
        mTotal = 0D;
        if (llNumber.isShown()) {
            // Decalcification is charged as the first item's price times avNumber's current count,
            // only while llNumber is shown.
            mTotal += mBean.getList().getPathology_decalcification().get(0).getPrice() * avNumber.getCurrentNumber();
        }
        if (llMainembed.isShown()) {
            for (int i = 0; i < mBean.getList().getPathology_embedding().size(); i++) {
                SliceOrderBean.ListBean.PathologyEmbeddingBean bean1 = mBean.getList().getPathology_embedding().get(i);
                if (bean1.isSelect()) {
                    mTotal += bean1.getPrice() * bean1.getNumber();
                }
            }
        }
        if (llMainslice.isShown()) {
            for (int i = 0; i < mBean.getList().getPathology_section().size(); i++) {
                SliceOrderBean.ListBean.PathologySectionBean bean1 = mBean.getList().getPathology_section().get(i);
                if (bean1.isSelect()) {
                    mTotal += bean1.getPrice() * bean1.getNumber();
                }
            }
        }
        // Selected staining items always count, since staining has no chooser section.
        for (int i = 0; i < mBean.getList().getPathology_info().size(); i++) {
            SliceOrderBean.ListBean.PathologyInfoBean bean1 = mBean.getList().getPathology_info().get(i);
            if (bean1.isSelect()) {
                mTotal += bean1.getPrice() * bean1.getNumber();
            }
        }
        if (llMainpicture.isShown()) {
            for (int i = 0; i < mBean.getList().getPathology_photograph().size(); i++) {
                SliceOrderBean.ListBean.PathologyPhotographBean bean1 = mBean.getList().getPathology_photograph().get(i);
                if (bean1.isShow()) {
                    // Photographs charge only for units beyond the first: price 20 with number 3
                    // adds 40, and the number of 1 set in setPictureView adds nothing.
                    mTotal += bean1.getPrice() * (bean1.getNumber() - 1);
                }
            }
        }
        for (int i = 0; i < mBean.getList().getPathology_analysis().size(); i++) {
            SliceOrderBean.ListBean.PathologyAnalysisBean bean1 = mBean.getList().getPathology_analysis().get(i);
            final Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
            // Text-priced analysis items fail the pattern and are skipped, so they never affect
            // the total.
            if (bean1.isSelect() && pattern.matcher(bean1.getPrice()).matches()) {
                mTotal += Double.valueOf(bean1.getPrice()) * bean1.getNumber();
            }
        }

        tvTotalPrice.setText(String.format("%.2f", mTotal));
    }


    /**
     * Derives from the selected staining items whether an antibody is needed and which photograph
     * ids apply, then updates the antibody section, the photo rows and the total.
     */
    private void setPictureView() {
        TreeSet ts = new TreeSet();
        isKang = false;
        for (int i = 0; i < mBean.getList().getPathology_info().size(); i++) {
            SliceOrderBean.ListBean.PathologyInfoBean bean = mBean.getList().getPathology_info().get(i);
            if (bean.isSelect()) {
                // The TreeSet removes duplicates, so several staining items sharing one photograph
                // id produce a single photo row.
                ts.add(bean.getPhotographID());
                if (bean.isKang()) {
                    isKang = true;
                }
            }
        }
        // When no selected staining item needs an antibody, the whole antibody choice is reset, so
        // neither the order checks nor the request carry a stale choice.
        if (isKang) {
            llKangti.setVisibility(View.VISIBLE);
        } else {
            llKangti.setVisibility(View.GONE);
            etAntibody.setText("");
            avAntibody1.setSelected(false);
            avAntibody2.setSelected(false);
            avAntibody3.setSelected(false);
            antibody = -1;
            antibodyView = null;
        }
        if (ts.size() > 0) {
            llMainpicture.setVisibility(View.VISIBLE);
            // Rows are rebuilt only when the number of distinct ids differs from tsPicture; a
            // rebuild resets every photograph bean to number 1, with isShow marking whether it got
            // a row.
            if (ts.size() != tsPicture.size()) {
                llPicture.removeAllViews();
                for (int i = 0; i < mBean.getList().getPathology_photograph().size(); i++) {
                    final SliceOrderBean.ListBean.PathologyPhotographBean bean = mBean.getList().getPathology_photograph().get(i);
                    if (ts.contains(bean.getPhotographID())) {
                        AppendView view = new AppendView(mContext, null);
                        view.setTitle(bean.getPhotograph());
                        view.setExplain(bean.getContent());
                        view.setLineShow();
                        view.setOnValueListener(new AppendView.ValueListener() {
                            @Override
                            public void onChanged(int count, int delta, boolean isCheck) {
                                bean.setNumber(count);
                                // Count changes move the total by price times delta, consistent
                                // with getTotalPrice's baseline of one free unit.
                                setTotalPrice(bean.getPrice() * delta, isCheck);
                            }

                            @Override
                            public void showDialog() {
                                cancelFocus();
                            }
                        });
                        llPicture.addView(view);
                        bean.setNumber(1);
                        bean.setShow(true);
                    } else {
                        bean.setNumber(1);
                        bean.setShow(false);
                    }
                }
                // Recorded so the next call can compare against the ids this rebuild used.
                tsPicture.clear();
                tsPicture.addAll(ts);
            }
            // Recomputed in both branches because staining and photo contributions may both have
            // changed.
            getTotalPrice();
        } else {
            // Hiding the section removes photos from both the total and the request, since both
            // check llMainpicture.isShown().
            llMainpicture.setVisibility(View.GONE);
            tsPicture.clear();
            getTotalPrice();
        }

    }

    /**
     * Clears focus from all five text inputs; every ValueListener's showDialog calls it.
     */
    protected void cancelFocus() {
        etAntibody.clearFocus();
        etStatistics.clearFocus();
        etOther.clearFocus();
        etNote.clearFocus();
        etType.clearFocus();
    }
}
