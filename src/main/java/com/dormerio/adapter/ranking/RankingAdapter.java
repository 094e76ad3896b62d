/*
 * Feeds a RecyclerView ranking list from a list of RankingBean entries, one row per entry in list
 * order. The constructor stores the context and list. onCreateViewHolder inflates the row layout
 * and caches its child views in MyViewHolder. onBindViewHolder fills a row by position with a
 * 1-based rank number, avatar, nickname, help count, and medal and background artwork chosen by
 * rank. Tapping the avatar opens HelpPersonalActivity for that entry's user.
 */
package com.dormerio.adapter.ranking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.help.HelpPersonalActivity;
import com.dormerio.bean.RankingBean;
import com.dormerio.utils.IconUtil;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.MyViewHolder> {

	/**
	 * Held by reference and never sorted here, so list order is the displayed rank order.
	 */
	private List<RankingBean> mData;
	private Context           mContext;

	public RankingAdapter(Context mContext, List<RankingBean> mData) {
		this.mData = mData;
		this.mContext = mContext;
	}

	@Override
	public int getItemCount() {
		// A null list is shown as an empty ranking rather than failing.
		return mData == null ? 0 : mData.size();
	}


	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false because the RecyclerView attaches the row itself.
		return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ranking_list, parent, false));
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		
		// The rank shown is the position plus one, so index 0 shows "1".
		holder.tvRanking.setText(String.valueOf(position+1));
		IconUtil.setUserIcon(mContext,mData.get(position).getUserInfo().getUserPic(),holder.ivUser,mData.get(position).getUserInfo().getUserSex());
		holder.tvName.setText(mData.get(position).getUserInfo().getUserNick());
		holder.tvNumber.setText("帮助"+mData.get(position).getCount()+"次");
		// The medal is hidden first because holders are recycled; without this reset, a medal from
		// a top-three row would stay visible on a later row that reuses the holder.
		holder.ivRanking.setVisibility(View.GONE);
		// Positions 0 to 2 each get their own medal image and background. Every other row keeps
		// the medal hidden and gets the fourth background, so position 5 shows "6" with no medal.
		if(position==0){
			holder.ivRanking.setVisibility(View.VISIBLE);
			holder.ivRanking.setImageResource(R.mipmap.icon_ranking_medals1);
			holder.llMain.setBackgroundResource(R.mipmap.img_ranking_bg01);
		}else if(position==1){
			holder.ivRanking.setVisibility(View.VISIBLE);
			holder.ivRanking.setImageResource(R.mipmap.icon_ranking_medals2);
			holder.llMain.setBackgroundResource(R.mipmap.img_ranking_bg02);
		}else if(position==2){
			holder.ivRanking.setVisibility(View.VISIBLE);
			holder.ivRanking.setImageResource(R.mipmap.icon_ranking_medals3);
			holder.llMain.setBackgroundResource(R.mipmap.img_ranking_bg03);
		}else{
			holder.llMain.setBackgroundResource(R.mipmap.img_ranking_bg04);
		}

		holder.ivUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is captured at bind time, so the tap reads whatever entry sits at that
				// index in mData when it happens. Both help ids are passed as empty strings, and
				// isChoose is always true.
				mContext.startActivity(new Intent(mContext,HelpPersonalActivity.class)
						.putExtra("isChoose",true)
						.putExtra("help_user_id","")
						.putExtra("user_id",mData.get(position).getUserId())
						.putExtra("help_id",""));
			}
		});

	}


	static class MyViewHolder extends RecyclerView.ViewHolder {
		LinearLayout llMain;
		TextView tvRanking;
		ImageView ivUser;
		TextView tvName;
		TextView tvNumber;
		ImageView ivRanking;

		public MyViewHolder(View view) {
			super(view);
			llMain = (LinearLayout) view.findViewById(R.id.ll_main);
			tvRanking = (TextView) view.findViewById(R.id.tv_ranking);
			ivUser = (ImageView) view.findViewById(R.id.iv_user);
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvNumber = (TextView) view.findViewById(R.id.tv_number);
			ivRanking = (ImageView) view.findViewById(R.id.iv_ranking);

		}
	}

}
