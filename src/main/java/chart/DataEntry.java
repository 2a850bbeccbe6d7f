package chart;

/**
 * An entry of chart data; every series (PointList) is one.
 */
public interface DataEntry {
}
