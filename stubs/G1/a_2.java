// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under its short name (MultiTypeHolder's asset fetcher factory role).
package G1;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.e_2;

public interface a_2 {
    e_2 buildFetcher(AssetManager assets, String assetPath);
}
