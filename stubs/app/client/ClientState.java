// Stands in for a billing library's client: its state and result log.
package app.client;

public interface ClientState {
    void setState(int state);

    void logResult(int reason, int operation, Result result);
}
