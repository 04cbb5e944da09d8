package mobi.ixlato.network.v1.utils

object MaskManager {
    /**
     * It is a function that perform masking operation.
     * Returns an empty string when data is null or an index is out of range.
     * @param data Contains the string value that should be masked.
     * @param startIndex First index to be masked.
     * @param endIndex Last index to be masked (inclusive).
     */
    private fun mask(data: String?, startIndex: Int, endIndex: Int): String {
        // Negative indexes pass this check, and setCharAt then throws for them.
        if (data == null || startIndex >= data.length || endIndex >= data.length)
            return ""
        val updateString = StringBuilder(data)
        // When startIndex is greater than endIndex, data comes back unchanged.
        if (startIndex <= endIndex) {
            var i = startIndex
            while (true) {
                updateString.setCharAt(i, '*')
                if (i == endIndex) break
                i++
            }
        }
        return updateString.toString()
    }

    /**
     * It is a function that perform masking operation.
     * Whitespace characters are left unmasked.
     * Returns an empty string when data is null or an index is out of range.
     * @param data Contains the string value that should be masked.
     * @param startIndex First index to be masked.
     * @param endIndex Last index to be masked (inclusive).
     * @param exceptIndex skip to mask that index
     */
    private fun mask(data: String?, startIndex: Int, endIndex: Int, exceptIndex: Int): String {
        // Data shorter than endIndex + 1 yields "" rather than a partial mask.
        if (data == null || startIndex >= data.length || endIndex >= data.length)
            return ""
        val updateString = StringBuilder(data)
        if (startIndex <= endIndex) {
            var i = startIndex
            while (true) {
                // Both exceptIndex and whitespace keep their original characters.
                if (i != exceptIndex && updateString.toString()[i].isWhitespace().not())
                    updateString.setCharAt(i, '*')
                if (i == endIndex) break
                i++
            }
        }
        return updateString.toString()
    }

    /**
     * Masks the first six characters of the phone data.
     * @param data String value of mobile phone.
     * @return The phone data with indexes 0 to 5 replaced by '*'.
     */
    fun maskPhone(data: String?): String {
        // For example, "5321234567" becomes "******4567".
        return mask(data, startIndex = 0, endIndex = 5)
    }

    /**
     * Masks the phone data between the given indexes.
     * @param phone String value of mobile phone.
     * @return The phone data with indexes startInt to endInt replaced by '*'.
     */
    fun maskPhoneBetween(phone: String?, startInt: Int = 3, endInt: Int = 7): String {
        // With the defaults, "5321234567" becomes "532*****67".
        return mask(phone, startIndex = startInt, endIndex = endInt)
    }

    /**
     * Masks formatted phone data, keeping index 4 and whitespace visible.
     * @param data String value of mobile phone.
     * @return The phone data with indexes 1 to 8, except index 4 and whitespace, replaced by '*'.
     */
    fun maskPhoneWithFormat(data: String?): String {
        // For example, "532 123 45 67" becomes "5** 1** *5 67".
        return mask(data, startIndex = 1, endIndex = 8, exceptIndex = 4)
    }
}
