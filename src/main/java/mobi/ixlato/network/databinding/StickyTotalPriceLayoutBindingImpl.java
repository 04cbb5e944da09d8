/*
 * Implements the sticky total price binding. mapBindings places the root container at slot 0,
 * ivShoppingBag at slot 1, and the views with ids at slots 2 to 5 from sViewsWithIds; the private
 * constructor passes them to the parent in its parameter order. Each setter stores its value, ORs
 * a dirty bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings takes
 * and clears the flags under the lock, then sets only the visibilities whose bits are dirty:
 * VISIBLE for true, GONE for false or null. invalidateAll raises a third bit that both checks
 * include, so a full rebind updates both views.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class StickyTotalPriceLayoutBindingImpl extends StickyTotalPriceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the container and the bag icon, have no entry here; they are the two
        // views that executeBindings updates.
        sViewsWithIds.put(R.id.tvTotalPrice, 2);
        sViewsWithIds.put(R.id.tvTotalPriceValue, 3);
        sViewsWithIds.put(R.id.goCheckout, 4);
        sViewsWithIds.put(R.id.buttonText, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StickyTotalPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StickyTotalPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        // Both views that executeBindings updates lose the tag that mapBindings used to find them.
        this.ivShoppingBag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks, 0x5 and 0x6, contain it.
                mDirtyFlags = 0x4L;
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
        // Any other id falls through to false, telling the caller this binding has no such
        // variable; a non-Boolean value throws ClassCastException at the cast.
        if (BR.isBagIconVisible == variableId) {
            setIsBagIconVisible((java.lang.Boolean) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBagIconVisible(@Nullable java.lang.Boolean IsBagIconVisible) {
        this.mIsBagIconVisible = IsBagIconVisible;
        synchronized(this) {
            // OR keeps any bits still pending from other setters until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.isBagIconVisible hear of the change before the view is updated, because
        // the rebind only runs later.
        notifyPropertyChanged(BR.isBagIconVisible);
        // Schedules executeBindings; several setter calls made before it runs share one pass.
        super.requestRebind();
    }
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x2 is checked only by the container mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock, so they may be newer than the copied flags; the
        // values applied are always the latest.
        java.lang.Boolean isBagIconVisible = mIsBagIconVisible;
        java.lang.Boolean isVisible = mIsVisible;
        // Example: after setIsVisible(true) alone, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the icon
        // is skipped, while 0x2 & 0x6 is 0x2, so the container is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset value hides the icon with GONE, which
            // also frees its layout space.
            this.ivShoppingBag.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isBagIconVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same null rule applies: right after construction the first pass runs with both
            // variables null, so both views start GONE until a setter passes true.
            this.container.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBagIconVisible
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
