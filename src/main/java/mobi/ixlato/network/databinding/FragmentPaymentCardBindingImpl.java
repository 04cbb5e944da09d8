/*
 * Binds the card-payment fragment layout to three click listeners and keeps nine included
 * sub-layout bindings in step with it. The constructor maps the inflated view tree into a 23-slot
 * array, passes the slots to the superclass, registers the nine includes as contained bindings and
 * marks the whole binding dirty. Each listener setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind, while onFieldChange sets one bit per include when that
 * include reports a full change. executeBindings takes and clears the flags under the lock, pushes
 * listeners and fixed titles into three of the includes, then runs pending bindings on every
 * include.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the two root-level container views as its own fields. All other views and includes come
 * from the superclass fields filled through the constructor.
 */
public class FragmentPaymentCardBindingImpl extends FragmentPaymentCardBinding {

    /**
     * Describes which slots hold included layouts. The capacity of 23 must equal the slot count
     * passed to mapBindings, because every index used below is below 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The first argument is the slot of the parent view that holds the include. Slot 0, the
        // root, holds one include, which is stored in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_confirmation_and_pre_info_text"},
            new int[] {11},
            new int[] {mobi.ixlato.network.R.layout.layout_confirmation_and_pre_info_text});
        // Container slot 1 holds six includes in slots 3 and 6 to 10. The same
        // layout_pre_info_and_cancellation layout appears three times, so slots 8, 9 and 10 each
        // get their own binding instance.
        sIncludes.setIncludes(1, 
            new String[] {"layout_masterpass_registered_card", "layout_masterpass_save_card", "layout_garanti_additional_installment", "layout_pre_info_and_cancellation", "layout_pre_info_and_cancellation", "layout_pre_info_and_cancellation"},
            new int[] {3, 6, 7, 8, 9, 10},
            new int[] {mobi.ixlato.network.R.layout.layout_masterpass_registered_card, mobi.ixlato.network.R.layout.layout_masterpass_save_card, mobi.ixlato.network.R.layout.layout_garanti_additional_installment, mobi.ixlato.network.R.layout.layout_pre_info_and_cancellation, mobi.ixlato.network.R.layout.layout_pre_info_and_cancellation, mobi.ixlato.network.R.layout.layout_pre_info_and_cancellation});
        // Container slot 2 holds the two card-input includes in slots 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_masterpass_card_input", "layout_guest_manual_card_input"},
            new int[] {4, 5},
            new int[] {mobi.ixlato.network.R.layout.layout_masterpass_card_input, mobi.ixlato.network.R.layout.layout_guest_manual_card_input});
        // Maps view ids to slots 12 to 22 for views that are only looked up by id and have no
        // expression bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.nsvScrollableContent, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.glStart, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.glEnd, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvCardInformationHeader, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clMasterpassSavedCards, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rvMpSavedCards, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llNormalCardProcess, 18);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvInstallmentOptionsHeader, 19);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilInstallmentOptions, 20);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etInstallmentOptions, 21);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvPreInfoAndCancellationHeader, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view and fills a 23-element array using the include and id tables
     * above, and the private constructor then unpacks that array.
     */
    public FragmentPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count. It equals the number of include slots handled by
        // onFieldChange, cases 0 to 8. Each cast must match the type placed in that slot by the
        // tables, or a ClassCastException is thrown.
        super(bindingComponent, root, 9
            , (mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (mobi.ixlato.network.databinding.LayoutGarantiAdditionalInstallmentBinding) bindings[7]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[9]
            , (mobi.ixlato.network.databinding.LayoutMasterpassCardInputBinding) bindings[4]
            , (mobi.ixlato.network.databinding.LayoutGuestManualCardInputBinding) bindings[5]
            , (mobi.ixlato.network.databinding.LayoutMasterpassRegisteredCardBinding) bindings[3]
            , (mobi.ixlato.network.databinding.LayoutMasterpassSaveCardBinding) bindings[6]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[10]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Makes each include report its rebind requests through this binding, so that a single
        // executeBindings pass on the parent covers them.
        setContainedBinding(this.bottomConfirmation);
        setContainedBinding(this.includeGarantiAdditionalInstallment);
        setContainedBinding(this.includeHighlightInfo);
        setContainedBinding(this.includeManualCardInput);
        setContainedBinding(this.includeManualGuestCardInput);
        setContainedBinding(this.includeMasterpassRegistered);
        setContainedBinding(this.includeMasterpassSaveCard);
        setContainedBinding(this.includePreHighlight);
        setContainedBinding(this.includePreInfo);
        // Clears the tag that mapBindings used to locate this container, so it no longer carries a
        // binding marker.
        this.llManualCardInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all nine includes and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Setting only bit 0x1000 is enough, because every mask tested in
     * executeBindings contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any single bits already pending are folded into
                // the full refresh.
                mDirtyFlags = 0x1000L;
        }
        // Cascades the refresh so that each include also rebinds all of its own expressions.
        includeMasterpassRegistered.invalidateAll();
        includeManualCardInput.invalidateAll();
        includeManualGuestCardInput.invalidateAll();
        includeMasterpassSaveCard.invalidateAll();
        includeGarantiAdditionalInstallment.invalidateAll();
        includePreInfo.invalidateAll();
        includeHighlightInfo.invalidateAll();
        includePreHighlight.invalidateAll();
        bottomConfirmation.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any include still has work pending. The checks stop at the
     * first true, and all of them return false only when all ten sources are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMasterpassRegistered.hasPendingBindings()) {
            return true;
        }
        if (includeManualCardInput.hasPendingBindings()) {
            return true;
        }
        if (includeManualGuestCardInput.hasPendingBindings()) {
            return true;
        }
        if (includeMasterpassSaveCard.hasPendingBindings()) {
            return true;
        }
        if (includeGarantiAdditionalInstallment.hasPendingBindings()) {
            return true;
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

    /**
     * Routes a variable by its numeric id to the typed setter. The return value tells the caller
     * whether the id belongs to this layout. A value of the wrong type fails at the cast with
     * ClassCastException, and null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 22 salesAgreementClick, 19 preInfoClick, 9 highlightInfoClick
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
            // An unknown id leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x200, so the next executeBindings reads the new
     * value. Null is accepted and is later passed on to the include unchanged.
     */
    @Override
    public void setSalesAgreementClick(@Nullable android.view.View.OnClickListener SalesAgreementClick) {
        this.mSalesAgreementClick = SalesAgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses id 22, the same id that setVariable maps to this property.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Same pattern as the sales-agreement setter, but with bit 0x400 and property id 19.
     */
    @Override
    public void setPreInfoClick(@Nullable android.view.View.OnClickListener PreInfoClick) {
        this.mPreInfoClick = PreInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Same pattern again, with bit 0x800 and property id 9.
     */
    @Override
    public void setHighlightInfoClick(@Nullable android.view.View.OnClickListener HighlightInfoClick) {
        this.mHighlightInfoClick = HighlightInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all nine includes, so that each of them observes data with the same
     * lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMasterpassRegistered.setLifecycleOwner(lifecycleOwner);
        includeManualCardInput.setLifecycleOwner(lifecycleOwner);
        includeManualGuestCardInput.setLifecycleOwner(lifecycleOwner);
        includeMasterpassSaveCard.setLifecycleOwner(lifecycleOwner);
        includeGarantiAdditionalInstallment.setLifecycleOwner(lifecycleOwner);
        includePreInfo.setLifecycleOwner(lifecycleOwner);
        includeHighlightInfo.setLifecycleOwner(lifecycleOwner);
        includePreHighlight.setLifecycleOwner(lifecycleOwner);
        bottomConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to the handler for one include. The numbering, 0 to 8, follows the
     * flag table at the end of the class rather than the constructor order. An unknown id returns
     * false, which means nothing needs to be rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePreHighlight((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMasterpassSaveCard((mobi.ixlato.network.databinding.LayoutMasterpassSaveCardBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHighlightInfo((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 3 :
                return onChangeBottomConfirmation((mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding) object, fieldId);
            case 4 :
                return onChangeIncludePreInfo((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 5 :
                return onChangeIncludeMasterpassRegistered((mobi.ixlato.network.databinding.LayoutMasterpassRegisteredCardBinding) object, fieldId);
            case 6 :
                return onChangeIncludeManualCardInput((mobi.ixlato.network.databinding.LayoutMasterpassCardInputBinding) object, fieldId);
            case 7 :
                return onChangeIncludeManualGuestCardInput((mobi.ixlato.network.databinding.LayoutGuestManualCardInputBinding) object, fieldId);
            case 8 :
                return onChangeIncludeGarantiAdditionalInstallment((mobi.ixlato.network.databinding.LayoutGarantiAdditionalInstallmentBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties of the included binding changed
    private boolean onChangeIncludePreHighlight(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludePreHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests only bits 0x200 to 0x1000, so this bit and the bits
                    // set by the next seven handlers only make the flags non-zero. That triggers a
                    // pass in which the includes run their own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMasterpassSaveCard(mobi.ixlato.network.databinding.LayoutMasterpassSaveCardBinding IncludeMasterpassSaveCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHighlightInfo(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludeHighlightInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomConfirmation(mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding BottomConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePreInfo(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludePreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMasterpassRegistered(mobi.ixlato.network.databinding.LayoutMasterpassRegisteredCardBinding IncludeMasterpassRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeManualCardInput(mobi.ixlato.network.databinding.LayoutMasterpassCardInputBinding IncludeManualCardInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeManualGuestCardInput(mobi.ixlato.network.databinding.LayoutGuestManualCardInputBinding IncludeManualGuestCardInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGarantiAdditionalInstallment(mobi.ixlato.network.databinding.LayoutGarantiAdditionalInstallmentBinding IncludeGarantiAdditionalInstallment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: after setPreInfoClick alone, the flags are 0x400. Only 0x400 & 0x1400 is
     * non-zero, so just includePreInfo gets its listener. After invalidateAll the flags are
     * 0x1000, which matches all four masks, so all three listeners and all three titles are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener fields are read after the flags are taken, so a value stored before its bit
        // was set is always seen.
        android.view.View.OnClickListener salesAgreementClick = mSalesAgreementClick;
        android.view.View.OnClickListener preInfoClick = mPreInfoClick;
        android.view.View.OnClickListener highlightInfoClick = mHighlightInfoClick;

        if ((dirtyFlags & 0x1400L) != 0) {
            this.includePreInfo.setOnClickItem(preInfoClick);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.includePreHighlight.setOnClickItem(highlightInfoClick);
        }
        // The sales-agreement listener goes to includeHighlightInfo, and the highlight listener
        // goes to includePreHighlight.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.includeHighlightInfo.setOnClickItem(salesAgreementClick);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The titles depend on no variable, so they are read from the root's resources only
            // during a full refresh.
            this.includeHighlightInfo.setTitle(getRoot().getResources().getString(mobi.ixlato.network.R.string.help_agreement));
            this.includePreHighlight.setTitle(getRoot().getResources().getString(mobi.ixlato.network.R.string.checkout_payment_contract_lighting_text));
            this.includePreInfo.setTitle(getRoot().getResources().getString(mobi.ixlato.network.R.string.text_pay_contract_pre_info));
        }
        // These calls run on every pass, whatever the flags are, so pending work inside an include
        // is done in the same frame as the parent.
        executeBindingsOn(includeMasterpassRegistered);
        executeBindingsOn(includeManualCardInput);
        executeBindingsOn(includeManualGuestCardInput);
        executeBindingsOn(includeMasterpassSaveCard);
        executeBindingsOn(includeGarantiAdditionalInstallment);
        executeBindingsOn(includePreInfo);
        executeBindingsOn(includeHighlightInfo);
        executeBindingsOn(includePreHighlight);
        executeBindingsOn(bottomConfirmation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePreHighlight
        flag 1 (0x2L): includeMasterpassSaveCard
        flag 2 (0x4L): includeHighlightInfo
        flag 3 (0x8L): bottomConfirmation
        flag 4 (0x10L): includePreInfo
        flag 5 (0x20L): includeMasterpassRegistered
        flag 6 (0x40L): includeManualCardInput
        flag 7 (0x80L): includeManualGuestCardInput
        flag 8 (0x100L): includeGarantiAdditionalInstallment
        flag 9 (0x200L): salesAgreementClick
        flag 10 (0x400L): preInfoClick
        flag 11 (0x800L): highlightInfoClick
        flag 12 (0x1000L): null
    flag mapping end*/
}
