/*
 * Exposes the tvDate TextView of the month-year row as a typed field. Static methods create or
 * attach the binding for item_month_year. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one.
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

public abstract class ItemMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The zero-argument-view superclass call must come first, then tvDate is stored once in the
   * final field.
   */
  protected ItemMonthYearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemMonthYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is null, attachToRoot must be false because there is nothing to
    // attach to.
    return ViewDataBinding.<ItemMonthYearBinding>inflateInternal(inflater, R.layout.item_month_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthYearBinding>inflateInternal(inflater, R.layout.item_month_year, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_month_year, for example one recycled by a list
   * adapter.
   */
  public static ItemMonthYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthYearBinding)bind(component, view, R.layout.item_month_year);
  }
}
