// Stand-in for the store library's update component: provides its one UpdateManager.
package update;

import java.util.function.Supplier;

import modules.ContextModule;

public class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context);
        managerProvider = () -> manager;
    }
}
