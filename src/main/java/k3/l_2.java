package k3;

import address.AddressPresenter;
import address.AddressPresenterScope;

import app.functions.ClickCallback;
import app.profile.LogoutDialogListener;

import kotlin.Unit;

import lambdas.LambdaBase;

import no.syvavex.profile.MyPageFragment;

/**
 * Success callback of several requests, picked by kind: 16 (an AddressPresenterScope) loads the
 * address list again after an address was deleted; 27 (a MyPageFragment) logs out after the
 * account was deleted, as the profile's own logout does (LogoutDialogListener).
 */
public final class l_2 extends LambdaBase implements ClickCallback {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
                ((AddressPresenter) ((AddressPresenterScope) target).presenter).loadAddresses();
                break;
            default:
                new LogoutDialogListener((MyPageFragment) target, 0).onClick(null, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
