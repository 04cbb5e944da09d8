// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

public interface PurchaseListener {
    void onSuccess(PurchaseResult result);
    void onVerifyUser(ServiceResult verifyResult);
    void onServiceError(ServiceError serviceError);
    void onInternalError(InternalError internalError);
}
