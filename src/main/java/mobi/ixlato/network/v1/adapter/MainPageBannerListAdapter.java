/*
 * Shows the main page's banners in a RecyclerView, one row per Banner. A banner with a non-empty
 * item list becomes a slider row built from those items; any other banner becomes a single image
 * row. getItemViewType and onBindViewHolder test the same item-list condition, so each holder cast
 * matches the layout created for it. Tapping an image row sends analytics events and then opens a
 * product list, a web view or a product detail, chosen from the banner's fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager;
import mobi.ixlato.network.v1.model.Banner;
import mobi.ixlato.network.v1.utils.ImageManager;
import mobi.ixlato.network.v1.views.SliderView;

public class MainPageBannerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; getItemViewType returns only these two values.
     */
    private int TYPE_SLIDER = 1;
    private int TYPE_IMAGE = 2;

    private List<Banner> bannerList;
    private Activity context;

    public MainPageBannerListAdapter(Activity context, List<Banner> productList) {
        this.bannerList = productList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SLIDER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false);
            return new SliderViewHolder(context, v);
        } else if (viewType == TYPE_IMAGE) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_main_page_banner, parent, false);
            return new ImageViewHolder(v);
        }
        // Not reached, because getItemViewType returns only the two types handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Banner banner = bannerList.get(position);
        // Only the row at position 0 passes true to its slider.
        Boolean isFirst = (position == 0);
        if (banner.getItemList() != null && banner.getItemList().size() > 0) {
            ((SliderViewHolder) holder).setSliderModel(banner.getItemList(), isFirst);
        } else {
            ImageViewHolder imageViewHolder = ((ImageViewHolder) holder);

            imageViewHolder.ivBanner.setVisibility(View.VISIBLE);
            imageViewHolder.ivBanner.requestLayout();

            ImageManager.getInstance().loadImageFromURL(context, new RequestOptions().fitCenter(), banner.getImageUrl(), imageViewHolder.ivBanner);
            ((ImageViewHolder) holder).ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (banner.getTitle() != null) {
                        // Sent from the click handler, so it fires when the row is tapped, not
                        // when it is shown.
                        SegmentifyAnalyticManager.INSTANCE.sendBannerifyImpression(banner.getTitle(), position);
                    }
                    // Sliders above this banner are not counted in its creative slot
                    int count = 0;
                    // Only sliders with more than one item are counted. Example: at position 3,
                    // with a three-item slider at 0, a one-item slider at 1 and an image at 2,
                    // count is 1 and creative_slot is 3 + 1 - 1 = 3.
                    for (int i = 0; i < position; i++) {
                        if (bannerList.get(i).getItemList() != null) {
                            if (bannerList.get(i).getItemList().size() > 1) {
                                count++;
                            }
                        }
                    }
                    Bundle firebaseBundle = new Bundle();
                    firebaseBundle.putString("promotion_name", banner.getTitle());
                    firebaseBundle.putString("creative_name", banner.getImageUrl());
                    firebaseBundle.putString("creative_slot", String.valueOf(position + 1 - count));
                    firebaseBundle.putString("location_id",  banner.getCategoryID());
                    // cd_label keeps the raw one-based row position, "4" for position 3, next to
                    // the adjusted slot.
                    firebaseBundle.putString("cd_label", String.valueOf(position + 1));
                    Log.i("Creative_slot", (position + 1 - count) +"");
                    NetWorkApplication.getFirebaseAnalytics().logEvent("select_promotion", firebaseBundle);

                    // Routes like the pager adapter, with two differences. Here "/content/" links
                    // also send the update event. A banner that fails the category checks and is
                    // not a product detail does nothing after the logging.
                    if (!banner.isProductDetail() && banner.getCategoryID() != null && !"".equals(banner.getCategoryID()) && banner.getLink() != null) {
                        if (!banner.getLink().contains("/content/")) {
                            String category = banner.getCategoryID();
                            if (category != null && tryParseInt(category)) {
                                if (banner.getTitle() != null) {
                                    SegmentifyAnalyticManager.INSTANCE.sendBannerifyUpdate(banner.getTitle(), position);
                                }
                                NavigationHelper.getInstance().startProductListActivityWithID(context, Integer.parseInt(banner.getCategoryID().trim()), null, false
                                        , banner.getLink());
                            } else {
                                Toast.makeText(context, R.string.object_cannot_parse, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (banner.getTitle() != null) {
                                SegmentifyAnalyticManager.INSTANCE.sendBannerifyUpdate(banner.getTitle(), position);
                            }
                            NavigationHelper.getInstance().startGeneralWebViewActivityTouchableDirect(context,
                                    banner.getLink(), true);
                        }
                    } else if (banner.isProductDetail()) {
                        // The id is trimmed both for this check and for the parse below, so a
                        // padded numeric id is accepted.
                        if (banner.getProductId() == null || !tryParseInt(banner.getProductId().trim())) {
                            Toast.makeText(context, R.string.object_cannot_parse, Toast.LENGTH_SHORT).show();
                        } else {
                            if (banner.getTitle() != null) {
                                SegmentifyAnalyticManager.INSTANCE.sendBannerifyUpdate(banner.getTitle(), position);
                            }
                            NavigationHelper.getInstance().startProductDetailActivity(context, Integer.parseInt(banner.getProductId().trim()), false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null element passes this test; a null element falls through to TYPE_IMAGE.
        if (bannerList.get(position) instanceof Banner) {
            if (bannerList.get(position).getItemList() == null || bannerList.get(position).getItemList().size() == 0) {
                return TYPE_IMAGE;
            } else {
                return TYPE_SLIDER;
            }
        }
        return TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBanner;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivBanner);
        }
    }

    private class SliderViewHolder extends RecyclerView.ViewHolder {
        private Activity activity;
        private LinearLayout llContainer;

        public SliderViewHolder(Activity context, View v) {
            super(v);
            this.activity = context;
            llContainer = v.findViewById(R.id.llContainer);
        }

        /**
         * Each call replaces any SliderView in llContainer with a new one built from the given items.
         */
        public void setSliderModel(List<Banner> productList, Boolean isFirst) {
            // Walks backwards so that removing a child does not shift the indices still to be
            // visited. Children of other types in llContainer are kept.
            for (int i = llContainer.getChildCount() - 1; i >= 0; i--) {
                if (llContainer.getChildAt(i) instanceof SliderView) {
                    llContainer.removeViewAt(i);
                }
            }
            SliderView view = new SliderView(activity, productList, isFirst);
            llContainer.addView(view);
        }
    }

    /**
     * Trims, then parses. Non-numeric or out-of-range text returns false; null is not caught, so
     * callers check for it first.
     */
    boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
