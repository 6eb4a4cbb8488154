// A stand-in for Firebase Analytics, which isn't rebuilt: the real library needs the project's
// Firebase configuration (not in the tree) and Google's servers. Every event the app sends comes
// here, through logEvent, which writes the event with its parameters to the device log (tag
// FirebaseAnalytics) instead. Event and Param hold the names the app uses.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.TreeSet;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Writes "name {key=value, …}" to the device log, the parameters by key. */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + text(params));
    }

    private static String text(Bundle bundle) {
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle == null ? new TreeSet<String>() : new TreeSet<>(bundle.keySet())) {
            Object value = bundle.get(key);
            text.append(text.length() > 1 ? ", " : "").append(key).append('=');
            if (value instanceof Object[]) {
                StringBuilder items = new StringBuilder("[");
                for (Object item : (Object[]) value) {
                    items.append(items.length() > 1 ? ", " : "").append(item instanceof Bundle ? text((Bundle) item) : item);
                }
                text.append(items).append(']');
            } else {
                text.append(value);
            }
        }
        return text.append('}').toString();
    }

    public static final class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String PURCHASE = "purchase";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SHARE = "share";
        public static final String VIEW_ITEM_LIST = "view_item_list";
        public static final String VIEW_SEARCH_RESULTS = "view_search_results";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CURRENCY = "currency";
        public static final String INDEX = "index";
        public static final String ITEMS = "items";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_LIST_ID = "item_list_id";
        public static final String ITEM_LIST_NAME = "item_list_name";
        public static final String ITEM_NAME = "item_name";
        public static final String QUANTITY = "quantity";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SEARCH_TERM = "search_term";
        public static final String SHIPPING = "shipping";
        public static final String TAX = "tax";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
