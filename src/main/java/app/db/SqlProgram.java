/*
 * A SQL text paired with a step that binds its arguments through a StatementBinder.
 */
package app.db;

public interface SqlProgram {
    void bindTo(StatementBinder binder);

    String getSql();
}
