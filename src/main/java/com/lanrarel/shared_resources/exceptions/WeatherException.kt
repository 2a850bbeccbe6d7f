package com.lanrarel.shared_resources.exceptions

import errors.ErrorCode

/** A weather request that failed, with the reason. */
class WeatherException(val errorCode: ErrorCode) : Exception(errorCode.name)
