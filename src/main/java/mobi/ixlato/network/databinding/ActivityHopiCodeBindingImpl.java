/*
 * Binds the Hopi code layout. The constructor maps the view tree into 16 slots, passes the typed
 * views to the superclass, registers both included toolbars and starts a full refresh.
 * setEndImageClick and the toolbars' change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock, pushes the listener and the fixed
 * toolbar settings into hopiCodeToolbar, and then runs both included bindings. The lifecycle
 * owner, invalidation and pending checks are shared with the two toolbars.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public class ActivityHopiCodeBindingImpl extends ActivityHopiCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The count of 16 must equal the count passed to mapBindings. The root ConstraintLayout in
    // slot 0 includes the plain toolbar in slot 1 and the Facelift toolbar in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"toolbarbase", "facelift_toolbarbase"},
        new int[] {1, 2},
        new int[] {R.layout.toolbarbase,
            R.layout.facelift_toolbarbase});
    // Views that have only an id get slots 3 to 15. The constructor casts the array by these
    // indices, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 3);
    sViewsWithIds.put(R.id.rlHopiUserInformation, 4);
    sViewsWithIds.put(R.id.tvHopiUserText, 5);
    sViewsWithIds.put(R.id.textViewInfo, 6);
    sViewsWithIds.put(R.id.tilHopiCode, 7);
    sViewsWithIds.put(R.id.HopiNumber, 8);
    sViewsWithIds.put(R.id.txtInputError, 9);
    sViewsWithIds.put(R.id.llhopiParacik, 10);
    sViewsWithIds.put(R.id.Hopiparacik, 11);
    sViewsWithIds.put(R.id.tvHopiLeftAmount, 12);
    sViewsWithIds.put(R.id.hopiActionButton, 13);
    sViewsWithIds.put(R.id.submitHopiButton, 14);
    sViewsWithIds.put(R.id.textViewStore, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityHopiCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityHopiCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local fields are 0 for hopiCodeFakeToolbar and 1 for hopiCodeToolbar, which is how
    // onFieldChange dispatches. The casts follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 2
        , (TextInputEditText) bindings[8]
        , (EditText) bindings[11]
        , (Button) bindings[13]
        , (ToolbarbaseBinding) bindings[1]
        , (FaceliftToolbarbaseBinding) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (Button) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (TextInputLayout) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    // Both included bindings are attached, so their changes come back through onFieldChange and
    // their work runs inside executeBindings.
    setContainedBinding(this.hopiCodeFakeToolbar);
    setContainedBinding(this.hopiCodeToolbar);
    // Slot 0 is not in sViewsWithIds, and its tag is cleared once it is captured.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces the flags with 0x8 alone, the full-refresh bit. The masks 0xc and 0x8 both
          // match it, so the first pass sets the listener, the visibility and the title.
          mDirtyFlags = 0x8L;
    }
    // Invalidates the included toolbars as well, so that they redo their own views.
    hopiCodeFakeToolbar.invalidateAll();
    hopiCodeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while this binding has dirty bits set or while either toolbar has pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (hopiCodeFakeToolbar.hasPendingBindings()) {
      return true;
    }
    if (hopiCodeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 3 is accepted here, and any other id returns false. A value that is not an
    // OnClickListener throws ClassCastException.
    boolean variableSet = true;
    // 3: endImageClick
    if (3 == variableId) {
      setEndImageClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setEndImageClick(@Nullable View.OnClickListener EndImageClick) {
    this.mEndImageClick = EndImageClick;
    synchronized(this) {
      // With bit 0x4 set, the next pass matches mask 0xc and hands the new listener to
      // hopiCodeToolbar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the included toolbars observe the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    hopiCodeFakeToolbar.setLifecycleOwner(lifecycleOwner);
    hopiCodeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 maps to bit 0x1 and field 1 to bit 0x2. Any other field returns false, so no rebind
    // is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeHopiCodeFakeToolbar((ToolbarbaseBinding) object, fieldId);
      case 1 :
        return onChangeHopiCodeToolbar((FaceliftToolbarbaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHopiCodeFakeToolbar(ToolbarbaseBinding HopiCodeFakeToolbar,
      int fieldId) {
    // 0: any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHopiCodeToolbar(FaceliftToolbarbaseBinding HopiCodeToolbar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags inside the same lock as the read keeps any bit set during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener endImageClick = mEndImageClick;
    // The mask 0xc is 0x4 plus 0x8. After setEndImageClick alone, dirtyFlags is 0x4 and only this
    // block runs. After invalidateAll, 0x8 triggers both blocks.
    if ((dirtyFlags & 0xcL) != 0) {
      this.hopiCodeToolbar.setEndImageClick(endImageClick);
    }
    // The end image is shown and the title is loaded from a string resource, and this runs only on
    // a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
      this.hopiCodeToolbar.setEndImageVisibility(true);
      this.hopiCodeToolbar.setTitleCenterText(getRoot().getResources().getString(R.string.title_hopi));
    }
    // The included bindings execute last, so the values set above reach their views in this same
    // pass.
    ViewDataBinding.executeBindingsOn(hopiCodeFakeToolbar);
    ViewDataBinding.executeBindingsOn(hopiCodeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hopiCodeFakeToolbar
      flag 1 (0x2L): hopiCodeToolbar
      flag 2 (0x4L): endImageClick
      flag 3 (0x8L): null
  flag mapping end*/
}
