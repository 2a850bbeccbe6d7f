/*
 * A closeable database connection that can toggle write-ahead logging and exposes its statement
 * object.
 */
package app.db;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    void setWriteAheadLoggingEnabled(boolean isEnabled);

    sqlitedb.SupportDatabase getStatements();
}
