/*
 * Builds the concrete order-list binding from a view tree and keeps it in step with its included
 * toolbar binding. The public constructor has mapBindings collect five views by index, and the
 * private one casts them into the parent's fields, registers the toolbar as contained and marks
 * everything dirty. A change reported by the toolbar sets bit 0x1 of mDirtyFlags and invalidateAll
 * sets 0x2. executeBindings clears the flags and forwards to the toolbar; the layout declares no
 * variables, so nothing else is bound.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the toolbarbase layout placed at index 1 of the
        // five-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        // Maps view ids to bindings-array slots; for example rvUserOrders lands at bindings[2] and
        // is cast to RecyclerView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvUserOrders, 2);
        sViewsWithIds.put(R.id.pnlStartShopping, 3);
        sViewsWithIds.put(R.id.btnStartShopping, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange uses for
        // the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar binding as a child, so its pending bindings and field changes are
        // routed to this binding.
        setContainedBinding(this.orderListToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. Because this replaces the all-ones initial
                // value, hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it must be invalidated too, or its views would not
        // refresh.
        orderListToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the toolbar is dirty, for example when this
        // binding's flags are 0 but the toolbar's are 0x2.
        if (orderListToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle.
        orderListToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderListToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding OrderListToolbar, int fieldId) {
        // Only a change to all fields (BR._all) dirties this binding; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the toolbar runs, so a change raised during its binding is
        // recorded for the next pass instead of being wiped.
        executeBindingsOn(orderListToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderListToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
