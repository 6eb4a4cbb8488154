/*
 * Holds one product record read from JSON through Moshi, where each constructor field maps to the
 * JSON key named in its aliased Json annotation. Every field is nullable and defaults to null, so
 * an absent key leaves it null. The getters below derive display strings by joining category or
 * origin names. They also derive flags by comparing the product code, or the category code or
 * name, against fixed gift-item literals.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as p_2

/**
 * Only price and code are var and can be reassigned after construction; every other field is
 * read-only.
 */
data class Product(

	@field:p_2(name = "gluten")
	val isGluten: Boolean? = null,

	@field:p_2(name = "year")
	val year: String? = null,

	@field:p_2(name = "product_selection")
	val productSelection: String? = null,

	@field:p_2(name = "taste")
	val taste: String? = null,

	@field:p_2(name = "cork")
	val cork: String? = null,

	@field:p_2(name = "smell")
	val smell: String? = null,

	@field:p_2(name = "packageType")
	val packageType: String? = null,

	@field:p_2(name = "raastoff")
	val rawMaterials: List<RaastoffItem>? = null,

	@field:p_2(name = "eco")
	val isEco: Boolean? = null,

	@field:p_2(name = "environmentLabel")
	val environmentLabel: String? = null,

	@field:p_2(name = "maxQuantity")
	val maxQuantity: Int? = null,

	@field:p_2(name = "similarProducts")
	val similarProducts: Boolean? = null,

	@field:p_2(name = "price")
	var price: Price? = null,

	@field:p_2(name = "main_category")
	val mainCategory: FacetValueNew? = null,

	@field:p_2(name = "main_sub_category")
	val mainSubCategory: FacetValueNew? = null,

	@field:p_2(name = "main_sub_sub_category")
	val mainSubSubCategory: FacetValueNew? = null,

	@field:p_2(name = "images")
	val images: List<ImagesItem?>? = null,

	@field:p_2(name = "method")
	val method: String? = null,

	@field:p_2(name = "sub_District")
	val subDistrict: FacetValueNew? = null,

	@field:p_2(name = "distributorId")
	val distributorId: Int? = null,

	@field:p_2(name = "volume")
	val volume: ValueWithFormattedValue? = null,

	@field:p_2(name = "district")
	val district: FacetValueNew? = null,

	@field:p_2(name = "bioDynamic")
	val isBioDynamic: Boolean? = null,

	@field:p_2(name = "name")
	val name: String? = null,

	@field:p_2(name = "status")
	val status: String? = null,

	@field:p_2(name = "storeCategory")
	val storeCategory: String? = null,

	@field:p_2(name = "buyable")
	val buyable: Boolean? = null,

	@field:p_2(name = "fairTrade")
	val isFairTrade: Boolean? = null,

	@field:p_2(name = "isVegan")
	val isVegan: Boolean? = null,

	@field:p_2(name = "isVegetarian")
	val isVegetarian: Boolean? = null,

	@field:p_2(name = "code")
	var code: String? = null,

	@field:p_2(name = "color")
	val color: String? = null,

	@field:p_2(name = "sustainable")
	val sustainable: Boolean? = null,

	@field:p_2(name = "description")
	val description: String? = null,

	@field:p_2(name = "productAvailability")
	val availability: AvailabilityHolder? = null,

	@field:p_2(name = "statusNotification")
	val statusNotification: Boolean? = null,

	@field:p_2(name = "stickers")
	val stickers: List<Sticker?>? = null,

	@field:p_2(name = "litrePrice")
	val litrePrice: Price? = null,

	@field:p_2(name = "content")
	val content: Content? = null,

	@field:p_2(name = "kosher")
	val isKosher: Boolean? = null,

	@field:p_2(name = "ageLimit")
	val ageLimit: Int? = null,

	@field:p_2(name = "expired")
	val expired: Boolean? = null,

	@field:p_2(name = "wholeSaler")
	val wholeSaler: String? = null,

	@field:p_2(name = "environmentalPackaging")
	val environmentalPackaging: Boolean? = null,

	@field:p_2(name = "main_producer")
	val mainProducer: FacetValueNew? = null,

	@field:p_2(name = "summary")
	val summary: String? = null,

	@field:p_2(name = "main_country")
	val mainCountry: FacetValueNew? = null,

	@field:p_2(name = "distributor")
	val distributor: String? = null,

	@field:p_2(name = "url")
	val url: String? = null,

	@field:p_2(name = "allergens")
	val allergens: String? = null,

	@field:p_2(name = "productUserData")
	val productUserData: ProductUserData? = null,

	@field:p_2(name = "releaseMode")
	val releaseMode: Boolean? = null
): Serializable {

	// Appends the category name, then ", " plus the sub-category name; a missing sub-category name
	// leaves just the category (e.g. "A"), while a missing category name yields a leading
	// separator (", B"), and neither gives "".
	val categoryAndSubCategoryString: String
	get(){
		var string = ""
		if(mainCategory?.name != null){
			string += mainCategory.name
		}
		if(mainSubCategory?.name != null){
			string += ", " + mainSubCategory.name
		}
		return string
	}

	// Same joining rule extended to three levels, so skipped levels drop out: names "A", null, "C"
	// produce "A, C".
	val categorySubCategoryAndSubSubString: String
		get(){
			var string = ""
			if(mainCategory?.name != null){
				string += mainCategory.name
			}
			if(mainSubCategory?.name != null){
				string += ", " + mainSubCategory.name
			}
			if(mainSubSubCategory?.name != null){
				string += ", " + mainSubSubCategory.name
			}
			return string
		}

	// Joins country, district and sub-district names with ", "; if the country name is null but
	// the district is set, the result starts with ", ".
	val originsString: String
		get() {
			var string = ""
			if (mainCountry?.name != null) {
				string += mainCountry.name
			}
			if (district?.name != null) {
				string += ", " + district.name
			}
			if (subDistrict?.name != null) {
				string += ", " + subDistrict.name
			}
			return string
		}

	// Category code, falling back to the category name when no code is set
	private fun mainCategoryCodeWithFallback(): String{
		// The smart cast on mainCategory works because it is a val; code wins over name, and "" is
		// returned when both are null or the category itself is absent.
		mainCategory?.let{
			return if(it.code != null){
				it.code
			}else if(it.name != null){
				it.name
			}else{
				return ""
			}
		}
		return ""
	}

	// Sub-category code, falling back to the sub-category name when no code is set
	private fun mainSubCategoryCodeWithFallback(): String{
		// Mirrors the category helper for the sub-category, returning code, else name, else "".
		mainSubCategory?.let{
			return if(it.code != null){
				it.code
			}else if(it.name != null){
				it.name
			}else{
				return ""
			}
		}
		return ""
	}

	val isDigitalGiftCard: Boolean
	get() {
		// Equality on a nullable String, so a null code simply gives false.
		return "egavekort" == code
	}

	val isGiftcard: Boolean
	get() {
		return "gavekort" == code
	}

	val isGiftPackaging: Boolean
		get(){
			// Both the code forms and the display-name forms are listed because the helper returns
			// the name whenever the code is null.
			return when (mainSubCategoryCodeWithFallback()) {
				"gaveartikler_og_tilbehør_gaveposer", "Gaveposer",
				"gaveartikler_og_tilbehør_gaveesker", "Gaveesker" -> true
				else -> false
			}
		}

	val isAccessory: Boolean
	get() {
		// Accepts either the category code or its name for the same reason as in the
		// gift-packaging check; the helper is simply evaluated up to twice.
		return mainCategoryCodeWithFallback() == "gaveartikler_og_tilbehør"
				|| mainCategoryCodeWithFallback() == "Gaveartikler og tilbehør"
	}

	val isQuota: Boolean
		get() {
			// A null limit, zero or a negative value counts as no quota; e.g. maxQuantity 6 gives
			// true, 0 gives false.
			maxQuantity?.let{
				return (it>0)
			}
			return false
		}

	fun productImageUrl(): String?{
		this.images?.let{
			// Returns the URL of the first image whose format is "product", skipping null entries
			// via the safe call; when images is null or no entry matches, the result is null.
			for(image in it){
				if(image?.format == "product"){
					return image.url
				}
			}
		}
		return null

	}
}
