/*
 * Gives typed access to the views of the settings screen: a container, several row layouts with
 * their icons, a vote layout, a version label, and the included toolbar binding. Instances come
 * only from the static inflate and bind methods. These pass the activity_settings layout id to the
 * library and cast what it returns. There are no bindable variables or setters, so callers work
 * with the fields directly.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout activitySettings;
    @NonNull
    public final android.widget.RelativeLayout btnVote;
    @NonNull
    public final android.widget.ImageView ivAboutHopi;
    @NonNull
    public final android.widget.ImageView ivCorporate;
    @NonNull
    public final android.widget.ImageView ivDeliveryFromStore;
    @NonNull
    public final android.widget.ImageView ivHelp;
    @NonNull
    public final android.widget.ImageView ivVote;
    @NonNull
    public final android.widget.RelativeLayout rlAboutHopi;
    @NonNull
    public final android.widget.RelativeLayout rlCorporate;
    @NonNull
    public final android.widget.RelativeLayout rlDeliveryFromStore;
    @NonNull
    public final android.widget.RelativeLayout rlHelp;
    /**
     * Binding of the included toolbar layout, not a view; its views are reached through it.
     */
    @NonNull
    public final mobi.ixlato.network.databinding.ToolbarbaseBinding settingsToolbar;
    /**
     * Plain TextView with no binding expression, so its text is set only by callers.
     */
    @NonNull
    public final android.widget.TextView tvVersionNumber;

    /**
     * The subclass passes these in the order it casts them from its mapping array. The fields are
     * final, so they stay fixed for the binding's lifetime.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout activitySettings, android.widget.RelativeLayout btnVote, android.widget.ImageView ivAboutHopi, android.widget.ImageView ivCorporate, android.widget.ImageView ivDeliveryFromStore, android.widget.ImageView ivHelp, android.widget.ImageView ivVote, android.widget.RelativeLayout rlAboutHopi, android.widget.RelativeLayout rlCorporate, android.widget.RelativeLayout rlDeliveryFromStore, android.widget.RelativeLayout rlHelp, mobi.ixlato.network.databinding.ToolbarbaseBinding settingsToolbar, android.widget.TextView tvVersionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySettings = activitySettings;
        this.btnVote = btnVote;
        this.ivAboutHopi = ivAboutHopi;
        this.ivCorporate = ivCorporate;
        this.ivDeliveryFromStore = ivDeliveryFromStore;
        this.ivHelp = ivHelp;
        this.ivVote = ivVote;
        this.rlAboutHopi = rlAboutHopi;
        this.rlCorporate = rlCorporate;
        this.rlDeliveryFromStore = rlDeliveryFromStore;
        this.rlHelp = rlHelp;
        this.settingsToolbar = settingsToolbar;
        this.tvVersionNumber = tvVersionNumber;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless set app-wide.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. A null root leaves it unattached.
        return androidx.databinding.ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.activity_settings, null, false, component);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_settings layout. The layout id tells
        // the library which binding class to build.
        return (ActivitySettingsBinding)bind(component, view, mobi.ixlato.network.R.layout.activity_settings);
    }
}
