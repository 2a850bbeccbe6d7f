package app.util.pairs;

import labels.SpannedLabel;

/**
 * Pairs a label with its value.
 */

public final class NamedEntry {

    public final SpannedLabel target;

    public final String label;

    public NamedEntry(SpannedLabel target,
               String label) {

        this.target = target;

        this.label = label;
    }
}
