// Stand-in for the store library's install state listener.
package update;

public interface StateListener {
    void onStateUpdate(int installStatus);
}
