package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

/**
 * IMF kart ekranında gösterilen verileri temsil eden data sınıfı.
 *
 * Kart, QR kod ve IMF bilgileri buraya yerleşir.
 *
 * @property qrCode           QR kod string'i
 * @property isCopyVisible    Kopyala butonu görünür mü
 */
 data class ImfCardUiData(
    val cardOwner: String = "",
    val cardNumber: String = "**** **** **** ****",
    val cardCvv: String = "***",
    val maskedPhone: String = "",
    val amount: String? = null,
    val qrCode: String? = null,
    val isCopyVisible: Boolean = false
)
