/*
 * Retrofit callback base that sends every failure to an overridable hook; subclasses still have to
 * implement onResponse.
 */
package mobi.ixlato.network.v1.connection;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class NetworkCallback<T> implements Callback<T> {

    /**
     * Failures are passed on to onFailureReceived.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailureReceived(call, t);
    }

    /**
     * Empty by default, so a failure is silently dropped unless a subclass overrides this.
     */
    protected void onFailureReceived(Call<T> call, Throwable t) {

    }
}
