/*
 * Concrete binding for the favorites row. It locates the row's views, hands them to the abstract
 * parent, and keeps one dirty bit. The constructor maps the tree into 14 slots, clears the marker
 * tags, and calls invalidateAll. The next rebind reads and clears the bit and turns strike-through
 * on for both strike-through price views. With no observed fields and no variables, only
 * invalidateAll can trigger that formatting again.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaceliftFavoriteItemCellBindingImpl extends FaceliftFavoriteItemCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this row, so there is no include table.
        sIncludes = null;
        // Gives slots 3 through 13 by id. Slots 0 to 2, the root and the two strike-through price
        // views, are not in this table but are read back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.ly_item_container, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_product, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_display_name, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_color, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ly_size_selector, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_size_value, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ly_add_basket, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_actual_price, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_remove_fav, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_remove_fav, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.divider, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FaceliftFavoriteItemCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 through 13, the highest being divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FaceliftFavoriteItemCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The strike-through views' tags are reset after mapping, as is the root's.
        this.tvStrikethroughPrice.setTag(null);
        this.tvStrikethroughPriceSecond.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first rebind formats the prices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, covering the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since this layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps an invalidateAll made
            // during the update for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: invalidateAll sets 0x1, this check passes once, both views get strike-through,
        // and later passes see 0 and skip.
        if ((dirtyFlags & 0x1L) != 0) {
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.isStrikeText(this.tvStrikethroughPrice, true);
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.isStrikeText(this.tvStrikethroughPriceSecond, true);
        }
    }
    /**
     * Begins as all ones; the constructor body runs after this initializer and sets the value to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
