/*
 * Callback for one Masterpass operation with result type T. The success, verify-user and OTP hooks
 * are empty; the two error hooks forward to an optional HandleMasterpassError. Internal errors
 * pass their error code with true, service errors their response description with false.
 */
package mobi.ixlato.network.v1.model;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import mobi.ixlato.network.v1.utils.HandleMasterpassError;

/**
 * Callback of a Masterpass operation. Every method does nothing by default; callers override the
 * outcomes they handle.
 */
public class MasterPassResponseModel<T> {

    /**
     * Null until setHandleMasterpassError is called; while null, or when the error itself is null,
     * the error methods report nothing.
     */
    private HandleMasterpassError handleMasterpassError;

    /** The handler the default error methods report to. */
    public void setHandleMasterpassError(HandleMasterpassError handleMasterpassError) {
        this.handleMasterpassError = handleMasterpassError;
    }

    public void onSuccess(T t) {
    }

    public void onInternalError(InternalError internalError) {
        if (handleMasterpassError != null && internalError != null) {
            handleMasterpassError.handleMPError(internalError.getErrorCode(), true);
        }
    }

    public void onServiceError(ServiceError serviceError) {
        if (handleMasterpassError != null && serviceError != null) {
            handleMasterpassError.handleMPError(serviceError.getResponseDesc(), false);
        }
    }

    public void onVerifyUser(ServiceResult serviceResult) {
    }

    public void onOtpSuccess(ValidateTransactionResult validateTransactionResult) {
    }
}
