// Stand-in for Google DataTransport's Transport: schedules an event for delivery and calls back once
// it is stored. The context names where its events are delivered.
package delivery;

import transport.Event;
import transport.ScheduleCallback;

public interface EventTransport {
    void schedule(Event event, ScheduleCallback callback);

    Object getDeliveryContext();
}
