/*
 * Declares the member injection hook for an OrderCancelActivity instance.
 */
package mobi.ixlato.network.v2.presentation.order;

public interface OrderCancelActivity_GeneratedInjector {
  void injectOrderCancelActivity(OrderCancelActivity orderCancelActivity);
}
