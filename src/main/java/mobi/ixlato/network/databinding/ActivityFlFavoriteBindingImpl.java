/*
 * Concrete favorites binding. The constructor maps the view tree into three slots, hands the
 * toolbar include and the fragment container to the parent, and links the include. The screen
 * declares no variables, so the dirty flags only record invalidation and toolbar changes.
 * executeBindings clears the flags and runs the toolbar include. The lifecycle owner, invalidation
 * and pending checks are forwarded to that include.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mobi.ixlato.network.R;

public class ActivityFlFavoriteBindingImpl extends ActivityFlFavoriteBinding {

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
    // Slot 2 is the fragment container, found by its id.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityFlFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFlFavoriteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the toolbar include, which is observed as local field 0.
    super(bindingComponent, root, 1,
        (ToolbarbaseBinding) bindings[1], (FragmentContainerView) bindings[2]
        );
    setContainedBinding(this.favoriteListToolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    favoriteListToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (favoriteListToolbar.hasPendingBindings()) {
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
    favoriteListToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFavoriteListToolbar((ToolbarbaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFavoriteListToolbar(
      ToolbarbaseBinding FavoriteListToolbar, int fieldId) {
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
    executeBindingsOn(favoriteListToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): favoriteListToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
