/*
 * Binds the addresses layout: a root ConstraintLayout that includes a plain and a facelift
 * toolbar, plus a fragment container. Setters for the end click, start click and centered title
 * each store a value, set a dirty bit and request a rebind. executeBindings copies the bits and
 * forwards only the changed values to the facelift toolbar. Full invalidation (0x20) also applies
 * fixed defaults that hide the end image and clear button and show the start image. Invalidation
 * and the lifecycle owner reach both included bindings.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixlato.network.R;

public class ActivityMyAddressesBindingImpl extends ActivityMyAddressesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the plain toolbar, 2 the facelift toolbar and 3 the
        // fragment container found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbarbase", "facelift_toolbarbase"},
            new int[] {1, 2},
            new int[] {R.layout.toolbarbase, R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment_addresses, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the facelift toolbar first, so slot 2 is passed before slot
        // 1. The count of 2 reserves observer slots for both included bindings.
        super(bindingComponent, root, 2
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            );
        // Registers the included binding as a child of this one, so a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarbase);
        setRootTag(root);
        // Ending with invalidateAll ensures the first pass applies all values and the 0x20
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every mask in executeBindings (0x24,
                // 0x20, 0x28, 0x30) contains, so everything is reapplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 24 and 27 match those the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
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

    @Override
    public void setEndImageClick(@Nullable android.view.View.OnClickListener EndImageClick) {
        this.mEndImageClick = EndImageClick;
        synchronized(this) {
            // Each setter owns one bit: 0x4 for the end click, 0x8 for the start click and 0x10
            // for the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // requestRebind defers executeBindings, so setter calls made in a row are applied together
        // in one pass.
        super.requestRebind();
    }
    @Override
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitleCenter(@Nullable java.lang.String TitleCenter) {
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both toolbars share this binding's lifecycle owner.
        toolbarbase.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the facelift mainToolbar and 1 is the plain toolbarbase; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeToolbarbase((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding MainToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 on the facelift toolbar sets 0x1 and returns true; other field
                        // ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarbase(mobi.ixlato.network.databinding.ToolbarbaseBinding Toolbarbase, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 on the plain toolbar sets 0x2 and returns true; other field
                        // ids are ignored.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a setter that runs during this pass
        // set a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener endImageClick = mEndImageClick;
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        java.lang.String titleCenter = mTitleCenter;

        // Example: setEndImageClick(listener) sets 0x4, so 0x24 matches and only the end click is
        // forwarded; the defaults and the title are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mainToolbar.setEndImageClick(endImageClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These constant defaults depend on no variable, so they are applied only on full
            // invalidation.
            this.mainToolbar.setEndImageVisibility((java.lang.Boolean) false);
            this.mainToolbar.setIsClearVisible((java.lang.Boolean) false);
            this.mainToolbar.setStartImageVisibility((java.lang.Boolean) true);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mainToolbar.setStartImageClick(startImageClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mainToolbar.setTitleCenterText(titleCenter);
        }
        // The included bindings run last, so the values set above take effect in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarbase);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): toolbarbase
        flag 2 (0x4L): endImageClick
        flag 3 (0x8L): startImageClick
        flag 4 (0x10L): titleCenter
        flag 5 (0x20L): null
    flag mapping end*/
}
