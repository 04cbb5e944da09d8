/*
 * Concrete binding for the empty product list. It finds the four views and the root
 * ConstraintLayout once through mapBindings, then tracks only a dirty flag, because it binds no
 * variables or observed fields. invalidateAll sets the flag and requests a rebind, executeBindings
 * just clears it, and hasPendingBindings reports whether it is still set.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class FlProductListNoResultBindingImpl extends FlProductListNoResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivEmptyImage, 1);
    sViewsWithIds.put(R.id.tvNoStockHeader, 2);
    sViewsWithIds.put(R.id.tvNoStockExplanation, 3);
    sViewsWithIds.put(R.id.btnGoToHome, 4);
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
   */
  private long dirtyFlags = -1;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FlProductListNoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FlProductListNoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used while mapping the root; setRootTag then records this binding on
    // the root view so it can be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
