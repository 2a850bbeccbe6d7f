// Stands in for AndroidX Fragment's FragmentManager under its obfuscated name (only the type is used).
package androidx.fragment.app;

public class O {
}
