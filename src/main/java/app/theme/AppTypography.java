package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import app.functions.TwoArgFunction;
import app.ui.compose2.ThemeProvider;
import app.verification.TextStyle;

import composition.Composer;
import composition.ComposerImpl;
import composition.RecomposeScope;

import fonts.TypeIntrinsics;

import graphics.TextColors;

import material.ColorPalette;
import material.ColorPalettes;
import material.RestartGroupLambda;
import material.Typography;

import no.syvavex.android.R;

import runtime.Intrinsics;

import shape.ShapeHolder;

import sizing.ResourceHelpers;

import textunit.TextUnitConverter;

import typeface.Font;
import typeface.FontFamily;
import typeface.FontWeight;

/**
 * Theme entry points, plus the palettes and text styles they provide. All static fields are built
 * once, in the order of the static block.
 */
public abstract class AppTypography {
    public static final ColorPalette DefaultColors;
    public static final ColorPalette InverseColors;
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
    public static final Typography AppTypographyScale;

    /**
     * Provides the default palette and type scale to content. The composer protocol below lets an
     * unchanged call skip.
     */
    public static final void SyvavexTheme(TwoArgFunction content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("content", content);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-785081832);
        int dirty;
        // The caller gave no change bits for content, so ask the composer: 4 when content changed,
        // 2 when not.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip only when content is unchanged and the composer allows skipping.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting by 9 moves content's change bits into the slot of ThemeProvider's fourth
            // argument.
            ThemeProvider.provide(DefaultColors, AppTypographyScale, null, content, composerImpl, dirty << 9 & 0x1c00 | 0x36, 4);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets recomposition call this function again with the same content and flags.
            scope.updateScope(new RestartGroupLambda(content, changed, 11));
        }
    }

    /**
     * Same as SyvavexTheme, but with InverseColors and its own group key.
     */
    public static final void SyvavexThemeInverse(TwoArgFunction content, Composer composer, int changed) {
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
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(content, changed, 10));
        }
    }

    /* Body text style with font size and line height multiplied by the given scale. */
    public static final TextStyle scaledStyle(double scale) {
        // Units are kept: the raw type is read and repacked with the scaled value. A scale of 1.5
        // gives 21sp text and a 29.4sp line height.
        long size = ResourceHelpers.sp(14);
        ResourceHelpers.checkArithmetic(size);
        long sizeType = TextUnitConverter.getRawType(size);
        long scaledSize = ResourceHelpers.pack((float) (TextUnitConverter.getValue(size) * scale), sizeType);
        long lineHeight = ResourceHelpers.sp(19.6);
        ResourceHelpers.checkArithmetic(lineHeight);
        long lineHeightType = TextUnitConverter.getRawType(lineHeight);
        long scaledLineHeight = ResourceHelpers.pack((float) (TextUnitConverter.getValue(lineHeight) * scale), lineHeightType);
        FontFamily robotoFontFamily = TypeIntrinsics.fontFamily(TypeIntrinsics.font(R.font.roboto, null, 14));
        FontWeight regular = new FontWeight(400);
        long color = ColorKt.Color(4293457906L);
        return new TextStyle(color, scaledSize, regular, robotoFontFamily, new ShapeHolder(3), scaledLineHeight, 16613336);
    }

    static {
        long brand = Colors.Brand;
        DefaultColors = ColorPalettes.lightColors(brand, 0L, 0L, 4094);
        // InverseColors puts BrandLight first and Brand in the next two slots, where DefaultColors
        // passes 0L.
        InverseColors = ColorPalettes.lightColors(Colors.BrandLight, brand, brand, 4060);
        Font[] titleFonts = new Font[1];
        FontWeight bold = FontWeight.BOLD;
        titleFonts[0] = TypeIntrinsics.font(R.font.syvavex_tittel_bold, bold, 12);
        FontFamily titleFontFamily = TypeIntrinsics.fontFamily(titleFonts);
        Font[] ingressFonts = new Font[1];
        FontWeight medium = FontWeight.MEDIUM;
        ingressFonts[0] = TypeIntrinsics.font(R.font.syvavex_ingress_medium, medium, 12);
        FontFamily ingressFontFamily = TypeIntrinsics.fontFamily(ingressFonts);
        // FontFamilyDefault must be assigned before the text styles below, which all read it.
        FontFamilyDefault = TypeIntrinsics.fontFamily(TypeIntrinsics.font(R.font.roboto, medium, 12), TypeIntrinsics.font(R.font.roboto_bold, bold, 12));
        // The last constructor argument is the mask of parameters left at their defaults.
        long brandDark = Colors.BrandDark;
        new TextStyle(brandDark, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        BodyStyle = new TextStyle(brandDark, ResourceHelpers.sp(14), FontWeight.NORMAL, FontFamilyDefault, null, 0L, 16777176);
        long defaultTextColor = TextColors.DEFAULT;
        new TextStyle(defaultTextColor, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        AccentStyle = new TextStyle(TextColors.ACCENT, ResourceHelpers.sp(14), FontWeight.SEMI_BOLD, FontFamilyDefault, null, 0L, 16777176);
        TitleStyle = new TextStyle(brand, ResourceHelpers.sp(22), bold, FontFamilyDefault, null, 0L, 16777176);
        long surface = Colors.Surface;
        LabelStyle = new TextStyle(surface, ResourceHelpers.sp(14), medium, FontFamilyDefault, null, 0L, 16777176);
        CaptionStyle = new TextStyle(surface, ResourceHelpers.sp(12), medium, FontFamilyDefault, null, 0L, 16777176);
        ButtonStyle = new TextStyle(brand, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        ButtonSmallStyle = new TextStyle(brand, ResourceHelpers.sp(14), medium, FontFamilyDefault, null, 0L, 16777176);
        PriceSmallStyle = new TextStyle(brand, ResourceHelpers.sp(13), bold, FontFamilyDefault, null, 0L, 16777176);
        HintStyle = new TextStyle(Colors.Highlight, ResourceHelpers.sp(16), null, FontFamilyDefault, null, 0L, 16777180);
        long bodySize = ResourceHelpers.sp(14);
        long bodyLineHeight = ResourceHelpers.sp(19.6);
        FontFamily robotoFontFamily = TypeIntrinsics.fontFamily(TypeIntrinsics.font(R.font.roboto, null, 14));
        FontWeight regular = new FontWeight(400);
        long bodyColor = ColorKt.Color(4293457906L);
        new TextStyle(bodyColor, bodySize, regular, robotoFontFamily, new ShapeHolder(3), bodyLineHeight, 16613336);
        // Headline styles use colour 0L and the title and ingress families built above.
        TextStyle headline1 = new TextStyle(0L, ResourceHelpers.sp(28), null, titleFontFamily, null, 0L, 16777181);
        TextStyle headline2 = new TextStyle(0L, ResourceHelpers.sp(26), null, ingressFontFamily, null, 0L, 16777181);
        TextStyle headline3 = new TextStyle(0L, ResourceHelpers.sp(16), null, ingressFontFamily, null, 0L, 16777181);
        TextStyle body1 = new TextStyle(0L, ResourceHelpers.sp(14), null, FontFamilyDefault, null, 0L, 16777181);
        TextStyle subtitle1 = new TextStyle(0L, ResourceHelpers.sp(18), null, FontFamilyDefault, null, 0L, 16777181);
        TextStyle caption = new TextStyle(defaultTextColor, ResourceHelpers.sp(14), bold, FontFamilyDefault, null, 0L, 16777176);
        // Argument order decides the Typography slot of each style. caption here is the bold
        // default-colour style, not CaptionStyle.
        AppTypographyScale = new Typography(headline1, headline2, headline3, subtitle1, body1, caption, 11633);
    }
}
