/*
 * Shows a full-screen popup with three wheels for year, month and day, and hands the picked date
 * back as a zero-padded yyyy-MM-dd string. The constructor parses the start date into mYear,
 * mMonth and mDay, then builds the popup, whose wheels start at those values. Every wheel change
 * rebuilds the day wheel for the chosen month and refreshes value_Year1, value_Month1 and
 * value_Day1. The confirm click formats those values and passes them to the OnChooseClickListener.
 * showPopu dims the Activity window to half opacity, and every dismissal restores it.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 滚轮选择时间弹出
 */
public class DateChooseWindow2 implements View.OnClickListener {

    /**
     * Activity whose content view anchors the popup and whose window alpha is dimmed and restored.
     */
    private Activity context;

    private PopupWindow popu;

    /**
     * Each wheel shows its value as the current index plus its adapter's minimum; the value_
     * fields hold that sum.
     */
    private WheelView year1, month1, day1;

    private RelativeLayout rl_main;
    private ImageButton ib_close;
    private TextView ok;

    /**
     * Start selection. Month and day are zero-based wheel indexes, not calendar numbers, and the
     * constructor always overwrites these defaults through setInitData.
     */
    private int mYear = 1997, mMonth = 0, mDay = 0;
    /**
     * Selected date in calendar numbers (month 1 to 12, day from 1), refreshed by setYearMonthDay
     * and by each wheel change.
     */
    private int value_Year1, value_Month1, value_Day1;
    private long newTime;
    private String time1;

    /**
     * Receives the confirmed date, such as 1997-03-05 for year 1997, month 3, day 5.
     */
    public interface OnChooseClickListener {
        /**
         * 选定时间返回接口
         *
         * @param time 选定的日期
         */
        void onDleClickListener(String time);
    }

    /**
     * Shared by all three wheels. The day wheel is rebuilt first, so after a month or year change
     * the day index already fits the new month before value_Day1 is read; for example, moving from
     * January 31 to a 28-day February clamps the day to 28.
     */
    OnWheelChangedListener changedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            updateDay(year1, month1, day1);

