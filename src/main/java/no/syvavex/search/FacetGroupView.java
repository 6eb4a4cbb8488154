package no.syvavex.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.classpath.FacetClickListener;

import ic.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds a group of facets; facetsByKey is a LinkedHashMap, so iterating it follows insertion
 * order.
 */
public final class FacetGroupView extends LinearLayout {
    public ArrayList facets = new ArrayList();
    public LinkedHashMap facetsByKey = new LinkedHashMap();
    public FacetClickListener facetClickListener;

    public FacetGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1 is LinearLayout.VERTICAL, so facet views stack top to bottom.
        setOrientation(1);
    }

    public final void setOnFacetClickListener(FacetClickListener l) {
        f_2.m("l", l);
        facetClickListener = l;
    }
}
