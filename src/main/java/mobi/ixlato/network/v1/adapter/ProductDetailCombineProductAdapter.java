/*
 * Lists suggested products as cards with a name, prices, an image and a tap target that opens the
 * product's detail screen. For each row, binding chooses between a discounted layout (rate, actual
 * price, struck-through old price) and a single-price layout. It then takes the first "mobile"
 * file of the product's first media entry as the image URL. Because holders are recycled, every
 * branch sets visibility, paint flags and the image explicitly.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.Product;
import mobi.ixlato.network.v1.utils.ApTextView;
import mobi.ixlato.network.v1.utils.Constant;
import mobi.ixlato.network.v1.utils.ImageManager;

public class ProductDetailCombineProductAdapter extends RecyclerView.Adapter<ProductDetailCombineProductAdapter.ViewHolder> {

    ArrayList<Product> combineProductList;
    Context context;

    public ProductDetailCombineProductAdapter(Context context, ArrayList<Product> combineProductList) {
        this.combineProductList = combineProductList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_suggestion, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        Product currentProduct = combineProductList.get(position);
        viewHolder.atvSuggestionItemName.setText(currentProduct.getDisplayName());

        // Both branches set all three views' visibility, so a recycled row never keeps the
        // previous product's layout.
        if (combineProductList.get(position).isStrikeThroughPriceExists()) {
            viewHolder.atvSuggestionProductDiscountRate.setVisibility(View.VISIBLE);
            viewHolder.atvSuggestionProductDiscountPrice.setVisibility(View.VISIBLE);
            viewHolder.atvSuggestionProductPrice.setVisibility(View.VISIBLE);

            // The ratio is rounded before subtracting. Example: actual 75, strike-through 100
            // gives 75 and then 25. Actual 200, strike-through 300 gives 66.67, rounded to 67, and
            // then 33.
            Double discountPercent = 100 - (double) Math.round(currentProduct.getActualPriceToShowOnScreen()
                    / currentProduct.getStrikeThroughPriceToShowOnScreen() * 100);

            // The percent sign is placed before the number, giving text such as "%25".
            viewHolder.atvSuggestionProductDiscountRate.setText("%" + discountPercent.intValue());
            viewHolder.atvSuggestionProductPrice.setText(currentProduct.getActualPriceToShowOnScreen()
                    + context.getString(R.string.general_turkish_lira_with_prefix_space));
            // In this branch the view named DiscountPrice carries the higher strike-through price,
            // and the price view carries the actual price.
            viewHolder.atvSuggestionProductDiscountPrice.setText(currentProduct.getStrikeThroughPriceToShowOnScreen()
                    + context.getString(R.string.general_turkish_lira_with_prefix_space));

            // OR-ing keeps the view's other paint flags. The else branch clears only the
            // strike-through flag, so a recycled view loses an earlier strike-through.
            viewHolder.atvSuggestionProductDiscountPrice.setPaintFlags(viewHolder.atvSuggestionProductDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Without a strike-through price, only the DiscountPrice view stays visible, and it
            // shows the actual price.
            viewHolder.atvSuggestionProductDiscountPrice.setText(currentProduct.getActualPriceToShowOnScreen()
                    + context.getString(R.string.general_turkish_lira_with_prefix_space));

            viewHolder.atvSuggestionProductDiscountPrice.setVisibility(View.VISIBLE);
            viewHolder.atvSuggestionProductDiscountRate.setVisibility(View.GONE);
            viewHolder.atvSuggestionProductPrice.setVisibility(View.GONE);

            viewHolder.atvSuggestionProductDiscountPrice.setPaintFlags(viewHolder.atvSuggestionProductDiscountPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // An empty path means no mobile image was found; this selects the clearing branch below.
        String imagePath = "";

        if (currentProduct.getMediaList() != null) {
            if (currentProduct.getMediaList().size() > 0) {
                // Only the first media entry is searched, and the first file whose size code is
                // "mobile" wins.
                for (int j = 0; j < currentProduct.getMediaList().get(0).getProductMediaFileDOList().size(); j++) {
                    if (currentProduct.getMediaList().get(0).getProductMediaFileDOList().get(j).getSizeCode().equals("mobile")) {
                        // The URL is the live CDN root, then "productimages/", then the file's own
                        // CDN path.
                        imagePath = Constant.LIVE_CDN_PATH + "productimages/"
                                + currentProduct.getMediaList().get(0).getProductMediaFileDOList().get(j).getCDNPath();
                        break;
                    }
                }
            }
        }

        if (!imagePath.isEmpty()) {
            ImageManager.getInstance().loadImageFromURL(context, new RequestOptions().
                    placeholder(R.drawable.infinity_back), imagePath, viewHolder.ivProductSuggestion);
        } else {
            // Clearing cancels any Glide load still pending from the row's previous product, so
            // that image cannot land here late, before the view is blanked.
            Glide.with(context).clear(viewHolder.ivProductSuggestion);
            viewHolder.ivProductSuggestion.setImageDrawable(null);
        }

        // The listener captures this row's product, so a tap opens the product bound at the time
        // of the tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.getInstance().startProductDetailActivity(context, currentProduct.getID(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return combineProductList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers run after super(itemView), so each lookup reads the row's inflated
         * layout.
         */
        ImageView ivProductSuggestion = itemView.findViewById(R.id.ivProductSuggestion);
        ApTextView atvSuggestionItemName = itemView.findViewById(R.id.atvSuggestionItemName);
        ApTextView atvSuggestionProductDiscountRate = itemView.findViewById(R.id.atvSuggestionProductDiscountRate);
        ApTextView atvSuggestionProductPrice = itemView.findViewById(R.id.atvSuggestionProductPrice);
        ApTextView atvSuggestionProductDiscountPrice = itemView.findViewById(R.id.atvSuggestionProductDiscountPrice);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
