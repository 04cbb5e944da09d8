/*
 * Builds the binding for an address form layout with 36 slots, one of which holds an included
 * layout_phone_view_enabled binding inside the FrameLayout in slot 1. Unlike a binding with no
 * children, it observes that child as local field 0. For that reason invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to phoneView. A
 * whole-object change reported by the child sets dirty bit 0x1, the constructor's invalidateAll
 * sets bit 0x2, and executeBindings clears both before running the child's pending bindings.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentFlAddAddressBindingImpl extends FragmentFlAddAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 is the size of the bindings array. The include entry records that the view in
        // slot 1 contains one layout_phone_view_enabled include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"layout_phone_view_enabled"},
            new int[] {2},
            new int[] {R.layout.layout_phone_view_enabled});
        // Ids take slots 3 through 35, after the root, the phone container and the included
        // binding; the private constructor reads them by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tilAddressName, 4);
        sViewsWithIds.put(R.id.etAddressName, 5);
        sViewsWithIds.put(R.id.tilUserName, 6);
        sViewsWithIds.put(R.id.etUserName, 7);
        sViewsWithIds.put(R.id.tilEmail, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.tilCity, 10);
        sViewsWithIds.put(R.id.actCity, 11);
        sViewsWithIds.put(R.id.tvCityWarning, 12);
        sViewsWithIds.put(R.id.tilDistrict, 13);
        sViewsWithIds.put(R.id.actDistrict, 14);
        sViewsWithIds.put(R.id.tilTown, 15);
        sViewsWithIds.put(R.id.actTown, 16);
        sViewsWithIds.put(R.id.tilAddressDesc, 17);
        sViewsWithIds.put(R.id.etAddressDesc, 18);
        sViewsWithIds.put(R.id.cbInvoice, 19);
        sViewsWithIds.put(R.id.llInvoiceAddress, 20);
        sViewsWithIds.put(R.id.rgBill, 21);
        sViewsWithIds.put(R.id.rbPersonal, 22);
        sViewsWithIds.put(R.id.rbInstitutional, 23);
        sViewsWithIds.put(R.id.llPersonal, 24);
        sViewsWithIds.put(R.id.tilCitizenId, 25);
        sViewsWithIds.put(R.id.etCitizenId, 26);
        sViewsWithIds.put(R.id.llInstitutional, 27);
        sViewsWithIds.put(R.id.tilCompanyName, 28);
        sViewsWithIds.put(R.id.etCompanyName, 29);
        sViewsWithIds.put(R.id.tilTaxLocation, 30);
        sViewsWithIds.put(R.id.etTaxLocation, 31);
        sViewsWithIds.put(R.id.tilTaxNo, 32);
        sViewsWithIds.put(R.id.etTaxNo, 33);
        sViewsWithIds.put(R.id.btnSaveAddress, 34);
        sViewsWithIds.put(R.id.btnRemoveAddress, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFlAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, fills slots from sViewsWithIds and binds the include, so
        // bindings[2] holds a LayoutPhoneViewEnabledBinding rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentFlAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed local field, which onFieldChange
        // receives as id 0 for phoneView. Arguments follow the superclass parameter order, so for
        // example actCity is read from slot 11 and the final AppCompatTextView from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[34]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[23]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Registers this binding as phoneView's container so the child is tied to this parent.
        setContainedBinding(this.phoneView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both the root and the include's container carried tags used during mapping, and both are
        // cleared once mapping is done.
        this.phoneViewContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, because bit 0x1 is reserved for changes the child
                // reports.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind of this form also rebinds the phone view.
        phoneView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags, so pending work in phoneView alone
        // still makes this return true.
        if (phoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included phone view uses the same lifecycle owner as the form.
        phoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is phoneView; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneView((mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding PhoneView, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; a specific field id returns
        // false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs phoneView's pending bindings as part of this pass.
        executeBindingsOn(phoneView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
