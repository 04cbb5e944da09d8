/*
 * Binds the save-card layout: the public constructor walks the view tree once into a thirteen-slot
 * array, casts the slots, and passes them to the abstract parent's fields. The layout binds no
 * variables, so the rebinding cycle only sets and clears a dirty flag and never touches a view.
 * The constructor tags the root with this binding and calls invalidateAll last, so the first
 * scheduled rebind sees fully set fields.
 */
package mobi.ixlato.network.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMasterpassSaveCardBindingImpl extends LayoutMasterpassSaveCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; ids fill slots 1 to 12, and the private constructor reads the same
        // indexes, for example slot 12 as the save button and slot 4 as the checkbox.
        sViewsWithIds.put(mobi.ixlato.network.R.id.glStart, 1);
        sViewsWithIds.put(mobi.ixlato.network.R.id.glEnd, 2);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llConfirmPrescriptions, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chkHideShowPassword, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivMasterpassLogo, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.mpSaveCardDevider, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clCheckedContainer, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvMasterpassNetworkInformation, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvMasterpassNetworkExplanation, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilCardName, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tetCardName, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btSaveMasterPassCard, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMasterpassSaveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at 0 plus the twelve id-mapped views; a new view added to the
        // table above needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMasterpassSaveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot indexes here jump
        // around (12, 4, 7, 2, 1 and so on) rather than counting up.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (mobi.ixlato.network.v1.utils.AppCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag before setRootTag leaves the root carrying only this binding,
        // which later binding lookups on the view return.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; requestRebind schedules executeBindings
                // rather than calling it.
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
            // Clearing the flags is all the work, because nothing in the layout is bound to data.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
