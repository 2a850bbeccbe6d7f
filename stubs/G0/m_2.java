package G0;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

// Stands in for androidx.preference's Preference.BaseSavedState (an AAR); the int of the Parcel
// constructor is the merged-class kind and is not read.
public class m_2 extends AbsSavedState {
    public m_2(Parcel source, int kind) {
        super(source);
    }

    public m_2(Parcelable superState) {
        super(superState);
    }
}
