/*
 * Binds a layout whose root LinearLayout holds two included toolbar layouts and a fragment
 * container, and forwards five bindable values to the included facelift toolbar. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits and pushes only the changed values into the toolbar, then runs both
 * included bindings. Full invalidation uses bit 0x80, which also applies fixed defaults for the
 * end image and the clear button. Invalidation and the lifecycle owner are passed down to both
 * included bindings so they refresh together with this one.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixlato.network.R;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding  {

    /**
     * Describes the two layouts included at the root: their tags, the slots they fill in the
     * bindings array and their layout ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the fragment container's view id to slot 3 so mapBindings can find it without a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included toolbars, and 3 is the fragment
        // container found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbarbase", "facelift_toolbarbase"},
            new int[] {1, 2},
            new int[] {R.layout.toolbarbase, R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_login_register, 3);
    }

    public ActivityLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots for the two included bindings, which
        // onFieldChange receives as localFieldId 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // The root view's tag is reset to null after mapping, and setRootTag then stores this
        // binding on the root.
        this.activityLoginBeforeCheckout.setTag(null);
        setContainedBinding(this.fakeLoginBeforeCheckoutToolbar);
        setContainedBinding(this.loginBeforeCheckoutToolbar);
        setRootTag(root);
        // Calling invalidateAll last means the first executeBindings applies every value,
        // including the 0x80 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the single bit 0x80.
                // Every mask tested in executeBindings contains that bit, so all toolbar
                // properties are reapplied.
                mDirtyFlags = 0x80L;
        }
        fakeLoginBeforeCheckoutToolbar.invalidateAll();
        loginBeforeCheckoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs their bindings too.
        if (fakeLoginBeforeCheckoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (loginBeforeCheckoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one typed setter. A value of the wrong type fails with
        // ClassCastException, and an unknown id returns false without changing any state.
        if (29 == variableId) {
            setToolbarVisibility((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setEndImageClick((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setStartImageClick((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setStartImageVisibility((java.lang.Boolean) variable);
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
    public void setToolbarVisibility(@Nullable java.lang.Integer ToolbarVisibility) {
        this.mToolbarVisibility = ToolbarVisibility;
        synchronized(this) {
            // Bit 0x4 belongs to toolbarVisibility; the other setters use 0x8 through 0x40 the
            // same way, so each change reapplies only its own property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setEndImageClick(@Nullable android.view.View.OnClickListener EndImageClick) {
        this.mEndImageClick = EndImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStartImageVisibility(@Nullable java.lang.Boolean StartImageVisibility) {
        this.mStartImageVisibility = StartImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitleCenter(@Nullable java.lang.String TitleCenter) {
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        fakeLoginBeforeCheckoutToolbar.setLifecycleOwner(lifecycleOwner);
        loginBeforeCheckoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the facelift toolbar and 1 is the plain one; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginBeforeCheckoutToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeFakeLoginBeforeCheckoutToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginBeforeCheckoutToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding LoginBeforeCheckoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change of fieldId 0 sets bit 0x1 and returns true, which keeps
                        // hasPendingBindings true until the next pass; other field ids are
                        // ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFakeLoginBeforeCheckoutToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding FakeLoginBeforeCheckoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass marks
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer toolbarVisibility = mToolbarVisibility;
        android.view.View.OnClickListener endImageClick = mEndImageClick;
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        java.lang.Boolean startImageVisibility = mStartImageVisibility;
        java.lang.String titleCenter = mTitleCenter;

        int androidxDatabindingViewDataBindingSafeUnboxToolbarVisibility = 0;
        // Example: setToolbarVisibility(null) sets 0x4, so 0x84 matches and safeUnbox turns null
        // into 0, which is View.VISIBLE and is applied to the toolbar root below.
        if ((dirtyFlags & 0x84L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxToolbarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(toolbarVisibility);
        }

        if ((dirtyFlags & 0x88L) != 0) {
            this.loginBeforeCheckoutToolbar.setEndImageClick(endImageClick);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // These fixed values depend on no variable, so they are set only on full invalidation
            // (bit 0x80).
            this.loginBeforeCheckoutToolbar.setEndImageVisibility((java.lang.Boolean) true);
            this.loginBeforeCheckoutToolbar.setIsClearVisible((java.lang.Boolean) false);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.loginBeforeCheckoutToolbar.setStartImageClick(startImageClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.loginBeforeCheckoutToolbar.setStartImageVisibility(startImageVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Visibility is applied to the included toolbar's root view, not to a property of its
            // binding.
            this.loginBeforeCheckoutToolbar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxToolbarVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loginBeforeCheckoutToolbar.setTitleCenterText(titleCenter);
        }
        // The included bindings run after their inputs were set above, so they render the new
        // values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(fakeLoginBeforeCheckoutToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loginBeforeCheckoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBeforeCheckoutToolbar
        flag 1 (0x2L): fakeLoginBeforeCheckoutToolbar
        flag 2 (0x4L): toolbarVisibility
        flag 3 (0x8L): endImageClick
        flag 4 (0x10L): startImageClick
        flag 5 (0x20L): startImageVisibility
        flag 6 (0x40L): titleCenter
        flag 7 (0x80L): null
    flag mapping end*/
}
