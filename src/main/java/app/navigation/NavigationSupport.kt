/*
 * Implements several navigator interfaces, taking route ids and saved route ids from
 * NavigatorDefaults, and resolve combines the two into a NavigatorInfo with an ordering. The
 * companion gathers separate helpers: building REFRESH page results, packing min and max width and
 * height into one Long, rebuilding a SavedStateHandle from Bundles, and finding and caching
 * navigator names from an annotation.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.SavedStateHandle
import app.order.ui.NavigatorDefaults
import app.order.ui.NavigatorInfo
import app.order.ui.NavigatorResolver
import app.order.ui.NavigatorSelector
import box.BoxHelper
import builder.DestinationBuilder
import constraints.ConstraintsShifts
import data.paging.LoadType
import data.paging.PageKey
import data.paging.PageResult
import factory.NavigatorFactory
import navigator.NavigatorName
import navigator.NavigatorRegistry
import provided.ProvidedValue

class NavigationSupport constructor() : NavigatorFactory, DestinationBuilder,
    NavigatorResolver, NavigatorSelector
{
    // Both secondary constructors ignore their argument and build the same object as the
    // no-argument one.
    constructor(d:BoxHelper) : this()

    constructor(o:Any) : this()

    override fun routeId(context: Context, activeRoute: String): Int = NavigatorDefaults.routeId(context, activeRoute)

    // Asks the provider for the route id, then for the saved id, with needDefault true only when
    // the route id is 0.
    override fun resolve(context: Context, route: String, defaultProvider: NavigatorResolver): NavigatorInfo {
        val isDefault = NavigatorInfo()
        isDefault.id = defaultProvider.routeId(context, route)
        var savedDefaultRouteID = 0
        if (isDefault.id != 0) {
            savedDefaultRouteID = defaultProvider.savedRouteId(context, route, false)
            isDefault.other = savedDefaultRouteID
        } else {
            savedDefaultRouteID = defaultProvider.savedRouteId(context, route, true)
            isDefault.other = savedDefaultRouteID
        }
        val testMatchID = isDefault.id
        if (testMatchID == 0) {
            if (savedDefaultRouteID == 0) {
                isDefault.order = 0
                return isDefault
            }
        }
        // Both ids 0 gives order 0; otherwise, for example, id 5 and saved 3 gives -1, and id 0
        // and saved 4 gives 1.
        isDefault.order = if (testMatchID >= savedDefaultRouteID) -1 else 1
        return isDefault
    }

    override fun savedRouteId(context: Context, route: String, needDefault: Boolean): Int = NavigatorDefaults.savedRouteId(context, route, needDefault)

    // Throws NullPointerException when ProvidedValue.instance is unset.
    override fun get(): Any {
        return ProvidedValue.instance
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun attachScrollView(view: NestedScrollView) {
    }

    companion object {
        var instance: NavigationSupport? = null

        /**
         * Passes every argument through unchanged and fixes the type to REFRESH.
         */
        fun <V> newRefreshResult(
            list: List<V>,
            positionOrPageOffset: Int,
            totalCount: Int,
            previousPageKey: PageKey?,
            nextPageKey: PageKey?
        ): PageResult<V> {
            return PageResult(
                type = LoadType.REFRESH,
                list = list,
                positionOrPageOffset = positionOrPageOffset,
                totalCount = totalCount,
                previousPageKey = previousPageKey,
                nextPageKey = nextPageKey
            )
        }

        /**
         * Bounds are exclusive: 8190 needs 13 bits, 8191 needs 15, and 262143 or more throws
         * IllegalArgumentException.
         */
        fun bitsForSize(size: Int): Int {
            return if (size < 8191) {
                13
            } else if (size < 32767) {
                15
            } else if (size < 65535) {
                16
            } else if (size < 262143) {
                18
            } else {
                throw IllegalArgumentException(
                    "Can't represent a size of $size in Constraints"
                )
            }
        }

        // Packs the four bounds into one Long; an unbounded maximum is stored as 0.
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // An unbounded max is stored as 0, so the min sizes that field instead.
            val heightToCheck = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val bitsNeedForHeight = bitsForSize(heightToCheck)
            val widthToCheck = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val bitsNeedForWidth = bitsForSize(widthToCheck)
                // Width and height share 31 bits. For example, 20000 by 20000 needs 15 + 15 and
                // fits, but 100000 by 20000 needs 18 + 15 and is rejected.
                require(bitsNeedForWidth + bitsNeedForHeight <= 31) {
                    "Can't represent a width of $widthToCheck " +
                            "and height of $heightToCheck in Constraints"
                }
            // The two low bits record which width size was chosen, and they index
            // ConstraintsShifts to find where the height fields start.
            val widthBits = when (bitsNeedForWidth) {
                13 -> 3L
                18 -> 1L
                15 -> 2L
                16 -> 0L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            val bitsOffset = ConstraintsShifts.shifts[widthBits.toInt()]
            // A max is stored as max + 1, so 0 can mean unbounded; maxWidth 100 is stored as 101
            // at bit 33.
            val maxWidthForBits = ((if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1)
                .toLong() shl 33)
            val maxHeightForBits = ((if (maxHeight == Int.MAX_VALUE) 0 else maxHeight + 1)
                .toLong() shl (bitsOffset + 31))
            // Layout: width code at bits 0-1, minWidth from bit 2, minHeight from bitsOffset,
            // maxWidth from bit 33, and maxHeight from bitsOffset + 31.
            return (
                widthBits or
                    (minWidth.toLong() shl 2) or
                    (minHeight.toLong() shl bitsOffset) or
                    maxWidthForBits or maxHeightForBits
                )
        }

        /**
         * With no saved state, copies each provider key into a new handle, or returns an empty
         * handle when both Bundles are null.
         */
        fun restoreState(
            savedState: Bundle?,
            savedStateProvider: Bundle?
        ): SavedStateHandle {
            if (savedState == null) {
                return if (savedStateProvider == null) {
                    SavedStateHandle()
                } else {
                    val map = HashMap<String, Any?>()
                    for (key in savedStateProvider.keySet()) {
                        map[key] = savedStateProvider[key]
                    }
                    SavedStateHandle(map)
                }
            }
            val keys = savedState.getParcelableArrayList<Parcelable?>(
                "keys"
            )
            val values = savedState.getParcelableArrayList<Parcelable?>(
                "values"
            )
            // Keys and values are parallel lists paired by index, so a missing list or a length
            // mismatch throws IllegalStateException.
            check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
            // A LinkedHashMap keeps the saved key order; a key that is not a String fails the
            // cast.
            val map = LinkedHashMap<String, Any?>()
            for (i in keys.indices) {
                map[keys[i] as String] =
                    values[i]
            }
            return SavedStateHandle(map)
        }

        /**
         * Min equals max on both axes, so fixedConstraints(40, 60) packs 40..40 by 60..60.
         */
        fun fixedConstraints(width: Int, height: Int): Long {
            require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
            return packConstraints(width, width, height, height)
        }

        fun fixedHeightConstraints(height: Int): Long {
            require(height >= 0) { "height($height) must be >= 0" }
            // The width runs from 0 to unbounded, so its field is sized from 0 and takes 13 bits.
            return packConstraints(0, Int.MAX_VALUE, height, height)
        }

        fun fixedWidthConstraints(width: Int): Long {
            require(width >= 0) { "width($width) must be >= 0" }
            // The height runs from 0 to unbounded, so its field is sized from 0 and takes 13 bits.
            return packConstraints(width, width, 0, Int.MAX_VALUE)
        }

        /**
         * Checks the NavigatorRegistry cache first. On a miss, it reads the NavigatorName
         * annotation, throws IllegalArgumentException if the annotation is absent or empty, and
         * caches the name so later calls skip reflection.
         */
        fun navigatorName(clazz: Class<*>): String {
            val names = NavigatorRegistry.names
            var name: String? = names.get(clazz)
            if (name == null) {
                val annotation = clazz.getAnnotation<NavigatorName?>(
                    NavigatorName::class.java
                )
                name = if (annotation != null) annotation.value else null
                require(isNonEmpty(name)) { "No @Navigator.Name annotation found for " + clazz.getSimpleName() }
                names[clazz] = name!!
            }
            return name
        }

        fun isNonEmpty(nullOrEmpty: String?): Boolean {
            return nullOrEmpty != null && nullOrEmpty.length > 0
        }
    }
}
