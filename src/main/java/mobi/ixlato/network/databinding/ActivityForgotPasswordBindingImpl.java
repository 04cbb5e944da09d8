/*
 * Concrete forgot-password binding. The constructor maps the view tree into three slots, hands the
 * content frame and the toolbar include to the parent, and links the include. The root here is a
 * LinearLayout. With no variables, the dirty flags only record invalidation and toolbar changes.
 * executeBindings clears the flags and runs the toolbar include. The lifecycle owner, invalidation
 * and pending checks are forwarded to that include.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobi.ixlato.network.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: slot 0 is the root, and slot 1 is the toolbar include inside it.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbarbase"},
        new int[] {1},
        new int[] {R.layout.toolbarbase});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the content frame, found by its id.
    sViewsWithIds.put(R.id.flForgotPasswordContent, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 is passed before slot 1 because the parent constructor takes the frame first. One
    // local field, the toolbar, is observed as local field 0.
    super(bindingComponent, root, 1,
        (FrameLayout) bindings[2], (ToolbarbaseBinding) bindings[1]
        );
    setContainedBinding(this.forgotPasswordToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // No branch in executeBindings tests 0x2. It only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x2L;
    }
    forgotPasswordToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (forgotPasswordToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The screen declares no variables. Any id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    forgotPasswordToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeForgotPasswordToolbar((ToolbarbaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeForgotPasswordToolbar(
      ToolbarbaseBinding ForgotPasswordToolbar, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true. Other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, then the toolbar include is run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(forgotPasswordToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): forgotPasswordToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
