/*
 * Fills the rows of a list of recommended users, each showing nickname, gender state, age text,
 * specialty, an avatar and up to two images from the user's dynamics. getView reuses a recycled
 * row through its ViewHolder, writes the item's data, loads the images with Glide and attaches
 * click handlers. Tapping the avatar or the focus text opens the user's personal page, and tapping
 * either dynamic image opens that dynamic's details. Any exception while filling a row is caught
 * and reported with a toast.
 */
package com.dormerio.adapter.social;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.app.social.DynamicDetailsActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.RecommendBean;
import com.dormerio.tools.view.SquareImageView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * The list passed in is kept as is, not copied, so changes made to it by the caller show up here.
 */
public class RecommendAdapter extends BaseAdapter {

    private List<RecommendBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;


    public RecommendAdapter(Context context, List<RecommendBean.ListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // Calls size directly, so the list must be non-null before the adapter is attached.
        return mData.size();
    }

    @Override
    public RecommendBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position, so it does not follow an item if the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated only when there is no recycled view; its holder is stored as the
        // tag so later calls skip the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.recommend_list_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        try {
            holder.tvName.setText(getItem(position).getUserNick());
            // A sex value of 2 turns on the selected state of the gender layout, and any other
            // value turns it off. Both branches set it because a recycled row still has the
            // previous item's state.
            if (getItem(position).getUserSex() == 2) {
                holder.llGender.setSelected(true);
            } else {
                holder.llGender.setSelected(false);
            }
            holder.tvAge.setText(getItem(position).getUserBirthday());
            holder.tvCompany.setText(getItem(position).getSpecialty());
            // If the avatar fails to load, the error image is shown instead of leaving the view
            // empty.
            Glide.with(mContext).load(getItem(position).getUserPic()).error(R.mipmap.zanwu).into(holder.imageview1);
            // Chooses by the number of dynamics: with 3 entries, entries 0 and 1 fill the two
            // slots; with 1 entry, slot 2 is filled and slot 3 is emptied; with a null or empty
            // list, both slots are emptied. Entries past the second are never shown.
            if (getItem(position).getDynamicList() != null && getItem(position).getDynamicList().size() >= 2) {
                Glide.with(mContext).load(getItem(position).getDynamicList().get(0).getImg_Url()).error(R.mipmap.zanwu).into(holder.imageview2);
                Glide.with(mContext).load(getItem(position).getDynamicList().get(1).getImg_Url()).error(R.mipmap.zanwu).into(holder.imageview3);
            } else if (getItem(position).getDynamicList() != null && getItem(position).getDynamicList().size() == 1) {
                Glide.with(mContext).load(getItem(position).getDynamicList().get(0).getImg_Url()).error(R.mipmap.zanwu).into(holder.imageview2);
                // Clearing cancels any pending Glide load for this reused view, so an image
                // requested for an earlier row cannot land here after the bitmap is set to null.
                Glide.clear(holder.imageview3);
                holder.imageview3.setImageBitmap(null);//传入空数据，设置显示为空
            } else {
                Glide.clear(holder.imageview2);
                Glide.clear(holder.imageview3);
                holder.imageview2.setImageBitmap(null);//传入空数据，设置显示为空
                holder.imageview3.setImageBitmap(null);//传入空数据，设置显示为空


            }

            // Listeners are replaced on every bind and capture the current position, so a recycled
            // row opens the item it now shows.
            holder.imageview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(position).getUserId()));
                }
            });
            holder.imageview2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the size again at tap time before reading entry 0, because the slot
                    // may have been emptied for an item with no dynamics.
                    if (getItem(position).getDynamicList() != null && getItem(position).getDynamicList().size() > 0) {
                        mContext.startActivity(new Intent(mContext, DynamicDetailsActivity.class).putExtra("dynamic_id", getItem(position).getDynamicList().get(0).getSnsDynamicId()));
                    }
                }
            });
            holder.imageview3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs at least two dynamics before reading entry 1; with one entry, tapping
                    // the empty third slot does nothing.
                    if (getItem(position).getDynamicList() != null && getItem(position).getDynamicList().size() > 1) {
                        mContext.startActivity(new Intent(mContext, DynamicDetailsActivity.class).putExtra("dynamic_id", getItem(position).getDynamicList().get(1).getSnsDynamicId()));
                    }
                }
            });
            holder.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(position).getUserId()));
                }
            });
        } catch (Exception e) {
            // Any failure while filling the row ends up here, so fields set after the failing step
            // keep their values from the recycled row; the view is still returned.
            ToastUtils.show(mContext, "数据异常");
        }
        return view;
    }

    /**
     * The fields are filled by the generated binder in ButterKnife.bind, in the order that binder
     * looks them up.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvAge;
        LinearLayout llGender;
        TextView tvCompany;
        SquareImageView imageview1;
        SquareImageView imageview2;
        SquareImageView imageview3;
        TextView tvFocus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
