/*
 * Shows each wish list as a checkbox row, labelled with its name and checked according to its
 * boolean value. Clicks go to a SwitchClickListener that gets the row, the entry and this adapter.
 * The lists live in an insertion-ordered LinkedHashMap held by WishListsProperty and read through
 * getWishLists. Every bind turns that map into a list of key/value pairs so a position can index
 * into it, so row count and row order both follow the map's iteration order.
 */
package app.wishlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.classpath.SwitchClickListener;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import no.syvavex.databinding.DialogCheckboxBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import no.syvavex.android.R;

import runtime.Intrinsics;

public final class WishListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Property metadata for wishLists, passed to the delegate lookup in getWishLists.
     */
    public static final KProperty[] delegatedProperties;
    public final WishListDelegate delegate;
    public final WishListsProperty wishListsProperty;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(WishListAdapter.class, "wishLists", "getWishLists()Ljava/util/Map;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(propertyRef)};
    }

    public WishListAdapter(WishListDelegate wishListDelegate) {
        Intrinsics.checkNotNullParameter("delegate", wishListDelegate);
        this.delegate = wishListDelegate;
        LinkedHashMap map = new LinkedHashMap();
        // Starts empty; LinkedHashMap keeps insertion order, so positions stay stable between
        // binds until the map changes.
        this.wishListsProperty = new WishListsProperty(map);
    }

    @Override
    public final int getItemCount() {
        return getWishLists().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
        Map wishLists = getWishLists();
        Intrinsics.checkNotNullParameter("<this>", wishLists);
        // Turn the map entries into a list of key/value pairs
        int size = wishLists.size();
        // An empty map gives the empty list, but getItemCount is zero then, so no position is
        // bound.
        List entries = CollectionsKt.emptyList();
        if (size != 0) {
            Iterator iterator = wishLists.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry first = (Map.Entry) iterator.next();
                // A single entry gives a one-element list, and more entries are copied in
                // iteration order. For example, {A=true, B=false} becomes [(A,true),(B,false)], so
                // position 1 binds B unchecked.
                if (!iterator.hasNext()) {
                    entries = CollectionsKt.listOf(new Pair(first.getKey(), first.getValue()));
                } else {
                    ArrayList arrayList = new ArrayList<>(wishLists.size());
                    arrayList.add(new Pair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry next = (Map.Entry) iterator.next();
                        arrayList.add(new Pair(next.getKey(), next.getValue()));
                    } while (iterator.hasNext());
                    entries = arrayList;
                }
            }
        }
        // The pair list is rebuilt on every bind, so each bind takes time linear in the number of
        // lists.
        Pair classpathEntry = (Pair) entries.get(i);
        checkBoxViewHolder.checkBox.setText((CharSequence) classpathEntry.getFirst());
        AppCompatCheckBox appCompatCheckBox = checkBoxViewHolder.checkBox;
        // Map values must be Boolean; any other type throws ClassCastException here.
        appCompatCheckBox.setChecked(((Boolean) classpathEntry.getSecond()).booleanValue());
        // The listener receives the entry as it was at bind time.
        appCompatCheckBox.setOnClickListener(new SwitchClickListener(checkBoxViewHolder, classpathEntry, this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = R.layout.dialog_checkbox;
        // attachToRoot is false so RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        View inflate = from.inflate(i2, recyclerView, false);
        DialogCheckboxBinding settingsBinding = DialogCheckboxBinding.bind(inflate);
        return new CheckBoxViewHolder(settingsBinding);
    }

    public final Map getWishLists() {
        KProperty property = delegatedProperties[0];
        WishListsProperty wishListsProperty = this.wishListsProperty;
        wishListsProperty.getClass();
        Intrinsics.checkNotNullParameter("property", property);
        // The delegate checks only that the property is non-null and returns the value the
        // observable property currently holds.
        return (Map) wishListsProperty.value;
    }
}
