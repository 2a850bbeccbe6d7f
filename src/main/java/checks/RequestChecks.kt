package checks

import app.accuweather.AccuWeatherProvider
import android.net.ConnectivityManager
import com.lanrarel.shared_resources.exceptions.WeatherException
import errors.ErrorCode
import okhttp3.Response
import util.ContextUtils

/** The checks around a provider's request. */
object RequestChecks {
    /** Without a network there is no request to make. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun beforeRequest(provider: AccuWeatherProvider) {
        val connectivity = ContextUtils.getContext().getSystemService(ConnectivityManager::class.java)
        if (connectivity.activeNetworkInfo?.isConnected != true) throw WeatherException(ErrorCode.NETWORKERROR)
    }

    /** A refused answer is closed and thrown: a refused key as such, anything else as a network error. */
    @JvmStatic
    fun afterResponse(provider: AccuWeatherProvider, response: Response) {
        if (response.isSuccessful) return
        response.close()
        throw WeatherException(if (response.code == 401 || response.code == 403) ErrorCode.INVALIDAPIKEY else ErrorCode.NETWORKERROR)
    }
}
