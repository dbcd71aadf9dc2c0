// Stand-in for the store library's update factory: the process's one update component.
package update;

public class UpdateFactory {
    public static UpdateComponent instance;
}
