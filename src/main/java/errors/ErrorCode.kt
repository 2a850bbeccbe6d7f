package errors

import com.lanrarel.simpleweather.R

/** Why a weather request failed, with the message that tells the user. */
enum class ErrorCode(val messageId: Int) {
    NETWORKERROR(R.string.werror_networkerror),
    INVALIDAPIKEY(R.string.werror_invalidapikey),
    QUERYNOTFOUND(R.string.werror_querynotfound),
}
