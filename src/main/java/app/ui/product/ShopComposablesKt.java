/*
 * Builds Jetpack Compose UI for a shop: an image drawn from a state value once it holds a bitmap,
 * a cart count header, a gift card purchase screen, a grid of preset amounts, an info banner, and
 * a product detail column. The file also holds small independent helpers for Android views,
 * address conversion, coroutine continuations, rounding and system properties. Each composable
 * that takes a changed argument first folds it into a local dirty bitmask, three bits per
 * parameter, before laying out its content. At the end each composable hands an object carrying
 * its arguments, changed and any defaults value to the scope returned by composerImpl.x(), when
 * that scope is non-null. GiftCardScreen shares cart data with the rest of the app through
 * CartManager.INSTANCE and picks its layout from the quantity the cart holds for the current code.
 */
package app.ui.product;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import no.syvavex.android.R;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.CharacteristicsItem;
import no.syvavex.model.data.product.Content;
import no.syvavex.model.data.product.IsGoodForItem;
import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.Sticker;
import no.syvavex.model.data.product.TraitsItem;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.query.QueryAddress;

import app.lambda.MultiLambda;
import barcode.BarcodeComposable;
import barcode.BarcodeLaunchLambda;
import barcode.BarcodeFormat;
import app.animation.CallbackFunction;
import app.cart.ui2.CartSectionContent;
import app.cart.ui2.CartStyles;
import app.ui.compose2.ComposeScreensKt2;
import app.ui.compose2.GeneralUtils;
import app.ui.compose2.ReceiptSupportKt;
import app.ui.compose2.StickerComposables;
import app.api2.CartManager;
import giftcard.GiftCardLambdas;
import app.giftcard.GiftCardViewModel;
import app.ui.compose.ValueContent;
import keyboard.KeyboardActionLambda;
import lambdas.AmountGridContent;
import lambdas.BuyActionLambda;
import lambdas.RestartAction;
import lambdas.StateUpdateLambda;
import app.checkout3.TaskAction;
import app.order.ui.OrderUiKt;
import app.cart.ui.ProductCardLambda;
import restart.RestartCallback;
import app.ui.compose2.fb_2;
import app.ui.compose2.yb_2;
import app.ui.compose2.ze_2;
import theme.AppColors;
import app.theme.AppTypography;

