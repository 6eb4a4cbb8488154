/*
 * Immutable snapshot of a list screen: the loaded items, loading and modifying flags, an error
 * message, whether the last page has been reached, pagination data and the current page number.
 * Updates go through copy, which builds a new instance and takes from the old one each field whose
 * bit is set in the mask, so callers change only the fields they choose. equals, hashCode and
 * toString cover all seven fields, so two snapshots with equal content compare equal.
 */
package app.viewmodel;

import runtime.Intrinsics;

import no.syvavex.model.data.search.pagedata.Pagination;

import java.util.List;

public final class ScreenState {
   public final List items;
   public final boolean isModifying;
   public final boolean isLoading;
   /**
    * Message of the last failure, or null when there is none. ErrorStateUpdater fills it from the
    * throwable's localized message.
    */
   public final String error;
   public final boolean endReached;
   public final Pagination pagination;
   /**
    * Number of the last page loaded; WatchedProductCounter returns page + 1 as the next page.
    */
   public final int page;

   public ScreenState(boolean isModifying, boolean isLoading, List items, String error, boolean endReached, Pagination pagination, int page) {
      Intrinsics.m("items", items);
      this.items = items;
      this.isModifying = isModifying;
      this.isLoading = isLoading;
      this.error = error;
      this.endReached = endReached;
      this.pagination = pagination;
      this.page = page;
   }

   // Each set bit in mask keeps the corresponding value from state
   public static ScreenState copy(ScreenState state, boolean isModifying, boolean isLoading, List items, String error, boolean endReached, Pagination pagination, int page, int mask) {
      // Bits from lowest to highest are: 1 isModifying, 2 isLoading, 4 items, 8 error, 16
      // endReached, 32 pagination, 64 page. For example, mask 119 clears only bit 8, so only error
      // takes the passed value, while mask 127 returns a copy equal to state.
      if((mask & 1) != 0) {
         isModifying = state.isModifying;
      }

      if((mask & 2) != 0) {
         isLoading = state.isLoading;
      }

      if((mask & 4) != 0) {
         items = state.items;
      }

      if((mask & 8) != 0) {
         error = state.error;
      }

      if((mask & 16) != 0) {
         endReached = state.endReached;
      }

      if((mask & 32) != 0) {
         pagination = state.pagination;
      }

      if((mask & 64) != 0) {
         page = state.page;
      }

      // The passed items list is used only when bit 4 is clear. Masks 119 and 126 both keep the
      // old list.
      Intrinsics.m("items", items);
      return new ScreenState(isModifying, isLoading, items, error, endReached, pagination, page);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof ScreenState)) {
            equal = false;
         } else {
            ScreenState state = (ScreenState)other;
            // Fields are compared in constructor order and the comparison stops at the first
            // difference. items, error and pagination use null-aware equality.
            if(this.isModifying != state.isModifying) {
               equal = false;
            } else if(this.isLoading != state.isLoading) {
               equal = false;
            } else if(!Intrinsics.areEqual(this.items, state.items)) {
               equal = false;
            } else if(!Intrinsics.areEqual(this.error, state.error)) {
               equal = false;
            } else if(this.endReached != state.endReached) {
               equal = false;
            } else if(!Intrinsics.areEqual(this.pagination, state.pagination)) {
               equal = false;
            } else if(this.page != state.page) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Booleans count as 1 or 0, and a null error or pagination counts as 0. The values are
      // combined in field order with the 31 multiplier, so equal states give equal hashes.
      int modifying = this.isModifying ? 1 : 0;
      int loading = this.isLoading ? 1 : 0;
      int itemsHash = this.items.hashCode();
      String error = this.error;
      int errorHash;
      if(error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      int ended = this.endReached ? 1 : 0;
      Pagination pagination = this.pagination;
      int paginationHash;
      if(pagination == null) {
         paginationHash = 0;
      } else {
         paginationHash = pagination.hashCode();
      }

      return ((((((modifying * 31 + loading) * 31 + itemsHash) * 31 + errorHash) * 31 + ended) * 31 + paginationHash) * 31) + Integer.hashCode(this.page);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScreenState(isModifying=");
      builder.append(this.isModifying);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", endReached=");
      builder.append(this.endReached);
      builder.append(", pagination=");
      builder.append(this.pagination);
      builder.append(", page=");
      builder.append(this.page);
      builder.append(')');
      return builder.toString();
   }
}
