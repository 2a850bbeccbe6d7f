// Stand-in for Glide's LocalUriFetcher: the resolver and uri it reads (MultiTypeHolder's local uri fetcher factory role).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements DataFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.contentResolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
