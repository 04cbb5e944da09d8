/*
 * Names three fixed kinds of dialog message for callers to tell apart.
 */
package mobi.ixlato.network.v1.model

enum class DialogMessageType{
    MASTERPASS, BANK, OTHER
}
