package mobi.ixlato.network.v1.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobi.ixlato.network.R;

/**
 * Base Adapter Class
 * Extends android base adapter class.
 */
public abstract class ExtendedBaseAdapter<T> extends BaseAdapter {
    /**
     * The constructors store the caller's list itself, not a copy, so outside changes show up
     * after notifyDataSetChanged.
     */
    private List<T> baseList;
    private Context context;
    private LayoutInflater inflater;
    private Boolean isOpenOtherAddress;
    private ProgressDialog progressDialog;

    public Context getContext() {
        return context;
    }

    public List<T> getBaseList() {
        return baseList;
    }

    protected ExtendedBaseAdapter(@NonNull Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        baseList = new ArrayList<>();
    }

    /**
     * @param context  Adapter's context to be able to inflate Adapter view.
     * @param baseList Base List to be bind to this Adapter.
     */
    protected ExtendedBaseAdapter(@NonNull Context context, @NonNull T[] baseList) {
        // Arrays.asList gives a fixed-size list backed by the array, so appendToList throws
        // UnsupportedOperationException until switchList or emptyList installs a growable list.
        this(context, Arrays.asList(baseList));
    }

    /**
     * @param context  Adapter's context to be able to inflate Adapter view.
     * @param baseList Base List to be bind to this Adapter.
     */
    protected ExtendedBaseAdapter(@NonNull Context context, @NonNull List<T> baseList) {
        this.baseList = baseList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * @param context  Adapter's context to be able to inflate Adapter view.
     * @param baseList Base List to be bind to this Adapter.
     */
    protected ExtendedBaseAdapter(@NonNull Context context, @NonNull List<T> baseList, Boolean isOpenOtherAddress) {
        this.baseList = baseList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isOpenOtherAddress = isOpenOtherAddress;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    public void appendToList(@NonNull List<T> baseList) {
        this.baseList.addAll(baseList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list rather than clearing it, so a list the caller passed in is left untouched.
     */
    public void emptyList() {
        this.baseList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void switchList(@NonNull List<T> baseList) {
        this.baseList = baseList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or true isOpenOtherAddress shows every item; false shows a single row, e.g. a
        // 5-item list yields 1.
        if (baseList != null)
            if (isOpenOtherAddress != null)
                if (isOpenOtherAddress)
                    return baseList.size();
                else
                    return 1;
            else
                return baseList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return baseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes and do not follow an item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Object viewHolderObject;
        // A fresh row is inflated and its holder stored as the view tag; a recycled row reuses
        // that tag, so rows must come from this adapter's getViewId layout.
        if (convertView == null) {
            view = getInflater().inflate(getViewId(), parent, false);
            viewHolderObject = getHolderObject(view);
            view.setTag(viewHolderObject);
        } else {
            view = convertView;
            viewHolderObject = view.getTag();
        }
        getBoundView(position, viewHolderObject, view);
        return view;
    }

    /**
     * Child must return its holder class.
     */
    protected abstract Object getHolderObject(View baseView);

    /**
     * Child must bind the holder object to the row.
     */
    protected abstract void getBoundView(int position, Object viewHolderObject, View baseView);

    /**
     * Child must return its row layout id which will be inflated.
     */
    protected abstract int getViewId();

    /**
     * Loading indicator for activity or fragment.
     */

    public void showLoadingIndicator() {
        Log.i("Indicator", "Showing Loading Indicator");
        // At most one dialog exists; repeated calls do nothing until hideLoadingIndicator clears
        // it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, R.style.MyTheme);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.progressbar_drawable));
            progressDialog.show();
        }
    }

    public void hideLoadingIndicator() {
        Log.i("Indicator", "Hide Loading Indicator");
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next showLoadingIndicator builds a new dialog.
            progressDialog = null;
        }
    }
}
