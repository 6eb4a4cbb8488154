/*
 * Draws one of two Compose screens through a single three-argument lambda object, and kind picks
 * which one. With kind 2 it draws the email-verification screen from an EmailVerificationViewModel
 * and a ScaffoldState. Any other kind draws a scrolling checkout column from a CheckoutViewModel
 * and a OneArgFunction. invoke3 unpacks the padding, the composer and the changed bits and passes
 * them to drawContent, which casts state and extra to the types its kind expects. Every layout
 * node follows the same order: open groups, check the applier, create or reuse the node, set
 * measure policy, composition locals and key hash, emit the children, then close.
 */
package app.verification;

import no.syvavex.android.R;

import app.cart.CheckoutViewModel;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.TypographyKt;
import app.defaults.ComposeDefaults;
import app.emailverification.EmailVerificationClick;
import app.emailverification.EmailVerificationState;
import app.emailverification.EmailVerificationViewModel;
import app.emailverification.ErrorState;
import app.emailverification.InfoState;
import app.emailverification.SendingState;
import app.emailverification.ShowErrorToast;
import app.emailverification.ShowInfoToast;
import app.emailverification.VerifyingState;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import lambdas.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.order.ui.OrderUiKt;
import app.progress.AlignmentTokens;
import app.ui.compose2.ComposeSetter;
import app.ui.compose2.ComposerHelpers;
import app.ui.compose2.EffectLauncher;
import app.ui.compose2.ProgressOverlay;
import app.ui.compose2.ShopUiKt;
import app.ui.layout.BoxHelper;
import app.ui.layout.Arrangement;
import androidx.compose.foundation.ScrollKt;
import app.ui.layout.ColumnHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import app.groups.ComposeGroups;
import app.ui.support.CallbackAdapter;
import androidx.compose.foundation.layout.SizeKt;
import app.composables.ComposableFactory;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.composition.ComposerUpdate;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import runtime.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.support.LayoutNodeSetters;
import androidx.compose.ui.Modifier;
import app.ui.compose2.ComposeModifiers;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostState;
import shape.ShapeHolder;
import androidx.compose.material.Typography;
import androidx.compose.ui.unit.Dp;
import app.ui.support.TextAppearance;
import app.ui.util.ComposeResourceUtils;
import app.ui.util.DrawableResources;

/**
 * Holds the captured arguments for both screens. drawContent casts state and extra per kind, so
 * pairing a kind with the wrong argument types fails with a ClassCastException during composition.
 */
public final class EmailVerificationContent extends LambdaBase implements ThreeArgFunction {
    public final int kind;
    /**
     * Kind 2 expects an EmailVerificationViewModel here, and any other kind expects a
     * CheckoutViewModel.
     */
    public final Object state;
    /**
     * Kind 2 expects a ScaffoldState, whose snackbar host state feeds the toast effects. Other
     * kinds expect a OneArgFunction, which is wrapped into the payment click callback.
     */
    public final Object extra;
    public final int flags;

    public EmailVerificationContent(Object stateArg, Object extraArg, int flagsArg, int kindArg) {
        // Passes 3 to LambdaBase, the same count as the parameters of invoke3.
        super(3);
        kind = kindArg;
        state = stateArg;
        extra = extraArg;
        flags = flagsArg;
    }

    @Override
    public final Object invoke3(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int variant = kind;
        int bits = flags;
        Object extra = this.extra;
        Object source = state;
        switch (variant) {
            // Kinds 0 and 1 were library lambdas R8 had merged into this class (Material's Tab
            // content and the runtime's node insertion); the libraries carry their own.
            case 2:
                drawContent((PaddingValues) first, (Composer) second, ((Number) third).intValue());
                return unit;
            default:
                drawContent((PaddingValues) first, (Composer) second, ((Number) third).intValue());
                return unit;
        }
    }

