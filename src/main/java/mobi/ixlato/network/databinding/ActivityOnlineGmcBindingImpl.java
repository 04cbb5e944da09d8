/*
 * Connects the online GMC screen layout to its view fields and to one included toolbar binding.
 * The public constructor runs mapBindings over the root with the static include and id tables.
 * That produces a 15-slot array, which the private constructor casts into the parent's fields. The
 * class declares no variables of its own, so a binding pass here only forwards work to the toolbar
 * binding. The dirty-flag word records that a pass is owed and is cleared at the start of each
 * executeBindings. Lifecycle owner and invalidation are passed on to the toolbar so both update
 * together.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class ActivityOnlineGmcBindingImpl extends ActivityOnlineGmcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count and must equal the size later passed to mapBindings. The
        // toolbarbase layout is included inside the view at slot 1, and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbarbase"},
            new int[] {2},
            new int[] {R.layout.toolbarbase});
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 are not in this table:
        // the root sits in slot 0 and the include setup above covers slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSelectableTitle, 3);
        sViewsWithIds.put(R.id.tvSharedName, 4);
        sViewsWithIds.put(R.id.rlInformationArea, 5);
        sViewsWithIds.put(R.id.tvInformationPrefix, 6);
        sViewsWithIds.put(R.id.rvProducts, 7);
        sViewsWithIds.put(2131363293, 8);
        sViewsWithIds.put(2131363294, 9);
        sViewsWithIds.put(2131363141, 10);
        sViewsWithIds.put(2131362554, 11);
        sViewsWithIds.put(R.id.tvStockOut, 12);
        sViewsWithIds.put(R.id.tvStockOutMessage, 13);
        sViewsWithIds.put(2131362003, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnlineGmcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before any field exists. The 15 here must match the
        // IncludedLayouts size, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineGmcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. onFieldChange treats local field 0 as
        // the included toolbar binding from slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.appBarLayout.setTag(null);
        // Slot 0 is the layout's root view. It is kept privately because the parent class exposes
        // no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar as a child binding of this one, so its changes can reach
        // onFieldChange.
        setContainedBinding(this.onlineGmcToolbar);
        setRootTag(root);
        // Must run last, after every field is assigned, because it marks everything dirty and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the one tied to no field. Assigning it
                // replaces the all-ones start value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        onlineGmcToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any bit set here or in the toolbar. The lock keeps the read
            // consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onlineGmcToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        onlineGmcToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineGmcToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineGmcToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding OnlineGmcToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored and report no change.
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
            // Flags are cleared before the work runs, so a change arriving during the pass sets
            // them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(onlineGmcToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineGmcToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
