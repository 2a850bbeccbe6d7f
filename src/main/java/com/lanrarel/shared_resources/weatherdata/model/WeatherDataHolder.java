/*
 * Keeps a list of Entry values, each a span from a start time to an end time.
 */
package com.lanrarel.shared_resources.weatherdata.model;

import java.time.ZonedDateTime;
import java.util.List;

/** Weather data whose entries each hold from a start time until an end time. */
public class WeatherDataHolder {
    /**
     * Null until set, and stored exactly as passed.
     */
    private List<Entry> forecasts;

    public List<Entry> getForecasts() {
        return forecasts;
    }

    public void setForecasts(List<Entry> forecasts) {
        this.forecasts = forecasts;
    }

    /**
     * An Entry cannot change once built. Its constructor takes the two times as given, in any
     * order and with null allowed.
     */
    public static class Entry {
        private final ZonedDateTime startTime;
        private final ZonedDateTime endTime;

        public Entry(ZonedDateTime startTime, ZonedDateTime endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public ZonedDateTime getStartTime() {
            return startTime;
        }

        public ZonedDateTime getEndTime() {
            return endTime;
        }
    }
}
