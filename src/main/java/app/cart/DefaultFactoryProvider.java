/*
 * A no-argument callable that returns the owning activity's default view model creation extras.
 * Both switchId branches in invoke and getDefaultFactory do the same thing, so switchId never
 * changes the result.
 */
package app.cart;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultFactoryProvider extends sc.k_2 implements rc.a_2 {
    public final ComponentActivity owner;
    public final int switchId;

    public DefaultFactoryProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.switchId = i;
        this.owner = componentActivity;
    }

    /**
     * Despite its name, this returns CreationExtras and not a factory.
     */
    public final CreationExtras getDefaultFactory() {
        ComponentActivity componentActivity = this.owner;
        switch (this.switchId) {
            case 0:
                return componentActivity.getDefaultViewModelCreationExtras();
            default:
                return componentActivity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }
}
