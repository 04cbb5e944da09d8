// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;

public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);
    void onServiceError(ServiceError serviceError);
    void onInternalError(InternalError internalError);
}
