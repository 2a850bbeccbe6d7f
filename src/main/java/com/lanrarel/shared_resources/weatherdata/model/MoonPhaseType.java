package com.lanrarel.shared_resources.weatherdata.model;

/** The phases of the moon, in their order over a month. */
public enum MoonPhaseType {
    NEWMOON,
    WAXING_CRESCENT,
    FIRST_QTR,
    WAXING_GIBBOUS,
    FULL_MOON,
    WANING_GIBBOUS,
    LAST_QTR,
    WANING_CRESCENT
}
