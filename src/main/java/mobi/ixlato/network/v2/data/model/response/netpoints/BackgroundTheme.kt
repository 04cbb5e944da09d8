package mobi.ixlato.network.v2.data.model.response.netpoints

data class BackgroundTheme(
    val BackgroundColor: String?,
    val DisplayMode: String,
    val TextColor: String
)
