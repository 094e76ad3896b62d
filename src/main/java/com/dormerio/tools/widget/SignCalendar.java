/*
 * Shows a dialog with the current month's sign-in calendar and up to three make-up sign-in dates.
 * The constructor builds the views. If today's sign-in has already happened, it requests the
 * signed-date list. Otherwise it posts today's sign-in, and that request's success callback
 * requests the list. The list response fills signDays and calls setCalendar, which builds the grid
 * cells and shows the dialog. A separate request fills the make-up rows, and tapping one posts a
 * make-up sign-in that, on success, reloads both the signed dates and the rows.
 */
package com.dormerio.tools.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dormerio.adapter.BaseXAdapter;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.FillSignBean;
import com.dormerio.bean.SignDateBean;
import com.dormerio.bean.SupSignBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SignCalendar extends Dialog implements View.OnClickListener{

    public static String TAG = "SignCalendar";
    private TextView tvSignMsg;
    private GridView gdCalendar;
    private Context context;
    private int month;
    private int year;
    /**
     * Day-of-month numbers stored as strings, for example "7", and replaced by a new list on each
     * successful signed-date response. CalendarAdapter matches cell text against it, and
     * setCalendar only builds the adapter after this list has been assigned.
     */
    private ArrayList<String> signDays;
    /**
     * Set by the caller: true loads only the history, while false makes the constructor post
     * today's sign-in first.
     */
    private boolean isSigned;
    private OnDayClickListener mlistener;
    private LinearLayout ll_fillsign;
    private LinearLayout ll_fillsign1;
    private LinearLayout ll_fillsign2;
    private LinearLayout ll_fillsign3;
    private TextView tv_date1;
    private TextView tv_date2;
    private TextView tv_date3;
    private TextView tv_rules;
    private TextView tv_succeed;
    @Override
    public void onClick(View v) {
        // Each make-up row posts the date text currently shown in its own TextView, so the value
        // sent is whatever getFillSign last wrote there.
        switch (v.getId()) {
            case R.id.tv_rules:
                context.startActivity(new Intent(context, ImpactWebviewActivity.class).putExtra("url","https://appapi.vendor.example/Wap/SysHtml?InformationId=10"));
                break;
            case R.id.ll_fillsign1:
                setFillSign(tv_date1.getText().toString());
                break;
            case R.id.ll_fillsign2:
                setFillSign(tv_date2.getText().toString());
                break;
            case R.id.ll_fillsign3:
                setFillSign(tv_date3.getText().toString());
                break;
            default:
                break;
        }
    }

    public SignCalendar(Context context, boolean isSigned) {
        super(context, R.style.MyProgressDialog);
        this.context = context;
        this.isSigned = isSigned;

        // The views must exist before either request starts, because the callbacks write
        // tvSignMsg, tv_succeed and the make-up rows.
        initView();
        // The progress dialog is created before the requests below start, since their response
        // handlers call dismiss on it.
        dialog = new MyProcessDialog(context);
        if (isSigned) {
            dialog.setMsg("正在读取签到记录...");
            getSignedDate(context);

        } else {
            dialog.setMsg("签到中...");
            qiandao();

        }
        dialog.show();
        // The make-up row request runs alongside the sign-in path and does not touch the progress
        // dialog.
        getFillSign();
    }
  private OnCreateCalendarFinish listenerFinish;


    /**
     * Called by setCalendar after the grid adapter is set; when a listener is registered,
     * setCalendar also dismisses the progress dialog right before the call.
     */
    public interface OnCreateCalendarFinish{
        void onFinish();
    }
    public void setOnCreateFinishListener(OnCreateCalendarFinish listener){
        listenerFinish = listener;
    }
    private MyProcessDialog dialog;
    private OnCheckTodaySignSuatue checkSignListener;


    /**
     * Each record's operationTime is read as seconds and multiplied by 1000 to get milliseconds,
     * then reduced to its day of month in the device's default time zone. For example, a record
     * falling on the 7th adds "7". Because a new list replaces the old one, repeated calls after a
     * make-up sign-in do not pile up duplicates.
     */
    public void getSignedDate(Context context) {
        StudyModel.getSignedDate(context, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    dialog.dismiss();

                    Gson gson = new Gson();
                    SignDateBean signDateBean = gson.fromJson(result, SignDateBean.class);
                    if (signDateBean.isOk()) {
                        signDays = new ArrayList<>();
                        for (int i = 0; i <signDateBean.getList().size() ; i++) {
                            long operationTime = signDateBean.getList().get(i).getOperationTime();
                            Calendar rightNow = Calendar.getInstance();
                            rightNow.setTimeInMillis(operationTime*1000);
                            int day = rightNow.get(Calendar.DATE);
                            signDays.add(day + "");

                        }

                        // The already-signed message is written only when the label is empty, so
                        // the streak text set by qiandao or setFillSign survives when this reload
                        // follows them.
                        if (isSigned&&tvSignMsg.getText().toString().equals("")){
                            tvSignMsg.setText("今日已签到");
                        }
                        if (checkSignListener!=null)checkSignListener.getSuatue(isSigned);
                        setCalendar();

                    } else {
                        ToastUtils.show(context,signDateBean.getMsg());

                    }

                } catch (Exception e) {
                    // Any exception in the handler, such as a parse failure or a null list, ends
                    // in a generic error toast, and the grid is not rebuilt; the progress dialog
                    // was already dismissed at the top of the try block.
                    ToastUtils.showT(context, context.getResources().getString(R.string.error_prompt));
                }
            }
        });

    }


    public void setOnDayClistener(OnDayClickListener mlistener){
        this.mlistener = mlistener;
    }
    /**
     * Only invoked from qiandao after a successful sign-in, with position 0 and a null view and
     * parent.
     */
    public interface OnDayClickListener{
        void onDayClick(int position, View view, ViewGroup parent);
    }

    public interface OnCheckTodaySignSuatue {
        void getSuatue(boolean isSigned);
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.sign_calendar_layout, null, false);
        setContentView(R.layout.sign_calendar_layout);
        tvSignMsg = ((TextView) findViewById(R.id.tv_sign_msg));
        tv_rules = ((TextView) findViewById(R.id.tv_rules));
        tv_succeed = ((TextView) findViewById(R.id.tv_succeed));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        gdCalendar = (GridView) findViewById(R.id.gd_sign);
        ll_fillsign = (LinearLayout) findViewById(R.id.ll_fillsign);
        ll_fillsign1= (LinearLayout) findViewById(R.id.ll_fillsign1);
        tv_date1= (TextView) findViewById(R.id.tv_date1);
        ll_fillsign2= (LinearLayout) findViewById(R.id.ll_fillsign2);
        tv_date2= (TextView) findViewById(R.id.tv_date2);
        ll_fillsign3= (LinearLayout) findViewById(R.id.ll_fillsign3);
        tv_date3= (TextView) findViewById(R.id.tv_date3);
        tv_rules.setOnClickListener(this);
        ll_fillsign1.setOnClickListener(this);
        ll_fillsign2.setOnClickListener(this);
        ll_fillsign3.setOnClickListener(this);
    }


    /**
     * Cells are laid out in this order: seven header labels, blank cells up to the weekday of the
     * 1st, the day numbers, then trailing blanks that complete the last row. For example, when the
     * 1st is a Wednesday (DAY_OF_WEEK 4), three blanks follow the headers, so day 1 lands at index
     * 10.
     */
    private void setCalendar() {

        String[] daysOfWeek = new String[]{"日", "一", "二", "三", "四", "五", "六"};

        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis(System.currentTimeMillis());

        int year = rightNow.get(Calendar.YEAR);
        int month = rightNow.get(Calendar.MONTH);
        int day = rightNow.get(Calendar.DATE);

        Log.i(TAG, "year: " + year);
        Log.i(TAG, "month: " + month);
        Log.i(TAG, "day: " + day);
        ArrayList<String> dayString = new ArrayList<>();
        Collections.addAll(dayString, daysOfWeek);

        // pad the first week up to the weekday of the 1st
        rightNow.set(Calendar.DAY_OF_MONTH, 1);
        int weekDay = rightNow.get(Calendar.DAY_OF_WEEK);
        Log.i(TAG, "1号: " + weekDay);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so rows that start on Sunday need
        // weekDay - 1 blank cells before the 1st.
        for (int i = 1; i < weekDay; i++) {
            dayString.add("");
        }
        int firstItemPosition = 1 + 6 + weekDay;

        // The month here is the 0-based Calendar.MONTH value, which is also the index
        // getDaysOfMonth expects.
        int daysOfMonth = getDaysOfMonth(year, month);
        for (int i = 1; i < daysOfMonth + 1; i++) {
            dayString.add("" + i);
        }

        // pad the last week after the last day of the month
        Calendar anotherCalendar = Calendar.getInstance();
        // A fresh instance taken from the current time, moved to the last day of the current
        // month.
        anotherCalendar.set(Calendar.DAY_OF_MONTH, daysOfMonth);

        int lastDayWeek = anotherCalendar.get(Calendar.DAY_OF_WEEK);
        // Saturday is 7, so a month ending on a Thursday (5) gets two trailing blanks and one
        // ending on a Saturday gets none.
        if (lastDayWeek < Calendar.SATURDAY) {
            for (int i = 0; i < Calendar.SATURDAY - lastDayWeek; i++) {
                dayString.add("");
            }
        }

        CalendarAdapter mAdapter = new CalendarAdapter(dayString, context, firstItemPosition);
        gdCalendar.setAdapter(mAdapter);
        // The calendar dialog is shown only here, after the adapter is set, so it appears once a
        // signed-date response succeeds. If the sign-in or history request fails, only a toast is
        // shown.
        show();


        // Without a finish listener, the progress dialog is still dismissed, because the response
        // handlers call dismiss before parsing.
        if (listenerFinish != null) {
            dialog.dismiss();
            listenerFinish.onFinish();
        }

    }

    public static int getToday() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DATE);
    }


    /**
     * The month is 0-based (0 is January), and February follows the Gregorian leap rule: 2024
     * gives 29, 1900 gives 28, and 2000 gives 29.
     */
    public int getDaysOfMonth(int year, int month) {
        int days[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            days[1]++;
        }
        return days[month];

    }


    /**
     * Cells are compared by their text, so header and blank cells never match a signed day number.
     */
    class CalendarAdapter extends BaseXAdapter<String> {
        private int firstItemPosition;
        private int today;

        public CalendarAdapter(List<String> mList, Context mContext, int firstItemPosition) {
            super(mList, mContext);
            this.firstItemPosition = firstItemPosition;
            today = getToday();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new cell is inflated on every call rather than reusing convertView, so a recycled
            // view never carries over a previous position's highlight background.
            convertView = mInflater.inflate(R.layout.day_of_calendar, parent, false);
            TextView tvItem = (TextView) convertView.findViewById(R.id.tv_item);

            tvItem.setText(mList.get(position));
            String s = mList.get(position);

            // highlight days already signed
            if (signDays.contains(s)) {

                convertView.setBackgroundResource(R.drawable.bg_cell1);
                tvItem.setTextColor(0xffffffff);

            }

            return convertView;
        }


    }


    /**
     * Shows one, two or three make-up rows, taking the first entries of the response's data list.
     * If the list has more than three entries, only the first three appear, and a failed, null or
     * empty response hides the whole section.
     */
    private void getFillSign() {
        StudyModel.getFillSign(context, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {

                    FillSignBean fill = new Gson().fromJson(result,FillSignBean.class);
                    if (fill.isOk()&&fill.getList()!=null&&fill.getList().getData()!=null&&fill.getList().getData().size()!=0){
                        ll_fillsign.setVisibility(View.VISIBLE);
                        if (fill.getList().getData().size()==1){
                            tv_date1.setText(fill.getList().getData().get(0).getDatetime());
                            ll_fillsign2.setVisibility(View.GONE);
                            ll_fillsign3.setVisibility(View.GONE);
                        }else if (fill.getList().getData().size()==2){
                            tv_date1.setText(fill.getList().getData().get(0).getDatetime());
                            tv_date2.setText(fill.getList().getData().get(1).getDatetime());
                            ll_fillsign3.setVisibility(View.GONE);
                        }else {
                            tv_date1.setText(fill.getList().getData().get(0).getDatetime());
                            tv_date2.setText(fill.getList().getData().get(1).getDatetime());
                            tv_date3.setText(fill.getList().getData().get(2).getDatetime());
                        }
                    }else {
                        ll_fillsign.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    ToastUtils.showT(context, context.getResources().getString(R.string.error_prompt));
                }
            }
        });

    }


    /**
     * Posts the given date string as a make-up sign-in. On success, the streak text is written
     * before getSignedDate runs, so that handler's empty-label check leaves it alone. The grid and
     * the make-up rows are then rebuilt from fresh responses.
     */
    private void setFillSign(String s) {
        StudyModel.setFillSign(context, s,new IBase.CallBack() {
            @Override
            public void onResult(String result) {

                try {
                    SupSignBean supSignBean = new Gson().fromJson(result,SupSignBean.class);
                    if (supSignBean.isOk()){
                        tv_succeed.setText("补签成功");
                        tv_succeed.setVisibility(View.VISIBLE);
                        // Html.fromHtml renders the line break and the colored bold points amount
                        // inside the label.
                        tvSignMsg.setText(Html.fromHtml("您已连续签到"+supSignBean.getList().getDay()+"天，<br>明天签到会获得<font color='#e2f137'><b>"+supSignBean.getList().getTIntegral()+"积分</b><font>"));
                        getSignedDate(context);
                        getFillSign();
                    }else {
                        ToastUtils.show(context,supSignBean.getMsg());
                    }

                } catch (Exception e) {
                    ToastUtils.showT(context, context.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Posts today's sign-in. On success, it notifies mlistener, shows the success label and streak
     * text, and then loads the signed dates, whose handler builds and shows the calendar. On
     * failure, the server message is toasted and no calendar is built.
     */
    private void qiandao() {
        StudyModel.setSign(context, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    dialog.dismiss();
                    SupSignBean supSignBean = new Gson().fromJson(result,SupSignBean.class);

                    if (supSignBean.isOk()){
                        if (mlistener!=null)mlistener.onDayClick(0,null,null);
                        tv_succeed.setVisibility(View.VISIBLE);
                        tvSignMsg.setText(Html.fromHtml("您已连续签到"+supSignBean.getList().getDay()+"天，今日获得<font color='#e2f137'><b>"+supSignBean.getList().getIntegral()+"积分</b></font><br>明天签到会获得<font color='#e2f137'><b>"+supSignBean.getList().getTIntegral()+"积分</b><font>"));
                        getSignedDate(context);
                    }else {
                        ToastUtils.show(context,supSignBean.getMsg());
                    }

                } catch (Exception e) {
                    ToastUtils.showT(context, context.getResources().getString(R.string.error_prompt));
                }
            }
        });

    }

}
