package com.dormerio.tools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.tools.widget.SelectNumberView1;

/**
 * Selectable order row: a title (also read from android:text in a layout), a subtitle, an optional
 * explanation and a count. The selected state shows in the title colour; the count is reported
 * through ValueListener.
 */
public class AppendView extends LinearLayout {

    private TextView tvTitle, tvSubtitle, tvExplain;
    private View viewLine;
    private SelectNumberView1 snvNumber;

    public AppendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_append, this);
        viewLine = findViewById(R.id.view_line);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        tvExplain = (TextView) findViewById(R.id.tv_explain);
        snvNumber = (SelectNumberView1) findViewById(R.id.snv_number);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle.setText(array.getText(0));
        array.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        tvTitle.setTextColor(selected ? 0xFF3ECF8A : 0xFF333333);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setSubtitle(String subtitle) {
        tvSubtitle.setText(subtitle);
    }

    public void setExplain(String explain) {
        tvExplain.setText(explain);
        tvExplain.setVisibility(VISIBLE);
    }

    public void setLineShow() {
        viewLine.setVisibility(VISIBLE);
    }

    /**
     * true hides the count, for rows that are only chosen.
     */
    public void setNoNumber(boolean noNumber) {
        snvNumber.setVisibility(noNumber ? GONE : VISIBLE);
    }

    public int getCurrentNumber() {
        return snvNumber.getCurrentNumber();
    }

    public void setOnValueListener(ValueListener valueListener) {
        snvNumber.setOnValueChangedListener(valueListener);
    }

    /**
     * onChanged(new count, size of the change, true when it grew); showDialog when the count
     * entry dialog opens.
     */
    public interface ValueListener extends SelectNumberView1.ValueChangedListener {
    }
}
