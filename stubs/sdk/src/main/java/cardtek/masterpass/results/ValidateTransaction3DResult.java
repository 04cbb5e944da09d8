// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.results;

public class ValidateTransaction3DResult {
}
