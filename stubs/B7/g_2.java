// Stand-in for androidx.core's ContentInfoCompat API 31 helpers under their short name: the platform ContentInfo.Builder (MultiTypeHolder's content info builder role).
package B7;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class g_2 {
    private g_2() {
    }

    public static ContentInfo.Builder g(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void q(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void r(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void s(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
