/*
 * Builds one Retrofit instance per client in the initializer, aimed at a fixed base URL with a
 * JSON converter. It then creates the ApiService proxy from that instance.
 */
package app.api

import app.converter.JsonConverterFactory
import retrofit2.Retrofit

class ApiClient : BaseClient() {

    private val retrofit: Retrofit
    private val service: ApiService

    init {
        val builder: Retrofit.Builder = Retrofit.Builder()
        builder.baseUrl("https://api.example")
        builder.addConverterFactory(JsonConverterFactory.create())
        retrofit = builder.build()
        // retrofit.create needs the built instance, so this must come after build().
        service = retrofit.create(ApiService::class.java)
    }

    companion object {
        private val TAG = ApiClient::class.java.simpleName
    }

}
