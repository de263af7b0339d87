package app.ui.base;

/**
 * Hands content out once, for one-shot UI signals.
 */
public class Event<T> {

  public boolean handled;
  public final T content;

  public Event(T content) {
    this.content = content;
  }

  /**
   * The first call returns the content and marks it handled; every later call returns null.
   */
  public final T getContentIfNotHandled() {
    if (handled) {
      return null;
    }
    handled = true;
    return content;
  }

  /**
   * The content whether or not it was handled.
   */
  public final T peekContent() {
    return content;
  }
}
