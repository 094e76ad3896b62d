/*
 * A stepper widget with minus and plus buttons around a number. A tap never changes currentNumber
 * itself. It checks the step against minNumber and maxNumber, disables both buttons and reports
 * the unchanged value plus the direction to the listener. The buttons stay disabled until
 * setUpdateNumber is called, so after handling a change the owner must call setCurrentNumber with
 * the new value and then setUpdateNumber.
 */
package com.dormerio.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.ToastUtils;

public class SelectNumberView extends FrameLayout {
    private TextView subView,addView,numberView;
    private ValueChangedListener valueChangedListener;
    private int minNumber = 1;
    private int maxNumber = 9999;
    private int currentNumber = 1;
    private Context mContext;
    private boolean isAdd = true;

    public SelectNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.select_number_layout, this);

        subView = (TextView) findViewById(R.id.tv_sub);
        addView = (TextView) findViewById(R.id.tv_add);
        numberView = (TextView) findViewById(R.id.tv_num);
        numberView.setText(currentNumber + "");

        subView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping below the minimum is refused with a toast and no callback, e.g. min 1
                // and current 1 gives 0 < 1.
                if (currentNumber - 1 < minNumber) {
                    ToastUtils.showT(context,"请输入大于"+minNumber+"的数字");
                    return;
                }

                // Only the clickable flags set here last past this tap, because both buttons are
                // forced disabled just below.
                if (currentNumber == maxNumber) {
                    addView.setClickable(true);
                    addView.setEnabled(true);
                } else if (currentNumber == minNumber) {
                    subView.setClickable(false);
                    subView.setEnabled(false);
                }
                isAdd = false;

                // Both buttons are disabled so a second tap cannot report another step before the
                // owner has applied this one.
                addView.setEnabled(false);
                subView.setEnabled(false);
                if (valueChangedListener != null) {
                    // The value passed is the number before the step; isAdd false means the user
                    // asked to go down by one.
                    valueChangedListener.onChanged(currentNumber, isAdd);
                }
            }
        });
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping above the maximum is refused with a toast, e.g. max 9999 and current
                // 9999.
                if (currentNumber + 1 > maxNumber) {
                    ToastUtils.showT(context,"请输入小于"+maxNumber+"的数字");
                    return;
                }
                if (currentNumber == maxNumber) {
                    addView.setClickable(false);
                    addView.setEnabled(false);
                } else if (currentNumber == minNumber) {
                    subView.setClickable(true);
                    subView.setEnabled(true);
                }
                isAdd = true;

                addView.setEnabled(false);
                subView.setEnabled(false);

                if (valueChangedListener != null) {
                    // Reports the current, not yet incremented, value with isAdd true.
                    valueChangedListener.onChanged(currentNumber, isAdd);
                }
            }
        });
    }

    /**
     * Re-enables both buttons after a reported change has been handled; clickable flags set during
     * taps are left as they are.
     */
    public void setUpdateNumber() {
        addView.setEnabled(true);
        subView.setEnabled(true);
    }

    //设置当前现实个数
    public void setCurrentNumber(int num) {
        // No clamping to minNumber or maxNumber is done here, so the caller must pass a value
        // inside the range.
        currentNumber = num;
        numberView.setText(String.valueOf(currentNumber));
    }

    public int getCurrentNumber() {
        return this.currentNumber;
    }

    //设置最小数值
    public void setMinNumber(int min) {
        // Changing the bounds does not re-check currentNumber or the button states.
        minNumber = min;
    }

    //设置最大数值
    public void setMaxNumber(int max) {
        maxNumber = max;
    }

    //设置当前值改变监听
    public void setOnValueChangedListener(ValueChangedListener changedListener) {
        valueChangedListener = changedListener;
    }

    /**
     * 当点击时数量变化的回调接口
     */
    public interface ValueChangedListener {
        /**
         * number is the value shown at the time of the tap and isAdd gives the requested
         * direction.
         */
        void onChanged(int number,boolean isAdd);
    }

}
