/*
 * Shows the first layer of a chain of full-screen order-help popups. It displays a tag list built
 * from the names of the given category beans, drawn over a blurred copy of a screen bitmap.
 * Tapping a tag opens OrderHelpWindow2 for the bean at that position, passes on the blurred
 * bitmap, and then closes this popup; the cancel button only closes it. The constructor does all
 * the wiring, so a caller only creates the window and calls showWindow. The context must be an
 * Activity, because it is cast to one to find the content view the popup is shown over.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.HelpClassifyBean;
import com.dormerio.bean.OrderSubmitBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  订单帮助第一层
 */

public class OrderHelpWindow1 extends PopupWindow {

    private Context mContext;
    /**
     * Root content view of the host activity; showWindow uses it as the anchor for showAtLocation.
     */
    private ViewGroup parent;
    private View conentView;
    private FlowTagLayout ftCategory;
    private TextView btnCancel;

    /**
     * Filled only by getHelpClassify; the tags built in the constructor come from the
     * constructor's list argument instead.
     */
    private List<HelpClassifyBean.ListBean.DownLevelBean> mList;
    public OrderHelpWindow1 (final Context context, final Bitmap bm, final List<OrderSubmitBean.ListBean.StuCatearrBean> list) {

        this.mContext = context;
        mList = new ArrayList<>();
        // 获得Activity的视图，这里强制类型转换一下
        parent = (ViewGroup) ((Activity) mContext)
                .findViewById(android.R.id.content);
        conentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.window_order_help1, null);

        ftCategory = conentView.findViewById(R.id.ft_category);
        btnCancel = conentView.findViewById(R.id.btn_cancel);
        ftCategory.setTagCheckedMode(2);

        // 对截屏后的图片进行高斯模糊处理
        final Bitmap finalBitmap = BitmapUtils.blurBitmap(bm, context.getApplicationContext());
        setContentView(conentView);
        // 设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take input, such as the back key, ahead of the activity
        // underneath.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 这里使用Bitmap将背景设为了模糊效果
        this.setBackgroundDrawable(new BitmapDrawable(finalBitmap));
        this.update();

        // Tag labels keep the order of list, so a tag's position equals the index of its bean; the
        // click handler relies on this when it calls list.get(position). An empty list gives an
        // empty tag area.
        List<String> stringList = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
            stringList.add(list.get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_text_8, stringList);
        ftCategory.setAdapter(adapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ftCategory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The next layer gets the already-blurred bitmap, which its own constructor passes
                // through blurBitmap again, together with the bean the tapped tag came from.
                OrderHelpWindow2 orderHelpWindow2 = new OrderHelpWindow2(mContext,finalBitmap,list.get(position));
                orderHelpWindow2.showWindow();
                // The next popup is shown before this one is dismissed. Both are anchored to the
                // activity's content view, so the new one does not need this one to stay open.
                dismiss();
            }
        });
    }


    /**
     * Toggles the popup: if hidden, shows it centred over the activity content; if showing,
     * dismisses it.
     */
    public void showWindow(){
        if (!this.isShowing()){
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }else {
            this.dismiss();
        }
    }

    /**
     * 获取帮助分类
     */
    private void getHelpClassify(){
        // Requests help categories with the argument "1". On the callback, the first entry's
        // downLevel items are appended to mList and their names become a new tag adapter. Any
        // exception while parsing or indexing shows the error-prompt toast.
        StudyModel.getHelpClassify(mContext, "1", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    HelpClassifyBean helpClassifyBean = new Gson().fromJson(result,HelpClassifyBean.class);
                    mList.addAll(helpClassifyBean.getList().get(0).getDownLevel());
                    if (helpClassifyBean.isOk()){
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0;i<mList.size();i++){
                            stringList.add(mList.get(i).getName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_text_8, stringList);
                        ftCategory.setAdapter(adapter);

                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
