package setup;

/**
 * What a database is opened with.
 */
public class DatabaseConfig {
}
