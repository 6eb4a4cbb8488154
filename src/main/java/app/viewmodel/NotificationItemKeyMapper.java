/*
 * Key function for notification items in a lazy list. It returns the item's product code, or the
 * fixed key "default_key" when the item has no product or the product has no code.
 */
package app.viewmodel;

import runtime.Intrinsics;

import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ProductStatusNotificationsItem;

import app.functions.Function1;

import sc.Lambda;

public final class NotificationItemKeyMapper extends Lambda implements Function1 {
   public static final NotificationItemKeyMapper INSTANCE = new NotificationItemKeyMapper();

   public NotificationItemKeyMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ProductStatusNotificationsItem item = (ProductStatusNotificationsItem)value;
      Intrinsics.m("listItem", item);
      Product product = item.getProduct();
      if(product != null) {
         String code = product.getCode();
         if(code != null) {
            return code;
         }
      }

      // Every item that lacks a product code gets this same key.
      return "default_key";
   }
}
