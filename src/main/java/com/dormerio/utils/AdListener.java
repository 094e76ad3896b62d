/*
 * Routes banner taps to activities based on a BannerBean's mark and value. getAdListener builds an
 * ImageCycleView listener that loads banner images with Glide and handles taps. onAdListener
 * applies the same routing to a single bean outside the carousel. Gallery taps use the picture
 * list from setPictureData, which has to be set before a mark-2 tap.
 */
package com.dormerio.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.science.ReleaseHomeActivity;
import com.dormerio.app.welfare.InviteCashActivity;
import com.dormerio.bean.BannerBean;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;

import java.util.ArrayList;

public class AdListener {
	/**
	 * Holds the picture URLs passed to the image browser for mark 2. It stays null until
	 * setPictureData is called.
	 */
	private ArrayList<String> mList;

	public ImageCycleView.ImageCycleViewListener getAdListener(final Context context) {
		return new ImageCycleView.ImageCycleViewListener() {
			/*
			 * @param imageURL 图片的URL地址
			 *
			 * @param imageView 当前的ImageView
			 */
			@Override
			public void displayImage(String imageURL, ImageView imageView) {
				// Glide shows R.mipmap.zanwu when loading the URL fails.
				Glide.with(context).load(imageURL).error(R.mipmap.zanwu).into(imageView);
			}

			/**
			 * 单击图片事件
			 * 
			 * @param pos
			 * @param imageView
			 */
			@Override
			public void onImageClick(final BannerBean bean, int pos, View imageView) {
				// Mark 0 opens the in-app web page with valueItem as the "url" extra. Mark 1 opens
				// goods details or a feature page. Mark 2 opens the gallery at the tapped
				// position. Any other mark does nothing.
				switch (bean.getMark()) {
				case 0:
					// 指定网页链接-跳转到内置网页
					context.startActivity(new Intent(context, ImpactWebviewActivity.class).putExtra("url", bean.getValueItem()));
					break;
				case 1:
					// 指定商品-跳转到商品详情
					if(bean.getPageShow().equals("4")){
						context.startActivity(
								new Intent(context, GoodsDetailsActivity.class).putExtra("goods_id", bean.getValueItem()));
					}else{
						final String valueItem = bean.getValueItem();
						if (valueItem.equals("xs")) {
							MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
								@Override
								public void onPass() {
									context.startActivity(new Intent(context, ReleaseHomeActivity.class));
								}
							});
						} else if (valueItem.equals("fqz")) {
							MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
								@Override
								public void onPass() {
									MoveUtils.go(context, HelpReleaseNewActivity.class);
								}
							});
						} else if (valueItem.equals("YQYL")) {
							MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
								@Override
								public void onPass() {
									MoveUtils.go(context, InviteCashActivity.class);
								}
							});
						}
					}

					break;
				case 2:
					// 指定图集-跳转到图集浏览
					ImageBrowseActivity.startActivity(context, mList, pos);
					break;
				}

			}

		};
	}

	public void onAdListener(final Context context, BannerBean bean) {
		// Uses the same routing as onImageClick but has no gallery case, so a mark of 2 is ignored
		// here.
		switch (bean.getMark()) {
		case 0:
			// 指定网页链接-跳转到内置网页
			context.startActivity(new Intent(context, ImpactWebviewActivity.class).putExtra("url", bean.getValueItem()));
			break;
		case 1:
			// 指定商品-跳转到商品详情
			if(bean.getPageShow().equals("4")){
				context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("goods_id", bean.getValueItem()));
			}else{
				final String valueItem = bean.getValueItem();
				if (valueItem.equals("xs")) {
					MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
						@Override
						public void onPass() {
							context.startActivity(new Intent(context, ReleaseHomeActivity.class));
						}
					});
				} else if (valueItem.equals("fqz")) {
					MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
						@Override
						public void onPass() {
							MoveUtils.go(context, HelpReleaseNewActivity.class);
						}
					});
				} else if (valueItem.equals("YQYL")) {
					MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
						@Override
						public void onPass() {
							MoveUtils.go(context, InviteCashActivity.class);
						}
					});
				}
			}
			break;
		}
	}

	public void setPictureData(ArrayList<String> mList) {
		this.mList = mList;
	}

}
