/*
 * Holds one product's data as parsed by Gson from JSON, with @SerializedName mapping snake_case or
 * differently spelled keys onto the properties. Most setters are private, so callers can only read
 * those values; the open vars stay writable. Derived getters read the parsed fields to build
 * origin and category strings from FacetValue names, pick image URLs by their format tag, and
 * classify the product as giftcard, accessory or gift packaging by matching codes or names against
 * fixed strings. The nested Serializable classes model facet values, raw materials, per-user data
 * and availability.
 */
package com.calvitro.mobile.lib.commerce.data.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Product : ProductBase() {
	open var availability: AvailabilityHolder? = null

	/**
	 * Information about how many can be bought on this quota.
	 */
	var maxQuantity: Int? = null
		private set

	open var chosenStoreStock: Stock? = null

	open var favouriteStoreStock: Stock? = null

	var firstVariantImage: String? = null
		private set

	var deliveryTime: String? = null
		private set

	@SerializedName("main_category")
	var mainCategory: FacetValue? = null
		private set
	@SerializedName("main_sub_category")
	var mainSubCategory: FacetValue? = null
		private set
	@SerializedName("main_sub_sub_category")
	var mainSubSubCategory: FacetValue? = null
		private set

	@SerializedName("main_producer")
	var mainProducer: FacetValue? = null
		private set
	@SerializedName("main_country")
	var mainCountry: FacetValue? = null
		private set
	var district: FacetValue? = null
		private set
	@SerializedName("sub_district")
	var subDistrict: FacetValue? = null
		private set

	var matured: String? = null
		private set
	var year: String? = null
		private set
	var volume: ValueWithFormattedValue? = null
		private set
	@SerializedName("wholeSaler")
	var wholesaler: String? = null
		private set
	var distributor: String? = null
		private set
	/**
	 * Gson fills an instance built with its initializers, so this keeps 0 when the JSON has no
	 * such key.
	 */
	var distributorId: Int = 0
		private set
	var method: String? = null
		private set
	var acid: String? = null
		private set
	var sugar: String? = null
		private set
	var cork: String? = null
		private set

	/**
	 * hasProperties treats only values above 0 as present, so 0 on these scales means "no value".
	 */
	var fullness: Int = 0
		private set
	var freshness: Int = 0
		private set
	var bitterness: Int = 0
		private set
	var sweetness: Int = 0
		private set
	var sulfates: Int = 0
		private set

	open var color: String? = null
	var smell: String? = null
		private set
	var taste: String? = null
		private set
	@SerializedName("style")
	var smakAroma: FacetValue? = null
		private set

	@SerializedName("raastoff")
	var rawMaterials: List<Material>? = null
		private set

	open class Material : Serializable {
		var name: String? = null
			private set
		private var id: String? = null
		var percentage: String? = null
			private set
	}

	var status: String? = null
		private set

	@SerializedName("product_selection")
	var productSelection: String? = null
		private set

	var storeCategory: String? = null
		private set

	var ageLimit: Int = 0
		private set

	var packageType: String? = null
		private set

	@SerializedName("bioDynamic")
	var isBioDynamic: Boolean = false
		private set
	open var environmentLabel: String? = null
	open var environmentalPackaging: Boolean = false
	@SerializedName("nyhet")
	var isNyhet: Boolean = false
		private set
	@SerializedName("eco")
	var isEco: Boolean = false
		private set
	@SerializedName("fairTrade")
	var isFairTrade: Boolean = false
		private set
	@SerializedName("kosher")
	var isKosher: Boolean = false
		private set
	@SerializedName("gluten")
	var isGluten: Boolean = false
		private set

	/**
	 * Each element carries a code and a display name.
	 */
	var isGoodFor: List<IsGoodForElement>? = null
		private set
	open var tags: List<String>? = null

	open var isComplete: Boolean = false

	open var expired: Boolean = false

	var alcohol: ValueWithFormattedValue? = null
		private set
	var allergens: String? = null
		private set
	var isVegetarian: Boolean = false
		private set
	var isVegan: Boolean = false
		private set

	open var litrePrice: Price? = null
	open var productUserData: ProductUserData? = null
		/**
		 * The setter stays public and open, so other code can attach or replace user data after
		 * parsing.
		 */
		set

	open var similarProducts: Boolean = false

	/**
	 * Nullable, so null is a third state apart from true and false.
	 */
	var statusNotification: Boolean? = null

	/**
	 * Returns the URL of the first image tagged "product", in list order, or null when images is
	 * null or no image has that format.
	 */
	fun productImageUrl(): String? {
		if (images != null) {
			for (image in images!!) {
				if (image.getFormat() == "product") {
					return image.getUrl()
				}
			}
		}

		return null
	}

	/**
	 * Joins the country, district and sub-district names with ", ". For example, country "France",
	 * district "Bordeaux" and no sub-district give "France, Bordeaux". A district or sub-district
	 * whose name is null is skipped.
	 */
	open val originsString: String
		get() {
			var s = ""
			if (mainCountry != null) {
				s += mainCountry!!.name
			}
			if (district != null) {
				if (district!!.name != null) {
					s += ", " + district!!.name
				}
			}
			if (subDistrict != null) {
				if (subDistrict!!.name != null) {
					s += ", " + subDistrict!!.name
				}
			}
			return s
		}

	/**
	 * Builds the category chain the same way as originsString, from category down to
	 * sub-sub-category.
	 */
	open val categoryAndSubCategoryString: String
		get() {
			var s = ""
			if (mainCategory != null) {
				s += mainCategory!!.name
			}
			if (mainSubCategory != null) {
				if (mainSubCategory!!.name != null) {
					s += ", " + mainSubCategory!!.name
				}
			}
			if (mainSubSubCategory != null) {
				if (mainSubSubCategory!!.name != null) {
					s += ", " + mainSubSubCategory!!.name
				}
			}
			return s
		}

	/**
	 * Prefers the facet code, then its name, then "". This lets the checks below match either
	 * form.
	 */
	private val mainSubCategoryCodeWithFallback: String
		get() {
			if (mainSubCategory == null) {
				return ""
			} else {
				return if (mainSubCategory!!.code != null) mainSubCategory!!.code!! else if (mainSubCategory!!.name != null) mainSubCategory!!.name!! else ""
			}
		}

	private val mainCategoryCodeWithFallback: String
		get() {
			if (mainCategory == null) {
				return ""
			} else {
				return if (mainCategory!!.code != null) mainCategory!!.code!! else if (mainCategory!!.name != null) mainCategory!!.name!! else ""
			}
		}

	/**
	 * This method will return true if the product is representing a giftcard.
	 */
	fun isGiftcard(): Boolean {
		// Compares the code inherited from ProductBase with a single fixed value.
		return "gavekort" == code
	}

	/**
	 * This method will return true if the product is representing a gift
	 * accessory.
	 */
	open fun isAccessory(): Boolean {
		val code = mainCategoryCodeWithFallback
		// Accepts both the code form and the display-name form, because the fallback above may
		// return either one.
		return code == "gaveartikler_og_tilbeh\u00f8r" || code == "Gaveartikler og tilbeh\u00f8r"
	}

	/**
	 * This method will return true if the product is representing a gift
	 * packaging.
	 */
	open fun isGiftPackaging(): Boolean {
		val code = mainSubCategoryCodeWithFallback
		// Lists two display names and two codes for the same two sub-categories, covering both
		// outcomes of the fallback.
		return when (code) {
			"Gaveesker"
			 -> true
			"Gaveposer"
			 -> true
			"gaveartikler_og_tilbeh\u00f8r_gaveesker"
			 -> true
			"gaveartikler_og_tilbeh\u00f8r_gaveposer"
			 -> true
			else
			 -> false
		}
	}

	override fun getImageThumbnailUrl(): String? {
		// Prefer the first thumbnail image, falling back to the first variant image.
		var urlToSet = firstVariantImage

		// An empty or null list leaves the variant image in place, which may itself be null.
		if (images != null && images!!.isNotEmpty()) {
			for (image in images!!) {
				if (image.getFormat() == "thumbnail") {
					urlToSet = image.getUrl()
					break
				}
			}
		}

		return urlToSet
	}

	fun isQuota(): Boolean {
		// Null, 0 or a negative value means no quota. For example, maxQuantity 6 gives true and
		// null gives false.
		return if (this.maxQuantity != null) {
			maxQuantity!! > 0
		} else false
	}

	/**
	 * The scales are read through tannins instead of sulfates directly, so a subclass that
	 * overrides tannins also changes this result.
	 */
	open fun hasProperties(): Boolean {
		return freshness > 0 ||
				bitterness > 0 ||
				fullness > 0 ||
				sweetness > 0 ||
				tannins > 0
	}

	/**
	 * The base implementation returns the sulfates value unchanged.
	 */
	open val tannins: Int
		get() = sulfates

	override fun toString(): String {
		// Only name and code are included. A missing value appears as "null" in the string.
		return "Name: " + name + " Code: " + code
	}

	open class IsGoodForElement : Serializable {
		var code: String? = null
		var name: String? = null
	}

	open class FacetValue : Serializable {
		var code: String? = null
		var name: String? = null
		var url: String? = null
	}


	open class ValueWithFormattedValue : Serializable {
		var value: String? = null
		var formattedValue: String? = null
		var readableValue: String? = null
	}

	class ProductUserData : Serializable {
		var favourite: Boolean? = null
		var review: Review? = null
		var inUserDefinedList: Boolean? = null
		var statusNotificationRegistered: Boolean? = null
	}

	/**
	 * Availability is split into store and delivery parts, and either part may be null.
	 */
	class AvailabilityHolder : Serializable {
		var storeAvailability: Availability? = null
		var deliveryAvailability: Availability? = null


		inner class GenericLink : Serializable {
			var link: Boolean? = null
			var text: String? = null
		}

		/**
		 * Declared inner, so each instance is bound to an enclosing AvailabilityHolder.
		 */
		inner class Availability : Serializable {
			var available: Boolean? = null
			var mainText: String? = null
			var orderableText: String? = null
			var stockLink: GenericLink? = null
		}
	}
}
