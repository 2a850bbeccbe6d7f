package storage;

/**
 * The database an opened connection hands out, where statements run.
 */
public interface StatementStore {
}
