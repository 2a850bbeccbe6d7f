package shared;

/** The shared module's resources, merged into the app's. */
public final class R {
    private R() {
    }

    public static final class bool {
        public static final int isPhone = com.lanrarel.simpleweather.R.bool.isPhone;

        private bool() {
        }
    }
}
