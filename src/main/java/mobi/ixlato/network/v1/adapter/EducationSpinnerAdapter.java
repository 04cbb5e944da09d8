/*
 * A spinner adapter that shows each Education entry's text in one TextView row.
 * ExtendedBaseAdapter.getView inflates spinner_textview only when no row is recycled, stores a
 * ViewHolder in the view's tag and calls getBoundView for each position. This adapter only
 * supplies the layout, the holder and the binding.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.Education;

/**
 * Costum Spinnar Adapter class.
 */
public class EducationSpinnerAdapter extends ExtendedBaseAdapter {

    public EducationSpinnerAdapter(@NonNull Context context, List<Education> customers) {
        super(context, customers);
    }

    @Override
    protected Object getHolderObject(View baseView) {
        return new ViewHolder(baseView);
    }

    @Override
    protected void getBoundView(int position, Object viewHolderObject, View baseView) {
        final ViewHolder viewHolder = (ViewHolder) viewHolderObject;
        // With an empty list nothing is bound, so the row keeps whatever text it already had.
        if (getBaseList().size() > 0) {
            Education currentCountry = (Education) getBaseList().get(position);
            viewHolder.text1.setText(currentCountry.getText());
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.spinner_textview;

    }

    /**
     * Caches the text1 lookup so a recycled row skips findViewById on each bind.
     */
    public static class ViewHolder {
        TextView text1;

        public ViewHolder(View view) {
            text1 = view.findViewById(R.id.text1);

        }
    }
}
