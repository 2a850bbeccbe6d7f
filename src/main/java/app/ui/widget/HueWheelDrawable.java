/*
 * Paints a hue wheel instead of the bitmap passed in. draw fills a circle centred in the bounds
 * with a sweep of hues, then covers it with a radial fade from opaque white to transparent. Both
 * shaders are rebuilt from the current bounds on every draw, so a resize needs no extra step.
 * setAlpha and setColorFilter affect only the sweep paint, not the white overlay.
 */
package app.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

public final class HueWheelDrawable extends BitmapDrawable {
    public final Paint sweepPaint;
    public final Paint radialPaint;

    public HueWheelDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        // Paint.ANTI_ALIAS_FLAG keeps the circle edges smooth.
        this.sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.radialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        float centerX = width * 0.5F;
        float centerY = height * 0.5F;
        // Half the shorter side; for example, 200 by 100 bounds give a centre of (100, 50) and a
        // radius of 50, so the circle fits.
        float radius = Math.min(width, height) * 0.5F;
        // Seven stops spaced about a sixth apart, with red at both ends so the sweep closes
        // without a seam.
        SweepGradient shader = new SweepGradient(centerX, centerY,
                new int[]{
                        Color.RED,
                        Color.MAGENTA,
                        Color.BLUE,
                        Color.CYAN,
                        Color.GREEN,
                        Color.YELLOW,
                        Color.RED
                },
                new float[]{0.0F, 0.166F, 0.333F, 0.499F, 0.666F, 0.833F, 0.999F});
        this.sweepPaint.setShader(shader);
        // Opaque white, then 16777215, the same white with zero alpha, so the overlay
        // whitens the centre and fades out at the rim.
        RadialGradient radialShader = new RadialGradient(centerX, centerY, radius, Color.WHITE,
                16777215, Shader.TileMode.CLAMP);
        this.radialPaint.setShader(radialShader);
        canvas.drawCircle(centerX, centerY, radius, this.sweepPaint);
        canvas.drawCircle(centerX, centerY, radius, this.radialPaint);
    }

    @Override
    public final int getOpacity() {
        // Translucent, since the corners of the bounds stay undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.sweepPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.sweepPaint.setColorFilter(colorFilter);
    }
}
