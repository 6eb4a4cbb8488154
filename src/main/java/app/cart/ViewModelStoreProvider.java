/*
 * A no-argument callable that returns either the owning activity's ViewModelStore or its default
 * ViewModelProvider factory, chosen by switchId. The values 0 and 2 give the store, while 1 and
 * any other value give the factory. Each inner switch only repeats the outer choice, so every
 * outer case yields a single result whatever inner case matches.
 */
package app.cart;

import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider extends sc.k_2 implements rc.a_2 {
    public final ComponentActivity owner;
    public final int switchId;

    public ViewModelStoreProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.switchId = i;
        this.owner = componentActivity;
    }

    /**
     * For example, switchId 3 falls to the outer default and returns
     * getDefaultViewModelProviderFactory().
     */
    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.owner;
        switch (this.switchId) {
            case 0:
                switch (this.switchId) {
                    case 0:
                    default:
                        return componentActivity.getViewModelStore();
                }
            case 1:
                switch (this.switchId) {
                    case 1:
                        return componentActivity.getDefaultViewModelProviderFactory();
                    default:
                        return componentActivity.getDefaultViewModelProviderFactory();
                }
            case 2:
                switch (this.switchId) {
                    case 0:
                        return componentActivity.getViewModelStore();
                    default:
                        return componentActivity.getViewModelStore();
                }
            default:
                switch (this.switchId) {
                    case 1:
                        return componentActivity.getDefaultViewModelProviderFactory();
                    default:
                        return componentActivity.getDefaultViewModelProviderFactory();
                }
        }
    }
}
