/*
 * Holds typed references to four views of the fragment_my_addresses2 layout (a Button, a
 * LinearLayout, a RecyclerView and a TextView) and offers static factories that produce the
 * binding. The inflate overloads without a component forward to their component-taking forms using
 * DataBindingUtil's default component. Those forms call inflateInternal with this layout's id. The
 * bind overloads do the same for a view that is already inflated and cast the result to this type.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class FragmentMyAddresses2Binding extends ViewDataBinding {
  @NonNull
  public final Button btAddNewAddress;

  @NonNull
  public final LinearLayout llAddressNotFound;

  @NonNull
  public final RecyclerView lvMyAddresses;

  @NonNull
  public final TextView tvAddNewAddress;

  /**
   * Called by the concrete binding with views it has already located. The fields are final, so
   * they are fixed for the binding's lifetime.
   */
  protected FragmentMyAddresses2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btAddNewAddress, LinearLayout llAddressNotFound, RecyclerView lvMyAddresses, TextView tvAddNewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNewAddress = btAddNewAddress;
    this.llAddressNotFound = llAddressNotFound;
    this.lvMyAddresses = lvMyAddresses;
    this.tvAddNewAddress = tvAddNewAddress;
  }

  @NonNull
  public static FragmentMyAddresses2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddresses2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddresses2Binding>inflateInternal(inflater, R.layout.fragment_my_addresses2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddresses2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddresses2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentMyAddresses2Binding>inflateInternal(inflater, R.layout.fragment_my_addresses2, null, false, component);
  }

  public static FragmentMyAddresses2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddresses2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (FragmentMyAddresses2Binding)bind(component, view, R.layout.fragment_my_addresses2);
  }
}
