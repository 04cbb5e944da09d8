/*
 * Binds a layout made of a ConstraintLayout root, an included toolbar binding and a fragment
 * container, and pushes one bindable title string into the toolbar. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock, applies only the blocks whose bits are set, then runs the toolbar's own
 * pending bindings. Changes from the toolbar binding arrive through onFieldChange as local field
 * 0.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditAddressActivityBindingImpl extends EditAddressActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included toolbar layout, 2 the view registered
        // by id below; mapBindings fills an array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"facelift_toolbarbase"},
            new int[] {1},
            new int[] {mobi.ixlato.network.R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.nav_host_fragment_addresses, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditAddressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditAddressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, is the nested toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has resolved it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with only the invalidate-all bit, so the first pass
        // applies every block even though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits; 0x4 alone still covers
                // them because both blocks in executeBindings test a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the nested toolbar counts as well, since executeBindings flushes it.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is handled; any other id returns false, so the caller can tell the
        // value was not applied.
        if (27 == variableId) {
            setTitleCenter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleCenter(@Nullable String TitleCenter) {
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings, which will then see bit 0x2.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding MainToolbar, int fieldId) {
        // Field id 0 marks the toolbar bit 0x1 and reports the change as handled; any other field
        // id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleCenter = mTitleCenter;
        // Example: after invalidateAll the flags are 0x4, so both blocks run; after only
        // setTitleCenter they are 0x2, 0x2 & 0x4 is 0, and only the title block runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainToolbar.setEndImageVisibility(false);
            this.mainToolbar.setIsClearVisible(false);
            this.mainToolbar.setStartImageVisibility(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainToolbar.setTitleCenterText(titleCenter);
        }
        // Flushes the toolbar's own pending bindings now instead of waiting for its separate
        // rebind.
        executeBindingsOn(mainToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): titleCenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
