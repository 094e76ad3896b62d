/*
 * The static helpers put the image list and start index into the intent. onCreate reads them back,
 * shows or hides the delete button from is_local, and fills the pager with one Glide-loaded
 * ImageView per entry. It then jumps to the start index and keeps the page counter in step with
 * page changes. Tapping a picture closes the screen, and delete closes it with the current index
 * as the result.
 */
package com.dormerio.tools.widget.imgbrowse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;

import java.util.ArrayList;

/**
 * 图片全屏浏览："images"（路径或网址）从 "position" 开始左右翻页；"is_local" 为真时可删除当前图片，
 * 以 "del_id"（下标）返回给调用页
 */
public class ImageBrowseActivity extends BaseActivity {
    private ArrayList<String> images;
    private ViewPager vpImage;
    private TextView tvIndex;

    /**
     * Single-image shortcut: wraps the one URL in a list and starts at page 0.
     */
    public static void startActivity(Context context, String url) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(url);
        startActivity(context, list, 0);
    }

    /**
     * The raw ArrayList goes in as a string list extra, so callers must put only strings in it.
     * Neither helper sets is_local, so the delete button stays hidden when started through them.
     */
    public static void startActivity(Context context, ArrayList list, int position) {
        context.startActivity(new Intent(context, ImageBrowseActivity.class)
                .putStringArrayListExtra("images", list).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        // The list must be present, because the adapter and the counter call size() on it.
        images = getIntent().getStringArrayListExtra("images");
        vpImage = (ViewPager) findViewById(R.id.vp_image);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        View tvDelete = findViewById(R.id.tv_delete);
        // Hidden unless the caller sets is_local, which defaults to false.
        tvDelete.setVisibility(getIntent().getBooleanExtra("is_local", false) ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index reaches the caller only if it started this screen for a result.
                setResult(RESULT_OK, new Intent().putExtra("del_id", vpImage.getCurrentItem()));
                finish();
            }
        });
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // A failed load shows the error drawable in place of the image.
                Glide.with(mContext).load(images.get(position)).error(R.mipmap.zanwu).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 2 of 5 shows 3/5.
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // When position is 0 the pager is already there and reports no selection, so the label is
        // also set directly below.
        vpImage.setCurrentItem(position);
        tvIndex.setText((position + 1) + "/" + images.size());
    }
}
