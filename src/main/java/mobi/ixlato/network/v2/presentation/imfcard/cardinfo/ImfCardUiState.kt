package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

/**
 * IMF kart ekranının veri ve state yönetimi.
 *
 * Dört ana grup vardır:
 * 1. [loading] — anlık durum
 * 2. [imfUiType] — hangi ekranın gösterileceği
 * 3. [imfCardData] — kart ekranı için gerekli veriler
 * 4. [error] — gerekiyorsa hata mesajı
 */
 data class ImfCardUiState(
    val loading: Boolean = true,
    val imfUiType: String = "approve",
    val imfCardData: ImfCardUiData = ImfCardUiData(),
    val error: String? = null
)
