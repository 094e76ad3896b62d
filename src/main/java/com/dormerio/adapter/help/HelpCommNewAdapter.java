/*
 * Renders the comments on a help request. Each help_comm_new_item row shows the commenter's
 * avatar, nickname, time and text, plus a nested reply list fed by a fresh ReplyNewAdapter.
 * setUserId supplies two ids that drive row state. userId is compared with the signed-in user from
 * MyApp to decide whether the bottom bar appears. The comment whose author id equals whoUserid
 * gets the ivAdopt mark. Click handlers open the commenter's profile, or confirm and then hand the
 * adoption to HelpDetailsNewActivity, so adopt clicks need that activity as the context.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.HelpCommentBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HelpCommNewAdapter extends BaseAdapter {
    private List<HelpCommentBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Both ids default to empty strings, so the equals calls in getView work before setUserId is
     * called.
     */
    private String userId = "";
    private String whoUserid = "";

    public HelpCommNewAdapter(Context context, List<HelpCommentBean.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Rows already drawn keep the old ids until getView runs for them again, so the list has to be
     * refreshed after this call.
     */
    public void setUserId(String id, String whoid) {
        this.userId = id;
        this.whoUserid = whoid;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows here; getItem and the last-row check still read mData
        // directly.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public HelpCommentBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // finalPosition is captured by the click listeners below. Each getView replaces those
        // listeners, so a recycled row acts on its current position.
        final int finalPosition = position;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_comm_new_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            // view1 shows on every row and view2 only on the last. With 3 comments, only position
            // 2 swaps them. Both are reset first because rows are recycled.
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.GONE);
            if (finalPosition == mData.size() - 1) {
                holder.view1.setVisibility(View.GONE);
                holder.view2.setVisibility(View.VISIBLE);
            }
            IconUtil.setUserIcon(mContext, getItem(finalPosition).getUserInfo().getUserPic(), holder.ivPortrait, getItem(finalPosition).getUserInfo().getUserSex());
            holder.tvName.setText(getItem(finalPosition).getUserInfo().getUserNick());
            holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(finalPosition).getCreate_Time()));
            holder.tvContent.setText(getItem(finalPosition).getCommContent());
            holder.llReply.setVisibility(View.GONE);
            // The reply block shows only when the reply list is non-null and non-empty.
            if (getItem(finalPosition).getListRe() != null && getItem(finalPosition).getListRe().size() != 0) {
                holder.llReply.setVisibility(View.VISIBLE);
            }
            holder.rlBottom.setVisibility(View.GONE);
            //判断是否显示答案采纳与私信
            if (userId.equals(MyApp.getInstance().getUserId_2())) {
                // The bar appears only when both hold: the caller's userId equals the signed-in
                // user's id, and whoUserid is empty or "0".
                if (TextUtils.isEmpty(whoUserid) || whoUserid.equals("0")) {
                    holder.rlBottom.setVisibility(View.VISIBLE);
                }
            }

            holder.ivAdopt.setVisibility(View.GONE);
            // getUserId() of each comment must be non-null, since equals is called on it.
            if (getItem(finalPosition).getUserId().equals(whoUserid)) {
                holder.ivAdopt.setVisibility(View.VISIBLE);
            }


            // A new reply adapter is made on every bind, receiving the reply list as is, together
            // with userId.
            ReplyNewAdapter adapter = new ReplyNewAdapter(mContext, getItem(finalPosition).getListRe(), userId);
            holder.lvReply.setAdapter(adapter);

            holder.ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the commenter's profile, passing the author id under the key user_id.
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(finalPosition).getUserId()));
                }
            });
            holder.tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userId.equals("")) {
                        ToastUtils.show(mContext, "发起会话失败");
                    }
                }
            });
            holder.tvAdopt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only the OK button dismisses the dialog and
                    // passes the comment author's id to setHelpAdopt.
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setTitle("提示").setMsg("确认采纳此答案？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This listener runs at click time, outside the try block, so
                                    // the cast to HelpDetailsNewActivity throws there if the
                                    // adapter was built with another context.
                                    dialog.dismiss();
                                    ((HelpDetailsNewActivity) mContext).setHelpAdopt(getItem(finalPosition).getUserId());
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
     * ButterKnife fills each field in the constructor from the inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.iv_adopt)
        ImageView ivAdopt;
        @Bind(R.id.iv_portrait)
        ImageView ivPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_reply)
        TextView tvReply;
        @Bind(R.id.lv_reply)
        NoScrollListView lvReply;
        @Bind(R.id.ll_reply)
        LinearLayout llReply;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.tv_chat)
        TextView tvChat;
        @Bind(R.id.tv_adopt)
        TextView tvAdopt;
        @Bind(R.id.view1)
        View view1;
        @Bind(R.id.view2)
        View view2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
