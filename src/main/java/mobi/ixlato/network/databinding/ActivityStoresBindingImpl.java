/*
 * Concrete binding for activity_stores: the constructor maps the inflated view tree into a 15-slot
 * array, copies the slots into the parent's fields, then marks everything dirty and requests a
 * rebind. The layout binds no expressions, so executeBindings only clears the dirty bits and
 * forwards rebinding to the included toolbar binding. Invalidation, pending checks and lifecycle
 * owner changes are also passed on to that toolbar binding, which keeps the two in step.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class ActivityStoresBindingImpl extends ActivityStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 14 the views with ids
        // listed below; 15 is the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        // Maps each view id to the slot mapBindings fills; for example, R.id.divider goes to slot
        // 2 and becomes the divider field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tilCity, 4);
        sViewsWithIds.put(R.id.actCity, 5);
        sViewsWithIds.put(R.id.tilDistrict, 6);
        sViewsWithIds.put(R.id.actDistrict, 7);
        sViewsWithIds.put(R.id.clOurStores, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.pnl_list, 11);
        sViewsWithIds.put(R.id.rvStores, 12);
        sViewsWithIds.put(R.id.pnl_empty_status, 13);
        sViewsWithIds.put(R.id.text_info, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single toolbar entry handled in onFieldChange; each
        // cast must agree with the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit from the mapping below; it is assigned rather than
                // ORed, because a full rebind covers the toolbar bit as well.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts too, even when this binding's own flags
        // are all clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit and reports a change; any other field id leaves the
        // flags as they are.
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
        synchronized(this) {
            // No expression reads the flags, so they are only zeroed before the toolbar binding
            // runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
