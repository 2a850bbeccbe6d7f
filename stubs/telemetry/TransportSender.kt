// Stands in for datatransport's Transport: schedules an event for sending.
package telemetry

import events.TelemetryEvent

fun interface TransportSender {
    fun schedule(event: TelemetryEvent, callback: transport.ScheduleCallback)
}
