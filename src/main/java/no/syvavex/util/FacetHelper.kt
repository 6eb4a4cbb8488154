/*
 * Defines top-level string constants, one for each facet key. Their values mix camelCase names and
 * capitalised single words. Because they are compile-time constants, their values are inlined at
 * each use, so changing one requires recompiling the code that uses it.
 */
package no.syvavex.util

const val FACET_ALCOHOL = "alcohol"
const val FACET_BUYABLE_18_YEARS = "buyableBy18YearOlds"
const val FACET_SUB_CATEGORY = "mainSubCategory"
const val FACET_SUB_SUB_CATEGORY = "mainSubSubCategory"
const val FACET_MAIN_CATEGORY = "mainCategory"
const val FACET_MAIN_COUNTRY = "mainCountry"
const val FACET_MAIN_DISTRICT = "mainDistrict"
const val FACET_MAIN_SUBDISTRICT = "mainSubDistrict"
const val FACET_IS_GOOD_FOR = "isGoodfor"
/**
 * The constant name and its value differ here, with the value being styleCategory, so search by
 * value when matching keys.
 */
const val FACET_VINSTIL  = "styleCategory"
const val FACET_SWEETNESS = "Soedme"
const val FACET_MATURITY = "Lagringsgrad"
const val FACET_FRESHNESS = "Friskhet"
const val FACET_RAW_MATERIALS = "Raastoff"
const val FACET_PRICE_OPTION = "price"
const val FACET_VINTAGE_OPTION = "year"
const val FACET_NATURE_WINE = "naturalWine"
const val FACET_ORANGE_WINE = "orangeWine"
const val FACET_SUGAR = "Sukker"
/**
 * Unlike the other keys, this value contains parentheses and is not a plain identifier.
 */
const val FACET_TANNINS = "Tannin(Sulfates)"
const val FACET_SINGLE_GRAPE = "singleGrapeWine"
const val FACET_VEGAN = "vegan"
const val FACET_FULLNESS = "Fylde"
const val FACET_STOCK_UTVALG = "StockAvailability"
const val FACET_IN_STOCK = "inStock"
const val FACET_STORE = "availableInStores"
const val FACET_BITTERNESS = "Bitterhet"
const val FACET_ECO_ECO = "Eco"
const val FACET_ECO_FAIRTRADE = "Fairtrade"
const val FACET_ECO_KOSHER = "Kosher"
const val FACET_ECO_BIODYNAMIC = "Biodynamic"
const val FACET_ECO_GLUTEN = "Gluten"
const val FACET_CONTAINER = "Emballasjetype"
const val FACET_ENVIRONMENT_LABEL = "environmentLabel"
const val FACET_ENVIRONMENT_CONTAINER = "miljoEmballasje"
const val FACET_NEW_PRODUCTS = "newProducts"
const val FACET_VOLUME_OPTION = "volumeRanges"
