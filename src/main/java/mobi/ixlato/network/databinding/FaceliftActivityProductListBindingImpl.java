/*
 * Concrete binding for the product-list layout: it finds the views in an inflated tree, hands them
 * to the abstract parent, and keeps dirty flags for one nested toolbar binding. Construction maps
 * the tree into an 11-slot array, registers the toolbar as a contained binding and marks
 * everything dirty. A later rebind clears the flags and runs the toolbar's pending bindings.
 * Changes reported by the toolbar arrive through onFieldChange and set bit 0x1, while
 * invalidateAll sets bit 0x2; setVariable ignores its arguments.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaceliftActivityProductListBindingImpl extends FaceliftActivityProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included toolbarbase layout, whose binding lands in slot
        // 1; 11 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase});
        // Maps view ids to slots 2 through 10, which the constructor reads back; for example
        // R.id.inlinelist goes to slot 3 and becomes the inlinelist field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvSearchResultMessage, 2);
        sViewsWithIds.put(mobi.ixlato.network.R.id.inlinelist, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llSortAndFilter, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llSort, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvSortItems, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llFilter, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvFiltersWithCount, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rvProductList, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FaceliftActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in the slots set up by the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FaceliftActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the toolbar binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this registration the toolbar's change notifications would not reach
        // onFieldChange.
        setContainedBinding(this.productListToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. Assigning instead of OR-ing drops a pending
                // toolbar bit, but the toolbar is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        productListToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work keeps this binding reported as pending even when
        // this binding's flags are zero.
        if (productListToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productListToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor. Any other id is not
                // observed and returns false.
                return onChangeProductListToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductListToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding ProductListToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true makes the base class schedule a rebind.
            // Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change arriving during that pass
            // sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(productListToolbar);
    }
    /**
     * Starts with every bit set. This initializer runs after the super constructor returns and
     * before the constructor body, so invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productListToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
