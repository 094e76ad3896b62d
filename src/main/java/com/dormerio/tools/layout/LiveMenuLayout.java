/*
 * Live-stream filter drawer. After inflating, ButterKnife.bind fills the @Bind fields, and the
 * Context becomes the callback target if it implements ILiveView. The search key on the keyboard
 * sends the typed text to setLiveSearch, and the close button calls closeDrawer. The four state
 * buttons act as one choice group: a click selects one button and sends "", "2", "3" or "4" to
 * setLiveState.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormerio.app.R;
import com.dormerio.tools.interf.ILiveView;

//直播筛选布局
public class LiveMenuLayout extends FrameLayout {
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.tv_state1)
    TextView tvState1;
    @Bind(R.id.tv_state2)
    TextView tvState2;
    @Bind(R.id.tv_state3)
    TextView tvState3;
    @Bind(R.id.tv_state4)
    TextView tvState4;

    /**
     * Set only when the Context implements ILiveView.
     */
    private ILiveView iv = null;
    private Context mContext;

    public LiveMenuLayout(Context context) {
        this(context, null);
    }

    public LiveMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_live_menu, this);
        // Binding must follow inflation so the bound ids exist in this view's tree.
        ButterKnife.bind(this);
        if (mContext instanceof ILiveView){
            iv = (ILiveView)mContext;
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action forwards text. Returning true for every action marks all
                // editor actions as handled.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    iv.setLiveSearch(etContent.getText().toString());
                }
                return true;
            }
        });

    }
    @OnClick({R.id.tv_close, R.id.tv_state1, R.id.tv_state2, R.id.tv_state3, R.id.tv_state4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                iv.closeDrawer();
                break;
            // State 1 clears the filter by sending an empty string.
            case R.id.tv_state1:
                tvState1.setSelected(true);
                tvState2.setSelected(false);
                tvState3.setSelected(false);
                tvState4.setSelected(false);
                iv.setLiveState("");
                break;
            case R.id.tv_state2:
                tvState1.setSelected(false);
                tvState2.setSelected(true);
                tvState3.setSelected(false);
                tvState4.setSelected(false);
                iv.setLiveState("2");
                break;
            case R.id.tv_state3:
                tvState1.setSelected(false);
                tvState2.setSelected(false);
                tvState3.setSelected(true);
                tvState4.setSelected(false);
                iv.setLiveState("3");
                break;
            case R.id.tv_state4:
                tvState1.setSelected(false);
                tvState2.setSelected(false);
                tvState3.setSelected(false);
                tvState4.setSelected(true);
                iv.setLiveState("4");
                break;
        }
    }

    /**
     * Only "4" has an effect: it selects the fourth button and notifies the host as a click would.
     * Any other value is ignored, and a null state throws.
     */
    public void setState(String state){
        if (state.equals("4")){
            tvState1.setSelected(false);
            tvState2.setSelected(false);
            tvState3.setSelected(false);
            tvState4.setSelected(true);
            iv.setLiveState("4");
        }
    }
}
