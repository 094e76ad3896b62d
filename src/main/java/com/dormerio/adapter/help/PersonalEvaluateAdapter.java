/*
 * Feeds a ListView with personal evaluations: each row shows the helper's avatar, nickname,
 * formatted creation time, a one-to-five star image and the text. getView recycles rows through a
 * ViewHolder kept in the view's tag and reads all values from the list given to the constructor.
 * Tapping the avatar opens PersonalDetailsActivity for that row's user.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.PersonalEvaluateBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;

import java.util.List;

/*
    个人评价  适配器
 */
public class PersonalEvaluateAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    private List<PersonalEvaluateBean.ListBean> mData;

    public PersonalEvaluateAdapter(Context context, List<PersonalEvaluateBean.ListBean> data) {

        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;

    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public PersonalEvaluateBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions, so they do not follow an item when the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A null view means there is nothing to recycle, so a row is inflated and given its
        // holder; a recycled row already carries one in its tag.
        if (view == null) {
            view = inflater.inflate(R.layout.personal_evaluate_item, parent, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder holder = (ViewHolder) view.getTag();

        IconUtil.setUserIcon(mContext,
                getItem(position).getHelpUserInfo().getUserPic(), holder.ivPortrait,
                getItem(position).getHelpUserInfo().getUserSex());

        holder.tvUsername.setText(getItem(position).getHelpUserInfo().getUserNick());
        holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(position).getCreateTime()));

        // Reset to visible first, because a recycled row may have been hidden by the default
        // branch for an earlier item.
        holder.ivScore.setVisibility(View.VISIBLE);
        // Values 1 to 5 pick the matching star image; anything else, e.g. 0 or 6, hides it, and
        // INVISIBLE keeps its space so the row layout does not shift.
        switch (getItem(position).getPraiseNum()) {
            case 5:
                holder.ivScore.setImageResource(R.mipmap.details_star_5);
                break;
            case 4:
                holder.ivScore.setImageResource(R.mipmap.details_star_4);
                break;
            case 3:
                holder.ivScore.setImageResource(R.mipmap.details_star_3);
                break;
            case 2:
                holder.ivScore.setImageResource(R.mipmap.details_star_2);
                break;
            case 1:
                holder.ivScore.setImageResource(R.mipmap.details_star_1);
                break;
            default:
                holder.ivScore.setVisibility(View.INVISIBLE);
                break;
        }

        holder.tvContent.setText(getItem(position).getText());

        // Each bind replaces the recycled row's listener; the captured position is used to look
        // the item up again at click time.
        holder.ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class)
                        .putExtra("user_id", getItem(position).getUserId()));
            }
        });

        return view;
    }

    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvUsername;
        TextView tvTime;
        ImageView ivScore;
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
