package com.bumptech.glide;

/**
 * Small shared helpers.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A name as shown: the text itself (null stays null). */
    public static String displayName(String text) {
        return text;
    }

    /** The separator between the parts of a credit line. */
    public static String creditSeparator() {
        return ", ";
    }

    /** A path's segments in one string that sorts as the path does. */
    public static String pathSortKey(model.DocPath path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.getSegments()) {
            builder.append(segment).append('\u0001').append('\u0001');
        }
        return builder.toString();
    }

    /** The point of the colour picker's hue wheel nearest to the given one. */
    public static android.graphics.Point nearestHuePoint(com.skydoves.colorpickerview.ColorPickerView view, android.graphics.Point point) {
        float centerX = view.getWidth() / 2f;
        float centerY = view.getHeight() / 2f;
        float radius = Math.min(view.getWidth(), view.getHeight()) / 2f;
        double distance = Math.hypot(point.x - centerX, point.y - centerY);
        if (distance <= radius) {
            return new android.graphics.Point(point);
        }
        return new android.graphics.Point((int) (centerX + (point.x - centerX) * radius / distance), (int) (centerY + (point.y - centerY) * radius / distance));
    }
}
