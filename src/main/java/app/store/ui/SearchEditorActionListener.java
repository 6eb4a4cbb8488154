/*
 * Handles the keyboard search action on the store search field; any other action falls through
 * with false. A non-empty query starts a text search, clears focus from the search input when the
 * binding exists, and hides the keyboard. An empty query instead sets the fragment's search state
 * to 8.
 */
package app.store.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.ui.compose2.ViewHelpersKt;
import no.syvavex.databinding.FragmentStoreSearchBinding;

import no.syvavex.store.StoreSearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
  public final StoreSearchFragment fragment;
  public final View view;

  public SearchEditorActionListener(StoreSearchFragment fragment, View view)
  {
    this.fragment = fragment;
    this.view = view;
  }

  @Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
  {
    boolean handled=false;
    if(actionId==EditorInfo.IME_ACTION_SEARCH)
    {
      String query = v.getText().toString();
      // Any character counts, so a query made only of spaces still starts a search.
      if(query.length()>0)
      {
        handled=true;
      }

      if(handled)
      {
        StoreSearchViewModel viewModel = fragment.getViewModel();
        viewModel.searchByText(query);
        FragmentStoreSearchBinding binding = fragment.binding;
        if(binding!=null)
        {
          AutoCompleteTextView search = binding.storeSearchInput;
          if(search!=null)
          {
            search.clearFocus();
          }
        }
        ViewHelpersKt.hideKeyboard(view);
      }
      else
      {
        fragment.setSearchState(8);
      }
      // Set again here so the search action is reported as handled even for an empty query.
      handled=true;
    }
    return handled;
  }
}
