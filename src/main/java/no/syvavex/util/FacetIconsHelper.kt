/*
 * Holds the lookup tables that turn facet value codes into drawable resource ids for filter icons.
 * FacetMapped.mapFacets chooses a table by facet code and looks up each value's code in it. The
 * match is exact and case-sensitive, so a code with no entry yields null and that value gets no
 * icon. One range-keyed table serves five taste scales: a value "5-6" for fullness, freshness,
 * sweetness, tannins or bitterness gets the same drawable.
 */
package no.syvavex.util

import no.syvavex.R

/**
 * As an object this is a single shared instance, so every caller reads the same maps.
 */
object FacetIconsHelper {

    /**
     * The maps are var, and mapFacets reads the property on each call, so reassigning a map
     * changes icons from the next call on. These keys are single uppercase letters, and a
     * lowercase code finds nothing.
     */
    var goesWithValuesMap = mapOf(
        "A" to R.drawable.aperitif,
        "B" to R.drawable.skalldyr,
        "C" to R.drawable.fisk,
        "D" to R.drawable.lyst_kjott,
        "E" to R.drawable.storfe,
        "F" to R.drawable.lamogsau,
        "G" to R.drawable.smavilt,
        "H" to R.drawable.storvilt,
        "L" to R.drawable.ost,
        "N" to R.drawable.dessert,
        "Q" to R.drawable.svin,
        "R" to R.drawable.gronnsaker
    )

    /**
     * Keys carry a zero-padded three-digit suffix, so "stil1" would not match "stil001".
     */
    var styleCategoryMap = mapOf(
        "stil001" to R.drawable.frisk_fruktig,
        "stil002" to R.drawable.fast_fruktig,
        "stil003" to R.drawable.hvit_lett_frisk,
        "stil004" to R.drawable.hvit_utviklet_nyansert,
        "stil005" to R.drawable.hvit_saftig_frisk,
        "stil006" to R.drawable.hvit_fat_frukt,
        "stil007" to R.drawable.hvit_fet_floral,
        "stil008" to R.drawable.fyldig_saftig,
        "stil009" to R.drawable.krydret_sodmefull,
        "stil010" to R.drawable.utviklet_nyansert
    )

    /**
     * These keys are full display sentences rather than short codes. Any change in the incoming
     * wording, punctuation or accented letters breaks the match and leaves the value without an
     * icon.
     */
    var maturityFacetValuesMap = mapOf(
        "Drikkeklar, ikke egnet for lagring" to R.drawable.drikke_na,
        "Drikkeklar nå, men kan også lagres" to R.drawable.drikke_lagre,
        "Kan drikkes nå, blir bedre ved lagring" to R.drawable.lagre
    )

    // icons for main category facets
    var mainCategoryFacetsMap = mapOf(
        "rødvin" to R.drawable.rodvin_glass, // rodvin
        "hvitvin" to R.drawable.hvitvin_glass, // hvitvin
        "rosévin" to R.drawable.rosevin_glass, // rosevin
        "musserende_vin" to R.drawable.musserende_vin_glass, // musserende vin
        "brennevin" to R.drawable.brennevin_glass, // brennevin
        "øl" to R.drawable.ol_glass, // øl
        "fruktvin" to R.drawable.fruktvin_glass, // fruktvin
        "sterkvin" to R.drawable.sterkvin_glass, // sterkvin
        "alkoholfritt" to R.drawable.alkoholfritt_glass, // alkoholfritt
        "perlende_vin" to R.drawable.perlende_vin_glass, // perlende vin
        "aromatisert_vin" to R.drawable.aromatisert_vin_glass, // aromatisert vin
        "sider" to R.drawable.sider_glass, // sider
        "sake" to R.drawable.sake, // sake
        "mjød" to R.drawable.mjod_glass, // mjød
        "gaveartikler_og_tilbehør" to R.drawable.gave // gaveartikler og tilbehør
    )

    // icons for containers
    var containerFacetsMap = mapOf(
        "Glass" to R.drawable.emballasje_glass,
        "Bag-in-box" to R.drawable.emballasje_bag_in_box,
        "Metall" to R.drawable.emballasje_metall,
        "Emballasje med pant" to R.drawable.emballasje_pant,
        "Plast" to R.drawable.emballasje_plast,
        "Øvrig" to R.drawable.emballasje_ovrig,
        "Pouch" to R.drawable.emballasje_pouch
    )

    // icons for Fullness, Freshness, Sweetness, Tannins, Bitterness
    var fullnessFacetsMap = mapOf(
        "1-2" to R.drawable.ic_vmp_character_2,
        "3-4" to R.drawable.ic_vmp_character_4,
        "5-6" to R.drawable.ic_vmp_character_6,
        "7-8" to R.drawable.ic_vmp_character_8,
        "9-10" to R.drawable.ic_vmp_character_10,
        "11-12" to R.drawable.ic_vmp_character_12
    )

}