    /**
     * Runs as composable content. padding is only passed to the check at the top of each branch,
     * and changed drives the skip test that follows it.
     */
    public final void drawContent(PaddingValues padding, Composer composer, int changed) {
        Alignment.Horizontal alignment = AlignmentTokens.Start;
        // empty is compared by reference with each rememberedValue() result below. On a match, the
        // effect or callback is rebuilt and stored.
        Object empty = ComposeDefaults.x0;
        // integer supplies 0 as the changed argument to every modifier materializer call in both
        // branches.
        Integer integer = 0;
        Modifier modifier = Modifier.Companion;
        int variant = kind;
        Object extra = this.extra;
        Object target = state;
        switch (variant) {
            case 2:
                {
                    Intrinsics.m("padding", padding);
                    // Skips only when the masked changed bits equal 16 and the composer also
                    // reports skipping. For example, changed 16 gives 16 & 0x51 = 16 and may skip,
                    // while changed 17 gives 17 and runs the body.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    EmailVerificationViewModel viewModel = (EmailVerificationViewModel) target;
                    // The state is read once here to choose the effect, and read again near the
                    // end for the progress overlay.
                    EmailVerificationState value = (EmailVerificationState) viewModel.uiState.getValue();
                    // Each state type opens its own group key, and every branch closes it with
                    // impl.endReplaceableGroup(). When adding a state, keep the keys distinct and the start and
                    // close paired. VerifyingState, SendingState and any other state emit nothing
                    // here beyond the empty group.
                    if (value instanceof VerifyingState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246769);
                        impl.endReplaceableGroup();
                    } else if (value instanceof SendingState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246717);
                        impl.endReplaceableGroup();
                    } else if (value instanceof ErrorState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246651);
                        // extra must be a ScaffoldState for kind 2. Its snackbar host state is
                        // passed to EffectLauncher.d together with the remembered effect.
                        ScaffoldState session = (ScaffoldState) extra;
                        SnackbarHostState scope = session.getSnackbarHostState();
                        impl.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both impl.h calls run on every pass. With
                        // || the second call would be skipped whenever the first returns true. A
                        // new ShowErrorToast is built only when a change is reported or impl.rememberedValue()
                        // returns the empty sentinel. Otherwise the stored object is reused.
                        boolean invalid = impl.changed(session) | impl.changed(value);
                        Object effect = impl.rememberedValue();
                        if (invalid || effect == empty) {
                            // Because the remember is keyed on both session and value, each new
                            // ErrorState instance produces a new effect object.
                            effect = new ShowErrorToast(session, value, null);
                            impl.updateRememberedValue(effect);
                        }
                        impl.endReplaceableGroup();
                        // Runs after the inner remember group is closed and before the ErrorState
                        // group ends, so the effect call stays inside that group.
                        EffectLauncher.d(scope, (Function2) effect, impl);
                        impl.endReplaceableGroup();
                    } else if (value instanceof InfoState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246414);
                        ScaffoldState session = (ScaffoldState) extra;
                        SnackbarHostState scope = session.getSnackbarHostState();
                        impl.startReplaceableGroup(511388516);
                        // Uses the same remember pattern as the error branch, keyed on session and
                        // the InfoState value.
                        boolean invalid = impl.changed(session) | impl.changed(value);
                        Object effect = impl.rememberedValue();
                        if (invalid || effect == empty) {
                            effect = new ShowInfoToast(session, value, null);
                            impl.updateRememberedValue(effect);
                        }
                        impl.endReplaceableGroup();
                        EffectLauncher.d(scope, (Function2) effect, impl);
                        impl.endReplaceableGroup();
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246215);
                        impl.endReplaceableGroup();
                    }
                    // The main column centers its children horizontally and stacks them from the
                    // top.
                    Alignment.Horizontal column = Alignment.Companion.getCenterHorizontally();
                    // The column fills the full height on the swamp color, and then 24 is applied
                    // as padding on all four sides. A 400-wide area therefore leaves 352 for
                    // content.
                    Modifier background = ComposeModifiers.background(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F),
                            ComposeResourceUtils.m(R.color.vmp_swamp, composer));
                    float spacing = 24;
                    Dp.Companion dpToken = Dp.Companion;
                    Modifier padded = ComposeModifiers.padding(background, spacing, spacing, spacing, spacing, 0);
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Content emitted between this point and the ComposeGroups.endGroups call
                    // after the logout button is placed in this column.
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnHelpers.rememberColumnMeasurePolicy(Arrangement.Top, column, composer);
                    impl.startReplaceableGroup(-1323940314);
                    // The key hash and composition locals are read before the node is created or
                    // reused, and are written onto it below.
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = LayoutNodeSetters.Constructor;
                    Function3 content = LayoutKt.modifierMaterializerOf(padded);
                    // validApplier is computed once here and reused for the bottom image column
                    // instead of querying the applier again.
                    boolean validApplier = impl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposableFactory.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // On first composition a fresh layout node comes from nodeFactory. On
                    // recomposition the existing node is reused, and the setters below update it.
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
                    // The measure policy and locals are passed through ComposerHelpers.set on
                    // every pass. Only the key hash write below is conditional.
                    ComposerHelpers.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = LayoutNodeSetters.SetResolvedCompositionLocals;
                    ComposerHelpers.set(composer, locals, setLocals);
                    Function2 setKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
                    // The key hash is written when impl.getInserting() is true or when the stored value differs
                    // from keyHash. On a recomposition with an unchanged hash the write is
                    // skipped.
                    if (impl.getInserting() || !Intrinsics.e(impl.rememberedValue(), keyHash)) {
                        ComposerUpdate.updateIfChanged(keyHash, impl, keyHash, setKeyHash);
                    }
                    // Materializes the padded modifier onto the node through the composer's
                    // updater.
                    content.invoke(ComposeGroups.updater(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    // The crest icon comes first in the column, tinted white, with an empty string
                    // as its content description.
                    TintedIcon.a(DrawableResources.v(R.drawable.crest_syvavex, composer), "", null,
                            ComposeResourceUtils.m(R.color.vmp_white, composer), composer, 56, 4);
                    String title = ComposeSetter.C(R.string.verify_email, composer);
                    // The title style starts from the h1 of the typography read through consume.
                    // TextAppearance.a then builds the final style from it together with white.
                    TextAppearance headingStyle = new TextAppearance(((Typography) impl.consume(TypographyKt.getLocalTypography())).getH1());
                    TextAppearance titleStyle = TextAppearance.a(16777214,
                            ComposeResourceUtils.m(R.color.vmp_white, composer), 0L, 0L, null,
                            headingStyle, null, null, null, null);
                    // Title, info, no-mail, already-verified and bad-time texts each get a top
                    // padding of spacing (24) from the same padding call, which puts a 24 gap
                    // above each one.
                    MaterialText.b(title,
                            ComposeModifiers.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
                    String info = ComposeSetter.C(R.string.email_verification_info, composer);
                    // Info and hint pass 18 to ComposeResourceUtils.y, and the texts and buttons
                    // after them pass 16.
                    long infoSize = ComposeResourceUtils.y(18);
                    long infoColor = ComposeResourceUtils.m(R.color.vmp_white, composer);
                    TextAppearance infoStyle = new TextAppearance(infoColor, infoSize, null, null, null, 0L, 16777212);
                    MaterialText.b(info,
                            ComposeModifiers.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, infoStyle, composer, 48, 0, 65020);
                    // The hint passes a null modifier, so unlike its neighbours it has no top
                    // padding and sits directly under the info text. It still passes
                    // ShapeHolder(3) like the title.
                    String hint = ComposeSetter.C(R.string.press_link_for_verification, composer);
                    ShapeHolder centered = new ShapeHolder(3);
                    long hintSize = ComposeResourceUtils.y(18);
                    long hintColor = ComposeResourceUtils.m(R.color.vmp_white, composer);
                    MaterialText.b(hint, null, 0L, 0L, null, null, null, 0L, null, centered,
                            0L, 0, false, 0, 0, null, new TextAppearance(hintColor, hintSize, null, null, null, 0L, 16777212),
                            composer, 0, 0, 65022);
                    String noMail = ComposeSetter.C(R.string.no_mail_received, composer);
                    TextAppearance noMailStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    // No-mail passes null where the other padded texts pass ShapeHolder(3).
                    MaterialText.b(noMail,
                            ComposeModifiers.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, noMailStyle, composer, 48, 0, 65532);
                    String newLink = ComposeSetter.C(R.string.get_new_verification_link, composer);
                    TextAppearance newLinkStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    // Remembers the new-link click keyed only on viewModel. The second
                    // EmailVerificationClick argument differs per button: 0 here, 1 for did-verify
                    // and 2 for logout.
                    impl.startReplaceableGroup(1157296644);
                    boolean newLinkChanged = impl.changed(viewModel);
                    Object onNewLink = impl.rememberedValue();
                    if (newLinkChanged || onNewLink == empty) {
                        onNewLink = new EmailVerificationClick(viewModel, 0);
                        impl.updateRememberedValue(onNewLink);
                    }
                    impl.endReplaceableGroup();
                    // Only the style field of newLinkStyle is passed, and the button gets a null
                    // first argument.
                    ShopUiKt.showTextButton(null, newLink, newLinkStyle.style, (ClickCallback) onNewLink, composer,
                            0, 1);
                    String alreadyVerified = ComposeSetter.C(R.string.already_verified_email, composer);
                    TextAppearance alreadyVerifiedStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    MaterialText.b(alreadyVerified,
                            ComposeModifiers.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, alreadyVerifiedStyle, composer, 48, 0, 65020);
                    String didVerify = ComposeSetter.C(R.string.did_verify_mail_already, composer);
                    TextAppearance didVerifyStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    impl.startReplaceableGroup(1157296644);
                    boolean didVerifyChanged = impl.changed(viewModel);
                    Object onDidVerify = impl.rememberedValue();
                    if (didVerifyChanged || onDidVerify == empty) {
                        onDidVerify = new EmailVerificationClick(viewModel, 1);
                        impl.updateRememberedValue(onDidVerify);
                    }
                    impl.endReplaceableGroup();
                    ShopUiKt.showTextButton(null, didVerify, didVerifyStyle.style, (ClickCallback) onDidVerify, composer,
                            0, 1);
                    String badTime = ComposeSetter.C(R.string.a_bad_time, composer);
                    TextAppearance badTimeStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    MaterialText.b(badTime,
                            ComposeModifiers.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, badTimeStyle, composer, 48, 0, 65020);
                    String logout = ComposeSetter.C(R.string.mypage_logout, composer);
                    TextAppearance logoutStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    // Logout uses the same keyed remember with argument 2. Because all three
                    // remembers are keyed on the same viewModel, a changed viewModel rebuilds all
                    // three callbacks in one pass.
                    impl.startReplaceableGroup(1157296644);
                    boolean logoutChanged = impl.changed(viewModel);
                    Object onLogout = impl.rememberedValue();
                    if (logoutChanged || onLogout == empty) {
                        onLogout = new EmailVerificationClick(viewModel, 2);
                        impl.updateRememberedValue(onLogout);
                    }
                    impl.endReplaceableGroup();
                    ShopUiKt.showTextButton(null, logout, logoutStyle.style, (ClickCallback) onLogout, composer,
                            0, 1);
                    // Called where the main column's content ends. The image column below opens
                    // its own groups and node after this call.
                    ComposeGroups.endGroups(impl, false, true, false, false);
                    // The second column fills the whole size and arranges from the bottom with
                    // Start alignment, so its image is placed at the bottom edge.
                    Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom();
                    Modifier fillWidth = SizeKt.fillMaxSize(modifier, 1.0F);
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy imagePolicy = ColumnHelpers.rememberColumnMeasurePolicy(arrangement, alignment, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int imageKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap imageLocals = impl.getCurrentCompositionLocalMap();
                    Function3 imageContent = LayoutKt.modifierMaterializerOf(fillWidth);
                    if (!validApplier) {
                        ComposableFactory.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerHelpers.set(composer, imagePolicy, setMeasurePolicy);
                    ComposerHelpers.set(composer, imageLocals, setLocals);
                    // Uses the same conditional key-hash write as the main column, with this
                    // column's own hash.
                    if (impl.getInserting() || !Intrinsics.e(impl.rememberedValue(), imageKeyHash)) {
                        ComposerUpdate.updateIfChanged(imageKeyHash, impl, imageKeyHash, setKeyHash);
                    }
                    imageContent.invoke(ComposeGroups.updater(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    // The image spans the full width and has an empty content description.
                    ImageKt.Image(DrawableResources.v(R.drawable.flasker_oppdater, composer), "",
                            SizeKt.fillMaxWidth(modifier, 1.0F), null,
                            ComposeDefaults.z0, 0.0F, null, composer, 25016, 104);
                    ComposeGroups.endGroups(impl, false, true, false, false);
                    // Reads uiState again rather than reusing value. The overlay is emitted after
                    // both columns, and only while the state read here is a SendingState.
                    if ((EmailVerificationState) viewModel.uiState.getValue() instanceof SendingState) {
                        ProgressOverlay.show(0, 1, composer, null);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.m("padding", padding);
                    // Same skip test as in kind 2.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The checkout column fills the whole size and scrolls vertically with a
                    // remembered scroll state that starts at 0. The grey background wraps the
                    // scroll modifier.
                    Modifier background = ComposeModifiers.background(
                            ScrollKt.verticalScroll(
                                    SizeKt.fillMaxSize(modifier, 1.0F),
                                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                            ComposeResourceUtils.m(R.color.vmp_grey_01, composer));
                    // For any kind other than 2, target must be a CheckoutViewModel and extra a
                    // OneArgFunction.
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                    OneArgFunction onAction = (OneArgFunction) extra;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    // Uses Top arrangement and Start alignment, unlike the centered verification
                    // column.
                    MeasurePolicy measurePolicy = ColumnHelpers.rememberColumnMeasurePolicy(Arrangement.Top, alignment, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = LayoutNodeSetters.Constructor;
                    Function3 content = LayoutKt.modifierMaterializerOf(background);
                    boolean validApplier = impl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposableFactory.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
                    ComposerHelpers.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = LayoutNodeSetters.SetResolvedCompositionLocals;
                    ComposerHelpers.set(composer, locals, setLocals);
                    Function2 setKeyHash = LayoutNodeSetters.SetCompositeKeyHash;
                    if (impl.getInserting() || !Intrinsics.e(impl.rememberedValue(), keyHash)) {
                        ComposerUpdate.updateIfChanged(keyHash, impl, keyHash, setKeyHash);
                    }
                    content.invoke(ComposeGroups.updater(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    // 20 is the spacing passed to all three order sections. Cart entries come
                    // first in the column, then the bags box, then the payment section.
                    float spacing = 20;
                    Dp.Companion dpToken = Dp.Companion;
                    OrderUiKt.showCartEntries(spacing, 56, composer, checkoutViewModel);
                    // The bags section is placed in a white-background box between the cart
                    // entries and the payment section.
                    Modifier boxModifier = ComposeModifiers.background(modifier,
                            ComposeResourceUtils.m(R.color.vmp_white, composer));
                    impl.startReplaceableGroup(733328855);
                    // The box repeats the node pattern with a top-start box measure policy,
                    // reusing validApplier and the setters captured for the column.
                    MeasurePolicy boxPolicy = BoxHelper.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int boxKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                    Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!validApplier) {
                        ComposableFactory.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerHelpers.set(composer, boxPolicy, setMeasurePolicy);
                    ComposerHelpers.set(composer, boxLocals, setLocals);
                    if (impl.getInserting() || !Intrinsics.e(impl.rememberedValue(), boxKeyHash)) {
                        ComposerUpdate.updateIfChanged(boxKeyHash, impl, boxKeyHash, setKeyHash);
                    }
                    boxContent.invoke(ComposeGroups.updater(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    OrderUiKt.showBagsSection(spacing, 70, composer, checkoutViewModel);
                    // Closes the box in the reverse order of its opening: the content group, the
                    // node, the -1323940314 group, then the 733328855 group. Dropping or
                    // reordering one of these calls leaves the composer's groups unbalanced.
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    // The payment click adapter is remembered keyed on onAction. It is rebuilt
                    // only when onAction changes or the stored value matches empty.
                    impl.startReplaceableGroup(1157296644);
                    boolean actionChanged = impl.changed(onAction);
                    Object onClick = impl.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new CallbackAdapter(1, onAction);
                        impl.updateRememberedValue(onClick);
                    }
                    impl.endReplaceableGroup();
                    OrderUiKt.showPaymentSection(spacing, checkoutViewModel, (ClickCallback) onClick, composer, 70);
                    // Closes the column the same way the box was closed: the content group, the
                    // node, then the two groups opened before it.
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    return;
                }
        }
    }
}
