package formatting;

public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /** start + (end - start) * fraction; the callers pass the plot bottom last, which this leaves unused. */
    public static float interpolate(float start, float end, float fraction, float unused) {
        return start + (end - start) * fraction;
    }
}
