package callback;

// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (type only).
public interface Callback {
}
