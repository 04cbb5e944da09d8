/*
 * Finds every view of the user information layout, pushes the model's first name, last name and
 * email into the three edit texts, and drives the included phone layout's binding. Pending work is
 * tracked in mDirtyFlags, a bit set guarded by the instance lock. Setters and change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits, then updates only the
 * views those bits cover. Bit 0x1 marks a phoneView change, 0x2 a new userInfo and 0x4 a full
 * invalidation. Invalidation, lifecycle owner, pending checks and execution are all forwarded to
 * the included binding so the two stay in step.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentUserInformation2BindingImpl extends FragmentUserInformation2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots match the size of the bindings array. The layout included inside the view
        // at slot 1 lands at slot 5 as a LayoutPhoneViewBinding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_phone_view"},
            new int[] {5},
            new int[] {R.layout.layout_phone_view});
        // Views found only by id take slots 6 to 23. Slots 0 to 4 are found through binding tags
        // instead, which is why those tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilUserName, 6);
        sViewsWithIds.put(R.id.tilUserSurname, 7);
        sViewsWithIds.put(R.id.tilEmail, 8);
        sViewsWithIds.put(R.id.pnlContactVerification, 9);
        sViewsWithIds.put(R.id.composeView, 10);
        sViewsWithIds.put(R.id.tilGender, 11);
        sViewsWithIds.put(R.id.actGender, 12);
        sViewsWithIds.put(R.id.actJob, 13);
        sViewsWithIds.put(R.id.llBirthDay, 14);
        sViewsWithIds.put(R.id.tvDay, 15);
        sViewsWithIds.put(R.id.tvMonth, 16);
        sViewsWithIds.put(R.id.tvYear, 17);
        sViewsWithIds.put(R.id.tvBodySizeHeader, 18);
        sViewsWithIds.put(R.id.rvBodySizeList, 19);
        sViewsWithIds.put(R.id.tvShoeSizeHeader, 20);
        sViewsWithIds.put(R.id.rvShoeSizeList, 21);
        sViewsWithIds.put(R.id.btnUpdateUserInfo, 22);
        sViewsWithIds.put(R.id.btnDeleteUser, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserInformation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 24-slot array by tag and by id.
        // The private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUserInformation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the phoneView observation, which onFieldChange receives
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (mobi.ixlato.network.databinding.LayoutPhoneViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Makes this binding the container of the included one. A rebind requested inside the
        // phone layout is then routed here and run through executeBindingsOn.
        setContainedBinding(this.phoneView);
        // Clears the binding tags used during lookup from the three edit texts.
        this.etEmail.setTag(null);
        this.etUserLastname.setTag(null);
        this.etUserName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the full-invalidation bit rather than ORing it in. On construction this replaces
        // the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, because bit 0x4 on its own only refreshes this
        // layout's three text fields.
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
        // Pending work in the phone layout also counts as pending here.
        if (phoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // userInfo is the only variable this layout has. Any other id returns false, so the caller
        // can tell it was not applied.
        if (BR.userInfo == variableId) {
            setUserInfo((mobi.ixlato.network.v1.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the next executeBindings reads the new value. A
     * null model is accepted.
     */
    public void setUserInfo(@Nullable mobi.ixlato.network.v1.model.UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells the property-change callbacks registered on this binding that userInfo changed.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so any lifecycle-aware data in the phone layout is observed with
        // the same lifecycle.
        phoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneView((mobi.ixlato.network.databinding.LayoutPhoneViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneView(mobi.ixlato.network.databinding.LayoutPhoneViewBinding PhoneView, int fieldId) {
        // Only a whole-object change sets bit 0x1. Any other fieldId returns false and schedules
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.ixlato.network.v1.model.UserInfoModel userInfo = mUserInfo;
        // The mask 0x6 covers a new model (0x2) and full invalidation (0x4). After invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the texts are written. After only a phoneView
        // change the flags are 0x1, and 0x1 & 0x6 = 0, so the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String userInfoFirstName = null;
            java.lang.String userInfoLastName = null;
            java.lang.String userInfoEmail = null;
            if (userInfo != null) {
                userInfoFirstName = userInfo.getFirstName();
                userInfoLastName = userInfo.getLastName();
                userInfoEmail = userInfo.getEmail();
            }
            // TextViewBindingAdapter skips the write when the text is unchanged, which keeps the
            // cursor position in a field being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, userInfoFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserLastname, userInfoLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userInfoEmail);
        }
        // Runs outside the flag check, so the included binding gets its own chance to bind on
        // every pass.
        executeBindingsOn(phoneView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneView
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
