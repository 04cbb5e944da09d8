/*
 * Turns each Banner into an inflated pager page holding one image, sized from the screen width and
 * loaded from the banner's URL. Creating a page sends an impression to the analytics manager.
 * Tapping a page logs a Firebase "select_promotion" event and then opens a product list, a web
 * page or a product detail screen, chosen from the banner's fields. The container must be a
 * LoopViewPager. Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged
 * re-instantiates the current pages and resends their impressions.
 */
package mobi.ixlato.network.v1.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager;
import mobi.ixlato.network.v1.model.Banner;
import mobi.ixlato.network.v1.utils.ImageManager;
import mobi.ixlato.network.v1.utils.LoopViewPager;
import mobi.ixlato.network.v1.utils.Utils;

public class BannerPagerAdaper extends PagerAdapter {
    Activity context;
    List<Banner> itemList;
    private final LayoutInflater inflater;
    /**
     * When true, pages are drawn taller: 1.2 times the screen width instead of the width minus 24
     * dp.
     */
    boolean isFirstBanner;

    public BannerPagerAdaper(Activity context, List<Banner> bannerList, boolean isFirstBanner) {
        this.context = context;
        this.itemList = bannerList;
        this.inflater = LayoutInflater.from(context);
        this.isFirstBanner = isFirstBanner;
    }

    @Override
    public int getCount() {
        // itemList is the list reference passed to the constructor, so changes to it are seen here
        // once the pager is notified.
        return itemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The root of item_banner_view_pager must be a LinearLayout, because the page object is
        // cast to one.
        return view == ((LinearLayout) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View imageLayout = inflater.inflate(R.layout.item_banner_view_pager, null);

        ImageView ivBanner = (ImageView) imageLayout.findViewById(R.id.ivBanner);
        if (isFirstBanner) {
            // Example: on a screen 1080 pixels wide, the first-banner height is (int)(1080 × 1.2)
            // = 1296 pixels; other banners get 1080 minus 24 dp as converted by Utils.dpToPx.
            ivBanner.getLayoutParams().height = (int) (NetWorkApplication.getInstance().getResources().getDisplayMetrics().widthPixels * 1.2);
        } else {
            ivBanner.getLayoutParams().height = NetWorkApplication.getInstance().getResources().getDisplayMetrics().widthPixels - Utils.dpToPx(context, 24);
        }
        LoopViewPager pager = (LoopViewPager) container;
        // The pager is asked to measure against this image only while its measured height is still
        // 0.
        if (pager.getMeasuredHeight() == 0) {
            pager.measureCurrentView(ivBanner);
        }
        ImageManager.getInstance().loadImageFromURL(context, new RequestOptions().fitCenter(), itemList.get(position).getImageUrl(), ivBanner);

        if (itemList.get(position).getTitle() != null) {
            // Sent from instantiateItem, so it repeats every time the page is recreated, not only
            // on first display.
            SegmentifyAnalyticManager.INSTANCE.sendBannerifyImpression(itemList.get(position).getTitle(), position);
        }

        imageLayout.setOnClickListener(v -> {

            if (itemList.get(position).getTitle() != null) {
                SegmentifyAnalyticManager.INSTANCE.sendBannerifyClick(itemList.get(position).getTitle(), position);
            }

            Bundle firebaseBundle = new Bundle();
            Banner banner = itemList.get(position);
            firebaseBundle.putString("promotion_name", banner.getTitle());
            firebaseBundle.putString("creative_name", banner.getImageUrl());
            // The slot is one-based, so position 0 is logged as "1".
            firebaseBundle.putString("creative_slot", String.valueOf(position + 1));
            firebaseBundle.putString("location_id", banner.getCategoryID());
            Log.i("Creative_slot", String.valueOf(position + 1));
            NetWorkApplication.getFirebaseAnalytics().logEvent("select_promotion", firebaseBundle);

            // Category route: the banner must not be a product detail and must have a non-empty
            // category id and a non-null link. Every other banner, including one with no category,
            // goes to the product-id route below.
            if (!itemList.get(position).isProductDetail() && itemList.get(position).getCategoryID() != null && !"".equals(itemList.get(position).getCategoryID()) && itemList.get(position).getLink() != null) {
                // Links that contain "/content/" open in a touchable web view, with no category
                // parse and no update event.
                if (!itemList.get(position).getLink().contains("/content/")) {
                    String category = itemList.get(position).getCategoryID();
                    if (category != null && tryParseInt(category)) {
                        if (itemList.get(position).getTitle() != null) {
                            SegmentifyAnalyticManager.INSTANCE.sendBannerifyUpdate(itemList.get(position).getTitle(), position);
                        }
                        // tryParseInt has already accepted the trimmed id, so this parse cannot
                        // throw NumberFormatException.
                        NavigationHelper.getInstance().startProductListActivityWithID(context, Integer.parseInt(itemList.get(position).getCategoryID().trim()), null, false
                                , itemList.get(position).getLink());
                    } else {
                        Toast.makeText(context, R.string.object_cannot_parse, Toast.LENGTH_SHORT).show();
                    }
                } else
                    NavigationHelper.getInstance().startGeneralWebViewActivityTouchableDirect(context,
                            itemList.get(position).getLink(), true);
            } else {
                String productIdString = itemList.get(position).getProductId();
                // A null or non-numeric product id shows the parse-error toast instead of
                // navigating.
                if (productIdString != null && tryParseInt(productIdString)) {
                    if (itemList.get(position).getTitle() != null) {
                        SegmentifyAnalyticManager.INSTANCE.sendBannerifyUpdate(itemList.get(position).getTitle(), position);
                    }
                    NavigationHelper.getInstance().startProductDetailActivity(context, Integer.valueOf(itemList.get(position).getProductId().trim()), false);
                } else {
                    Toast.makeText(context, R.string.object_cannot_parse, Toast.LENGTH_SHORT).show();
                }
            }
        });

        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    /**
     * Removes the view that instantiateItem returned, which is the inflated page itself.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Trims before parsing, so " 42 " passes while "4a" or a value beyond int range returns false.
     * Callers check for null first, because a null value is not caught.
     */
    boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager treat every existing page as gone on notifyDataSetChanged, so
        // destroyItem and instantiateItem run again for each of them.
        return POSITION_NONE;
    }
}
