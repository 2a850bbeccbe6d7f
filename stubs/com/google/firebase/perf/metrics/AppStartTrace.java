// Stands in for firebase-perf's AppStartTrace: the transport its start-up trace is logged on.
package com.google.firebase.perf.metrics;

import transport.TransportManager;

public class AppStartTrace {
    public final TransportManager transportManager = TransportManager.INSTANCE;
}
