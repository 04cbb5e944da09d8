/*
 * Typed access to the fragment_category_detail layout, exposing its one RecyclerView, rvSubMenu.
 * The static inflate and bind factories go through the data binding framework, which builds the
 * concrete binding registered for this layout id. Overloads that take no component pass
 * DataBindingUtil's default component. The constructor only stores the view reference after the
 * superclass has recorded the root and the field count.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSubMenu;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; the
     * implementation passes 0.
     */
    protected FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSubMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubMenu = rvSubMenu;
    }

    
    /**
     * root may be null; when attachToRoot is false it is used only to resolve the layout
     * parameters of the inflated root.
     */
    @SuppressWarnings("unchecked")
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentCategoryDetailBinding)ViewDataBinding.inflateInternal(inflater, mobi.ixlato.network.R.layout.fragment_category_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @SuppressWarnings("unchecked")
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCategoryDetailBinding)ViewDataBinding.inflateInternal(inflater, mobi.ixlato.network.R.layout.fragment_category_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view; the view must be the root of fragment_category_detail.
     */
    public static FragmentCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCategoryDetailBinding)bind(component, view, mobi.ixlato.network.R.layout.fragment_category_detail);
    }
}
