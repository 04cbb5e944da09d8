/*
 * Wraps the MasterPass SDK client in callback-style methods that check a user's account status,
 * register, list, link and delete cards, pay with a stored card, and finish one-time-password and
 * 3D verification. The constructor builds the client for the stored user's phone number, fetches
 * settings from the backend, and reports readiness through the given callback. Most operations
 * send the shared token and reference number; when a service error carries an invalid-token code,
 * they fetch a new pair and call themselves again with the same arguments. Register, purchase and
 * link record an operation type and callback so that a PIN later checked by verifyPin reaches the
 * caller who started the flow. createDialog must run before any verification response tries to
 * show the PIN dialog, and callers receive results through posts to a main-looper handler.
 */
package mobi.ixlato.network.v1.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import cardtek.masterpass.MasterPassServices;
import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.MasterPassInfo;

import java.util.List;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.activity.BaseActivity;
import mobi.ixlato.network.v1.model.DialogMessageType;
import mobi.ixlato.network.v1.model.MPUserStatus;
import mobi.ixlato.network.v1.model.MasterPassResponseModel;
import mobi.ixlato.network.v1.model.MasterpassOperationType;
import mobi.ixlato.network.v1.model.Response.MasterpassConfig;
import mobi.ixlato.network.v1.model.Response.MasterpassTokenResponse;
import mobi.ixlato.network.v1.utils.IPinListener;
import mobi.ixlato.network.v1.utils.MasterPassUtils;
import mobi.ixlato.network.v1.views.DialogPinMasterpass;

import org.jetbrains.annotations.NotNull;

public class MasterPassManager implements IPinListener {

    /**
     * SDK client created once in setMasterPassService during construction; every SDK call in this
     * class goes through it.
     */
    private MasterPassServices mpService;
    /**
     * Token and reference number are written only by generateToken from the backend response and
     * stay null until then; getMasterPassUserStatus is the one method that checks for null before
     * sending them.
     */
    private String token;
    private String referenceNo;
    /**
     * Set by registerCard, both purchase methods and linkCardToClient. verifyPin and pinReset read
     * it to pick which saved callback gets an OTP outcome, so only the most recently started flow
     * is remembered. verifyPin's switch expects one of these flows to have set it first.
     */
    private MasterpassOperationType operationType;

    /**
     * Message and type are chosen by setOTPDialog from the verification response code, and reused
     * by pinReset to restart the dialog timer after a code is resent.
     */
    private String dialogMessage;
    private DialogMessageType dialogMessageType;
    /**
     * Built by createDialog with this manager as its IPinListener, so PIN entry, resend and cancel
     * come back into pinEntered, pinReset and pinCancelled.
     */
    private DialogPinMasterpass dialogPinMasterpass;

    /**
     * These saved callbacks let OTP outcomes, which arrive through verifyPin rather than the
     * original SDK listener, reach whoever started the flow. getCardsCallback is shared by
     * getCards and linkCardToClient; after a successful link OTP the card list is fetched and
     * delivered to it.
     */
    private MasterPassResponseModel<RegisterCardResult> registerCardCallback;
    private MasterPassResponseModel<PurchaseResult> purchaseCallback;
    private MasterPassResponseModel<List<MasterPassCard>> getCardsCallback;

    /**
     * Bound to the main looper. Every post helper and the readiness signal go through it, so
     * caller code and dialog calls run on the UI thread whatever thread the SDK or backend
     * listener used.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The client exists as soon as this returns, but the SDK settings are applied only when the
     * backend config arrives. masterPassModel.onSuccess(true) signals that point. No token is
     * fetched here.
     */
    public MasterPassManager(MasterPassResponseModel<Boolean> masterPassModel) {
        initialize(masterPassModel);
    }

    /**
     * The client is built before the config request so that mpService is never null once the
     * constructor returns.
     */
    private void initialize(MasterPassResponseModel<Boolean> result) {

        setMasterPassService();

        MasterPassUtils.getMasterPassConfigsFromBackend(new MasterPassResponseModel<List<MasterpassConfig>>() {
            @Override
            public void onSuccess(List<MasterpassConfig> list) {
                // Settings are written into MasterPassInfo before readiness is posted, so a caller
                // reacting to true finds them in place.
                initializeWithConfigResponse(list);
                mHandler.post(() -> {
                    result.onSuccess(true);
                });
            }
        });
    }

