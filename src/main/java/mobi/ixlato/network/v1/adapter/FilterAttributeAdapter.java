/*
 * A RecyclerView adapter that lists filter options with a check mark and can narrow them by a
 * search text through getFilter. Check states are held apart from the model items while the user
 * edits. checkedIds runs parallel to baseList, and filteredIds runs parallel to filteredData while
 * a search is active. Each click updates these lists and reports to the CheckedItemListener.
 * setCheckedAfterApply then copies the pending states into the InitialOptionList items. Because
 * publishResults rebuilds filteredIds before notifyDataSetChanged, rows bound after a search read
 * states that line up with the visible positions.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.productfilter.model.InitialOptionList;
import mobi.ixlato.network.v1.utils.Utils;

public class FilterAttributeAdapter extends RecyclerView.Adapter<FilterAttributeAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<InitialOptionList> baseList;
    /**
     * Rows actually shown. It starts as a copy of baseList, so with no search a position here is
     * also a baseList index.
     */
    private ArrayList<InitialOptionList> filteredData = new ArrayList<>();
    /**
     * Pending check state per baseList index. It may differ from each item's isChecked until
     * setCheckedAfterApply runs.
     */
    private ArrayList<Boolean> checkedIds = new ArrayList<>();
    /**
     * Only meaningful while isFiltering is true. Entry i is the pending state of filteredData item
     * i.
     */
    private ArrayList<Boolean> filteredIds = new ArrayList<>();
    private boolean isFiltering;
    private CheckedItemListener checkedItemListener;

    public FilterAttributeAdapter(@NonNull Context context,
                                  @NonNull List<InitialOptionList> baseList,
                                  CheckedItemListener checkedItemListener) {
        this.context = context;
        this.baseList = baseList;
        this.filteredData.addAll(baseList);
        // Must run after filteredData is filled, because it reads from it. At this point
        // filteredData equals baseList, so checkedIds lines up with baseList.
        setCheckedIds();
        this.checkedItemListener = checkedItemListener;
    }

    @NonNull
    @Override
    public FilterAttributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_filter_attribute, parent, false);
        return new FilterAttributeAdapter.ViewHolder(view);
    }

    /**
     * Binds the option text and its check mark; a click toggles the check state.
     *
     * @param holder temp holder
     * @param position data pos
     */
    @Override
    public void onBindViewHolder(@NonNull FilterAttributeAdapter.ViewHolder holder,
                                 int position) {
        InitialOptionList data;
        // The two branches differ only in which state list a position indexes into: filteredIds
        // during a search, checkedIds otherwise.
        if (isFiltering) {
            data = filteredData.get(position);
            boolean isChecked = filteredIds.get(position);
            holder.tvCheckAttribute.setText(Utils.upperCaseFirstChar(data.getValueText()));
            if (isChecked) {
                holder.setChecked();
            } else {
                holder.removeChecked();
            }
            // The click updates the holder's drawable directly instead of rebinding. It uses the
            // position captured at bind time.
            holder.llAttributeItem.setOnClickListener(v -> {
                if (filteredIds.get(position)) {
                    holder.removeChecked();
                } else {
                    holder.setChecked();
                }
                boolean newState = !filteredIds.get(position);
                filteredIds.set(position, newState);
                // Maps the filtered item back to its baseList index by id, keeping both lists in
                // step. If no id matched, the index would be -1 and set would throw
                // IndexOutOfBoundsException.
                checkedIds.set(findFilteredItemPos(data), newState);

                // Passes whether pending states differ from the applied ones, then whether any
                // option is checked at all.
                checkedItemListener.itemChecked(hasDifferentChecks(), hasCheckedId());
            });
        } else {
            data = filteredData.get(position);
            boolean isChecked = checkedIds.get(position);
            holder.tvCheckAttribute.setText(Utils.upperCaseFirstChar(data.getValueText()));
            if (isChecked) {
                holder.setChecked();
            } else {
                holder.removeChecked();
            }
            holder.llAttributeItem.setOnClickListener(v -> {
                if (checkedIds.get(position)) {
                    holder.removeChecked();
                } else {
                    holder.setChecked();
                }
                // Without a search, position is the baseList index, so checkedIds can be toggled
                // directly.
                checkedIds.set(position, !checkedIds.get(position));

                checkedItemListener.itemChecked(hasDifferentChecks(), hasCheckedId());
            });
        }
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                List<InitialOptionList> tempData = new ArrayList<>();

                // An empty query returns the whole baseList. Otherwise the match is a
                // case-insensitive substring test on the value text. For example, "bl" becomes
                // "BL", which is found in "BLUE".
                if (TextUtils.isEmpty(charSequence)) {
                    filterResults.values = baseList;
                    filterResults.count = baseList.size();
                } else {
                    for (int i = 0; i < baseList.size(); i++) {
                        if (baseList.get(i).getValueText().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                            tempData.add(baseList.get(i));
                        }
                    }
                    filterResults.values = tempData;
                    filterResults.count = tempData.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence,
                                          FilterResults filterResults) {
                ArrayList<InitialOptionList> tempData = (ArrayList<InitialOptionList>) filterResults.values;
                filteredIds = new ArrayList<>();
                if (TextUtils.isEmpty(charSequence)) {
                    isFiltering = false;
                } else {
                    isFiltering = true;
                    // Repeats the same match over baseList in the same order as performFiltering,
                    // so filteredIds matches tempData position by position. For example, with
                    // [Red, Blue, Black] and "bl", tempData is [Blue, Black] and filteredIds is
                    // [checkedIds[1], checkedIds[2]].
                    for (int i = 0; i < baseList.size(); i++) {
                        if (baseList.get(i).getValueText().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                            filteredIds.add(checkedIds.get(i));
                        }
                    }
                }
                // Clears and refills rather than reassigning, so filteredData stays a separate
                // list from baseList even when the result is baseList itself.
                filteredData.clear();
                filteredData.addAll(tempData);
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCheckAttribute;
        public LinearLayout llAttributeItem;

        public ViewHolder(View view) {
            super(view);
            tvCheckAttribute = view.findViewById(R.id.tvCheckAttribute);
            llAttributeItem = view.findViewById(R.id.llAttributeItem);
        }

        /**
         * Draws a black-tinted check icon at the right end of the option text.
         */
        public void setChecked() {
            Drawable checkDrawable = tvCheckAttribute.getContext().getDrawable(R.drawable.ic_check_new);
            checkDrawable.setTint(ContextCompat.getColor(tvCheckAttribute.getContext(), R.color.black));
            tvCheckAttribute.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
        }

        public void removeChecked() {
            tvCheckAttribute.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void setCheckedIds() {
        for (InitialOptionList list : filteredData) {
            checkedIds.add(list.isChecked());
        }
    }

    /**
     * Commits pending states into the model items, after which hasDifferentChecks returns false.
     */
    public void setCheckedAfterApply() {
        for (int i = 0; i < checkedIds.size(); i++) {
            baseList.get(i).setChecked(checkedIds.get(i));
        }
    }

    /**
     * Resets pending states in both modes without touching the model items. hasDifferentChecks
     * therefore becomes true if any item was applied as checked. The listener is not called here.
     */
    public void clearAllFilters() {
        for (int i = 0; i < checkedIds.size(); i++) {
            checkedIds.set(i, false);
        }
        for (int j = 0; j < filteredIds.size(); j++) {
            filteredIds.set(j, false);
        }
        notifyDataSetChanged();
    }

    public boolean hasCheckedId() {
        return checkedIds.contains(true);
    }

    /**
     * Compares each pending flag with its baseList item's isChecked and stops at the first
     * mismatch.
     */
    public boolean hasDifferentChecks() {
        boolean bool = false;
        for (int i = 0; i < checkedIds.size(); i++) {
            if (checkedIds.get(i) != baseList.get(i).isChecked()) {
                bool = true;
                break;
            }
        }
        return bool;
    }

    /**
     * Linear search for the first baseList item with the same id. Returns -1 when none matches.
     */
    private int findFilteredItemPos(InitialOptionList data) {
        int pos = -1;
        for (int j = 0; j < baseList.size(); j++) {
            if (baseList.get(j).getId() == data.getId()) {
                pos = j;
                break;
            }
        }
        return pos;
    }

    public interface CheckedItemListener {
        void itemChecked(boolean isFiltered, boolean isCleared);
    }
}
