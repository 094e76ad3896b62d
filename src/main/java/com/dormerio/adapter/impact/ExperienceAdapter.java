/*
 * Shows a list of experience entries, each with author, dates, selection details, a like count and
 * a nested list of replies. A user passing the MoveUtils.isGoLogin check can reply, like, or
 * delete a reply from a row. getView reuses rows through ViewHolder, fills each row from the item
 * at its position, and sets listeners that capture that position. Replies and deletes go through
 * RevertWindow, BottomMenuWindow and setDelExpReply, and on success they ask the host
 * ImpactExperienceActivity to refresh, so the context must be that activity. Likes go through
 * setImpactLaud, which edits the matching items in mData and redraws the list.
 */
package com.dormerio.adapter.impact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactExperienceActivity;
import com.dormerio.bean.ImpactCollectBean;
import com.dormerio.bean.ImpactExperienceBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.window.BottomMenuWindow;
import com.dormerio.tools.window.RevertWindow;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 分析经验列表适配器
 **/
public class ExperienceAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Backing list, held by reference. setImpactLaud changes its items in place. getCount treats a
     * null list as empty, but getItem does not.
     */
    private List<ImpactExperienceBean.ListBean.ExperienceListBean> mData;
    /**
     * One progress dialog per adapter. setDelExpReply shows it while a delete request is pending,
     * and the request's callback dismisses it.
     */
    private MyProcessDialog myProcessDialog;

    public ExperienceAdapter(Context context, List<ImpactExperienceBean.ListBean.ExperienceListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        myProcessDialog = new MyProcessDialog(mContext);
        myProcessDialog.setMsg("加载中...");
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ImpactExperienceBean.ListBean.ExperienceListBean getItem(int i) {
        // Throws for an index out of range, or when mData is null. getCount returns 0 in the null
        // case, so a list that reads the count first asks for no item.
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not stay with an item when items move.
        return i;
    }

    /**
     * Binds one experience row. Any exception while filling it is caught and shown as a toast,
     * leaving the row partly filled.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; otherwise the holder is read
        // back from the tag. Each row view therefore carries exactly one ViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_impact_experience, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The like listener's anonymous class needs this final copy. It points at this row view's
        // widgets, which may later show another position.
        final ViewHolder finalHolder = holder;
        try {
            holder.tvDirection.setText("偏重的研究方向：" + getItem(position).getSciCateId());
            holder.tvSelect.setText("是否选中：" + getItem(position).getHit());
            holder.tvAudit.setText("一审时间：" + getItem(position).getFirstInstance());
            // Cycle and cost are hidden on every bind because the row may be recycled from a
            // selected item. They return only when getHit() equals the compared literal, and the
            // cost line also needs a non-empty price. For example, a price of "200" shows a cost
            // line ending in "200RMB".
            holder.tvCycle.setVisibility(View.GONE);
            holder.tvCost.setVisibility(View.GONE);
            if ("选中".equals(getItem(position).getHit())) {
                holder.tvCycle.setVisibility(View.VISIBLE);
                holder.tvCycle.setText("接收周期：" + getItem(position).getReceptionCycle());
                if (!TextUtils.isEmpty(getItem(position).getPrice())) {
                    holder.tvCost.setVisibility(View.VISIBLE);
                    holder.tvCost.setText("版面费用：" + getItem(position).getPrice() + "RMB");
                }
            }
            // getUserNick() supplies the nick, picture and sex for the name and avatar. A null
            // there throws, and the bind stops at this point.
            holder.tvName.setText(getItem(position).getUserNick().getUserNick());
            IconUtil.setUserIcon(mContext, getItem(position).getUserNick().getUserPic(), holder.ivPortrait,
                    getItem(position).getUserNick().getUserSex());
            holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(position).getCreate_Time()));
            holder.tvContent.setText(getItem(position).getContent());
            // tvRevert shows the reply count, and every bind sets a new ImpactRevertAdapter over
            // the same reply list. The reply block is hidden when the list is empty, so a size of
            // 0 shows "0" with llRevert gone.
            holder.tvRevert.setText("" + getItem(position).getReList().size());
            ImpactRevertAdapter adapter = new ImpactRevertAdapter(mContext, getItem(position).getReList());
            holder.nlvRevert.setAdapter(adapter);
            holder.llRevert.setVisibility(View.VISIBLE);
            if (getItem(position).getReList().size() == 0) {
                holder.llRevert.setVisibility(View.GONE);
            }
            // getGood() is the like count as text, which setImpactLaud later parses with
            // Integer.valueOf. The icon is reset to the plain one before isGood() may switch it,
            // again because the row may be recycled.
            holder.tvLaud.setText(getItem(position).getGood());
            holder.ivLaud.setImageResource(R.mipmap.icon_factor_fabulous);
            if (getItem(position).isGood()) {
                holder.ivLaud.setImageResource(R.mipmap.icon_factor_fabulous_pr);
            }
            // Tapping a reply opens a RevertWindow aimed at that reply, passing its tid, its
            // author's user id and that author's nick. Here i indexes getReList() of the item at
            // the captured position.
            holder.nlvRevert.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                        @Override
                        public void onPass() {
                            RevertWindow revertWindow = new RevertWindow(mContext, getItem(position).getSciId(),
                                    getItem(position).getSciExperienceId(), getItem(position).getReList().get(i).getTid(),
                                    getItem(position).getReList().get(i).getUserId(), getItem(position).getReList().get(i).getSendUser().getUserNick());
                            // After a reply succeeds, the window calls onRefresh, which is passed
                            // on to the host activity. The cast throws if mContext is any other
                            // Context.
                            revertWindow.setOnResultsListener(new RevertWindow.OnResultsListener() {
                                @Override
                                public void onRefresh() {
                                    ((ImpactExperienceActivity) mContext).onRefresh();
                                }
                            });
                            revertWindow.showWindow();
                        }
                    });
                }
            });
            holder.tvRevert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                        @Override
                        public void onPass() {
                            // A tap on the count replies to the entry itself, so the three
                            // reply-target arguments are empty strings.
                            RevertWindow revertWindow = new RevertWindow(mContext,
                                    getItem(position).getSciId(), getItem(position).getSciExperienceId(), "", "", "");
                            revertWindow.setOnResultsListener(new RevertWindow.OnResultsListener() {
                                @Override
                                public void onRefresh() {
                                    ((ImpactExperienceActivity) mContext).onRefresh();
                                }
                            });
                            revertWindow.showWindow();
                        }
                    });
                }
            });
            holder.llLaud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                        @Override
                        public void onPass() {
                            // finalHolder is passed so that the result can update this row's icon
                            // and count directly.
                            setImpactLaud(finalHolder.ivLaud, finalHolder.tvLaud,
                                    getItem(position).getSciId(), getItem(position).getSciExperienceId());
                        }
                    });
                }
            });
            holder.nlvRevert.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    // The delete menu appears only when the current user, as given by
                    // getUserId_2(), wrote the entry or the pressed reply. Returning true in every
                    // case marks the long press as handled, so no item click follows it.
                    if (getItem(position).getUserId().equals(MyApp.getInstance().getUserId_2()) ||
                            getItem(position).getReList().get(i).getUserId().equals(MyApp.getInstance().getUserId_2())) {
                        BottomMenuWindow bottomMenuWindow = new BottomMenuWindow(mContext);
                        bottomMenuWindow.setButtonText("删除");
                        bottomMenuWindow.setOnDleClickListener(new BottomMenuWindow.OnDleClickListener() {
                            @Override
                            public void onDleClickListener() {
                                // Deletes by the reply's sciReId. The list is then reloaded
                                // through the activity rather than edited here.
                                setDelExpReply(getItem(position).getReList().get(i).getSciReId());
                            }
                        });
                        bottomMenuWindow.showWindow();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    /**
     * Holds one row's widgets. The constructor fills them through ButterKnife.bind from the
     * inflated item_impact_experience view.
     */
    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        TextView tvDirection;
        TextView tvSelect;
        TextView tvAudit;
        TextView tvCycle;
        LinearLayout llLaud;
        ImageView ivLaud;
        TextView tvLaud;
        TextView tvRevert;
        TextView tvCost;
        NoScrollListView nlvRevert;
        LinearLayout llRevert;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 影响因子-点赞
     **/
    public void setImpactLaud(final ImageView ivLaud, final TextView tvLaud, String sciId, String sciExperienceId) {
        // Toggles the like on the server. In the response, getList().isCollect() says whether the
        // entry is now liked, and getState() gives the new like state for the item.
        StudyModel.setImpactLaud(mContext, sciId, sciExperienceId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    ImpactCollectBean bean = new Gson().fromJson(result, ImpactCollectBean.class);
                    if (bean.isOk()) {
                        // The item's data is updated too, and the rows are bound again from it, so
                        // a rebound or recycled row shows each item's own like.
                        for (ImpactExperienceBean.ListBean.ExperienceListBean item : mData) {
                            // Items are matched by sciExperienceId. Each match gets the new state
                            // and a count moved by one, so "5" becomes "6" on a like and "4" on an
                            // unlike. A non-numeric count throws NumberFormatException, which the
                            // catch below turns into a toast.
                            if (TextUtils.equals(sciExperienceId, item.getSciExperienceId())) {
                                item.setIsGood(bean.getList().getState());
                                item.setGood("" + (Integer.valueOf(item.getGood()) + (bean.getList().isCollect() ? 1 : -1)));
                            }
                        }
                        notifyDataSetChanged();
                        if (bean.getList().isCollect()) {
                            // The row passed in is also changed at once: the number it currently
                            // shows is parsed, and one is added or taken away.
                            tvLaud.setText("" + (Integer.valueOf(tvLaud.getText().toString()) + 1));
                            ivLaud.setImageResource(R.mipmap.icon_factor_fabulous_pr);
                        } else {
                            tvLaud.setText("" + (Integer.valueOf(tvLaud.getText().toString()) - 1));
                            ivLaud.setImageResource(R.mipmap.icon_factor_fabulous);
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any failure, such as an unparsable response or a null bean, ends in the
                    // generic error toast.
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 删除回复
     **/
    public void setDelExpReply(String sciReId) {
        // The dialog is shown before the request and dismissed first thing in the callback, so it
        // closes even when parsing the response then fails.
        myProcessDialog.show();
        StudyModel.setDelExpReply(mContext, sciReId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    myProcessDialog.dismiss();
                    Result bean = new Gson().fromJson(result, Result.class);
                    // On success the whole list is reloaded through the host activity instead of
                    // removing the reply here. The cast requires mContext to be that activity.
                    if (bean.isOk()) {
                        ((ImpactExperienceActivity) mContext).onRefresh();
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
