/*
 * Binds one comment per row. The avatar goes through IconUtil with a sex code taken from the
 * commenter's sex text, and the creation time is turned into display text by TimeFormatUtil. The
 * picture, sex and name are all read through getUserInfo(), so each comment is expected to carry
 * its user info.
 */
package com.dormerio.adapter.science;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.EvaluateBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;

import java.util.List;

/**
 * Comments of an article: the commenter's picture and nick, the time and the text.
 */
public class EvaluateAdapter extends BaseXAdapter<EvaluateBean.FindList> {

    private Context mContext;

    public EvaluateAdapter(Context context, List<EvaluateBean.FindList> list) {
        super(list, context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The score icon is hidden only when a row is first inflated; a recycled row keeps it
        // hidden because nothing in this adapter shows it again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.personal_evaluate_item, parent, false);
            // comments carry no score
            convertView.findViewById(R.id.iv_score).setVisibility(View.GONE);
        }
        EvaluateBean.FindList bean = mList.get(position);
        // the sex comes as text here; "男" is 1 as in PersonalDetailsBean, anything else 2
        IconUtil.setUserIcon(mContext, bean.getUserInfo().getUserPic(), (ImageView) convertView.findViewById(R.id.iv_portrait),
                "男".equals(bean.getUserInfo().getUserSex()) ? 1 : 2);
        ((TextView) convertView.findViewById(R.id.tv_username)).setText(bean.getUserInfo().getUserName());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(TimeFormatUtil.getDateText(bean.getCreate_time()));
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getCommContent());
        return convertView;
    }
}
