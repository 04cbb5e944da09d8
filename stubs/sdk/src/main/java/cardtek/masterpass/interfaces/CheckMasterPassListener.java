// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

public interface CheckMasterPassListener {
    void onSuccess(CheckMasterPassResult result);
    void onServiceError(ServiceError serviceError);
    void onInternalError(InternalError internalError);
}
