// Stands in for reCAPTCHA Enterprise's tasks client.
package com.google.android.recaptcha

interface RecaptchaTasksClient
