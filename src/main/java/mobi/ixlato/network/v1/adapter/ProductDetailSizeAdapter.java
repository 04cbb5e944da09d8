/*
 * Shows product size options in a RecyclerView with one of two row layouts, chosen for every row
 * by the isFacelift flag. Facelift rows only show the option text. Other rows also style a layered
 * background: text colour, a diagonal line stroke and a square border, set from each option's
 * stock flag and the adapter-wide isInverse flag. Both holder types forward taps to the listener
 * with the adapter position.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.Option;
import mobi.ixlato.network.v1.utils.ApTextView;

public class ProductDetailSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    boolean isInverse;
    boolean isFacelift ;
    List<Option> sizeOptionList;

    ViewHolderClickListener listener;

    public ProductDetailSizeAdapter(Context context, List<Option> sizeOptionList, ViewHolderClickListener listener , boolean isInverse , boolean isFacelift) {
        this.context = context;
        this.sizeOptionList = sizeOptionList;
        this.listener = listener;
        this.isInverse = isInverse ;
        this.isFacelift = isFacelift ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Type values come from getItemViewType: 0 for the non-facelift layout, 1 for the facelift
        // layout.
        if (type == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_size, viewGroup, false);
            return new ViewHolderBeforeFl(view, listener);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.facelift_no_stock_size_item_40_60, viewGroup, false);
            return new ViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Facelift rows get only their text; stock state is not styled here.
        if (getItemViewType(i) == 1) {
            ((ViewHolder)viewHolder).atvSizeItemText.setText(sizeOptionList.get(i).getValueText());


        } else{
               ((ViewHolderBeforeFl) viewHolder).atvSizeItemText.setText(sizeOptionList.get(i).getValueText());

            // mutate() gives this view its own drawable state, so stroke changes do not leak to
            // other views built from the same background resource. The background must be a
            // LayerDrawable with a GradientDrawable "square" layer and a RotateDrawable "line"
            // layer wrapping a GradientDrawable.
            LayerDrawable sizeBackground = (LayerDrawable) ((ViewHolderBeforeFl) viewHolder).atvSizeItemText.getBackground().mutate();
            GradientDrawable squareBack = (GradientDrawable) sizeBackground.findDrawableByLayerId(R.id.square);
            GradientDrawable lineBack = (GradientDrawable) ((RotateDrawable) sizeBackground.findDrawableByLayerId(R.id.line)).getDrawable();

                // Non-inverse: an in-stock size has dark text and no line, and a no-stock size has
                // grey text and a grey line. Inverse mode swaps these and also gives no-stock
                // sizes a grey square border.
                if (!isInverse){
                   if (!sizeOptionList.get(i).isNoStock()){
                    ((ViewHolderBeforeFl) viewHolder).atvSizeItemText.setTextColor(ContextCompat.getColor(context,R.color.black_four));
                    // The non-inverse branch never touches the square stroke, so it keeps whatever
                    // the background drawable defines.
                    lineBack.setStroke(1,Color.TRANSPARENT);
                   }else {
                       ((ViewHolderBeforeFl) viewHolder).atvSizeItemText.setTextColor(ContextCompat.getColor(context,R.color.secondary_gray));
                       lineBack.setStroke(1,ContextCompat.getColor(context,R.color.secondary_gray));

                   }
                }else{
                    if (!sizeOptionList.get(i).isNoStock()){
                        ((ViewHolderBeforeFl) viewHolder).atvSizeItemText.setTextColor(ContextCompat.getColor(context,R.color.secondary_gray));
                        lineBack.setStroke(1,ContextCompat.getColor(context,R.color.secondary_gray));
                        // In inverse mode the square border shows only on no-stock sizes, so it is
                        // cleared here for in-stock ones.
                        squareBack.setStroke(1,Color.TRANSPARENT);

                    }else {
                        ((ViewHolderBeforeFl) viewHolder).atvSizeItemText.setTextColor(ContextCompat.getColor(context,R.color.black_four));
                        lineBack.setStroke(1,Color.TRANSPARENT);
                        squareBack.setStroke(1,ContextCompat.getColor(context,R.color.secondary_gray));

                    }
                }
        }
    }

    /**
     * The type depends only on isFacelift, so every row in one adapter uses the same holder class.
     */
    @Override
    public int getItemViewType(int i) {
        if (isFacelift){
        return 1;
        } else {
          return 0;
        }
    }

    @Override
    public int getItemCount() {
        return sizeOptionList.size();
    }

    static class ViewHolderBeforeFl extends RecyclerView.ViewHolder {

        /**
         * The initializer runs after super(itemView), so the lookup reads the inflated row.
         */
        ApTextView atvSizeItemText = itemView.findViewById(R.id.atvSizeItemText);

        public ViewHolderBeforeFl(View itemView, ViewHolderClickListener listener) {
            super(itemView);

             itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) once the item is
                    // gone; the listener receives it unchanged.
                    listener.onItemClick(itemView, getAdapterPosition());
                }
            });

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Declared as TextView and looked up by the same id as in the other layout; the facelift
         * layout must define that id.
         */
        TextView atvSizeItemText = itemView.findViewById(R.id.atvSizeItemText);

        public ViewHolder(View itemView, ViewHolderClickListener listener) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(itemView, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Both holder types report taps through this interface, giving the clicked row view and its
     * adapter position.
     */
    public interface ViewHolderClickListener {
        void onItemClick(View view, int position);
    }
}
