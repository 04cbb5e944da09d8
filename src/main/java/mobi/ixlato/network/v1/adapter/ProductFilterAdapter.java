/*
 * A list adapter over FilterAttributeAggregation rows that shows each attribute's display name and
 * a summary of its current selection. ExtendedBaseAdapter inflates item_product_filter, caches the
 * ViewHolder and calls getBoundView. When the price has been modified, the price row shows the min
 * and max range. Every other row shows a count and a comma-joined list of the checked, enabled
 * options.
 */
package mobi.ixlato.network.v1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregation;
import mobi.ixlato.network.v1.utils.Utils;

public class ProductFilterAdapter extends ExtendedBaseAdapter {

    private Integer initialMinPrice;
    private Integer initialMaxPrice;
    private List<String> priceFilterList;
    private Boolean isPriceModified;

    public ProductFilterAdapter(@NonNull Context context, @NonNull List baseList, Integer initialMinPrice, Integer initialMaxPrice, List<String> priceFilterList, Boolean isPriceModified) {
        super(context, baseList);
        this.initialMinPrice = initialMinPrice;
        this.initialMaxPrice = initialMaxPrice;
        this.priceFilterList = priceFilterList;
        this.isPriceModified = isPriceModified;
    }

    @Override
    protected Object getHolderObject(View baseView) {
        return new ViewHolder(baseView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void getBoundView(int position, Object viewHolderObject, View baseView) {
        final ViewHolder viewHolder = (ViewHolder) viewHolderObject;
        int count = 0;
        String names = "";
        FilterAttributeAggregation item = (FilterAttributeAggregation) getBaseList().get(position);
        viewHolder.tvFilter.setText(Utils.upperCaseFirstChar(item.getAttributes().getDisplayName()));
        // The price branch needs a non-empty code name equal to "price" ignoring case.
        // isPriceModified is then unboxed, so it must be non-null for such a row.
        if (!TextUtils.isEmpty(item.getAttributes().getCodeName()) && "price".equalsIgnoreCase(item.getAttributes().getCodeName()) && isPriceModified) {
            // If either bound is null the text is not set, and a recycled row keeps its earlier
            // text.
            if (initialMinPrice != null && initialMaxPrice != null)
                viewHolder.tvFiltersNames.setText(getContext().getString(R.string.double_arg_short_line_turkish_liras, String.valueOf(initialMinPrice), String.valueOf(initialMaxPrice)));
        } else {
            // Counts options that are checked and not disabled. For example, Red checked, Blue
            // checked but disabled and Green checked produce "(2) Red,Green".
            for (int i = 0; i < item.getInitialOptionList().size(); i++) {
                if (!item.getInitialOptionList().get(i).isDisabled() && item.getInitialOptionList().get(i).isChecked()) {
                    if (names.isEmpty())
                        names = item.getInitialOptionList().get(i).getValueText();
                    else
                        names = names + "," + item.getInitialOptionList().get(i).getValueText();
                    count += 1;
                }
            }
            // The text is cleared when nothing qualifies, so a recycled row shows no stale
            // summary.
            viewHolder.tvFiltersNames.setText(count != 0 ? "(" + count + ") " + names : "");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.item_product_filter;
    }

    /**
     * Holds the row's views, looked up once when the layout is inflated.
     */
    public static class ViewHolder {
        public TextView tvFilter;
        public TextView tvFiltersNames;
        public ConstraintLayout rlContainer;

        public ViewHolder(View view) {
            rlContainer = view.findViewById(R.id.rlContainer);
            tvFilter = view.findViewById(R.id.tvFilter);
            tvFiltersNames = view.findViewById(R.id.tvFiltersNames);
        }
    }
}
