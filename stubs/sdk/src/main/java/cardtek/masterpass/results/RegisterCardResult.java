// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.results;

public class RegisterCardResult {
    private final Card card;

    public RegisterCardResult(Card card) {
        this.card = card;
    }

    public Card getCard() {
        return card;
    }

    /** The card just registered, as typed. */
    public static class Card {
        private final String cardNumber;
        private final String cvv;

        public Card(String cardNumber, String cvv) {
            this.cardNumber = cardNumber;
            this.cvv = cvv;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCvv() {
            return cvv;
        }
    }
}
