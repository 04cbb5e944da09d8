/*
 * Binds the form layout with delivery contact, address, billing and note fields. The static tables
 * tell mapBindings which of 68 slots each view or included layout fills, and the private
 * constructor hands those slots to the superclass. The object has no variables or expressions of
 * its own, so its work is keeping three included bindings in step with it: the registered account
 * warning and the two phone views. A change reported by an included binding sets one bit in
 * mDirtyFlags. hasPendingBindings checks those bits before asking each child, and executeBindings
 * clears them and then runs each child in a fixed order.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for one inflated root view; apart from the inherited view fields, its only
 * state is the dirty-flag word.
 */
public class FragmentDeliveryToAddressBindingImpl extends FragmentDeliveryToAddressBinding {

    /**
     * Describes the included layouts. The 68 matches the slot count passed to mapBindings, and
     * each setIncludes call names the slot of the hosting view, the layout it includes, and the
     * slot that receives the included binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // The view in slot 1 hosts registered_account_warning, whose binding object lands in slot
        // 4; the constructor later casts slot 4 to RegisteredAccountWarningBinding.
        sIncludes.setIncludes(1, 
            new String[] {"registered_account_warning"},
            new int[] {4},
            new int[] {mobi.ixlato.network.R.layout.registered_account_warning});
        // The view in slot 2 hosts layout_phone_view_enabled, bound into slot 5; the call below
        // does the same for slot 3, whose layout_phone_view_secondary binding goes into slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_phone_view_enabled"},
            new int[] {5},
            new int[] {mobi.ixlato.network.R.layout.layout_phone_view_enabled});
        sIncludes.setIncludes(3, 
            new String[] {"layout_phone_view_secondary"},
            new int[] {6},
            new int[] {mobi.ixlato.network.R.layout.layout_phone_view_secondary});
        // Maps each view id to its slot, from 7 to 67. Slots 0 to 6 are absent because they are
        // the tagged root, the three hosts and the three included bindings set up above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.clTitleContactInfo, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llGuestContactInfo, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilUserName, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etUserName, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilUserEmail, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etUserEmail, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llNotPermittedForRegisteredGuest, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.apTextView, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvNewDeliveryAddress, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rvDeliveryAddress, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llGuestUserAddressInfo, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilDeliveryCity, 18);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actDeliveryCity, 19);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvCityWarning, 20);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilDeliveryDistrict, 21);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actDeliveryDistrict, 22);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilDeliveryTown, 23);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actDeliveryTown, 24);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilDeliveryAddressDesc, 25);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etDeliveryAddressDesc, 26);
        sViewsWithIds.put(mobi.ixlato.network.R.id.cvNoDeliveryAddress, 27);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvNoDeliveryAddress, 28);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkBillingAdress, 29);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvSameAddress, 30);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingUserName, 31);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etBillingUserName, 32);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingUserEmail, 33);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etBillingUserEmail, 34);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingCity, 35);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actBillingCity, 36);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilBillingDistrict, 37);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actBillingDistrict, 38);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilTown, 39);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actTown, 40);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilAddressDesc, 41);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etAddressDesc, 42);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llInvoiceAddress, 43);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rgBill, 44);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rbPersonal, 45);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rbInstitutional, 46);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llPersonal, 47);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilCitizenId, 48);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etCitizenId, 49);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llInstitutional, 50);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilCompanyName, 51);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etCompanyName, 52);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilTaxLocation, 53);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etTaxLocation, 54);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilTaxNo, 55);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etTaxNo, 56);
        sViewsWithIds.put(mobi.ixlato.network.R.id.cvNoBillingAddress, 57);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llLoggedInUserBillingAddresses, 58);
        sViewsWithIds.put(mobi.ixlato.network.R.id.spBillingAddress, 59);
        sViewsWithIds.put(mobi.ixlato.network.R.id.actSelectPaymentAddress, 60);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvNoteTitle, 61);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkOrderNote, 62);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkGiftNote, 63);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tiOrderNote, 64);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvOrderNote, 65);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tiGiftNote, 66);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvGiftNote, 67);
    }

    /**
     * Dirty bits are 0x1 for billingPhoneView, 0x2 for registeredMailWarningLayout, 0x4 for
     * phoneView and 0x8 for a full invalidation. Starting at -1 sets every bit, so the object
     * reads as pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 68-element array using the two static tables; the
     * private constructor then casts each element into its field.
     */
    public FragmentDeliveryToAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 given to super is the number of local field ids, matching cases 0 to 2 in
     * onFieldChange. Each cast must match the view type actually found at that slot, or
     * construction fails with ClassCastException.
     */
    private FragmentDeliveryToAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[60]
            , (android.widget.AutoCompleteTextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewSecondaryBinding) bindings[6]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[29]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[63]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[47]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[46]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[45]
            , (mobi.ixlato.network.databinding.RegisteredAccountWarningBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[61]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (android.widget.TextView) bindings[30]
            );
        // setContainedBinding links each included binding to this one so its changes reach
        // onFieldChange; the setTag(null) calls clear the tags on the host views and the root once
        // they are held in fields.
        setContainedBinding(this.billingPhoneView);
        this.llGuestBillingInfo.setTag(null);
        setContainedBinding(this.phoneView);
        this.phoneViewContainer.setTag(null);
        setContainedBinding(this.registeredMailWarningLayout);
        this.registeredMailWarningLayoutContainer.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag records this binding on root so a later lookup on the same view can return
        // it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone stands for everything, so any child bits set earlier
        // are dropped.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty as
        // well.
        registeredMailWarningLayout.invalidateAll();
        phoneView.invalidateAll();
        billingPhoneView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first; then each child is asked in turn, and the first
        // one with pending work ends the search with true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding so that any lifecycle-aware observers
        // inside them follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        registeredMailWarningLayout.setLifecycleOwner(lifecycleOwner);
        phoneView.setLifecycleOwner(lifecycleOwner);
        billingPhoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeBillingPhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewSecondaryBinding BillingPhoneView, int fieldId) {
        // Only fieldId 0 counts. It ORs in 0x1 and returns true: for example, flags of 0x0 become
        // 0x1 and hasPendingBindings turns true. Any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisteredMailWarningLayout(mobi.ixlato.network.databinding.RegisteredAccountWarningBinding RegisteredMailWarningLayout, int fieldId) {
        // Same rule as above, with bit 0x2; flags of 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding PhoneView, int fieldId) {
        // Same rule, with bit 0x4; after all three children report, the flags are 0x7.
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
        // Flags are zeroed before the children run, so a change arriving during the pass sets a
        // fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each included binding run its pending bindings now, in this
        // fixed order, within this binding's pass.
        executeBindingsOn(registeredMailWarningLayout);
        executeBindingsOn(phoneView);
        executeBindingsOn(billingPhoneView);
    }
}
