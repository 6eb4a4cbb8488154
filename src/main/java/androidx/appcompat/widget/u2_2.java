package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import account.CreateUserResultHandler;
import databinding.CreateUserViews;
import kotlin.Unit;
import no.syvavex.user.CreateUserFragment;
import no.syvavex.util.UserSessionUtil;

/**
 * The app's merged text-watcher lambda class under its obfuscated name (kind, target). Kind
 * written here: 6, the postal code of the create-account form: four characters look the town up
 * (CreateUserResultHandler kind 1 shows it), any other length clears the postal code error and
 * blanks the town, as the receiver form's postal code watcher does.
 */
public final class u2_2 implements TextWatcher {
    public final int kind;
    public final Object target;

    public u2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        CreateUserFragment fragment = (CreateUserFragment) this.target;
        if (s != null && s.length() == 4) {
            CreateUserResultHandler showTown = new CreateUserResultHandler(fragment, 1);
            UserSessionUtil.lookupZipCode(s.toString(), (town, error) -> { showTown.invoke(town, error); return Unit.INSTANCE; });
            return;
        }
        if (fragment.zipLayout != null) {
            fragment.zipLayout.setError(null);
        }
        CreateUserViews views = fragment.binding;
        if (views != null) {
            TextView town = views.getCityField();
            town.setText("");
            town.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
