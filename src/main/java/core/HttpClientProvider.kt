package core

import okhttp3.OkHttpClient

/** The app's shared HTTP client. */
class BindingAdapters private constructor() {
    private val client by lazy { OkHttpClient() }

    fun getHttpClient(): OkHttpClient = client

    companion object {
        private val shared by lazy { BindingAdapters() }

        @JvmStatic
        fun getInstance(): BindingAdapters = shared
    }
}
