/*
 * Supplies ViewPager pages, each a FrameLayout holding one ImageView that shows the "big" image of
 * the ImageSet at that position. instantiateItem builds the page, starts a Glide load when a path
 * is found and adds the page to the container. It also installs a touch listener on the container
 * that treats a short press as a tap and opens the image gallery at the pager's current item.
 * destroyItem removes the page, and isViewFromObject matches pages by identity.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.ImageSet;
import mobi.ixlato.network.v1.utils.GlideApp;

public class ProductDetailPagerAdapter extends PagerAdapter {

    ArrayList<ImageSet> imageList;
    Context context;
    private int lastAction;

    public ProductDetailPagerAdapter(Context context, ArrayList<ImageSet> imageList) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imagePath="";

        if (container == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.pager_product_detail, container);
        }

        FrameLayout fl = new FrameLayout(context);

        ImageView ivHeaderImage = new ImageView(context);
        ivHeaderImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ivHeaderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The placeholder is set as background so it shows until the image loads, and it stays
        // when no "big" path is found.
        ivHeaderImage.setBackground(context.getDrawable(R.drawable.placeholder));

        // Any exception while scanning is printed and leaves imagePath empty, so the page keeps
        // the placeholder. Examples are an out-of-range position or a null size code.
        try {
            if(imageList.size() > 0) {
                for (int i = 0; i < imageList.get(position).getImageList().size(); i++) {
                    if (imageList.get(position).getImageList().get(i).getSizeCode().equals("big")) {
                        imagePath = imageList.get(position).getImageList().get(i).getPath();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imagePath != null && !imagePath.isEmpty()) {
            // MATRIX replaces FIT_XY only when an image is about to load; pages without one keep
            // FIT_XY.
            ivHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);

            GlideApp
                    .with(context)
                    .load(imagePath)
                    .into(ivHeaderImage);
        }

        // Each instantiated page sets a new listener on the same container, replacing the previous
        // one. Returning false lets the ViewPager still handle the events for swiping.
        container.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private int CLICK_ACTION_THRESHOLD = 30;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();
                        if (isAClick(startX, endX, startY, endY)) {
                            // v must be a ViewPager for this cast. The gallery receives the whole
                            // list and the pager's current item, not the position this page was
                            // built for.
                            NavigationHelper.getInstance().startImageGalleryActivityDirect(context, imageList, ((ViewPager) v).getCurrentItem());
                        }
                        break;
                }
                return false;
            }

            // Both axes must move at most 30 pixels. Example: down at (100,200) and up at
            // (120,215) gives 20 and 15, which counts as a click. Up at (140,200) gives 40, which
            // counts as a swipe and does not navigate.
            private boolean isAClick(float startX, float endX, float startY, float endY) {
                float differenceX = Math.abs(startX - endX);
                float differenceY = Math.abs(startY - endY);
                if (differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD) {
                    return false;
                }
                return true;
            }
        });

        fl.addView(ivHeaderImage, 0);
        // The page goes in at child index 0 of the container, and the FrameLayout itself is
        // returned as the page key.
        container.addView(fl, 0);
        return fl;
    }

    /**
     * Casting requires the container to be the ViewPager; the page removed is the FrameLayout key
     * returned by instantiateItem.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((FrameLayout)object).destroyDrawingCache();
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

}
