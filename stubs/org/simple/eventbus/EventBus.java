// Stand-in for the org.simple.eventbus library (not served): delivers a posted event, on the
// posting thread, to each registered object's @Subscriber methods whose one parameter takes it.
package org.simple.eventbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
  private static final EventBus DEFAULT = new EventBus();
  private final List<Object> subscribers = new CopyOnWriteArrayList<>();

  public static EventBus getDefault() {
    return DEFAULT;
  }

  public void register(Object subscriber) {
    if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
  }

  public void unregister(Object subscriber) {
    subscribers.remove(subscriber);
  }

  public void post(Object event) {
    for (Object subscriber : subscribers) {
      for (Method method : subscriber.getClass().getMethods()) {
        Class<?>[] types = method.getParameterTypes();
        if (method.isAnnotationPresent(Subscriber.class) && types.length == 1
            && types[0].isInstance(event)) {
          try {
            method.invoke(subscriber, event);
          } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
          }
        }
      }
    }
  }
}
