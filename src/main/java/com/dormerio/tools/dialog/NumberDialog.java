/*
 * A transparent dialog for choosing a quantity between minNumber and maxNumber, 1 and 999 by
 * default, with minus and plus buttons or by typing. currentNumber is shared state: the buttons
 * change it and write it to the field, and the text watcher parses the field back into it. OK
 * checks the typed text against the range, hands it to the ValueSelectListener and dismisses;
 * cancel only dismisses. On show, the soft keyboard is requested for the number field.
 */
package com.dormerio.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.utils.ToastUtils;

/**
 * 解释：显示数量选择的dialog
 */
public class NumberDialog extends Dialog {
    private TextView subView, addView;
    private EditText numberView;
    private int minNumber = 1;  //设置最小值
    private int maxNumber = 999;  //设置最大值
    private int currentNumber = 1;  //设置当前数量
    /**
     * OK calls this without a null check, so it must be set before a valid value can be confirmed.
     */
    private ValueSelectListener valueChangedListener;

    public NumberDialog(final Context context) {

        super(context, R.style.NumberDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.number_layout, null);
        addContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        numberView = (EditText) view.findViewById(R.id.tv_num);
        subView = view.findViewById(R.id.tv_sub);
        subView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a step below the minimum: with min 1 and current 1, 0 < 1, so a toast
                // shows and nothing changes.
                if (currentNumber - 1 < minNumber) {
                    ToastUtils.showT(context, "请输入大于" + minNumber + "的数字");
                    return;
                }
                // The checks below use the value before the decrement; stepping down from
                // maxNumber turns the plus button back on.
                if (currentNumber == maxNumber) {   //当增加数量恢复到最大值时，重新可以点击
                    addView.setClickable(true);
                    addView.setEnabled(true);
                } else if (currentNumber == minNumber) {   //当减少数量到最少时，不能再点击
                    subView.setClickable(false);
                    subView.setEnabled(false);
                }
                currentNumber--;
                // Setting the text fires the watcher, which parses the same value back into
                // currentNumber.
                numberView.setText(String.valueOf(currentNumber));
            }
        });

        //增加数量
        addView = (TextView) view.findViewById(R.id.tv_add);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With max 999 and current 999, 1000 > 999, so a toast shows and the value stays.
                if (currentNumber + 1 > maxNumber) {
                    ToastUtils.showT(context, "请输入小于" + maxNumber + "的数字");
                    return;
                }
                if (currentNumber == maxNumber) {   //当增加数量到最大时，不能再点击
                    addView.setClickable(false);
                    addView.setEnabled(false);
                } else if (currentNumber == minNumber) {//当减少数量恢复到最少时，重新可以点击
                    subView.setClickable(true);
                    subView.setEnabled(true);
                }
                currentNumber++;
                numberView.setText(String.valueOf(currentNumber));
            }
        });
        numberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Empty text leaves currentNumber at its last value, so clearing the field does
                // not reset it.
                if (!TextUtils.isEmpty(numberView.getText().toString())) {
                    // Text that is not a valid int, such as 3000000000, makes Integer.valueOf
                    // throw NumberFormatException.
                    currentNumber = Integer.valueOf(numberView.getText()
                            .toString());
                    // Keeps the cursor at the end after every change, so further typing appends.
                    numberView.setSelection(numberView.length());
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        this.setCancelable(true);
        // A back press still cancels because cancelable is true, but touches outside do not.
        this.setCanceledOnTouchOutside(false);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        this.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        this.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posted to the field so the keyboard request runs once the view is ready;
                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                numberView.post(new Runnable() {

                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(numberView,
                                InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });
        // findViewById finds these buttons because addContentView above has already attached the
        // inflated layout.
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(numberView.getText().toString())) {
                    int number = Integer.valueOf(numberView.getText().toString());
                    // Example with range 1 to 999: text 0 or 1000 shows the range toast and keeps
                    // the dialog open, while 5 calls onFinish(5) and then dismisses.
                    if (number >= minNumber && number <= maxNumber) {
                        valueChangedListener.onFinish(number);   //监听最后选择的值
                        dismiss();
                    } else {
                        ToastUtils.showT(context, "请输入" + minNumber + "~" + maxNumber + "的数字");
                    }
                } else {
                    ToastUtils.showT(context, "请输入" + minNumber + "~" + maxNumber + "的数字");
                }
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus is requested at construction so the keyboard request on show targets this field.
        numberView.requestFocus();
    }

    /**
     * Sets both currentNumber and the field, whose watcher parses the value back. The value is not
     * checked against the range, and the buttons' enabled states are left as they are.
     */
    public void setCurrentNumber(int number) {     //回显当前数值
        currentNumber = number;
        numberView.setText(String.valueOf(number));
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    /**
     * Affects later button presses and the OK check; currentNumber is not clamped to the new
     * bound.
     */
    public void setMinNumber(int min) {     //设置最小数
        minNumber = min;
    }

    public void setMaxNumber(int Max) {     //设置最大数
        maxNumber = Max;
    }

    public void setOnValueChangedListener(ValueSelectListener valueChangedListener) {   //监听最后选择数量的值
        this.valueChangedListener = valueChangedListener;
    }

    public interface ValueSelectListener {
        void onFinish(int value);
    }
}