public abstract class ShopComposablesKt {
    /**
     * Draws the image held in a cached MutableState inside a box sized by modifier. Type and value
     * must be non-null. The defaults bits are 1 for modifier, 2 for enabled, 4 for scale, 8 for
     * type and 0x10 for value. Only the first three get fallback values: Modifier.Companion, true
     * and 10. The bitmap state, type, scale and value are handed to BarcodeLaunchLambda, keyed on
     * value.
     */
    public static final void RemoteImage(androidx.compose.ui.Modifier modifier, boolean enabled, int scale, BarcodeFormat type, String value,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ic.f_2.m("type", type);
        ic.f_2.m("value", value);
        k1.y_2 composerImpl = k1.y_2.of(composer);
        composerImpl.f0(-1724669515);
        // Each parameter takes three bits of the changed flags; a set default bit means "use the default value"
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier actualModifier;
        // Three cases for the modifier slot, bits 1 to 3. A default modifier marks the slot with
        // 6. A slot the caller left at 0 gets 4 or 2, depending on composerImpl.h(modifier). Any
        // other caller value is kept as it is. For example, changed 0 with h returning true gives
        // dirty 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.h(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // The enabled slot uses bits 4 to 6. A default writes 0x30. Otherwise a zero slot becomes
        // 32 or 16, from composerImpl.i(enabled).
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(enabled) ? 32 : 16;
        }
        // The scale slot uses bits 7 to 9. The same pattern gives 0x180 for a default, or 256 or
        // 128 for a caller slot left at zero.
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(scale) ? 256 : 128;
        }
        // The type slot uses bits 10 to 12 and the value slot bits 13 to 15, with 0xc00 and 0x6000
        // as their default marks. For example, a zero value slot with h(value) true adds 16384
        // (0x4000).
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(type) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(value) ? 16384 : 8192;
        }
        // The mask 0xb6db keeps bit 0 plus the lowest and highest bit of each of the five slots.
        // XOR with 0x2492 is zero only when bit 0 is clear and every slot reads 2 or 6. For
        // example, dirty 0x2492 or 0x6db6 passes the first test, while a slot reading 4 fails it.
        // The rest of the body then runs only in the else branch.
        if (((0xb6db & dirty) ^ 0x2492) == 0 && composerImpl.D()) {
            composerImpl.Y();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Defaults are applied only in this branch. In the other branch, actualModifier,
            // enabled and scale keep the values passed in, and the scope object at the end
            // receives those.
            if (modifierDefault != 0) {
                actualModifier = modifierCompanion;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            if (scaleDefault != 0) {
                scale = 10;
            }
            composerImpl.e0(-3687241);
            // The slot read from G() is compared with the marker b9.e_2.x0. Only in that case is a
            // new value created from null and stored with q0, so later passes reuse the same
            // MutableState object.
            Object cachedBitmap = composerImpl.G();
            Object empty = b9.e_2.x0;
            if (cachedBitmap == empty) {
                cachedBitmap = z.f_2.w(null);
                composerImpl.q0(cachedBitmap);
            }
            composerImpl.v(false);
            androidx.compose.runtime.MutableState bitmapState = (androidx.compose.runtime.MutableState) cachedBitmap;
            composerImpl.e0(-723524056);
            composerImpl.e0(-3687241);
            // The coroutine scope is cached the same way, wrapped in k1.i0_2, and its X field is
            // read back on every pass. The lambda below therefore gets one scope for as long as
            // the slot is kept.
            Object cachedScope = composerImpl.G();
            if (cachedScope == empty) {
                kotlinx.coroutines.CoroutineScope scopeContext = yb_2.f(composerImpl);
                k1.i0_2 scopeHolder = new k1.i0_2(scopeContext);
                composerImpl.q0(scopeHolder);
                cachedScope = scopeHolder;
            }
            composerImpl.v(false);
            kotlinx.coroutines.CoroutineScope coroutineScope = ((k1.i0_2) cachedScope).X;
            composerImpl.v(false);
            // value is the key for this call. The lambda receives the scope, the bitmap state it
            // may write, and the type, scale and value that describe the image.
            yb_2.d(value, new BarcodeLaunchLambda(coroutineScope, bitmapState, type, scale, value, null), composerImpl);
            int modifierFlags = dirty & 0xe;
            composerImpl.e0(-1990474327);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w0.q_2.c(nf.k_2.r0, false, composerImpl);
            composerImpl.e0(1376089394);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.n(androidx.compose.ui.platform.e1_2.e);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.n(androidx.compose.ui.platform.e1_2.k);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration =
                    (androidx.compose.ui.platform.ViewConfiguration) composerImpl.n(androidx.compose.ui.platform.e1_2.p);
            kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
            ic.f_2.m("modifier", actualModifier);
            r1.d_2 boxContent = y.p_2.h(new n2.w_2(actualModifier, 1), true, -55743822);
            // Every value the modifier slot can hold is 0xe or less. Shifting left by 3 and
            // masking with 0x70 leaves bits 4 to 6; shifting that left by 9 puts them at bits 13
            // to 15, which the 0x1c00 mask removes. For example, 4 becomes 32, then 0x4000, then
            // 0. boxFlags is therefore 6 for every input.
            int boxFlags = (((((modifierFlags << 3) & 0x70) << 9) & 0x1c00)) | 6;
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            composerImpl.disableReusing();
            ze_2.l(composerImpl, boxPolicy, p2.h_2.f);
            ze_2.l(composerImpl, density, p2.h_2.d);
            ze_2.l(composerImpl, layoutDirection, p2.h_2.g);
            ze_2.l(composerImpl, viewConfiguration, p2.h_2.h);
            composerImpl.enableReusing();
            // Since boxFlags is 6, (6 >> 3) & 0x70 is 0, so 0 is the flag value passed here.
            v.d_2.b((boxFlags >> 3) & 0x70, boxContent, new k1.q2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.e0(-1253629305);
            int unchangedFlag = 2;
            // With boxFlags 6, (6 >> 9) & 0xe is 0, and 0 & 0xb XOR 2 gives 2. The test is never
            // zero, so the else branch always runs and reads the bitmap.
            if (((((boxFlags >> 9) & 0xe) & 0xb) ^ 2) == 0 && composerImpl.D()) {
                composerImpl.Y();
            } else {
                androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
                // modifierFlags is at most 0xe, so shifting right by 6 leaves 0 and scopeFlags is
                // 6. Then 6 & 0x5b is 2 and 2 XOR 0x12 is 0x10, so this test also fails and the
                // image branch is reached.
                int scopeFlags = ((modifierFlags >> 6) & 0x70) | 6;
                if (((((scopeFlags & 0xe) == 0 ? scopeFlags | (composerImpl.h(boxScope) ? 4 : unchangedFlag)
                        : scopeFlags) & 0x5b) ^ 0x12) == 0 && composerImpl.D()) {
                    composerImpl.Y();
                } else {
                    androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) bitmapState.getValue();
                    composerImpl.e0(-1665865905);
                    // While the state holds null, nothing is drawn inside the box. The fill
                    // modifier for the image is built from Modifier.Companion, not from
                    // actualModifier, so the caller's modifier applies only to the box.
                    if (bitmap != null) {
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
                        // (dirty >> 9) & 0x70 moves the value slot from bits 13 to 15 down to bits
                        // 4 to 6, the slot of the second argument, which is value itself. For
                        // example, dirty 0x4000 gives 0x20, so the flags become 0x1a8.
                        androidx.compose.foundation.a_2.b(new d2.a_2(bitmap), value, fillModifier, null, null, 0.0F, null,
                                composerImpl, ((dirty >> 9) & 0x70) | 0x188, 120);
                    }
                    composerImpl.v(false);
                }
            }
            v.d_2.e(composerImpl, false, false, true, false);
            composerImpl.v(false);
        }
        // The scope object receives changed and defaults as the caller passed them, not dirty. It
        // also receives actualModifier, enabled and scale, which by now may hold the default
        // values.
        k1.z1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.b(new BarcodeComposable(actualModifier, enabled, scale, type, value, changed, defaults));
        }
    }

    /**
     * Renders a single row with a sentence built from count and, when onClick is non-null, a
     * button styled with CartStyles.cartStyle. count uses slot bits 1 to 3 and onClick bits 4 to
     * 6. There is no defaults argument, so both are always taken from the caller.
     */
    public static final void CartItemCountHeader(int count, rc.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        k1.y_2 composerImpl = k1.y_2.of(composer);
        composerImpl.f0(744419252);
        int dirty;
        // A zero count slot is set from composerImpl.f(count): 4 when it returns true, 2 when it
        // returns false. A non-zero caller slot is copied unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.j(onClick) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low and high bits of the first two slots. The result equals 18
        // (0x12) only when bit 0 is clear and both slots read 2 or 6; for example, dirty 0x12 or
        // 0x36 qualifies.
        if ((dirty & 0x5b) == 18 && composerImpl.D()) {
            composerImpl.Y();
        } else {
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier.Companion),
                    cb.a_2.m(R.color.vmp_narvik, composerImpl));
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.g(background, 52);
            float padding = 16;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.s(sized, padding, padding, 0.0F, padding, 4);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = nf.k_2.y0;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w0.j_2.g;
            composerImpl.e0(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = w0.b1_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.e0(-1323940314);
            int rowKey = composerImpl.N;
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.q();
            kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
            r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(padded);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, rowPolicy, p2.h_2.f);
            ze_2.l(composerImpl, rowLocals, p2.h_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = p2.h_2.i;
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), rowKey)) {
                i.g_2.o(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            rowContent.C(new k1.q2_2(composerImpl), composerImpl, 0);
            composerImpl.e0(2058660585);
            // The suffix argument is "r" only when count is above 1. Counts of 1, 0 or negative
            // all pass an empty suffix, so 1 and 0 share the same word ending. For example, count
            // 3 appends 3 followed by "r".
            String text = i.g_2.k(new StringBuilder("Handlekurven inneholder ").append(count).append(" vare"),
                    count > 1 ? "r" : "", '.');
            androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material.Typography) composerImpl.n(h1.v6_2.b_3)).getBody1();
            androidx.compose.ui.text.font.FontWeight fontWeight = a3.d0_2.q0;
            long fontSize = cb.a_2.y(14);
            h1.s6_2.b(text, null, cb.a_2.m(R.color.vmp_deep_sea_green, composerImpl), fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 199680, 0, 65490);
            composerImpl.e0(-149245135);
            // A null onClick leaves the row with only the text, so callers can show the header
            // without an action.
            if (onClick != null) {
                // (dirty >> 3) & 0xe moves onClick's slot from bits 4 to 6 into bits 1 to 3, the
                // button's first-argument slot. For example, dirty 0x20 gives 4, so the flags
                // become 0x6004.
                h1.j2_2.a(onClick, null, false, null, CartStyles.cartStyle, composerImpl,
                        ((dirty >> 3) & 0xe) | 0x6000, 14);
            }
            v.d_2.e(composerImpl, false, false, true, false);
            composerImpl.v(false);
        }
        k1.z1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            // CartSectionContent receives count, onClick and the caller's changed value; the
            // trailing 0 is stored alongside them.
            recomposeScope.b(new CartSectionContent(count, onClick, changed, 0));
        }
    }

    /**
     * Builds a padded column for buying a gift card. It shows an image, a title, a description and
     * then one of two bodies. When the cart holds no quantity for the current code, it shows an
     * amount picker, a text field and a buy button. Otherwise it shows an info message, a price
     * and a quantity stepper. viewModel must be non-null; its productFlow and codeFlow, plus the
     * cart flow from CartManager.INSTANCE, supply every value read below.
     */
    public static final void GiftCardScreen(GiftCardViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        ic.f_2.m("viewModel", viewModel);
        k1.y_2 composerImpl = k1.y_2.of(composer);
        composerImpl.f0(-188156107);
        // The three states are read again on every pass. A change in the product, the cart or the
        // code therefore changes which branch and which texts appear.
        androidx.compose.runtime.State productState = z.f_2.k(viewModel.productFlow, composerImpl);
        androidx.compose.runtime.State cartState = z.f_2.k(CartManager.INSTANCE.getCartStateFlow(), composerImpl);
        androidx.compose.runtime.State codeState = z.f_2.k(viewModel.codeFlow, composerImpl);
        composerImpl.e0(-492369756);
        // The amount state is created once per slot and shared by the picker and the text field.
        // Both write it through the StateUpdateLambda objects below, and the buy button reads it.
        Object cachedAmount = composerImpl.G();
        Object empty = b9.e_2.x0;
        if (cachedAmount == empty) {
            cachedAmount = z.f_2.w("");
            composerImpl.q0(cachedAmount);
        }
        composerImpl.v(false);
        androidx.compose.runtime.MutableState amountState = (androidx.compose.runtime.MutableState) cachedAmount;
        composerImpl.e0(-1059476185);
        androidx.compose.ui.platform.SoftwareKeyboardController keyboardController =
                (androidx.compose.ui.platform.SoftwareKeyboardController) composerImpl.n(androidx.compose.ui.platform.r1_2.a);
        OrderEntry entry = null;
        // When the keyboard controller local is null, the code falls back to the text input
        // service local. No service leaves keyboardController null. The null is then passed into
        // KeyboardActionLambda, which must accept it.
        if (keyboardController == null) {
            composerImpl.e0(1835581880);
            androidx.compose.ui.text.input.TextInputService textInputService = (androidx.compose.ui.text.input.TextInputService) composerImpl.n(androidx.compose.ui.platform.e1_2.l);
            if (textInputService == null) {
                composerImpl.v(false);
                keyboardController = null;
            } else {
                composerImpl.e0(1157296644);
                boolean serviceChanged = composerImpl.h(textInputService);
                Object cachedController = composerImpl.G();
                // A new DelegatingSoftwareKeyboardController is made when composerImpl.h reports
                // the service, or when the slot still holds the b9.e_2.x0 marker. Otherwise the
                // cached controller is reused.
                if (serviceChanged || cachedController == empty) {
                    cachedController = new androidx.compose.ui.platform.DelegatingSoftwareKeyboardController(textInputService);
                    composerImpl.q0(cachedController);
                }
                composerImpl.v(false);
                keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) cachedController;
                composerImpl.v(false);
            }
        }
        composerImpl.v(false);
        androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composerImpl.n(androidx.compose.ui.platform.e1_2.f);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        float padding = 16;
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, padding, 0.0F, 2);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = nf.k_2.B0;
        composerImpl.e0(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w0.w_2.a(w0.j_2.c, horizontalAlignment, composerImpl);
        composerImpl.e0(-1323940314);
        int columnKey = composerImpl.N;
        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.q();
        kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
        r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
        // The applier check is computed once and reused by every nested row and box below. Each of
        // those throws through y.p_2.q() when it is false.
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            y.p_2.q();
            throw null;
        }
        composerImpl.h0();
        if (composerImpl.M) {
            composerImpl.p(nodeFactory);
        } else {
            composerImpl.s0();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = p2.h_2.f;
        ze_2.l(composerImpl, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = p2.h_2.e;
        ze_2.l(composerImpl, columnLocals, setLocals);
        kotlin.jvm.functions.Function2 setCompositeKey = p2.h_2.i;
        if (composerImpl.M || !ic.f_2.e(composerImpl.G(), columnKey)) {
            i.g_2.o(columnKey, composerImpl, columnKey, setCompositeKey);
        }
        v.d_2.b(0, columnContent, new k1.q2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.Modifier imageHeight = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 180);
        float sectionSpacing = 24;
        androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.q(imageHeight, 0.0F, sectionSpacing, 1));
        // A null product passes a null URL. The drawable gavekort_elektronisk is passed alongside
        // it as the other image source.
        Product product = (Product) productState.getValue();
        t7.l1_2.a(product != null ? product.productImageUrl() : null, imageModifier, null,
                dd.y_2.v(R.drawable.gavekort_elektronisk, composerImpl), composerImpl, 262576, 16344);
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F, sectionSpacing, 7));
        Product currentProduct = (Product) productState.getValue();
        String title;
        // The title is chosen from the product's own code. giftcard_physical is used when ic.f_2.e
        // holds for that code and "gavekort", and giftcard_digital in every other case, including
        // a null product.
        if (ic.f_2.e(currentProduct != null ? currentProduct.getCode() : null, "gavekort")) {
            composerImpl.e0(-1322723868);
            title = z.f_2.C(R.string.giftcard_physical, composerImpl);
            composerImpl.v(false);
        } else {
            composerImpl.e0(-1322723783);
            title = z.f_2.C(R.string.giftcard_digital, composerImpl);
            composerImpl.v(false);
        }
        androidx.compose.runtime.ProvidableCompositionLocal localTypography = h1.v6_2.b_3;
        h1.s6_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((androidx.compose.material.Typography) composerImpl.n(localTypography)).getH2(), composerImpl, 48, 0, 65532);
        androidx.compose.ui.Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F,
                sectionSpacing, 7);
        String startText = z.f_2.C(R.string.giftcard_start_text, composerImpl);
        String cardText;
        // The description is chosen from codeState rather than from the product. While the two
        // sources hold different codes, the title and the description can name different card
        // kinds.
        if (ic.f_2.e(codeState.getValue(), "gavekort")) {
            composerImpl.e0(-1322723474);
            cardText = z.f_2.C(R.string.physical_gift_card_text, composerImpl);
            composerImpl.v(false);
        } else {
            composerImpl.e0(-1322723385);
            cardText = z.f_2.C(R.string.digital_gift_card_text, composerImpl);
            composerImpl.v(false);
        }
        h1.s6_2.b(startText.concat(cardText), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.n(localTypography)).getBody1(), composerImpl, 48, 0, 65532);
        Cart cart = (Cart) cartState.getValue();
        OrderEntry specificEntry;
        int quantity;
        // The cart entry is looked up by the current code. A null cart or a missing entry both
        // give quantity 0, which selects the purchase form.
        if (cart != null && (specificEntry = cart.getSpecificEntry((String) codeState.getValue())) != null) {
            quantity = specificEntry.getQuantity();
        } else {
            quantity = 0;
        }
        // Any non-zero quantity, including a negative one, selects the info branch with the
        // stepper instead of the purchase form.
        if (quantity == 0) {
            composerImpl.e0(-1322723148);
            androidx.compose.ui.Modifier pickerModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F, sectionSpacing, 7));
            composerImpl.e0(1157296644);
            // The picker callback is rebuilt only when composerImpl.h reports amountState or the
            // slot holds the marker. Variant 3 of StateUpdateLambda is used here and variant 4 for
            // the field; both capture the same amountState.
            boolean amountChanged = composerImpl.h(amountState);
            Object cachedOnPick = composerImpl.G();
            if (amountChanged || cachedOnPick == empty) {
                cachedOnPick = new StateUpdateLambda(amountState, 3);
                composerImpl.q0(cachedOnPick);
            }
            composerImpl.v(false);
            // The flag value 6 marks the first slot, pickerModifier, with the default-style value,
            // and leaves the callback slot at 0.
            GiftCardAmountPicker(pickerModifier, (rc.c_2) cachedOnPick, composerImpl, 6);
            androidx.compose.ui.Modifier hintModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0F, 0.0F, 0.0F, 8, 7);
            String hint = z.f_2.C(R.string.giftcard_amount_hint, composerImpl);
            androidx.compose.ui.text.TextStyle hintStyle = AppTypography.HintStyle;
            h1.s6_2.b(hint, hintModifier, 0L, cb.a_2.y(12), null, a3.d0_2.q0, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, hintStyle, composerImpl, 199728, 1572864, 65492);
            androidx.compose.ui.Modifier inputRowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0F, 0.0F, 0.0F, padding, 7);
            composerImpl.e0(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = w0.j_2.a;
            androidx.compose.ui.Alignment.Vertical topAlignment = nf.k_2.x0;
            androidx.compose.ui.layout.MeasurePolicy inputRowPolicy = w0.b1_2.a(startArrangement, topAlignment, composerImpl);
            composerImpl.e0(-1323940314);
            int inputRowKey = composerImpl.N;
            androidx.compose.runtime.CompositionLocalMap inputRowLocals = composerImpl.q();
            r1.d_2 inputRowContent = androidx.compose.ui.layout.a_2.m(inputRowModifier);
            if (!validApplier) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, inputRowPolicy, setMeasurePolicy);
            ze_2.l(composerImpl, inputRowLocals, setLocals);
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), inputRowKey)) {
                i.g_2.o(inputRowKey, composerImpl, inputRowKey, setCompositeKey);
            }
            v.d_2.b(0, inputRowContent, new k1.q2_2(composerImpl), composerImpl, 2058660585);
            // The field shows the current amount string. Its keyboard actions capture
            // keyboardController, which may be null, and focusManager.
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 0.5F);
            String amount = (String) amountState.getValue();
            e1.z0_2 keyboardOptions = new e1.z0_2(3, 7, 3);
            e1.y0_2 keyboardActions = new e1.y0_2(new KeyboardActionLambda(keyboardController, 7, focusManager), 62);
            long textColor = a2.s_2.b;
            long borderColor = a2.s_2.g;
            androidx.compose.material.TextFieldColors fieldColors = h1.t5_2.b(textColor, borderColor, AppColors.inputBackground, borderColor,
                    borderColor, borderColor, composerImpl, 2096920);
            composerImpl.e0(1157296644);
            boolean amountChangedForField = composerImpl.h(amountState);
            Object cachedOnChange = composerImpl.G();
            if (amountChangedForField || cachedOnChange == empty) {
                cachedOnChange = new StateUpdateLambda(amountState, 4);
                composerImpl.q0(cachedOnChange);
            }
            composerImpl.v(false);
            rc.c_2 onAmountChange = (rc.c_2) cachedOnChange;
            h1.f6_2.a(amount, onAmountChange, fieldModifier, false, false, null, null, null, null, null, false, null,
                    keyboardOptions, keyboardActions, false, 1, 0, null, null, fieldColors, composerImpl, 384, 196992,
                    479224);
            v.d_2.e(composerImpl, false, true, false, false);
            androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0F, 0.0F, 0.0F, sectionSpacing, 7);
            composerImpl.e0(693286680);
            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = w0.b1_2.a(startArrangement, topAlignment, composerImpl);
            composerImpl.e0(-1323940314);
            int buttonRowKey = composerImpl.N;
            androidx.compose.runtime.CompositionLocalMap buttonRowLocals = composerImpl.q();
            r1.d_2 buttonRowContent = androidx.compose.ui.layout.a_2.m(buttonRowModifier);
            if (!validApplier) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, buttonRowPolicy, setMeasurePolicy);
            ze_2.l(composerImpl, buttonRowLocals, setLocals);
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), buttonRowKey)) {
                i.g_2.o(buttonRowKey, composerImpl, buttonRowKey, setCompositeKey);
            }
            v.d_2.b(0, buttonRowContent, new k1.q2_2(composerImpl), composerImpl, 2058660585);
            String buyText = z.f_2.C(R.string.product_buy_button_caps, composerImpl);
            // The buy button is enabled only when the amount has at least one character and is not
            // exactly "0". For example, "" and "0" disable it, while "00" or "250" enable it.
            boolean canBuy = ((CharSequence) amountState.getValue()).length() > 0
                    && !ic.f_2.e(amountState.getValue(), "0");
            // BuyActionLambda captures the view model and both productState and amountState. It
            // therefore sees the product and the amount current at click time, not at composition
            // time.
            ComposeScreensKt2.PrimaryButton(null, buyText, new BuyActionLambda(viewModel, productState, amountState, 6),
                    null, 0L, canBuy, composerImpl, 0, 25);
            v.d_2.e(composerImpl, false, true, false, false);
            composerImpl.v(false);
        } else {
            composerImpl.e0(-1322720746);
            // This branch is shown once the cart already holds the card. Its info message uses the
            // vmp_cream_brulee color and a fontScale of 0.0. The defaults value 8 tells
            // InfoMessage to replace that 0.0 with 1.0.
            InfoMessage(androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7),
                    z.f_2.C(R.string.giftcard_screen_info_text, composerImpl), R.color.vmp_cream_brulee, 0.0,
                    composerImpl, 6, 8);
            androidx.compose.ui.Modifier priceModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0F, 0.0F, 0.0F, padding, 7);
            Cart priceCart = (Cart) cartState.getValue();
            OrderEntry priceEntry;
            Price basePrice;
            String formattedValue;
            // The price repeats the cart lookup by code and also needs a non-null base price. A
            // missing cart, entry or base price leaves formattedValue null.
            if (priceCart != null && (priceEntry = priceCart.getSpecificEntry((String) codeState.getValue())) != null
                    && (basePrice = priceEntry.getBasePrice()) != null) {
                formattedValue = basePrice.getFormattedValue();
            } else {
                formattedValue = null;
            }
            String priceText = String.valueOf(formattedValue);
            androidx.compose.ui.text.TextStyle priceStyle = AppTypography.headlineStyle;
            h1.s6_2.b(priceText, priceModifier, 0L, cb.a_2.y(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, priceStyle, composerImpl, 3120, 1572864, 65524);
            androidx.compose.ui.Modifier stepperModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0F, 0.0F, 0.0F, 12, 7);
            composerImpl.e0(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w0.q_2.c(nf.k_2.r0, false, composerImpl);
            composerImpl.e0(-1323940314);
            int boxKey = composerImpl.N;
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.q();
            r1.d_2 boxContent = androidx.compose.ui.layout.a_2.m(stepperModifier);
            if (!validApplier) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, boxPolicy, setMeasurePolicy);
            ze_2.l(composerImpl, boxLocals, setLocals);
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), boxKey)) {
                i.g_2.o(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            boxContent.C(new k1.q2_2(composerImpl), composerImpl, 0);
            composerImpl.e0(2058660585);
            // entry was declared null at the top and is set only here. The stepper starts at the
            // entry's quantity, or at 1 when the cart or the entry is missing.
            Cart stepperCart = (Cart) cartState.getValue();
            if (stepperCart != null) {
                entry = stepperCart.getSpecificEntry((String) codeState.getValue());
            }
            t7.t9_2.i(entry != null ? entry.getQuantity() : 1, new MultiLambda(viewModel, cartState, codeState, 22),
                    null, GiftCardLambdas.quantityContent, composerImpl, 3072, 4);
            v.d_2.e(composerImpl, false, true, false, false);
            composerImpl.v(false);
        }
        composerImpl.v(false);
        composerImpl.v(true);
        composerImpl.v(false);
        composerImpl.v(false);
        k1.z1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            // The scope object receives the caller's changed value, the constant 10 and the view
            // model.
            recomposeScope.b(new RestartCallback(changed, 10, viewModel));
        }
    }

    /**
     * Lays out a grid of six preset amount labels at a size of 88 applied to the caller's
     * modifier. onClick is handed to AmountGridContent together with the label list and dirty.
     * Both arguments must be non-null.
     */
    public static final void GiftCardAmountPicker(androidx.compose.ui.Modifier modifier, rc.c_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ic.f_2.m("modifier", modifier);
        ic.f_2.m("onClick", onClick);
        k1.y_2 composerImpl = k1.y_2.of(composer);
        composerImpl.f0(349732121);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.j(onClick) ? 32 : 16;
        }
        // The same 0x5b and 18 test as in CartItemCountHeader. It passes only when both slots read
        // 2 or 6 and bit 0 is clear.
        if ((dirty & 0x5b) == 18 && composerImpl.D()) {
            composerImpl.Y();
        } else {
            // The labels are plain strings with a currency suffix. Whatever onClick receives comes
            // from AmountGridContent, not from parsing these labels here.
            List amounts = t7.t9_2.K(new String[]{"200 kr", "300 kr", "400 kr", "500 kr", "800 kr", "1000 kr"});
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.c_2.g(modifier, 88);
            u7.sa_2.c(new y0.b_2(), sized, null, null, false, null, null, null, false,
                    new AmountGridContent(amounts, onClick, dirty, 5), composerImpl, 100663296, 252);
        }
        k1.z1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            // RestartAction receives modifier, onClick, the caller's changed value and the
            // constant 1.
            recomposeScope.b(new RestartAction(modifier, onClick, changed, 1));
        }
    }

    /**
     * Shows a rounded row with an info icon and infoMessage in a vmp_swamp colored text whose size
     * is derived from fontScale. infoMessage must be non-null. The defaults bits are 1 for
     * modifier (Modifier.Companion), 2 for infoMessage (no fallback assigned), 4 for
     * backgroundColor (R.color.vmp_narvik) and 8 for fontScale (1.0).
     */
    public static final void InfoMessage(androidx.compose.ui.Modifier modifier, String infoMessage, int backgroundColor, double fontScale,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ic.f_2.m("infoMessage", infoMessage);
        k1.y_2 composerImpl = k1.y_2.of(composer);
        composerImpl.f0(188085422);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.h(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(infoMessage) ? 32 : 16;
        }
        // Unlike the other slots, the color slot never receives a 0x180 default mark. A set
        // default bit, or a false result from composerImpl.f, both write 128; only a non-default
        // color with f true writes 256.
        if ((changed & 0x380) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.f(backgroundColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int fontScaleDefault = defaults & 8;
        if (fontScaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.d(fontScale) ? 2048 : 1024;
        }
        // 0x16db covers bit 0 and the low and high bits of four slots. The result must equal 1170
        // (0x492), so each slot must read 2 or 6 and bit 0 must be clear. For example, dirty 0x492
        // or 0xdb6 qualifies.
        if ((dirty & 0x16db) == 1170 && composerImpl.D()) {
            composerImpl.Y();
        } else {
            composerImpl.a0();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // In this branch no defaults are applied: the modifier and fontScale stay as passed,
            // and only the color slot bits are cleared when the color default bit is set. This
            // matters because a fontScale of 0.0 is then multiplied into the size as it stands.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Y();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = modifierCompanion;
                }
                // Clearing bits 7 to 9 with ~0x380 drops whatever was recorded for the color slot
                // before the default resource id replaces backgroundColor.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    backgroundColor = R.color.vmp_narvik;
                }
                if (fontScaleDefault != 0) {
                    fontScale = 1.0;
                }
            }
            composerImpl.w();
            androidx.compose.ui.Modifier filled = androidx.compose.foundation.layout.c_2.f(actualModifier);
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(filled, d1.g_2.a(4)),
                    cb.a_2.m(backgroundColor, composerImpl));
            float padding = 16;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.o(background, padding);
            composerImpl.e0(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = w0.b1_2.a(w0.j_2.a, nf.k_2.x0, composerImpl);
            composerImpl.e0(-1323940314);
            int rowKey = composerImpl.N;
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.q();
            kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
            r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(padded);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, rowPolicy, p2.h_2.f);
            ze_2.l(composerImpl, rowLocals, p2.h_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = p2.h_2.i;
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), rowKey)) {
                i.g_2.o(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            v.d_2.b(0, rowContent, new k1.q2_2(composerImpl), composerImpl, 2058660585);
            h1.l2_2.a(dd.y_2.v(R.drawable.info_alert, composerImpl), "", null, a2.s_2.h, composerImpl, 3128, 4);
            androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, padding), composerImpl, 6);
            androidx.compose.ui.text.font.FontFamily fontFamily = AppTypography.FontFamilyDefault;
            // baseFontSize is built from 14, and the existing scaling multiplies it by fontScale.
            // For example, fontScale 1.25 yields 17.5 in the same unit, and the 1.0 default leaves
            // 14.
            long baseFontSize = cb.a_2.y(14);
            cb.a_2.l(baseFontSize);
            long fontSizeType = i3.k_2.b(baseFontSize);
            // Font size scaled by fontScale, keeping the unit of the base size
            long scaledFontSize = cb.a_2.F((float) (i3.k_2.d(baseFontSize) * fontScale), fontSizeType);
            androidx.compose.ui.text.TextStyle textStyle = v2.c0_2.a(0L, scaledFontSize, null, fontFamily, null, 0L, 16777181);
            // (dirty >> 3) & 0xe moves infoMessage's slot from bits 4 to 6 into bits 1 to 3, the
            // text's first-argument slot. For example, 0x20 becomes 4.
            h1.s6_2.b(infoMessage, null, cb.a_2.m(R.color.vmp_swamp, composerImpl), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, (dirty >> 3) & 0xe, 0, 65530);
            v.d_2.e(composerImpl, false, true, false, false);
        }
        k1.z1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            // ValueContent receives the possibly defaulted modifier, color and fontScale, along
            // with the caller's changed and defaults values.
            recomposeScope.b(new ValueContent(actualModifier, infoMessage, backgroundColor, fontScale, changed,
                    defaults));
        }
    }

    /**
     * Stacks the product's optional sections in a fixed order with 8 spacing: good-for items,
     * characteristics, taste card, traits, sustainability stickers and other stickers. A fixed "Om
     * produktet" header and GeneralUtils.ProductDetails always follow. There is no dirty
     * computation or skip test, so the whole body runs on every call. All four arguments must be
     * non-null, and onClickSticker serves both sticker groups.
     */
    public static final void ProductDetails(Product product, rc.c_2 onClickSticker, rc.c_2 onShowTasteCard,
            rc.c_2 onNavigateToFacetSearch, androidx.compose.runtime.Composer composer, int changed) {
        ic.f_2.m("product", product);
        ic.f_2.m("onClickSticker", onClickSticker);
        ic.f_2.m("onShowTasteCard", onShowTasteCard);
        ic.f_2.m("onNavigateToFacetSearch", onNavigateToFacetSearch);
        k1.y_2 composerImpl = k1.y_2.of(composer);
        composerImpl.f0(1898022162);
        // Stickers are split into two lists by getSustainability(), so each sticker lands in
        // exactly one of them. A null sticker list makes both lists null, which skips both sticker
        // sections.
        List<Sticker> stickers = product.getStickers();
        ArrayList<Sticker> sustainabilityStickers;
        if (stickers != null) {
            sustainabilityStickers = new ArrayList<>();
            for (Sticker sticker : stickers) {
                if (sticker.getSustainability()) {
                    sustainabilityStickers.add(sticker);
                }
            }
        } else {
            sustainabilityStickers = null;
        }
        List<Sticker> allStickers = product.getStickers();
        ArrayList<Sticker> otherStickers;
        if (allStickers != null) {
            otherStickers = new ArrayList<>();
            for (Sticker sticker : allStickers) {
                if (!sticker.getSustainability()) {
                    otherStickers.add(sticker);
                }
            }
        } else {
            otherStickers = null;
        }
        float spacing = 8;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = w0.j_2.g(spacing);
        composerImpl.e0(-483455358);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w0.w_2.a(columnArrangement, nf.k_2.A0, composerImpl);
        composerImpl.e0(-1323940314);
        int columnKey = composerImpl.N;
        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.q();
        kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
        r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(modifierCompanion);
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            y.p_2.q();
            throw null;
        }
        composerImpl.h0();
        if (composerImpl.M) {
            composerImpl.p(nodeFactory);
        } else {
            composerImpl.s0();
        }
        ze_2.l(composerImpl, columnPolicy, p2.h_2.f);
        ze_2.l(composerImpl, columnLocals, p2.h_2.e);
        kotlin.jvm.functions.Function2 setCompositeKey = p2.h_2.i;
        if (composerImpl.M || !ic.f_2.e(composerImpl.G(), columnKey)) {
            i.g_2.o(columnKey, composerImpl, columnKey, setCompositeKey);
        }
        v.d_2.b(0, columnContent, new k1.q2_2(composerImpl), composerImpl, 2058660585);
        float smallSpacing = 4;
        // A spacer of 4 opens the column. The same size follows the good-for and characteristics
        // sections, while the later sections use 8.
        OrderUiKt.showSpacer(smallSpacing, 6, 0, composerImpl);
        Content content = product.getContent();
        List<IsGoodForItem> goodFor;
        if (content != null) {
            goodFor = content.isGoodFor();
        } else {
            goodFor = null;
        }
        composerImpl.e0(1611548250);
        // Only a null list skips this section. An empty good-for list still calls ic.f_2.d and
        // adds a spacer, and the same holds for characteristics and traits.
        if (goodFor != null) {
            ic.f_2.d(androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 16, 0.0F, 2),
                    goodFor, composerImpl, 70, 0);
            OrderUiKt.showSpacer(smallSpacing, 6, 0, composerImpl);
        }
        composerImpl.v(false);
        Content characteristicsContent = product.getContent();
        List<CharacteristicsItem> characteristics;
        if (characteristicsContent != null) {
            characteristics = characteristicsContent.getCharacteristics();
        } else {
            characteristics = null;
        }
        composerImpl.e0(1611548537);
        if (characteristics != null) {
            ic.f_2.b(androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 16, 0.0F, 2),
                    characteristics, composerImpl, 70, 0);
            OrderUiKt.showSpacer(smallSpacing, 6, 0, composerImpl);
        }
        composerImpl.v(false);
        Content tasteContent = product.getContent();
        composerImpl.e0(1611548826);
        if (tasteContent != null) {
            // The taste card is shown whenever content is present. Its action captures
            // onShowTasteCard together with that content, so the callback gets the content object
            // drawn here.
            ReceiptSupportKt.productCard(androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), 16, 0.0F, 2),
                    tasteContent, (kotlin.jvm.functions.Function0) new TaskAction(onShowTasteCard, 26, tasteContent), composerImpl, 70, 0);
            OrderUiKt.showSpacer(spacing, 6, 0, composerImpl);
        }
        composerImpl.v(false);
        Content traitsContent = product.getContent();
        List<TraitsItem> traits;
        if (traitsContent != null) {
            traits = traitsContent.getTraits();
        } else {
            traits = null;
        }
        composerImpl.e0(1611549199);
        if (traits != null) {
            composerImpl.e0(1611549234);
            // A row is emitted only when the item is non-null and both its name and formatted
            // value are non-null. Other items are skipped without leaving a gap.
            for (TraitsItem traitsItem : traits) {
                if ((traitsItem != null ? traitsItem.getName() : null) != null
                        && (traitsItem != null ? traitsItem.getFormattedValue() : null) != null) {
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16, 0.0F, 2);
                    composerImpl.e0(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = w0.b1_2.a(w0.j_2.a, nf.k_2.x0, composerImpl);
                    composerImpl.e0(-1323940314);
                    int rowKey = composerImpl.N;
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.q();
                    kotlin.jvm.functions.Function0 rowNodeFactory = p2.h_2.b;
                    r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(rowModifier);
                    if (!validApplier) {
                        y.p_2.q();
                        throw null;
                    }
                    composerImpl.h0();
                    if (composerImpl.M) {
                        composerImpl.p(rowNodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    ze_2.l(composerImpl, rowPolicy, p2.h_2.f);
                    ze_2.l(composerImpl, rowLocals, p2.h_2.e);
                    kotlin.jvm.functions.Function2 setRowKey = p2.h_2.i;
                    if (composerImpl.M || !ic.f_2.e(composerImpl.G(), rowKey)) {
                        i.g_2.o(rowKey, composerImpl, rowKey, setRowKey);
                    }
                    rowContent.C(new k1.q2_2(composerImpl), composerImpl, 0);
                    composerImpl.e0(2058660585);
                    androidx.compose.ui.Modifier nameWeight = w0.c1_2.a(0.2F);
                    h1.s6_2.b(traitsItem.getName(), nameWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, AppTypography.headlineStyle, composerImpl, 0, 1572864, 65532);
                    androidx.compose.ui.Modifier valueWeight = w0.c1_2.a(0.8F);
                    h1.s6_2.b(traitsItem.getFormattedValue(), valueWeight, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, AppTypography.BodyStyle, composerImpl, 0, 1572864, 65532);
                    v.d_2.e(composerImpl, false, true, false, false);
                }
            }
            composerImpl.v(false);
            // This spacer follows the traits loop even when no item produced a row, as long as the
            // list itself is non-null.
            OrderUiKt.showSpacer(spacing, 6, 0, composerImpl);
        }
        composerImpl.v(false);
        composerImpl.e0(1611549782);
        Object empty = b9.e_2.x0;
        // Sticker sections, unlike the content sections, also require a non-empty list. An empty
        // split result shows nothing and adds no spacer.
        if (sustainabilityStickers != null && !sustainabilityStickers.isEmpty()) {
            androidx.compose.ui.Modifier stickerModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16, 0.0F, 2);
            composerImpl.e0(1157296644);
            boolean callbackChanged = composerImpl.h(onClickSticker);
            Object cachedCallback = composerImpl.G();
            if (callbackChanged || cachedCallback == empty) {
                // The cached callback is rebuilt only when composerImpl.h reports onClickSticker
                // or the slot holds the marker. The panel uses variant 17 of CallbackFunction and
                // the row below uses 18.
                cachedCallback = new CallbackFunction(17, onClickSticker);
                composerImpl.q0(cachedCallback);
            }
            composerImpl.v(false);
            StickerComposables.Companion.sustainabilityPanel(stickerModifier, sustainabilityStickers,
                    (kotlin.jvm.functions.Function1) cachedCallback, composerImpl, 70, 0);
            OrderUiKt.showSpacer(spacing, 6, 0, composerImpl);
        }
        composerImpl.v(false);
        composerImpl.e0(1611550112);
        if (otherStickers != null && !otherStickers.isEmpty()) {
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
            androidx.compose.ui.Alignment centerAlignment = nf.k_2.t0;
            composerImpl.e0(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w0.q_2.c(centerAlignment, false, composerImpl);
            composerImpl.e0(-1323940314);
            int boxKey = composerImpl.N;
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.q();
            kotlin.jvm.functions.Function0 boxNodeFactory = p2.h_2.b;
            r1.d_2 boxContent = androidx.compose.ui.layout.a_2.m(boxModifier);
            if (!validApplier) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            if (composerImpl.M) {
                composerImpl.p(boxNodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, boxPolicy, p2.h_2.f);
            ze_2.l(composerImpl, boxLocals, p2.h_2.e);
            kotlin.jvm.functions.Function2 setBoxKey = p2.h_2.i;
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), boxKey)) {
                i.g_2.o(boxKey, composerImpl, boxKey, setBoxKey);
            }
            boxContent.C(new k1.q2_2(composerImpl), composerImpl, 0);
            composerImpl.e0(2058660585);
            composerImpl.e0(1157296644);
            boolean callbackChanged = composerImpl.h(onClickSticker);
            Object cachedCallback = composerImpl.G();
            if (callbackChanged || cachedCallback == empty) {
                cachedCallback = new CallbackFunction(18, onClickSticker);
                composerImpl.q0(cachedCallback);
            }
            composerImpl.v(false);
            StickerComposables.Companion.stickerRow(otherStickers, (kotlin.jvm.functions.Function1) cachedCallback, composerImpl, 8);
            composerImpl.v(false);
            composerImpl.v(true);
            composerImpl.v(false);
            composerImpl.v(false);
            OrderUiKt.showSpacer(spacing, 6, 0, composerImpl);
        }
        composerImpl.v(false);
        float horizontalPadding = 16;
        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.a_2.q(modifierCompanion, horizontalPadding, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 12, 7);
        androidx.compose.ui.text.TextStyle headerStyle = AppTypography.headlineStyle;
        h1.s6_2.b("Om produktet", headerModifier, 0L, cb.a_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, headerStyle, composerImpl, 3126, 1572864, 65524);
        // (changed >> 3) & 0x380 moves onNavigateToFacetSearch's slot from bits 10 to 12 into bits
        // 7 to 9, the third-argument slot of this call. For example, changed 0x800 gives 0x100, so
        // the flags become 0x146. changed is used directly because no dirty value exists here.
        GeneralUtils.ProductDetails(androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.a_2.q(modifierCompanion, horizontalPadding, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 20, 7), product, (kotlin.jvm.functions.Function1) onNavigateToFacetSearch, composerImpl,
                ((changed >> 3) & 0x380) | 0x46, 0);
        composerImpl.v(false);
        composerImpl.v(true);
        composerImpl.v(false);
        composerImpl.v(false);
        k1.z1_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            // ProductCardLambda receives the four arguments, the caller's changed value and the
            // constant 3.
            recomposeScope.b(new ProductCardLambda(product, onClickSticker, onShowTasteCard, onNavigateToFacetSearch,
                    changed, 3));
        }
    }

    /**
     * Allows toIndex up to and including size and throws IndexOutOfBoundsException above it. For
     * example, (5, 5) returns and (6, 5) throws with both numbers in the message. Negative values
     * are not checked.
     */
    public static final void requireValidToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Sets both enabled and activated to false on every view from the list that fc.o_2.j0 returns.
     * An empty list does nothing. The result is cast to ArrayList of View, so any element that is
     * not a View throws ClassCastException in the loop.
     */
    public static final void disableViews(List viewsToDisable) {
        ic.f_2.m("viewsToDisable", viewsToDisable);
        d9.i_2.d(new Object[0]);
        for (View view : (ArrayList<View>) fc.o_2.j0((Iterable) viewsToDisable)) {
            view.setEnabled(false);
            view.setActivated(false);
        }
    }

    /**
     * Mirrors disableViews, setting both enabled and activated back to true for every view in the
     * list. It goes through the same ArrayList cast and the same d9.i_2.d call.
     */
    public static final void enableViews(List viewsToEnable) {
        ic.f_2.m("viewsToEnable", viewsToEnable);
        d9.i_2.d(new Object[0]);
        for (View view : (ArrayList<View>) fc.o_2.j0((Iterable) viewsToEnable)) {
            view.setEnabled(true);
            view.setActivated(true);
        }
    }

    /**
     * Copies thirteen values from a query address into a new Address; getAddressId becomes the id.
     * Any Address field not listed here keeps whatever the new Address starts with.
     */
    public static final Address toAddress(QueryAddress queryAddress) {
        ic.f_2.m("<this>", queryAddress);
        Address address = new Address();
        address.setLine1(queryAddress.getLine1());
        address.setFirstName(queryAddress.getFirstName());
        address.setLastName(queryAddress.getLastName());
        address.setPhone(queryAddress.getPhone());
        address.setPostalCode(queryAddress.getPostalCode());
        address.setTown(queryAddress.getTown());
        address.setId(queryAddress.getAddressId());
        address.setRegion(queryAddress.getRegion());
        address.setLine2(queryAddress.getLine2());
        address.setCompanyName(queryAddress.getCompanyName());
        address.setShippingAddress(queryAddress.isShippingAddress());
        address.setVisibleInAddressBook(queryAddress.isVisibleInAddressBook());
        address.setDefaultAddress(queryAddress.isDefaultAddress());
        return address;
    }

    /**
     * Returns a cancellable continuation for continuation. A dispatched continuation may hand over
     * a reusable one already stored in it; otherwise a new instance is made. In
     * kotlinx.coroutines, mode 1 is the plain cancellable mode, used for non-dispatched
     * continuations, and mode 2 is the reusable mode, used for every new instance made for a
     * dispatched one.
     */
    public static final kotlinx.coroutines.CancellableContinuationImpl acquireContinuation(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation)) {
            return new kotlinx.coroutines.CancellableContinuationImpl(continuation, 1);
        }
        kotlinx.coroutines.internal.DispatchedContinuation dispatched = (kotlinx.coroutines.internal.DispatchedContinuation) continuation;
        kotlinx.coroutines.CancellableContinuationImpl claimed;
        // Claim the reusable continuation held by the dispatched continuation, if there is one
        while (true) {
            AtomicReferenceFieldUpdater stateUpdater = id.g_2.o0;
            Object state = stateUpdater.get(dispatched);
            Object reusableClaimed = fb_2.b;
            // An empty state is replaced with the fb_2.b marker and nothing is claimed. The code
            // then falls through to a new mode 2 continuation, leaving the marker in place for it.
            if (state == null) {
                stateUpdater.set(dispatched, reusableClaimed);
                claimed = null;
                break;
            }
            if (state instanceof kotlinx.coroutines.CancellableContinuationImpl) {
                boolean swapped;
                while (true) {
                    // A failed compareAndSet is retried only while the state still holds the same
                    // object. If another thread changed it, swapped becomes false and the outer
                    // loop reads the new state.
                    if (stateUpdater.compareAndSet(dispatched, state, reusableClaimed)) {
                        swapped = true;
                        break;
                    }
                    if (stateUpdater.get(dispatched) != state) {
                        swapped = false;
                        break;
                    }
                }
                if (swapped) {
                    claimed = (kotlinx.coroutines.CancellableContinuationImpl) state;
                    break;
                }
                continue;
            }
            // When the state already holds the marker or a Throwable, the outer loop keeps reading
            // until it changes. Any other kind of value throws IllegalStateException with the
            // state in the message.
            if (state != reusableClaimed && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater claimedStateUpdater = dd.h_2.n0;
            Object claimedState = claimedStateUpdater.get(claimed);
            boolean reusable = true;
            // When dd.q_2.d returns non-null for the claimed state, the claimed continuation is
            // released and a new one is made instead. Otherwise two of its fields are reset before
            // it is returned for reuse.
            if (dd.q_2.d(claimedState) != null) {
                claimed.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
                reusable = false;
            } else {
                dd.h_2.m0.set(claimed, 536870911);
                claimedStateUpdater.set(claimed, dd.b_2.X);
            }
            if (reusable) {
                return claimed;
            }
        }
        return new kotlinx.coroutines.CancellableContinuationImpl(continuation, 2);
    }

    /**
     * Returns -1 for negative values, 1 for positive values and 0 for zero. For example, -7 gives
     * -1.
     */
    public static final int signOf(int value) {
        return value < 0 ? -1 : value > 0 ? 1 : 0;
    }

    /**
     * 8 is View.GONE, so the view is hidden and takes no layout space.
     */
    public static final void hide(View view) {
        ic.f_2.m("<this>", view);
        view.setVisibility(8);
    }

    /**
     * NaN throws IllegalArgumentException. Values beyond the int range clamp to its ends; for
     * example, 3.0E9 returns Integer.MAX_VALUE. The remaining values go through Math.round, which
     * rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
     */
    public static final int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        // After the two bounds checks, the long from Math.round always fits in an int, so the cast
        // cannot wrap.
        return (int) Math.round(value);
    }

    /**
     * NaN throws. Math.round on a float already returns an int and saturates at the int range, so
     * no separate clamp is needed; for example, 1.5f gives 2.
     */
    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * 0 is View.VISIBLE, the counterpart of hide.
     */
    public static final void show(View view) {
        ic.f_2.m("<this>", view);
        view.setVisibility(0);
    }

    /**
     * Returns defaultValue when the property is absent or unreadable. A present value must yield a
     * non-null result from bd.h_2.E and lie within minValue..maxValue inclusive, or an
     * IllegalStateException names the property. defaultValue itself is never range-checked.
     */
    public static final long readLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        String propertyValue = null;
        // A SecurityException from System.getProperty is swallowed, so a denied read behaves
        // exactly like an unset property.
        try {
            propertyValue = System.getProperty(propertyName);
        } catch (SecurityException ignored) {
        }
        if (propertyValue != null) {
            Long parsed = bd.h_2.E(propertyValue);
            if (parsed != null) {
                defaultValue = parsed;
                // For example, with a range of 1 to 10 and a property yielding 0, the message
                // reads "should be in range 1..10, but is '0'". A value of 10 is accepted because
                // both ends are inclusive.
                if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                    throw new IllegalStateException(("System property '" + propertyName + "' should be in range "
                            + minValue + ".." + maxValue + ", but is '" + defaultValue + "'").toString());
                }
            } else {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '"
                        + propertyValue + "'").toString());
            }
        }
        return defaultValue;
    }

    /**
     * The mask supplies defaults only for the last two bounds: bit 4 sets minValue to 1 and bit 8
     * sets maxValue to Integer.MAX_VALUE. Bits 1 and 2 are not read, so propertyName and
     * defaultValue are always used as passed.
     */
    public static int readIntProperty$default(String propertyName, int defaultValue, int minValue, int maxValue,
            int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        // The cast cannot truncate. The result is either the int defaultValue or a value inside
        // int bounds minValue..maxValue.
        return (int) readLongProperty(propertyName, defaultValue, minValue, maxValue);
    }
}
