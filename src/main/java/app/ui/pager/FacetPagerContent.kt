package app.ui.pager

import drinks.ui.FacetValueSelectAction

import android.graphics.Typeface

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

import font.FontResolver
import font.ImmutableTypefaceResult

import app.ui.compose2.ViewHelpersKt

import holder.ContentHolder

import kotlin.jvm.internal.Lambda

import no.syvavex.drikkevelger.ItemOptionPagerFragment

import paragraph.ParagraphFonts

import scopes.HorizontalPagerScope

import tracking.TypefaceTracker

import app.ui.product.ChangedFlagsKt

/**
 * One class serves four lambdas: lambdaId picks the body, and capturedValue is cast to whatever
 * that body needs.
 */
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

                // Only when these bits of the incoming flags are clear is composer.changed asked,
                // and its answer folded into c0.
                if ((splineBasedFloat and 14) == 0) {
                    c0 = c0 or
                            (if (composer.changed(innerPadding)) 4 else 2)
                }
                // The body is skipped only when the masked flags match and the composer allows
                // skipping.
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

            1 -> {
                (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val settleType = changed

                val targetState = settleType

                // The same skip check as case 0, with a different mask on the incoming flags.
                if ((targetState and 11) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                ChangedFlagsKt.render(
                    (capturedValue as ContentHolder).content,
                    null,
                    composer,
                    0,
                    2
                )

                Unit
            }

            // Resolves a Typeface for the captured ParagraphFonts from the four font arguments.
            2 -> {
                val fontFamily = p1 as FontFamily?
                val fontWeight = p2 as FontWeight
                val fontStyle = p3 as FontStyle
                val fontSynthesis = p4 as FontSynthesis

                val paragraphFonts = (capturedValue as ParagraphFonts)
                val result = (paragraphFonts.fontResolver as FontResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // Immutable results are returned directly. Others are pushed onto
                // resolvedTypefaces, and each tracker links to the one before it.
                if (result !is ImmutableTypefaceResult) {
                    // results that may still change are tracked so they can be checked later
                    val tracker = TypefaceTracker(result, paragraphFonts.resolvedTypefaces)
                    paragraphFonts.resolvedTypefaces = tracker
                    return tracker.typeface as Typeface
                } else {
                    return result.value as Typeface
                }
            }

            else -> {
                // This branch renders one facet chip for each pager position.
                p1 as HorizontalPagerScope
                val position = (p2 as Number).toInt()
                val key = p3 as Composer
                (p4 as Number).toInt()
                val surfaceOptions = androidx.compose.foundation.layout.c_2.d(Modifier)
                val scrollState = (capturedValue as ItemOptionPagerFragment)

                // A null selectedFacet or values list gives null title, subtitle and code rather
                // than an exception.
                val title = scrollState.selectedFacet?.values?.get(position)?.name
                val subtitle = scrollState.selectedFacet?.values?.get(position)?.description
                val code = scrollState.selectedFacet?.values?.get(position)?.code

                ViewHelpersKt.StyleChip(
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
