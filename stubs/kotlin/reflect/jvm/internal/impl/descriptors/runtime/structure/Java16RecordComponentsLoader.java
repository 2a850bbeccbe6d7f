// Stands in for kotlin-reflect's loader of Java record components (only its Cache type is named).
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

public final class Java16RecordComponentsLoader {
    public static final class Cache {
    }
}
