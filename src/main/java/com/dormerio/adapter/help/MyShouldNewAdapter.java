/*
 * Fills list rows with help requests from the responder's side, reusing the my_help_item layout
 * without its left button. getView sets the row text and labels btnOperat from status,
 * responderEvaluate and type. Both the row and the button pass that label to handleOperate, which
 * opens the evaluate screen only for a button tap on 评价 and the details screen otherwise.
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

import com.dormerio.app.R;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.help.HelpEvaluateActivity;
import com.dormerio.bean.AnswerBean;

import java.util.List;

public class MyShouldNewAdapter extends BaseAdapter {

    private List<AnswerBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public MyShouldNewAdapter(Context context, List<AnswerBean> mData) {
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
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup viewGroup) {
        // Recycled rows keep their holder in the tag, so each view is set on every call, including
        // resetting btnOperat to visible.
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
        // Keeps only the text before the first space of the creation time.
        finalHolder.tvTime.setText(getItem(position).getCreateTime().split(" ")[0]);
        finalHolder.btnOperat.setVisibility(View.VISIBLE);
        finalHolder.tvType.setVisibility(View.GONE);
        // Statuses 0 and 1, and any status outside 0 to 2, all get the 查看 label. Only status 2 can
        // lead to 评价.
        if (getItem(position).getStatus() == 0 || getItem(position).getStatus() == 1) {
            finalHolder.btnOperat.setText("查看");
            finalHolder.btnOperat.setTextColor(Color.parseColor("#3ecf8a"));
            finalHolder.btnOperat.setBackgroundResource(R.drawable.border_green1);
        } else if (getItem(position).getStatus() == 2) {
            // At status 2 the button is hidden when responderEvaluate is 1 or type is 0. It is
            // still labelled 查看, so a row tap opens details. For example, responderEvaluate 0 with
            // type 1 gets 评价.
            if (getItem(position).getResponderEvaluate() == 1 || getItem(position).getType() == 0) {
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
        // Listeners are re-created on each bind to capture the current position. userId comes from
        // getUserId, not the helper id used in MyHelpNewAdapter.
        finalHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOperate(finalHolder.btnOperat.getText().toString(), getItem(position).getUserId(), getItem(position).getHelpId(), true);
            }
        });
        finalHolder.btnOperat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOperate(finalHolder.btnOperat.getText().toString(), getItem(position).getUserId(), getItem(position).getHelpId(), false);
            }
        });
        return contentView;
    }

    private void handleOperate(String operate, String userId, String helpId, boolean isOpenItem) {
        // A row tap never opens the evaluate screen, even on a 评价 row.
        if (operate.equals("评价") && !isOpenItem) {
            // Passes type as the string 0 and user_id from getUserId.
            mContext.startActivity(new Intent(mContext, HelpEvaluateActivity.class).putExtra("type",String.valueOf(0))
                    .putExtra("user_id", userId).putExtra("help_id", helpId));
        } else {
            mContext.startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("help_id",helpId));
        }
    }

    /**
     * Package-private fields let the generated binder assign them when ButterKnife.bind runs in
     * the constructor.
     */
    static class ViewHolder {
        LinearLayout llItem;
        TextView tvClassify;
        TextView tvState;
        TextView tvContent;
        TextView tvType;
        TextView tvIntegral;
        TextView btnOperat;
        TextView tvTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
