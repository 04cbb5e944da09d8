/*
 * Maps stored integer codes to launcher icon variants.
 */
package mobi.ixlato.network.v1.model.local

enum class LauncherIconType(val type: Int) {
    Default(0),
    BlackFriday(1),
    RePublicDay(2);

    companion object {
        fun parse(type: Int?): LauncherIconType {
            return if (type != null) {
                // Unknown codes, such as 5, fall back to Default instead of failing.
                values().firstOrNull { it.type == type } ?: Default
            } else Default
        }
    }
}
