/*
 * Gives typed access to the views of the activity_image_gallery layout: a close ImageView, a
 * LinePageIndicator and a ViewPager. No bindable variables are declared, so the class only holds
 * the view references and offers static inflate and bind factories. All factories use
 * R.layout.activity_image_gallery and the default component from DataBindingUtil when none is
 * passed.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.LinePageIndicator;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinePageIndicator lpiFullImage;

  @NonNull
  public final ViewPager vpZoomableImage;

  /**
   * The subclass passes the views in this order: close image, then page indicator, then pager.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinePageIndicator lpiFullImage, ViewPager vpZoomableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lpiFullImage = lpiFullImage;
    this.vpZoomableImage = vpZoomableImage;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityImageGalleryBinding>inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_gallery.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
