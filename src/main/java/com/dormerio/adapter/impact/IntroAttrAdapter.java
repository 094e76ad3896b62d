/*
 * Shows name/value attribute pairs in a list. Each item is a list of strings, with the name at
 * index 0 and the value at index 1. getView fills tvName and tvType from those strings and then
 * attaches two listeners to the value. A long click copies the value to the system clipboard. A
 * click opens ImpactWebviewActivity with the value as its "url" extra, but only when the value
 * starts with "http". The clipboard manager is fetched once in the constructor and shared by all
 * rows.
 */
package com.dormerio.adapter.impact;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class IntroAttrAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<List<String>> mData;
    private Context mContext;
    /**
     * Holds the clip from the most recent long click; each long click replaces it.
     */
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;

    public IntroAttrAdapter(Context context, List<List<String>> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
        mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public List<String> getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_intro_attr, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder vh = (ViewHolder) convertView.getTag();

        // 绑定数据
        try {
            vh.tvName.setText(getItem(position).get(0));
            vh.tvType.setText(getItem(position).get(1));
            // The listeners are set again on every getView call, so a recycled view's old
            // listeners are replaced by ones tied to the current position. They call
            // getItem(position) when fired, so they read mData as it is at that moment.
            vh.tvType.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mClipData = ClipData.newPlainText("text", getItem(position).get(1));
                    mClipboardManager.setPrimaryClip(mClipData);
                    ToastUtils.showT(mContext,"内容已复制");
                    return true;
                }
            });
            vh.tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is a plain prefix test, so values starting with "http" or "https" open
                    // the page, and any other text does nothing on click.
                    if (getItem(position).get(1).startsWith("http")) {
                        mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                                .putExtra("url", getItem(position).get(1)));
                    }
                }
            });
        } catch (Exception e) {
            // Reached, for example, when an item has fewer than two strings, because get(1) then
            // throws. The rest of that row's binding is skipped and a generic error toast is
            // shown.
            ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
