/*
 * Turns an inflated delivery-to-store form into a typed binding: a 60-slot table of view slots is
 * filled once from the view tree, and each slot is cast into a field of the parent binding. Three
 * included layouts are nested as child bindings. A single dirty-flag word, always read and written
 * under synchronized(this), records which child reported a change. The public constructor runs
 * mapBindings, the private constructor stores the slots and registers the children, and then
 * invalidateAll schedules a pass. In that pass executeBindings clears the flags and runs each
 * child's bindings.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only state this class adds is mDirtyFlags. Every view reference lives in the parent binding
 * and is set once, during construction.
 */
public class FragmentDeliveryToStoreBindingImpl extends FragmentDeliveryToStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 60 slots for the whole tree: slot 0 is the root, 1 to 3 are include containers,
        // 4 to 6 are the included bindings, and 7 to 59 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // Container slot 1 holds this layout, and its binding lands in slot 4, which the private
        // constructor casts to RegisteredAccountWarningBinding.
        sIncludes.setIncludes(1, 
            new String[] {"registered_account_warning"},
            new int[] {4},
            new int[] {mobi.ixlato.network.R.layout.registered_account_warning});
        // Container slot 2 holds this layout, and its binding goes to slot 5, cast to
        // LayoutPhoneViewEnabledBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_phone_view_enabled"},
            new int[] {5},
            new int[] {mobi.ixlato.network.R.layout.layout_phone_view_enabled});
        // Container slot 3 is a LinearLayout rather than a FrameLayout, and its child binding goes
        // to slot 6, cast to LayoutPhoneViewSecondaryBinding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_phone_view_secondary"},
            new int[] {6},
            new int[] {mobi.ixlato.network.R.layout.layout_phone_view_secondary});
        // Each entry pairs an R.id with the slot where mapBindings stores that view. For example,
        // tilCity goes to slot 8, which the private constructor casts to TextInputLayout. A slot
        // number changed here without its matching cast puts a view in the wrong field or fails
        // the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.apTextView, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilCity, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actCity, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvCityWarning, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilDistrict, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actDistrict, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clOurStores, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clPickupLocations, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rvPickUpLocations, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilUserName, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etUserName, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilUserEmail, 18);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etUserEmail, 19);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llNotPermittedForRegisteredGuest, 20);
        // Slots 21 to 38 hold the billing block. Slot 37 is a TextInputLayout and slot 38 an
        // AutoCompleteTextView, and the casts rely on that.
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkBillingAdress, 21);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clOrderAddressTitle, 22);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingUserName, 23);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etBillingUserName, 24);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingEmail, 25);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etBillingEmail, 26);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingCity, 27);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actBillingCity, 28);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingDistrict, 29);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actBillingDistrict, 30);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilTown, 31);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actTown, 32);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilAddressDesc, 33);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etAddressDesc, 34);
        sViewsWithIds.put(mobi.ixlato.network.R.id.cvNoBillingAddress, 35);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvNoBillingAddress, 36);
        sViewsWithIds.put(mobi.ixlato.network.R.id.spBillingAddress, 37);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actSelectPaymentAddress, 38);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llInvoiceAddress, 39);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rgBill, 40);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rbPersonal, 41);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rbInstitutional, 42);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llPersonal, 43);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilCitizenId, 44);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etCitizenId, 45);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llInstitutional, 46);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilCompanyName, 47);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etCompanyName, 48);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilTaxLocation, 49);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etTaxLocation, 50);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilTaxNo, 51);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etTaxNo, 52);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvNoteTitle, 53);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkOrderNote, 54);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkGiftNote, 55);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tiOrderNote, 56);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvOrderNote, 57);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tiGiftNote, 58);
        // The last id uses slot 59, the highest index that a 60-slot array allows.
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvGiftNote, 59);
    }

    /**
     * mapBindings walks root once and fills a 60-element array, guided by sIncludes and
     * sViewsWithIds. That array is then handed to the private constructor.
     */
    public FragmentDeliveryToStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryToStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three ids (0 to 2) handled in
        // onFieldChange. Each following argument casts one slot, in the exact parameter order of
        // the parent constructor.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewSecondaryBinding) bindings[6]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[21]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[55]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[43]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[42]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[41]
            , (mobi.ixlato.network.databinding.RegisteredAccountWarningBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            );
        // Makes the included binding a child of this one, so that its changes come back through
        // onFieldChange and it runs during this binding's executeBindings.
        setContainedBinding(this.billingPhoneView);
        // Resets the tag on the container and on the root scroll view once the view is held in a
        // field.
        this.llGuestBillingInfo.setTag(null);
        setContainedBinding(this.phoneView);
        this.phoneViewContainer.setTag(null);
        setContainedBinding(this.registeredMailWarningLayout);
        this.registeredMailWarningLayoutContainer.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Must come last: it starts the first pass only after every child is registered and every
        // tag is reset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is set by no change handler, so it stands for a
                // full refresh; it also makes hasPendingBindings return true until the pass runs.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so each is invalidated as well as this binding.
        registeredMailWarningLayout.invalidateAll();
        phoneView.invalidateAll();
        billingPhoneView.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each child in turn; the first
        // pending one returns true. For example, with mDirtyFlags 0 but phoneView pending, the
        // result is true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registeredMailWarningLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneView.hasPendingBindings()) {
            return true;
        }
        if (billingPhoneView.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all three children have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables. The argument is ignored, and every variableId, known or
        // not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three children, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        registeredMailWarningLayout.setLifecycleOwner(lifecycleOwner);
        phoneView.setLifecycleOwner(lifecycleOwner);
        billingPhoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the three children: 0 is billingPhoneView, 1 is
        // registeredMailWarningLayout and 2 is phoneView. Any other id falls through to false, and
        // no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeBillingPhoneView((mobi.ixlato.network.databinding.LayoutPhoneViewSecondaryBinding) object, fieldId);
            case 1 :
                return onChangeRegisteredMailWarningLayout((mobi.ixlato.network.databinding.RegisteredAccountWarningBinding) object, fieldId);
            case 2 :
                return onChangePhoneView((mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeBillingPhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewSecondaryBinding BillingPhoneView, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id from the child returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs so that bits set by the other handlers survive until executeBindings
                    // clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the billing handler, but it sets bit 0x2.
     */
    private boolean onChangeRegisteredMailWarningLayout(mobi.ixlato.network.databinding.RegisteredAccountWarningBinding RegisteredMailWarningLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, setting bit 0x4.
     */
    private boolean onChangePhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding PhoneView, int fieldId) {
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
        // Clears every bit before doing any work. No bit selects any work here; each pass only
        // runs the three children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children in this order: warning layout, phone view, then billing phone view.
        executeBindingsOn(registeredMailWarningLayout);
        executeBindingsOn(phoneView);
        executeBindingsOn(billingPhoneView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BillingPhoneView
        flag 1 (0x2L): RegisteredMailWarningLayout
        flag 2 (0x4L): phoneView
        flag 3 (0x8L): null
    flag mapping end*/
}
