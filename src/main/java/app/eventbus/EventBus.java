package app.eventbus;

import java.util.concurrent.Executor;

/**
 * Interface for publish-subscribe communication
 */
public interface EventBus {

    /**
     * Subscribe to events of specified type
     *
     * @param eventType Type of event to subscribe to
     * @param observer Callback to notify when event is published
     * @param <T> Event type
     */
    <T> void subscribe(
            Class<T> eventType,
            EventListener<? super T> observer);

    /**
     * Subscribe to events of specified type with a specific scheduler
     *
     * @param eventType Type of event to subscribe to
     * @param scheduler Scheduler to deliver events on
     * @param observer Callback to notify when event is published
     * @param <T> Event type
     */
    <T> void subscribeOn(
            Class<T> eventType,
            Executor scheduler,
            EventListener<? super T> observer);

    /**
     * Unsubscribe from events of specified type
     *
     * @param eventType Event type to unsubscribe from
     * @param observer Callback to remove
     * @param <T> Event type
     */
    <T> void unsubscribe(
            Class<T> eventType,
            EventListener<? super T> observer);
}
