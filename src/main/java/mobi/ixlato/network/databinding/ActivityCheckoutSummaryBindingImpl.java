/*
 * Binds the checkout summary screen. The constructor maps the inflated view tree into a slot
 * array, passes the slots to the parent class and links three included child bindings. One
 * variable, the close-page click listener, can be set through setVariable or its setter. Setting
 * it, or invalidating everything, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the object lock, pushes the listener and fixed toolbar
 * settings into the checkout toolbar include, and then runs pending bindings on every include. The
 * lifecycle owner and invalidation are forwarded to all three includes.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlato.network.R;

public class ActivityCheckoutSummaryBindingImpl extends ActivityCheckoutSummaryBinding {

    /**
     * Include table: slot 0 (the root) holds the two toolbar includes in slots 2 and 3, and slot 1
     * (the bottom info container) holds the price include in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 9 for views that have an id but no include or expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "facelift_toolbarbase"},
            new int[] {2, 3},
            new int[] {R.layout.toolbarbase, R.layout.facelift_toolbarbase});
        sIncludes.setIncludes(1, 
            new String[] {"price_info_layout"},
            new int[] {4},
            new int[] {R.layout.price_info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSummaryItems, 5);
        sViewsWithIds.put(R.id.dividerTopOfPriceSum, 6);
        sViewsWithIds.put(R.id.dividerBetweenSumAndPrice, 7);
        sViewsWithIds.put(R.id.tvPriceSumInfoText, 8);
        sViewsWithIds.put(R.id.tvPriceSum, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCheckoutSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array, and every slot number in the static tables must stay
        // below that size. The casts in the next constructor read fixed indexes from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields observed through onFieldChange, one per include. Each
        // cast depends on the slot layout set up in the static block.
        super(bindingComponent, root, 3
            , (FaceliftToolbarbaseBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[7]
            , (View) bindings[6]
            , (PriceInfoLayoutBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (ToolbarbaseBinding) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Links each include to this binding so that its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.checkoutSummaryToolbar);
        // mapBindings has already read the layout tags, so they are cleared here and the view tags
        // are free for other code.
        this.clBottomInfo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.priceSummary);
        setContainedBinding(this.toolbarFake);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-invalidate bit, so the first pass
        // applies the fixed toolbar settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone selects both branches of
                // executeBindings: 0x10 & 0x18 and 0x10 & 0x10 are both non-zero.
                mDirtyFlags = 0x10L;
        }
        toolbarFake.invalidateAll();
        checkoutSummaryToolbar.invalidateAll();
        priceSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarFake.hasPendingBindings()) {
            return true;
        }
        if (checkoutSummaryToolbar.hasPendingBindings()) {
            return true;
        }
        if (priceSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only id accepted here. Any other id returns false, so the caller
        // knows the value was not stored.
        if (3 == variableId) {
            setClosePageClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClosePageClick(@Nullable View.OnClickListener ClosePageClick) {
        this.mClosePageClick = ClosePageClick;
        synchronized(this) {
            // Sets only bit 0x8, so the next pass re-applies the listener without repeating the
            // fixed toolbar setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarFake.setLifecycleOwner(lifecycleOwner);
        checkoutSummaryToolbar.setLifecycleOwner(lifecycleOwner);
        priceSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the checkout toolbar, 1 the fake toolbar and 2 the price summary.
        // An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutSummaryToolbar((FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeToolbarFake((ToolbarbaseBinding) object, fieldId);
            case 2 :
                return onChangePriceSummary((PriceInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutSummaryToolbar(FaceliftToolbarbaseBinding CheckoutSummaryToolbar, int fieldId) {
        // Only field id 0 sets a bit and returns true. Other field ids on the include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarFake(ToolbarbaseBinding ToolbarFake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceSummary(PriceInfoLayoutBinding PriceSummary, int fieldId) {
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
        // The snapshot and reset happen together under the lock, so a bit set by a concurrent
        // setter either lands in this snapshot or stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener closePageClick = mClosePageClick;

        // 0x18 is the listener bit 0x8 plus the full-invalidate bit 0x10. For example, after only
        // setClosePageClick the flags are 0x8: this branch runs, and the next one is skipped
        // because 0x8 & 0x10 is 0.
        if ((dirtyFlags & 0x18L) != 0) {
            this.checkoutSummaryToolbar.setEndImageClick(closePageClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkoutSummaryToolbar.setEndImageVisibility(true);
            this.checkoutSummaryToolbar.setIsClearVisible(false);
            this.checkoutSummaryToolbar.setStartImageVisibility(false);
            // The title is a fixed string literal and is set only on a full invalidate.
            this.checkoutSummaryToolbar.setTitleCenterText("Sepet \u00d6zeti");
        }
        // The includes run last, so the values just pushed into the checkout toolbar are bound in
        // this same pass.
        executeBindingsOn(toolbarFake);
        executeBindingsOn(checkoutSummaryToolbar);
        executeBindingsOn(priceSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkoutSummaryToolbar
        flag 1 (0x2L): toolbarFake
        flag 2 (0x4L): priceSummary
        flag 3 (0x8L): closePageClick
        flag 4 (0x10L): null
    flag mapping end*/
}
