/*
 * Exposes the three TextViews of the store cell as typed fields: textStoreAddress, textStoreName
 * and textWorkHours. Static methods inflate item_store_cell or bind a view that already exists.
 * The overloads without a component add the default one and forward to the deprecated overloads.
 * Those call inflateInternal or bind.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class ItemStoreCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStoreAddress;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textWorkHours;

  /**
   * All three arguments are TextViews, so a caller that swaps their order compiles but shows each
   * text in the wrong view.
   */
  protected ItemStoreCellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textStoreAddress, TextView textStoreName, TextView textWorkHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStoreAddress = textStoreAddress;
    this.textStoreName = textStoreName;
    this.textWorkHours = textWorkHours;
  }

  @NonNull
  public static ItemStoreCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the cell is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreCellBinding>inflateInternal(inflater, R.layout.item_store_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root has no container layout parameters.
    return ViewDataBinding.<ItemStoreCellBinding>inflateInternal(inflater, R.layout.item_store_cell, null, false, component);
  }

  public static ItemStoreCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout view came from for the cast to hold.
    return (ItemStoreCellBinding)bind(component, view, R.layout.item_store_cell);
  }
}
