/*
 * Runs a shopping-cart screen with two modes. In browse mode, a pull-to-refresh list shows the
 * cart and the settle button counts and prices the chosen items. In edit mode, a second list over
 * the same shops lets items be picked for deletion. Both modes load through getShoppingList, whose
 * callback stores the parsed cart in shoppingBean and fills mList or editorList depending on
 * isEditor. Selection changes go through refreshShopping or updateEditorState, which recompute the
 * choose-all flag and then call updateCartNum or updateEditorNum. Those in turn recompute the
 * total and, in edit mode, the cart ids to delete.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.ShoppingAdapter;
import com.dormerio.adapter.mall.ShoppingEditorAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.bean.ShoppingBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingActivity extends BaseActivity {
    /**
     * These fields have no access modifier because the generated binder assigns them directly.
     */
    TitleView title;
    ListView lvShopping;
    ListView lvEditor;
    SpringView springView;
    LinearLayout llChoose;
    TextView tvTotal;
    TextView btnSettlement;
    LinearLayout nodata;
    TextView btnShopping;
    /**
     * Filled from mList when edit mode starts, and read by every edit-mode count, price and delete
     * step.
     */
    private List<ShoppingBean.ListBean.DataListBean> editorList; //编辑全部选择列表
    private ShoppingEditorAdapter editorAdapter;
    /**
     * Decides both which list getShoppingList fills and what the choose-all and settle views do in
     * onViewClicked.
     */
    private boolean isEditor = false; //是否是编辑状态
    /**
     * Edit-mode choose-all flag. It is flipped by the choose-all view and recomputed by
     * updateEditorState.
     */
    private boolean editorChoose = false; //编辑状态下是否选中全部
    private ShoppingAdapter shoppingAdapter;
    /**
     * The last successfully parsed cart. Browse-mode counts, prices and the server toggle all read
     * it, so they assume a load has completed first.
     */
    private ShoppingBean shoppingBean;
    private List<ShoppingBean.ListBean.DataListBean> mList;
    /**
     * Rebuilt by updateEditorPrice from the chosen edit items, and handed to setGoodsDel when
     * deletion is confirmed.
     */
    private List<String> dleList = new ArrayList<>(); //编辑删除选择购物车id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        // Binding must come before the lines below, because they use springView, lvShopping and
        // title.
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        editorList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        // Only the top gives pull behaviour, which matches the empty load-more callback below.
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                ShoppingActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {

            }
        });
        MyHeader headerView = new MyHeader(ShoppingActivity.this,true);
        springView.setHeader(headerView);
        // The adapter wraps mList itself, so later code changes that list in place and notifies,
        // without replacing it.
        shoppingAdapter = new ShoppingAdapter(ShoppingActivity.this, mList);
        lvShopping.setAdapter(shoppingAdapter);
        // The right title button toggles modes; setEditor and setShopping swap its label to match.
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditor) {
                    setEditor();
                } else {
                    setShopping();
                }
            }
        });
        onRefresh();
    }


    /**
     * 切换到编辑状态
     */
    public void setEditor() {
        isEditor = true;
        editorChoose = false;
        // editorList is rebuilt from the shops already in mList, so edit mode starts from what
        // browse mode shows without a new request.
        editorList.clear();
        editorList.addAll(mList);
        // A new edit adapter is created on every entry into edit mode.
        editorAdapter = new ShoppingEditorAdapter(mContext, editorList);
        lvEditor.setAdapter(editorAdapter);
        title.setLeftVisibility(View.GONE);
        llChoose.setSelected(false); //全选
        // With editorChoose false, this clears every item and shop flag in editorList, redraws it,
        // and resets the delete count and total through updateEditorNum.
        updateAllState(editorChoose);

        // The delete button starts disabled, in the colour updateEditorNum applies when the chosen
        // count is zero.
        btnSettlement.setText("删除");
        btnSettlement.setEnabled(false);
        btnSettlement.setBackgroundColor(Color.parseColor("#cfcfcf"));

        title.getBtnRight().setText("完成");
        lvEditor.setVisibility(View.VISIBLE);
        springView.setVisibility(View.GONE);
    }

    /**
     * 切换到购物车状态
     */
    public void setShopping() {
        // Leaving edit mode ends in onRefresh, so deletions and selection changes made while
        // editing show up in browse mode after the reload.
        isEditor = false;
        title.getBtnRight().setText("编辑");
        title.setLeftVisibility(View.VISIBLE);
        lvEditor.setVisibility(View.GONE);
        springView.setVisibility(View.VISIBLE);
        onRefresh(); //重置数据
    }

    /**
     * 获取购物车列表
     */
    private void getShoppingList() {
        // The callback dismisses this dialog before it parses anything, so the dialog closes even
        // when parsing fails.
        showProcessDialog("加载中...");
        StudyModel.getShoppingList(ShoppingActivity.this, new IBase.CallBack() {
            @Override
            public void onResult(String resultBody) {
                try {
                    ShoppingBean bean = null;
                    DialogDimss();
                    // Stops the refresh animation, whether the load came from a pull or from a
                    // direct onRefresh call.
                    springView.onFinishFreshAndLoad();
                    bean = new Gson().fromJson(resultBody, ShoppingBean.class);
                    if (bean.isOk()) {
                        shoppingBean = bean;
                        boolean isNull = false;
                        // isNull is computed before missing pieces are replaced below, so an
                        // absent list and an empty list both count as empty.
                        if (bean == null || bean.getList() == null || bean.getList().getDataList() == null || bean.getList().getDataList().size() == 0) {
                            isNull = true;
                        }
                        // A missing list is handled as an empty cart.
                        if (bean.getList() == null) bean.setList(new ShoppingBean.ListBean());
                        if (bean.getList().getDataList() == null) bean.getList().setDataList(new ArrayList<ShoppingBean.ListBean.DataListBean>());
                        // The edit branch clears all selections and fills editorList. The browse
                        // branch keeps the server's selection state and fills mList.
                        if (isEditor) { //编辑
                            if (isNull) {
                                nodata.setVisibility(View.VISIBLE);
                                lvEditor.setVisibility(View.GONE);
                            } else {
                                nodata.setVisibility(View.GONE);
                                lvEditor.setVisibility(View.VISIBLE);
                            }
                            //编辑所有商品全部没有选中
                            for (int i = 0; i < bean.getList().getDataList().size(); i++) {
                                // Each item of each shop is set to selected 0 and each shop is
                                // unflagged, matching the cleared choose-all view.
                                for (int q = 0; q < bean.getList().getDataList().get(i).getItemList().size(); q++) {
                                    bean.getList().getDataList().get(i).getItemList().get(q).setSelected(0);
                                }
                                bean.getList().getDataList().get(i).setChoose(false);
                            }
                            bean.getList().setChoose(false);
                            llChoose.setSelected(false);
                            editorList.addAll(bean.getList().getDataList());
                            editorAdapter.notifyDataSetChanged();
                            // Recomputes the delete count, total and dleList from the refilled
                            // editorList.
                            updateEditorNum();
                        } else {
                            if (isNull) {
                                bean.getList().setChoose(false);
                                nodata.setVisibility(View.VISIBLE);
                                springView.setVisibility(View.GONE);
                                title.setRightVisibility(View.GONE);
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                                title.setRightVisibility(View.VISIBLE);
                            }
                            //所有商品选中
                            for (int i = 0; i < bean.getList().getDataList().size(); i++) {
                                //全部商店全选
                                for (int q = 0; q < bean.getList().getDataList().get(i).getItemList().size(); q++) {
                                    // The first unchosen item unflags its shop and stops the scan
                                    // of that shop.
                                    if (!bean.getList().getDataList().get(i).getItemList().get(q).isChoose()) {
                                        bean.getList().getDataList().get(i).setChoose(false);
                                        break;
                                    }
                                }
                                //判断一个以上单独选中整体选中
                                if (!bean.getList().getDataList().get(i).isChoose()) {
                                    bean.getList().setChoose(false);
                                }
                            }
                            // The loops above only clear flags, so the cart stays flagged only if
                            // the server flagged it and every item is chosen. For example, shops
                            // with items [chosen, chosen] and [chosen, unchosen] leave the first
                            // shop flagged and both the second shop and the cart unflagged.
                            llChoose.setSelected(shoppingBean.getList().isChoose());
                            mList.addAll(bean.getList().getDataList());
                            shoppingAdapter.notifyDataSetChanged();
                            // Recounts the settle button and total from shoppingBean, which now
                            // holds the same shop objects as mList.
                            updateCartNum();
                        }
                    } else {
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or applying the response is reduced to a
                    // generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * 刷新购物车
     */
    public void onRefresh() {
        // Clearing and notifying first empties the visible list while the request runs; the
        // callback then appends the loaded shops.
        mList.clear();
        shoppingAdapter.notifyDataSetChanged();
        getShoppingList();
    }

    /**
     * 刷新购物车状态
     *
     * @param isChecked
     */
    public void refreshShopping(boolean isChecked) {
        // Checking an item can only complete the cart, so every shop is scanned. Unchecking one
        // can only break it, so the cart flag is cleared directly.
        if (isChecked) {//增加选中商品
            for (int i = 0; i < shoppingBean.getList().getDataList().size(); i++) {
                if (!shoppingBean.getList().getDataList().get(i).isChoose()) {
                    //不是所有商品选中
                    shoppingBean.getList().setChoose(false);
                    break;
                }
                // Reaching the last index means no earlier shop broke the loop. For example, with
                // 3 flagged shops, i reaches 2 and the cart is flagged. An empty shop list skips
                // the loop and leaves the flag unchanged.
                if (i == shoppingBean.getList().getDataList().size() - 1) {
                    //最后一 并且所有商品全部选中
                    shoppingBean.getList().setChoose(true);
                }
            }
        } else {
            //取消单独选中
            shoppingBean.getList().setChoose(false);
        }
        //更新选择状态
        llChoose.setSelected(shoppingBean.getList().isChoose());
        updateCartNum();
    }


    /**
     * Handles the three views the binder registers, told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shopping://去首页
                ToggleHome.goToMallPage(this);
                break;
            // In edit mode, choose-all only flips editorChoose locally and applies it to
            // editorList. In browse mode, the current cart flag goes to setUpdateCart with an
            // empty mark, cart id and count, and the server result decides the new state.
            case R.id.ll_choose: //全选
                if (isEditor) {
                    if (editorChoose) {
                        editorChoose = false;
                    } else {
                        editorChoose = true;
                    }
                    updateAllState(editorChoose);
                } else {
                    //修改购物车状态 true反选所有购物车false全选所有购物车
                    setUpdateCart("","",
                            "", shoppingBean.getList().isChoose());
                }
                break;
            case R.id.btn_settlement: //结算
                if (isEditor) {
                    // Deleting needs at least one chosen item. The confirm dialog's OK button
                    // dismisses the dialog and then sends dleList to setGoodsDel.
                    if (dleList != null && dleList.size() > 0) {
                        final CallDialog dialog = new CallDialog(mContext);
                        dialog.setTitle("提示").setMsg("确定删除该商品？").setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                setGoodsDel("", dleList);
                            }
                        });
                        dialog.show();
                    } else {
                        ToastUtils.showT(mContext, "请选择要删除的商品");
                    }
                } else {
                    // Browse mode opens order confirmation without passing any extras.
                    startActivity(new Intent(this, OrderConfirmActivity.class));
                }
                break;
        }
    }


    /**
     * 更新结算数量
     */
    public void updateCartNum() {
        // The button is enabled first and disabled again below only when the count is zero. The
        // count sums cartNum over chosen items, not the number of items: chosen items with counts
        // 2 and 3 give 去结算 (5).
        btnSettlement.setEnabled(true);
        btnSettlement.setBackgroundColor(Color.parseColor("#ff621b"));
        int sum = 0;
        for (int i = 0; i < shoppingBean.getList().getDataList().size(); i++) {
            for (int q = 0; q < shoppingBean.getList().getDataList().get(i).getItemList().size(); q++) {
                if (shoppingBean.getList().getDataList().get(i).getItemList().get(q).isChoose()) {
                    sum += shoppingBean.getList().getDataList().get(i).getItemList().get(q).getCartNum();
                }
            }
        }
        //刷新结算
        if (sum > 0) {
            btnSettlement.setText("去结算 (" + sum + ")");
        } else {
            btnSettlement.setText("去结算");
            btnSettlement.setEnabled(false);
            btnSettlement.setBackgroundColor(Color.parseColor("#cfcfcf"));
        }
        // Every count update also recomputes the price, so callers of updateCartNum need not call
        // updateTotalPrice.
        updateTotalPrice();
    }

    /**
     * 更新结算价格
     */
    public void updateTotalPrice() {
        // Each chosen item's price string is parsed with Double.valueOf and multiplied by its
        // count. For example, 12.50 × 2 plus 3.00 × 1 gives 28.0, shown as ￥28.00.
        double totalPrice = 0.00;
        for (int i = 0; i < shoppingBean.getList().getDataList().size(); i++) {
            for (int q = 0; q < shoppingBean.getList().getDataList().get(i).getItemList().size(); q++) {
                if (shoppingBean.getList().getDataList().get(i).getItemList().get(q).isChoose()) {
                    //更新所有商品总价
                    totalPrice = totalPrice + Double.valueOf(shoppingBean.getList().getDataList().get(i).getItemList().get(q).getIntegral().getPrice())
                            * shoppingBean.getList().getDataList().get(i).getItemList().get(q).getCartNum();
                }
            }
        }
        // %.2f rounds to two decimals and follows the default locale's number format.
        tvTotal.setText("￥" + String.format("%.2f", totalPrice));
    }

    /**
     * 修改购物车
     */
    public void setUpdateCart(final String mark, final String cartId, String cartNum, final boolean allChosen) {
        // allChosen is the cart flag before the click. True sends type 0 and, on success, clears
        // every item and shop. False sends type 1 and marks everything chosen, so each press
        // toggles select-all.
        String type;
        if (allChosen) {
            type = "0";
        } else {
            type = "1";
        }
        // The local model changes only after the server reports success. On failure, only a toast
        // appears.
        StudyModel.setUpdateCart(mContext, mark, cartId, cartNum, type, new IBase.CallBack() {
            @Override
            public void onResult(String resultBody) {
                try {
                    Result result = new Gson().fromJson(resultBody, Result.class);
                    if (result.isOk()) {
                        //跟新自己数据
                        for (int i = 0; i < shoppingBean.getList().getDataList().size(); i++) {
                            //商品状态全选
                            for (int q = 0; q < shoppingBean.getList().getDataList().get(i).getItemList().size(); q++) {
                                if (allChosen) {
                                    shoppingBean.getList().getDataList().get(i).getItemList().get(q).setSelected(0);
                                } else {
                                    shoppingBean.getList().getDataList().get(i).getItemList().get(q).setSelected(1);
                                }
                            }
                            //商店是否全选
                            shoppingBean.getList().getDataList().get(i).setChoose(allChosen ? false : true);
                        }
                        // The cart flag is set to the opposite of allChosen, and llChoose follows
                        // it.
                        shoppingBean.getList().setChoose(allChosen ? false : true);
                        llChoose.setSelected(shoppingBean.getList().isChoose());
                        shoppingAdapter.notifyDataSetChanged();
                        updateCartNum();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Reloads while staying in edit mode. With isEditor still true, the load callback clears all
     * selections and refills the emptied editorList.
     */
    public void onEditorRefresh() {
        editorList.clear();
        editorAdapter.notifyDataSetChanged();
        getShoppingList();
    }

    /**
     * Applies one choice to every item (selected 1 or 0) and every shop in editorList, then syncs
     * the choose-all view, redraws and recounts.
     */
    public void updateAllState(boolean isChecked) {
        //设置全部商品选中
        for (int i = 0; i < editorList.size(); i++) {
            for (int q = 0; q < editorList.get(i).getItemList().size(); q++) {
                if (!isChecked) {
                    editorList.get(i).getItemList().get(q).setSelected(0);
                } else {
                    editorList.get(i).getItemList().get(q).setSelected(1);
                }
            }
            editorList.get(i).setChoose(isChecked ? true : false);
        }
        llChoose.setSelected(isChecked);
        editorAdapter.notifyDataSetChanged();
        updateEditorNum();
    }

    /**
     * 编辑更新
     *
     * @param isChecked
     */
    public void updateEditorState(boolean isChecked) {
        //商品全选判断
        if (isChecked) { //全选
            // Uses the same completion rule as refreshShopping, over editorList and editorChoose.
            // An empty editorList leaves editorChoose unchanged.
            for (int i = 0; i < editorList.size(); i++) {
                if (!editorList.get(i).isChoose()) {
                    editorChoose = false; //非全选
                    break;
                }
                if (i == editorList.size() - 1) {
                    //所有商品全选
                    editorChoose = true;
                }
            }
        } else {
            //取消单独选中
            editorChoose = false;
        }
        //更新选择状态
        llChoose.setSelected(editorChoose);
        updateEditorNum();
    }

    /**
     * 更新编辑结算
     */
    public void updateEditorNum() {
        // Mirrors updateCartNum over editorList with delete labels. For example, chosen items with
        // counts 1 and 4 make the button read 删除 (5).
        btnSettlement.setEnabled(true);
        btnSettlement.setBackgroundColor(Color.parseColor("#ff621b"));
        int sum = 0;
        for (int i = 0; i < editorList.size(); i++) {
            for (int q = 0; q < editorList.get(i).getItemList().size(); q++) {
                if (editorList.get(i).getItemList().get(q).isChoose()) {
                    sum += editorList.get(i).getItemList().get(q).getCartNum();
                }
            }
        }
        //刷新结算
        if (sum > 0) {
            btnSettlement.setText("删除 (" + sum + ")");
        } else {
            btnSettlement.setText("删除");
            btnSettlement.setEnabled(false);
            btnSettlement.setBackgroundColor(Color.parseColor("#cfcfcf"));
        }
        updateEditorPrice();
    }


    /**
     * 更新编辑价格   更新编辑删除所有选中的购物车id
     */
    public void updateEditorPrice() {
        // dleList is cleared and rebuilt in the same pass as the total, so it matches the chosen
        // items at the time of this call.
        dleList.clear();
        double totalPrice = 0.00;
        for (int i = 0; i < editorList.size(); i++) {
            for (int q = 0; q < editorList.get(i).getItemList().size(); q++) {
                if (editorList.get(i).getItemList().get(q).isChoose()) {
                    totalPrice = totalPrice + Double.valueOf(editorList.get(i).getItemList().get(q).getIntegral().getPrice())
                            * editorList.get(i).getItemList().get(q).getCartNum();

                    // Adds one cart id per chosen item, whatever its count.
                    dleList.add(editorList.get(i).getItemList().get(q).getCartId());
                }
            }
        }
        tvTotal.setText("￥" + String.format("%.2f", totalPrice));
    }


    /**
     * 删除购物车
     */
    private void setGoodsDel(final String pdparamId, final List<String> idList) {
        StudyModel.setGoodsDel(mContext, pdparamId, idList, new IBase.CallBack() {
            @Override
            public void onResult(String resultBody) {
                try {
                    Result result = new Gson().fromJson(resultBody, Result.class);
                    if (result.isOk()) {
                        ToastUtils.show(mContext, "删除成功");
                        // If the number of deleted ids equals the number of edit items (for
                        // example 5 and 5), edit mode is left and the cart reloads. Otherwise,
                        // edit mode reloads the remaining items.
                        if (getEditorNum() == idList.size()) {
                            setShopping();
                        } else {
                            onEditorRefresh();
                        }
                    } else {
                        ToastUtils.show(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * 获编辑辑商品数量
     *
     * @return
     */
    public int getEditorNum() {
        // Counts items, not shops: shops with 2 and 3 items give 5. This is the figure setGoodsDel
        // compares with the number of deleted ids.
        int num = 0;
        for (int i = 0; i < editorList.size(); i++) {
            num = num + editorList.get(i).getItemList().size();
        }
        return num;
    }

}
