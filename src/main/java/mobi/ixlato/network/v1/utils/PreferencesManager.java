/*
 * Base for typed key-value stores over SharedPreferences that hold primitives, strings, string
 * sets and Gson-serialised objects. The constructor picks the backing store once: an encrypted
 * store where the platform supports it, otherwise a plain private preferences file. Readers catch
 * exceptions and return the caller's default. Writers either commit synchronously or apply in the
 * background.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Set;

public abstract class PreferencesManager {

    private static final String emptyString = "";

    private final SharedPreferences targetPreferences;
    private final Gson gson = new Gson();

    protected PreferencesManager(Context context, String preferenceName) {
        targetPreferences = getSharedPreferences(context, preferenceName);
    }

    protected PreferencesManager(Context context) {
        this(context, "mobi.ixlato.network");
    }

    /**
     * On API 23 and above, the encrypted store always uses the file name network_prefs.xml, so
     * preferenceName matters only on older devices or when creating that store throws. AES256_SIV
     * encrypts keys deterministically, so lookups by key still work.
     */
    private SharedPreferences getSharedPreferences(Context context, String preferenceName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return EncryptedSharedPreferences.create(
                        "network_prefs.xml",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (GeneralSecurityException | IOException ignore) {
                // If the master key or the encrypted file cannot be set up, a plain private file
                // is opened instead, and data written to the encrypted store is not visible
                // through it.
                return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            }
        } else {
            return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Because every exception is caught, a key stored under another type, such as an int, reads
     * back as defValue instead of throwing ClassCastException.
     */
    public boolean getBooleanValue(String key, boolean defValue) {
        try {
            return targetPreferences.getBoolean(key, defValue);
        } catch (Exception ignore) {
            return defValue;
        }
    }

    public int getInt(String key) {
        try {
            return targetPreferences.getInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getInt(String key, int defValue) {
        try {
            return targetPreferences.getInt(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public <T> T getObject(String key, Class<T> classOfT) {
        return getObject(key, classOfT, null);
    }

    /**
     * Returns defValue when the key is missing, the stored string is empty or parsing fails. A
     * value saved with putObject(key, null) is stored as the JSON text null, which parses to null
     * rather than to defValue.
     */
    public <T> T getObject(String key, Class<T> classOfT, T defValue) {
        try {
            if (targetPreferences.contains(key)) {
                String mPrefs = targetPreferences.getString(key, emptyString);
                if (!mPrefs.equals("")) {
                    return gson.fromJson(mPrefs, classOfT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public String getString(String key) {
        return getString(key, emptyString);
    }

    public String getString(String key, String defValue) {
        try {
            return targetPreferences.getString(key, defValue);
        } catch (Exception ignore) {
            return defValue;
        }
    }

    /**
     * commit writes synchronously and returns whether the write reached storage, whereas putString
     * below uses apply, which returns at once with no result.
     */
    public boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = targetPreferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = targetPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public void putObject(String key, Object object) {
        String value = gson.toJson(object);
        putString(key, value);
    }

    /**
     * values is read in step with keys. Extra values are ignored, and fewer values than keys
     * throws before apply, so nothing from the batch is saved.
     */
    public void putString(String[] keys, String[] values) {
        SharedPreferences.Editor editor = targetPreferences.edit();
        int index = 0;
        for (String key : keys) {
            editor.putString(key, values[index]);
            index++;
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = targetPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, HashSet<String> value) {
        SharedPreferences.Editor editor = targetPreferences.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * Never returns null: a missing key or a read error yields a new empty set.
     */
    public Set<String> getStringSet(String key) {
        Set<String> set = null;
        try {
            set = targetPreferences.getStringSet(key, new HashSet<>());
        } catch (Exception ignored) {
            set = new HashSet<>();
        }
        return set;
    }
}
