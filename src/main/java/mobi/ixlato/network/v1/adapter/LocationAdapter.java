/*
 * Fills a spinner_textview row with the text of a LocationModel. The three overrides of
 * ExtendedBaseAdapter supply the layout id, build the holder from the row view, and bind the text.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.LocationModel;

public class LocationAdapter extends ExtendedBaseAdapter {
    public LocationAdapter(Context context, List arrayList) {
        super(context, arrayList);
    }

    @Override
    protected Object getHolderObject(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void getBoundView(int position, Object o, View convertView) {

        ViewHolder holder = (ViewHolder) o;

        // Every element of the raw list must be a LocationModel, since each row casts it.
        LocationModel holderModel = (LocationModel) getBaseList().get(position);

        holder.text1.setText(holderModel.getText());

    }

    @Override
    protected int getViewId() {
        return R.layout.spinner_textview;
    }

    public static class ViewHolder {
        public TextView text1;

        public ViewHolder(View v) {
            text1 = (TextView) v.findViewById(R.id.text1);
        }
    }
}
