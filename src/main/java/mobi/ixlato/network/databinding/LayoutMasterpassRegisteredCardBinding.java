/*
 * Gives typed access to the views of the layout_masterpass_registered_card layout through a
 * ViewDataBinding subclass, with one public final field per view. The static inflate overloads
 * create the views from the layout resource through ViewDataBinding.inflateInternal, and bind
 * wraps views that were already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads, so every path ends
 * in the same two library calls. The subclass's constructor casts the looked-up views and passes
 * them to the protected constructor, which fixes them for the life of the binding.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMasterpassRegisteredCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinueWithSavedCards;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivMasterpassLogo;

  @NonNull
  public final TextView tvMasterpassHeader;

  @NonNull
  public final TextView tvMasterpassMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0. Each view arrives already cast to its field type, so a layout whose view types
   * differ from these parameters fails in the subclass with a ClassCastException before reaching
   * here.
   */
  protected LayoutMasterpassRegisteredCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinueWithSavedCards, Guideline glEnd, Guideline glStart,
      ImageView ivMasterpassLogo, TextView tvMasterpassHeader, TextView tvMasterpassMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinueWithSavedCards = btContinueWithSavedCards;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivMasterpassLogo = ivMasterpassLogo;
    this.tvMasterpassHeader = tvMasterpassHeader;
    this.tvMasterpassMessage = tvMasterpassMessage;
  }

  /**
   * The default component may be null; it is forwarded unchanged to the four-argument overload.
   */
  @NonNull
  public static LayoutMasterpassRegisteredCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_masterpass_registered_card,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMasterpassRegisteredCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated views to root, while false
    // only uses root for layout parameters; the caller then adds getRoot() itself.
    return ViewDataBinding.<LayoutMasterpassRegisteredCardBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_masterpass_registered_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is detached and the caller must place
   * binding.getRoot() into a hierarchy.
   */
  @NonNull
  public static LayoutMasterpassRegisteredCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_masterpass_registered_card,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMasterpassRegisteredCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMasterpassRegisteredCardBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_masterpass_registered_card, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by setContentView, this attaches a
   * binding without inflating a second copy.
   */
  public static LayoutMasterpassRegisteredCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutMasterpassRegisteredCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to create; the cast holds only if the view really
    // came from this layout.
    return (LayoutMasterpassRegisteredCardBinding)bind(component, view, mobi.ixlato.network.R.layout.layout_masterpass_registered_card);
  }
}
