/*
 * Exposes the one TextView of the invoice-address row as a typed field. Static entry points either
 * inflate item_invoice_address_selection or wrap a view that is already inflated. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with that single layout id. When the caller
 * gives no component, the default from DataBindingUtil is used.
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

public abstract class ItemInvoiceAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  /**
   * Only subclasses call this. They locate tvAddress first, so the field is assigned once and
   * stays final.
   */
  protected ItemInvoiceAddressSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ItemInvoiceAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters. The component comes from DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceAddressSelectionBinding>inflateInternal(inflater, R.layout.item_invoice_address_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // container until someone adds it to one.
    return ViewDataBinding.<ItemInvoiceAddressSelectionBinding>inflateInternal(inflater, R.layout.item_invoice_address_selection, null, false, component);
  }

  public static ItemInvoiceAddressSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceAddressSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_invoice_address_selection, the layout id
    // passed alongside it.
    return (ItemInvoiceAddressSelectionBinding)bind(component, view, R.layout.item_invoice_address_selection);
  }
}
