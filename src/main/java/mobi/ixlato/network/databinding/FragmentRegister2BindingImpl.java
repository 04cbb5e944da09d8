/*
 * Concrete binding for the registration form. The constructor maps 24 view slots, hands them to
 * the parent's fields and wires the included phone layout as its only observed child. The two
 * variables are stored but never bound to a view, so executeBindings does no work of its own and
 * only runs the phone layout's pending bindings. Invalidation, pending checks and lifecycle owners
 * are forwarded to that child so it updates together with this form.
 */
package mobi.ixlato.network.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class FragmentRegister2BindingImpl extends FragmentRegister2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the phone container FrameLayout, hosts the include stored at slot 2. Slot 0 is
        // the ScrollView root, and the ids in the table below fill slots 3 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_phone_view_enabled"},
            new int[] {2},
            new int[] {R.layout.layout_phone_view_enabled});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilUserName, 3);
        sViewsWithIds.put(R.id.etUserName, 4);
        sViewsWithIds.put(R.id.tilUserSurname, 5);
        sViewsWithIds.put(R.id.etUserSurname, 6);
        sViewsWithIds.put(R.id.tilEmail, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.tilGender, 9);
        sViewsWithIds.put(R.id.actGender, 10);
        sViewsWithIds.put(R.id.tillPassword, 11);
        sViewsWithIds.put(R.id.etPassword, 12);
        sViewsWithIds.put(R.id.llBirthDay, 13);
        sViewsWithIds.put(R.id.tvDay, 14);
        sViewsWithIds.put(R.id.tvMonth, 15);
        sViewsWithIds.put(R.id.tvYear, 16);
        sViewsWithIds.put(R.id.tvElectronicAgreement, 17);
        sViewsWithIds.put(R.id.cbAymarkaReceiveMessageApproval, 18);
        sViewsWithIds.put(R.id.cbBeymenReceiveMessageApproval, 19);
        sViewsWithIds.put(R.id.cbAymarkaKvvkAgreement, 20);
        sViewsWithIds.put(R.id.tvAymarkaKvvkAgreement, 21);
        sViewsWithIds.put(R.id.btnUserRegister, 22);
        sViewsWithIds.put(R.id.tvRegisterLogin, 23);
    }

    public FragmentRegister2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRegister2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 is the phone binding, which is observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.Button) bindings[22]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[20]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[18]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[16]
            );
        setContainedBinding(this.phoneView);
        // Clears the tags that mapBindings used to find these two views, which have no entry in
        // the id table above.
        this.phoneViewContainer.setTag(null);
        this.svRegisterFragment.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled pass finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit. The value only needs to be
                // nonzero so that hasPendingBindings reports work until the next pass clears it.
                mDirtyFlags = 0x8L;
        }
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
        if (phoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the navigation helper and id 21 sets the register fragment. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setNavigationHelper((mobi.ixlato.network.v1.helper.NavigationHelper) variable);
        }
        else if (21 == variableId) {
            setRegisterFragment((mobi.ixlato.network.v1.login.register.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationHelper(@Nullable mobi.ixlato.network.v1.helper.NavigationHelper NavigationHelper) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings reads neither variable.
        this.mNavigationHelper = NavigationHelper;
    }
    @Override
    public void setRegisterFragment(@Nullable mobi.ixlato.network.v1.login.register.RegisterFragment RegisterFragment) {
        this.mRegisterFragment = RegisterFragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it refers to the phone binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneView((mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBinding PhoneView, int fieldId) {
        // Reacts only to fieldId 0, a change of the whole child object. It sets bit 0x1 and
        // returns true so that a rebind is scheduled.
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
        // Flags are cleared without being read because no view here depends on them; the child's
        // pass still runs every time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
