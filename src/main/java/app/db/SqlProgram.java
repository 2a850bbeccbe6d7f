package app.db;

public interface SqlProgram {
    void bind(StatementBinder binder);

    String getSql();
}
