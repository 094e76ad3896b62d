/*
 * Shows a paged, filterable product list. onCreate binds the views and sets up pull-to-refresh and
 * scroll-triggered paging. It then requests the category tabs, the first page, the side filter
 * menu's data and a coupon check. Each change of category tab, sort button or side-menu filter
 * stores the new criterion in a field and calls onRefresh. onRefresh clears the list, resets
 * paging to page 1 and calls getGoodsList, which builds its request from all those fields and
 * appends each returned page to mList, the list the adapter shows. isLoading and isLast stop
 * repeat or past-the-end scroll requests, and listGeneration drops responses to requests issued
 * before the latest refresh.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.GoodsListAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.prepare.SearchActivity;
import com.dormerio.bean.DiscountCouponBean;
import com.dormerio.bean.GoodsBean;
import com.dormerio.bean.GoodsListBean;
import com.dormerio.bean.HomeSortBean;
import com.dormerio.bean.SortBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IScreenGoodsView;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ScreenGoodsLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.tools.window.GetCouponWindow;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements IScreenGoodsView {

	ImageView btnLeft;
	LinearLayout llSearch;
	RelativeLayout rlShopping;
	TextView tvCount;
	LinearLayout llHelp;
	LinearLayout llCategory;
	LinearLayout llScreen;
	ListView listView;
	SpringView springView;
	NoDataLayout nodata;
	LinearLayout llHighPraise;
	LinearLayout llSales;
	LinearLayout llPrice;
	TextView tvHighPraise;
	TextView tvSales;
	TextView tvPrice;
	FrameLayout fragmentLayout;
	ScreenGoodsLayout rightMenu;
	DrawerLayout drawerLayout;
	HorizontalScrollView hsvCategory;//标签栏

	/**
	 * Page number sent with the next list request. onRefresh resets it to 1, and getGoodsList
	 * advances it only after a non-empty page, so it stays on a page that came back empty.
	 */
	private int currentPage = 1;

	/**
	 * Sort code sent as text with each request. It stays -1 until a sort button is pressed;
	 * onViewClicked then sets 1 or 2 for the praise button, 3 or 4 for sales, and 5 or 6 for
	 * price.
	 */
	private int mSorting = -1;

	/**
	 * Category filter, set from the launching intent in onCreate and by each tab click, and passed
	 * on to SearchActivity.
	 */
	private String categoryId = "";

	private String categoryType = "";

	private String pdparamId = "";//右侧商品类别

	private String standard = "";//规格

	private String used = "";//用药部位

	private String specificity = "";//特异性

	private String ercategory = "";//筛选

	private GoodsListAdapter adapter;
	private List<GoodsBean> mList;

	/**
	 * isLoading keeps the scroll trigger from sending a second request while one is out. isLast is
	 * set when a page comes back empty and stops scroll paging until onRefresh clears it.
	 */
	private boolean isLoading = false;//是否在加载中
	private boolean isLast = false;//是否是最后一条
	/**
	 * Bumped by onRefresh. A response whose request was issued under an older value is ignored.
	 */
	private int listGeneration = 0;

	private int mScreenWidth;//屏幕宽度
	/**
	 * Tab shown as selected, compared by reference, so tapping it again does nothing.
	 */
	private TabLayout currentTab;//当前项

	/**
	 * Coupon popup, kept so onNewIntent can dismiss it while it is showing.
	 */
	private GetCouponWindow window;
	private String mengKangTit = "";
	private String mengShiTit = "";
	private String mengEndTime = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_list);
		ButterKnife.bind(this);
		// Screen width in pixels, used to centre the selected tab in hsvCategory.
		mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;

		categoryId = getIntent().getStringExtra("categoryid");
		categoryType = getIntent().getStringExtra("categoryType");

		// Swiping cannot open the filter drawer; it opens only from the screen button, because
		// openDrawer still works from code while the drawer is locked closed.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		mList = new ArrayList<>();
		springView.setType(SpringView.Type.FOLLOW);
		// Pull-down and pull-up go through onRefresh and onLoadMore, the same request path that
		// taps and scrolling use.
		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				GoodsListActivity.this.onRefresh();
			}

			@Override
			public void onLoadmore() {
				GoodsListActivity.this.onLoadMore();
			}
		});
		springView.setHeader(new MyHeader(this, true));
		springView.setFooter(new MyFooter(this));

		// The adapter holds mList itself, so list changes happen in place and are followed by
		// notifyDataSetChanged.
		adapter = new GoodsListAdapter(this, mList);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Opens the detail screen for the tapped product and passes its product id as
				// "goods_id".
				startActivity(new Intent(GoodsListActivity.this, GoodsDetailsActivity.class)
						.putExtra("goods_id", mList.get(position).getProductId()));
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {}

			@Override
			public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				try {
					// Starts the next page before the user reaches the end. Once more than 10
					// items are loaded, it fires when the last visible position passes size - 10;
					// with 20 items that is position 11. isLoading is set first, so the many
					// onScroll calls that follow do not start another request.
					if (!isLoading) {
						if (mList.size() > 10 && view.getLastVisiblePosition() > mList.size() - 10
								&& !isLast) {
							isLoading = true;
							getGoodsList();
						}
					}
				} catch (Exception e) {
				}
			}
		});
		// These requests run side by side. onRefresh asks for page 1 using the category from the
		// intent, and getSort marks the matching tab when its own response arrives.
		getSort();
		onRefresh();
		rightMenu.getGoodsClassify();

		getDiscountCoupon();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (window != null && window.isShowing()){
			window.dismiss();
		}
	}

	@Override
	protected void onResume() {
		// Reloads the cart count badge each time the screen returns to the foreground.
		new AppInsideUtils();
		AppInsideUtils.getShoppingNum(this, tvCount);
		super.onResume();
	}


	public void getDiscountCoupon(){
		StudyModel.getDiscountCoupon(GoodsListActivity.this, new IBase.CallBack() {
			@Override
			public void onResult(String result) {
				try {
					// Ends any refresh or load animation, as the other response handlers also do.
					springView.onFinishFreshAndLoad();
					DiscountCouponBean  data = new Gson().fromJson(result, DiscountCouponBean.class);
					if (data.isOk()) {
						// Turns the two 0/1 flags into a popup mode equal to kang + 2 * shi. Both
						// flags give 3, kang only gives 1 and shi only gives 2. Neither flag, or
						// any other value, leaves -1, and no popup is shown.
						int num = -1;
						if (data.getList().getKang() == 1 && data.getList().getShi() == 1){
							num = 3;
						}else if (data.getList().getKang() == 1 && data.getList().getShi() == 0){
							num = 1;
						}else if (data.getList().getKang() == 0 && data.getList().getShi() == 1){
							num = 2;
						}
						if (num != -1){
							mengKangTit = data.getList().getKangText();
							mengShiTit = data.getList().getShiText();
							mengEndTime = data.getList().getEndTime();
							window = new GetCouponWindow(mContext, num, mengKangTit, mengShiTit, mengEndTime);
							window.showWindow();
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}


	public void getSort(){
		StudyModel.getSort(this, new IBase.CallBack() {
			@Override
			public void onResult(String result) {
				try {
					springView.onFinishFreshAndLoad();
					final HomeSortBean  data = new Gson().fromJson(result, HomeSortBean.class);
					if (data.isOk()) {
						// Puts an "全部" entry with empty id and type before the server's
						// categories, so sortList index i matches the i-th tab added below.
						final List<SortBean> sortList = new ArrayList<>();
						SortBean classify = new SortBean();
						classify.setCategoryName("全部");
						classify.setCategoryId("");
						classify.setCategoryType("");
						sortList.add(classify);
						sortList.addAll(data.getList());

						llCategory.removeAllViews();
						for (int i = 0; i < sortList.size(); i++) {
							// Copies i into a final local so the click listener can read sortList
							// at that index when the tab is tapped.
							final int finalI = i;
							final TabLayout tabText = new TabLayout(GoodsListActivity.this, null);
							tabText.setTabText(sortList.get(i).getCategoryName());
							if (sortList.get(i).getCategoryId().equals(categoryId)){
								currentTab = tabText;
								tabText.setSelected(true);
							}
							tabText.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (currentTab != tabText){
										if (currentTab != null) {
											currentTab.setSelected(false);
										}
										currentTab = tabText;
										currentTab.setSelected(true);
										// Scroll offset that centres the tab. With left 600 px,
										// width 200 px and a 1080 px screen, x = 600 + 100 - 540 =
										// 160.
										int x = tabText.getLeft() + tabText.getMeasuredWidth() / 2 - mScreenWidth / 2;
										hsvCategory.smoothScrollTo(x, 0);

										categoryId = sortList.get(finalI).getCategoryId();
										categoryType = sortList.get(finalI).getCategoryType();
										// Reloads the side menu for the new category and empties
										// the side-menu filters, so values chosen under the old
										// category are not sent with the new request.
										rightMenu.getGoodsClassify();
										pdparamId = "";
										standard = "";
										used = "";
										specificity = "";
										ercategory = "";
										onRefresh();
									}
								}
							});
							llCategory.addView(tabText);
						}

						// Tabs have no position until they are laid out, so centring the first
						// selected tab waits for a global layout. The listener then removes
						// itself, so it runs once.
						currentTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								currentTab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								int x = currentTab.getLeft() + currentTab.getMeasuredWidth() / 2 - mScreenWidth / 2;
								hsvCategory.smoothScrollTo(x, 0);
							}
						});
					}
				} catch (Exception e) {
				}
			}
		});
	}

	private void getGoodsList() {
		// Records the refresh generation this request belongs to. If onRefresh runs before the
		// response arrives, the response returns without touching isLoading, mList or paging,
		// since the newer request now owns them.
		final int generation = listGeneration;

		// Every criterion is sent as a string, including the sort code and the page number.
		StudyModel.getReagentList(this, "" + mSorting,pdparamId,categoryId,categoryType,"",
				currentPage + "",standard,used,specificity,ercategory
				, new IBase.CallBack() {
					@Override
					public void onResult(String result) {
						try {
							if (generation != listGeneration) {
								return;
							}
							isLoading = false;
							DialogDimss();
							springView.onFinishFreshAndLoad();
							GoodsListBean data = new Gson().fromJson(result, GoodsListBean.class);
							if (data.isOk()) {
								boolean emptyPage = false;
								// A missing or empty product list counts as an empty page.
								if (data==null || data.getList() == null || data.getList().getProList() == null||
										data.getList().getProList().size() == 0) {
									emptyPage = true;
								}

								//是否是最后一条
								if (emptyPage) {
									isLast = true;
								} else {
									currentPage++;
								}

								// An empty page does not advance currentPage, so currentPage == 1
								// here means the very first page was empty, and the no-data view
								// replaces the list. Example: page 1 returns 20 items and
								// currentPage becomes 2. If page 2 is then empty, isLast is set,
								// the end footer replaces MyFooter and the list keeps its 20
								// items.
								if (emptyPage && currentPage == 1) {
									nodata.setVisibility(View.VISIBLE);
									springView.setVisibility(View.GONE);
								} else {
									if(emptyPage) {
										springView.setFooter(new MyNoFooter(mContext,null));//已到最后一页
									} else {
										springView.setVisibility(View.VISIBLE);
										nodata.setVisibility(View.GONE);
									}
									mList.addAll(data.getList().getProList());
									adapter.notifyDataSetChanged();
								}
							}else{
								ToastUtils.show(GoodsListActivity.this, data.getMsg());
							}
						} catch (Exception e) {
							// Any exception while handling the response, such as text that does
							// not parse, shows a generic error toast.
							ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
						}
					}
				});
	}

	public void onViewClicked(View view) {
		// Each arrow drawable gets explicit 8x4 dp bounds, because setCompoundDrawables draws a
		// drawable only within bounds already set on it.
		Drawable drawableNormal = getResources().getDrawable(R.mipmap.exchange_menu);
		drawableNormal.setBounds(0, 0, DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 4));
		Drawable drawableAsc = getResources().getDrawable(R.mipmap.exchange_menu_pr1);
		drawableAsc.setBounds(0, 0, DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 4));
		Drawable drawableDesc = getResources().getDrawable(R.mipmap.exchange_menu_pr);
		drawableDesc.setBounds(0, 0, DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 4));

		switch (view.getId()) {
			case R.id.btn_left:
				finish();
				break;
			case R.id.ll_search:
				startActivity(new Intent(this, SearchActivity.class)
						.putExtra("categoryid", categoryId)
						.putExtra("categoryType", categoryType));
				break;
			case R.id.rl_shopping:
				// The cart screen is opened from the onPass callback of MoveUtils.isGoLogin.
				MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
					@Override
					public void onPass() {
						MoveUtils.go(mContext, ShoppingActivity.class);
					}
				});
				break;
			case R.id.ll_high_praise:
				// Pressing the already selected button flips between its two codes (1 and 2 here)
				// and swaps its arrow. Pressing it while another button is selected makes it the
				// only selected one, resets the other arrows and starts at code 2. The sales and
				// price buttons follow the same pattern with 3/4 and 5/6.
				if (llHighPraise.isSelected()){
					if (mSorting == 1){
						mSorting = 2;
						tvHighPraise.setCompoundDrawables(null, null, drawableAsc, null);
					}else {
						mSorting = 1;
						tvHighPraise.setCompoundDrawables(null, null, drawableDesc, null);
					}
				}else {
					llHighPraise.setSelected(true);
					llSales.setSelected(false);
					llPrice.setSelected(false);
					tvHighPraise.setCompoundDrawables(null, null, drawableAsc, null);
					tvSales.setCompoundDrawables(null, null, drawableNormal, null);
					tvPrice.setCompoundDrawables(null, null, drawableNormal, null);
					mSorting = 2;
				}

				onRefresh();
				break;
			case R.id.ll_sales:
				if (llSales.isSelected()){
					if (mSorting == 3){
						mSorting = 4;
						tvSales.setCompoundDrawables(null, null, drawableAsc, null);
					}else {
						mSorting = 3;
						tvSales.setCompoundDrawables(null, null, drawableDesc, null);
					}
				}else {
					llHighPraise.setSelected(false);
					llSales.setSelected(true);
					llPrice.setSelected(false);
					tvHighPraise.setCompoundDrawables(null, null, drawableNormal, null);
					tvSales.setCompoundDrawables(null, null, drawableAsc, null);
					tvPrice.setCompoundDrawables(null, null, drawableNormal, null);
					mSorting = 4;
				}

				onRefresh();
				break;
			case R.id.ll_price:
				if (llPrice.isSelected()){
					if (mSorting == 5){
						mSorting = 6;
						tvPrice.setCompoundDrawables(null, null, drawableAsc, null);
					}else {
						mSorting = 5;
						tvPrice.setCompoundDrawables(null, null, drawableDesc, null);
					}
				}else {
					llHighPraise.setSelected(false);
					llSales.setSelected(false);
					llPrice.setSelected(true);
					tvHighPraise.setCompoundDrawables(null, null, drawableNormal, null);
					tvSales.setCompoundDrawables(null, null, drawableNormal, null);
					tvPrice.setCompoundDrawables(null, null, drawableAsc, null);
					mSorting = 6;
				}

				onRefresh();
				break;
			case R.id.ll_screen:
				// Opens the filter drawer from code, since swiping it open is locked in onCreate.
				drawerLayout.openDrawer(rightMenu);
				break;
			default:
				break;
		}
	}

	/**
	 * Pull-up path for the next page. It sets isLoading itself and requests currentPage as it
	 * stands.
	 */
	public void onLoadMore() {
		isLoading = true;
		getGoodsList();
	}

	public void onRefresh() {
		// Bumps the generation first so any response still in flight for the old criteria is
		// ignored. It then resets paging, restores the normal footer in case the end footer was
		// set, and empties the shown list before requesting page 1.
		listGeneration++;
		isLast = false;
		isLoading = true;
		currentPage = 1;
		springView.setFooter(new MyFooter(this));
		mList.clear();
		adapter.notifyDataSetChanged();
		getGoodsList();
	}

	@Override
	public String getGoodsType() {
		return categoryType;
	}

	@Override
	public void setPdparamId(String type, String msg) {
		// Each side-menu filter callback stores its value and restarts the list from page 1; a tab
		// click resets these fields to empty.
		pdparamId = type;
		onRefresh();
	}

	@Override
	public void setStandard(String type, String msg) {
		standard = type;
		onRefresh();
	}

	@Override
	public void setUsed(String msg) {
		used = msg;
		onRefresh();
	}

	@Override
	public void setSpecificity(String msg) {
		specificity = msg;
		onRefresh();
	}

	@Override
	public void setErcategory(String id, String msg) {
		ercategory = id;
		onRefresh();
	}

	@Override
	public void closeDrawer() {

	}
}
