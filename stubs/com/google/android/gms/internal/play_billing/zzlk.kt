// Stands in for the Play Billing library's log event message.
package com.google.android.gms.internal.play_billing

class zzlk
