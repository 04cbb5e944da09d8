/*
 * Typed access to the fragment_category_facelift layout: a RecyclerView of categories, plus a
 * LinearLayout and a Button that make up a not-found panel. The static inflate and bind factories
 * go through the data binding framework, which builds the concrete binding registered for this
 * layout id. Overloads that take no component pass DataBindingUtil's default component. The
 * constructor only stores the three view references after the superclass records the root and the
 * field count; showing or hiding the panel is left to the caller.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoryFaceliftBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNotFound;

    @NonNull
    public final LinearLayout llNotFound;

    @NonNull
    public final RecyclerView rvCategories;

    /**
     * The parameter order is fixed by the implementation's super call, which passes slot 3, then
     * slot 2, then slot 1.
     */
    protected FragmentCategoryFaceliftBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNotFound, LinearLayout llNotFound, RecyclerView rvCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotFound = btnNotFound;
        this.llNotFound = llNotFound;
        this.rvCategories = rvCategories;
    }

    
    /**
     * root may be null; when attachToRoot is false it is used only to resolve the layout
     * parameters of the inflated root.
     */
    @SuppressWarnings("unchecked")
    public static FragmentCategoryFaceliftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentCategoryFaceliftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentCategoryFaceliftBinding)ViewDataBinding.inflateInternal(inflater, mobi.ixlato.network.R.layout.fragment_category_facelift, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @SuppressWarnings("unchecked")
    public static FragmentCategoryFaceliftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentCategoryFaceliftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCategoryFaceliftBinding)ViewDataBinding.inflateInternal(inflater, mobi.ixlato.network.R.layout.fragment_category_facelift, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of fragment_category_facelift.
     */
    public static FragmentCategoryFaceliftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryFaceliftBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCategoryFaceliftBinding)bind(component, view, mobi.ixlato.network.R.layout.fragment_category_facelift);
    }
}
