package com.lanrarel.shared_resources.weatherdata.model;

/** A wind force on the Beaufort scale (0 calm ... 12 hurricane force). */
public class Beaufort {
    private final int scale;

    public Beaufort(int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }
}
