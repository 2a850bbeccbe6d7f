package app.reporting

// The name TaskRunnable gives the crash-report transport a ReportQueue holds.
typealias ReportSender = delivery.EventTransport
