/*
 * A closeable target for binding null, text, floating, integer and blob values to statement
 * parameters by index.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] bytes);
}
