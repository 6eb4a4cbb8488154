/*
 * Defines the app's Material colour palettes, text styles and typography scale, plus two
 * composable theme wrappers that pass them to ThemeProvider. Colours come from Colors. The static
 * block builds the palettes, font families and named styles, then AppTypographyScale from six
 * further styles. The aliases and BaseTypography after the static block work only because static
 * initializers run in textual order, so the styles they read are already set. scaledStyle builds a
 * new body style on each call instead of reading a field.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose2.ThemeProvider;

import textfonts.TypeIntrinsics;

import graphics.TextColors;

import kotlin.jvm.functions.Function2;

import material.ColorPalettes;
import material.RestartGroupLambda;

import no.syvavex.android.R;

import runtime.Intrinsics;

import shape.ShapeHolder;

import sizing.ResourceHelpers;

import textunit.TextUnitConverter;

public abstract class AppTypography {
    public static final androidx.compose.material.Colors DefaultColors;
    public static final androidx.compose.material.Colors InverseColors;
    public static final FontFamily FontFamilyDefault;
    public static final TextStyle BodyStyle;
    public static final TextStyle AccentStyle;
    public static final TextStyle TitleStyle;
    public static final TextStyle LabelStyle;
    public static final TextStyle CaptionStyle;
    public static final TextStyle ButtonStyle;
    public static final TextStyle ButtonSmallStyle;
    public static final TextStyle PriceSmallStyle;
    public static final TextStyle HintStyle;
    public static final androidx.compose.material.Typography AppTypographyScale;

    public static final void SyvavexTheme(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("content", content);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key identifies this call's slot data in the composer and must stay distinct
        // from the key in SyvavexThemeInverse.
        composerImpl.startRestartGroup(-785081832);
        int dirty;
        // When the caller has not said whether content changed, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when content is unchanged and the composer allows skipping;
        // otherwise the palette and scale are provided again.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting left by 9 moves content's change bits from this function's first-parameter
            // slot into the 0x1c00 slot, which ThemeProvider reads for its fourth argument,
            // content.
            ThemeProvider.provide(DefaultColors, AppTypographyScale, null, content, composerImpl, dirty << 9 & 0x1c00 | 0x36, 4);
        }
        // A non-null scope means this call can be recomposed on its own; the lambda re-invokes it
        // with the same content and changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(content, changed, 11));
        }
    }

    /**
     * Same as SyvavexTheme, but with InverseColors and its own group key.
     */
    public static final void SyvavexThemeInverse(Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("content", content);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1159042413);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeProvider.provide(InverseColors, AppTypographyScale, null, content, composerImpl, dirty << 9 & 0x1c00 | 0x36, 4);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(content, changed, 10));
        }
    }

    /* Body text style with font size and line height multiplied by the given scale. */
    public static final TextStyle scaledStyle(double scale) {
        // Example: scale 1.5 turns 14sp into 21sp and the 19.6sp line height into 29.4sp; the unit
        // type read from each value is packed back unchanged.
        long size = ResourceHelpers.sp(14);
        ResourceHelpers.checkArithmetic(size);
        long sizeType = TextUnitConverter.getRawType(size);
        long scaledSize = ResourceHelpers.pack((float) (TextUnitConverter.getValue(size) * scale), sizeType);
        long lineHeight = ResourceHelpers.sp(19.6);
        ResourceHelpers.checkArithmetic(lineHeight);
        long lineHeightType = TextUnitConverter.getRawType(lineHeight);
        long scaledLineHeight = ResourceHelpers.pack((float) (TextUnitConverter.getValue(lineHeight) * scale), lineHeightType);
        // The font family and colour are created again on every call, so each result is a new
        // TextStyle.
        FontFamily robotoFontFamily = TypeIntrinsics.fontFamily(TypeIntrinsics.font(R.font.roboto, null, 14));
        FontWeight regular = new FontWeight(400);
        long color = ColorKt.Color(4293457906L);
        return ThemeDefaults.textStyle(color, scaledSize, regular, robotoFontFamily, new ShapeHolder(3), scaledLineHeight, 16613336);
    }

    static {
        long brand = Colors.Brand;
        // DefaultColors is built from Brand alone, while InverseColors uses BrandLight with Brand
        // in two more slots.
        DefaultColors = ColorPalettes.lightColors(brand, 0L, 0L, 4094);
        InverseColors = ColorPalettes.lightColors(Colors.BrandLight, brand, brand, 4060);
        Font[] titleFonts = new Font[1];
        FontWeight bold = FontWeight.Companion.getBold();
        titleFonts[0] = TypeIntrinsics.font(R.font.syvavex_tittel_bold, bold, 12);
        FontFamily titleFontFamily = TypeIntrinsics.fontFamily(titleFonts);
        Font[] ingressFonts = new Font[1];
        FontWeight medium = FontWeight.Companion.getMedium();
        ingressFonts[0] = TypeIntrinsics.font(R.font.syvavex_ingress_medium, medium, 12);
        FontFamily ingressFontFamily = TypeIntrinsics.fontFamily(ingressFonts);
        // The default family pairs Roboto at medium weight with Roboto Bold for bold text; most
        // named styles below use it.
        FontFamilyDefault = TypeIntrinsics.fontFamily(TypeIntrinsics.font(R.font.roboto, medium, 12), TypeIntrinsics.font(R.font.roboto_bold, bold, 12));
        // The last constructor argument is the mask of parameters left at their defaults.
        long brandDark = Colors.BrandDark;
        ThemeDefaults.textStyle(brandDark, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        BodyStyle = ThemeDefaults.textStyle(brandDark, ResourceHelpers.sp(14), FontWeight.Companion.getNormal(), FontFamilyDefault, null, 0L, 16777176);
        long defaultTextColor = TextColors.DEFAULT;
        ThemeDefaults.textStyle(defaultTextColor, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        AccentStyle = ThemeDefaults.textStyle(TextColors.ACCENT, ResourceHelpers.sp(14), FontWeight.Companion.getSemiBold(), FontFamilyDefault, null, 0L, 16777176);
        // At 22sp in the brand colour, TitleStyle is the largest of the named styles.
        TitleStyle = ThemeDefaults.textStyle(brand, ResourceHelpers.sp(22), bold, FontFamilyDefault, null, 0L, 16777176);
        long surface = Colors.Surface;
        LabelStyle = ThemeDefaults.textStyle(surface, ResourceHelpers.sp(14), medium, FontFamilyDefault, null, 0L, 16777176);
        CaptionStyle = ThemeDefaults.textStyle(surface, ResourceHelpers.sp(12), medium, FontFamilyDefault, null, 0L, 16777176);
        ButtonStyle = ThemeDefaults.textStyle(brand, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        ButtonSmallStyle = ThemeDefaults.textStyle(brand, ResourceHelpers.sp(14), medium, FontFamilyDefault, null, 0L, 16777176);
        PriceSmallStyle = ThemeDefaults.textStyle(brand, ResourceHelpers.sp(13), bold, FontFamilyDefault, null, 0L, 16777176);
        HintStyle = ThemeDefaults.textStyle(Colors.Highlight, ResourceHelpers.sp(16), null, FontFamilyDefault, null, 0L, 16777180);
        long bodySize = ResourceHelpers.sp(14);
        long bodyLineHeight = ResourceHelpers.sp(19.6);
        FontFamily robotoFontFamily = TypeIntrinsics.fontFamily(TypeIntrinsics.font(R.font.roboto, null, 14));
        FontWeight regular = new FontWeight(400);
        long bodyColor = ColorKt.Color(4293457906L);
        ThemeDefaults.textStyle(bodyColor, bodySize, regular, robotoFontFamily, new ShapeHolder(3), bodyLineHeight, 16613336);
        // The six scale entries set only size and font family, except caption, which also sets
        // colour and bold weight. headline1 uses the title font, and headline2 and headline3 use
        // the ingress font.
        TextStyle headline1 = ThemeDefaults.textStyle(0L, ResourceHelpers.sp(28), null, titleFontFamily, null, 0L, 16777181);
        TextStyle headline2 = ThemeDefaults.textStyle(0L, ResourceHelpers.sp(26), null, ingressFontFamily, null, 0L, 16777181);
        TextStyle headline3 = ThemeDefaults.textStyle(0L, ResourceHelpers.sp(16), null, ingressFontFamily, null, 0L, 16777181);
        TextStyle body1 = ThemeDefaults.textStyle(0L, ResourceHelpers.sp(14), null, FontFamilyDefault, null, 0L, 16777181);
        TextStyle subtitle1 = ThemeDefaults.textStyle(0L, ResourceHelpers.sp(18), null, FontFamilyDefault, null, 0L, 16777181);
        TextStyle caption = ThemeDefaults.textStyle(defaultTextColor, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        // The scale is built once here, so both theme wrappers share the same instance.
        AppTypographyScale = ThemeDefaults.typography(headline1, headline2, headline3, subtitle1, body1, caption, 11633);
    }

    /** The text styles under the names OrderUiKt reads them by. */
    public static final TextStyle valueStyle = BodyStyle;
    /**
     * These aliases depend on the static block above having already run; placed before it, they
     * would read null.
     */
    public static final TextStyle headingStyle = TitleStyle;
    public static final TextStyle captionStyle = CaptionStyle;
    public static final TextStyle labelStyle = LabelStyle;
    public static final TextStyle hintStyle = HintStyle;
    public static final BaseTypography baseTypography = new BaseTypography();

    /** The base text styles as one object: priceStyle is the price text. */
    public static final class BaseTypography {
        /**
         * Read each time a BaseTypography is constructed; for baseTypography that happens after
         * PriceSmallStyle is set.
         */
        public final TextStyle priceStyle = PriceSmallStyle;
    }

    /**
     * The headline text style the product screens pass to Text (price, section headers, trait
     * names; their size is set at the call): bold body font in the dark brand colour, 14sp.
     */
    public static final TextStyle headlineStyle = ThemeDefaults.textStyle(Colors.BrandDark, ResourceHelpers.sp(14),
            FontWeight.Companion.getBold(), FontFamilyDefault, null, 0L, 16777176);
}
