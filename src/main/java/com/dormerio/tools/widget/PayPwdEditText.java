/*
 * Draws a numeric password field as equal cells. The real text is transparent and the cursor
 * hidden, while onDraw paints divider lines between cells and one dot per entered digit. initStyle
 * must be called to set the paints, length and background; until then onDraw draws nothing. A
 * length filter stops input at the cell count, and each text change that reaches that count passes
 * the code to the finish listener.
 */
package com.dormerio.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Password box of separate cells: each typed digit shows as a dot, and OnTextFinishListener
 * hears the code once all cells are filled.
 */
public class PayPwdEditText extends EditText {

    /**
     * Six cells until initStyle sets another count. It is also the length at which the finish
     * listener fires.
     */
    private int pwdLength = 6;
    private float pwdRadius;
    private Paint linePaint, pwdPaint;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Transparent text hides the digits, leaving only the dots drawn in onDraw.
        setTextColor(Color.TRANSPARENT);
        setCursorVisible(false);
        // Turning off long click keeps long press from opening the selection and paste menu.
        setLongClickable(false);
    }

    /**
     * Colours are resource ids; the split line width is in dp and pwdSize sets the dot size.
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        float density = getResources().getDisplayMetrics().density;
        this.pwdLength = pwdLength;
        setBackgroundResource(bgResId);
        // The filter keeps typed text from going past the cell count, and it replaces any earlier
        // filters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(splitLineColor));
        linePaint.setStrokeWidth(splitLineWidth * density);
        pwdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pwdPaint.setColor(getResources().getColor(pwdColor));
        // pwdSize is taken as dp and a quarter of it becomes the radius. pwdSize 16 at density 2
        // gives an 8 px radius, a 16 px dot.
        pwdRadius = pwdSize * density / 4;
        invalidate();
    }

    public String getPwdText() {
        return getText().toString();
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the field's own text rendering never runs; only these
        // lines and dots appear.
        if (linePaint == null) {
            return;
        }
        // Width 600 with 6 cells gives 100 px cells, with lines at 100 through 500 and the third
        // dot centred at 250.
        float cell = (float) getWidth() / pwdLength;
        for (int i = 1; i < pwdLength; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), linePaint);
        }
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, pwdRadius, pwdPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves exactly pwdLength characters, so deleting and retyping
        // the last digit fires it again.
        if (onTextFinishListener != null && text.length() == pwdLength) {
            onTextFinishListener.onFinish(text.toString());
        }
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
