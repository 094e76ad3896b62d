/*
 * Lets the user pick an hour and a minute on two wheels in a full-screen popup and reports the
 * choice as two-digit "HH:mm" text. The constructor first parses the start time into mHour and
 * mMinute, then builds the popup, whose view sets both wheels from those fields. Wheel changes
 * keep value_Hour and value_Minute current. The confirm button formats these values, calls
 * OnChooseClickListener and dismisses. showPopu dims the activity to alpha 0.5 and the dismiss
 * listener sets it back to 1. Unlike the other windows, this class wraps a PopupWindow instead of
 * extending one.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.tools.widget.wheel.NumericWheelAdapter;
import com.dormerio.tools.widget.wheel.OnWheelChangedListener;
import com.dormerio.tools.widget.wheel.WheelView;

import java.util.Calendar;

public class TimeChooseWindow implements View.OnClickListener{
    private Activity context;
    private PopupWindow popu;
    private RelativeLayout rl_main;
    private ImageButton ib_close;
    private TextView ok;
    private ViewGroup container;
    private ViewGroup parent;
    private WheelView timeHour,timeMinute;
    private String time1;
    /**
     * Every path of setInitData assigns mHour and mMinute, and the constructor calls it before
     * createPopu, so these initial values are replaced before any wheel reads them.
     */
    private int mHour=1997;
    private int mMinute=0;
    /**
     * Values shown by the wheels, each computed as the wheel index plus the adapter minimum; the
     * confirm button formats them.
     */
    private int value_Hour,value_Minute;


    public TimeChooseWindow(Activity context,String time) {
        this.context = context;
        parent = (ViewGroup)context. findViewById(android.R.id.content);
        setInitData(time);
        createPopu();
    }

    public void showPopu(){
        popu.showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Expects "H:m" text: "08:30" splits into 8 and 30. Text without a minute part, such as "8",
     * throws inside the try and falls back to the current time, as do empty or non-numeric text.
     * Calling this after construction only changes the fields, because the wheels were already set
     * in createPopu.
     */
    public void setInitData(String time){
        if(!TextUtils.isEmpty(time)){
            try{
                String data[]=time.split(":");
                mHour=Integer.valueOf(data[0]);
                mMinute=Integer.valueOf(data[1]);
        }catch (Exception e){
                Calendar c = Calendar.getInstance();
                mHour= c.get(Calendar.HOUR_OF_DAY);
                mMinute= c.get(Calendar.MINUTE);
            }
        }else {
            Calendar c = Calendar.getInstance();
            mHour= c.get(Calendar.HOUR_OF_DAY);
            mMinute= c.get(Calendar.MINUTE);
        }
    }

    public void dismissPopu(){
        popu.dismiss();
    }

    private void createPopu() {
        popu = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popu.setFocusable(true);
        // Outside taps do not close the popup; the close and confirm buttons or dismissPopu do.
        popu.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popu.setBackgroundDrawable(dw);
        popu.setContentView(getWheelDateView());
        popu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
    }

    private void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    private View getWheelDateView() {
        LayoutInflater l=LayoutInflater.from(context);
        View view = l.inflate(R.layout.window_time_choose, container, false);
        rl_main = (RelativeLayout) view
                .findViewById(R.id.rl_main);
        ib_close = (ImageButton) view.findViewById(R.id.ib_close);
        ok = (TextView) view.findViewById(R.id.btn_queding);
        rl_main.setOnClickListener(this);
        ib_close.setOnClickListener(this);
        ok.setOnClickListener(this);

        timeHour = (WheelView) view.findViewById(R.id.time_hours);
        timeMinute = (WheelView) view.findViewById(R.id.time_minutes);

        setHourMinute(timeHour,timeMinute);

        return view;
    }

    private void setHourMinute(WheelView wvHour,WheelView wvMinute) {
        Calendar calendar = java.util.Calendar.getInstance();
        //第二天
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Both adapters start at 0, so a wheel index equals its value: mHour 8 selects item 8, and
        // item 8 reads back as 8 + 0.
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 0,23);
        adapter.setTextSize(18);
        adapter.setTextColor(Color.parseColor("#3ecf8a"));
        wvHour.setViewAdapter(adapter);
        wvHour.setCurrentItem(mHour);
        wvHour.addChangingListener(changedListener);
        wvHour.setDrawShadows(false);
        wvHour.setWheelBackground(R.color.white);
        wvHour.setWheelForeground(R.drawable.wheel_date_foreground);
        wvHour.setCyclic(false);


        NumericWheelAdapter adapter_minute = new NumericWheelAdapter(context, 0, 59);
        adapter_minute.setTextSize(18);
        adapter_minute.setTextColor(Color.parseColor("#3ecf8a"));
        wvMinute.setViewAdapter(adapter_minute);
        wvMinute.setCurrentItem(mMinute);
        wvMinute.addChangingListener(changedListener);
        wvMinute.setDrawShadows(false);
        wvMinute.setWheelBackground(R.color.white);
        wvMinute.setWheelForeground(R.drawable.wheel_date_foreground);
        wvMinute.setCyclic(false);

        // Computing the values once here means a confirm tap with no wheel movement still sends
        // the preset time.
        value_Hour=wvHour.getCurrentItem() +((NumericWheelAdapter) wvHour.getViewAdapter()).getMinValue();
        value_Minute=wvMinute.getCurrentItem() +((NumericWheelAdapter) wvMinute.getViewAdapter()).getMinValue();
    }

    /**
     * Shared by both wheels, so a move on either one recomputes both values.
     */
    OnWheelChangedListener changedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            value_Hour=timeHour.getCurrentItem() +((NumericWheelAdapter) timeHour.getViewAdapter()).getMinValue();
            value_Minute=timeMinute.getCurrentItem() +((NumericWheelAdapter) timeMinute.getViewAdapter()).getMinValue();
        }
    };

    OnChooseClickListener chooseClickListener = null;

    public void setOnChooseClickListener(OnChooseClickListener l) {
        chooseClickListener = l;
    }

    public interface OnChooseClickListener {
        void onDleClickListener(String time);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_queding:
                // %02d pads to two digits, so hour 8 and minute 5 give "08:05".
                time1 = String.format("%02d",value_Hour) +":"+String.format("%02d",value_Minute);
                // The try also covers a missing listener: the exception is printed and the popup
                // still closes.
                try{
                    chooseClickListener.onDleClickListener(time1);
                }catch (Exception e){
                    e.printStackTrace();
                }
                popu.dismiss();
                break;
            // The close button dismisses without calling the listener.
            case R.id.ib_close:
                popu.dismiss();
                break;
        }
    }
}
