/*
 * Binds the checkout screen layout by mapping the inflated view tree into the typed fields of its
 * superclass. It wires three included toolbar and price bindings as children and pushes two
 * variables, a start-image click listener and a centre title, into the included toolbar. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the object lock, applies only the values whose bits are set, then runs each
 * child binding. invalidateAll marks everything stale and cascades to the three children, and the
 * constructor calls it so the first pass applies every value.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFlCheckoutMainBindingImpl extends ActivityFlCheckoutMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings. The includes are declared on
        // the root view at index 0, and the three include tags fill slots 1 to 3 with the named
        // layouts in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "facelift_toolbarbase", "sticky_total_price_layout"},
            new int[] {1, 2, 3},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase, mobi.ixlato.network.R.layout.facelift_toolbarbase, 
                mobi.ixlato.network.R.layout.sticky_total_price_layout});
        // Views that have ids but no expressions take slots 4 to 10. The constructor casts each
        // slot back to a concrete type, so an index here must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.clProgress, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.linearProgressIndicator, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvDeliveryInfo, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvPaymentSelection, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivDeliveryTitle, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvPaymentInfo, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.nav_host_fragment_checkout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFlCheckoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 11-slot array indexed as declared in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFlCheckoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one per included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (mobi.ixlato.network.databinding.StickyTotalPriceLayoutBinding) bindings[3]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[6]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[9]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[7]
            );
        // Registering each included binding as contained ties it to this parent, so a rebind the
        // child requests is routed through this binding.
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.stickyHolder);
        setContainedBinding(this.toolbarbase);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones flags with the full-refresh bit, invalidates
        // the three children and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. executeBindings tests it alone for the fixed
                // toolbar flags, and together with 0x8 and 0x10 for the two variables, so this one
                // bit makes every update run.
                mDirtyFlags = 0x20L;
        }
        toolbarbase.invalidateAll();
        mainToolbar.invalidateAll();
        stickyHolder.invalidateAll();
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
        if (stickyHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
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
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            // Bit 0x8 marks the listener. executeBindings combines it with the full-refresh bit as
            // mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitleCenter(@Nullable java.lang.String TitleCenter) {
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            // Bit 0x10 marks the title. executeBindings tests it with mask 0x30, so the title is
            // pushed after this setter or after invalidateAll.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarbase.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        stickyHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding that reported a change: 0 is mainToolbar, 1
        // stickyHolder, 2 toolbarbase. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeStickyHolder((mobi.ixlato.network.databinding.StickyTotalPriceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeToolbarbase((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets that child's own bit (0x1, 0x2 or 0x4) and returns true only for
     * fieldId 0. Other field ids return false and leave the flags unchanged.
     */
    private boolean onChangeMainToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding MainToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickyHolder(mobi.ixlato.network.databinding.StickyTotalPriceLayoutBinding StickyHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarbase(mobi.ixlato.network.databinding.ToolbarbaseBinding Toolbarbase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        java.lang.String titleCenter = mTitleCenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClearVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEndImageVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBagIconVisible = false;

        // The visibility values are constants, so they are computed and applied only on a full
        // refresh (bit 0x20). The end image and clear button are hidden, and the start image and
        // bag icon are shown.
        if ((dirtyFlags & 0x20L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxIsEndImageVisible = androidx.databinding.ViewDataBinding.safeUnbox(false);
                androidxDatabindingViewDataBindingSafeUnboxIsClearVisible = androidx.databinding.ViewDataBinding.safeUnbox(false);
                androidxDatabindingViewDataBindingSafeUnboxIsBagIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(true);
        }
        // Mask 0x28 is 0x20 | 0x8. For example, flags 0x08 after setStartImageClick alone give
        // 0x08 & 0x28 = 0x08, so the listener is pushed, while flags 0x10 give 0 and skip it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mainToolbar.setStartImageClick(startImageClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mainToolbar.setEndImageVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEndImageVisible);
            this.mainToolbar.setIsClearVisible(androidxDatabindingViewDataBindingSafeUnboxIsClearVisible);
            this.mainToolbar.setStartImageVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBagIconVisible);
            this.stickyHolder.setIsBagIconVisible(androidxDatabindingViewDataBindingSafeUnboxIsBagIconVisible);
        }
        // Mask 0x30 is 0x20 | 0x10, so the title is pushed on a full refresh or after
        // setTitleCenter. A null title is passed through as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mainToolbar.setTitleCenterText(titleCenter);
        }
        // The children run after values have been set on them, so their own passes apply those
        // values in this same pass.
        executeBindingsOn(toolbarbase);
        executeBindingsOn(mainToolbar);
        executeBindingsOn(stickyHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): stickyHolder
        flag 2 (0x4L): toolbarbase
        flag 3 (0x8L): startImageClick
        flag 4 (0x10L): titleCenter
        flag 5 (0x20L): null
    flag mapping end*/
}
