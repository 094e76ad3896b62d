/*
 * Fills each list row with one of the user's help requests and turns taps into navigation or
 * deletion. getView resets and sets the row's views, then picks a label for btnOperat from the
 * item's status and flags. The three click listeners read that label back and pass it to
 * handleOperate, which starts the details or evaluate activity or asks before deleting. A
 * confirmed delete goes through setHelpCancel, which reports the outcome with a toast and a
 * my_help_list broadcast.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.help.HelpEvaluateActivity;
import com.dormerio.bean.AnswerBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * Binds the user's own help requests to rows of my_help_item. The label put on btnOperat is also
 * the action key: handleOperate compares the same strings, so changing a label here also
 * changes what tapping it does.
 */
public class MyHelpNewAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. getCount and getItem read it live, so changes the caller
     * makes show once the list is redrawn.
     */
    private List<AnswerBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public MyHelpNewAdapter(Context context, List<AnswerBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AnswerBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup viewGroup) {
        // Only a fresh row is inflated and given a holder. A recycled row reuses the holder in its
        // tag, so every view below must be set on each call to clear the previous row's state.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.my_help_item, viewGroup, false);
            contentView.setTag(new ViewHolder(contentView));
        }
        final ViewHolder finalHolder = (ViewHolder) contentView.getTag();

        finalHolder.tvClassify.setText("# " + getItem(position).getCateName());
        finalHolder.tvState.setText(getItem(position).getStatusName());
        finalHolder.tvContent.setText(getItem(position).getTitle());
        finalHolder.tvType.setText(getItem(position).getHelpTypeText());
        finalHolder.tvIntegral.setText(getItem(position).getOutIntegral() + "积分");
        // Shows only the text before the first space of the creation time. A value with no space
        // is shown whole.
        finalHolder.tvTime.setText(getItem(position).getCreateTime().split(" ")[0]);

        // Reset on every bind because a recycled row may carry a hidden btnOperat. btnLeft stays
        // hidden in all cases here.
        finalHolder.btnOperat.setVisibility(View.VISIBLE);
        finalHolder.btnLeft.setVisibility(View.GONE);
        // Label choice, for example: status 0 with isHelp 0 gets the gray 删除; status 2 with
        // evaluate 0 gets 评价; status 1, or any status other than 0 to 2, gets 查看.
        if (getItem(position).getStatus() == 0) {
            if (getItem(position).getIsHelp() == 0) {
                finalHolder.btnOperat.setText("删除");
                finalHolder.btnOperat.setTextColor(Color.parseColor("#5c5b5b"));
                finalHolder.btnOperat.setBackgroundResource(R.drawable.border_gray);
            } else {
                finalHolder.btnOperat.setText("查看");
                finalHolder.btnOperat.setTextColor(Color.parseColor("#3ecf8a"));
                finalHolder.btnOperat.setBackgroundResource(R.drawable.border_green1);
            }


        } else if (getItem(position).getStatus() == 1) {
            finalHolder.btnOperat.setText("查看");
            finalHolder.btnOperat.setTextColor(Color.parseColor("#3ecf8a"));
            finalHolder.btnOperat.setBackgroundResource(R.drawable.border_green1);

        } else if (getItem(position).getStatus() == 2) {
            if (getItem(position).getEvaluate() == 1) {
                // The button is hidden but still labelled 查看, because the row listener reads this
                // label, so a row tap still opens details.
                finalHolder.btnOperat.setVisibility(View.GONE);
                finalHolder.btnOperat.setText("查看");
                finalHolder.btnOperat.setTextColor(Color.parseColor("#3ecf8a"));
                finalHolder.btnOperat.setBackgroundResource(R.drawable.border_green1);
            } else {
                finalHolder.btnOperat.setText("评价");
                finalHolder.btnOperat.setTextColor(Color.parseColor("#3ecf8a"));
                finalHolder.btnOperat.setBackgroundResource(R.drawable.border_green1);
            }

        } else {
            finalHolder.btnOperat.setText("查看");
            finalHolder.btnOperat.setTextColor(Color.parseColor("#3ecf8a"));
            finalHolder.btnOperat.setBackgroundResource(R.drawable.border_green1);

        }
        // tvType gets its text above but is always hidden.
        finalHolder.tvType.setVisibility(View.GONE);
        // Listeners are replaced on each bind so they capture the current position. The row tap
        // reuses btnOperat's label with isOpenItem true, so for example a 评价 row opens details
        // rather than the evaluate screen.
        finalHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOperate(finalHolder.btnOperat.getText().toString(), getItem(position).getWhoHelpUserid(), getItem(position).getHelpId(), true);
            }
        });
        // btnLeft is hidden above on every bind, and its label is never set in this class.
        finalHolder.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOperate(finalHolder.btnLeft.getText().toString(), getItem(position).getWhoHelpUserid(), getItem(position).getHelpId(), false);
            }
        });
        finalHolder.btnOperat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOperate(finalHolder.btnOperat.getText().toString(), getItem(position).getWhoHelpUserid(), getItem(position).getHelpId(), false);
            }
        });
        return contentView;
    }

    /**
     * Handles a tap by comparing the button label. isOpenItem is true for a row tap and false for a
     * button tap. Only a button tap can delete or open the evaluate screen. Any unknown label
     * opens details.
     */
    private void handleOperate(String operate, String userId, final String helpId, boolean isOpenItem) {
        // For 删除, a row tap only opens details. A button tap shows a confirm dialog, and nothing
        // is deleted until OK is pressed.
        if (operate.equals("删除")) {
            if (isOpenItem) {
                mContext.startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("help_id",helpId));
            } else {
                final CallDialog dialog = new CallDialog(mContext);
                dialog.setTitle("提示").setMsg("确定删除吗？").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the request is sent. The outcome is
                        // reported later by the callback in setHelpCancel.
                        dialog.dismiss();
                        setHelpCancel(helpId);
                    }
                });
                dialog.show();
            }

        } else if (operate.equals("查看")) {
            mContext.startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("help_id",helpId));
        } else if (operate.equals("评价")) {
            if (isOpenItem) {
                mContext.startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("help_id",helpId));
            } else {
                // Type is the string 1 here, and user_id carries the helper's id from
                // getWhoHelpUserid.
                mContext.startActivity(new Intent(mContext, HelpEvaluateActivity.class).putExtra("type",String.valueOf(1))
                        .putExtra("user_id", userId).putExtra("help_id", helpId));
            }
        } else {
            mContext.startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("help_id",helpId));
        }
    }

    /**
     * Sends the cancel request for helpId and handles the reply in the callback. The row is not
     * removed from mData here; updating the list is left to whatever receives the my_help_list
     * broadcast.
     */
    private void setHelpCancel(String helpId) {
        StudyModel.setHelpCancel(mContext, helpId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Any exception while parsing or reading the reply, including a null parse
                    // result, ends in the generic error_prompt toast instead of the server
                    // message.
                    Result mResult = new Gson().fromJson(result, Result.class);
                    if (mResult.isOk()) {
                        ToastUtils.show(mContext, "删除成功");
                        mContext.sendBroadcast(new Intent("my_help_list"));
                    } else ToastUtils.show(mContext, mResult.getMsg());
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Fields are package-private so the generated ViewBinder in this package can assign them.
     * ButterKnife.bind in the constructor fills all of them.
     */
    static class ViewHolder {
        LinearLayout llItem;
        TextView tvClassify;
        TextView tvState;
        TextView tvContent;
        TextView tvType;
        TextView tvIntegral;
        TextView btnLeft;
        TextView btnOperat;

        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
