/*
 * Wraps a ViewPager created in code and fills it from a banner list. Each page is an ImageView
 * whose image loading and taps are handed to the caller's listener. A Handler reruns cycleTask on
 * a fixed delay; each run advances one page and wraps to the first after the last. Setting images
 * starts the cycle, and startImageCycle and pushImageCycle restart and stop it. Both remove
 * pending posts first, so at most one task is queued.
 */
package com.dormerio.tools.widget.circleviewpaber;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dormerio.bean.BannerBean;

import java.util.ArrayList;

/**
 * Banner carousel: one page per banner, moving on every few seconds while cycling. The listener
 * loads each image and hears the taps.
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Delay between page moves, in milliseconds.
     */
    private static final int CYCLE_DELAY = 3000;
    private final ViewPager viewPager;
    /**
     * Bound to the thread that constructs the view, so cycleTask runs there.
     */
    private final Handler handler = new Handler();
    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With no adapter or only one page there is nothing to move to, but the task still
            // reposts itself, which keeps the loop alive.
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 1) {
                // The modulo wraps the last page to the first: with 4 banners, page 3 moves to
                // page 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager);
    }

    public void setImageResources(final ArrayList<BannerBean> list, final ImageCycleViewListener listener) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The listener, not this view, loads the picture from the banner's image URL.
                listener.displayImage(list.get(position).getImgUrl(), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per page, so each tap reports the banner that page
                        // was built from.
                        listener.onImageClick(list.get(position), position, v);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startImageCycle();
    }

    public void startImageCycle() {
        // Removing first stops repeated calls from queuing several tasks, which would make pages
        // advance more often than the delay.
        handler.removeCallbacks(cycleTask);
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    /**
     * Stops the cycling, e.g. while the screen is paused.
     */
    public void pushImageCycle() {
        handler.removeCallbacks(cycleTask);
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(BannerBean bean, int position, View imageView);
    }
}
