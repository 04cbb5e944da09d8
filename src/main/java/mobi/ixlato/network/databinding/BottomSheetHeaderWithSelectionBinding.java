// View binding of res/layout/bottom_sheet_header_with_selection.xml, in the form the view-binding
// generator gives (the layout has no <layout> root, so DataBinderMapperImpl does not list it).
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import mobi.ixlato.network.R;

public final class BottomSheetHeaderWithSelectionBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHeaderIconNavigation;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvDynamicView;

  @NonNull
  public final TextView tvHeaderErrorMessage;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View viewLine;

  private BottomSheetHeaderWithSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHeaderIconNavigation, @NonNull ConstraintLayout clHeader,
      @NonNull RecyclerView rvDynamicView, @NonNull TextView tvHeaderErrorMessage,
      @NonNull TextView tvHeaderTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnHeaderIconNavigation = btnHeaderIconNavigation;
    this.clHeader = clHeader;
    this.rvDynamicView = rvDynamicView;
    this.tvHeaderErrorMessage = tvHeaderErrorMessage;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the layout params come from it, but never attaches inside
    // inflate, since attaching there would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.bottom_sheet_header_with_selection, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderWithSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first that returns null breaks out of the block with id
    // still holding that missing id, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_header_icon_navigation;
      // findChildViewById looks the id up beneath rootView.
      Button btnHeaderIconNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderIconNavigation == null) {
        break missingId;
      }
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      id = R.id.rv_dynamic_view;
      RecyclerView rvDynamicView = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicView == null) {
        break missingId;
      }
      id = R.id.tv_header_error_message;
      TextView tvHeaderErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderErrorMessage == null) {
        break missingId;
      }
      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new BottomSheetHeaderWithSelectionBinding((LinearLayout) rootView,
          btnHeaderIconNavigation, clHeader, rvDynamicView, tvHeaderErrorMessage, tvHeaderTitle,
          viewLine);
    }
    // For example, if tv_header_title is absent, id is that resource and the message is "Missing
    // required view with ID: " followed by its package:id/tv_header_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
