/*
 * Shows a product grid in a RecyclerView, or a single "no result" row when there are no products.
 * getItemCount reports one row for an empty list, and getItemViewType then picks the empty type,
 * so that one row inflates the no-result layout. For each product, onBindViewHolder fills in the
 * image, name, prices, discount label and classification badges, and checks the favorite box
 * against favList. Tapping the favorite panel adds or removes the product through the REST user
 * factory. It then refetches the favorites, stores them in client preferences and calls
 * updateFavListWithNotifyDataSetChanged to rebind every row. Callers load data with clear followed
 * by addAll.
 */
package mobi.ixlato.network.v1.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.connection.NetworkCallback;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.manager.bigData.BigDataManager;
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager;
import mobi.ixlato.network.v1.model.ClassificationItem;
import mobi.ixlato.network.v1.model.FavoriteListItem;
import mobi.ixlato.network.v1.model.Product;
import mobi.ixlato.network.v1.model.ProductListItem;
import mobi.ixlato.network.v1.utils.GlideApp;
import mobi.ixlato.network.v1.utils.ImageManager;
import mobi.ixlato.network.v1.utils.Utils;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ProductListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //products list
    private List<Product> productList;
    //fragment interface
    private final ViewHolderClickListener myListener;
    //context
    private Context context;
    //item count
    private int itemCount;
    //category name
    private String categoryName = "";
    //fav list
    private List<FavoriteResponse> favList;
    //item view type
    private int VIEW_TYPE_ITEM = 0;
    //empty view type
    private int VIEW_TYPE_EMPTY = 1;
    //host activity
    Activity activity;

    /**
     * Stores the collaborators and the initial favorites. The product list starts empty, so until
     * addAll runs, getItemCount reports one row and that row is bound as the empty view.
     */
    public ProductListRecyclerAdapter(Activity activity, Context context, int itemCount, String categoryName, ViewHolderClickListener myListener, List<FavoriteResponse> favList) {
        this.activity = activity;
        this.context = context;
        this.myListener = myListener;
        this.itemCount = itemCount;
        this.categoryName = categoryName;
        this.favList = favList;
        // Each instance keeps its own list.
        productList = new ArrayList<>();
    }


    //set the item view layer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType. Product rows get a holder whose item click reports
        // the adapter position to the listener.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_productlist, parent, false);
            return new ViewHolder(view, myListener);

        } else {
            //if empty
            View view = LayoutInflater.from(context).inflate(R.layout.fl_product_list_no_result, parent, false);
            // Reached only when productList is empty. The holder wires the go-home button to the
            // same listener with goHome set to true.
            return new EmptyViewHolder(view, myListener);
        }

    }

    //feed products
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        // Holders are recycled, so every view this branch may change is reset before use: the item
        // count and all badges are hidden and the product layout is shown. The badge tracking
        // flags are cleared as well, so no state from an earlier product leaks into this row.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ViewHolder holder = (ViewHolder) holder1;

            final Product product = productList.get(position);
            holder.tvItemCount.setVisibility(View.GONE);
            holder.llProductItem.setVisibility(View.VISIBLE);
            holder.ivBottomLeftBadge.setVisibility(View.GONE);
            holder.ivTopRightBadge.setVisibility(View.GONE);
            holder.ivTopLeftBadge.setVisibility(View.GONE);
            //reset badge state of a recycled holder
            holder.topLeftSHown = false;
            holder.topLeftIndex = -1;


            //load image with glide
            ImageManager.getInstance().loadImageFromURL(context,
                    new RequestOptions().placeholder(R.drawable.placeholder),
                    product.getFirstProductImageURL(), holder.ivProduct);

            //product name
            holder.tvDisplayName.setText(product.getDisplayName());
            // Badge height is 20dp for normal products and 30dp for hero products. The same height
            // is written into all three badge views, so a recycled holder never keeps a height
            // from an earlier product.
            int dp20 = Utils.dpToPx(holder.ivBottomLeftBadge.getContext(), 20);
            //if item is hero item show large
            if (product.isHero()) {
                //update txt lines if hero
                dp20 = Utils.dpToPx(holder.ivBottomLeftBadge.getContext(), 30);
                // Setting both min and max fixes the name at exactly one line for hero products
                // and two lines for others, so row heights stay uniform.
                holder.tvDisplayName.setMinLines(1);
                holder.tvDisplayName.setMaxLines(1);
            } else {
                //update txt lines if not hero
                holder.tvDisplayName.setMinLines(2);
                holder.tvDisplayName.setMaxLines(2);
            }

            ViewGroup.LayoutParams params = holder.ivTopLeftBadge.getLayoutParams();
            params.height = dp20;
            holder.ivTopLeftBadge.setLayoutParams(params);
            params = holder.ivBottomLeftBadge.getLayoutParams();
            params.height = dp20;
            holder.ivBottomLeftBadge.setLayoutParams(params);
            params = holder.ivTopRightBadge.getLayoutParams();
            params.height = dp20;
            holder.ivTopRightBadge.setLayoutParams(params);
            //check if  product has season price
            if (product.isSeasonPriceActive()) {
                holder.tvStrikethroughPrice.setVisibility(View.VISIBLE);
                Utils.setPriceFormat(product.getSeasonPrice(), holder.tvStrikethroughPrice);
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // on the view are kept.
                holder.tvStrikethroughPrice.setPaintFlags(holder.tvStrikethroughPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the row when there is no
                // season price.
                holder.tvStrikethroughPrice.setVisibility(View.INVISIBLE);
            }

            //check if  product has label price
            if (product.isLabelPriceActive()) {
                holder.tvStrikethroughSecondPrice.setVisibility(View.VISIBLE);
                Utils.setPriceFormat(product.getLabelPrice(), holder.tvStrikethroughSecondPrice);
                holder.tvStrikethroughSecondPrice.setPaintFlags(holder.tvStrikethroughSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvStrikethroughSecondPrice.setVisibility(View.INVISIBLE);
            }
            //discount type
            if (!product.isSeasonPriceActive() && !product.isLabelPriceActive()) {
                // The discount label appears only when at least one of the two struck prices is
                // active.
                holder.tvDiscountRate.setVisibility(View.GONE);
            } else {
                // Type 0 draws white text on a filled red background. Any other value draws red
                // text with a red border drawable.
                if (product.getDiscountLabelType() == 0) {
                    //if discount type is 0 display background
                    holder.tvDiscountRate.setTextColor(ContextCompat.getColor(holder.tvDiscountRate.getContext(), R.color.white));
                    // Clearing the background first drops a border drawable that a recycled holder
                    // may still carry from a non-zero discount type.
                    holder.tvDiscountRate.setBackground(null);
                    holder.tvDiscountRate.setBackgroundColor(ContextCompat.getColor(holder.tvDiscountRate.getContext(), R.color.product_discount_red));
                } else {
                    //otherwise display border
                    holder.tvDiscountRate.setTextColor(ContextCompat.getColor(holder.tvDiscountRate.getContext(), R.color.product_discount_red));
                    holder.tvDiscountRate.setBackground(ContextCompat.getDrawable(holder.tvDiscountRate.getContext(), R.drawable.border_red));
                }
                //show discount rate
                holder.tvDiscountRate.setText("%" + product.getDiscount());
                // The text is a percent sign followed by the discount, e.g. a discount of 25 shows
                // "%25".
                holder.tvDiscountRate.setVisibility(View.VISIBLE);
            }

            //set price
            Utils.setPriceFormat(product.getActualPrice(), holder.tvActualPrice);

            //check promotion
            if (product.getClassifications() != null) {
                // Items that are null or have empty value text are skipped. The two
                // online-exclusive values go to the bottom-left badge, and the first other badge
                // goes to the top-left. Example with [A, exclusive, B, C]: A lands top-left at
                // index 0, the exclusive item lands bottom-left, and B then C load into the
                // top-right view, so C's image is the one left there.
                for (int i = 0; i < product.getClassifications().size(); i++) {
                    ClassificationItem item = product.getClassifications().get(i);

                    if (item == null || TextUtils.isEmpty(item.getValueText())) {
                        continue;
                    }


                    if (item.getValueText().equals("NW-online-exclusive") || item.getValueText().equals("DV-online-exclusive")) {
                        GlideApp.with(holder.ivBottomLeftBadge.getContext())
                                .load(item.getImageUrl())
                                .into(holder.ivBottomLeftBadge);
                        holder.ivBottomLeftBadge.setVisibility(View.VISIBLE);

                    } else {

                        // A badge goes top-right only after a top-left badge has been placed at a
                        // lower index in this bind. Otherwise it takes the top-left slot.
                        if (i > holder.topLeftIndex && holder.topLeftSHown) {
                            GlideApp.with(holder.ivTopRightBadge.getContext())
                                    .load(item.getImageUrl())
                                    .into(holder.ivTopRightBadge);
                            holder.ivTopRightBadge.setVisibility(View.VISIBLE);
                        } else {
                            GlideApp.with(holder.ivTopLeftBadge.getContext())
                                    .load(item.getImageUrl())
                                    .into(holder.ivTopLeftBadge);
                            holder.ivTopLeftBadge.setVisibility(View.VISIBLE);
                            // Records that the top-left slot is taken and at which index, so later
                            // badges in the loop move to the top-right.
                            holder.topLeftSHown = true;
                            holder.topLeftIndex = i;
                        }

                    }

                }
            }


            //set favorite
            holder.chkFavs.setChecked(false);
            // Resets the box before the search, so rows are left unmarked when the user is logged
            // out or favList is null.
            holder.chkFavs.setButtonDrawable(R.drawable.ic_favorite_not_added);
            // Favorites are marked only when favList is set and a user is logged in.
            if (favList != null && NetWorkApplication.getClientPreferences().getUser() != null) {
                boolean brk = false;
                // Every miss before a match unchecks the box, so it ends checked only if the
                // product is in the list.
                for (int i = 0; i < favList.size() && !brk; i++) {
                    if (product.getID().equals(favList.get(i).getProductId())) {
                        holder.chkFavs.setChecked(true);
                        holder.chkFavs.setButtonDrawable(R.drawable.ic_favorite_added);
                        brk = true;
                    } else {
                        holder.chkFavs.setChecked(false);
                        holder.chkFavs.setButtonDrawable(R.drawable.ic_favorite_not_added);
                    }
                }
            }

            //keep current position
            holder.position = position;

            //add product to or remove it from favoriteList
            holder.pnlFavs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetWorkApplication.getClientPreferences().getUser() != null) {
                        // The box's current state picks the action: unchecked means add and
                        // checked means remove. The bound state therefore has to match the
                        // favorite list for a tap to do the right thing.
                        if (!holder.chkFavs.isChecked()) {
                            // The response is acted on only when both the HTTP status and the body
                            // report success. On any other outcome nothing changes.
                            RestControllerFactory.getInstance().getUserFactory().addProductToFavoriteList(NetWorkApplication.getClientPreferences().getUser().getGUID(), product.getID(), 0).enqueue(new NetworkCallback<BaseResponseModel>() {
                                @Override
                                public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                                    if (response.isSuccessful()) {
                                        if (response.body().isSuccess()) {
                                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                            // Sends an "addToFavorite" basket event with the
                                            // product's label, actual and season prices for the
                                            // logged-in user.
                                            BigDataManager.INSTANCE.sendBasketOperations(
                                                    product.getID(), null, "addToFavorite", null,
                                                    NetWorkApplication.getClientPreferences().getUser().getID(),
                                                    product.getLabelPrice(), product.getActualPrice(), product.getSeasonPrice(),
                                                    false, "ProductList",
                                                    NetWorkApplication.getClientPreferences().getUser(), 1);
                                            // After a successful add, the favorites are fetched.
                                            // On success, an "AddFavorite" event is logged and a
                                            // further fetch supplies the list that is stored and
                                            // used to rebind the rows.
                                            RestControllerFactory.getInstance().getUserFactory().getFavLists(NetWorkApplication.getClientPreferences().getUser().getGUID()).enqueue(new NetworkCallback<BaseResponseModel<List<FavoriteResponse>>>() {
                                                @Override
                                                public void onResponse(Call<BaseResponseModel<List<FavoriteResponse>>> call, Response<BaseResponseModel<List<FavoriteResponse>>> response) {
                                                    if (response.isSuccessful() && response.body().isSuccess()) {
                                                        MiveTraManager.INSTANCE.createEvent("AddFavorite");
                                                        RestControllerFactory.getInstance().getUserFactory().getFavLists(NetWorkApplication.getClientPreferences().getUser().getGUID()).enqueue(new NetworkCallback<BaseResponseModel<List<FavoriteResponse>>>() {
                                                            @Override
                                                            public void onResponse(Call<BaseResponseModel<List<FavoriteResponse>>> call, Response<BaseResponseModel<List<FavoriteResponse>>> response) {
                                                                if (response.isSuccessful()) {
                                                                    if (response.body().isSuccess()) {
                                                                        // The list must be stored before the adapter
                                                                        // refreshes, because
                                                                        // updateFavListWithNotifyDataSetChanged reads its
                                                                        // list back from client preferences.
                                                                        NetWorkApplication.getClientPreferences().setFavoriteList(response.body().getResult());
                                                                        updateFavListWithNotifyDataSetChanged();
                                                                    }
                                                                }
                                                            }
                                                        });
                                                        // The box is checked as soon as the first fetch
                                                        // succeeds, before the inner fetch returns and
                                                        // rebinds the rows.
                                                        holder.chkFavs.setChecked(true);
                                                        holder.chkFavs.setButtonDrawable(R.drawable.ic_favorite_added);
                                                    } else {
                                                        // If the follow-up fetch fails, the box is left
                                                        // unchecked even though the add call itself
                                                        // succeeded.
                                                        holder.chkFavs.setChecked(false);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }

                            });
                        } else {
                            // The ids come from the favorite list in client preferences. When that
                            // list is null or empty the pair is null and no delete request is
                            // sent.
                            Pair<Integer, Integer> productIdsFavListOld = getProductIdPair(product);
                            if (productIdsFavListOld != null) {
                                // Passes the product id first and the list id second, in the order
                                // getProductIdPair builds them.
                                RestControllerFactory.getInstance().getUserFactory().deleteProductFromFavoriteList(NetWorkApplication.getClientPreferences().getUser().getGUID(),
                                        productIdsFavListOld.first,
                                        productIdsFavListOld.second).enqueue(new NetworkCallback<BaseResponseModel>() {
                                    @Override
                                    public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                                        // On success, a "RemoveFavorite" event and a
                                        // "removeFromFavorite" basket event are sent, then the
                                        // favorites are refetched, stored and rebound.
                                        if (response.isSuccessful() && response.body().isSuccess()) {
                                            MiveTraManager.INSTANCE.createEvent("RemoveFavorite");
                                            BigDataManager.INSTANCE.sendBasketOperations(
                                                    product.getID(), null, "removeFromFavorite", null,
                                                    NetWorkApplication.getClientPreferences().getUser().getID(),
                                                    product.getLabelPrice(), product.getActualPrice(), product.getSeasonPrice(),
                                                    false, "ProductList",
                                                    NetWorkApplication.getClientPreferences().getUser(), 1);
                                            RestControllerFactory.getInstance().getUserFactory().getFavLists(NetWorkApplication.getClientPreferences().getUser().getGUID()).enqueue(new NetworkCallback<BaseResponseModel<List<FavoriteResponse>>>() {
                                                @Override
                                                public void onResponse(Call<BaseResponseModel<List<FavoriteResponse>>> call, Response<BaseResponseModel<List<FavoriteResponse>>> response) {
                                                    if (response.isSuccessful()) {
                                                        if (response.body().isSuccess()) {
                                                            NetWorkApplication.getClientPreferences().setFavoriteList(response.body().getResult());
                                                            updateFavListWithNotifyDataSetChanged();
                                                        }
                                                    }
                                                }
                                            });
                                            // The box is unchecked right away, without waiting for
                                            // the refetch above.
                                            holder.chkFavs.setChecked(false);
                                            holder.chkFavs.setButtonDrawable(R.drawable.ic_favorite_not_added);
                                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                        } else {
                                            // On failure the box is set back to checked, because
                                            // the product is still a favorite.
                                            holder.chkFavs.setChecked(true);
                                        }
                                    }

                                });
                            }
                        }

                    } else {
                        // Neither adding nor removing is tried without a logged-in user. Only a
                        // short message is shown.
                        Toast.makeText(context, context.getString(R.string.must_logged_use_add_favorites_feature), Toast.LENGTH_SHORT).show();
                    }

                }
            });


        } else {
            // The empty row needs no per-position binding; its button was wired in the holder's
            // constructor.
            EmptyViewHolder holder = (EmptyViewHolder) holder1;
        }
    }

    /**
     * Empties the list without notifying. A following addAll calls notifyDataSetChanged, so the
     * pair refreshes the view once.
     */
    public void clear() {
        productList.clear();
    }

    /**
     * Appends rather than replaces: adding 10 products after clear gives 10 rows, while adding 10
     * onto 10 existing ones gives 20.
     */
    public void addAll(List<Product> list) {
        productList.addAll(list);
        notifyDataSetChanged();
    }

    //set  viewTypes
    @Override
    public int getItemViewType(int position) {

        // With no products the only row, position 0, is the empty view.
        if (productList.size() == 0) {//set empty view holder
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;//set product item
    }

    public void updateItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void updateCategory(String s) {
        this.categoryName = s;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the empty row exists; e.g. 0 products give 1 row
        // and 5 products give 5.
        return (productList == null || productList.size() == 0) ? 1 : productList.size();
    }

    /**
     * position must be a valid index into productList. When the list is empty, row 0 is the empty
     * view and has no product.
     */
    public Product getProductItem(int position) {
        return productList.get(position);
    }

    /**
     * Returns the adapter's own list object, so changes made through it are not reported to the
     * RecyclerView.
     */
    public List<Product> getProductList() {
        return productList;
    }

    /**
     * goHome is true only for the empty view's button and false for taps on product rows.
     */
    public interface ViewHolderClickListener {
        void onItemClick(View view, int position, boolean goHome);
    }

    /**
     * The field initializers run after super(itemView) has set itemView, so the view lookups below
     * find the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind. Click handling uses getAdapterPosition instead.
         */
        int position;
        //product layout
        LinearLayout llProductItem = (LinearLayout) itemView.findViewById(R.id.llProductItem);
        //item count
        TextView tvItemCount = (TextView) itemView.findViewById(R.id.tvItemCount);
        //product image
        ImageView ivProduct = (ImageView) itemView.findViewById(R.id.ivProduct);
        //product name
        TextView tvDisplayName = (TextView) itemView.findViewById(R.id.tvDisplayName);
        //selling price
        TextView tvActualPrice = (TextView) itemView.findViewById(R.id.tvActualPrice);
        //text price with strike
        TextView tvStrikethroughPrice = (TextView) itemView.findViewById(R.id.tvStrikethroughPrice);
        //discount rate
        TextView tvDiscountRate = (TextView) itemView.findViewById(R.id.tvDiscountRate);
        //print second strike price
        TextView tvStrikethroughSecondPrice = (TextView) itemView.findViewById(R.id.tvStrikethroughSecondPrice);
        //fav checkbox button
        CheckBox chkFavs = (CheckBox) itemView.findViewById(R.id.chkFavs);
        //fav product container
        FrameLayout pnlFavs = (FrameLayout) itemView.findViewById(R.id.pnlFavs);
        //badge images
        ImageView ivTopLeftBadge = (ImageView) itemView.findViewById(R.id.ivTopLeftBadge);
        ImageView ivTopRightBadge = (ImageView) itemView.findViewById(R.id.ivTopRightBadge);
        ImageView ivBottomLeftBadge = (ImageView) itemView.findViewById(R.id.ivBottomLeftBadge);
        //index of the shown top left badge
        int topLeftIndex = -1;
        /**
         * Badge tracking that onBindViewHolder resets on each bind and then updates while it walks
         * the classifications.
         */
        boolean topLeftSHown = false;

        public ViewHolder(View itemView, final ViewHolderClickListener listener) {
            super(itemView);

            //set selected item
            itemView.setOnClickListener(view -> {
                //check item has a valid position
                if (getAdapterPosition() >= 0) {
                    // getAdapterPosition is negative (NO_POSITION) while the holder is not bound
                    // to a row, and such taps are ignored.
                    listener.onItemClick(itemView, getAdapterPosition(), false);
                }
            });
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        Button goToHomePage;

        public EmptyViewHolder(View itemView, final ViewHolderClickListener listener) {
            super(itemView);

            //go to home page
            goToHomePage = (Button) itemView.findViewById(R.id.btnGoToHome);
            // Unlike product rows, this tap is passed on without a position check.
            goToHomePage.setOnClickListener(view -> listener.onItemClick(itemView, getAdapterPosition(), true));
        }
    }

    //calculate the discount of products
    private int calculateDiscount(double did, double originalPrice) {
        // Gives the percentage drop from did to originalPrice, truncated to int. For example, did
        // 200 and originalPrice 150 give (50 × 100) / 200 = 25.
        return (int) (((Double.valueOf(did - originalPrice).doubleValue()) * 100) / did);
    }

    /**
     * This returns (product id, list id) in that order, matching the delete call; the list id is 0,
     * as in the add call. With no match the pair is (0, 0).
     */
    private Pair<Integer, Integer> getProductIdPair(Product p) {
        Integer productId = 0, productsListId = 0;
        // Reads the favorites from client preferences rather than the adapter's favList field.
        List<FavoriteResponse> favList = NetWorkApplication.getClientPreferences().getFavoriteList();
        if (favList != null && favList.size() > 0) {
            for (int i = 0; i < favList.size(); i++) {
                // The first matching entry wins, and its product id fills the pair.
                if (p.getID().equals(favList.get(i).getProductId())) {
                    productId = favList.get(i).getProductId();
                    break;
                }
            }
            return new Pair<>(productId, productsListId);
        }
        return null;
    }


    /**
     * Replaces favList with the copy in client preferences and rebinds every row, so the favorite
     * boxes match what was last stored.
     */
    public void updateFavListWithNotifyDataSetChanged() {
        this.favList = NetWorkApplication.getClientPreferences().getFavoriteList();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int index) {
        // Ids equal positions, so they change whenever rows move.
        return index;
    }

    /**
     * Only position 0 counts, whatever the row holds.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }
}
