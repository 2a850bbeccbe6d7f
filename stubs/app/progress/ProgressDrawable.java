/*
 * Paints each segment as a plain filled rectangle with no track behind it, where material's
 * indeterminate drawable first fills the track.
 */
package app.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import animation.AnimatorBase;

// Stands in for material's indeterminate drawable: draws the animator's segments across its bounds,
// each inset by half its offset (the gap) at both ends.
public class ProgressDrawable extends Drawable {
    private final AnimatorBase animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressDrawable(AnimatorBase animator) {
        this.animator = animator;
        animator.drawable = this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        for (AnimatorBase.Segment segment : animator.segments) {
            float left = bounds.left + segment.startFraction * bounds.width() + segment.offset / 2f;
            float right = bounds.left + segment.endFraction * bounds.width() - segment.offset / 2f;
            if (right > left) {
                paint.setColor(segment.color);
                canvas.drawRect(left, bounds.top, right, bounds.bottom, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
