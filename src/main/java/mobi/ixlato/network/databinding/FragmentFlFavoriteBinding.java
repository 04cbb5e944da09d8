/*
 * Typed access to the fragment_fl_favorite layout: an EmptyStatusView, a FrameLayout content panel
 * and a RecyclerView of favorite items. The static inflate and bind factories go through the data
 * binding framework, which builds the concrete binding registered for this layout id. Overloads
 * that take no component pass DataBindingUtil's default component. The constructor only stores the
 * three references after the superclass records the root and the field count; switching between
 * the empty view and the content panel is up to the caller.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlato.network.v1.utils.EmptyStatusView;

public abstract class FragmentFlFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final EmptyStatusView pnlEmptyStatus;

    @NonNull
    public final FrameLayout pnlFavContent;

    @NonNull
    public final RecyclerView rvFavoriteItems;

    /**
     * The parameter order matches the implementation's super call, which passes slots 1, 2 and 3
     * in that order.
     */
    protected FragmentFlFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyStatusView pnlEmptyStatus, FrameLayout pnlFavContent, RecyclerView rvFavoriteItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pnlEmptyStatus = pnlEmptyStatus;
        this.pnlFavContent = pnlFavContent;
        this.rvFavoriteItems = rvFavoriteItems;
    }

    
    /**
     * root may be null; when attachToRoot is false it is used only to resolve the layout
     * parameters of the inflated root.
     */
    @SuppressWarnings("unchecked")
    public static FragmentFlFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentFlFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentFlFavoriteBinding)ViewDataBinding.inflateInternal(inflater, mobi.ixlato.network.R.layout.fragment_fl_favorite, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @SuppressWarnings("unchecked")
    public static FragmentFlFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentFlFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFlFavoriteBinding)ViewDataBinding.inflateInternal(inflater, mobi.ixlato.network.R.layout.fragment_fl_favorite, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of fragment_fl_favorite.
     */
    public static FragmentFlFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlFavoriteBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFlFavoriteBinding)bind(component, view, mobi.ixlato.network.R.layout.fragment_fl_favorite);
    }
}
