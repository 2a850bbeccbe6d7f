/*
 * Fades a loaded drawable in over whatever the ImageView currently shows, and picks between this
 * fade and no transition based on the image's data source.
 */
package app.image2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import targets.ImageTarget;

public final class CrossFadeTransition implements Transition, TransitionProvider {
    @Override
    public final boolean transition(Object result, ImageTarget target) {
        Drawable drawable = (Drawable) result;
        ImageView currentImage = target.view;
        Drawable currentDrawable = currentImage.getDrawable();
        // A view with no drawable fades from a transparent ColorDrawable instead, so
        // TransitionDrawable always gets two layers.
        if (currentDrawable == null) {
            currentDrawable = new ColorDrawable(0);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{currentDrawable, drawable});
        // With cross-fade off, the old layer stays fully drawn while the new one fades in over it
        // for 300 ms.
        transition.setCrossFadeEnabled(false);
        transition.startTransition(300);
        currentImage.setImageDrawable(transition);
        return true;
    }

    @Override
    public final Transition getTransition(int dataSource, boolean isFirstResource) {
        // An image from the memory cache (data source 4) shows at once; others fade in.
        return dataSource == 4 ? NoTransition.INSTANCE : this;
    }
}
