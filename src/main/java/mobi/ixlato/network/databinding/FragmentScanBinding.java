/*
 * Holds the three views of the scan screen layout and supplies static factories that inflate
 * fragment_scan or attach to a view already inflated from it. It declares no bindable variables,
 * so the binding only exposes views and has nothing of its own to rebind.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTypeBarcode;

  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final TextView tvScanNotFound;

  /**
   * Stores views that a subclass has already located; _localFieldCount goes straight to the base
   * class.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTypeBarcode, FrameLayout flCameraPreview, TextView tvScanNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTypeBarcode = btnTypeBarcode;
    this.flCameraPreview = flCameraPreview;
    this.tvScanNotFound = tvScanNotFound;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the deprecated ones using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, (Object) component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, (Object) component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return the binding registered for fragment_scan.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
