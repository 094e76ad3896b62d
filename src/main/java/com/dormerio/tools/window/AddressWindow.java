/*
 * Bottom popup that lets the user pick an address loaded from the server or go add a new one. The
 * constructor inflates the layout, sizes the popup, dims the host activity, wires the close, item
 * and add controls, and then starts loading the address list. The load callback fills mList and
 * attaches the adapter. An item tap reads the same mList by position and passes the chosen entry
 * to the listener given at construction. showWindow toggles the popup at the bottom of the
 * activity's content view.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.ProductAdressAdapter;
import com.dormerio.app.R;
import com.dormerio.app.mall.MallAddAddressActivity;
import com.dormerio.bean.AddressListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressWindow extends PopupWindow {

    private ImageView ivClose;
    private ListView lvAddress;
    private TextView btnAdd;
    OnChooseClickListener chooseClickListener = null;
    private Context mContext;
    private ViewGroup parent;
    private View conentView;
    private List<AddressListBean.ListBean> mList;
    private OnChooseClickListener mListener;

    public AddressWindow(final Context context, OnChooseClickListener mListener) {
        mContext = context;
        this.mListener = mListener;
        mList = new ArrayList<>();
        // The context must be an Activity, because it is cast here to reach the content view used
        // as the popup anchor and the window whose alpha is changed.
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.window_address, null);
        ivClose= (ImageView) conentView.findViewById(R.id.iv_close);
        lvAddress= (ListView) conentView.findViewById(R.id.lv_address);
        btnAdd= (TextView) conentView.findViewById(R.id.btn_add);
        setContentView(conentView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体是可点击的
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();

        // The activity is dimmed to 0.6 alpha as soon as the popup is built, not when it is shown;
        // the dismiss listener below sets this same LayoutParams object back to 1.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item taps go to the listener passed to the constructor. The position indexes
                // mList, which is filled only after a successful load.
                AddressWindow.this.mListener.onDleClickListener(mList.get(position));
                dismiss();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-address screen with select set to true and closes the popup. The
                // list here is loaded only in the constructor, so a newly added address appears
                // only in a newly built window.
                mContext.startActivity(new Intent(mContext, MallAddAddressActivity.class).putExtra("select", true));
                dismiss();
            }
        });
        getAddressList();
    }

    /**
     * 地址列表
     */
    private void getAddressList() {
        StudyModel.getAddressList(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Gson gson = new Gson();
                    AddressListBean dataBean = gson.fromJson(json, AddressListBean.class);
                    if (dataBean.isOk()) {
                        // Runs only when the response parses and reports ok; the entries are
                        // appended to mList and a new adapter is set over that list.
                        mList.addAll(dataBean.getList());
                        ProductAdressAdapter adapter = new ProductAdressAdapter(mContext, mList);
                        lvAddress.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getString(R.string.error_prompt));
                }
            }
        });
    }

    public void setOnChooseClickListener(OnChooseClickListener chooseClickListener) {
        this.chooseClickListener = chooseClickListener;
    }

    public void showWindow() {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface OnChooseClickListener {
        void onDleClickListener(AddressListBean.ListBean bean);
    }
}
