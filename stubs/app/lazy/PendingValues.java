// Stands in for firebase-components' LazySet: providers queued until the set is resolved, then their values.
package app.lazy;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingValues {
    public Collection<Object> resolved;
    public final Set<Object> pending = ConcurrentHashMap.newKeySet();
}
