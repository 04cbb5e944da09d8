/*
 * Binds the gift cart layout by mapping the root LinearLayout, the fragment container and the
 * included toolbar into the superclass fields. It forwards invalidation, the lifecycle owner and
 * binding passes to the toolbar's own binding. The listener variable is only stored.
 * executeBindings clears the dirty flags and then runs the toolbar's pass, and no value from this
 * binding is pushed into views.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityGiftCartBindingImpl extends ActivityGiftCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included toolbar at 1 and the fragment
        // container at 2. The include is declared on the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.gift_card_nav_host_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar, which matches case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the toolbar as contained routes the rebind requests it makes through this
        // binding.
        setContainedBinding(this.giftCartToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests no bits, so any nonzero value
                // only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        giftCartToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftCartToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is known, and it goes to setListener. Any other id returns false, and a value
        // that is not a HopiActivity fails the cast.
        if (14 == variableId) {
            setListener((mobi.ixlato.network.v1.activity.HopiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable mobi.ixlato.network.v1.activity.HopiActivity Listener) {
        // This only stores the reference that getListener returns. It sets no dirty bit, sends no
        // property notification and requests no rebind.
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftCartToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCartToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftCartToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding GiftCartToolbar, int fieldId) {
        // A fieldId of 0 from the toolbar sets bit 0x1 and returns true. Other ids change nothing.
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
        // The flags are cleared under the lock without being read, since no view value here
        // depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested toolbar runs its own pending bindings after this binding's flags are cleared.
        executeBindingsOn(giftCartToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftCartToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
