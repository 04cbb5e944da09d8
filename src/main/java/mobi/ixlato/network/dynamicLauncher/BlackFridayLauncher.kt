package mobi.ixlato.network.dynamicLauncher

/**
 * Renaming or moving this class also requires editing its AppLauncherType string.
 */
class BlackFridayLauncher {
    // Empty placeholder, referenced by name from AppLauncherType
}
