/*
 * Binds a ConstraintLayout payment screen that embeds four child bindings: three
 * pre-info-and-cancellation rows and one confirmation block. Three click listeners arrive through
 * setters or setVariable. Each setter marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, so only the changed listeners are pushed into
 * their rows. A full invalidation sets bit 0x80, which also writes the three fixed row titles from
 * string resources, and invalidation, pending checks and lifecycle owners are forwarded to every
 * child binding.
 */
package mobi.ixlato.network.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class FragmentPaymentHopiAndGiftCardBindingImpl extends FragmentPaymentHopiAndGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are indexed 0 to 11. The view in slot 0 hosts the confirmation include
        // stored at slot 5, and the view in slot 1 hosts three includes of the same layout stored
        // at slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_confirmation_and_pre_info_text"},
            new int[] {5},
            new int[] {R.layout.layout_confirmation_and_pre_info_text});
        sIncludes.setIncludes(1, 
            new String[] {"layout_pre_info_and_cancellation", "layout_pre_info_and_cancellation", "layout_pre_info_and_cancellation"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_pre_info_and_cancellation,
                R.layout.layout_pre_info_and_cancellation,
                R.layout.layout_pre_info_and_cancellation});
        // Views that have only an id and no binding expressions are found by id and stored at
        // slots 6 to 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 6);
        sViewsWithIds.put(R.id.glEnd, 7);
        sViewsWithIds.put(R.id.llHopiInformation, 8);
        sViewsWithIds.put(R.id.ivHopiLogo, 9);
        sViewsWithIds.put(R.id.tvHopiInfoText, 10);
        sViewsWithIds.put(R.id.tvPreInfoAndCancellationHeader, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaymentHopiAndGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array from the include and
        // id tables above; the private constructor then casts each slot to its view or child
        // binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHopiAndGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per child binding, which matches cases
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[3]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[4]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registering each child as contained lets the child's changes reach onFieldChange and
        // lets the child rebind together with this binding.
        setContainedBinding(this.bottomConfirmation);
        setContainedBinding(this.includeHighlightInfo);
        setContainedBinding(this.includePreHighlight);
        setContainedBinding(this.includePreInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll comes last, after every field is assigned, so the first scheduled pass
        // finds a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones start value with just 0x80.
                // Because 0x80 is in every listener mask, the first pass sets the titles and all
                // three listeners.
                mDirtyFlags = 0x80L;
        }
        includePreInfo.invalidateAll();
        includeHighlightInfo.invalidateAll();
        includePreHighlight.invalidateAll();
        bottomConfirmation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock the setters use. A child with pending work
            // also counts, and the first true skips the remaining checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePreInfo.hasPendingBindings()) {
            return true;
        }
        if (includeHighlightInfo.hasPendingBindings()) {
            return true;
        }
        if (includePreHighlight.hasPendingBindings()) {
            return true;
        }
        if (bottomConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setSalesAgreementClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setPreInfoClick((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setHighlightInfoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalesAgreementClick(@Nullable android.view.View.OnClickListener SalesAgreementClick) {
        // Each of the three setters follows one order: store the field, set its bit under the
        // lock, notify observers of the property, then schedule a rebind. Here the bit is 0x10,
        // which executeBindings tests with mask 0x90.
        this.mSalesAgreementClick = SalesAgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPreInfoClick(@Nullable android.view.View.OnClickListener PreInfoClick) {
        // Bit 0x20 is tested with mask 0xa0 to reapply the listener on includePreInfo.
        this.mPreInfoClick = PreInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHighlightInfoClick(@Nullable android.view.View.OnClickListener HighlightInfoClick) {
        // Bit 0x40 is tested with mask 0xc0 to reapply the listener on includePreHighlight.
        this.mHighlightInfoClick = HighlightInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePreInfo.setLifecycleOwner(lifecycleOwner);
        includeHighlightInfo.setLifecycleOwner(lifecycleOwner);
        includePreHighlight.setLifecycleOwner(lifecycleOwner);
        bottomConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot in which each child binding is observed. Returning true makes
        // the base class schedule a rebind, and an id outside 0 to 3 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePreHighlight((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHighlightInfo((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 2 :
                return onChangeBottomConfirmation((mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding) object, fieldId);
            case 3 :
                return onChangeIncludePreInfo((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePreHighlight(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludePreHighlight, int fieldId) {
        // fieldId 0 is the library's id for a change of the whole object. Changes to a single
        // property of the child return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Each child handler sets its own bit: 0x1 here, and 0x2, 0x4 and 0x8 for the
                    // other three children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHighlightInfo(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludeHighlightInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomConfirmation(mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding BottomConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePreInfo(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludePreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are read once into locals, so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener salesAgreementClick = mSalesAgreementClick;
        android.view.View.OnClickListener preInfoClick = mPreInfoClick;
        android.view.View.OnClickListener highlightInfoClick = mHighlightInfoClick;
        // Each mask pairs one listener bit with the full-invalidation bit 0x80. For example, after
        // only setPreInfoClick the flags are 0x20: 0x20 & 0xa0 is nonzero, while 0x20 & 0x90 and
        // 0x20 & 0xc0 are zero, so only includePreInfo receives a listener.
        long dirtyFlagsAndA0 = dirtyFlags & 0xa0L;
        long dirtyFlagsAndC0 = dirtyFlags & 0xc0L;

        if ((dirtyFlags & 0x90L) != 0) {
            this.includeHighlightInfo.setOnClickItem(salesAgreementClick);
        }
        // Titles are fixed resource strings, so they are written only on a full invalidation and
        // not when a listener changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.includeHighlightInfo.setTitle(getRoot().getResources().getString(R.string.help_agreement));
            this.includePreHighlight.setTitle(getRoot().getResources().getString(R.string.checkout_payment_contract_lighting_text));
            this.includePreInfo.setTitle(getRoot().getResources().getString(R.string.text_pay_contract_pre_info));
        }
        if (dirtyFlagsAndC0 != 0) {
            this.includePreHighlight.setOnClickItem(highlightInfoClick);
        }
        if (dirtyFlagsAndA0 != 0) {
            this.includePreInfo.setOnClickItem(preInfoClick);
        }
        // Each child's pending bindings run after its title and listener were set, so the children
        // apply the new values in this same pass.
        executeBindingsOn(includePreInfo);
        executeBindingsOn(includeHighlightInfo);
        executeBindingsOn(includePreHighlight);
        executeBindingsOn(bottomConfirmation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePreHighlight
        flag 1 (0x2L): includeHighlightInfo
        flag 2 (0x4L): bottomConfirmation
        flag 3 (0x8L): includePreInfo
        flag 4 (0x10L): salesAgreementClick
        flag 5 (0x20L): preInfoClick
        flag 6 (0x40L): highlightInfoClick
        flag 7 (0x80L): null
    flag mapping end*/
}
