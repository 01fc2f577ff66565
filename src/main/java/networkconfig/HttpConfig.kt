package networkconfig

/**
 * Timeouts, in seconds, of the client HttpManager builds.
 */
class HttpConfig(val connectTimeout: Long = 15, val readTimeout: Long = 15, val writeTimeout: Long = 15)
