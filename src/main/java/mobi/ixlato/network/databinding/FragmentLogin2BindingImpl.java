/*
 * Binds the login screen layout: a NestedScrollView holding eighteen identified views and two
 * variables, a navigation helper and a login fragment. The views include email and password
 * fields, several buttons, social icons and a version label. The public constructor has
 * mapBindings fill a nineteen-slot array, and the private one casts each slot into the parent's
 * fields. invalidateAll then schedules the first rebind. executeBindings binds no expression, so a
 * rebind only clears mDirtyFlags; the two stored variables stay on the binding and are not pushed
 * into any view here.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentLogin2BindingImpl extends FragmentLogin2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
        // 18 ids plus the root give the size 19 passed to mapBindings.
        sViewsWithIds.put(R.id.tilUserEmail, 1);
        sViewsWithIds.put(R.id.etUserEmail, 2);
        sViewsWithIds.put(R.id.tillPassword, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.tvForgotPassword, 5);
        sViewsWithIds.put(R.id.btnUserLogin, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.btnRegister, 8);
        sViewsWithIds.put(R.id.btnContinueWithoutRegistration, 9);
        sViewsWithIds.put(R.id.btnTrackOrder, 10);
        sViewsWithIds.put(R.id.llSocialMedia, 11);
        sViewsWithIds.put(R.id.ivFacebook, 12);
        sViewsWithIds.put(R.id.ivInstagram, 13);
        sViewsWithIds.put(R.id.ivTwitter, 14);
        sViewsWithIds.put(R.id.ivYoutube, 15);
        sViewsWithIds.put(R.id.ivEmail, 16);
        sViewsWithIds.put(R.id.ivPhone, 17);
        sViewsWithIds.put(R.id.tvVersionNumber, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, so each
        // cast must name the slot its id was given above. The leading 0 tells the parent that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, replaces all bits with the single flag 0x1. requestRebind then
                // runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the two variables this binding accepts and returns false for any
        // other id. This lets callers tell that a variable does not belong to this layout.
        if (BR.navigationHelper == variableId) {
            setNavigationHelper((mobi.ixlato.network.v1.helper.NavigationHelper) variable);
        }
        else if (BR.loginFragment == variableId) {
            setLoginFragment((mobi.ixlato.network.v1.login.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationHelper(@Nullable mobi.ixlato.network.v1.helper.NavigationHelper NavigationHelper) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mNavigationHelper = NavigationHelper;
    }
    public void setLoginFragment(@Nullable mobi.ixlato.network.v1.login.login.LoginFragment LoginFragment) {
        this.mLoginFragment = LoginFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
