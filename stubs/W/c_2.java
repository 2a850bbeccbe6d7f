// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under its short name (MultiTypeHolder's content info builder role).
package W;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void setFlags(int flags);

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    f_2 build();
}
