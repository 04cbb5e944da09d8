// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

public interface ResendOtpListener {
    void onSuccess(ResendOtpResult result);
    void onServiceError(ServiceError serviceError);
    void onInternalError(InternalError internalError);
}
