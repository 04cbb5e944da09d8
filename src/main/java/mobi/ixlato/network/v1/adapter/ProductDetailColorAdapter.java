/*
 * Shows each visible attribute as a coloured circle in a RecyclerView. Binding edits two layers of
 * the item's background: the outer ring gets a black stroke only at position 0, and the inner
 * circle is filled from the item's style string. Three-digit hex is expanded, and anything
 * Color.parseColor rejects falls back to black. Taps go to the supplied listener with the adapter
 * position; the adapter itself never moves the black ring.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.VisibleAttribute;

public class ProductDetailColorAdapter extends RecyclerView.Adapter<ProductDetailColorAdapter.ViewHolder> {

    Context context;
    List<VisibleAttribute> colorList;

    private final ViewHolderClickListener listener;

    public ProductDetailColorAdapter(Context context, List<VisibleAttribute> colorList, ViewHolderClickListener listener) {
        this.context = context;
        this.colorList = colorList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ProductDetailColorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_color, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailColorAdapter.ViewHolder viewHolder, int i) {
        // The item layout's background must be a LayerDrawable with outer_circle and inner_circle
        // layers holding GradientDrawables, or these casts throw.
        LayerDrawable bgDrawable = (LayerDrawable) viewHolder.ivColorCircle.getBackground();
        final GradientDrawable outerCircle = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.outer_circle);

        // The stroke is 3 pixels wide and is reset to transparent on other positions, so a
        // recycled view does not keep the ring.
        if (i == 0) {
            outerCircle.setStroke(3, Color.BLACK);
        } else {
            outerCircle.setStroke(3, Color.TRANSPARENT);
        }

        GradientDrawable innerCircle = (GradientDrawable) bgDrawable.findDrawableByLayerId(R.id.inner_circle);

        String colorHex = colorList.get(i).getStyle();

        // Expand short "#rgb" form to "#rrggbb"
        if (colorHex != null && colorHex.length() == 4) {
            // Example: "#f0a" splits on "#" into "" and "f0a", and doubling each character builds
            // "#ff00aa".
            String fourDigitHex = "#";

            String[] splitHex = colorHex.split("#");

            for (int j = 0; j < splitHex[1].length(); j++) {
                fourDigitHex += splitHex[1].charAt(j);
                fourDigitHex += splitHex[1].charAt(j);
            }

            colorHex = fourDigitHex;
        }

        // A null style or a string parseColor rejects lands in the catch block, so the circle
        // shows black rather than crashing the bind.
        try {
            innerCircle.setColor(Color.parseColor(colorHex));
        } catch (Exception e) {
            innerCircle.setColor(Color.BLACK);
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The initializer runs after super(itemView), so itemView is already set when the view is
         * looked up.
         */
        ImageView ivColorCircle = itemView.findViewById(R.id.ivColorCircle);

        public ViewHolder(View itemView, ViewHolderClickListener onClickListener) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for an item no
                    // longer in the adapter; that value is passed through unchanged.
                    onClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }

    }

    public interface ViewHolderClickListener {
        void onItemClick(View view, int position);
    }
}
