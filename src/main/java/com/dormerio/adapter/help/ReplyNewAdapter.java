/*
 * Shows the replies under a help comment, one styled line each: the sender's nickname, plus the
 * recipient in green when the item answers another reply. Tapping a line asks the hosting
 * HelpDetailsNewActivity to open its reply popup. Long-pressing offers a delete menu only when the
 * adapter's userId matches the app's current user, and the deletion is handed back to the same
 * activity. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.bean.HelpCommentBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.window.BottomMenuWindow;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/*
    回复列表  适配器
 */
public class ReplyNewAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    private List<HelpCommentBean.ListBean.ListReBean> mData;
    /**
     * Compared on each long press with MyApp's getUserId_2 to decide whether the delete menu
     * appears; the constructor overwrites the empty default.
     */
    private String userId = "";

    public ReplyNewAdapter(Context context, List<HelpCommentBean.ListBean.ListReBean> data, String userId) {

        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.userId = userId;

    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HelpCommentBean.ListBean.ListReBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.reply_list_item, parent, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder holder = (ViewHolder) view.getTag();
        // Any exception while building the text or the listeners, such as a missing sender or
        // recipient, ends in a toast. The recycled row is cleared of the previous item's text and
        // listeners and still returned.
        try {
        // With isReMess true, e.g. sender A, recipient B and content hi, the line reads A 回复 B：hi
        // with B in green; otherwise it reads A：hi with no recipient.
        if (getItem(position).isReMess()) {
            holder.tvText.setText(Html.fromHtml(getItem(position).getSendUserInfo().getUserNick() + " 回复 " + "<font color='#3ecf8a'>" + getItem(position).getToUserInfo().getUserNick() + "</font>：" + getItem(position).getCommContent()));
        } else {
            holder.tvText.setText(Html.fromHtml(getItem(position).getSendUserInfo().getUserNick() + "：" + getItem(position).getCommContent()));
        }

            // mContext must be a HelpDetailsNewActivity. The cast runs at click time, outside the
            // try, so any other context would throw then rather than show a toast.
            holder.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HelpDetailsNewActivity) mContext).showPopWindow(getItem(position).getSendUserInfo().getUserNick(), getItem(position).getTid(), getItem(position).getUserId(), "1");
                }
            });

            holder.tvText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The menu appears only when the constructor's userId equals the current
                    // user's. Returning true consumes the press either way, so no click follows
                    // the long press.
                    if (userId.equals(MyApp.getInstance().getUserId_2())) {

                        BottomMenuWindow menuWindow = new BottomMenuWindow(mContext);
                        menuWindow.setButtonText("删除");
                        // Confirming the delete button passes the reply's getStuCommId to the
                        // activity's setDelReply.
                        menuWindow.setOnDleClickListener(new BottomMenuWindow.OnDleClickListener() {
                            @Override
                            public void onDleClickListener() {
                                ((HelpDetailsNewActivity) mContext).setDelReply(getItem(position).getStuCommId());
                            }
                        });
                        menuWindow.showWindow();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            holder.tvText.setText("");
            holder.tvText.setOnClickListener(null);
            holder.tvText.setOnLongClickListener(null);
            ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }


    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
