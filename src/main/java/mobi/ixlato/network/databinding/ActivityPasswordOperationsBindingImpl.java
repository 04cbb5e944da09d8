/*
 * Concrete binding for the password operations screen that pushes its two variables into an
 * included toolbar. Setting the title or the click handler stores the value, sets a dirty bit,
 * notifies observers and asks for a rebind. executeBindings later copies the bits out under the
 * lock, clears them, and pushes only the values whose bits are set into mainToolbar. A full
 * invalidation sets bit 0x10, which also writes three fixed visibility settings. Both included
 * toolbars are registered as children, invalidated with this binding, and rebound at the end of
 * each pass.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class ActivityPasswordOperationsBindingImpl extends ActivityPasswordOperationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 holds both includes, toolbarbase goes to 1,
        // facelift_toolbarbase to 2, and the fragment container to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "facelift_toolbarbase"},
            new int[] {1, 2},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase, mobi.ixlato.network.R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flPassword, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPasswordOperationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, which onFieldChange maps as 0 to mainToolbar and 1 to
        // toolbarbase. Note that slot 2 becomes mainToolbar and slot 1 becomes toolbarbase.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            );
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarbase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit tied to no variable. executeBindings tests it alone for the
                // fixed settings and inside 0x14 and 0x18 for both variables, so invalidation
                // rewrites everything.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own flags and must be invalidated here too.
        toolbarbase.invalidateAll();
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarbase.hasPendingBindings()) {
            return true;
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 32 and 35 are the same ones the setters pass to notifyPropertyChanged. An
            // unknown id returns false and stores nothing.
            if (32 == variableId) {
                setStartImageClick((android.view.View.OnClickListener) variable);
            }
            else if (35 == variableId) {
                // A non-null value that is not a String throws ClassCastException at this cast.
                setTitleCenter((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitleCenter(@Nullable String TitleCenter) {
        // The field is written before the flag, so the pass that sees bit 0x8 reads the new title.
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        // Same order as the title setter, using bit 0x4 and id 32.
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarbase.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is mainToolbar and 1 is toolbarbase; any other id reports no change.
            case 0 :
                return onChangeMainToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeToolbarbase((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding MainToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarbase(mobi.ixlato.network.databinding.ToolbarbaseBinding Toolbarbase, int fieldId) {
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
            // Bits are copied and cleared together under the lock. A setter called during the pass
            // therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken. A value set after this point is picked up by
        // the rebind its setter requests.
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        java.lang.String titleCenter = mTitleCenter;

        // Runs only after a full invalidation: the end image and clear control are hidden and the
        // start image is shown.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mainToolbar.setEndImageVisibility(false);
            this.mainToolbar.setIsClearVisible(false);
            this.mainToolbar.setStartImageVisibility(true);
        }
        // 0x14 combines click bit 0x4 with invalidation bit 0x10. After setStartImageClick alone,
        // dirtyFlags is 0x4. Then 0x4 & 0x10 is 0, so the fixed settings are skipped, and 0x4 &
        // 0x14 is 0x4, so only the handler is pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mainToolbar.setStartImageClick(startImageClick);
        }
        // 0x18 is title bit 0x8 plus 0x10. A null title is passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mainToolbar.setTitleCenterText(titleCenter);
        }
        // The children run after this binding's values reach mainToolbar, so the toolbar applies
        // them in the same pass.
        executeBindingsOn(toolbarbase);
        executeBindingsOn(mainToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): toolbarbase
        flag 2 (0x4L): startImageClick
        flag 3 (0x8L): titleCenter
        flag 4 (0x10L): null
    flag mapping end*/
}
