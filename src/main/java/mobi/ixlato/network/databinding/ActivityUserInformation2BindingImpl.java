/*
 * Concrete binding for activity_user_information2: the constructor maps a 4-slot view array,
 * registers both included toolbar bindings as contained, and requests a first full rebind. Each
 * setter stores its value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings then copies the values into the facelift toolbar binding, using bit masks so
 * that only changed values are pushed. Invalidation, pending checks, the lifecycle owner and
 * rebinding are all forwarded to both included bindings.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class ActivityUserInformation2BindingImpl extends ActivityUserInformation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 hold the toolbarbase and facelift_toolbarbase bindings
        // included inside it, and slot 3 holds the address container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "facelift_toolbarbase"},
            new int[] {1, 2},
            new int[] {R.layout.toolbarbase, R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flAddress, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bit layout is in the flag mapping at the end; -1 marks every bit dirty until
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInformation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserInformation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings dispatched in onFieldChange: 0
        // for mainToolbar and 1 for toolbarbase.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            );
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarbase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-layout bit, and every mask in executeBindings includes it, so
                // a full invalidate pushes every value.
                mDirtyFlags = 0x20L;
        }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarbase.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These variable ids match the ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false and stores nothing, and the cast throws ClassCastException if the value
        // has the wrong type.
        if (3 == variableId) {
            setEndImageClick((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setStartImageClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setTitleCenter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndImageClick(@Nullable android.view.View.OnClickListener EndImageClick) {
        this.mEndImageClick = EndImageClick;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings push this listener through the 0x24 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTitleCenter(@Nullable java.lang.String TitleCenter) {
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeToolbarbase((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding MainToolbar, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a setter that runs meanwhile sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener endImageClick = mEndImageClick;
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        java.lang.String titleCenter = mTitleCenter;

        // Example: after only setTitleCenter the flags are 0x10, so 0x10 & 0x24 is 0 and the
        // listener is skipped, while 0x10 & 0x30 is nonzero and pushes the title; after
        // invalidateAll, 0x20 passes every mask.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mainToolbar.setEndImageClick(endImageClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Constant toolbar settings, pushed only on a full invalidate because no setter
            // changes them.
            this.mainToolbar.setEndImageVisibility(false);
            this.mainToolbar.setIsClearVisible(false);
            this.mainToolbar.setStartImageVisibility(true);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mainToolbar.setStartImageClick(startImageClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mainToolbar.setTitleCenterText(titleCenter);
        }
        // Runs after the values are pushed, so the included bindings apply them in this same pass.
        executeBindingsOn(toolbarbase);
        executeBindingsOn(mainToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): toolbarbase
        flag 2 (0x4L): endImageClick
        flag 3 (0x8L): startImageClick
        flag 4 (0x10L): titleCenter
        flag 5 (0x20L): null
    flag mapping end*/
}
