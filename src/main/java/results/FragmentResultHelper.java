/*
 * Gives a result Bundle to the fragment's FragmentManager under a request key, through
 * setFragmentResult.
 */
package results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/** androidx.fragment.app.FragmentKt.setFragmentResult under the name FacetValueSelectAction calls. */
public final class FragmentResultHelper {
    private FragmentResultHelper() {
    }

    public static void setResult(Fragment fragment, String requestKey, Bundle result) {
        // Any listener registered on requestKey in that manager receives the bundle.
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
