// Stand-in for androidx.core's ContentInfoCompat: the wrapped content; its BuilderCompat and its Compat31Impl, which
// holds the platform ContentInfo (MultiTypeHolder's content info roles).
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import U1.c_2;
import U1.d_2;

public class ContentInfoCompat {
    public final Compat31Impl mCompat;

    public ContentInfoCompat(Compat31Impl compat) {
        this.mCompat = compat;
    }

    public interface BuilderCompat {
        void setFlags(int flags);

        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static class Compat31Impl implements d_2 {
        public final ContentInfo mWrapped;

        public Compat31Impl(ContentInfo info) {
            this.mWrapped = info;
        }

        @Override
        public c_2 s(int index, boolean flag) {
            return null;
        }
    }
}
