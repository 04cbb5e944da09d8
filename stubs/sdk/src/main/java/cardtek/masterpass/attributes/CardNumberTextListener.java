// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.attributes;

/** Told the leading digits of the card number as they are typed. */
public interface CardNumberTextListener {
    void getFirstChar(char firstChar);
    void getFirst6Chars(String first6Chars);
    void getFirst8Chars(String first8Chars);
    /** The number got shorter than 8 digits again. */
    void cancelInstallment();
}
