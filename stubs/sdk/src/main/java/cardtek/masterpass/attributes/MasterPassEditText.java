// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** A field for card data (number, CVC, SMS code): digits only. */
public class MasterPassEditText extends EditText {

    public interface TextChangeListener {
        void onTextChanged();
    }

    private CardNumberTextListener cardTypeCallback;
    private TextChangeListener textChangeListener;
    private String reportedFirst8;

    public MasterPassEditText(Context context) {
        this(context, null);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reportCardNumber();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged();
                }
            }
        });
    }

    public void setCardTypeCallback(CardNumberTextListener callback) {
        this.cardTypeCallback = callback;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    private String digits() {
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }

    private void reportCardNumber() {
        if (cardTypeCallback == null) return;
        String digits = digits();
        if (!digits.isEmpty()) cardTypeCallback.getFirstChar(digits.charAt(0));
        if (digits.length() >= 6) cardTypeCallback.getFirst6Chars(digits.substring(0, 6));
        if (digits.length() >= 8) {
            String first8 = digits.substring(0, 8);
            if (!first8.equals(reportedFirst8)) {
                reportedFirst8 = first8;
                cardTypeCallback.getFirst8Chars(first8);
            }
        } else if (reportedFirst8 != null) {
            reportedFirst8 = null;
            cardTypeCallback.cancelInstallment();
        }
    }

    public boolean isEmpty() {
        return getText() == null || getText().length() == 0;
    }

    /** True when the text is digits only (spaces allowed) and not empty. */
    public boolean validate() {
        String text = getText() == null ? "" : getText().toString().replace(" ", "");
        return !text.isEmpty() && text.matches("[0-9]+");
    }

    /** A 12 to 19 digit number that passes the Luhn check. */
    public boolean isValidCreditCardNumber() {
        String digits = digits();
        if (!validate() || digits.length() < 12 || digits.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    public void clear() {
        setText("");
    }
}
