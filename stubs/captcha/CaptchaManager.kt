// Stands in for Firebase Auth's reCAPTCHA Enterprise config handler: the app, its lock, config and clients per tenant.
package captcha

class CaptchaManager(val app: Any) {
    val lock = Any()
    var config: Any? = null
    val clients: Any = HashMap<String, Any?>()
}
