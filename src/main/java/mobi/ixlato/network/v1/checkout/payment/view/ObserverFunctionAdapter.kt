/*
 * Lets a plain function serve as a LiveData observer that compares equal to other adapters
 * wrapping the same function.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer; equality follows the wrapped function.
 */
internal class ObserverFunctionAdapter(
    private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Both Observer and FunctionAdapter are required, so only adapters over equal functions
        // match; hashCode follows the same function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any) {
        return function.invoke(t)
    }

}
