/*
 * A four-step progress indicator: the constructor inflates the step layout and binds its views
 * into the package-visible fields, and setState then recolors connectors, icons and labels to mark
 * the current step. Steps before the current one show the _pr icon behind main_green connectors.
 * The current step shows the _ing icon with a main_green label. Later steps keep the plain icon,
 * line_gray connectors and text_8c labels.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ProgressLayout extends FrameLayout {
    private Context mContext;

    public ProgressLayout(Context context) {
        this(context,null);
    }
    /**
     * Both constructors end here, so an instance made in code or from XML gets the same views.
     */
    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext=context;
        LayoutInflater.from(context).inflate(R.layout.layout_progress,this);
        // Binding must follow the inflate, because it looks the ids up among the children just
        // added; the fields below stay null until then, and setState depends on them.
        ButterKnife.bind(this);
    }

    /**
     * These fields are package-private so the binder in this package can assign them.
     */
    View viewProgress1 ;
    ImageView ivProgress1 ;
    TextView tvProgress1 ;

    /**
     * Step 2 has two connector pieces, numbered 21 and 22, and step 3 likewise has 31 and 32,
     * while steps 1 and 4 have one each.
     */
    View viewProgress22 ;
    View viewProgress21 ;
    ImageView ivProgress2 ;
    TextView tvProgress2 ;

    View viewProgress32 ;
    View viewProgress31 ;
    ImageView ivProgress3 ;
    TextView tvProgress3 ;

    View viewProgress4 ;
    ImageView ivProgress4 ;
    TextView tvProgress4 ;

    /**
     * Every branch sets all fourteen views, so any call fully overrides the previous state and
     * calls can come in any order; for example, setState(2) after setState(4) turns connectors 32
     * and 4 back to gray and step 4's icon back to plain.
     */
    public void setState(int state) {
        // State 0: nothing is passed yet, every connector is gray, and step 1 is current with the
        // _ing icon and a green label.
        if (state==0) {
            // getColor turns each color resource id into an ARGB int, looked up again on every
            // call.
            viewProgress1.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress21.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress22.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress31.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress32.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress4.setBackgroundColor(getResources().getColor(R.color.line_gray));
            ivProgress1.setImageResource(R.mipmap.literature_icon_normal_ing);
            ivProgress2.setImageResource(R.mipmap.literature_icon_normal);
            ivProgress3.setImageResource(R.mipmap.literature_icon_normal);
            ivProgress4.setImageResource(R.mipmap.literature_icon_normal);
            tvProgress1.setTextColor(getResources().getColor(R.color.main_green));
            tvProgress2.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress3.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress4.setTextColor(getResources().getColor(R.color.text_8c));
        }
        else if (state==1) {
            // State 1: connectors 1 and 21 turn green, step 1 shows as passed and step 2 as
            // current.
            viewProgress1.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress21.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress22.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress31.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress32.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress4.setBackgroundColor(getResources().getColor(R.color.line_gray));
            ivProgress1.setImageResource(R.mipmap.literature_icon_normal_pr);
            ivProgress2.setImageResource(R.mipmap.literature_icon_normal_ing);
            ivProgress3.setImageResource(R.mipmap.literature_icon_normal);
            ivProgress4.setImageResource(R.mipmap.literature_icon_normal);
            tvProgress1.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress2.setTextColor(getResources().getColor(R.color.main_green));
            tvProgress3.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress4.setTextColor(getResources().getColor(R.color.text_8c));
        }
        else if (state==2) {
            // State 2: connectors up to 31 are green, leaving only 32 and 4 gray, and step 3 is
            // current.
            viewProgress1.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress21.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress22.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress31.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress32.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress4.setBackgroundColor(getResources().getColor(R.color.line_gray));
            ivProgress1.setImageResource(R.mipmap.literature_icon_normal_pr);
            ivProgress2.setImageResource(R.mipmap.literature_icon_normal_pr);
            ivProgress3.setImageResource(R.mipmap.literature_icon_normal_ing);
            ivProgress4.setImageResource(R.mipmap.literature_icon_normal);
            tvProgress1.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress2.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress3.setTextColor(getResources().getColor(R.color.main_green));
            tvProgress4.setTextColor(getResources().getColor(R.color.text_8c));
        }else if (state==4) {
            // State 4: all six connectors are green, steps 1 to 3 show as passed, and step 4 is
            // current.
            viewProgress1.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress21.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress22.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress31.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress32.setBackgroundColor(getResources().getColor(R.color.main_green));
            viewProgress4.setBackgroundColor(getResources().getColor(R.color.main_green));
            ivProgress1.setImageResource(R.mipmap.literature_icon_normal_pr);
            ivProgress2.setImageResource(R.mipmap.literature_icon_normal_pr);
            ivProgress3.setImageResource(R.mipmap.literature_icon_normal_pr);
            ivProgress4.setImageResource(R.mipmap.literature_icon_normal_ing);
            tvProgress1.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress2.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress3.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress4.setTextColor(getResources().getColor(R.color.main_green));
        } else {
            // Any value not matched above, such as -1, resets to all gray with no step current or
            // passed; unlike state 0, step 1 here shows the plain icon and a text_8c label.
            viewProgress1.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress21.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress22.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress31.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress32.setBackgroundColor(getResources().getColor(R.color.line_gray));
            viewProgress4.setBackgroundColor(getResources().getColor(R.color.line_gray));
            ivProgress1.setImageResource(R.mipmap.literature_icon_normal);
            ivProgress2.setImageResource(R.mipmap.literature_icon_normal);
            ivProgress3.setImageResource(R.mipmap.literature_icon_normal);
            ivProgress4.setImageResource(R.mipmap.literature_icon_normal);
            tvProgress1.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress2.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress3.setTextColor(getResources().getColor(R.color.text_8c));
            tvProgress4.setTextColor(getResources().getColor(R.color.text_8c));
        }
    }
}
