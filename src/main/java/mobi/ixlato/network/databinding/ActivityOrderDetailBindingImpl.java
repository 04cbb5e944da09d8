/*
 * Concrete binding for the order detail screen: it finds the layout's views in one pass, passes
 * them to the abstract parent, and forwards invalidation, lifecycle and rebinds to the included
 * toolbar. No value is written into any view of this layout. executeBindings only clears the dirty
 * bits and rebinds the toolbar. So the dirty flags serve to schedule that child pass and to answer
 * hasPendingBindings.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, the toolbarbase include at 1, and the eight views mapped below at
        // 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svOrderDetail, 2);
        sViewsWithIds.put(R.id.tvOrderDate, 3);
        sViewsWithIds.put(R.id.tvOrderTotal, 4);
        sViewsWithIds.put(R.id.tvOrderState, 5);
        sViewsWithIds.put(R.id.tvPaymentType, 6);
        sViewsWithIds.put(R.id.lvOrderProductList, 7);
        sViewsWithIds.put(R.id.tvDeliveryAdress, 8);
        sViewsWithIds.put(R.id.tvBillingAddress, 9);
    }

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-element array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar, seen as localFieldId 0. Arguments follow the parent
        // constructor's order, e.g. tvBillingAddress comes from slot 9 and tvOrderTotal from slot
        // 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[7]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[9]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[8]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[3]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[5]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[4]
            , (mobi.ixlato.network.v1.utils.ApTextView) bindings[6]
            );
        // The root is also the public activityOrderDetail field, so its tag is cleared through
        // that field.
        this.activityOrderDetail.setTag(null);
        // Registers the toolbar as a child binding so its changes and rebinds route through this
        // one.
        setContainedBinding(this.orderDetailToolbar);
        setRootTag(root);
        // Forces a first pass so the toolbar gets bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending toolbar bit; the toolbar is
                // invalidated separately next.
                mDirtyFlags = 0x2L;
        }
        orderDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even with this binding's own flags
        // at zero.
        if (orderDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderDetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar registered through setContainedBinding.
                return onChangeOrderDetailToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding OrderDetailToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting this bit leads to a rebind being scheduled, which reruns the
                        // toolbar's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading them, since no view here depends on which bit was
            // set.
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar, the only work this pass does.
        executeBindingsOn(orderDetailToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
