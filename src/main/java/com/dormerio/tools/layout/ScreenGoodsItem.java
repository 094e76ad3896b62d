/*
 * Shows one titled group of filter options as a single-choice grid, with a "more" toggle that
 * swaps the grid between a short list and a full list. initView must run first: it installs the
 * adapter that both the toggle and item clicks refresh, and it adds the view to the given parent.
 * cList is the list the adapter displays, refilled from tList or mList. Each choice or
 * cancellation goes to the hosting IScreenGoodsView through a setter picked by the group's title
 * text.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.adapter.mall.ScreenGoodAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.ScreenMyBean;
import com.dormerio.tools.interf.IScreenGoodsView;
import com.dormerio.tools.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class ScreenGoodsItem extends FrameLayout
{
    private Context mContext;

    private NoScrollGridView ngvCategory;
    private TextView tvTitle;
    private LinearLayout llMore;

    /**
     * Set only when the hosting context implements IScreenGoodsView; the grid click handler
     * reports every choice to it.
     */
    private IScreenGoodsView iView;
    /**
     * tList is the short list and mList the full list passed to initView. cList belongs to this
     * view and is the list the adapter shows; it is only cleared and refilled, never replaced, so
     * the adapter keeps pointing at it.
     */
    private List<ScreenMyBean> tList;
    private List<ScreenMyBean> mList;
    private List<ScreenMyBean> cList;
    private ScreenGoodAdapter adapter;

    /**
     * True while the grid shows mList; onRefresh flips it, and the selected state of llMore
     * mirrors it.
     */
    private boolean isAll = true;
    /**
     * Index in the grid of the chosen entry, or -1 when nothing in this group is chosen.
     */
    private int choosePosition = -1;

    public ScreenGoodsItem(Context context)
    {
        this(context, null);
    }

    public ScreenGoodsItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;
        if (mContext instanceof IScreenGoodsView)
        {
            iView = (IScreenGoodsView) mContext;
        }

        mList = new ArrayList<>();
        tList = new ArrayList<>();
        cList = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.item_screen_goods, this);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        llMore = (LinearLayout) findViewById(R.id.ll_more);
        ngvCategory = (NoScrollGridView) findViewById(R.id.ngv_category);
        llMore.setSelected(isAll);
        llMore.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onRefresh();
            }
        });

        ngvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // Clears the flag on the previously chosen entry, looked up by its index in mList.
                if (choosePosition != -1)
                {
                    mList.get(choosePosition).setChoose(false);
                }
                //说明是取消选择
                if (choosePosition == position)
                {
                    // Tapping the chosen entry again cancels it: choosePosition returns to -1 and
                    // the host gets empty strings, which clear that filter.
                    cList.get(position).setChoose(false);
                    choosePosition = -1;

                    // The title picks the setter: 品牌 and 来源 both go to setPdparamId, 应用 and 特异性
                    // carry only text, and 规格 and 产品类别 carry id and text. A title matching none of
                    // these reports nothing.
                    if (tvTitle.getText().toString().equals("品牌"))
                    {
                        iView.setPdparamId("", "");
                    } else if (tvTitle.getText().toString().equals("规格"))
                    {
                        iView.setStandard("", "");
                    } else if (tvTitle.getText().toString().equals("来源"))
                    {
                        iView.setPdparamId("", "");
                    } else if (tvTitle.getText().toString().equals("应用"))
                    {
                        iView.setUsed("");
                    } else if (tvTitle.getText().toString().equals("特异性"))
                    {
                        iView.setSpecificity("");
                    } else if (tvTitle.getText().toString().equals("产品类别"))
                    {
                        iView.setErcategory("", "");
                    }

                } else
                {
                    // Any other tap selects that entry; for example, tapping index 2 under 规格
                    // calls setStandard with the id and text of cList entry 2.
                    cList.get(position).setChoose(true);
                    choosePosition = position;

                    if (tvTitle.getText().toString().equals("品牌"))
                    {
                        iView.setPdparamId(cList.get(position).getId(), cList.get(position).getText());
                    } else if (tvTitle.getText().toString().equals("规格"))
                    {
                        iView.setStandard(cList.get(position).getId(), cList.get(position).getText());
                    } else if (tvTitle.getText().toString().equals("来源"))
                    {
                        iView.setPdparamId(cList.get(position).getId(), cList.get(position).getText());
                    } else if (tvTitle.getText().toString().equals("应用"))
                    {
                        iView.setUsed(cList.get(position).getText());
                    } else if (tvTitle.getText().toString().equals("特异性"))
                    {
                        iView.setSpecificity(cList.get(position).getText());
                    } else if (tvTitle.getText().toString().equals("产品类别"))
                    {
                        iView.setErcategory(cList.get(position).getId(), cList.get(position).getText());
                    }
                }

                // Redraws the grid so the changed choose flags show.
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 初始化视图
     */
    public void initView(LinearLayout linearLayout, String title, List<ScreenMyBean> tList, List<ScreenMyBean> mList)
    {
        // Returns without adding anything when mList is empty or either list is null, so a group
        // with no options never appears.
        if (tList == null || mList == null || mList.size() <= 0)
        {
            return;
        }

        this.tList = tList;
        this.mList = mList;

        // cList starts as the full list, which matches isAll starting as true.
        cList.addAll(mList);
        tvTitle.setText(title);
        adapter = new ScreenGoodAdapter(mContext, cList);
        ngvCategory.setAdapter(adapter);

        // The view adds itself to the given container, so callers need not keep a reference.
        linearLayout.addView(this);
    }


    /**
     * 刷新数据
     */
    private void onRefresh()
    {
        // With 5 options and a short list of 3, the first tap shows 3 and the next shows 5 again.
        // Only the list contents change, so choosePosition keeps its index.
        cList.clear();
        if (isAll)
        {
            isAll = false;
            cList.addAll(tList);
        } else
        {
            isAll = true;
            cList.addAll(mList);
        }
        llMore.setSelected(isAll);
        adapter.notifyDataSetChanged();
    }
}