            value_Year1 = year1.getCurrentItem()
                    + ((NumericWheelAdapter) year1.getViewAdapter())
                    .getMinValue();
            value_Month1 = month1.getCurrentItem()
                    + ((NumericWheelAdapter) month1.getViewAdapter())
                    .getMinValue();
            value_Day1 = day1.getCurrentItem()
                    + ((NumericWheelAdapter) day1.getViewAdapter())
                    .getMinValue();
        }
    };

    /**
     * Null until setOnChooseClickListener is called; the confirm click catches the exception a
     * null listener throws, so the popup still closes.
     */
    OnChooseClickListener chooseClickListener = null;

    private ViewGroup container;

    private ViewGroup parent;

    /**
     * 构造器,初始化数据并生成弹出窗口
     *
     * @param context Activity实例
     */
    public DateChooseWindow2(Activity context, String initDateString) {
        this.context = context;
        // The Activity's content view is the anchor for showAtLocation.
        parent = (ViewGroup) context.findViewById(android.R.id.content);
        // Must run before createPopu, because setYearMonthDay reads mYear, mMonth and mDay when
        // the wheels are built.
        setInitData(initDateString);
        createPopu();
    }

    /**
     * 显示日期选择窗口
     */
    public void showPopu() {
        // Centered on the content view; since the popup is MATCH_PARENT in both directions, it
        // covers it.
        popu.showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * 初始化数据
     *
     * @param initDateString 初始化时间
     */
    public void setInitData(String initDateString) {
        // Expects year, month and day joined by '-': "2020-3-15" gives mYear 2020, mMonth 2, mDay
        // 14. The values only affect wheels built afterwards, so calling this after construction
        // does not move the wheels already shown.
        if (!TextUtils.isEmpty(initDateString)) {
            try {
                String[] dates = initDateString.split("-");
                mYear = Integer.valueOf(dates[0]);
                mMonth = Integer.valueOf(dates[1]) - 1;
                mDay = Integer.valueOf(dates[2]) - 1;
            } catch (Exception e) {
                // Fewer than three parts or a non-numeric part throws here, and the date falls
                // back to today, as an empty string does.
                Calendar calendar = Calendar.getInstance();
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                // The day is stored as a zero-based index, hence minus one; Calendar.MONTH is
                // already zero-based.
                mDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        }
    }

    /**
     * 消除Popu
     */
    public void dismissPopu() {
        popu.dismiss();
    }

    /**
     * 生成PopuWindow,并设置属性，添加取消监听
     */
    private void createPopu() {
        // Full-size, focusable popup with outside touches off; the fully transparent background
        // drawable leaves only the inflated layout visible.
        popu = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popu.setFocusable(true);
        popu.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x0);
        popu.setBackgroundDrawable(dw);
        popu.setContentView(getWheelDateView());
        // Restores full opacity on any dismissal, whether from the confirm or the close button.
        popu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 界面背景暗
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, from 0.0 to 1.0.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    private View getWheelDateView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // container is never assigned in this class, so the layout is inflated with no parent and
        // is not attached.
        View myView = inflater
                .inflate(R.layout.window_date_choose2,
                        container, false);

        rl_main = (RelativeLayout) myView.findViewById(R.id.rl_main);
        ib_close = (ImageButton) myView.findViewById(R.id.ib_close);
        ok = (TextView) myView.findViewById(R.id.btn_queding);

        // All three clicks go to onClick; rl_main matches no case there, so a tap on it does
        // nothing.
        rl_main.setOnClickListener(this);
        ib_close.setOnClickListener(this);
        ok.setOnClickListener(this);

        year1 = (WheelView) myView.findViewById(R.id.date_year1);
        month1 = (WheelView) myView.findViewById(R.id.date_month1);
        day1 = (WheelView) myView.findViewById(R.id.date_day1);

        setYearMonthDay(year1, month1, day1, value_Year1, value_Month1,
                value_Day1);
        return myView;
    }

    private void setYearMonthDay(WheelView yearWheelView,
                                 WheelView monthWheelView, WheelView dayWheelView,
                                 int start_year, int start_month, int start_day) {
        Calendar c = Calendar.getInstance();
        // The year range is based on tomorrow's year, so on December 31 it already counts from the
        // next year.
        c.add(Calendar.DATE, 1);// 当前日期加一天
        int year = c.get(Calendar.YEAR);// 获取该日期的年
        int month = c.get(Calendar.MONTH);
        // Years run from 100 before to 1 after that year, 102 entries.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(
                context, year - 100, (year + 1));
        numericWheelAdapter1.setTextSize(18);
        numericWheelAdapter1.setTextColor(Color.parseColor("#3ecf8a"));
        yearWheelView.setViewAdapter(numericWheelAdapter1);
        // Index of mYear in that range is mYear - (year - 100): with year 2024 and mYear 1997 the
        // index is 73, and the minimum 1924 plus 73 shows 1997.
        yearWheelView.setCurrentItem(100 - (year - mYear));
        yearWheelView.addChangingListener(changedListener);
        yearWheelView.setDrawShadows(false);
        yearWheelView.setWheelBackground(R.color.white);
        yearWheelView.setWheelForeground(R.drawable.wheel_date_foreground);
        yearWheelView.setCyclic(false);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new java.util.Date());
        String[] today1 = date.split("-");
        int curMonth = Integer.parseInt(today1[1]);// 现在月
        int curDay = Integer.parseInt(today1[2]);// 现在日
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
                context, 1, 12);
        numericWheelAdapter2.setTextSize(18);
        numericWheelAdapter2.setTextColor(Color.parseColor("#3ecf8a"));
        monthWheelView.setViewAdapter(numericWheelAdapter2);
        // mMonth is zero-based, so index 2 shows month 3.
        monthWheelView.setCurrentItem(mMonth);
        monthWheelView.addChangingListener(changedListener);
        monthWheelView.setDrawShadows(false);
        monthWheelView.setWheelBackground(R.color.white);
        monthWheelView.setWheelForeground(R.drawable.wheel_date_foreground);
        monthWheelView.setCyclic(false);
        // Gives the day wheel its first adapter, sized for the initial year and month, before its
        // index is set.
        updateDay(yearWheelView, monthWheelView, dayWheelView);
        // mDay is the zero-based day index; it replaces whatever index updateDay chose.
        dayWheelView.setCurrentItem(mDay);
        dayWheelView.setDrawShadows(false);
        dayWheelView.addChangingListener(changedListener);
        dayWheelView.setWheelBackground(R.color.white);
        dayWheelView.setWheelForeground(R.drawable.wheel_date_foreground);
        dayWheelView.setCyclic(false);
        // Seeds the selection, so confirming without touching any wheel returns the start date.
        value_Year1 = yearWheelView.getCurrentItem()
                + ((NumericWheelAdapter) yearWheelView.getViewAdapter())
                .getMinValue();
        value_Month1 = monthWheelView.getCurrentItem()
                + ((NumericWheelAdapter) monthWheelView.getViewAdapter())
                .getMinValue();
        value_Day1 = dayWheelView.getCurrentItem()
                + ((NumericWheelAdapter) dayWheelView.getViewAdapter())
                .getMinValue();
    }

    // 按月的天数更新日的滚轮
    private void updateDay(WheelView year, WheelView month, WheelView day) {
        // Reads year and month from the wheels, resizes the day wheel to that month, and keeps the
        // old day if it fits, else the last day. cur is the old 1-based day, or 0 when the day
        // wheel has no adapter yet, as on the first call from setYearMonthDay.
        int year_num = year.getCurrentItem()
                + ((NumericWheelAdapter) year.getViewAdapter()).getMinValue();
        int month_num = month.getCurrentItem()
                + ((NumericWheelAdapter) month.getViewAdapter()).getMinValue();
        // getDay takes a zero-based month, hence minus one.
        int maxDays = getDay(year_num, month_num - 1);
        NumericWheelAdapter numericWheelAdapter = (NumericWheelAdapter) day
                .getViewAdapter();
        int cur = 0;
        if (numericWheelAdapter != null) {
            cur = day.getCurrentItem()
                    + ((NumericWheelAdapter) day.getViewAdapter()).getMinValue();
        }
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
                context, 1, maxDays);
        numericWheelAdapter2.setTextSize(18);
        numericWheelAdapter2.setTextColor(Color.parseColor("#3ecf8a"));
        day.setViewAdapter(numericWheelAdapter2);
        // Day 31 moving to a 30-day month gives min(29, 30) = 29, which shows 30.
        day.setCurrentItem(Math.min(maxDays - 1, cur - 1));
    }

    /**
     * Month is zero-based. Any year divisible by four counts as leap, so February gets 29 days
     * then and 28 otherwise. Months 0, 2, 4, 6, 7, 9 and 11 get 31 days, the rest 30.
     */
    private int getDay(int year, int month) {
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

    public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_queding:
                // Zero-pads month and day: year 1997, month 3, day 5 gives 1997-03-05.
                time1 = value_Year1 + "-"
                        + String.format("%02d",value_Month1) + "-" + String.format("%02d",value_Day1);
                // The catch covers a missing listener and any exception from it, so the popup is
                // dismissed either way.
                try {
                    chooseClickListener.onDleClickListener(time1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popu.dismiss();
                break;
            case R.id.ib_close:
                // Closing sends nothing to the listener.
                popu.dismiss();
                break;
            default:
                break;
        }

    }
}
