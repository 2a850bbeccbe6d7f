// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its short name (MultiTypeHolder's local uri fetcher factory role).
package J1;

import android.net.Uri;
import com.bumptech.glide.load.data.e_2;

public interface l_2 {
    e_2 build(Uri uri);
}
