/*
 * Concrete basket binding. The constructor maps the view tree into six slots, passes them to the
 * parent and links the single toolbar include. The screen has no variables, so the dirty flags
 * only record invalidation and toolbar changes. executeBindings clears them and then runs the
 * toolbar include. The lifecycle owner, invalidation and pending checks are forwarded to that
 * include.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixlato.network.R;

public class ActivityFlBasketBindingImpl extends ActivityFlBasketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in total: slot 0 is the root, and slot 1 holds the toolbar include inside it.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbarbase"},
        new int[] {1},
        new int[] {R.layout.toolbarbase});
    // Slots 2 to 5 are plain views found by their ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.page_container, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.vp_basket, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityFlBasketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityFlBasketBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the toolbar include, which is observed as local field 0.
    super(bindingComponent, root, 1,
        (ToolbarbaseBinding) bindings[1], (View) bindings[2],
        (LinearLayout) bindings[3], (TabLayout) bindings[4],
        (ViewPager2) bindings[5]);
    setContainedBinding(this.basketToolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // No branch in executeBindings tests 0x2. It only makes hasPendingBindings report true
            // until the next pass.
            mDirtyFlags = 0x2L;
    }
    basketToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (basketToolbar.hasPendingBindings()) {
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
    basketToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBasketToolbar((ToolbarbaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBasketToolbar(ToolbarbaseBinding BasketToolbar,
      int fieldId) {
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
    // The flags are not read here, only cleared before the toolbar include runs.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(basketToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): basketToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
