/*
 * Gives Retrofit a Gson-based converter factory, a new one for each create call.
 */
package app.converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * JSON の変換に Gson を使うコンバーター。
 */
object JsonConverterFactory {
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
