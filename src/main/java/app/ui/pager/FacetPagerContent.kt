/*
 * Supplies Compose content lambdas through one Function4 class that switches on lambdaId and casts
 * its untyped arguments. Id 0 wraps a captured three-argument content for a lazy item scope: it
 * works out whether the scope changed, skips when nothing did and the composer allows it, and
 * otherwise calls the content. Every other id renders one pager page as a StyleChip, filled from
 * the selected facet value at that page's position in the captured fragment.
 */
package app.ui.pager

import drinks.ui.FacetValueSelectAction

import android.graphics.Typeface

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight


import app.ui.compose2.StyleChip


import kotlin.jvm.internal.Lambda

import no.syvavex.drikkevelger.ItemOptionPagerFragment


import androidx.compose.foundation.pager.PagerScope as HorizontalPagerScope
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope


import app.ui.product.ChangedFlagsKt

class FacetPagerContent(val lambdaId: Int, val capturedValue: Any) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (this.lambdaId) {
            0 -> {
                val innerPadding = p1 as ItemScope
                (p2 as Number).toInt()
                val composer = p3 as Composer
                val e = (p4 as Number).toInt()
                val splineBasedFloat = e

                var c0 = splineBasedFloat

                // When the bits in 14 are all zero, the caller gave no change state for the scope,
                // so the composer is asked instead: 4 if the scope changed, 2 if not.
                if ((splineBasedFloat and 14) == 0) {
                    c0 = c0 or
                            (if (composer.changed(innerPadding)) 4 else 2)
                }
                // Example: flags 128 with an unchanged scope give c0 130, and 130 and 651 is 130,
                // so a skipping composer ends the group. Flags 0 give c0 2, which never matches.
                // Only c0 and 14 is passed on to the content.
                if ((c0 and 651) == 130) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }

                (capturedValue as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(
                        innerPadding, composer, c0 and 14
                    )

                Unit
            }

            // Removed: lambdas 1 and 2, R8-merged library lambdas (a composable content slot of two
            // float arguments, and the paragraph typeface resolution of ui-text); the libraries
            // carry their own.

            else -> {
                p1 as HorizontalPagerScope
                val position = (p2 as Number).toInt()
                val key = p3 as Composer
                (p4 as Number).toInt()
                val surfaceOptions = androidx.compose.foundation.layout.c_2.d(Modifier)
                val scrollState = (capturedValue as ItemOptionPagerFragment)

                // Each value is looked up again; a null selectedFacet or null values gives null
                // title, subtitle and code instead of failing.
                val title = scrollState.selectedFacet?.values?.get(position)?.name
                val subtitle = scrollState.selectedFacet?.values?.get(position)?.description
                val code = scrollState.selectedFacet?.values?.get(position)?.code

                StyleChip(
                    surfaceOptions,
                    title,
                    subtitle,
                    code,
                    FacetValueSelectAction(scrollState, position),
                    key,
                    6,
                    0
                )

                Unit
            }
        }
    }


}
