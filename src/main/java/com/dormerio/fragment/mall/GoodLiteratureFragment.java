/*
 * Shows the literature list for one product, with a count line, an empty-state view and a link
 * that opens an upload screen behind a login check. onCreateView binds the views and restores
 * productId, and onViewCreated then sets the empty message and sends the single request;
 * setRefresh repeats that request for another product. The whole list arrives in one reply and
 * gets a new adapter each time, with no paging, and the SpringView is only shown or hidden here.
 */
package com.dormerio.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.GoodLiteratureAdapter;
import com.dormerio.app.R;
import com.dormerio.app.mall.LiteratureUploadActivity;
import com.dormerio.bean.GoodLiteratureBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class GoodLiteratureFragment extends Fragment {

    TextView tvLiterature;
    TextView tvNumber;
    ListView lvLiterature;
    SpringView springView;
    NoDataLayout nodata;
    private Context mContext;

    /**
     * Empty by default; restored from the saved state in onCreateView and saved in
     * onSaveInstanceState.
     */
    private String productId = "";

    public GoodLiteratureFragment() {
    }

    public GoodLiteratureFragment(String productId) {
        this.productId = productId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_literature, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            productId = savedInstanceState.getString("productId", productId);
        }
        // setFlags replaces every paint flag with the underline flag alone, rather than adding
        // underline to the flags already set.
        tvLiterature.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("productId", productId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound nodata and restored productId, so the first request
        // uses the restored id.
        nodata.setMsgText("暂无文献");
        getGoodLiterature();
    }

    /**
     * Nothing else is reset here; the reply either builds a new adapter or shows the empty view.
     */
    public void setRefresh(String productId) {
        this.productId = productId;
        getGoodLiterature();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getGoodLiterature() {
        StudyModel.getGoodLiterature(mContext, productId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    GoodLiteratureBean info = gson.fromJson(result, GoodLiteratureBean.class);
                    // A refused reply leaves the screen unchanged, and only a thrown exception
                    // shows the error toast.
                    if (info.isOk()) {
                        boolean nodata = false;
                        if (info == null || info.getList() == null || info.getList().getList() == null || info.getList().getList().size() == 0) {
                            nodata = true;
                        }

                        // With no literature, both the count line and the list container are
                        // hidden and the empty view is shown.
                        if (nodata) {
                            tvNumber.setVisibility(View.GONE);
                            springView.setVisibility(View.GONE);
                            GoodLiteratureFragment.this.nodata.setVisibility(View.VISIBLE);
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            GoodLiteratureFragment.this.nodata.setVisibility(View.GONE);
                            // Each reply gets a new adapter, which replaces the previous list in
                            // full.
                            GoodLiteratureAdapter adapter = new GoodLiteratureAdapter(mContext, info.getList().getList());
                            lvLiterature.setAdapter(adapter);

                            tvNumber.setVisibility(View.VISIBLE);
                            // The count is the size of the returned list; for example, three items
                            // give "文献（3）篇".
                            tvNumber.setText("文献（" + info.getList().getList().size() + "）篇");
                        }
                    }
                } catch (Exception e) {
                    // The isAdded check is needed because getResources requires the fragment to be
                    // attached.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onViewClicked() {
        // The upload activity is started only from the onPass callback handed to
        // MoveUtils.isGoLogin.
        MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                startActivity(new Intent(mContext, LiteratureUploadActivity.class));
            }
        });
    }
}
