package app.util.pairs;

/**
 * Owns the icon packs a PairCollector lists.
 */
public interface PairOwner {
}
