package mobi.ixlato.network.v1.model;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ValidateTransactionResult;

/**
 * Callback of a Masterpass operation. Every method does nothing by default; callers override the
 * outcomes they handle.
 */
public class MasterPassResponseModel<T> {

    public void onSuccess(T t) {
    }

    public void onInternalError(InternalError internalError) {
    }

    public void onServiceError(ServiceError serviceError) {
    }

    public void onVerifyUser(ServiceResult serviceResult) {
    }

    public void onOtpSuccess(ValidateTransactionResult validateTransactionResult) {
    }
}
