package no.syvavex.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.classpath.FacetSearchHolder;
import app.search.facets.FacetGroupAdapter;

import ic.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import no.syvavex.databinding.ItemFacetGroupBinding;
import no.syvavex.model.data.search.facetdata.Facet;

/**
 * Holds a group of facets; facetsByKey is a LinkedHashMap, so iterating it follows insertion
 * order.
 */
public final class FacetGroupView extends LinearLayout {
    public ArrayList<Facet.FacetGroups> facets = new ArrayList<>();
    public LinkedHashMap<Facet.FacetGroups, FacetGroupAdapter> facetsByKey = new LinkedHashMap<>();
    public FacetSearchHolder facetClickListener;

    public FacetGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1 is LinearLayout.VERTICAL, so facet views stack top to bottom.
        setOrientation(1);
    }

    public final void setOnFacetClickListener(FacetSearchHolder l) {
        f_2.m("l", l);
        facetClickListener = l;
    }

    /**
     * Adds a section for the facet's group: the group title over a list whose adapter takes that
     * group's facets (facetsByKey), with the click listener set on this view.
     */
    public final void addFacetGroup(Facet facet) {
        Facet.FacetGroups group = facet.group;
        ItemFacetGroupBinding section = ItemFacetGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        section.facetTitle.setText(group.title);
        FacetGroupAdapter adapter = new FacetGroupAdapter(facetClickListener);
        section.facetGroupRvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        // The group list moves with the outer scroll view.
        section.facetGroupRvOptions.setNestedScrollingEnabled(false);
        section.facetGroupRvOptions.setAdapter(adapter);
        facets.add(group);
        facetsByKey.put(group, adapter);
    }

    /**
     * Removes every group section.
     */
    public final void clear() {
        removeAllViews();
        facets.clear();
        facetsByKey.clear();
    }
}
