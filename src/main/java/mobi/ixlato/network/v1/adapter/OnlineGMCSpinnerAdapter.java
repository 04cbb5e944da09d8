/*
 * Labels each Variant row of a spinner from the variant's first visible attribute, and disables
 * rows that cannot be chosen. getBoundView and isEnabled read that same first attribute but apply
 * different stock rules.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.VisibleAttribute;
import mobi.ixlato.network.v1.model.onlineGMC.response.Variant;

public class OnlineGMCSpinnerAdapter extends ExtendedBaseAdapter {
    public OnlineGMCSpinnerAdapter(Context context, List<Variant> list) {
        super(context, list);
    }

    @Override
    protected Object getHolderObject(View v) {
        return new OnlineGMCSpinnerAdapter.ViewHolder(v);
    }

    @Override
    protected void getBoundView(int position, Object o, View convertView) {
        OnlineGMCSpinnerAdapter.ViewHolder holder = (OnlineGMCSpinnerAdapter.ViewHolder) o;

        if (getBaseList() != null) {
            Variant variant = (Variant) getBaseList().get(position);

            // Only the first attribute is used, so the list must hold at least one element or
            // get(0) throws.
            VisibleAttribute visibleAttribute = variant.getAttributeList().get(0);
            if (visibleAttribute != null) {
                // Quantity 0 shows the value in red inside the sold-out text; any other quantity,
                // including -1, shows black text.
                if (visibleAttribute.getQuantity() == 0) {
                    holder.text.setTextColor(Color.RED);
                    holder.text.setText(getContext().getString(R.string.sold_out_with_arg,  visibleAttribute.getValueText()));
                } else {
                    holder.text.setTextColor(Color.BLACK);
                    // A value equal to the number_zero_hint string is shown as the text_standart
                    // label instead.
                    if (visibleAttribute.getValueText().equals(getContext().getString(R.string.number_zero_hint)))
                        holder.text.setText(R.string.text_standart);
                    else
                        holder.text.setText(visibleAttribute.getValueText());
                }
            } else {
                holder.text.setTextColor(Color.RED);
                // A null attribute still gets the sold-out text, with an empty value.
                holder.text.setText(getContext().getString(R.string.sold_out_with_arg,  ""));
            }
        }

    }

    @Override
    public boolean isEnabled(int position) {

        if (getBaseList() != null) {
            Variant variant = (Variant) getBaseList().get(position);

            VisibleAttribute visibleAttribute = variant.getAttributeList().get(0);
            if (visibleAttribute == null) {
                return false;
            }
            // Example: quantity 0 or -1 disables the row, so a -1 row is drawn in black but cannot
            // be picked; quantity 2 is enabled.
            if (visibleAttribute.getQuantity() == 0 || visibleAttribute.getQuantity() == -1) {
                return false;
            } else {
                return true;
            }
        }
        // With no list, every position counts as enabled.
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.custom_spinner_layout;
    }

    public static class ViewHolder {
        TextView text;

        public ViewHolder(View v) {
            text = (TextView) v.findViewById(R.id.spinner_item);
        }
    }
}
