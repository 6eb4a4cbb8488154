/*
 * Connects the fragment_itemoptionpager layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the guideline, the description text and
 * the view pager by id and packs them with the root into one holder whose fields are final.
 * Callers either inflate fresh views or bind a tree that is already inflated. Both paths end in
 * bind, so a layout missing any of the three ids fails the same way, with a NullPointerException
 * naming the id.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import no.syvavex.R;

public final class FragmentItemoptionpagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView typeDescription;

    @NonNull
    public final ViewPager vpItemoptionpager;

    private FragmentItemoptionpagerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull TextView typeDescription, @NonNull ViewPager vpItemoptionpager) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.typeDescription = typeDescription;
        this.vpItemoptionpager = vpItemoptionpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemoptionpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemoptionpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root, while false keeps
        // the root detached so attaching stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_itemoptionpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemoptionpagerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Checks run in the order written, so only the first missing id is reported; for example,
        // if guideline exists but type_description does not, id holds R.id.type_description at the
        // break.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.type_description;
            TextView typeDescription = ViewBindings.findChildViewById(rootView, id);
            if (typeDescription == null) {
                break missingId;
            }

            id = R.id.vp_itemoptionpager;
            ViewPager vpItemoptionpager = ViewBindings.findChildViewById(rootView, id);
            if (vpItemoptionpager == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws a ClassCastException instead of the missing-view error.
            return new FragmentItemoptionpagerBinding((ConstraintLayout) rootView, guideline,
                    typeDescription, vpItemoptionpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
