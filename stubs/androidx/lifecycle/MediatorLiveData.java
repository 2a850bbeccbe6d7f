// Stands in for androidx.lifecycle.MediatorLiveData (lifecycle-livedata, an AAR):
// addSource tells the source's observer of each value the source takes.
package androidx.lifecycle;

public class MediatorLiveData extends LiveData {
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        source.observeForever(onChanged);
    }
}
