/*
 * Exposes the views of the activity_size_chart layout: a web view for the chart and the binding of
 * an included toolbar. inflate creates the views from the layout and returns the binding, and bind
 * attaches a binding to a view already inflated from that layout. Each overload without a
 * component argument delegates to the matching one with DataBindingUtil.getDefaultComponent().
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class ActivitySizeChartBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding; its inner views are reached through this field.
   */
  @NonNull
  public final ToolbarbaseBinding sizeChartToolbar;

  @NonNull
  public final WebView wvSizeChart;

  protected ActivitySizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarbaseBinding sizeChartToolbar, WebView wvSizeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeChartToolbar = sizeChartToolbar;
    this.wvSizeChart = wvSizeChart;
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySizeChartBinding>inflateInternal(inflater, R.layout.activity_size_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySizeChartBinding>inflateInternal(inflater, R.layout.activity_size_chart, null, false, component);
  }

  public static ActivitySizeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySizeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_size_chart.
    return (ActivitySizeChartBinding)bind(component, view, R.layout.activity_size_chart);
  }
}
