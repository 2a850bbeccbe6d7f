// Stand-in for Glide's local uri fetcher under its short name: the resolver and uri it reads (MultiTypeHolder's local uri fetcher factory role).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
    public final ContentResolver a;
    public final Uri b;
    public final int c;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.a = resolver;
        this.b = uri;
        this.c = kind;
    }
}
