package errors

/** Why a weather request failed. */
enum class ErrorCode {
    NETWORKERROR,
    INVALIDAPIKEY,
    QUERYNOTFOUND,
}
