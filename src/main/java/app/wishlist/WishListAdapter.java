package app.wishlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import app.classpath.SwitchClickListener;
import app.ui.compose2.Lists;
import app.ui.compose2.ViewFinder;

import appcontext.AppContextHolder;

import collections.EmptyList;
import collections.EmptyMap;
import collections.Maps;

import core.ClasspathEntry;

import databinding.SettingsBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jvm.ClassRefs;
import jvm.PropertyRef;

import no.syvavex.android.R;

import properties.Property;

import runtime.Intrinsics;

/**
 * One checkbox row per map entry: the key is the label and the Boolean value is the checked state.
 */
public final class WishListAdapter extends t0_2 {
    public static final Property[] delegatedProperties;
    public final WishListDelegate delegate;
    public final WishListsProperty wishListsProperty;

    static {
        // Property metadata used by getWishLists when reading the delegated value.
        PropertyRef propertyRef = new PropertyRef(WishListAdapter.class, "wishLists", "getWishLists()Ljava/util/Map;", 0);
        ClassRefs.INSTANCE.getClass();
        delegatedProperties = new Property[]{propertyRef};
    }

    public WishListAdapter(WishListDelegate wishListDelegate) {
        Intrinsics.checkNotNullParameter("delegate", wishListDelegate);
        Context appContext = AppContextHolder.appContext;
        AppContextHolder.init();
        this.delegate = wishListDelegate;
        // Starts empty, in a LinkedHashMap, so rows follow insertion order.
        LinkedHashMap map = Maps.toLinkedHashMap(EmptyMap.INSTANCE);
        this.wishListsProperty = new WishListsProperty(map);
    }

    @Override
    public final int getItemCount() {
        // The row count tracks the map size, and onBindViewHolder indexes the same map.
        return getWishLists().size();
    }

    @Override
    public final void onBindViewHolder(s1_2 holder, int i) {
        CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
        Map wishLists = getWishLists();
        Intrinsics.checkNotNullParameter("<this>", wishLists);
        // Turn the map entries into a list of key/value pairs
        int size = wishLists.size();
        // An empty map gives an empty list, one entry uses listOf, and larger maps fill a presized
        // ArrayList. The list is rebuilt on every bind, so each bind costs O(n). With 3 lists,
        // position 2 binds the third inserted entry.
        List entries = EmptyList.INSTANCE;
        if (size != 0) {
            Iterator iterator = wishLists.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry first = (Map.Entry) iterator.next();
                if (!iterator.hasNext()) {
                    entries = Lists.listOf(new ClasspathEntry(first.getKey(), first.getValue()));
                } else {
                    ArrayList arrayList = new ArrayList<>(wishLists.size());
                    arrayList.add(new ClasspathEntry(first.getKey(), first.getValue()));
                    do {
                        Map.Entry next = (Map.Entry) iterator.next();
                        arrayList.add(new ClasspathEntry(next.getKey(), next.getValue()));
                    } while (iterator.hasNext());
                    entries = arrayList;
                }
            }
        }
        // The position must be below the map size at bind time; otherwise this throws
        // IndexOutOfBoundsException.
        ClasspathEntry classpathEntry = (ClasspathEntry) entries.get(i);
        checkBoxViewHolder.checkBox.setText((CharSequence) classpathEntry.first);
        AppCompatCheckBox appCompatCheckBox = checkBoxViewHolder.checkBox;
        // Assumes keys are CharSequence and values Boolean; a null value throws on unboxing.
        appCompatCheckBox.setChecked(((Boolean) classpathEntry.second).booleanValue());
        // The listener is replaced on every bind, so a recycled holder never acts on a previous
        // entry.
        appCompatCheckBox.setOnClickListener(new SwitchClickListener(checkBoxViewHolder, classpathEntry, this, 1));
    }

    @Override
    public final s1_2 h(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = R.layout.dialog_checkbox;
        View inflate = from.inflate(i2, recyclerView, false);
        int i3 = R.id.dialog_checkbox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.findView(inflate, i3);
        if (appCompatCheckBox == null) {
            String resourceName = inflate.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SettingsBinding settingsBinding = new SettingsBinding((LinearLayout) inflate, appCompatCheckBox, 10);
        return new CheckBoxViewHolder(settingsBinding);
    }

    public final Map getWishLists() {
        Property property = delegatedProperties[0];
        WishListsProperty wishListsProperty = this.wishListsProperty;
        wishListsProperty.getClass();
        Intrinsics.checkNotNullParameter("property", property);
        // The property argument is only null-checked; the map comes straight from the holder.
        return (Map) wishListsProperty.value;
    }
}
