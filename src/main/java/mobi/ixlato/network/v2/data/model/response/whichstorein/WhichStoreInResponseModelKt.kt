@file:JvmName("WhichStoreInResponseModelKt")

package mobi.ixlato.network.v2.data.model.response.whichstorein

// A size of "0" stands for the one-size variant.
fun StockModel.getSizeText(): String {
    // This is an exact string match, so "00" or " 0" pass through unchanged.
    return if (size == "0") "Standart" else size
}
