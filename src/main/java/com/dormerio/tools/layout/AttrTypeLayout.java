/*
 * Collapsible multi-select tag list. initView turns each bean's sname into a tag in a
 * FlowTagLayout, and the ll_more row toggles whether the tags are shown. getSelectedType maps the
 * flow layout's selected indexes back through mList and joins the names with commas. The header
 * text comes from the optional attr_title XML attribute.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.bean.AttrTypeBean;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class AttrTypeLayout extends FrameLayout {
    private Context mContext;
    private TextView tvTitle;
    private LinearLayout llMore;

    private FlowTagLayout ftImpress;

    /**
     * Whether the tags are expanded. Only toggleTags flips it, and it is mirrored into llMore's
     * selected state.
     */
    private boolean isAll = false;

    /**
     * Beans behind the tags, indexed the same as the adapter's labels. This must stay the list the
     * adapter was built from, or selected indexes point at the wrong names.
     */
    private List<AttrTypeBean> mList;

    public AttrTypeLayout(Context context) {
        this(context, null);
    }
    
    public AttrTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_attrtype, this);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        llMore = (LinearLayout) findViewById(R.id.ll_more);
        ftImpress = (FlowTagLayout) findViewById(R.id.ft_impress);

        mList = new ArrayList<>();

        // The TypedArray is recycled once the title is read. A missing or empty title leaves
        // tvTitle's text from the layout.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AttrTypeLayout);
        String title = ta.getString(R.styleable.AttrTypeLayout_attr_title);
        ta.recycle();

        if (title != null && !title.isEmpty()){
            tvTitle.setText(title);
        }

        llMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTags();
            }
        });

        // 多选模式
        ftImpress.setTagCheckedMode(2);
    }

    /**
     * A null or empty list hides the whole layout. A non-empty list replaces mList and builds one
     * label per bean, in order.
     */
    public void initView(List<AttrTypeBean> list){
        if (list != null && list.size() > 0){
            mList = list;
            List<String> lableList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++){
                lableList.add(mList.get(i).getSname());
            }
            ArrayAdapter<String> fadapter = new ArrayAdapter<>(mContext,R.layout.simple_text_5,lableList);
            ftImpress.setAdapter(fadapter);
        }else{
            setVisibility(GONE);
        }
    }

    /**
     * Joins the selected tags' names with commas. For example, picks at indexes 0 and 2 of beans
     * named A, B, C give "A,C". It returns "" when nothing is selected or when isShown is false,
     * which also happens when any ancestor is not visible.
     */
    public String getSelectedType(){
        if (isShown()) {
            String result = "";
            for (int i = 0; i < ftImpress.getSelectedList().size(); i++) {
                // An empty result means no name has been added yet, so the first name gets no
                // leading comma.
                if (!result.equals("")) {
                    result = result + "," + mList.get(ftImpress.getSelectedList().get(i)).getSname();
                } else {
                    result = result + mList.get(ftImpress.getSelectedList().get(i)).getSname();
                }
            }
            return result;
        }else{
            return "";
        }
    }
    
    private void toggleTags(){
        if(isAll){//收起
            isAll = false;
            ftImpress.setVisibility(GONE);
        }else{//展开
            isAll = true;
            ftImpress.setVisibility(View.VISIBLE);
        }

        llMore.setSelected(isAll);
    }


}
