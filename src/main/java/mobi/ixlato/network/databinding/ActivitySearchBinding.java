/*
 * Exposes the views of the search screen as public fields and offers static factories that create
 * or attach its binding. Inflation and binding go through the library with the activity_search
 * layout id, which yields the concrete subclass that fills these fields. The class holds no
 * bindable variables. Two fields are bindings of included layouts rather than views: one for a
 * no-result panel and one for the toolbar.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Binding of the included no-result layout; that layout's own views are reached through this
     * object.
     */
    @NonNull
    public final mobi.ixlato.network.databinding.FlProductListNoResultBinding includeProductNoResult;
    @NonNull
    public final android.widget.ImageView ivBackBtn;
    @NonNull
    public final android.widget.ImageView ivBarcodeSearch;
    @NonNull
    public final android.widget.ImageView ivDeleteText;
    @NonNull
    public final android.widget.LinearLayout llFakeSearch;
    @NonNull
    public final android.widget.LinearLayout llStores;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSegmentifyWidgets;
    /**
     * Binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final mobi.ixlato.network.databinding.ToolbarbaseBinding searchToolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tetSearch;
    @NonNull
    public final android.widget.TextView tvSearchResultMessage;
    /**
     * Declared as plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View underlineSearch;
    @NonNull
    public final View upperLineStores;

    /**
     * Arguments come in the order the subclass casts them from its mapping array. Adding or
     * removing a field means changing both lists together.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, mobi.ixlato.network.databinding.FlProductListNoResultBinding includeProductNoResult, android.widget.ImageView ivBackBtn, android.widget.ImageView ivBarcodeSearch, android.widget.ImageView ivDeleteText, android.widget.LinearLayout llFakeSearch, android.widget.LinearLayout llStores, androidx.recyclerview.widget.RecyclerView rvSegmentifyWidgets, mobi.ixlato.network.databinding.ToolbarbaseBinding searchToolbar, com.google.android.material.textfield.TextInputEditText tetSearch, android.widget.TextView tvSearchResultMessage, View underlineSearch, View upperLineStores) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProductNoResult = includeProductNoResult;
        this.ivBackBtn = ivBackBtn;
        this.ivBarcodeSearch = ivBarcodeSearch;
        this.ivDeleteText = ivDeleteText;
        this.llFakeSearch = llFakeSearch;
        this.llStores = llStores;
        this.rvSegmentifyWidgets = rvSegmentifyWidgets;
        this.searchToolbar = searchToolbar;
        this.tetSearch = tetSearch;
        this.tvSearchResultMessage = tvSearchResultMessage;
        this.underlineSearch = underlineSearch;
        this.upperLineStores = upperLineStores;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless set app-wide.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. A null root leaves it unattached.
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.activity_search, null, false, component);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_search layout. The layout id selects
        // the binding class to build.
        return (ActivitySearchBinding)bind(component, view, mobi.ixlato.network.R.layout.activity_search);
    }
}
