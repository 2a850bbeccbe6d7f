// Stands in for WorkManager's Room database: the platform database it opens.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase_Impl {
    public final SQLiteDatabase database;

    public WorkDatabase_Impl(SQLiteDatabase database) {
        this.database = database;
    }

    /** Room refuses queries on the main thread unless allowed; this stand-in allows them. */
    public void checkAccess() {
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
