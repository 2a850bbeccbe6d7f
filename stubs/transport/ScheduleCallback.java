// Stand-in for Google DataTransport's schedule callback: null once the event is stored, else the failure.
package transport;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
