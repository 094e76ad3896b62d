/*
 * Builds the goods filter panel from server data. getGoodsClassify asks StudyModel for the
 * classification of the host's goods type and parses the JSON reply with Gson. On success it
 * rebuilds llScreen as up to six ScreenGoodsItem groups in a fixed order: 品牌, 规格, 来源, 应用, 特异性,
 * 产品类别. Each group gets a short list of its first three options and a full list of all of them,
 * and both lists share the same option objects. The hosting context must implement
 * IScreenGoodsView, since it supplies the goods type here and receives the choices made in each
 * group.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.ScreenGoodsBean;
import com.dormerio.bean.ScreenMyBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IScreenGoodsView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenGoodsLayout extends FrameLayout
{
    private Context mContext;
    /**
     * Filled by ButterKnife.bind in the constructor; the groups are added to this container.
     */
    @Bind(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * Set only when the context implements IScreenGoodsView; getGoodsClassify reads the goods type
     * from it.
     */
    private IScreenGoodsView iv = null;

    public ScreenGoodsLayout(Context context)
    {
        this(context, null);
    }

    public ScreenGoodsLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_screen_good, this);
        // Must follow the inflate call, because binding looks up ll_screen among this view's
        // children.
        ButterKnife.bind(this);

        if (mContext instanceof IScreenGoodsView)
        {
            iv = (IScreenGoodsView) mContext;
        }

    }


    /**
     * Call this after construction to load the panel. Results arrive through the callback, and
     * each successful call replaces any groups shown before.
     */
    public void getGoodsClassify()
    {
        StudyModel.getGoodsClassify(mContext, iv.getGoodsType(), new IBase.CallBack()
        {
            @Override
            public void onResult(String result)
            {
                try
                {
                    ScreenGoodsBean bean = new Gson().fromJson(result, ScreenGoodsBean.class);
                    // When isOk is false, nothing changes and no message is shown.
                    if (bean.isOk())
                    {
                        // Removing the old groups first keeps repeated loads from stacking
                        // duplicate groups.
                        llScreen.removeAllViews();

                        List<ScreenMyBean> tList;
                        List<ScreenMyBean> mList;
                        ScreenMyBean screenMyBean;
                        //品牌
                        tList = new ArrayList<>();
                        mList = new ArrayList<>();
                        for (int i = 0; i < bean.getList().getPinpai().size(); i++)
                        {
                            screenMyBean = new ScreenMyBean();
                            screenMyBean.setId(bean.getList().getPinpai().get(i).getPdparamId());
                            screenMyBean.setText(bean.getList().getPinpai().get(i).getName());
                            // Only the first three options go into the short list. For example, 5
                            // brands give tList indices 0 to 2 and mList 0 to 4, while 2 brands
                            // give both lists the same 2 entries.
                            if (i < 3)
                            {
                                tList.add(screenMyBean);
                            }

                            mList.add(screenMyBean);
                        }
                        // The title string must match one that ScreenGoodsItem checks, because it
                        // picks the host callback from it. Passing mContext lets the group find
                        // the same host.
                        new ScreenGoodsItem(mContext, null).initView(llScreen, "品牌", tList, mList);

                        //规格
                        tList = new ArrayList<>();
                        mList = new ArrayList<>();
                        for (int i = 0; i < bean.getList().getStandard().size(); i++)
                        {
                            screenMyBean = new ScreenMyBean();
                            screenMyBean.setId(bean.getList().getStandard().get(i).getStandardId());
                            screenMyBean.setText(bean.getList().getStandard().get(i).getStandard());
                            if (i < 3)
                            {
                                tList.add(screenMyBean);
                            }

                            mList.add(screenMyBean);
                        }
                        new ScreenGoodsItem(mContext, null).initView(llScreen, "规格", tList, mList);

                        //来源
                        tList = new ArrayList<>();
                        mList = new ArrayList<>();
                        for (int i = 0; i < bean.getList().getOrgan().size(); i++)
                        {
                            screenMyBean = new ScreenMyBean();
                            screenMyBean.setId(bean.getList().getOrgan().get(i).getPdparamId());
                            screenMyBean.setText(bean.getList().getOrgan().get(i).getName());
                            if (i < 3)
                            {
                                tList.add(screenMyBean);
                            }

                            mList.add(screenMyBean);
                        }
                        new ScreenGoodsItem(mContext, null).initView(llScreen, "来源", tList, mList);

                        //应用
                        tList = new ArrayList<>();
                        mList = new ArrayList<>();
                        for (int i = 0; i < bean.getList().getApplication().size(); i++)
                        {
                            screenMyBean = new ScreenMyBean();
                            // Application options carry only text and no id, which matches the
                            // group's text-only callback.
                            screenMyBean.setText(bean.getList().getApplication().get(i).getName());
                            if (i < 3)
                            {
                                tList.add(screenMyBean);
                            }

                            mList.add(screenMyBean);
                        }
                        new ScreenGoodsItem(mContext, null).initView(llScreen, "应用", tList, mList);

                        //特异性
                        tList = new ArrayList<>();
                        mList = new ArrayList<>();
                        for (int i = 0; i < bean.getList().getSpecificity().size(); i++)
                        {
                            screenMyBean = new ScreenMyBean();
                            screenMyBean.setText(bean.getList().getSpecificity().get(i).getName());
                            if (i < 3)
                            {
                                tList.add(screenMyBean);
                            }
                            mList.add(screenMyBean);
                        }
                        new ScreenGoodsItem(mContext, null).initView(llScreen, "特异性", tList, mList);

                        //产品类别
                        tList = new ArrayList<>();
                        mList = new ArrayList<>();
                        // Only this list is checked for null. A null list leaves both lists empty,
                        // and initView then skips the group.
                        if(bean.getList().getErcategory() !=null)
                        {
                            for (int i = 0; i < bean.getList().getErcategory().size(); i++)
                            {
                                screenMyBean = new ScreenMyBean();
                                screenMyBean.setId(bean.getList().getErcategory().get(i).getErCategoryId());
                                screenMyBean.setText(bean.getList().getErcategory().get(i).getCategoryName());
                                if (i < 3)
                                {
                                    tList.add(screenMyBean);
                                }
                                mList.add(screenMyBean);
                            }
                        }

                        new ScreenGoodsItem(mContext, null).initView(llScreen, "产品类别", tList, mList);

                    }
                } catch (Exception e)
                {
                    // Any exception while parsing or building, including a missing list in the
                    // reply, lands here and shows the error prompt. Groups added before the
                    // exception stay in llScreen.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }
}
