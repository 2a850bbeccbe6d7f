/*
 * Node of a circular doubly linked list; a new node links to itself on both sides.
 */
package app.pool;

import java.util.ArrayList;

public final class LruEntry {
    public final Releasable key;
    public ArrayList items;
    public LruEntry next = this;
    public LruEntry prev = this;

    public LruEntry(Releasable releasable) {
        this.key = releasable;
    }
}
