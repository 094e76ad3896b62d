/*
 * A stepper whose minus and plus panels change currentNumber by one inside [minNumber, maxNumber],
 * update the text and report the new value, a step of 1 and the direction. Tapping the number
 * opens a NumberDialog seeded with the bounds and the current value. When the dialog finishes, the
 * listener gets the chosen value, the size of the change and its direction, and then the chosen
 * value is stored. The panels are not disabled after a tap, so no follow-up call from the owner is
 * needed between steps.
 */
package com.dormerio.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.tools.dialog.NumberDialog;
import com.dormerio.utils.ToastUtils;

public class SelectNumberView1 extends FrameLayout {

    private LinearLayout subView, addView;
    private TextView numberView;
    private ValueChangedListener valueChangedListener;
    private int minNumber = 1;
    private int maxNumber = 999;
    private int currentNumber = 1;
    private Context mContext;
    private boolean isAdd = true;

    public SelectNumberView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.select_number_layout1, this);

        subView = (LinearLayout) findViewById(R.id.tv_sub);
        addView = (LinearLayout) findViewById(R.id.tv_add);
        numberView = (TextView) findViewById(R.id.tv_num);
        numberView.setText(currentNumber + "");

        subView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going below the minimum is refused with a toast and no change, e.g. min 1 and
                // current 1.
                if (currentNumber - 1 < minNumber) {
                    ToastUtils.showT(context, "请输入大于" + minNumber + "的数字");
                    return;
                }

                // Leaving the maximum means plus can be used again, so it is made clickable and
                // enabled.
                if (currentNumber == maxNumber) {
                    addView.setClickable(true);
                    addView.setEnabled(true);
                } else if (currentNumber == minNumber) {
                    subView.setClickable(false);
                    subView.setEnabled(false);
                }
                isAdd = false;

                // Decrement happens only after the bounds check and the button updates, so the
                // reported number is the new value.
                currentNumber--;

                numberView.setText(currentNumber + "");

                if (valueChangedListener != null) {
                    // Button taps always report a change of exactly 1.
                    valueChangedListener.onChanged(currentNumber, 1, isAdd);
                }
            }
        });
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going above the maximum is refused with a toast, e.g. max 999 and current 999.
                if (currentNumber + 1 > maxNumber) {
                    ToastUtils.showT(context, "请输入小于" + maxNumber + "的数字");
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

                currentNumber++;

                numberView.setText(currentNumber + "");

                if (valueChangedListener != null) {
                    valueChangedListener.onChanged(currentNumber, 1, isAdd);
                }
            }
        });
        numberView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, with bounds and value copied at that moment,
                // so later bound changes do not reach a dialog that is already open.
                NumberDialog numberDialog = new NumberDialog(context);
                numberDialog.setMinNumber(minNumber);
                numberDialog.setCurrentNumber(currentNumber);
                numberDialog.setMaxNumber(maxNumber);
                numberDialog.setOnValueChangedListener(new NumberDialog.ValueSelectListener() {
                    @Override
                    public void onFinish(int dialogNum) {
                        // The difference is old minus chosen; e.g. current 5 and chosen 2 gives 3,
                        // reported as onChanged(2, 3, false), while chosen 8 gives -3, reported as
                        // onChanged(8, 3, true).
                        int chaZhi = currentNumber - dialogNum;
                        if (chaZhi > 0) {
                            // The listener runs before setCurrentNumber, so getCurrentNumber
                            // inside the callback still returns the old value.
                            if (valueChangedListener != null) {
                                valueChangedListener.onChanged(dialogNum, chaZhi, false);
                            }
                            setCurrentNumber(dialogNum);
                        } else {
                            // An equal choice gives a difference of 0 and triggers neither a
                            // callback nor an update.
                            if (chaZhi < 0) {
                                if (valueChangedListener != null) {
                                    valueChangedListener.onChanged(dialogNum, -chaZhi, true);
                                }
                                setCurrentNumber(dialogNum);
                            }
                        }
                    }
                });
                numberDialog.show();
                // showDialog fires as soon as the dialog is shown, before any value has been
                // chosen.
                if (valueChangedListener != null) {
                    valueChangedListener.showDialog();
                }
            }
        });
    }

    /**
     * Re-enables both panels; taps in this view never disable them, so this only undoes disabling
     * done through the panels elsewhere.
     */
    public void setUpdateNumber() {
        addView.setEnabled(true);
        subView.setEnabled(true);
    }

    //设置当前现实个数
    public void setCurrentNumber(int num) {
        // The value is neither clamped nor used to update the panels' enabled state, so setting it
        // to the minimum leaves minus enabled.
        currentNumber = num;
        numberView.setText(String.valueOf(currentNumber));
    }

    public int getCurrentNumber() {
        return this.currentNumber;
    }

    //设置最小数值
    public void setMinNumber(int min) {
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
         * number is the value after the change, xiugai is the absolute size of the change (1 for
         * panel taps), and isAdd is its direction.
         */
        void onChanged(int number, int xiugai, boolean isAdd);

        /**
         * Called each time the number is tapped and the selection dialog is opened.
         */
        void showDialog();
    }

}
