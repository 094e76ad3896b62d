/*
 * Presents a full-size filter panel with a keyword field, two date ranges (each with a start and
 * an end field) and a single-choice grid of SiftListBean entries. Tapping a date field opens a
 * DateChooseWindow2, and the picked string is written back into that field. Grid taps store the
 * entry id in dutyId and redraw the grid. Remove resets every field to its placeholder. Search
 * turns placeholders into "" and reports all six values to an OnChooseListener before closing.
 * initData fills the same fields from saved values, so a caller can reopen the panel showing what
 * Search last sent.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.adapter.experiment.SiftMoreAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SiftListBean;
import com.dormerio.tools.view.MyPopupWindow;
import com.dormerio.tools.view.NoScrollGridView;

import java.util.List;

public class SiftMoreWindow extends MyPopupWindow {

    private ViewGroup parent;
    private View conentView;
    private EditText etContent;
    private TextView tvStarttime1, tvEndtime1, tvStarttime2,tvEndtime2, tvRemove, tvSearch;
    private NoScrollGridView gvDuty;
    private LinearLayout llMain;
    private SiftMoreAdapter adapter;
    /**
     * Id of the chosen grid entry. "" means none is chosen and is the value Search sends in that
     * case; only a grid tap, Remove or initData changes it.
     */
    private String dutyId="";
    private Context mContext;


    public SiftMoreWindow(final Context context, final List<SiftListBean> list) {
        super(context);
        mContext=context;
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_sift_more, null);

        llMain = (LinearLayout) conentView.findViewById(R.id.ll_main);
        etContent = (EditText) conentView.findViewById(R.id.et_content);
        tvStarttime1 = (TextView) conentView.findViewById(R.id.tv_starttime1);
        tvEndtime1 = (TextView) conentView.findViewById(R.id.tv_endtime1);
        tvStarttime2 = (TextView) conentView.findViewById(R.id.tv_starttime2);
        tvEndtime2 = (TextView) conentView.findViewById(R.id.tv_endtime2);
        gvDuty = (NoScrollGridView) conentView.findViewById(R.id.gv_duty);
        tvRemove = (TextView) conentView.findViewById(R.id.tv_remove);
        tvSearch = (TextView) conentView.findViewById(R.id.tv_search);

        // The adapter is kept in a field because grid taps, Remove and initData all change its
        // selected id and ask it to redraw.
        adapter=new SiftMoreAdapter(mContext,list);
        gvDuty.setAdapter(adapter);

        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        tvStarttime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new picker seeded with the field's current text, which may
                // still be the placeholder. The listener writes the chosen string straight into
                // tvStarttime1, so the field holds either a picked value or the placeholder.
                DateChooseWindow2 window = new DateChooseWindow2((Activity) context,tvStarttime1.getText().toString());
                window.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String time) {
                        tvStarttime1.setText(time);
                    }
                });
                window.showPopu();
            }
        });

        tvEndtime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result lands in tvEndtime1, which Search reads as startEndTime.
                DateChooseWindow2 window = new DateChooseWindow2((Activity) context,tvStarttime1.getText().toString());
                window.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String time) {
                        tvEndtime1.setText(time);
                    }
                });
                window.showPopu();
            }
        });

        tvStarttime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the second range: tvStarttime2 feeds endStartTime when Search
                // runs.
                DateChooseWindow2 window = new DateChooseWindow2((Activity) context,tvStarttime2.getText().toString());
                window.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String time) {
                        tvStarttime2.setText(time);
                    }
                });
                window.showPopu();
            }
        });

        tvEndtime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result lands in tvEndtime2, which Search reads as endEndTime.
                DateChooseWindow2 window = new DateChooseWindow2((Activity) context,tvStarttime2.getText().toString());
                window.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String time) {
                        tvEndtime2.setText(time);
                    }
                });
                window.showPopu();
            }
        });

        gvDuty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list given to the adapter. A new tap replaces the
                // stored id, and tapping the chosen entry again keeps it, so dutyId holds one id
                // at a time; only Remove or initData clears it.
                dutyId=list.get(position).getId();
                adapter.setSelectId(dutyId);
                // Rebinding the cells lets the adapter draw them with the new selected id.
                adapter.notifyDataSetChanged();
            }
        });

        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
                // These placeholder strings must match exactly the ones Search and initData
                // compare against; any other text here would be sent as a real date.
                tvStarttime1.setText("起始时间");
                tvEndtime1.setText("结束时间");
                tvStarttime2.setText("起始时间");
                tvEndtime2.setText("结束时间");
                dutyId="";
                adapter.setSelectId(dutyId);
                adapter.notifyDataSetChanged();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder texts 起始时间 and 结束时间 stand for an unset date and are sent as "".
                // For example, a date picked for start1 with end1 untouched gives startStartTime = that date
                // and startEndTime = "".
                String startStartTime = tvStarttime1.getText().toString().equals("起始时间") ? "" : tvStarttime1.getText().toString();
                String startEndTime = tvEndtime1.getText().toString().equals("结束时间") ? "" : tvEndtime1.getText().toString();
                String endStartTime = tvStarttime2.getText().toString().equals("起始时间") ? "" : tvStarttime2.getText().toString();
                String endEndTime = tvEndtime2.getText().toString().equals("结束时间") ? "" : tvEndtime2.getText().toString();
                // chooseListener is used without a null check, so setOnChooseListener must run
                // before the first Search tap. dutyId is sent as it is, "" when no entry is
                // chosen.
                chooseListener.onCallback(etContent.getText().toString(), startStartTime, startEndTime, endStartTime, endEndTime, dutyId);
                dismiss();
            }
        });

        // Closing through ll_main calls no listener. Edits made since opening stay in the fields,
        // because nothing resets them on dismiss, but they are not reported.
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Restores a previous filter and mirrors the Search mapping. "" shows the placeholder again,
     * so values from a Search round-trip unchanged. startStartTime to endEndTime must be non-null, since equals is
     * called on them.
     */
    public void initData(String content,String startStartTime,String startEndTime,String endStartTime,String endEndTime,String dutyId){
        etContent.setText(content);
        tvStarttime1.setText(startStartTime.equals("") ? "起始时间" : startStartTime);
        tvEndtime1.setText(startEndTime.equals("") ? "结束时间" : startEndTime);
        tvStarttime2.setText(endStartTime.equals("") ? "起始时间" : endStartTime);
        tvEndtime2.setText(endEndTime.equals("") ? "结束时间" : endEndTime);
        // Storing the id means a later Search sends it again even if the grid is never touched.
        this.dutyId=dutyId;
        adapter.setSelectId(this.dutyId);
        adapter.notifyDataSetChanged();
    }

    //监听的声明，自定义接口
    OnChooseListener chooseListener = null;

    public void setOnChooseListener(OnChooseListener l) {
        chooseListener = l;
    }

    public interface OnChooseListener {
        public void onCallback(String content, String startStartTime, String startEndTime,String endStartTime,String endEndTime,String dutyId);
    }

    /**
     * Toggles visibility: the first call drops the window below v, and a second call while it is
     * showing dismisses it.
     */
    public void showWindow(View v){
        if(!this.isShowing()){
            this.showAsDropDown(v);
        }else {
            this.dismiss();
        }
    }
}
