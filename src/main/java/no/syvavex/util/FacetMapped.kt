/*
 * Filters and annotates search facets against a fixed set of known codes. Each enum entry ties a
 * facet code to whether its values get icons and to the display group it belongs in. mapFacets
 * walks the incoming list in order and keeps only facets whose code matches an entry. It sets icon
 * ids on their values through the FacetIconsHelper maps and stamps the entry's group on each kept
 * facet. The facets and values passed in are changed in place, and the same objects are returned,
 * so anyone holding the input list sees the new icons and groups too.
 */
package no.syvavex.util

import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet
import com.calvitro.mobile.lib.commerce.data.search.facetdata.Facet.FacetGroups

import timber.log.Timber

/**
 * A null group is written to the facet as-is, which replaces any group the facet already had.
 */
enum class FacetMapped(
    val facetCode: String,
    val hasIcon: Boolean = false,
    val group: FacetGroups? = null
) {
    /**
     * Entries from here through Emballasje have no group, and of these only MainCategory and
     * Emballasje get icons.
     */
    Butikk(FACET_STORE),
    MainCategory(FACET_MAIN_CATEGORY, hasIcon = true),
    MainSubCategory(FACET_SUB_CATEGORY),
    MainSubSubCategory(FACET_SUB_SUB_CATEGORY),
    VinStil(FACET_VINSTIL),
    MainCountry(FACET_MAIN_COUNTRY),
    MainDistrict(FACET_MAIN_DISTRICT),
    MainSubDistrict(FACET_MAIN_SUBDISTRICT),
    Pris(FACET_PRICE_OPTION),
    VolumeRanges(FACET_VOLUME_OPTION),
    Vintage(FACET_VINTAGE_OPTION),
    Emballasje(FACET_CONTAINER, hasIcon = true),

    /**
     * In this properties block, hasIcon is true for exactly the codes that mapFacets has an icon
     * table for.
     */
    IsGoodfor(FACET_IS_GOOD_FOR, hasIcon = true, group = FacetGroups.PROPERTIES),
    Fylde(FACET_FULLNESS, hasIcon = true, group = FacetGroups.PROPERTIES),
    Friskhet(FACET_FRESHNESS, hasIcon = true, group = FacetGroups.PROPERTIES),
    Soedme(FACET_SWEETNESS, hasIcon = true, group = FacetGroups.PROPERTIES),
    Tannis(FACET_TANNINS, hasIcon = true, group = FacetGroups.PROPERTIES),
    Bitterness(FACET_BITTERNESS, hasIcon = true, group = FacetGroups.PROPERTIES),
    /**
     * This entry uses the sugar code, which differs from Soedme's sweetness code, so it never
     * reaches the taste-scale table.
     */
    Sweetness(FACET_SUGAR, hasIcon = false, group = FacetGroups.PROPERTIES),
    Alkohol(FACET_ALCOHOL, hasIcon = false, group = FacetGroups.PROPERTIES),
    RawMaterial(FACET_RAW_MATERIALS, hasIcon = false, group = FacetGroups.PROPERTIES),
    Maturity(FACET_MATURITY, hasIcon = true, group = FacetGroups.PROPERTIES),
    Utvalg(FACET_STOCK_UTVALG, hasIcon = false, group = FacetGroups.PROPERTIES),

    /**
     * The remaining entries get no icons and only sort facets into the sustainability,
     * eco-production and others groups.
     */
    FairTrade(FACET_ECO_FAIRTRADE, hasIcon = false, group = FacetGroups.SUSTAINABILITY),
    EnvironmentLabel(
        FACET_ENVIRONMENT_LABEL,
        hasIcon = false,
        group = FacetGroups.SUSTAINABILITY
    ),
    EnvContainer(
        FACET_ENVIRONMENT_CONTAINER,
        hasIcon = false,
        group = FacetGroups.SUSTAINABILITY
    ),

    Eco(FACET_ECO_ECO, hasIcon = false, group = FacetGroups.ECOPRODUCTION),
    Biodynamic(FACET_ECO_BIODYNAMIC, hasIcon = false, group = FacetGroups.ECOPRODUCTION),
    OrangeWine(FACET_ORANGE_WINE, hasIcon = false, group = FacetGroups.ECOPRODUCTION),
    NatureWine(FACET_NATURE_WINE, hasIcon = false, group = FacetGroups.ECOPRODUCTION),

    InStock(FACET_IN_STOCK, hasIcon = false, group = FacetGroups.OTHERS),
    NewProducts(FACET_NEW_PRODUCTS, hasIcon = false, group = FacetGroups.OTHERS),
    Kosher(FACET_ECO_KOSHER, hasIcon = false, group = FacetGroups.OTHERS),
    Gluten(FACET_ECO_GLUTEN, hasIcon = false, group = FacetGroups.OTHERS),
    SingleGrape(FACET_SINGLE_GRAPE, hasIcon = false, group = FacetGroups.OTHERS),
    BuyableBy18YearOlds(FACET_BUYABLE_18_YEARS, hasIcon = false, group = FacetGroups.OTHERS),
    Vegan(FACET_VEGAN, hasIcon = false, group = FacetGroups.OTHERS);

    companion object {
        /**
         * Empty input returns an empty list. A facet whose code matches no entry is logged and
         * left out of the result.
         */
        fun mapFacets(listFacets: List<Facet>): List<Facet> {
            val mappedFacets = ArrayList<Facet>()

            for (facet in listFacets) {
                try {
                    // find takes the first entry with a matching code. Throwing on a miss sends
                    // the facet to the catch block before it is added.
                    val facetFromEnum = values().find { it.facetCode == facet.code }
                        ?: throw NoSuchElementException("Array contains no element matching the predicate.")

                    // A facet whose entry has icons but whose values list is null skips the icon
                    // step, yet it is still grouped and kept.
                    if (facetFromEnum.hasIcon) facet.values?.let { facetValues ->
                        for (value in facetValues) {
                            // For example, a fullness facet with value "7-8" gets
                            // ic_vmp_character_8. A value "13-14" finds no entry, and a null
                            // result or -1 leaves the value's icon untouched.
                            val iconId = when (facet.code) {
                                FACET_MAIN_CATEGORY -> FacetIconsHelper.mainCategoryFacetsMap[value.code]

                                FACET_CONTAINER -> FacetIconsHelper.containerFacetsMap[value.code]

                                FACET_IS_GOOD_FOR -> FacetIconsHelper.goesWithValuesMap[value.code]

                                FACET_FULLNESS, FACET_FRESHNESS, FACET_TANNINS,
                                FACET_SWEETNESS, FACET_BITTERNESS -> FacetIconsHelper.fullnessFacetsMap[value.code]

                                FACET_MATURITY -> FacetIconsHelper.maturityFacetValuesMap[value.code]

                                FACET_VINSTIL -> FacetIconsHelper.styleCategoryMap[value.code]

                                else -> null
                            }?.let { if (it != -1) value.setIconIDInt(it) }
                        }
                    }

                    // This is assigned unconditionally, including null.
                    facet.group = facetFromEnum.group

                    mappedFacets.add(facet)
                } catch (err: NoSuchElementException) {
                    Timber.i("This Facet is not present yet..")
                }
            }
            // toList returns a read-only copy detached from the working ArrayList.
            return mappedFacets.toList()
        }
    }
}
