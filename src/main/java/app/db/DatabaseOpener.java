/*
 * Opens a DatabaseConnection from a database configuration object.
 */
package app.db;

public interface DatabaseOpener {
    DatabaseConnection open(setup.DatabaseConfig config);
}
