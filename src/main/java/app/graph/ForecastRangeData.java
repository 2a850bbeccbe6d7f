package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of the forecast range bars, with the lowest and highest value over them.
 */
public class ForecastRangeData {
    public List<ForecastRangeEntry> entries = new ArrayList<>();
    public float minValue;
    public float maxValue;
}
