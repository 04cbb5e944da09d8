/*
 * Concrete binding for the basket row. It finds the row's views in an inflated tree, passes them
 * to the abstract parent, and applies one fixed formatting step. The constructor maps the tree
 * into a 24-slot array, clears the marker tags, and calls invalidateAll to set the single dirty
 * bit. The next rebind then runs executeBindings, which clears the bit and turns strike-through on
 * for both strike-through price views. Nothing is observed and setVariable ignores its arguments,
 * so only invalidateAll makes that step run again.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaceliftBasketItemCellBindingImpl extends FaceliftBasketItemCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Assigns slots 3 through 23 by view id. Slots 0 to 2, the root and the two strike-through
        // price views, are not listed here yet are read back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.ly_item_container, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_product, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llInfoContainer, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_display_name, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_size, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_color, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ly_quantity_decrease, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_quantity, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ly_quantity_increase, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_actual_price, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_is_gift, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.chk_is_gift, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.img_fav_divider, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tv_add_fav, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_remove_basket, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_remove_basket, 18);
        sViewsWithIds.put(mobi.ixlato.network.R.id.enable_musk, 19);
        sViewsWithIds.put(mobi.ixlato.network.R.id.basket_info, 20);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvStockOutMessage, 21);
        sViewsWithIds.put(mobi.ixlato.network.R.id.iv_close_message, 22);
        sViewsWithIds.put(mobi.ixlato.network.R.id.divider, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FaceliftBasketItemCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot in the table, 23 for divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FaceliftBasketItemCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this row is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (mobi.ixlato.network.v1.utils.FlCheckBox) bindings[14]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two strike-through views have their tags reset after mapping, like the root.
        this.tvStrikethroughPrice.setTag(null);
        this.tvStrikethroughPriceSecond.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first rebind applies the strike-through
        // formatting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, standing for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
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
            // Copying and then clearing under the lock means an invalidateAll that lands while the
            // views are being updated raises the bit again for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: construction sets 0x1, the rebind reads 0x1 and makes both calls, and the flags
        // are then 0, so hasPendingBindings returns false until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.isStrikeText(this.tvStrikethroughPrice, true);
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.isStrikeText(this.tvStrikethroughPriceSecond, true);
        }
    }
    /**
     * Starts with all bits set. The constructor body runs after this initializer and narrows the
     * value to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
