// Stands in for androidx.activity's ReportFullyDrawnExecutor under its obfuscated name: the runnable to run once drawn.
package androidx.activity;

public class m_2 {
    public Runnable b;
}
