// A merged wrapper under its short name: the entry (c) a source (b) gave, kept with its kind (a).
package app.core;

import U1.c_2;

public class m_2 implements c_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public m_2(int kind, Object owner, Object entry, boolean flag) {
        this.a = kind;
        this.b = owner;
        this.c = entry;
        this.d = flag;
    }
}
