// Stand-in for the image-loading library's ImageView target, the view a loaded image and its
// transition are shown in.
package targets;

import android.widget.ImageView;

public class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }
}
