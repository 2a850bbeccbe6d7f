// Stands in for androidx.lifecycle.MediatorLiveData (lifecycle-livedata, an AAR) under its short name.
package androidx.lifecycle;

public class M_2 extends LiveData {
}
