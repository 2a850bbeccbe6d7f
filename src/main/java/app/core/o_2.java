// A merged holder under its short name: two parts (a, b) and the lock (d) that guards them (MultiTypeHolder kind 2).
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public class o_2 {
    public Object a;
    public Object b;
    public ReentrantLock d;
}
