/*
 * Enumerates the search facets a filter can target; each constant carries an apiName string, a
 * multiValued flag and an optional facetGroup. The two shorter constructors delegate to the
 * three-argument one, filling in false and null, so constants written with one or two arguments
 * have no group. Declaration order sets ordinal() and the order of values(), so adding or moving
 * constants changes both.
 */
package no.syvavex.util;

import no.syvavex.model.data.search.facetdata.Facet;

public enum FacetFilter {
    /**
     * Butikk through VolumeRanges, plus IsGoodfor, are the eleven constants with a null
     * facetGroup; among them only MainCategory and IsGoodfor are multiValued.
     */
    Butikk("availableInStores"),
    MainCategory("mainCategory", true),
    MainSubCategory("mainSubCategory"),
    MainSubSubCategory("mainSubSubCategory"),
    VinStil("styleCategory"),
    MainCountry("mainCountry"),
    MainDistrict("mainDistrict"),
    MainSubDistrict("mainSubDistrict"),
    Pris("price"),
    VolumeRanges("volumeRanges"),
    /**
     * Vintage through Utvalg, except IsGoodfor, also belong to PROPERTIES even though they sit
     * above the Properties marker.
     */
    Vintage("year", false, Facet.FacetGroups.PROPERTIES),
    Emballasje("Emballasjetype", true, Facet.FacetGroups.PROPERTIES),
    IsGoodfor("isGoodfor", true),
    Fylde("Fylde", true, Facet.FacetGroups.PROPERTIES),
    Friskhet("Friskhet", true, Facet.FacetGroups.PROPERTIES),
    Soedme("Soedme", true, Facet.FacetGroups.PROPERTIES),
    /**
     * The apiName strings are stored verbatim with no normalising, so their mixed case and the
     * parentheses here are part of the value.
     */
    Tannis("Tannin(Sulfates)", true, Facet.FacetGroups.PROPERTIES),
    Bitterness("Bitterhet", true, Facet.FacetGroups.PROPERTIES),
    Sweetness("Sukker", false, Facet.FacetGroups.PROPERTIES),
    Alkohol("alcohol", false, Facet.FacetGroups.PROPERTIES),
    RawMaterial("Raastoff", false, Facet.FacetGroups.PROPERTIES),
    SingleGrape("singleGrape", false, Facet.FacetGroups.PROPERTIES),
    Maturity("Lagringsgrad", true, Facet.FacetGroups.PROPERTIES),
    Utvalg("StockAvailability", false, Facet.FacetGroups.PROPERTIES),
    // Properties.
    Royk("smoke", true, Facet.FacetGroups.PROPERTIES),
    KrydderUrt("spice", true, Facet.FacetGroups.PROPERTIES),
    Frukt("fruit", true, Facet.FacetGroups.PROPERTIES),
    Fat("barrel", true, Facet.FacetGroups.PROPERTIES),
    // Sustainable.
    FairTrade("Fairtrade", false, Facet.FacetGroups.SUSTAINABILITY),
    EnvironmentLabel("environmentLabel", false, Facet.FacetGroups.SUSTAINABILITY),
    EnvContainer("miljoEmballasje", false, Facet.FacetGroups.SUSTAINABILITY),
    Eco("Eco", false, Facet.FacetGroups.SUSTAINABILITY),
    Biodynamic("Biodynamic", false, Facet.FacetGroups.SUSTAINABILITY),
    // Others.
    OrangeWine("orangeWine", false, Facet.FacetGroups.OTHERS),
    NatureWine("naturalWine", false, Facet.FacetGroups.OTHERS),
    InStock("inStock", false, Facet.FacetGroups.OTHERS),
    NewProducts("newProducts", false, Facet.FacetGroups.OTHERS),
    UpcomingProduct("upcomingProduct", false, Facet.FacetGroups.OTHERS),
    Kosher("Kosher", false, Facet.FacetGroups.OTHERS),
    Gluten("Gluten", false, Facet.FacetGroups.OTHERS),
    BuyableBy18YearOlds("buyableBy18YearOlds", false, Facet.FacetGroups.OTHERS),
    Vegan("vegan", false, Facet.FacetGroups.OTHERS),
    Buyable("buyable", false, Facet.FacetGroups.OTHERS),
    Producer("brand", false, Facet.FacetGroups.OTHERS);

    /**
     * Holds the one FacetFilterCompanion created at class load; that class declares no members.
     */
    public static final FacetFilterCompanion companion = new FacetFilterCompanion();
    public final String apiName;
    public final boolean multiValued;
    public final Facet.FacetGroups facetGroup;

    FacetFilter(String str) {
        this(str, false, null);
    }

    FacetFilter(String str, boolean z) {
        this(str, z, null);
    }

    FacetFilter(String str, boolean z, Facet.FacetGroups facetGroups) {
        this.apiName = str;
        this.multiValued = z;
        this.facetGroup = facetGroups;
    }
}
