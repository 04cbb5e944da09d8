/*
 * Wraps one order detail with its primary payment information and a HasPaymentInfo flag, exposing
 * each through a plain getter and setter.
 */
package mobi.ixlato.network.v1.model;

public class BaseOrder {
    private OrderDetail Order;
    /**
     * Kept separately from PrimaryPaymentInfo; nothing here ties this flag to whether that object
     * is null.
     */
    private boolean HasPaymentInfo;
    private OrderPrimaryPaymentInfo PrimaryPaymentInfo;

    public OrderDetail getOrder() {
        return Order;
    }

    public void setOrder(OrderDetail order) {
        Order = order;
    }

    public OrderPrimaryPaymentInfo getPrimaryPaymentInfo() {
        return PrimaryPaymentInfo;
    }

    public void setPrimaryPaymentInfo(OrderPrimaryPaymentInfo primaryPaymentInfo) {
        PrimaryPaymentInfo = primaryPaymentInfo;
    }

    public boolean isHasPaymentInfo() {
        return HasPaymentInfo;
    }

    public void setHasPaymentInfo(boolean hasPaymentInfo) {
        HasPaymentInfo = hasPaymentInfo;
    }
}
