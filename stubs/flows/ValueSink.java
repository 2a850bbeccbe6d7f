// Stands in for kotlinx.coroutines.channels.ProducerScope (the scope LiveData.asFlow's observer sends into).
package flows;

public interface ValueSink {
}
