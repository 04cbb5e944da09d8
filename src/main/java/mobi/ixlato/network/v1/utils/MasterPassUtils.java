/*
 * Helpers for the MasterPass payment flow: turning a status string into an MPUserStatus, matching
 * one token error code, showing error dialogs, and fetching configuration and a token from the
 * backend. The two fetch methods enqueue Retrofit calls and report results to a
 * MasterPassResponseModel only through onSuccess, so callers get no callback when a call fails or
 * its checks do not pass. Error dialogs show either ready text or an internal code that is first
 * mapped to a string resource.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;

import java.util.List;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.dialog.GenericDialog;
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration;
import mobi.ixlato.network.v1.model.MPUserStatus;
import mobi.ixlato.network.v1.model.MasterPassResponseModel;
import mobi.ixlato.network.v1.model.Response.MasterpassConfig;
import mobi.ixlato.network.v1.model.Response.MasterpassTokenResponse;
import mobi.ixlato.network.v1.model.User;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MasterPassUtils {

    /**
     * Reads only the characters at indexes 1, 2 and 3 as the account, cards and linked flags,
     * where '1' means set and any other character means unset. Index 0 is ignored, and the string
     * needs at least four characters. Without the account flag the result is always
     * HAS_NO_ACCOUNT. For example, "0110" has account and cards but no link, giving
     * HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED, while "0011" gives HAS_NO_ACCOUNT despite its other
     * flags.
     */
    public static MPUserStatus getMasterPassUserStatus(String status) {
        boolean hasAnyAccount = status.charAt(1) == '1' ? true : false;
        boolean hasAnyCards = status.charAt(2) == '1' ? true : false;
        boolean isLinked = status.charAt(3) == '1' ? true : false;

        if (hasAnyAccount && !hasAnyCards && !isLinked) {
            return MPUserStatus.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED;
        } else if (hasAnyAccount && hasAnyCards && !isLinked) {
            return MPUserStatus.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED;
        } else if (hasAnyAccount && hasAnyCards && isLinked) {
            return MPUserStatus.HAS_ACCOUNT_HAS_CARDS_AND_LINKED;
        } else if (hasAnyAccount && !hasAnyCards && isLinked) {
            return  MPUserStatus.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED;
        } else {
            return MPUserStatus.HAS_NO_ACCOUNT;
        }
    }

    /**
     * An exact string comparison with one code, so the same digits with surrounding spaces return
     * false, and a null status throws.
     */
    public static boolean isInvalidToken(String status ){
        return status.equals("1419");
    }

    /**
     * When isInternal is true, message is an internal code such as "E003" rather than display
     * text. An unknown code maps to an empty string, so the dialog opens with no message body.
     */
    public static void showMasterpassError(Context context, String message, boolean isInternal) {

        String tmpMessage = message;
        if (isInternal) {
            tmpMessage = getInternalMasterPassErrorMessage(message);
        }

        GenericDialog genericDialog = new GenericDialog(context,
                new GenericDialogConfiguration(context.getString(R.string.alertTitleWarning),
                        tmpMessage, true, context.getString(R.string.dialog_general_ok), null,
                        null, null));

        // Only the positive button reacts, by dismissing the dialog; the negative and contract
        // callbacks do nothing.
        genericDialog.setListener(new GenericDialog.OnBtnActionListener() {
            @Override
            public void onPositiveClick() {
                genericDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onContractClicked() {

            }
        });
        genericDialog.show();
    }

    /**
     * Maps the thirteen codes E000 to E012 to their string resources, resolved through the
     * application context rather than the caller's. Any other code falls through the switch and
     * returns the empty initial value, and a null code throws at the switch.
     */
    private static String getInternalMasterPassErrorMessage(String message) {
        String internalMessage = "";
        Context context = NetWorkApplication.getInstance().getApplicationContext();
        switch (message) {
            case "E000":
                internalMessage = context.getString(R.string.masterpass_internal_error_e000);
                break;
            case "E001":
                internalMessage = context.getString(R.string.masterpass_internal_error_e001);
                break;
            case "E002":
                internalMessage = context.getString(R.string.masterpass_internal_error_e002);
                break;
            case "E003":
                internalMessage = context.getString(R.string.masterpass_internal_error_e003);
                break;
            case "E004":
                internalMessage = context.getString(R.string.masterpass_internal_error_e004);
                break;
            case "E005":
                internalMessage = context.getString(R.string.masterpass_internal_error_e005);
                break;
            case "E006":
                internalMessage = context.getString(R.string.masterpass_internal_error_e006);
                break;
            case "E007":
                internalMessage = context.getString(R.string.masterpass_internal_error_e007);
                break;
            case "E008":
                internalMessage = context.getString(R.string.masterpass_internal_error_e008);
                break;
            case "E009":
                internalMessage = context.getString(R.string.masterpass_internal_error_e009);
                break;
            case "E010":
                internalMessage = context.getString(R.string.masterpass_internal_error_e010);
                break;
            case "E011":
                internalMessage = context.getString(R.string.masterpass_internal_error_e011);
                break;
            case "E012":
                internalMessage = context.getString(R.string.masterpass_internal_error_e012);
                break;
        }
        return internalMessage;
    }

    public static void getMasterPassConfigsFromBackend(MasterPassResponseModel<List<MasterpassConfig>> masterPassResponseModel) {
        // Takes the GUID of the user stored in the client preferences rather than a passed-in
        // user, so a user must already be stored before this is called.
        RestControllerFactory.getInstance().getMasterpassFactory().getMasterpassConfig(
                NetWorkApplication.getClientPreferences().getUser().getGUID()).enqueue(new Callback<BaseResponseModel<List<MasterpassConfig>>>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponseModel<List<MasterpassConfig>>> call,
                                   @NotNull Response<BaseResponseModel<List<MasterpassConfig>>> response) {
                // Needs a 2xx status, a parsed body and a non-null result. Any other reply is
                // dropped silently, the same as a network failure below.
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    masterPassResponseModel.onSuccess(response.body().getResult());
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponseModel<List<MasterpassConfig>>> call, @NotNull Throwable t) {

            }

        });
    }

    public static void getTokenFromBackend(User user, MasterPassResponseModel<MasterpassTokenResponse> masterPassModel) {
        RestControllerFactory.getInstance().getMasterpassFactory().getMasterpassToken(user.getGUID()).enqueue(new Callback<BaseResponseModel<MasterpassTokenResponse>>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponseModel<MasterpassTokenResponse>> call,
                                   @NotNull Response<BaseResponseModel<MasterpassTokenResponse>> response) {
                // Here the body's own success flag decides rather than the HTTP status, and both
                // the token and the reference number must be present before onSuccess fires.
                if (response.body() != null && response.body().isSuccess() &&
                        response.body().getResult().getToken() != null && response.body().getResult().getReferenceNo() != null) {
                    masterPassModel.onSuccess(response.body().getResult());
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponseModel<MasterpassTokenResponse>> call, @NotNull Throwable t) {

            }

        });
    }

}
