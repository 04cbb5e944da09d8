/*
 * Declares the view fields and two bindable values of the password operations screen, plus the
 * static ways to obtain a binding. Callers either inflate the layout resource or bind an existing
 * view. Both routes go through the library, which returns the concrete subclass that fills these
 * fields. The center title and start-image click handler are stored here but only changed through
 * abstract setters. That lets the subclass mark them dirty and schedule a rebind.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPasswordOperationsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView flPassword;
    @NonNull
    public final FaceliftToolbarbaseBinding mainToolbar;
    @NonNull
    public final ToolbarbaseBinding toolbarbase;

    /**
     * Read by the getters below and written only by the subclass setters, which also flag the
     * rebind.
     */
    @Bindable
    protected String mTitleCenter;
    @Bindable
    protected View.OnClickListener mStartImageClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The three views
     * arrive already cast from its mapping array.
     */
    protected ActivityPasswordOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView flPassword, FaceliftToolbarbaseBinding mainToolbar, ToolbarbaseBinding toolbarbase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPassword = flPassword;
        this.mainToolbar = mainToolbar;
        this.toolbarbase = toolbarbase;
    }
    public abstract void setTitleCenter(@Nullable String TitleCenter);
    @Nullable
    public String getTitleCenter() {
        return mTitleCenter;
    }
    public abstract void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick);
    @Nullable
    public View.OnClickListener getStartImageClick() {
        return mStartImageClick;
    }

    @NonNull
    public static ActivityPasswordOperationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordOperationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. A null root leaves the result
        // unattached.
        return androidx.databinding.ViewDataBinding.<ActivityPasswordOperationsBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.activity_password_operations, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPasswordOperationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordOperationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the result is never attached and no parent layout params
        // apply.
        return androidx.databinding.ViewDataBinding.<ActivityPasswordOperationsBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.activity_password_operations, null, false, component);
    }
    @NonNull
    public static ActivityPasswordOperationsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordOperationsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_password_operations layout. The layout
        // id tells the library which binding class to build.
        return (ActivityPasswordOperationsBinding)bind(component, view, mobi.ixlato.network.R.layout.activity_password_operations);
    }
}
