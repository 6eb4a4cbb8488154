/*
 * Fixed lookup tables from string keys to drawable resource ids boxed as Integer, built with
 * Kotlin mapOf, so iteration keeps declaration order and a repeated key would keep its last value.
 * The maps are raw-typed, so callers cast the result of get, and an unlisted key gives null. Keys
 * match exactly, including case, spaces and non-ASCII letters.
 */
package no.syvavex.util;

import java.util.Map;

import no.syvavex.android.R;

public abstract class ResourceMaps {

    /**
     * Twelve single-letter keys that skip I, J, K, M, O and P; a code outside this set has no
     * icon.
     */
    public static final Map foodPairingIcons = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("A", Integer.valueOf(R.drawable.aperitif)),
            new kotlin.Pair("B", Integer.valueOf(R.drawable.skalldyr)),
            new kotlin.Pair("C", Integer.valueOf(R.drawable.fisk)),
            new kotlin.Pair("D", Integer.valueOf(R.drawable.lyst_kjott)),
            new kotlin.Pair("E", Integer.valueOf(R.drawable.storfe)),
            new kotlin.Pair("F", Integer.valueOf(R.drawable.lamogsau)),
            new kotlin.Pair("G", Integer.valueOf(R.drawable.smavilt)),
            new kotlin.Pair("H", Integer.valueOf(R.drawable.storvilt)),
            new kotlin.Pair("L", Integer.valueOf(R.drawable.ost)),
            new kotlin.Pair("N", Integer.valueOf(R.drawable.dessert)),
            new kotlin.Pair("Q", Integer.valueOf(R.drawable.svin)),
            new kotlin.Pair("R", Integer.valueOf(R.drawable.gronnsaker))
    });

    /**
     * Keys are whole sentences, so the looked-up text must match character for character,
     * including punctuation and the letter å.
     */
    public static final Map drinkReadinessIcons = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("Drikkeklar, ikke egnet for lagring", Integer.valueOf(R.drawable.drikke_na)),
            new kotlin.Pair("Drikkeklar nå, men kan også lagres", Integer.valueOf(R.drawable.drikke_lagre)),
            new kotlin.Pair("Kan drikkes nå, blir bedre ved lagring", Integer.valueOf(R.drawable.lagre))
    });

    /**
     * Fifteen lower-case keys, with underscores where words are joined; the keys holding é or ø
     * match only if the looked-up string uses the same Unicode form, because a precomposed and a
     * decomposed é differ as Java strings.
     */
    public static final Map glassIcons = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("rødvin", Integer.valueOf(R.drawable.rodvin_glass)),
            new kotlin.Pair("hvitvin", Integer.valueOf(R.drawable.hvitvin_glass)),
            new kotlin.Pair("rosévin", Integer.valueOf(R.drawable.rosevin_glass)),
            new kotlin.Pair("musserende_vin", Integer.valueOf(R.drawable.musserende_vin_glass)),
            new kotlin.Pair("brennevin", Integer.valueOf(R.drawable.brennevin_glass)),
            new kotlin.Pair("øl", Integer.valueOf(R.drawable.ol_glass)),
            new kotlin.Pair("fruktvin", Integer.valueOf(R.drawable.fruktvin_glass)),
            new kotlin.Pair("sterkvin", Integer.valueOf(R.drawable.sterkvin_glass)),
            new kotlin.Pair("alkoholfritt", Integer.valueOf(R.drawable.alkoholfritt_glass)),
            new kotlin.Pair("perlende_vin", Integer.valueOf(R.drawable.perlende_vin_glass)),
            new kotlin.Pair("aromatisert_vin", Integer.valueOf(R.drawable.aromatisert_vin_glass)),
            new kotlin.Pair("sider", Integer.valueOf(R.drawable.sider_glass)),
            new kotlin.Pair("sake", Integer.valueOf(R.drawable.sake)),
            new kotlin.Pair("mjød", Integer.valueOf(R.drawable.mjod_glass)),
            new kotlin.Pair("gaveartikler_og_tilbehør", Integer.valueOf(R.drawable.gave))
    });

    /**
     * Seven capitalised packaging labels matched exactly, so lower-case input such as glass finds
     * nothing.
     */
    public static final Map packagingIcons = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("Glass", Integer.valueOf(R.drawable.emballasje_glass)),
            new kotlin.Pair("Bag-in-box", Integer.valueOf(R.drawable.emballasje_bag_in_box)),
            new kotlin.Pair("Metall", Integer.valueOf(R.drawable.emballasje_metall)),
            new kotlin.Pair("Emballasje med pant", Integer.valueOf(R.drawable.emballasje_pant)),
            new kotlin.Pair("Plast", Integer.valueOf(R.drawable.emballasje_plast)),
            new kotlin.Pair("Øvrig", Integer.valueOf(R.drawable.emballasje_ovrig)),
            new kotlin.Pair("Pouch", Integer.valueOf(R.drawable.emballasje_pouch))
    });

    /**
     * Keys are two-number ranges joined by a hyphen with no spaces; each maps to the drawable
     * named after the range's upper end, e.g. 5-6 to ic_vmp_character_6.
     */
    public static final Map ageCharacterIcons = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("1-2", Integer.valueOf(R.drawable.ic_vmp_character_2)),
            new kotlin.Pair("3-4", Integer.valueOf(R.drawable.ic_vmp_character_4)),
            new kotlin.Pair("5-6", Integer.valueOf(R.drawable.ic_vmp_character_6)),
            new kotlin.Pair("7-8", Integer.valueOf(R.drawable.ic_vmp_character_8)),
            new kotlin.Pair("9-10", Integer.valueOf(R.drawable.ic_vmp_character_10)),
            new kotlin.Pair("11-12", Integer.valueOf(R.drawable.ic_vmp_character_12))
    });
}
