// Stand-in for the image-loading library's transformation helpers: the lock held while drawing
// into a pooled bitmap.
package J1;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class z_2 {
    public static final Lock b = new ReentrantLock();
}
