/*
 * Maps the price info layout's sixteen view ids into a seventeen-slot array. It hands those slots
 * to the parent constructor in that constructor's parameter order. Slot 0 holds the root
 * LinearLayout. The binding declares no variables or observed fields. Its rebind cycle is
 * therefore invalidateAll setting one dirty bit, requestRebind scheduling executeBindings, and
 * executeBindings clearing the bit.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class PriceInfoLayoutBindingImpl extends PriceInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing nested is resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order follows this table: tvSummaryHeader in slot 1 through tvCargoPrice in
        // slot 16.
        sViewsWithIds.put(R.id.tvSummaryHeader, 1);
        sViewsWithIds.put(R.id.tvSubTotal, 2);
        sViewsWithIds.put(R.id.rlLabelDiscount, 3);
        sViewsWithIds.put(R.id.tvDiscountTotal, 4);
        sViewsWithIds.put(R.id.llCampaignDiscount, 5);
        sViewsWithIds.put(R.id.tvCampaignDiscount, 6);
        sViewsWithIds.put(R.id.llCampaignHopiDiscount, 7);
        sViewsWithIds.put(R.id.tvCampaignHopiDiscount, 8);
        sViewsWithIds.put(R.id.llHopiUsage, 9);
        sViewsWithIds.put(R.id.tvHopiUsage, 10);
        sViewsWithIds.put(R.id.rlGiftCard, 11);
        sViewsWithIds.put(R.id.tvGiftCartDiscount, 12);
        sViewsWithIds.put(R.id.rlNetPointsCard, 13);
        sViewsWithIds.put(R.id.tvNetPointsDiscount, 14);
        sViewsWithIds.put(R.id.tvCargo, 15);
        sViewsWithIds.put(R.id.tvCargoPrice, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PriceInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the root plus sixteen ids. The count must grow with any id added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PriceInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so llCampaignDiscount from
        // slot 5 comes first and tvSummaryHeader from slot 1 last. Each cast throws
        // ClassCastException if the layout's view type differs. The zero means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind and asks the framework to run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no bound expressions, the views keep whatever callers
            // set through the fields.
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
