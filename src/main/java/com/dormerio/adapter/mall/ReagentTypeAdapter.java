/*
 * Shows product categories as image-and-name cells and slides each cell into place as it is
 * displayed. getView fills the cell, hides it, and shortly afterwards starts a translate animation
 * that makes the cell visible when it begins. When the animation of the cell at the last position
 * ends, the optional listener is told, so a caller can act once the whole grid has appeared.
 * Errors while filling a cell show a toast.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.SortBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ReagentTypeAdapter extends BaseAdapter {
    private  final LayoutInflater inflater;
    private Context mContext;
    private List<SortBean> mData;
    public ReagentTypeAdapter(Context context, List<SortBean> Data) {
        this.mData = Data;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }
    @Override
    public int getCount() {
        return mData.size();
    }
    @Override
    public SortBean getItem(int position) {
        return mData.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_classify_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            Glide.with(mContext).load(getItem(position).getPic()).error(R.mipmap.zanwu).into(holder.mainSortImg);
            holder.mainSortText.setText(getItem(position).getCategoryName());
            // Kept invisible until its animation begins, so the cell does not show at its final
            // spot before sliding in.
            convertView.setVisibility(View.INVISIBLE);
            final View finalConvertView = convertView;
            // items slide in from their offset in a three-column grid
            int x=1-(position)%3;
            // Offsets are counted in cells and aim at the cell at position 4. Position 0 gives
            // x=1, y=1 and starts one cell right of and below its place. Position 5 gives x=-1,
            // y=0. Position 4 gives 0, 0 and does not move, so the first nine cells spread out
            // from the centre. Rows past the third give a y of -2 or less.
            int y=1-(position)/3;
            DisplayMetrics dm = new DisplayMetrics();
            // A cell's size is taken as a third of the screen width, so 1080 pixels gives 360, and
            // position 0 starts 360 pixels right of and below its place.
            int width=mContext.getResources().getDisplayMetrics().widthPixels/3;
            final TranslateAnimation ta = new TranslateAnimation(x*width,0,y*width,0);
            ta.setDuration(200);
            // The animation is posted to start 100 ms later on the view's queue and runs for 200
            // ms; the listener attached below is in place before it runs.
            convertView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finalConvertView.startAnimation(ta);
                }
            }, 100);
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    finalConvertView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the cell at the final position reports completion, so with 6 categories
                    // it is the one at position 5.
                    if (position == mData.size() - 1) {
                        if (mListener != null) {
                            mListener.onAnimationEnd();
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.main_sort_img)
        ImageView mainSortImg;
        @Bind(R.id.main_sort_text)
        TextView mainSortText;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Null means the end of the last cell's animation is ignored.
     */
    private OnLastItemAnimationEndListener mListener;

    public void setOnLastItemAnimationEndListener(OnLastItemAnimationEndListener listener) {
        this.mListener = listener;
    }

    public interface OnLastItemAnimationEndListener {
        public void onAnimationEnd();
    }
}
