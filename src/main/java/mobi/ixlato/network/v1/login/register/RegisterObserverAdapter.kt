package mobi.ixlato.network.v1.login.register

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class RegisterObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Adapters wrapping the same function compare equal, so a fresh wrapper matches an earlier one
     * in observer lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
