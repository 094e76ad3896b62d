/*
 * Shows a centered popup with two year/month/day wheel sets and reports both picked dates as
 * "yyyy-MM-dd" strings. The constructor inflates the view and builds the popup at once. showPopu
 * then dims the host activity window, and the dismiss listener restores it. Every wheel shares one
 * change listener, which rebuilds the day ranges of both sets and copies the six picked numbers
 * into fields. The confirm button later formats those fields. Year wheels span fifty years back to
 * one ahead, and the month and day wheels start at today's month and day.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.wheel.NumericWheelAdapter;
import com.dormerio.tools.widget.wheel.OnWheelChangedListener;
import com.dormerio.tools.widget.wheel.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateChooseWindow implements View.OnClickListener{

    private Activity context;
    private ViewGroup parent,container;
    private PopupWindow popu;
    private WheelView year1, month1, day1,year2, month2, day2;
    /**
     * Picked numbers as displayed (month 1-12, day from 1), each computed as wheel index plus the
     * adapter minimum; only changedListener writes these fields.
     */
    private int value_Year1,value_Month1,value_Day1,value_Year2,value_Month2,value_Day2;
    private ImageButton ib_close;
    private TextView ok;
    private String time1,time2;
    /**
     * Reference date for isTime, parsed with "yyyy-MM-dd", so it must be given in that form.
     */
    private String createTime;
    private long newTime;
    public DateChooseWindow(Activity context, String createTime) {
        super();
        this.context = context;
        this.createTime = createTime;
        parent = (ViewGroup) context.findViewById(android.R.id.content);
        // Building the popup here means the wheels and their values exist before showPopu or any
        // click can happen.
        createPopu();
    }

    public void showPopu() {
        popu.showAtLocation(parent, Gravity.CENTER,0,0);
        // Dims the whole activity window; the dismiss listener set in createPopu restores full
        // opacity whichever way the popup closes.
        backgroundAlpha(0.5f);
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
        View view = LayoutInflater.from(context).inflate(R.layout.window_date_choose, container, false);
        ib_close=(ImageButton)view.findViewById(R.id.ib_close);
        ok=(TextView)view.findViewById(R.id.btn_queding);
        ib_close.setOnClickListener(this);
        ok.setOnClickListener(this);
        year1= (WheelView) view.findViewById(R.id.date_year1);
        month1 = (WheelView) view.findViewById(R.id.date_month1);
        day1 = (WheelView) view.findViewById(R.id.date_day1);
        setYearMonthDay(year1, month1, day1, value_Year1, value_Month1, value_Day1);
        year2= (WheelView) view.findViewById(R.id.date_year2);
        month2 = (WheelView) view.findViewById(R.id.date_month2);
        day2 = (WheelView) view.findViewById(R.id.date_day2);
        // After the second set is built, the listener is run once with dummy arguments, which it
        // ignores. That run fills all six value fields from the initial wheel positions and
        // rebuilds both day wheels, so confirming without scrolling still returns the initial
        // dates.
        setYearMonthDay(year2, month2, day2, value_Year2, value_Month2, value_Day2);
        // 初始化所选日期，未滚动时也能直接确定
        changedListener.onChanged(null, 0, 0);

        return view;
    }

    /**
     * 时间改变监听器
     */
    OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        // Ignores which wheel changed and its indices: it recomputes both day wheels and then all
        // six values, so a change in either set refreshes everything. Day wheels are rebuilt
        // first, so the day index read afterwards is already clamped to the new month.
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // 判断大小月以及是否闰年,用来确定"日"的数据
            updateDay(year1, month1, day1);
            updateDay(year2, month2, day2);
            // Example: the year adapter minimum is curYear-50, so index 50 gives curYear; month
            // and day minimums are 1, so month index 2 gives month 3.
            value_Year1=year1.getCurrentItem()+((NumericWheelAdapter)year1.getViewAdapter()).getMinValue();
            value_Month1=month1.getCurrentItem()+((NumericWheelAdapter)month1.getViewAdapter()).getMinValue();
            value_Day1=day1.getCurrentItem()+((NumericWheelAdapter)day1.getViewAdapter()).getMinValue();
            value_Year2=year2.getCurrentItem()+((NumericWheelAdapter)year2.getViewAdapter()).getMinValue();
            value_Month2=month2.getCurrentItem()+((NumericWheelAdapter)month2.getViewAdapter()).getMinValue();
            value_Day2=day2.getCurrentItem()+((NumericWheelAdapter)day2.getViewAdapter()).getMinValue();
        }
    };

    private void setYearMonthDay(WheelView year, WheelView month, WheelView day, int value_year, int value_month,
                                 int value_day) {
        Calendar c = Calendar.getInstance();
        // The year range is taken from tomorrow's date, so on the last day of a year curYear is
        // already the next year; index 50 of the range curYear-50..curYear+1 is curYear.
        c.add(Calendar.DAY_OF_MONTH,1);
        int curYear = c.get(Calendar.YEAR);    //年
        int curMonth =c.get(Calendar.MONTH);    //月

        // 年
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context,curYear-50,curYear+1);
        numericWheelAdapter.setTextSize(18);//设置显示文本大小
        numericWheelAdapter.setTextColor(Color.parseColor("#3ecf8a"));    //设置显示文本颜色
        year.setViewAdapter(numericWheelAdapter);
        year.setCurrentItem(50);
        year.addChangingListener(changedListener);
        year.setDrawShadows(false);
        year.setWheelBackground(R.color.white);
        year.setWheelForeground(R.drawable.wheel_date_foreground);
        year.setCyclic(false);

        Date date=new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        String[] split = format.split("-");
        // Month and day come from today's date formatted and split on '-', so a month part 03 and
        // day part 05 give iMonth 3 and iDay 5, later wheel indices 2 and 4.
        int iMonth = Integer.parseInt(split[1]);
        int iDay = Integer.parseInt(split[2]);

        // 月
        numericWheelAdapter = new NumericWheelAdapter(context, 1, 12);
        numericWheelAdapter.setTextSize(18);
        numericWheelAdapter.setTextColor(Color.parseColor("#3ecf8a"));
        month.setViewAdapter(numericWheelAdapter);
        month.setCurrentItem(iMonth - 1);
        month.addChangingListener(changedListener);
        month.setDrawShadows(false);
        month.setWheelBackground(R.color.white);
        month.setWheelForeground(R.drawable.wheel_date_foreground);
        month.setCyclic(false);

        // 日

        updateDay(year, month, day);
        // The updateDay call above creates the day adapter for the preselected year and month, so
        // it must run before this setCurrentItem; index iDay - 1 shows day iDay.
        day.setCurrentItem(iDay - 1);
        day.setDrawShadows(false);
        day.addChangingListener(changedListener);
        day.setWheelBackground(R.color.white);
        day.setWheelForeground(R.drawable.wheel_date_foreground);
        day.setCyclic(false);

        value_year = year.getCurrentItem() + ((NumericWheelAdapter) year.getViewAdapter()).getMinValue();
        value_month = month.getCurrentItem() + ((NumericWheelAdapter) month.getViewAdapter()).getMinValue();
        value_day = day.getCurrentItem() + ((NumericWheelAdapter) day.getViewAdapter()).getMinValue();
    }

    /**
     * Rebuilds the day wheel for the selected year and zero-based month, keeping the previously
     * shown day number where the new month has it. Example: day 31 is shown and the month moves to
     * April, so getDay returns 30 and the index becomes min(29, 30) = 29, i.e. day 30.
     */
    private void updateDay(WheelView year, WheelView month, WheelView day) {
        // 获得当前月的天数(根据年以及月份)
        int year_num = year.getCurrentItem();
        int month_num = month.getCurrentItem();
        int dayNumberOfMonth = getDay(((NumericWheelAdapter) year.getViewAdapter()).getMinValue() + year_num,
                ((NumericWheelAdapter) month.getViewAdapter()).getMinValue() + month_num - 1);

        int oldItem = 0;
        NumericWheelAdapter adapter = (NumericWheelAdapter) day.getViewAdapter();
        if (adapter != null) {
            oldItem = adapter.getMinValue() + day.getCurrentItem();
        }

        // 日
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1, dayNumberOfMonth);
        numericWheelAdapter.setTextSize(18);
        numericWheelAdapter.setTextColor(Color.parseColor("#3ecf8a"));
        day.setViewAdapter(numericWheelAdapter);
        day.setCurrentItem(Math.min(dayNumberOfMonth-1, oldItem - 1));
    }
    /**
     * 根据年份和月份(从0开始) 获取每月最大天数
     */
    private int getDay(int year, int month) {
        // Month is zero-based: indices 0, 2, 4, 6, 7, 9 and 11 give 31, index 1 gives February and
        // the rest 30. Every year divisible by 4 gets 29 February days, e.g. year 2024 gives 29
        // and 2023 gives 28.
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
         * Receives both picked dates as zero-padded "yyyy-MM-dd" strings, the first wheel set's
         * date then the second's.
         */
        void onDleClickListener(String time1, String time2);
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
                // %02d pads month 3 and day 5 to "03" and "05", matching the "yyyy-MM-dd" form
                // isTime parses. The numbers come from the last listener run rather than being
                // read from the wheels here.
                time1=value_Year1+"-"+String.format("%02d",value_Month1)+"-"+String.format("%02d",value_Day1);
                time2=value_Year2+"-"+String.format("%02d",value_Month2)+"-"+String.format("%02d",value_Day2);
                // Expects a listener set through setOnChooseClickListener; the popup is dismissed
                // only after the callback returns.
                chooseClickListener.onDleClickListener(time1,time2);
                popu.dismiss();
                break;
        }
    }

    /**
     * 判断时间逻辑
     * @return 0 表示合法，-1 表示不合法
     */
    private long isTime(String starDay, String endDay) throws ParseException {

        //时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //获取创建时间
        Date createDate = sdf.parse(createTime);
        //获取毫秒
        long createTimes =createDate.getTime();

        //获取开始时间和结束时间
        Date star = sdf.parse(starDay);
        // All three strings are parsed with "yyyy-MM-dd"; a string not in that form makes parse
        // throw ParseException to the caller.
        Date end = sdf.parse(endDay);
        long staTimes =star.getTime();
        long endTimes =end.getTime();
        // Checks run in this order, and the first failure shows a toast and returns -1. Equal
        // dates are caught first, so they get their own message even though they would also fail
        // the minimum span below.
        if(staTimes==endTimes){
            Toast.makeText(context, "不能选择相同的时间，请您重新选择", Toast.LENGTH_SHORT).show();
            return -1;
        }
        if(staTimes<createTimes){
            Toast.makeText(context, "开始时间不能小于发布时间", Toast.LENGTH_SHORT).show();
            return -1;
        }
        if(staTimes>endTimes){
            Toast.makeText(context, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            return -1;
        }
        // Differences are truncated to whole days: a start 11 days after the creation date gives
        // 11 and is rejected, while 10 days passes.
        if((staTimes-createTimes)/1000/3600/24>10){
            Toast.makeText(context, "距离发布时间不能超过十天", Toast.LENGTH_SHORT).show();
            return -1;
        }
        // The span from start to end must be 2 to 20 whole days; a 1-day span fails the lower
        // bound and a 21-day span the upper.
        if((endTimes-staTimes)/1000/3600/24>20 || (endTimes-staTimes)/1000/3600/24<2){
            Toast.makeText(context, "应助时间不能短于2天或大于20天", Toast.LENGTH_SHORT).show();
            return -1;
        }
        return 0l;
    }
}
