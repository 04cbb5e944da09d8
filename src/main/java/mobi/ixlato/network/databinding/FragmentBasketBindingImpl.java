/*
 * Binds the basket screen's layout to typed view references and keeps two included layouts, a
 * price info block and a sticky total price block, in step with this binding. The public
 * constructor scans the view tree once into a 44-slot array using the two static tables, and the
 * private constructor hands those slots to the superclass, registers both included bindings and
 * marks everything dirty. A change reported by either included binding sets a bit in mDirtyFlags,
 * and executeBindings consumes the bits and then runs the included bindings' own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both included bindings
 * so the three stay in step.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBasketBindingImpl extends FragmentBasketBinding
        {

    /**
     * Describes which included layouts sit inside which parent slot and where their own bindings
     * land in the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views the scan finds by id; slots 5 through 43 are filled
     * this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bit 0x1 means the price info binding changed, 0x2 the sticky holder changed, 0x4 a full
     * invalidation; the all-ones start value is replaced by exactly 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 44 is the total slot count and matches the count passed to mapBindings, so every index
        // used below must stay under 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // For example, the view in slot 1 contains sticky_total_price_layout, whose binding is
        // stored in slot 4 and later cast to StickyTotalPriceLayoutBinding; likewise slot 2 holds
        // price_info_layout with its binding in slot 3.
        sIncludes.setIncludes(1, new String[]{"sticky_total_price_layout"}, new int[]{4}, new int[]{mobi.ixlato.network.R.layout.sticky_total_price_layout});
        sIncludes.setIncludes(2, new String[]{"price_info_layout"}, new int[]{3}, new int[]{mobi.ixlato.network.R.layout.price_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_empty_status, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.content_container, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.nw_content_container, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.basket_container, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rv_basket_item, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_pack_together, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rgPackTogether, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rbYes, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rbNo, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_focus, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clCouponContainer, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvCouponCode, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivCouponEdit, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvCampaignRules, 18);
        sViewsWithIds.put(mobi.ixlato.network.R.id.divider, 19);
        sViewsWithIds.put(mobi.ixlato.network.R.id.buttons, 20);
        sViewsWithIds.put(mobi.ixlato.network.R.id.sticky_divider, 21);
        sViewsWithIds.put(mobi.ixlato.network.R.id.motionLayout, 22);
        sViewsWithIds.put(mobi.ixlato.network.R.id.guideline, 23);
        sViewsWithIds.put(mobi.ixlato.network.R.id.guideline_vertical, 24);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_total_price_value, 25);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_total_price, 26);
        sViewsWithIds.put(mobi.ixlato.network.R.id.go_checkout, 27);
        sViewsWithIds.put(mobi.ixlato.network.R.id.button_text, 28);
        sViewsWithIds.put(mobi.ixlato.network.R.id.other_footer, 29);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rl_netpoints, 30);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_netpoints_cart, 31);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_netpoints_add, 32);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_hopi, 33);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rl_hopi_cart, 34);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_hopi_cart, 35);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_hopi_add, 36);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_hopi_detail, 37);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_hopi_campaign_detail, 38);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btn_hopi_modify, 39);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btn_hopi_delete, 40);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rl_gift_cart, 41);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_gift_cart, 42);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_gift_add, 43);
    }

    /**
     * Runs the view-tree scan once with the same slot count and tables, then passes the filled
     * array to the private constructor.
     */
    public FragmentBasketBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the real view type at that slot in the layout, or construction fails
     * with a ClassCastException. The 2 passed as local field count reserves fields 0 and 1 for the
     * two included bindings, matching the cases in onFieldChange.
     */
    private FragmentBasketBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[40],
                (android.widget.LinearLayout) bindings[39],
                (android.widget.TextView) bindings[28],
                (android.widget.LinearLayout) bindings[20],
                (android.widget.RelativeLayout) bindings[15],
                (mobi.ixlato.network.v1.views.sticky.NWScrollView) bindings[6],
                (android.view.View) bindings[19],
                (android.widget.FrameLayout) bindings[27],
                (androidx.constraintlayout.widget.Guideline) bindings[23],
                (androidx.constraintlayout.widget.Guideline) bindings[24],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[43],
                (android.widget.ImageView) bindings[36],
                (android.widget.ImageView) bindings[32],
                (androidx.constraintlayout.motion.widget.MotionLayout) bindings[22],
                (androidx.core.widget.NestedScrollView) bindings[7],
                (android.widget.LinearLayout) bindings[29],
                (android.widget.FrameLayout) bindings[1],
                (mobi.ixlato.network.v1.utils.EmptyStatusView) bindings[5],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.FrameLayout) bindings[33],
                (android.widget.LinearLayout) bindings[37],
                (android.widget.LinearLayout) bindings[10],
                (mobi.ixlato.network.databinding.PriceInfoLayoutBinding) bindings[3],
                (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[13],
                (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[12],
                (android.widget.RadioGroup) bindings[11],
                (android.widget.RelativeLayout) bindings[41],
                (android.widget.RelativeLayout) bindings[34],
                (android.widget.RelativeLayout) bindings[30],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (mobi.ixlato.network.databinding.StickyTotalPriceLayoutBinding) bindings[4],
                (android.view.View) bindings[21],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[42],
                (android.widget.TextView) bindings[38],
                (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[25]);
        // Slots 0 and 2 are not in the id table, so the scan located them by tag; their tags are
        // cleared once the views are captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pnlContent.setTag(null);
        // Links each included binding to this one so that their rebind requests are routed through
        // this binding.
        setContainedBinding(this.priceInfo);
        setContainedBinding(this.stickHolder);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the 0x4 bit and schedules the first pass, which is when the bag icon gets hidden.
        invalidateAll();
    }

    /**
     * Overwrites any pending 0x1 or 0x2 bits with 0x4 alone, because a full pass runs both
     * included bindings anyway; the children are invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        priceInfo.invalidateAll();
        stickHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding has unapplied work. Only this
     * binding's own flags are read under the lock; the children are checked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        if (stickHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarding keeps any LiveData used inside the included layouts observed with the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
        stickHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is priceInfo and field 1 is stickHolder; any other id returns false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePriceInfo((mobi.ixlato.network.databinding.PriceInfoLayoutBinding) object, fieldId);
            case 1:
                return onChangeStickHolder((mobi.ixlato.network.databinding.StickyTotalPriceLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the all-properties id, marks the price info as changed; returning true makes
     * the framework schedule a rebind.
     */
    private boolean onChangePriceInfo(mobi.ixlato.network.databinding.PriceInfoLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePriceInfo, but sets bit 0x2 for the sticky total price binding.
     */
    private boolean onChangeStickHolder(mobi.ixlato.network.databinding.StickyTotalPriceLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one. Example: right after construction the flags are 0x4, so the bag
     * icon is hidden. A later price info change sets only 0x1, which skips that call but still
     * runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.stickHolder.setIsBagIconVisible(false);
        }
        // The included bindings run after this binding's own step, so stickHolder applies the bag
        // icon value within the same pass.
        executeBindingsOn(priceInfo);
        executeBindingsOn(stickHolder);
    }

    /**
     * The layout declares no variables; every call returns true and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
