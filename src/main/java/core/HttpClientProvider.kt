/*
 * Both the single provider and its OkHttpClient are built lazily on first use; Kotlin's
 * synchronized lazy gives concurrent first callers one instance.
 */
package core

import okhttp3.OkHttpClient

/** The app's shared HTTP client. */
class HttpClientProvider private constructor() {
    private val client by lazy { OkHttpClient() }

    fun getHttpClient(): OkHttpClient = client

    companion object {
        private val shared by lazy { HttpClientProvider() }

        @JvmStatic
        fun getInstance(): HttpClientProvider = shared
    }
}
