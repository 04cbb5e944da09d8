/*
 * Declares the typed view fields of the order section layout. These are a top divider, two images,
 * a status name text and a RecyclerView for section details. Each inflate overload resolves to
 * inflateInternal with R.layout.order_section_layout. Each bind overload casts the result of the
 * base bind. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass supplies the views to the protected constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class OrderSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvSectionDetail;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Views must be passed in this alphabetical parameter order; the two ImageView parameters can be
   * swapped silently.
   */
  protected OrderSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerTop, ImageView ivInfo, ImageView ivStatus, RecyclerView rvSectionDetail, TextView tvStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.ivInfo = ivInfo;
    this.ivStatus = ivStatus;
    this.rvSectionDetail = rvSectionDetail;
    this.tvStatusName = tvStatusName;
  }

  @NonNull
  public static OrderSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the parent gives layout parameters and is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Component variant that all parented inflate calls reach.
    return ViewDataBinding.<OrderSectionLayoutBinding>inflateInternal(inflater, R.layout.order_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: null parent and no attaching.
    return ViewDataBinding.<OrderSectionLayoutBinding>inflateInternal(inflater, R.layout.order_section_layout, null, false, component);
  }

  public static OrderSectionLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from order_section_layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding from the base bind is cast to this type.
    return (OrderSectionLayoutBinding)bind(component, view, R.layout.order_section_layout);
  }
}
