// Stand-in for the image-slider library's ImageSlider: flips through its slides, each an image
// with its title.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import java.util.List;

import slider.SlideItem;

/**
 * Builds each slide as a child of a ViewFlipper and starts flipping on every setImageList call,
 * whereas the library's slider pages its images through a ViewPager.
 */
public class ImageSlider extends ViewFlipper {
    private static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_XY};
    private ItemClickListener listener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideItem> slides) {
        removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            SlideItem item = slides.get(i);
            FrameLayout slide = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setImageResource(item.image);
            image.setScaleType(SCALE_TYPES[item.scaleType]);
            slide.addView(image);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(Color.WHITE);
            title.setBackgroundColor(0x99000000);
            title.setPadding(24, 12, 24, 12);
            slide.addView(title, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            int position = i;
            slide.setOnClickListener(view -> listener.onItemSelected(position));
            addView(slide);
        }
        startFlipping();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
