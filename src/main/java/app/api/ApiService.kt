package app.api

/**
 * ApiClient の Retrofit サービス。呼び出すエンドポイントはまだない。
 */
interface ApiService
