package app.base;

// Stands in for material's R class: its four indicator interpolators, as the platform's own
// interpolators (placeholders for the library's curves).
public final class R {
    public static final class interpolator {
        public static final int mtrl_progress_line_growth = android.R.interpolator.accelerate_decelerate;
        public static final int mtrl_progress_line_growth_decelerate = android.R.interpolator.decelerate_quad;
        public static final int mtrl_progress_line_residue_growth = android.R.interpolator.accelerate_decelerate;
        public static final int mtrl_progress_line_residue_growth_decelerate = android.R.interpolator.decelerate_quad;
    }
}
