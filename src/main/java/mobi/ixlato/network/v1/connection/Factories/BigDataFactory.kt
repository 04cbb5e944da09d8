/*
 * Retrofit interface whose single call sends a JSON event body to the "normal" path using PUT.
 */
package mobi.ixlato.network.v1.connection.Factories

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface BigDataFactory {

    @PUT("normal")
    fun sendBigDataEvent(@Body jsonData: JsonObject): Call<ResponseBody>?
}
