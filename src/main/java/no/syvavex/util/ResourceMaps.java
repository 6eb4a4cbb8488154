package no.syvavex.util;

import java.util.Map;

import no.syvavex.android.R;

/**
 * Maps incoming strings to drawable ids. Keys must match exactly, including case, spaces and
 * Norwegian letters; unmatched strings get no icon.
 */
public abstract class ResourceMaps {

    /**
     * Keys are single letters with gaps, e.g. I, J, K and M have no entry.
     */
    public static final Map foodPairingIcons = fc.x_2.z(new ec.g_2[]{
            new ec.g_2("A", Integer.valueOf(R.drawable.aperitif)),
            new ec.g_2("B", Integer.valueOf(R.drawable.skalldyr)),
            new ec.g_2("C", Integer.valueOf(R.drawable.fisk)),
            new ec.g_2("D", Integer.valueOf(R.drawable.lyst_kjott)),
            new ec.g_2("E", Integer.valueOf(R.drawable.storfe)),
            new ec.g_2("F", Integer.valueOf(R.drawable.lamogsau)),
            new ec.g_2("G", Integer.valueOf(R.drawable.smavilt)),
            new ec.g_2("H", Integer.valueOf(R.drawable.storvilt)),
            new ec.g_2("L", Integer.valueOf(R.drawable.ost)),
            new ec.g_2("N", Integer.valueOf(R.drawable.dessert)),
            new ec.g_2("Q", Integer.valueOf(R.drawable.svin)),
            new ec.g_2("R", Integer.valueOf(R.drawable.gronnsaker))
    });

    /**
     * Keys are whole sentences, so any wording change in the incoming text drops the icon.
     */
    public static final Map drinkReadinessIcons = fc.x_2.z(new ec.g_2[]{
            new ec.g_2("Drikkeklar, ikke egnet for lagring", Integer.valueOf(R.drawable.drikke_na)),
            new ec.g_2("Drikkeklar nå, men kan også lagres", Integer.valueOf(R.drawable.drikke_lagre)),
            new ec.g_2("Kan drikkes nå, blir bedre ved lagring", Integer.valueOf(R.drawable.lagre))
    });

    /**
     * Keys are lowercase, with underscores where words are joined.
     */
    public static final Map glassIcons = fc.x_2.z(new ec.g_2[]{
            new ec.g_2("rødvin", Integer.valueOf(R.drawable.rodvin_glass)),
            new ec.g_2("hvitvin", Integer.valueOf(R.drawable.hvitvin_glass)),
            new ec.g_2("rosévin", Integer.valueOf(R.drawable.rosevin_glass)),
            new ec.g_2("musserende_vin", Integer.valueOf(R.drawable.musserende_vin_glass)),
            new ec.g_2("brennevin", Integer.valueOf(R.drawable.brennevin_glass)),
            new ec.g_2("øl", Integer.valueOf(R.drawable.ol_glass)),
            new ec.g_2("fruktvin", Integer.valueOf(R.drawable.fruktvin_glass)),
            new ec.g_2("sterkvin", Integer.valueOf(R.drawable.sterkvin_glass)),
            new ec.g_2("alkoholfritt", Integer.valueOf(R.drawable.alkoholfritt_glass)),
            new ec.g_2("perlende_vin", Integer.valueOf(R.drawable.perlende_vin_glass)),
            new ec.g_2("aromatisert_vin", Integer.valueOf(R.drawable.aromatisert_vin_glass)),
            new ec.g_2("sider", Integer.valueOf(R.drawable.sider_glass)),
            new ec.g_2("sake", Integer.valueOf(R.drawable.sake)),
            new ec.g_2("mjød", Integer.valueOf(R.drawable.mjod_glass)),
            new ec.g_2("gaveartikler_og_tilbehør", Integer.valueOf(R.drawable.gave))
    });

    public static final Map packagingIcons = fc.x_2.z(new ec.g_2[]{
            new ec.g_2("Glass", Integer.valueOf(R.drawable.emballasje_glass)),
            new ec.g_2("Bag-in-box", Integer.valueOf(R.drawable.emballasje_bag_in_box)),
            new ec.g_2("Metall", Integer.valueOf(R.drawable.emballasje_metall)),
            new ec.g_2("Emballasje med pant", Integer.valueOf(R.drawable.emballasje_pant)),
            new ec.g_2("Plast", Integer.valueOf(R.drawable.emballasje_plast)),
            new ec.g_2("Øvrig", Integer.valueOf(R.drawable.emballasje_ovrig)),
            new ec.g_2("Pouch", Integer.valueOf(R.drawable.emballasje_pouch))
    });

    /**
     * Two-year ranges from 1 to 12. The icon number equals each range's upper bound.
     */
    public static final Map ageCharacterIcons = fc.x_2.z(new ec.g_2[]{
            new ec.g_2("1-2", Integer.valueOf(R.drawable.ic_vmp_character_2)),
            new ec.g_2("3-4", Integer.valueOf(R.drawable.ic_vmp_character_4)),
            new ec.g_2("5-6", Integer.valueOf(R.drawable.ic_vmp_character_6)),
            new ec.g_2("7-8", Integer.valueOf(R.drawable.ic_vmp_character_8)),
            new ec.g_2("9-10", Integer.valueOf(R.drawable.ic_vmp_character_10)),
            new ec.g_2("11-12", Integer.valueOf(R.drawable.ic_vmp_character_12))
    });
}
