// Stands in for reCAPTCHA's RecaptchaAction: the name of the action being verified.
package com.google.android.recaptcha

class RecaptchaAction(val action: String)