    /**
     * Fetches a token lazily when either value is missing, then calls itself again. Example: first
     * call with token null goes to generateToken, which stores the pair and signals true; the
     * second call takes the else branch and calls checkMasterPass.
     */
    public void getMasterPassUserStatus(MasterPassResponseModel<MPUserStatus> masterPassResponseModel) {
        if (token == null || referenceNo == null) {
            generateToken(new MasterPassResponseModel<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        getMasterPassUserStatus(masterPassResponseModel);
                    }
                }
            });
        } else {
            mpService.checkMasterPass(token, referenceNo, new CheckMasterPassListener() {
                @Override
                public void onSuccess(CheckMasterPassResult checkMasterPassResult) {
                    // The SDK account status is converted to MPUserStatus by MasterPassUtils
                    // before it is posted to the caller.
                    postSuccess(MasterPassUtils.getMasterPassUserStatus(checkMasterPassResult.getAccountStatus()), masterPassResponseModel);
                }

                @Override
                public void onServiceError(ServiceError serviceError) {
                    // An invalid-token code triggers a silent refresh followed by a full repeat
                    // with the same callback, so the caller only sees the result of the repeated
                    // call. Any other service error is passed through.
                    if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                        postServiceError(serviceError, masterPassResponseModel);
                    } else {
                        generateToken(new MasterPassResponseModel<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if (aBoolean) {
                                    getMasterPassUserStatus(masterPassResponseModel);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onInternalError(InternalError internalError) {
                    postInternalError(internalError, masterPassResponseModel);
                }
            });
        }
    }

    /**
     * Card number and CVV come from the SDK's own edit-text views rather than plain strings. A
     * verification response opens the PIN dialog, and the OTP outcome later reaches
     * masterPassResponseModel through registerCardCallback.
     */
    public void registerCard(MasterPassEditText cardNumber, int month, int year, String cardName, String cardHolder,
                             MasterPassEditText cvv2, CheckBox termAndConditionCheckBox, MasterPassResponseModel<RegisterCardResult> masterPassResponseModel) {

        // Stored before the SDK call so that a verification response arriving during the call
        // already finds the REGISTER flow and its callback for verifyPin to use.
        this.operationType = MasterpassOperationType.REGISTER;
        this.registerCardCallback = masterPassResponseModel;

        mpService.registerCard(token, cardNumber, month, year, cardName, referenceNo, cardHolder, cvv2, termAndConditionCheckBox, new RegisterCardListener() {
            @Override
            public void onSuccess(RegisterCardResult registerCardResult) {
                postSuccess(registerCardResult, masterPassResponseModel);
            }

            @Override
            public void onVerifyUser(ServiceResult verifyResult) {
                // Tells the caller about the verification step and may open the PIN dialog,
                // depending on the response code checked in postVerifyUser.
                postVerifyUser(verifyResult, masterPassResponseModel);
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                    postServiceError(serviceError, masterPassResponseModel);
                } else {
                    generateToken(new MasterPassResponseModel<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                // The retry passes the same views and callback, so the type and
                                // callback fields are reset to the same values.
                                registerCard(cardNumber, month, year, cardName, cardHolder, cvv2, termAndConditionCheckBox, masterPassResponseModel);
                            }
                        }
                    });
                }

            }

            @Override
            public void onInternalError(InternalError internalError) {
                postInternalError(internalError, masterPassResponseModel);
            }
        });
    }

    /**
     * The card is identified to the SDK by its name, and amount and installment count are passed
     * unchanged. An empty string goes where purchaseWithRegisteredCardNewFlow passes the contract
     * number.
     */
    public void purchaseWithRegisteredCard(MasterPassCard selectedCard, int amount, int installmentCount, MasterPassEditText cvv2, MasterPassResponseModel<PurchaseResult> masterpassResponseModel) {

        // Recorded before the call so that an OTP-confirmed purchase is routed by verifyPin to
        // purchaseCallback via onOtpSuccess.
        this.operationType = MasterpassOperationType.PAYMENT;
        this.purchaseCallback = masterpassResponseModel;

        mpService.purchase(
                token,
                selectedCard.getName(),
                amount,
                "",
                referenceNo,
                installmentCount,
                "",
                "",
                cvv2,
                new PurchaseListener() {
                    @Override
                    public void onSuccess(PurchaseResult purchaseResult) {
                        postSuccess(purchaseResult, masterpassResponseModel);
                    }

                    @Override
                    public void onVerifyUser(ServiceResult verifyResult) {
                        postVerifyUser(verifyResult, masterpassResponseModel);
                    }

                    @Override
                    public void onServiceError(ServiceError serviceError) {
                        if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                            postServiceError(serviceError, masterpassResponseModel);
                        } else {
                            generateToken(new MasterPassResponseModel<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        purchaseWithRegisteredCard(selectedCard, amount, installmentCount, cvv2, masterpassResponseModel);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onInternalError(InternalError internalError) {
                        postInternalError(internalError, masterpassResponseModel);
                    }
                });
    }

    /**
     * Sets no operation type and has no verification handler, so every outcome goes straight to
     * this call's callback.
     */
    public void deleteCard(MasterPassCard card, MasterPassResponseModel<DeleteCardResult> masterpassResponseModel) {

        mpService.deleteCard(
                token,
                card.getName(),
                referenceNo,
                new DeleteCardListener() {

                    @Override
                    public void onSuccess(DeleteCardResult deleteCardResult) {
                        postSuccess(deleteCardResult, masterpassResponseModel);
                    }

                    @Override
                    public void onServiceError(ServiceError serviceError) {
                        if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                            postServiceError(serviceError, masterpassResponseModel);
                        } else {
                            generateToken(new MasterPassResponseModel<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        deleteCard(card, masterpassResponseModel);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onInternalError(InternalError internalError) {
                        postInternalError(internalError, masterpassResponseModel);
                    }
                });
    }

    /**
     * Also serves as the final step of the link flow: verifyPin calls this with the saved
     * getCardsCallback after a successful LINK OTP.
     */
    public void getCards(MasterPassResponseModel<List<MasterPassCard>> masterpassResponseModel) {

        this.getCardsCallback = masterpassResponseModel;
        mpService.getCards(
                token,
                referenceNo,
                new GetCardsListener() {
                    @Override
                    public void onSuccess(GetCardsResult getCardsResult) {
                        // Only the card list is forwarded; the rest of GetCardsResult is dropped.
                        postSuccess(getCardsResult.getCards(), masterpassResponseModel);
                    }

                    @Override
                    public void onServiceError(ServiceError serviceError) {
                        if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                            postServiceError(serviceError, masterpassResponseModel);
                        } else {
                            generateToken(new MasterPassResponseModel<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // The refreshed call reuses the same callback, which also
                                    // overwrites getCardsCallback again.
                                    getCards(masterpassResponseModel);
                                }
                            });
                        }
                    }

                    @Override
                    public void onInternalError(InternalError internalError) {
                        postInternalError(internalError, masterpassResponseModel);
                    }
                });
    }

    /**
     * Has no success handler of its own. Completion runs through onVerifyUser, which opens the PIN
     * dialog, then verifyPin, whose LINK branch calls getCards, so the caller receives the linked
     * card list in onSuccess.
     */
    public void linkCardToClient(MasterPassResponseModel<List<MasterPassCard>> masterpassResponseModel) {

        this.getCardsCallback = masterpassResponseModel;
        this.operationType = MasterpassOperationType.LINK;
        mpService.linkCardToClient(
                token,
                referenceNo,
                new LinkCardToClientListener() {

                    @Override
                    public void onVerifyUser(ServiceResult verifyResult) {

                        postVerifyUser(verifyResult, masterpassResponseModel);
                    }

                    @Override
                    public void onServiceError(ServiceError serviceError) {
                        if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                            postServiceError(serviceError, masterpassResponseModel);
                        } else {
                            generateToken(new MasterPassResponseModel<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        linkCardToClient(masterpassResponseModel);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onInternalError(InternalError internalError) {
                        postInternalError(internalError, masterpassResponseModel);
                    }
                });
    }

    /**
     * Maps the response code to a dialog message and type. "5001" gives the bank text; "5007" and
     * "5008" share the MasterPass text; any other code shows nothing. Example: "5008" sets the
     * MASTERPASS type and shows the dialog. It runs inside a main-thread post from postVerifyUser.
     */
    private void setOTPDialog(ServiceResult otpResult) {
        switch (otpResult.getResponseCode()) {
            case "5001":
                this.dialogMessage = NetWorkApplication.getInstance()
                        .getApplicationContext()
                        .getString(R.string.masterpass_otp_bank_desc);
                this.dialogMessageType = DialogMessageType.BANK;
                showDialog();
                break;
            case "5007":
            case "5008":
                this.dialogMessage = NetWorkApplication.getInstance()
                        .getApplicationContext()
                        .getString(R.string.masterpass_otp_masterpass_desc);
                this.dialogMessageType = DialogMessageType.MASTERPASS;
                showDialog();
                break;
            default:

                break;

        }
    }

    /**
     * Needs a live activity and must be called before any flow that can reach showDialog. Touches
     * outside and cancel do not close the dialog; this class dismisses it on OTP success, in
     * pinCancelled and on resend code "1430".
     */
    public void createDialog(BaseActivity baseActivity) {
        dialogPinMasterpass = new DialogPinMasterpass(baseActivity, this);
        dialogPinMasterpass.setCanceledOnTouchOutside(false);
        dialogPinMasterpass.setCancelable(false);
    }

    /**
     * Shows the dialog, copies its current window attributes, widens the window to full width with
     * content height, and starts its timer with the message chosen in setOTPDialog.
     */
    private void showDialog() {

        dialogPinMasterpass.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogPinMasterpass.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogPinMasterpass.getWindow().setAttributes(lp);
        dialogPinMasterpass.startTimer(dialogMessage, dialogMessageType);
    }

    /**
     * Sends the entered code with the stored reference number. On success the dialog closes and
     * the result is routed by operationType: LINK reloads cards into getCardsCallback, while
     * PAYMENT and REGISTER deliver onOtpSuccess to their saved callbacks.
     */
    public void verifyPin(MasterPassEditText otp) {
        mpService.validateTransaction(otp, referenceNo, new ValidateTransactionListener() {
            @Override
            public void onSuccess(ValidateTransactionResult validateTransactionResult) {
                dialogPinMasterpass.dismiss();
                switch (operationType) {
                    case LINK:
                        getCards(getCardsCallback);
                        break;
                    case PAYMENT:
                        postOTPSuccess(validateTransactionResult, purchaseCallback);
                        break;
                    case REGISTER:
                        postOTPSuccess(validateTransactionResult, registerCardCallback);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onVerifyUser(ServiceResult verifyResult) {
                // Passes a null callback, so only the dialog logic in postVerifyUser runs, and
                // only for codes other than "5010".
                postVerifyUser(verifyResult, null);
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                    // Only the progress indicator is hidden, on the main thread; the dialog itself
                    // stays open while the error goes to the callback of the current flow.
                    mHandler.post(() -> {
                        dialogPinMasterpass.hideProgressDialog();
                    });
                    switch (operationType) {
                        case LINK:
                            postServiceError(serviceError, getCardsCallback);
                            return;
                        case PAYMENT:
                            postServiceError(serviceError, purchaseCallback);
                            return;
                        case REGISTER:
                            postServiceError(serviceError, registerCardCallback);
                            return;
                        default:
                            // With no matching flow, the null callback makes postServiceError drop
                            // the error.
                            postServiceError(serviceError, null);
                            return;
                    }

                } else {
                    // After a token refresh, the same OTP field is submitted again through
                    // verifyPin.
                    generateToken(new MasterPassResponseModel<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                verifyPin(otp);
                            }
                        }
                    });
                }
            }

            @Override
            public void onInternalError(InternalError internalError) {
                // Same routing as service errors; an unmatched flow returns without telling
                // anyone.
                mHandler.post(() -> {
                    dialogPinMasterpass.hideProgressDialog();
                });
                switch (operationType) {
                    case LINK:
                        postInternalError(internalError, getCardsCallback);
                        return;
                    case PAYMENT:
                        postInternalError(internalError, purchaseCallback);
                        return;
                    case REGISTER:
                        postInternalError(internalError, registerCardCallback);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Unlike the other operations, this one has no token refresh. All four outcomes, including a
     * verification response that may open the PIN dialog, are posted to responseModel.
     */
    public void validateTransaction3D(MasterPassWebView webView, MasterPassResponseModel<ValidateTransaction3DResult> responseModel) {
        mpService.validateTransaction3D(webView, new ValidateTransaction3DListener() {
            @Override
            public void onSuccess(ValidateTransaction3DResult validateTransaction3DResult) {
                postSuccess(validateTransaction3DResult, responseModel);
            }

            @Override
            public void onVerifyUser(ServiceResult verifyResult) {
                postVerifyUser(verifyResult, responseModel);
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                postServiceError(serviceError, responseModel);
            }

            @Override
            public void onInternalError(InternalError internalError) {
                postInternalError(internalError, responseModel);
            }
        });
    }

    /**
     * Fixed system ID, system key and the language "tur" are set before the backend-supplied
     * values are applied.
     */
    private void initializeWithConfigResponse(List<MasterpassConfig> configList) {
        MasterPassInfo.setSystemID("YOUR_MASTERPASS_SYSTEM_ID");
        MasterPassInfo.setSystemKey("YOUR_MASTERPASS_SYSTEM_KEY");
        MasterPassInfo.setLanguage("tur");

        setMasterPassConfig(configList);
    }

    /**
     * Recognises three keys and ignores any others. If a key appears twice, the later value wins.
     * Example: two "MasterPassClientId" entries leave the second value set. Keys must be non-null,
     * because switching on a null String throws a NullPointerException.
     */
    private void setMasterPassConfig(List<MasterpassConfig> configList) {
        for (MasterpassConfig config : configList) {
            switch (config.getKey()) {
                case "MasterPassClientUrl":
                    MasterPassInfo.setUrl(config.getValue());
                    break;
                case "MasterPassClientId":
                    MasterPassInfo.setClientID(config.getValue());
                    break;
                case "MasterPassMacroMerchantId":
                    MasterPassInfo.setMacroMerchantId(config.getValue());
                    break;
            }
        }
    }

    private void setMasterPassService() {
        // The string "90" is prefixed to the stored cell phone. Example: if getCellPhone returns
        // "123", msisdn becomes "90123".
        String msisdn = "90" + NetWorkApplication.getClientPreferences().getUser().getCellPhone();
        mpService = new MasterPassServices(NetWorkApplication
                .getInstance()
                .getApplicationContext(), msisdn);
    }

    /**
     * Requests a new pair for the stored user and overwrites both fields before signalling, so the
     * call that retries reads the fresh values. The signal is invoked directly on the backend
     * callback's thread, not through mHandler.
     */
    private void generateToken(MasterPassResponseModel<Boolean> masterPassResponseModel) {
        MasterPassUtils.getTokenFromBackend(NetWorkApplication.getClientPreferences().getUser(), new MasterPassResponseModel<MasterpassTokenResponse>() {
            @Override
            public void onSuccess(MasterpassTokenResponse masterpassTokenResponse) {
                token = masterpassTokenResponse.getToken();
                referenceNo = masterpassTokenResponse.getReferenceNo();
                masterPassResponseModel.onSuccess(true);
            }
        });
    }

    /**
     * Needs a non-null model, since the posted runnable calls it without a check, unlike the error
     * helpers.
     */
    private <T> void postSuccess(T result, MasterPassResponseModel<T> model) {
        mHandler.post(() -> {
            model.onSuccess(result);
        });
    }

    /**
     * A null model makes the error disappear; verifyPin and pinReset rely on this when no flow
     * callback applies.
     */
    private <T> void postInternalError(InternalError error, MasterPassResponseModel<T> model) {
        mHandler.post(() -> {
            if (model != null) {
                model.onInternalError(error);
            }
        });
    }

    private <T> void postServiceError(ServiceError error, MasterPassResponseModel<T> model) {
        mHandler.post(() -> {
            if (model != null) {
                model.onServiceError(error);
            }
        });
    }

    /**
     * The caller is notified first; then, unless the code is "5010", setOTPDialog decides whether
     * to show the PIN dialog. Both steps run on the main thread, which the dialog's UI calls need.
     */
    private <T> void postVerifyUser(ServiceResult sr, MasterPassResponseModel<T> model) {
        mHandler.post(() -> {
            if (model != null) {
                model.onVerifyUser(sr);
            }
            if (!sr.getResponseCode().equals("5010")) {
                setOTPDialog(sr);
            }
        });
    }

    /**
     * Delivers the OTP validation result through onOtpSuccess and needs a non-null model, because
     * it is not checked.
     */
    private <T> void postOTPSuccess(ValidateTransactionResult vtr, MasterPassResponseModel<T> model) {
        mHandler.post(() -> {
            model.onOtpSuccess(vtr);
        });
    }

    /**
     * Called by the dialog when the user submits a PIN; it goes straight into the validation flow.
     */
    @Override
    public void pinEntered(@NotNull MasterPassEditText pin) {
        this.verifyPin(pin);
    }

    /**
     * Asks the SDK to resend the OTP for the current reference number. On success the dialog timer
     * restarts with the saved message.
     */
    @Override
    public void pinReset() {
        mpService.resendOtp(referenceNo, new ResendOtpListener() {
            @Override
            public void onSuccess(ResendOtpResult resendOtpResult) {
                if (dialogPinMasterpass != null) {
                    mHandler.post(() -> {
                        dialogPinMasterpass.startTimer(dialogMessage, dialogMessageType);
                    });
                }
            }

            @Override
            public void onServiceError(ServiceError serviceError) {
                switch (serviceError.getResponseCode()) {
                    // Code "1430" closes the dialog and reports the error to the callback of the
                    // current flow.
                    case "1430":
                        if (dialogPinMasterpass != null) {
                            dialogPinMasterpass.dismiss();
                        }
                        if (operationType == MasterpassOperationType.REGISTER) {
                            postServiceError(serviceError, registerCardCallback);
                        } else if (operationType == MasterpassOperationType.PAYMENT) {
                            postServiceError(serviceError, purchaseCallback);
                        } else if (operationType == MasterpassOperationType.LINK) {
                            postServiceError(serviceError, getCardsCallback);
                        }
                        break;
                    // Code "1419" refreshes the token and then requests the resend again.
                    case "1419":
                        generateToken(new MasterPassResponseModel<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if (aBoolean) {
                                    pinReset();
                                }
                            }
                        });
                        break;
                    default:
                        // Other codes, and internal errors below, are posted with a null callback
                        // and so are dropped.
                        postServiceError(serviceError, null);
                        break;
                }
            }

            @Override
            public void onInternalError(InternalError internalError) {
                postInternalError(internalError, null);
            }
        });
    }

    /**
     * Only closes the dialog; the caller who started the flow receives no callback from this path.
     */
    @Override
    public void pinCancelled() {
        this.dialogPinMasterpass.dismiss();
    }

    /**
     * Returns the stored token, which is null before the first generateToken completes.
     */
    public String getToken() {
        return token;
    }

    /**
     * Returns the stored reference number, null under the same conditions as the token.
     */
    public String getReferenceNo() {
        return referenceNo;
    }

    /**
     * Like purchaseWithRegisteredCard, but takes the card name and contract number directly and
     * can use a caller-supplied token. The reference number always comes from the stored field.
     */
    public void purchaseWithRegisteredCardNewFlow(String cardName, String contractNumber, int amount, int installmentCount, MasterPassEditText cvv2, String userToken, MasterPassResponseModel<PurchaseResult> masterpassResponseModel) {

        this.operationType = MasterpassOperationType.PAYMENT;
        this.purchaseCallback = masterpassResponseModel;

        // A non-null userToken overrides the stored token for this attempt only.
        String purchaseToken = (userToken != null) ? userToken : token;

        mpService.purchase(
                purchaseToken,
                cardName,
                amount,
                contractNumber,
                referenceNo,
                installmentCount,
                "",
                "",
                cvv2,
                new PurchaseListener() {
                    @Override
                    public void onSuccess(PurchaseResult purchaseResult) {
                        postSuccess(purchaseResult, masterpassResponseModel);
                    }

                    @Override
                    public void onVerifyUser(ServiceResult verifyResult) {
                        postVerifyUser(verifyResult, masterpassResponseModel);
                    }

                    @Override
                    public void onServiceError(ServiceError serviceError) {
                        if (!MasterPassUtils.isInvalidToken(serviceError.getResponseCode())) {
                            postServiceError(serviceError, masterpassResponseModel);
                        } else {
                            generateToken(new MasterPassResponseModel<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        // The retry passes null for userToken so that the freshly
                                        // stored token is used. Example: a rejected "abc" token
                                        // leads to generateToken storing a new one, and the
                                        // repeated call then sends that stored value.
                                        purchaseWithRegisteredCardNewFlow(cardName, contractNumber, amount, installmentCount, cvv2, null, masterpassResponseModel);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onInternalError(InternalError internalError) {
                        postInternalError(internalError, masterpassResponseModel);
                    }
                });
    }
}
