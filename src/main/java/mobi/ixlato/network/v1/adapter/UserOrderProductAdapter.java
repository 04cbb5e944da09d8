/*
 * Binds order items from the base list into item_user_order_product rows, showing image, name,
 * store price and quantity. A cargo button appears only when a tracking URL exists. Tapping the
 * row opens product detail, and tapping cargo opens the tracking URL in a web view. getViewId,
 * getHolderObject and getBoundView supply the layout, the cached view holder and the binding.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.OrderItem;
import mobi.ixlato.network.v1.utils.ImageManager;
import mobi.ixlato.network.v1.utils.Utils;

public class UserOrderProductAdapter extends ExtendedBaseAdapter {
    private Context context;

    public UserOrderProductAdapter(Context context, List _baseList) {
        super(context, _baseList);
        this.context = context;
    }

    @Override
    protected Object getHolderObject(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void getBoundView(int position, Object holderObject, View v) {
        final ViewHolder holder = (ViewHolder) holderObject;
        // Every entry in the base list must be an OrderItem, or this cast fails.
        final OrderItem item = (OrderItem) this.getBaseList().get(position);

        //Load image of product.
        ImageManager.getInstance().loadImageFromURL(context,
                new RequestOptions()
                        .placeholder(R.drawable.placeholder),
                item.getImageUrl(), holder.ivProductImage);

        //Set product name.
        holder.tvProductName.setText(item.getDisplayName());

        //Price
        Utils.setPriceFormat(item.getStorePrice(), holder.tvPrice);


        //Quantity
        holder.tvQuantity.setText(getContext().getString(R.string.product_user_order_placeholder_quantity) + item.getQuantity());

        // A null or empty tracking URL hides the button. GONE also removes its space from the row.
        if (item.getTrackingUrl() != null && !item.getTrackingUrl().equals("")) {
            holder.btnCargo.setVisibility(View.VISIBLE);
        } else {
            holder.btnCargo.setVisibility(View.GONE);

        }

        // Listeners are set on every bind, replacing those of a recycled row, so each tap uses the
        // current item.
        holder.llOrderDetail.setOnClickListener(view -> {
            NavigationHelper.getInstance().startProductDetailActivity(context, item.getProductID(), false);
        });

        holder.btnCargo.setOnClickListener(view -> {
            NavigationHelper.getInstance().startGeneralWebViewActivityDirect(context, item.getTrackingUrl());
        });


    }

    @Override
    protected int getViewId() {
        return R.layout.item_user_order_product;
    }

    public static class ViewHolder {
        private ImageView ivProductImage;
        private TextView tvProductName;
        private TextView tvPrice;
        private TextView tvQuantity;
        private TextView tvLimited;
        private FrameLayout llOrderDetail;
        private TextView btnCargo;

        /**
         * Looks up each child view once per inflated row, so binding avoids repeated findViewById
         * calls.
         */
        public ViewHolder(View view) {
            ivProductImage = (ImageView) view.findViewById(R.id.ivProductImage);
            tvProductName = (TextView) view.findViewById(R.id.tvProductName);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvQuantity = (TextView) view.findViewById(R.id.tvQuantity);
            tvLimited = (TextView) view.findViewById(R.id.tvLimited);
            llOrderDetail = (FrameLayout) view.findViewById(R.id.llOrderDetail);
            btnCargo = (TextView) view.findViewById(R.id.btnCargo);
        }
    }

}
