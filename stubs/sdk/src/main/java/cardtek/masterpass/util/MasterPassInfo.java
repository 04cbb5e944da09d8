// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.util;

/** The service settings the app gives (held here; the stand-in makes no calls with them). */
public class MasterPassInfo {
    private static String systemID, systemKey, language, url, clientID, macroMerchantId, resultUrl3D;

    public static void setSystemID(String value) { systemID = value; }
    public static void setSystemKey(String value) { systemKey = value; }
    public static void setLanguage(String value) { language = value; }
    public static void setUrl(String value) { url = value; }
    public static void setClientID(String value) { clientID = value; }
    public static void setMacroMerchantId(String value) { macroMerchantId = value; }
    public static void setResultUrl3D(String value) { resultUrl3D = value; }
}
