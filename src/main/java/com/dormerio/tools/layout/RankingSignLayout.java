/*
 * A ranking entry for sign-ins: initView shows the avatar, the one-based rank, the nickname and
 * the user's sign-in day count from a RankingBean. Tapping the avatar opens HelpPersonalActivity
 * for that user, and the background is picked by rank.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.help.HelpPersonalActivity;
import com.dormerio.bean.RankingBean;
import com.dormerio.utils.IconUtil;

public class RankingSignLayout extends FrameLayout {
    private Context mContext;
    private TextView tvText;
    private TextView tvNumber;
    private TextView tvUsername;
    private ImageView ivPortrait;
    private LinearLayout llMain;

    public RankingSignLayout(Context context) {
        this(context,null);
    }

    public RankingSignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        LayoutInflater.from(context).inflate(R.layout.layout_ranking_sign,this);
        llMain=(LinearLayout) findViewById(R.id.ll_main);
        tvText=(TextView) findViewById(R.id.tv_text);
        ivPortrait=(ImageView) findViewById(R.id.iv_portrait);
        tvUsername=(TextView) findViewById(R.id.tv_username);
        // tv_number must exist in layout_ranking_sign, because initView writes the sign-in day
        // text into it.
        tvNumber=(TextView) findViewById(R.id.tv_number);
    }

    /**
     * bean and its getUserInfo() must be non-null, since both are dereferenced at once; position
     * is the zero-based list index.
     */
    public void initView(int position, RankingBean bean){
        IconUtil.setUserIcon(mContext,bean.getUserInfo().getUserPic(),ivPortrait,bean.getUserInfo().getUserSex());
        // The rank is shown one-based, so position 0 displays "1".
        tvText.setText((position+1)+"");
        tvUsername.setText(bean.getUserInfo().getUserNick());
        // The day count sits between fixed prefix and suffix text, so 7 days reads 签到7天.
        tvNumber.setText("签到"+bean.getSignDays()+"天");
        ivPortrait.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only user_id varies per row, taken from the bean captured at initView time;
                // isChoose and both help extras are fixed.
                mContext.startActivity(new Intent(mContext,HelpPersonalActivity.class)
                        .putExtra("isChoose",true)
                        .putExtra("help_user_id","")
                        .putExtra("user_id",bean.getUserId())
                        .putExtra("help_id","")
                );
            }
        });
        // Positions 0, 1 and 2 map to indexbg1, indexbg3 and indexbg2 in that order, and every
        // other position falls back to indexbg4.
        switch (position){
            case 0:
                llMain.setBackgroundResource(R.mipmap.img_ranking_indexbg1);
                break;
            case 1:
                llMain.setBackgroundResource(R.mipmap.img_ranking_indexbg3);
                break;
            case 2:
                llMain.setBackgroundResource(R.mipmap.img_ranking_indexbg2);
                break;
            default:
                llMain.setBackgroundResource(R.mipmap.img_ranking_indexbg4);
                break;
        }
    }
}
