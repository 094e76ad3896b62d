/*
 * Shows a single goods item across five tabbed pages and handles cart, favourite, customer-service
 * and drawer actions around it. onCreate reads the goods id and requests the details; the callback
 * parses the JSON, builds the five page fragments on first load or pushes new data into them on
 * refresh, then sets the bottom bar and favourite state. The isRefresh flag and the fragment
 * fields are shared between onNewIntent, setRefresh and that callback, and they decide whether to
 * rebuild or refresh. Tab clicks move the pager, and page changes mark the matching tab as
 * selected. Adding to the cart needs the product fragment's chosen specification and the loaded
 * pdparamId, and a successful add plays a curved fly-to-cart animation.
 */
package com.dormerio.app.mall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.bean.Result;
import com.dormerio.fragment.mall.GoodDetailsFragment;
import com.dormerio.fragment.mall.GoodEvaluateFragment;
import com.dormerio.fragment.mall.GoodLiteratureFragment;
import com.dormerio.fragment.mall.GoodReportFragment;
import com.dormerio.fragment.mall.ProductFragment;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.interf.IGoodsView;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.layout.TabBBLayout;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.BizierEvaluator;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

/**
 * IGoodsView and IDrawerView let other components call back in, for example to jump to the
 * evaluation page, close the drawer or swap the menu icon.
 */
public class GoodsDetailsActivity extends BaseActivity implements IGoodsView, IDrawerView {

    /**
     * These view fields are assigned by the ButterKnife binder and stay null until
     * ButterKnife.bind runs in onCreate.
     */
    ImageView btnBack;
    TabBBLayout tlProduct;
    TabBBLayout tlDetails;
    TabBBLayout tlComplete;
    TabBBLayout tlLiterature;
    TabBBLayout tlReport;
    TextView tvCount;
    RelativeLayout rlShopping;
    ImageView ivMenu;
    ViewPager viewPager;
    LinearLayout llService;
    LinearLayout llCollection;
    TextView tvCount1;
    LinearLayout rlShopping1;
    ImageView ivShopping;
    TextView btnAddcart;
    FrameLayout fragmentLayout;
    ShortcutMenuLayout rightLayout;
    DrawerLayout drawerLayout;
    LinearLayout llBottom;

