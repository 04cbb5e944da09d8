/*
 * Typed handle onto the activity_user_information2 layout. It exposes the address fragment
 * container, two included toolbar bindings, and three bindable values: two click listeners and a
 * centre title, which the layout forwards to one of the toolbars. Getters return the stored field,
 * while the setters are abstract so that the subclass can store the value and schedule a rebind.
 * Instances come from the inflate or bind overloads, and the shorter forms use DataBindingUtil's
 * default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobi.ixlato.network.R;

public abstract class ActivityUserInformation2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flAddress;

  @NonNull
  public final FaceliftToolbarbaseBinding mainToolbar;

  @NonNull
  public final ToolbarbaseBinding toolbarbase;

  /**
   * The subclass setters store these values, and the getters and executeBindings read them back; a
   * null value passes through unchanged as null.
   */
  @Bindable
  protected View.OnClickListener mEndImageClick;

  @Bindable
  protected View.OnClickListener mStartImageClick;

  @Bindable
  protected String mTitleCenter;

  protected ActivityUserInformation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView flAddress, FaceliftToolbarbaseBinding mainToolbar,
      ToolbarbaseBinding toolbarbase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.mainToolbar = mainToolbar;
    this.toolbarbase = toolbarbase;
  }

  /**
   * An implementation must both store the listener and request a rebind; setting only the field
   * would not reach the toolbar.
   */
  public abstract void setEndImageClick(@Nullable View.OnClickListener EndImageClick);

  @Nullable
  public View.OnClickListener getEndImageClick() {
    return mEndImageClick;
  }

  public abstract void setStartImageClick(@Nullable View.OnClickListener StartImageClick);

  @Nullable
  public View.OnClickListener getStartImageClick() {
    return mStartImageClick;
  }

  public abstract void setTitleCenter(@Nullable String TitleCenter);

  @Nullable
  public String getTitleCenter() {
    return mTitleCenter;
  }

  @NonNull
  public static ActivityUserInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, the parent only contributes layout
    // params.
    return ViewDataBinding.<ActivityUserInformation2Binding>inflateInternal(inflater, R.layout.activity_user_information2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInformation2Binding>inflateInternal(inflater, R.layout.activity_user_information2, null, false, component);
  }

  public static ActivityUserInformation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInformation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_user_information2, since the cast relies on that
    // layout id.
    return (ActivityUserInformation2Binding)bind(component, view, R.layout.activity_user_information2);
  }
}
