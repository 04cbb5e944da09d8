/*
 * Carries the result of placing an order: id, success flag, order code, totals kept as strings,
 * guest and 3D payment flags, a guest activation code and two nested response models. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and the
 * protected Parcel constructor walk the fields in one shared order, and CREATOR is the entry
 * Android uses to rebuild an instance. The class declares no public constructor, so code in this
 * class creates instances only from a parcel.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.ixlato.network.v1.model.Response.AdditionalInstallment;
import mobi.ixlato.network.v1.model.Response.PaymentVariablesModel;

public class Order implements Parcelable {

    private int OrderID;
    private boolean IsSuccess;
    private String OrderCode;
    /**
     * Totals are held as strings, not numbers, so no arithmetic or formatting of amounts happens
     * in this class.
     */
    private String OrderTotal;
    private String OrderTaxTotal;
    private String OrderCargoTotal;
    private boolean IsGuestOrder;
    private boolean Is3DPayment;
    private String GuestAccountActivationCode;
    private PaymentVariablesModel PaymentVariables;
    private AdditionalInstallment AdditionalInstallmentInfoModel;

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getOrderTotal() {
        return OrderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        OrderTotal = orderTotal;
    }

    public String getOrderTaxTotal() {
        return OrderTaxTotal;
    }

    public void setOrderTaxTotal(String orderTaxTotal) {
        OrderTaxTotal = orderTaxTotal;
    }

    public String getOrderCargoTotal() {
        return OrderCargoTotal;
    }

    public void setOrderCargoTotal(String orderCargoTotal) {
        OrderCargoTotal = orderCargoTotal;
    }

    public boolean isGuestOrder() {
        return IsGuestOrder;
    }

    public void setGuestOrder(boolean guestOrder) {
        IsGuestOrder = guestOrder;
    }

    public boolean isIs3DPayment() {
        return Is3DPayment;
    }

    public void setIs3DPayment(boolean is3DPayment) {
        Is3DPayment = is3DPayment;
    }

    public String getGuestAccountActivationCode() {
        return GuestAccountActivationCode;
    }

    public void setGuestAccountActivationCode(String guestAccountActivationCode) {
        GuestAccountActivationCode = guestAccountActivationCode;
    }

    public PaymentVariablesModel getPaymentVariables() {
        return PaymentVariables;
    }

    public void setPaymentVariables(PaymentVariablesModel paymentVariables) {
        PaymentVariables = paymentVariables;
    }

    /**
     * The accessor name differs from the field AdditionalInstallmentInfoModel that it reads; the
     * setter below writes that same field.
     */
    public AdditionalInstallment getAdditionalInstallment() {
        return AdditionalInstallmentInfoModel;
    }

    public void setAdditionalInstallment(AdditionalInstallment additionalInstallment) {
        AdditionalInstallmentInfoModel = additionalInstallment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout. The Parcel constructor must read the same types
        // in the same sequence, or every later value is read from the wrong offset.
        dest.writeInt(this.OrderID);
        // Each boolean is written as a single byte, 1 or 0, and the constructor reads any non-zero
        // byte back as true.
        dest.writeByte(this.IsSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.OrderCode);
        dest.writeString(this.OrderTotal);
        dest.writeString(this.OrderTaxTotal);
        dest.writeString(this.OrderCargoTotal);
        dest.writeByte(this.IsGuestOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Is3DPayment ? (byte) 1 : (byte) 0);
        dest.writeString(this.GuestAccountActivationCode);
        // The nested installment model is written together with its class name so readParcelable
        // can rebuild it. A null value is written as a null marker and comes back as null.
        dest.writeParcelable(this.AdditionalInstallmentInfoModel, flags);
    }

    protected Order(Parcel in) {
        this.OrderID = in.readInt();
        this.IsSuccess = in.readByte() != 0;
        this.OrderCode = in.readString();
        this.OrderTotal = in.readString();
        this.OrderTaxTotal = in.readString();
        this.OrderCargoTotal = in.readString();
        this.IsGuestOrder = in.readByte() != 0;
        this.Is3DPayment = in.readByte() != 0;
        this.GuestAccountActivationCode = in.readString();
        // The class loader of AdditionalInstallment is passed so the nested Parcelable's class can
        // be found while it is unmarshalled.
        this.AdditionalInstallmentInfoModel = in.readParcelable(AdditionalInstallment.class.getClassLoader());
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
