/*
 * Shows a centered popup with one year/month/day wheel set for picking a date no later than today,
 * and reports it as a "yyyy-MM-dd" string. The constructor first reads a starting date into mYear,
 * mMonth and mDay, then builds the popup, whose wheels are positioned from those fields. On every
 * wheel change, updateDay rebuilds both the month and day adapters, cutting the current year's
 * months at this month and this month's days at today. Showing dims the host window, and dismissal
 * restores it.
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
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.wheel.NumericWheelAdapter;
import com.dormerio.tools.widget.wheel.OnWheelChangedListener;
import com.dormerio.tools.widget.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateChooseWindow1 implements View.OnClickListener{

    private Activity context;
    private ViewGroup parent,container;
    private PopupWindow popu;
    private WheelView year1, month1, day1;
    private int value_Year1,value_Month1,value_Day1;
    private ImageButton ib_close;
    private TextView ok,tvSuccess;
    private String time1;
    private long newTime;
    public DateChooseWindow1(Activity context, String initDate) {
        super();
        this.context = context;
        parent = (ViewGroup) context.findViewById(android.R.id.content);
        // Must run before createPopu, because setYearMonthDay positions the wheels from mYear,
        // mMonth and mDay; the field defaults were already assigned, so these values replace them.
        setInitData(initDate);
        createPopu();
    }

    public void showPopu() {
        popu.showAtLocation(parent, Gravity.CENTER,0,0);
        backgroundAlpha(0.5f);
    }

    public void setTitleText(String title) {
        // tvSuccess is found while the constructor inflates the view, so this works any time after
        // construction.
        tvSuccess.setText(title);
    }

    public void setInitData(String initDate) {
        if (!TextUtils.isEmpty(initDate)) {
            try {
                // Expects year, month and day separated by '-'; month and day are stored as
                // zero-based wheel indices, so year 1990, month 7, day 15 gives mYear 1990, mMonth
                // 6, mDay 14.
                String[] strings = initDate.split("-");
                mYear = Integer.valueOf(strings[0]);
                mMonth = Integer.valueOf(strings[1]) - 1;
                mDay = Integer.valueOf(strings[2]) - 1;
            } catch (Exception e) {
                // Any failure, such as a non-number or fewer than three parts, falls back to
                // today, with the day turned into an index the same way.
                Calendar calendar = Calendar.getInstance();
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DATE) - 1;
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DATE) - 1;
        }
    }

    public void dismissPopu() {
        popu.dismiss();
    }

    @SuppressWarnings("deprecation")
    private void createPopu() {
        popu = new PopupWindow((int) (MyApp.getScreenWidth() * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        popu.setFocusable(true);// 获取焦点
        popu.setOutsideTouchable(false);// 设置是否允许在外点击消失
        ColorDrawable dw = new ColorDrawable(0x00000000);// 设置弹出窗体的背景
        popu.setBackgroundDrawable(dw);
        popu.setContentView(getWheelDateView());
        // 当PopupWindow消失时,恢复其为原来的颜色
        popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 隐藏背景
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * 定义日期滚轮
     */

    private View getWheelDateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.window_date_choose1, container, false);
        ib_close=(ImageButton)view.findViewById(R.id.ib_close);
        tvSuccess=(TextView)view.findViewById(R.id.tv_success);
        ok=(TextView)view.findViewById(R.id.btn_queding);
        ib_close.setOnClickListener(this);
        ok.setOnClickListener(this);
        year1= (WheelView) view.findViewById(R.id.date_year1);
        month1 = (WheelView) view.findViewById(R.id.date_month1);
        day1 = (WheelView) view.findViewById(R.id.date_day1);
        setYearMonthDay(year1, month1, day1, value_Year1, value_Month1, value_Day1);
        return view;
    }

    /**
     * 时间改变监听器
     */
    OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        // Only one set here: updateDay rebuilds the month and day wheels first, so the values read
        // afterwards already reflect any clamping.
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // 判断大小月以及是否闰年,用来确定"日"的数据
            updateDay(year1, month1, day1);
            value_Year1=year1.getCurrentItem()+((NumericWheelAdapter)year1.getViewAdapter()).getMinValue();
            value_Month1=month1.getCurrentItem()+((NumericWheelAdapter)month1.getViewAdapter()).getMinValue();
            value_Day1=day1.getCurrentItem()+((NumericWheelAdapter)day1.getViewAdapter()).getMinValue();
        }
    };
    /**
     * Starting year, zero-based month index and zero-based day index; setInitData in the
     * constructor always overwrites these defaults.
     */
    private int mYear=1997,mMonth=0,mDay=0;
    private void setYearMonthDay(WheelView year, WheelView month, WheelView day, int value_year, int value_month,
                                 int value_day) {
        Calendar c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR);    //年
        int curMonth =c.get(Calendar.MONTH);    //月
        // 年
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context,curYear-100,curYear);
        numericWheelAdapter.setTextSize(18);//设置显示文本大小
        numericWheelAdapter.setTextColor(Color.parseColor("#3ecf8a"));    //设置显示文本颜色
        year.setViewAdapter(numericWheelAdapter);
        // The range curYear-100..curYear puts the current year at index 100; mYear 1990 with
        // curYear 2024 gives index 66, and 1924 + 66 = 1990.
        year.setCurrentItem(100-(curYear-mYear));
        year.addChangingListener(changedListener);
        year.setDrawShadows(false);
        year.setWheelBackground(R.color.white);
        year.setWheelForeground(R.drawable.wheel_date_foreground);
        year.setCyclic(false);

        Date date=new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        String[] split = format.split("-");
        int iMonth = Integer.parseInt(split[1]);
        int iDay = Integer.parseInt(split[2]);

        // 月
        updateDay(year, month, day);
        // The updateDay call above creates the month adapter, which must exist before mMonth is
        // selected; updateDay runs again below so the day range matches the chosen month.
        month.setCurrentItem(mMonth);
        month.addChangingListener(changedListener);
        month.setDrawShadows(false);
        month.setWheelBackground(R.color.white);
        month.setWheelForeground(R.drawable.wheel_date_foreground);
        month.setCyclic(false);
        // 日
        updateDay(year, month, day);
        day.setCurrentItem(mDay);
        day.setDrawShadows(false);
        day.addChangingListener(changedListener);
        day.setWheelBackground(R.color.white);
        day.setWheelForeground(R.drawable.wheel_date_foreground);
        day.setCyclic(false);

        // These write the fields directly, so confirming without touching a wheel returns the
        // initial date.
        value_Year1 = year.getCurrentItem() + ((NumericWheelAdapter) year.getViewAdapter()).getMinValue();
        value_Month1 = month.getCurrentItem() + ((NumericWheelAdapter) month.getViewAdapter()).getMinValue();
        value_Day1 = day.getCurrentItem() + ((NumericWheelAdapter) day.getViewAdapter()).getMinValue();
    }

    /**
     * Rebuilds the month adapter and then the day adapter for the current selections, carrying the
     * chosen month index and day number over and clamping both to the new ranges.
     */
    private void updateDay(WheelView year, WheelView month, WheelView day) {
        Calendar c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR); // 当前年
        int chose_year = year.getCurrentItem();
        int chose_month = month.getCurrentItem();

        // 月：最后一年只显示到当前月
        int monthCount;
        // Index 100 is the last year in the range, the current one: its months stop at this month,
        // e.g. in May (MONTH 4) only months 1 to 5 are offered.
        if (chose_year == 100) {
            monthCount = c.get(Calendar.MONTH) + 1;
        } else {
            monthCount = 12;
        }
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(context, 1, monthCount);
        monthAdapter.setTextSize(18);
        monthAdapter.setTextColor(Color.parseColor("#3ecf8a"));
        month.setViewAdapter(monthAdapter);
        // Keeps the chosen month if it still exists, else moves to the last allowed one: index 10
        // becomes 4 when the current year is chosen in May.
        chose_month = Math.min(monthCount - 1, chose_month);
        month.setCurrentItem(chose_month);

        // 获得当前月的天数(根据年以及月份)
        int dayNumberOfMonth = getDay(curYear + chose_year,
                ((NumericWheelAdapter) month.getViewAdapter()).getMinValue() + chose_month - 1);

        int oldItem = 0;

        NumericWheelAdapter adapter = (NumericWheelAdapter) day.getViewAdapter();
        if (adapter != null) {
            oldItem = adapter.getMinValue() + day.getCurrentItem();
        }

        // 当前月只显示到今天
        if (chose_year == 100 && chose_month + 1 == monthCount) {
            // Only in the current year and month is the list cut to today's day of month, e.g.
            // days 1 to 17 on the 17th.
            dayNumberOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }

        // 日
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1, dayNumberOfMonth);
        numericWheelAdapter.setTextSize(18);
        numericWheelAdapter.setTextColor(Color.parseColor("#3ecf8a"));
        day.setViewAdapter(numericWheelAdapter);
        // Keeps the previously shown day number, shrunk to the month's last day, e.g. day 31
        // becomes index 29 (day 30) in a 30-day month.
        day.setCurrentItem(Math.min(dayNumberOfMonth - 1, oldItem - 1));
    }
    /**
     * 根据年份和月份(从0开始) 获取每月最大天数
     */
    private int getDay(int year, int month) {
        // Same rule as in DateChooseWindow: the month is zero-based, and every year divisible by 4
        // gets a 29-day February.
        int day = 30;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                day = 31;
                break;
            case 1:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }
    public interface OnChooseClickListener{
        /**
         * Receives the picked date as a zero-padded "yyyy-MM-dd" string.
         */
        void onDleClickListener(String time1);
    }
    OnChooseClickListener chooseClickListener=null;
    public void setOnChooseClickListener(OnChooseClickListener listener){
        chooseClickListener=listener;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.ib_close:
                popu.dismiss();
                break;
            case R.id.btn_queding:
                // %02d pads month and day, so month 3 and day 5 become "03" and "05".
                time1=value_Year1+"-"+String.format("%02d",value_Month1)+"-"+String.format("%02d",value_Day1);

                // Any exception from the callback, including calling it with no listener set, is
                // printed and the popup is still dismissed.
                try {
                    chooseClickListener.onDleClickListener(time1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popu.dismiss();
                break;
        }
    }
}
