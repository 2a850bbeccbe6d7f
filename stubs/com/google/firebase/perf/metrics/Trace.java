// Stands in for Firebase Performance's Trace: a named trace (nothing is sent).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import lifecycle.AppStateMonitor;
import support.TypedProvider;
import transport.TransportManager;

public class Trace {
    private final String name;

    public Trace(String name, TransportManager transportManager, TypedProvider clock, AppStateMonitor appStateMonitor, GaugeManager gaugeManager) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
