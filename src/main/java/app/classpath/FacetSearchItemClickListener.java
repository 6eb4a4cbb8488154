/*
 * Handles a tap on an entry of the fragment's search field. It logs the field's text as a search,
 * passes the field to t9_2.E, clears the field's focus, then reads the text again and starts a
 * facet-filtered search with it. Each step reads facetSearchFragment.binding again and skips
 * itself when the binding or its searchField is null.
 */
package app.classpath;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.views.FacetSearchBinding;

import no.syvavex.search.FacetSearchFragment;

import app.ui.compose2.t9_2;

public final class FacetSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final FacetSearchFragment fragment;

    public FacetSearchItemClickListener(FacetSearchFragment facetSearchFragment) {
        this.fragment = facetSearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = FacetSearchFragment.ZERO_INDEX;
        FacetSearchFragment facetSearchFragment = this.fragment;
        ic.f_2.m("this$0", facetSearchFragment);
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        FacetSearchBinding facetSearchBinding = facetSearchFragment.binding;
        Editable editable = null;
        EditText searchField;
        Editable text;
        if (facetSearchBinding != null && (searchField = (AppCompatAutoCompleteTextView) facetSearchBinding.searchField) != null) {
            text = searchField.getText();
        } else {
            text = null;
        }
        // String.valueOf turns a null text into the four-character string "null". With no binding,
        // both the logged search and the search at the end therefore receive "null".
        Analytics.logSearch(String.valueOf(text), true);
        FacetSearchBinding facetSearchBinding2 = facetSearchFragment.binding;
        if (facetSearchBinding2 != null) {
            AppCompatAutoCompleteTextView searchField2 = (AppCompatAutoCompleteTextView) facetSearchBinding2.searchField;
            if (searchField2 != null) {
                t9_2.E(searchField2);
            }
        }
        FacetSearchBinding facetSearchBinding3 = facetSearchFragment.binding;
        if (facetSearchBinding3 != null) {
            View searchField3 = (AppCompatAutoCompleteTextView) facetSearchBinding3.searchField;
            if (searchField3 != null) {
                searchField3.clearFocus();
            }
        }
        // The text is read again after the focus change instead of reusing text, so the search
        // gets whatever the field holds at this point.
        FacetSearchBinding facetSearchBinding4 = facetSearchFragment.binding;
        if (facetSearchBinding4 != null) {
            EditText searchField4 = (AppCompatAutoCompleteTextView) facetSearchBinding4.searchField;
            if (searchField4 != null) {
                editable = searchField4.getText();
            }
        }
        facetSearchFragment.searchWithFacetFilter(String.valueOf(editable));
    }
}
