// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass;

import android.content.Context;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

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
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;

/**
 * A payment stand-in with no network: it answers from the account below, which by default has no
 * Masterpass account, no cards, is not linked and pays nothing. A test may set the account.
 */
public class MasterPassServices {

    public static boolean hasAccount;
    public static boolean linked;
    public static final List<MasterPassCard> cards = new ArrayList<>();
    /** The token a purchase or 3-D check answers with; null means nothing is paid. */
    public static String purchaseToken;

    private static final String REFUSED = "-1";

    private final String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.msisdn = msisdn;
    }

    private static ServiceError refused(String why) {
        return new ServiceError(REFUSED, why, false);
    }

    /**
     * Answers at once, from the static fields above, on the caller's thread. The SDK instead asks
     * the Masterpass service, so no listener here is ever called later.
     */
    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        String status = "0" + (hasAccount ? '1' : '0') + (hasAccount && !cards.isEmpty() ? '1' : '0')
                + (hasAccount && linked ? '1' : '0');
        listener.onSuccess(new CheckMasterPassResult(status));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        listener.onSuccess(new GetCardsResult(hasAccount && linked ? new ArrayList<>(cards) : new ArrayList<>()));
    }

    /**
     * Refused whatever the account state. The SDK's call links the Masterpass account to the
     * client and can succeed.
     */
    public void linkCardToClient(String token, String referenceNo, LinkCardToClientListener listener) {
        listener.onServiceError(refused("Masterpass account is not linked"));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int month, int year, String cardName,
                             String referenceNo, String cardHolder, MasterPassEditText cvv2, CheckBox termsCheckBox,
                             RegisterCardListener listener) {
        if (!hasAccount || !linked) {
            listener.onServiceError(refused("Masterpass account is not linked"));
            return;
        }
        String number = cardNumber.getText().toString().replaceAll("[^0-9]", "");
        String masked = number.length() < 10 ? number
                : number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
        cards.add(new MasterPassCard(cardName, masked, cardName));
        listener.onSuccess(new RegisterCardResult(new RegisterCardResult.Card(number, cvv2.getText().toString())));
    }

    public void deleteCard(String token, String cardName, String referenceNo, DeleteCardListener listener) {
        cards.removeIf(card -> card.getName().equals(cardName));
        listener.onSuccess(new DeleteCardResult());
    }

    public void purchase(String token, String cardName, int amount, String contractNumber, String referenceNo,
                         int installmentCount, String orderNo, String rewardName, MasterPassEditText cvv2,
                         PurchaseListener listener) {
        if (purchaseToken == null) {
            listener.onServiceError(refused("Payment was not made"));
        } else {
            listener.onSuccess(new PurchaseResult(purchaseToken));
        }
    }

    /**
     * Always refused here, so an OTP step never completes. The SDK checks the entered code with
     * the service.
     */
    public void validateTransaction(MasterPassEditText otp, String referenceNo, ValidateTransactionListener listener) {
        listener.onServiceError(refused("No verification is pending"));
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        if (purchaseToken == null) {
            listener.onServiceError(refused("Payment was not made"));
        } else {
            listener.onSuccess(new ValidateTransaction3DResult());
        }
    }

    public void resendOtp(String referenceNo, ResendOtpListener listener) {
        listener.onServiceError(refused("No verification is pending"));
    }
}
