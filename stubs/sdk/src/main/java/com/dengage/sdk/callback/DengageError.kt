// Stand-in for the Dengage SDK error (not served by any registry here): called members only.
package com.dengage.sdk.callback

class DengageError(val errorMessage: String?)
