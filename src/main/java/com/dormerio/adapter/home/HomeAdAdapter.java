/*
 * Builds goods section rows, one row per inner list of GoodsBean. Each row has a fixed title,
 * alternating decoration, an optional banner and a nested goods list. getView recycles rows
 * through the tagged ViewHolder. On every call it sets the title, colours, banner and nested
 * adapter and re-registers all three click listeners, so a reused row never keeps values or
 * listeners bound to an earlier position. Banners are read one ahead of the row, at position + 1.
 * Banner taps go to AdListener, goods taps open GoodsDetailsActivity, and the more link opens
 * GoodsListActivity through setReagentIntent.
 */
package com.dormerio.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.adapter.mall.GoodsHomeAdapter;
import com.dormerio.app.R;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.mall.GoodsListActivity;
import com.dormerio.bean.BannerBean;
import com.dormerio.bean.GoodsBean;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HomeAdAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * The outer list gives the row count; each inner list holds the goods shown in that row's
     * nested list.
     */
    private List<List<GoodsBean>> mData;
    /**
     * Indexed at position + 1, so this adapter never shows the first banner.
     */
    private List<BannerBean> mBanner;

    public HomeAdAdapter(Context context, List<List<GoodsBean>> goodsLists, List<BannerBean> bannerBeans) {
        this.mData = goodsLists;
        this.mBanner = bannerBeans;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public List<GoodsBean> getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_ad, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Titles are fixed for positions 0 to 9; any later row gets an empty title.
        switch (position) {
            case 0:
                holder.tvTitle.setText("热门抗体");
                break;
            case 1:
                holder.tvTitle.setText("蛋白检测");
                break;
            case 2:
                holder.tvTitle.setText("核酸检测");
                break;
            case 3:
                holder.tvTitle.setText("蛋白-核酸互作");
                break;
            case 4:
                holder.tvTitle.setText("细胞培养与检测");
                break;
            case 5:
                holder.tvTitle.setText("病理学检测");
                break;
            case 6:
                holder.tvTitle.setText("常见生化检测");
                break;
            case 7:
                holder.tvTitle.setText("基础试剂");
                break;
            case 8:
                holder.tvTitle.setText("自噬双标腺病毒");
                break;
            case 9:
                holder.tvTitle.setText("质粒菌株库");
                break;
            default:
                holder.tvTitle.setText("");
                break;
        }
        // Even rows use the fg_03/fg_04 images with green title text, odd rows fg_01/fg_02 with
        // orange; for example, row 4 is green and row 5 orange.
        if (0 == (position % 2)) {
            holder.ivLeft.setImageResource(R.mipmap.index_img_fg_03);
            holder.ivRight.setImageResource(R.mipmap.index_img_fg_04);
            holder.tvTitle.setTextColor(Color.parseColor("#3ECF8A"));
        } else {
            holder.ivLeft.setImageResource(R.mipmap.index_img_fg_01);
            holder.ivRight.setImageResource(R.mipmap.index_img_fg_02);
            holder.tvTitle.setTextColor(Color.parseColor("#ec9a1a"));
        }
        // A banner shows only when index position + 1 exists and is non-null. For example, with 3
        // banners, rows 0 and 1 show banners 1 and 2, and rows from 2 onward hide the image.
        if (position + 1 < mBanner.size()) {
            if (mBanner.get(position + 1) != null) {
                DisplayMetrics dm = new DisplayMetrics();
                // Width is the screen width minus 30 dp, and height is a third of that. For
                // example, if 30 dp converts to 90 px on a 1080 px screen, the banner is 990 × 330
                // px.
                int windowWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                //按比例计算高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowWidth - DensityUtil.dip2px(mContext, 30), (windowWidth - DensityUtil.dip2px(mContext, 30)) / 3);
                holder.ivAdvertis.setLayoutParams(params);
                holder.ivAdvertis.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(mBanner.get(position + 1).getImgUrl())
                        .error(R.mipmap.zanwu)
                        .into(holder.ivAdvertis);
            } else {
                holder.ivAdvertis.setVisibility(View.GONE);
            }
        } else {
            holder.ivAdvertis.setVisibility(View.GONE);
        }
        // A new goods adapter is built for this row's inner list on every bind, so the nested list
        // always shows the current position's goods.
        GoodsHomeAdapter gAdapter = new GoodsHomeAdapter(mContext, getItem(position));
        holder.nslvReagent.setAdapter(gAdapter);
        // Set on every bind even when the banner is hidden; a GONE view gets no clicks, so the
        // position + 1 lookup only runs for a banner that was shown for this position.
        holder.ivAdvertis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AdListener().onAdListener(mContext, mBanner.get(position + 1));
            }
        });
        // position2 indexes within this row's goods, so the details page gets the product id of
        // the tapped entry from group position.
        holder.nslvReagent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("goods_id", getItem(position).get(position2).getProductId()));
            }
        });
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each of rows 0 to 9 maps to a fixed category id; row 0 passes type 1, the others
                // type 3, and later rows do nothing.
                switch (position) {
                    case 0:
                        setReagentIntent("117", "1");
                        break;
                    case 1:
                        setReagentIntent("119", "3");
                        break;
                    case 2:
                        setReagentIntent("121", "3");
                        break;
                    case 3:
                        setReagentIntent("124", "3");
                        break;
                    case 4:
                        setReagentIntent("120", "3");
                        break;
                    case 5:
                        setReagentIntent("122", "3");
                        break;
                    case 6:
                        setReagentIntent("130", "3");
                        break;
                    case 7:
                        setReagentIntent("131", "3");
                        break;
                    case 8:
                        setReagentIntent("128", "3");
                        break;
                    case 9:
                        setReagentIntent("127", "3");
                        break;
                    default:
                        break;
                }
            }
        });

        return convertView;
    }

    /**
     * 设置试剂
     */
    private void setReagentIntent(String categoryId, String categoryType) {
        // Every caller in this class passes a non-empty id, so the toast branch only matters for
        // other inputs. Otherwise the list activity starts with the id and type as string extras.
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.showT(mContext, "暂无该试剂");
        } else {
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("categoryid", categoryId);
            intent.putExtra("categoryType", categoryType);
            mContext.startActivity(intent);
        }
    }

    static class ViewHolder {
        ImageView ivAdvertis;
        ImageView ivLeft;
        TextView tvTitle;
        ImageView ivRight;
        NoScrollListView nslvReagent;
        TextView tvMore;


        ViewHolder(View view) {
            // Same double assignment as in the answer holder: the binder sets the six fields, then
            // findViewById sets each again from the same id.
            ButterKnife.bind(this, view);
            ivAdvertis = view.findViewById(R.id.iv_advertis);
            ivLeft = view.findViewById(R.id.iv_left);
            tvTitle = view.findViewById(R.id.tv_title);
            ivRight = view.findViewById(R.id.iv_right);
            nslvReagent = view.findViewById(R.id.nslv_reagent);
            tvMore = view.findViewById(R.id.tv_more);
        }
    }
}
