/*
 * Concrete binding for the gift cart usage layout. It locates twenty views once and applies a
 * single fixed setting to the amount field. The constructor maps the tree, passes the views to the
 * parent constructor and calls invalidateAll, which sets bit 0x2 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and, when 0x2 is set, calls
 * BindingAdaptersKt.setEndDigit on etAmount with 2. setVariable routes one id to setViewModel,
 * which only stores the reference.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.BindingAdaptersKt;

public class FragmentGiftCartUsageBindingImpl extends FragmentGiftCartUsageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent from this table: 0 is the root ConstraintLayout, and 1 is
        // etAmount, whose tag the constructor clears after mapping.
        sViewsWithIds.put(R.id.nestedScrollView3, 2);
        sViewsWithIds.put(R.id.tvGiftPoint, 3);
        sViewsWithIds.put(R.id.tvGiftPointInfo, 4);
        sViewsWithIds.put(R.id.llGiftPoint, 5);
        sViewsWithIds.put(R.id.tilGiftCardAmount, 6);
        sViewsWithIds.put(R.id.til, 7);
        sViewsWithIds.put(R.id.etAmountMultiply, 8);
        sViewsWithIds.put(R.id.llGiftReminingPoint, 9);
        sViewsWithIds.put(R.id.tvGiftReminingPointTitle, 10);
        sViewsWithIds.put(R.id.tvGiftReminingPoint, 11);
        sViewsWithIds.put(R.id.llGiftAvaiablePoint, 12);
        sViewsWithIds.put(R.id.tvGiftAvaiablePointTitle, 13);
        sViewsWithIds.put(R.id.tvGiftAvaiablePoint, 14);
        sViewsWithIds.put(R.id.tvGiftMessageOne, 15);
        sViewsWithIds.put(R.id.tvGiftMessageSecond, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.btnAcceptGiftCart, 18);
        sViewsWithIds.put(R.id.tvCancelPointsUsage, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGiftCartUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover the root, etAmount and the eighteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCartUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around; for
        // example etAmount comes from slot 1 and viewLine from slot 17.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[17]
            );
        // The tags of etAmount and the root are reset to null once mapping no longer needs them.
        this.etAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the bit that executeBindings tests, so every full invalidation
                // reapplies setEndDigit on the next pass.
                mDirtyFlags = 0x2L;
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
        // Only id 32 is recognized. The value is cast, so an object that is neither a
        // GiftCartUsageViewModel nor null throws ClassCastException. Any other id returns false,
        // telling the caller that the variable was not taken.
        if (32 == variableId) {
            setViewModel((mobi.ixlato.network.v1.giftCart.giftCartUsage.GiftCartUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobi.ixlato.network.v1.giftCart.giftCartUsage.GiftCartUsageViewModel ViewModel) {
        // Stores the reference for getViewModel; executeBindings does not read it, so assigning it
        // changes no view in this class.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits that a concurrent invalidateAll
        // sets after this point, so they stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction mDirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and
        // setEndDigit runs. The flags are then 0, so later passes skip the call until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setEndDigit(this.etAmount, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
