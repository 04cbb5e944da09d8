/*
 * Shows a list of banners as image rows and decides where each tap goes. Binding loads the banner
 * image fit-centred and sets a click listener. A banner flagged as product detail opens the
 * product screen when its product id parses as an int. Otherwise, a banner with a category id
 * opens a web view when its link contains "/content/", and a product list by campaign id when it
 * does not. Ids that do not parse show a short toast instead of navigating.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.Banner;
import mobi.ixlato.network.v1.utils.ImageManager;

public class OutletBannerListAdapter extends RecyclerView.Adapter<OutletBannerListAdapter.ViewHolder> {


    private Context context;
    private List<Banner> banners;

    public OutletBannerListAdapter(List<Banner> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_outlet_banner, viewGroup, false);
        return new OutletBannerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Final so the click listener keeps the banner bound at this position; a rebind replaces
        // the listener with one for the new banner.
        final Banner currentBanner = banners.get(i);

        ImageView ivBanner = viewHolder.ivBanner;

        ImageManager.getInstance().loadImageFromURL(context, new RequestOptions().fitCenter(),
                currentBanner.getImageUrl(), ivBanner);

        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentBanner.isProductDetail()) {
                    // Checking before Integer.valueOf turns a non-numeric id into a toast instead
                    // of a NumberFormatException inside the click handler.
                    if(tryParseInt(currentBanner.getProductId())) {
                        NavigationHelper.getInstance().
                                startProductDetailActivity(context, Integer.valueOf(currentBanner.getProductId()), false);
                    } else {
                        Toast.makeText(context, R.string.cannot_displayed_campaign, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A banner that is neither a product detail nor carries a category id gets no
                    // action at all on tap.
                    if (currentBanner.getCategoryID() != null) {
                        // The link is dereferenced here, so any banner with a category id must
                        // also carry a non-null link.
                        if(!currentBanner.getLink().contains("/content/")) {
                            
                            // The campaign id is the part after "_" when present
                            String bannerCampaignId = null;
                            // Examples: "12_345" has two parts and gives "345"; "345" has one part
                            // and gives "345"; "a_b_c" has three parts, so it falls to the first
                            // part "a" and then fails the int check.
                            if(currentBanner.getCategoryID().split("_").length == 2) {
                                bannerCampaignId = currentBanner.getCategoryID().split("_")[1];
                            } else {
                                bannerCampaignId = currentBanner.getCategoryID().split("_")[0];
                            }

                            // Trimming in both the check and the parse lets an id such as " 345"
                            // still navigate.
                            if(tryParseInt(bannerCampaignId.trim())) {
                                NavigationHelper.getInstance()
                                        .startProductListActivityWithID(context, Integer.parseInt(bannerCampaignId.trim()),
                                                null, false, currentBanner.getLink());
                            } else {
                                Toast.makeText(context, R.string.cannot_displayed_campaign, Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            NavigationHelper.getInstance()
                                    .startGeneralWebViewActivityTouchableDirect(context,
                                            currentBanner.getLink(), true);
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return banners.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivBanner;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivBanner = itemView.findViewById(R.id.ivBanner);

        }
    }

    /**
     * Returns true exactly when Integer.parseInt accepts the value. Non-digits, values beyond the
     * int range and null all raise NumberFormatException and give false.
     */
    boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value);

            return true;
        } catch (NumberFormatException e) {

            return false;
        }
    }
}
