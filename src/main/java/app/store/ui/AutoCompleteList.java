/*
 * A search state that holds one list: its hash and text form come straight from that list, and
 * another AutoCompleteList counts as equal only when the two lists pass the ic.f_2.e check.
 */
package app.store.ui;

import java.util.ArrayList;
import java.util.List;

public final class AutoCompleteList extends SearchState
{
  public final List list;

  public AutoCompleteList(ArrayList list)
  {
    this.list = list;
  }

  @Override public final boolean equals(Object obj)
  {
    if(this==obj)
      return true;
    if(!(obj instanceof AutoCompleteList))
      return false;
    AutoCompleteList other = (AutoCompleteList) obj;
    if(!ic.f_2.e(list, other.list))
      return false;
    return true;
  }

  @Override public final int hashCode()
  {
    // A null list makes this throw NullPointerException, because hashCode is called on it
    // directly.
    return list.hashCode();
  }

  @Override public final String toString()
  {
    return "AutoCompleteList(list=" + list + ')';
  }
}
