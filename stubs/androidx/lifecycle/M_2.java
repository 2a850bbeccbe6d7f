// Stands in for androidx.lifecycle.MediatorLiveData (lifecycle-livedata, an AAR) under its short name:
// addSource tells the source's observer of each value the source takes.
package androidx.lifecycle;

public class M_2 extends LiveData {
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        source.observeForever(onChanged);
    }
}
