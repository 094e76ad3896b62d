/*
 * Lists journals with name, icon, impact factor, first-review time, yearly article count and hit
 * rate. Every row has two buttons that open the intro or experience screen for that journal's
 * sciId. When isCollec is set, a delete icon also shows; after a CallDialog confirmation it
 * cancels the collection on the server and removes the item from mData. If that empties the list,
 * the host MyFocusActivity is told to show its no-data state, so in this mode the context must be
 * that activity.
 */
package com.dormerio.adapter.impact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactExperienceActivity;
import com.dormerio.app.impact.ImpactIntroActivity;
import com.dormerio.app.my.MyFocusActivity;
import com.dormerio.bean.ImpactJournalBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 期刊列表适配器
 **/
public class ImpactJournalAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Backing list, held by reference. setDeleteImpact removes items from it directly.
     */
    private List<ImpactJournalBean.ListBean.SciListBean> mData;
    //是否是-我的收藏
    private boolean isCollec = false;

    /**
     * isCollec decides, for every row, whether the delete icon is shown.
     */
    public ImpactJournalAdapter(Context context, List<ImpactJournalBean.ListBean.SciListBean> data, boolean isCollec) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.isCollec = isCollec;

    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ImpactJournalBean.ListBean.SciListBean getItem(int i) {
        // getCount maps a null list to 0, but this method throws in that case.
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_impact_journal, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            holder.tvTitle.setText(getItem(position).getSciName());
            holder.tvContent.setText(getItem(position).getSciAllName());
            // Glide loads the icon into the row's ImageView and shows img_waiting if loading
            // fails.
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.ivJournal);
            holder.tvIf.setText("影响因子（网友提供）：" + getItem(position).getIF());
            holder.tvAudit.setText("一审：" + getItem(position).getFirstInstance());
            holder.tvRecept.setText("年文章数：" + getItem(position).getYearCount());
            holder.tvShooting.setText("命中率：" + getItem(position).getHitRate());
            // The icon is hidden first and shown only in collection mode, because a recycled row
            // keeps its previous visibility.
            holder.ivDelete.setVisibility(View.GONE);
            if (isCollec) {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            holder.btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both buttons pass the item's sciId as the "sciId" extra, read when clicked
                    // from the position captured at bind.
                    mContext.startActivity(new Intent(mContext, ImpactIntroActivity.class).putExtra("sciId", getItem(position).getSciId()));
                }
            });
            holder.btnExperience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ImpactExperienceActivity.class).putExtra("sciId", getItem(position).getSciId()));
                }
            });
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh confirmation dialog opens on every tap, and the request starts only
                    // from its OK button.
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the index captured when this row was bound. It is used
                            // to pick the row that is removed once the server answers.
                            setDeleteImpact(position, getItem(position).getSciCollectionId());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    /**
     * Holds one row's widgets, filled by ButterKnife.bind from the inflated item_impact_journal
     * view.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        ImageView ivJournal;
        TextView tvIf;
        TextView tvAudit;
        TextView tvRecept;
        TextView tvShooting;
        TextView btnDetails;
        TextView btnExperience;
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 取消影响因子收藏
     **/
    private void setDeleteImpact(final int position, String sciCollectionId) {
        // The item is captured before the request. On success, remove(Object) then drops the first
        // element equal to it, wherever that element sits by then.
        final ImpactJournalBean.ListBean.SciListBean item = mData.get(position);
        StudyModel.setDeleteImpact(mContext, sciCollectionId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    // When the server does not answer OK, the list stays unchanged and no message
                    // is shown.
                    if (bean.isOk()) {
                        mData.remove(item);
                        notifyDataSetChanged();
                        // Only an emptied list notifies the host. If mContext is not a
                        // MyFocusActivity, the cast throws, and the catch turns that into the
                        // error toast.
                        if (mData.size() == 0) {
                            ((MyFocusActivity) mContext).setNoData();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
