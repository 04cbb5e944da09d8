/*
 * Binds the registered-card layout: the public constructor walks the view tree once, collects the
 * views into an array by slot index, and passes them to the abstract parent's fields. The layout
 * binds no variables or expressions, so executeBindings only clears the dirty flag and no view
 * changes after construction. The constructor calls invalidateAll last, which schedules the first
 * rebind only after every field has been set.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMasterpassRegisteredCardBindingImpl extends LayoutMasterpassRegisteredCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view; ids map to slots 1 to 6, and the private
        // constructor reads each slot back with a cast, so renumbering an entry here means
        // changing the matching index there.
        sViewsWithIds.put(mobi.ixlato.network.R.id.glStart, 1);
        sViewsWithIds.put(mobi.ixlato.network.R.id.glEnd, 2);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivMasterpassLogo, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvMasterpassHeader, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvMasterpassMessage, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btContinueWithSavedCards, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMasterpassRegisteredCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used above: the root at 0 plus six views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMasterpassRegisteredCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared and then setRootTag stores this binding on the root, so a
        // later binding lookup on that view returns this same object.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; requestRebind schedules
                // executeBindings for later rather than running it here.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the only work, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can need
        // a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
