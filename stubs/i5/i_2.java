// Stand-in for Play services' ListenerHolder.Notifier: hands an event to a registered listener.
package i5;

public interface i_2 {
    void i(Object listener);

    void l();
}
