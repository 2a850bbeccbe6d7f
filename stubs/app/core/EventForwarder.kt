// Stands in for Crashlytics' analytics event forwarder.
package app.core

import analytics.EventListener

interface EventForwarder : EventListener
