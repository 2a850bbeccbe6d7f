/*
 * Point holding two mutable range labels, one start and one end.
 */
package chart;

public final class RangePoint extends PointBase {
    public RangeLabel startValue;
    public RangeLabel endValue;
}
