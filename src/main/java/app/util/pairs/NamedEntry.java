/*
 * Keeps a label and its IconMapper target in final fields; PairCollector creates one per pair.
 */
package app.util.pairs;

import app.weather.icon.IconMapper;

/**
 * Pairs a label with its value.
 */

public final class NamedEntry {

    public final IconMapper target;

    public final String label;

    public NamedEntry(IconMapper target,
               String label) {

        this.target = target;

        this.label = label;
    }
}