    /**
     * Holds the last parsed details response; the onResult parameter is also named result, so the
     * callback writes it through GoodsDetailsActivity.this.result.
     */
    private GoodsDetailsBean result;
    /**
     * Taken from the "goods_id" extra and sent with the details, favourite and add-to-cart
     * requests, and passed to three of the fragments.
     */
    private String goodsId = "";
    /**
     * Filled from the details response by appending "" to the number, and sent with each
     * add-to-cart request, so it stays empty until a successful load.
     */
    private String pdparamId = "";
    /**
     * Set to the first picture's URL only when the picture list is non-empty; otherwise the
     * previous value is kept.
     */
    private String goodsUrl = "";//商品图片
    /**
     * True between a refresh request and its successful response; it makes the callback update the
     * existing fragments instead of creating new ones.
     */
    private boolean isRefresh = false;
    /**
     * These five fragments back the pager positions 0 to 4 and stay null until the first
     * successful details response.
     */
    private ProductFragment productFragment;
    private GoodDetailsFragment detailsFragment;
    private GoodEvaluateFragment evaluateFragment;
    private GoodLiteratureFragment literatureFragment;
    private GoodReportFragment reportFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // Binding must happen before any view field is touched, including the drawer lock on the
        // next line.
        ButterKnife.bind(this);
        // The drawer is locked shut so it cannot be swiped open; it opens only through openDrawer
        // when the menu icon is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The details request goes out straight after this, using this id.
        goodsId = getIntent().getStringExtra("goods_id");
        getGoodsDetails();//获取页面详情
    }

    @Override
    protected void onResume() {
        // The cart count badges are reloaded on every resume, so they catch changes made on other
        // screens.
        AppInsideUtils appInside = new AppInsideUtils();
        appInside.getShoppingNum(this, tvCount, tvCount1);
        super.onResume();
    }

    /**
     * Reuses this activity for another goods id: isRefresh makes the details callback refresh the
     * existing pages rather than rebuilding the adapter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                goodsId = intent.getStringExtra("goods_id");
                isRefresh = true;
                showProcessDialog("加载中...");
                getGoodsDetails();//获取页面详情
            } catch (Exception e) {
            }
        }
    }

    /**
     * Keeps the tab highlight in step with the pager when the user swipes between pages.
     */
    private ViewPager.SimpleOnPageChangeListener changeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setSelectedTitle(position);
        }
    };

    /**
     * Loads the details for goodsId asynchronously; every UI change happens in the callback, and
     * any exception thrown while parsing or applying the data shows a generic error and disables
     * the cart button.
     */
    public void getGoodsDetails() {
        StudyModel.getGoodsDetailsNew(this, goodsId, new IBase.CallBack() {//新接口
            @Override
            public void onResult(String result) {
                try {
                    // The loading dialog is dismissed first so it closes on success, on a failed
                    // status and on an exception alike.
                    DialogDimss();
                    GoodsDetailsActivity.this.result = new Gson().fromJson(result, GoodsDetailsBean.class);
                    if (GoodsDetailsActivity.this.result.isOk()) {
                        // The report tab is made visible for every category type except 2; nothing
                        // here hides it again.
                        if (GoodsDetailsActivity.this.result.getList().getCategoryType() != 2) {
                            tlReport.setVisibility(View.VISIBLE);
                        }
                        pdparamId = GoodsDetailsActivity.this.result.getList().getPdparamId() + "";
                        if (GoodsDetailsActivity.this.result.getList().getPicList() != null &&
                                GoodsDetailsActivity.this.result.getList().getPicList().size() > 0)
                            goodsUrl = GoodsDetailsActivity.this.result.getList().getPicList().get(0).getPicsurl();
                        // On the first load isRefresh is false, so the fragments are created; a
                        // refresh that arrives before any fragment exists also takes this branch.
                        if (!isRefresh || productFragment == null) {
                            productFragment = new ProductFragment(GoodsDetailsActivity.this.result);
                            detailsFragment = new GoodDetailsFragment(GoodsDetailsActivity.this.result);
                            evaluateFragment = new GoodEvaluateFragment(goodsId);
                            literatureFragment = new GoodLiteratureFragment(goodsId);
                            reportFragment = new GoodReportFragment(goodsId);
                            // The adapter's getItem reads the fragment fields, so they must be
                            // assigned before the adapter is set.
                            viewPager.setAdapter(adapter);
                            viewPager.setOnPageChangeListener(changeListener);
                            // Keeps up to three pages on each side of the current one; from page 0
                            // that retains pages 1 to 3, and from page 2 all five pages stay
                            // alive.
                            viewPager.setOffscreenPageLimit(3);//ViewPager设置预加载页数
                            setSelectedTitle(0);
                        } else {//刷新数据
                            if (productFragment != null)
                                productFragment.setRefresh(GoodsDetailsActivity.this.result);
                            if (detailsFragment != null)
                                detailsFragment.setRefresh(GoodsDetailsActivity.this.result);
                            if (evaluateFragment != null)
                                evaluateFragment.setRefresh(goodsId);
                            if (literatureFragment != null)
                                literatureFragment.setRefresh(goodsId);
                            if (reportFragment != null)
                                reportFragment.setRefresh(goodsId);
                        }
                        // The favourite button's selected state mirrors the server's follow flag
                        // after every successful load.
                        if (GoodsDetailsActivity.this.result.getList().isFollow())
                            llCollection.setSelected(true);
                        else
                            llCollection.setSelected(false);
                        llBottom.setVisibility(View.VISIBLE);
                        // Reset only on success, so after a failed response the next load is still
                        // treated as a refresh.
                        isRefresh = false;
                    } else {
                        // A non-OK response disables the cart button and hides the whole bottom
                        // bar.
                        setNoAddress(false);//设置不可加入购物车
                        llBottom.setVisibility(View.GONE);
                        ToastUtils.showT(GoodsDetailsActivity.this, GoodsDetailsActivity.this.result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    setNoAddress(false);//设置不可加入购物车
                }
            }
        });
    }

    /**
     * Public entry point for reloading the current goods in place, using the same refresh path as
     * onNewIntent.
     */
    public void setRefresh() {
        isRefresh = true;
        showProcessDialog("加载中...");
        getGoodsDetails();
    }

    /**
     * Serves the five fixed pages by position; any position outside 0 to 4 returns null.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            Fragment fra = null;
            switch (position) {
                case 0:
                    fra = productFragment;
                    break;
                case 1:
                    fra = detailsFragment;
                    break;
                case 2:
                    fra = evaluateFragment;
                    break;
                case 3:
                    fra = literatureFragment;
                    break;
                case 4:
                    fra = reportFragment;
                    break;
            }
            return fra;
        }

        @Override
        public int getCount() {
            return 5;
        }
    };

    /**
     * Marks exactly one of the five tabs as selected; a position outside 0 to 4 changes nothing.
     */
    private void setSelectedTitle(int position) {
        if (position == 0) {
            tlProduct.setSelected(true);
            tlDetails.setSelected(false);
            tlComplete.setSelected(false);
            tlLiterature.setSelected(false);
            tlReport.setSelected(false);
        } else if (position == 1) {
            tlProduct.setSelected(false);
            tlDetails.setSelected(true);
            tlComplete.setSelected(false);
            tlLiterature.setSelected(false);
            tlReport.setSelected(false);
        } else if (position == 2) {
            tlProduct.setSelected(false);
            tlDetails.setSelected(false);
            tlComplete.setSelected(true);
            tlLiterature.setSelected(false);
            tlReport.setSelected(false);
        } else if (position == 3) {
            tlProduct.setSelected(false);
            tlDetails.setSelected(false);
            tlComplete.setSelected(false);
            tlLiterature.setSelected(true);
            tlReport.setSelected(false);
        } else if (position == 4) {
            tlProduct.setSelected(false);
            tlDetails.setSelected(false);
            tlComplete.setSelected(false);
            tlLiterature.setSelected(false);
            tlReport.setSelected(true);
        }
    }

    /**
     * When false, disables the cart button with the out-of-stock label and a grey background.
     */
    public void setNoGoods(boolean haveGoods) {
        if (haveGoods) {//设置可加入购物车
            btnAddcart.setEnabled(true);
            btnAddcart.setText("加入购物车");
            btnAddcart.setBackgroundColor(Color.parseColor("#3ECF8A"));
        } else {//设置不可加入购物车
            btnAddcart.setEnabled(false);
            btnAddcart.setText("暂无库存");
            btnAddcart.setBackgroundColor(Color.parseColor("#cfcfcf"));
        }
    }

    /**
     * Same as setNoGoods except that the disabled state keeps the normal add-to-cart label.
     */
    public void setNoAddress(boolean haveGoods) {
        if (haveGoods) {//设置可加入购物车
            btnAddcart.setEnabled(true);
            btnAddcart.setText("加入购物车");
            btnAddcart.setBackgroundColor(Color.parseColor("#3ECF8A"));
        } else {//设置不可加入购物车
            btnAddcart.setEnabled(false);
            btnAddcart.setText("加入购物车");
            btnAddcart.setBackgroundColor(Color.parseColor("#cfcfcf"));
        }
    }

    /**
     * Single click handler for all twelve bound clickable views, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.tl_product://商品
                // Tapping the tab that is already selected does nothing; otherwise the page change
                // triggers changeListener, which updates the highlight.
                if (!tlProduct.isSelected())
                    viewPager.setCurrentItem(0);
                break;
            case R.id.tl_details://详情
                if (!tlDetails.isSelected())
                    viewPager.setCurrentItem(1);
                break;
            case R.id.tl_complete://评价
                if (!tlComplete.isSelected())
                    viewPager.setCurrentItem(2);
                break;
            case R.id.tl_literature://文献
                if (!tlLiterature.isSelected())
                    viewPager.setCurrentItem(3);
                break;
            case R.id.tl_report://报告
                if (!tlReport.isSelected())
                    viewPager.setCurrentItem(4);
                break;
            case R.id.rl_shopping://购物车
                // The cart screen opens only once MoveUtils.isGoLogin calls onPass.
                MoveUtils.isGoLogin(GoodsDetailsActivity.this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, ShoppingActivity.class);
                    }
                });
                break;
            case R.id.rl_shopping1://购物车
                MoveUtils.isGoLogin(GoodsDetailsActivity.this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, ShoppingActivity.class);
                    }
                });
                break;
            case R.id.iv_menu://菜单
                // Needed because the drawer is locked closed in onCreate, so it cannot be swiped
                // open.
                drawerLayout.openDrawer(rightLayout);
                break;
            case R.id.ll_service://客服
                // Customer service needs both the loaded details and the product fragment, which
                // supplies the chosen specification name.
                if (result == null || productFragment == null) {
                    ToastUtils.showT(mContext, "商品信息异常，请刷新页面");
                    return;
                }
                KeFuUtils keFuUtils = new KeFuUtils();
                keFuUtils.startMQChat(mContext, result.getList().getProductId(), result.getList().getProductName(),
                        result.getList().getProductIdent(), productFragment.getSpecificaName(), result.getList().getIcon());
                break;
            case R.id.ll_collection://收藏
                // Favouriting and adding to the cart both go through the same login gate before
                // their requests are sent.
                MoveUtils.isGoLogin(GoodsDetailsActivity.this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        getGoodsFocus();
                    }
                });
                break;
            case R.id.btn_addcart://加入购物车
                MoveUtils.isGoLogin(GoodsDetailsActivity.this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        setAddCart();
                    }
                });
                break;
        }
    }

    /**
     * Sends the favourite request and, on an OK reply, flips the button's current selected state
     * locally; it does not reread the follow flag from the server.
     */
    private void getGoodsFocus() {
        StudyModel.getGoodsFocus(this, goodsId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result r = new Gson().fromJson(result, Result.class);
                    if (r.isOk()) {
                        if (llCollection.isSelected())
                            llCollection.setSelected(false);
                        else
                            llCollection.setSelected(true);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Adds quantity "1" of the specification currently chosen in the product fragment; without
     * that fragment no request is sent.
     */
    private void setAddCart() {
        if (productFragment == null) {
            ToastUtils.showT(mContext, "加入购物车失败");
            return;
        }
        StudyModel.setAddCart(this, goodsId, productFragment.getSpecificaId(), "1", pdparamId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result r = new Gson().fromJson(result, Result.class);
                    if (r.isOk()) {
                        playAnimation();
                    } else {
                        ToastUtils.showT(mContext, r.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Flies a 60x60 icon from the top centre of the add-to-cart button to the top centre of the
     * cart icon along a curve, spinning it three full turns over 800 ms, then refreshes the
     * badges.
     */
    public void playAnimation() {
        final ImageView mImg = new ImageView(this);
        mImg.setImageResource(R.mipmap.exchange_shopping1);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
        ((ViewGroup) getWindow().getDecorView()).addView(mImg, params);
        // Window coordinates are used because the icon is added to the window's decor view, so
        // both points share that frame.
        int[] addCartLoc = new int[2];
        btnAddcart.getLocationInWindow(addCartLoc);
        int[] carLoc = new int[2];
        ivShopping.getLocationInWindow(carLoc);
        // For example, a button at x=600 with width 200 gives startP.x=700, and a cart icon at
        // x=100 with width 40 gives endP.x=120.
        Point startP = new Point(addCartLoc[0] + btnAddcart.getWidth() / 2, addCartLoc[1]);
        Point endP = new Point(carLoc[0] + ivShopping.getWidth() / 2, carLoc[1]);
        int centerX = (startP.x + endP.x) / 2;
        // With those numbers the control point is at x=(700+120)/2=410 and 800 pixels above the
        // start, which makes the path arc upward before it falls into the cart.
        int centerY = startP.y - 800;
        final Point centerP = new Point(centerX, centerY);
        // 画贝塞尔视图
        final ValueAnimator animator = ValueAnimator.ofObject(new BizierEvaluator(centerP), startP, endP);
        // 旋转动画
        ObjectAnimator anim = ObjectAnimator.ofFloat(mImg, "rotation", 0.f, 1080.f);
        // Both animators use 800 ms so the rotation ends exactly when the icon reaches the cart.
        anim.setDuration(800);
        animator.setDuration(800);
        // 设置动画集合
        AnimatorSet set = new AnimatorSet();
        set.play(anim).with(animator);
        set.start();
        // Each frame moves the icon to the curve point computed by BizierEvaluator between startP
        // and endP.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point p = (Point) animation.getAnimatedValue();
                mImg.setX(p.x);
                mImg.setY(p.y);
            }
        });
        // When the flight ends, the temporary icon is removed so it does not stay in the decor
        // view.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) getWindow().getDecorView()).removeView(mImg);
                // Both badges are made visible together, then their counts are reloaded.
                if (!tvCount.isShown()) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount1.setVisibility(View.VISIBLE);
                }
                AppInsideUtils appInside = new AppInsideUtils();
                appInside.getShoppingNum(mContext, tvCount, tvCount1);
            }
        });
    }

    /**
     * Caps a count at 99, so 150 becomes "99" and 5 becomes "5".
     */
    private static String getCarNum(int num) {
        String carName;
        if (num > 99) {
            carName = "99";
        } else {
            carName = num + "";
        }
        return carName + "";
    }

    /**
     * Position 2 is the evaluation page; the page change also updates the tab highlight.
     */
    @Override
    public void goEvaluate() {
        viewPager.setCurrentItem(2);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(rightLayout);
    }

    /**
     * Switches the menu icon between its two images according to whether there is a new message.
     */
    @Override
    public void newMsg(boolean newMsg) {
        if (newMsg)
            ivMenu.setImageResource(R.mipmap.nav_more1);
        else
            ivMenu.setImageResource(R.mipmap.nav_more);
    }

    /**
     * Request code 5 only warns when the first permission was denied; any other code closes the
     * permissions dialog instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // An empty result array, which happens when the request is cancelled, counts as a
                // denial here.
                boolean isSuccess = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!isSuccess) {
                    ToastUtils.showT(mContext, "请开启相关权限");
                }
                break;
            default:
                PermissionsUtils.closedialog();
        }
    }
}
