/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, using the UTF-8 bytes of
 * the given key and a 16-byte IV of zeros, and carries the ciphertext as Base64 text. decrypt
 * reverses encrypt: it trims the input, decodes the Base64, decrypts, then trims the result again.
 * Both methods lock on the Cipher class, so cipher work through this object runs one call at a
 * time. Both return an empty string when one of the listed crypto exceptions is caught.
 */
package mobi.ixlato.network.v1.utils

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoManager {
    /**
     * This exception is not caught and reaches the caller; a key whose UTF-8 form is not 16, 24 or
     * 32 bytes raises InvalidKeyException, which is caught and gives "".
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun encrypt(data: String, secret_key: String): String {
        // The IV never changes, so the same text and key always give the same output.
        val iv = ByteArray(16)
        try {
            val charset: Charset = Charset.forName("UTF8")
            val keyStr = secret_key.toByteArray(charset)
            val skeySpec = SecretKeySpec(keyStr, "AES")
            val clearText = data.toByteArray(Charset.forName("UTF8"))
            synchronized(Cipher::class.java) {
                val ivParameterSpec = IvParameterSpec(iv)
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
                // getOutputSize returns the padded length, e.g. 20 bytes of text need 32 bytes.
                val cipherText = ByteArray(cipher.getOutputSize(clearText.size))
                var ctLength = cipher.update(
                    clearText, 0, clearText.size,
                    cipherText, 0
                )
                ctLength += cipher.doFinal(cipherText, ctLength)
                // Flag 0 is Base64.DEFAULT, which breaks lines every 76 characters and ends with a
                // newline; only that final newline is removed, so long outputs keep their inner
                // line breaks.
                return String(Base64.encode(cipherText, 0)).removeSuffix("\n")
            }
        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace()
        } catch (ex: IllegalBlockSizeException) {
            ex.printStackTrace()
        } catch (ex: BadPaddingException) {
            ex.printStackTrace()
        } catch (ex: InvalidKeyException) {
            ex.printStackTrace()
        } catch (ex: NoSuchPaddingException) {
            ex.printStackTrace()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: ShortBufferException) {
            ex.printStackTrace()
        }
        // Reached only after one of the caught exceptions.
        return ""
    }

    /**
     * A null input returns "" without touching the cipher.
     */
    fun decrypt(data: String?, key: String): String {
        val iv = ByteArray(16)
        if (data != null) {
            try {
                val charset: Charset = Charset.forName("UTF8")
                val keyStr = key.toByteArray(charset)
                val secretKeySpec = SecretKeySpec(keyStr, "AES")
                val ivParameterSpec = IvParameterSpec(iv)
                // Trim control characters and spaces from both ends
                var start = 0
                var end = data.length - 1
                var startFound = false
                // Works like trim for characters up to ' ': "  ab \n" ends with start 2 and end 3,
                // giving "ab".
                while (start <= end) {
                    val index = if (!startFound) start else end
                    val flg: Boolean = data[index] <= ' '
                    if (!startFound) {
                        if (!flg) {
                            startFound = true
                        } else {
                            start++
                        }
                        continue
                    }
                    if (!flg) {
                        break
                    }
                    end--
                }
                // Malformed Base64 throws IllegalArgumentException, which none of the catch blocks
                // handle.
                val encrypted_data_clear = Base64.decode(data.subSequence(start, end + 1).toString().toByteArray(Charset.forName("UTF8")), Base64.NO_PADDING)
                synchronized(Cipher::class.java) {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
                    // In decrypt mode the buffer is at least as long as the input, so it is longer
                    // than the unpadded plaintext and the unused tail stays zero bytes.
                    val cipherText = ByteArray(cipher.getOutputSize(encrypted_data_clear.size))
                    var ctLength = cipher.update(
                        encrypted_data_clear, 0, encrypted_data_clear.size,
                        cipherText, 0
                    )
                    ctLength += cipher.doFinal(cipherText, ctLength)
                    // The whole buffer is converted with the platform default charset, zeros
                    // included, not just the ctLength bytes written.
                    val decryptedString = String(cipherText)

                    // This second trim removes the trailing NUL characters, which count as at most
                    // ' ', along with any whitespace at the ends of the original text, so leading
                    // or trailing spaces of the plaintext are lost.
                    var start = 0
                    var end = decryptedString.length - 1
                    var startFound = false
                    while (start <= end) {
                        val index = if (!startFound) start else end
                        val flg: Boolean = decryptedString[index] <= ' '
                        if (!startFound) {
                            if (!flg) {
                                startFound = true
                            } else {
                                start++
                            }
                            continue
                        }
                        if (!flg) {
                            break
                        }
                        end--
                    }
                    return decryptedString.subSequence(start, end + 1).toString()
                }
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
            } catch (ex: IllegalBlockSizeException) {
                ex.printStackTrace()
            } catch (ex: BadPaddingException) {
                ex.printStackTrace()
            } catch (ex: InvalidKeyException) {
                ex.printStackTrace()
            } catch (ex: NoSuchPaddingException) {
                ex.printStackTrace()
            } catch (ex: NoSuchAlgorithmException) {
                ex.printStackTrace()
            } catch (ex: ShortBufferException) {
                ex.printStackTrace()
            }
            return ""
        } else {
            return ""
        }
    }
}
