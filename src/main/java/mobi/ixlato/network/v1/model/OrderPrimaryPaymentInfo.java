/*
 * Holds the main payment choice of an order: a method code, its display name and the installment
 * count, exposed through plain getters and setters.
 */
package mobi.ixlato.network.v1.model;

public class OrderPrimaryPaymentInfo {

    private String PaymentMethodCode;
    private String PaymentMethodDisplayName;
    /**
     * This is a primitive int, so an unset value reads as 0.
     */
    private int InstallmentCount;

    public String getPaymentMethodCode() {
        return PaymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        PaymentMethodCode = paymentMethodCode;
    }

    public String getPaymentMethodDisplayName() {
        return PaymentMethodDisplayName;
    }

    public void setPaymentMethodDisplayName(String paymentMethodDisplayName) {
        PaymentMethodDisplayName = paymentMethodDisplayName;
    }

    public int getInstallmentCount() {
        return InstallmentCount;
    }

    public void setInstallmentCount(int installmentCount) {
        InstallmentCount = installmentCount;
    }
}
