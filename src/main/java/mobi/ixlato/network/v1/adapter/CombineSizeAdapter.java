/*
 * Lists a product's size options as clickable text cells and colors each one by stock. With a
 * quantity of one or more the text is dark and the cell's line layer is hidden; otherwise the text
 * is gray and the line is drawn in gray. Each holder passes clicks to the ViewHolderClickListener
 * along with its adapter position.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.Option;
import mobi.ixlato.network.v1.utils.ApTextView;

public class CombineSizeAdapter extends RecyclerView.Adapter<CombineSizeAdapter.ViewHolder> {
    private ArrayList<Option> combineSize;
    private Context context;
    ViewHolderClickListener listener;

    public CombineSizeAdapter(ArrayList<Option> combineSize, Context context, ViewHolderClickListener listener) {
        this.combineSize = combineSize;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_detail_size, parent, false);
        return new ViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.atvSizeItemText.setText(combineSize.get(position).getValueText());
        // mutate() gives this cell its own drawable state, so the stroke change below does not
        // spread to other cells that share the background resource. The background must be a
        // LayerDrawable with a square layer and a line layer, the line being a RotateDrawable
        // around a GradientDrawable, or these casts throw.
        LayerDrawable layer = (LayerDrawable) holder.atvSizeItemText.getBackground().mutate();
        GradientDrawable gradientDrawable = (GradientDrawable) layer.findDrawableByLayerId(R.id.square);

        RotateDrawable line = (RotateDrawable) layer.findDrawableByLayerId(R.id.line);
        GradientDrawable gradientDrawable1 = (GradientDrawable) line.getDrawable();


        // Example: quantity 3 gives black_four text and a transparent line; quantity 0 or any
        // negative value gives secondary_gray text and a 1-pixel gray line.
        if (combineSize.get(position).getQuantity() >= 1) {
            holder.atvSizeItemText.setTextColor(ContextCompat.getColor(context, R.color.black_four));
            gradientDrawable1.setStroke(1, Color.TRANSPARENT);
        } else {
            holder.atvSizeItemText.setTextColor(ContextCompat.getColor(context, R.color.secondary_gray));
            gradientDrawable1.setStroke(1, ContextCompat.getColor(context, R.color.secondary_gray));
        }
    }

    @Override
    public int getItemCount() {
        return combineSize.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ApTextView atvSizeItemText;
        public ViewHolder(@NonNull View itemView, ViewHolderClickListener listener) {
            super(itemView);
            atvSizeItemText = itemView.findViewById(R.id.atvSizeItemText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was
                    // removed before layout finished, and the listener receives that value
                    // unchanged.
                    listener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    public interface ViewHolderClickListener {
        void onItemClick(View view, int position);
    }
}
