// Stands in for androidx.recyclerview's RecyclerView.State under its obfuscated name (only the type is used).
package androidx.recyclerview.widget;

public class H0_2 {
}
