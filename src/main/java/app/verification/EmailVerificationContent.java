package app.verification;

import no.syvavex.android.R;

import app.cart.CheckoutViewModel;
import app.cart.ui.ComposableBlock;
import app.checks.ParamChecks;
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
import app.lambda.SetterBlock;
import kotlin.Unit;
import app.order.ui.OrderUiKt;
import app.progress.AlignmentTokens;
import app.ui.compose2.ComposeSetter;
import app.ui.compose2.ComposerHelpers;
import app.ui.compose2.EffectLauncher;
import app.ui.compose2.ProgressOverlay;
import app.ui.compose2.StickerComposables;
import app.ui.layout.AlignmentKt;
import app.ui.layout.Arrangement;
import app.ui.layout.ColumnContentScope;
import app.ui.layout.ColumnHelpers;
import app.ui.layout.ContentPadding;
import app.ui.layout.LayoutNodeBlock;
import app.ui.layout.MeasurePolicy;
import app.ui.layout.VerticalArrangement;
import app.ui.support.Anchor;
import app.ui.support.Applier;
import app.ui.support.BoxHelper;
import app.ui.support.CallbackAdapter;
import app.ui.support.ComposableFactory;
import app.ui.support.ComposeContentWrapper;
import app.ui.support.Composer;
import app.ui.support.ComposerImpl;
import app.ui.support.ComposerUpdate;
import app.ui.support.CompositionLocalValues;
import app.ui.support.HorizontalAlignment;
import runtime.Intrinsics;
import app.ui.support.LayoutNodeCompanion;
import app.ui.support.LayoutNodeSetters;
import app.ui.support.Modifier;
import app.ui.support.ModifierCompanion;
import app.ui.support.RememberTracker;
import app.ui.support.Sentinel;
import app.ui.support.ShapeHolder;
import app.ui.support.SlotWriter;
import app.ui.support.SpacingTokens;
import app.ui.support.TextAppearance;
import app.ui.util.ComposeResourceUtils;
import app.ui.util.DrawableResources;

/**
 * One function object backs four content blocks, and kind picks which one runs. state and extra
 * must match kind: 0 takes two TwoArgFunctions, 1 a ClickCallback and an Anchor, 2 an
 * EmailVerificationViewModel and a SessionContainer, and any other value a CheckoutViewModel and a
 * OneArgFunction. A mismatch fails with ClassCastException at the first cast in that branch.
 */
public final class EmailVerificationContent extends LambdaBase implements ThreeArgFunction {
    public final int kind;
    public final Object state;
    public final Object extra;
    public final int flags;

    public EmailVerificationContent(Object stateArg, Object extraArg, int flagsArg, int kindArg) {
        kind = kindArg;
        state = stateArg;
        extra = extraArg;
        flags = flagsArg;
        super(3);
    }

    @Override
    public final Object invoke3(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int variant = kind;
        int bits = flags;
        Object extra = this.extra;
        Object source = state;
        switch (variant) {
            case 0:
                {
                    ColumnContentScope scope = (ColumnContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.m("$this$Tab", scope);
                    // The body is skipped only when the masked change bits equal exactly 16 and
                    // impl.D() returns true. In that case impl.Y() is called and nothing else is
                    // emitted.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.D()) {
                            impl.Y();
                            return unit;
                        }
                    }
                    // Only one field of flags is forwarded. For example, flags 0x70000 gives
                    // 0x70000 >> 12 = 0x70, and masking with 0x70 keeps 0x70. Flags 0x10000 gives
                    // 0x10.
                    TabContent.show((TwoArgFunction) source, (TwoArgFunction) extra, composer, bits >> 12 & 0x70);
                    return unit;
                }
            case 1:
                {
                    Applier applier = (Applier) first;
                    SlotWriter slots = (SlotWriter) second;
                    ParamChecks.B("applier", applier, "slots", slots, "<anonymous parameter 2>", (RememberTracker) third);
                    Object node = ((ClickCallback) source).invoke();
                    Anchor anchor = (Anchor) extra;
                    Intrinsics.m("anchor", anchor);
                    // Order matters here. The node is created first, then stored at the anchor's
                    // slot position, and only then handed to the applier. In this branch flags is
                    // the first argument to applier.c, not change bits.
                    slots.O(slots.c(anchor), node);
                    applier.c(bits, node);
                    applier.b(node);
                    return unit;
                }
            case 2:
                drawContent((ContentPadding) first, (Composer) second, ((Number) third).intValue());
                return unit;
            // Both case 2 and the default reach drawContent, which switches on kind again. There,
            // 2 draws the verification screen and every other value draws the checkout layout.
            // Kinds 0 and 1 never reach drawContent from here.
            default:
                drawContent((ContentPadding) first, (Composer) second, ((Number) third).intValue());
                return unit;
        }
    }

    public final void drawContent(ContentPadding padding, Composer composer, int changed) {
        HorizontalAlignment alignment = AlignmentTokens.A0;
        Sentinel empty = ComposeDefaults.x0;
        Integer integer = 0;
        ModifierCompanion modifier = ModifierCompanion.c;
        int variant = kind;
        Object extra = this.extra;
        Object target = state;
        switch (variant) {
            case 2:
                {
                    Intrinsics.m("padding", padding);
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.D()) {
                            impl.Y();
                            return;
                        }
                    }
                    EmailVerificationViewModel viewModel = (EmailVerificationViewModel) target;
                    EmailVerificationState value = (EmailVerificationState) viewModel.uiState.getValue();
                    // Each state type opens its own group key, and every branch closes it with
                    // impl.v(false). When adding a state, keep the keys distinct and the start and
                    // close paired. VerifyingState, SendingState and any other state emit nothing
                    // here beyond the empty group.
                    if (value instanceof VerifyingState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246769);
                        impl.v(false);
                    } else if (value instanceof SendingState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246717);
                        impl.v(false);
                    } else if (value instanceof ErrorState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246651);
                        SessionContainer session = (SessionContainer) extra;
                        CoroutineScopeRef scope = session.b;
                        impl.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both impl.h calls run on every pass. With
                        // || the second call would be skipped whenever the first returns true. A
                        // new ShowErrorToast is built only when a change is reported or impl.G()
                        // returns the empty sentinel. Otherwise the stored object is reused.
                        boolean invalid = impl.h(session) | impl.h(value);
                        Object effect = impl.G();
                        if (invalid || effect == empty) {
                            effect = new ShowErrorToast(session, value, null);
                            impl.q0(effect);
                        }
                        impl.v(false);
                        // The effect object is rebuilt only on change. So while session and value
                        // stay the same, the same object is passed again on the session's scope.
                        EffectLauncher.d(scope, (TwoArgFunction) effect, impl);
                        impl.v(false);
                    } else if (value instanceof InfoState) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246414);
                        SessionContainer session = (SessionContainer) extra;
                        CoroutineScopeRef scope = session.b;
                        impl.startReplaceableGroup(511388516);
                        // Same rule as the error branch. Both impl.h calls always run, and
                        // ShowInfoToast is rebuilt only on a reported change to session or value,
                        // or on the empty sentinel.
                        boolean invalid = impl.h(session) | impl.h(value);
                        Object effect = impl.G();
                        if (invalid || effect == empty) {
                            effect = new ShowInfoToast(session, value, null);
                            impl.q0(effect);
                        }
                        impl.v(false);
                        EffectLauncher.d(scope, (TwoArgFunction) effect, impl);
                        impl.v(false);
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-1582246215);
                        impl.v(false);
                    }
                    HorizontalAlignment column = AlignmentTokens.B0;
                    Modifier background = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(),
                            ComposeResourceUtils.m(R.color.vmp_swamp, composer));
                    // The 24 is used both as padding around the whole column and as the top offset
                    // of most text blocks. Changing it moves both.
                    float spacing = 24;
                    int dpToken = SpacingTokens.Y;
                    Modifier padded = androidx.compose.foundation.layout.a_2.o(background, spacing);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnHelpers.a(Arrangement.c, column, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int keyHash = impl.N;
                    CompositionLocalValues locals = impl.q();
                    LayoutNodeCompanion.B.getClass();
                    LayoutNodeBlock nodeFactory = LayoutNodeSetters.b;
                    ComposableBlock content = androidx.compose.ui.layout.a_2.m(padded);
                    // This is computed once and reused by the nested image column below. A
                    // composer whose impl.a is not an Applier ends both layouts through
                    // ComposableFactory.q().
                    boolean validApplier = impl.a instanceof Applier;
                    if (!validApplier) {
                        ComposableFactory.q();
                        throw null;
                    }
                    impl.h0();
                    if (impl.M) {
                        impl.p(nodeFactory);
                    } else {
                        impl.s0();
                    }
                    SetterBlock setMeasurePolicy = LayoutNodeSetters.f;
                    ComposerHelpers.l(composer, measurePolicy, setMeasurePolicy);
                    SetterBlock setLocals = LayoutNodeSetters.e;
                    ComposerHelpers.l(composer, locals, setLocals);
                    SetterBlock setKeyHash = LayoutNodeSetters.i;
                    // The key hash is written when impl.M is true or when the stored value differs
                    // from keyHash. On a recomposition with an unchanged hash the write is
                    // skipped.
                    if (impl.M || !Intrinsics.e(impl.G(), keyHash)) {
                        ComposerUpdate.o(keyHash, impl, keyHash, setKeyHash);
                    }
                    content.C(new ComposeContentWrapper(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    TintedIcon.a(DrawableResources.v(R.drawable.crest_syvavex, composer), "", null,
                            ComposeResourceUtils.m(R.color.vmp_white, composer), composer, 56, 4);
                    String title = ComposeSetter.C(R.string.verify_email, composer);
                    TextAppearance headingStyle = ((TextStyles) impl.n(TextStyleLocals.b_3)).a;
                    TextAppearance titleStyle = TextAppearance.a(16777214,
                            ComposeResourceUtils.m(R.color.vmp_white, composer), 0L, 0L, null,
                            headingStyle, null, null, null, null);
                    MaterialText.b(title,
                            androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
                    String info = ComposeSetter.C(R.string.email_verification_info, composer);
                    // The info and hint texts use size 18, and all later texts use 16.
                    long infoSize = ComposeResourceUtils.y(18);
                    long infoColor = ComposeResourceUtils.m(R.color.vmp_white, composer);
                    TextAppearance infoStyle = new TextAppearance(infoColor, infoSize, null, null, null, 0L, 16777212);
                    MaterialText.b(info,
                            androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, infoStyle, composer, 48, 0, 65020);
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
                    MaterialText.b(noMail,
                            androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, noMailStyle, composer, 48, 0, 65532);
                    String newLink = ComposeSetter.C(R.string.get_new_verification_link, composer);
                    TextAppearance newLinkStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    // The callback is keyed on viewModel alone, so it survives recompositions
                    // until the view model instance changes. Index 0 belongs to the new-link
                    // button, 1 to the already-verified button and 2 to logout. Keep each index
                    // paired with its label.
                    impl.startReplaceableGroup(1157296644);
                    boolean newLinkChanged = impl.h(viewModel);
                    Object onNewLink = impl.G();
                    if (newLinkChanged || onNewLink == empty) {
                        onNewLink = new EmailVerificationClick(viewModel, 0);
                        impl.q0(onNewLink);
                    }
                    impl.v(false);
                    StickerComposables.show(null, newLink, newLinkStyle, (ClickCallback) onNewLink, composer,
                            0, 1);
                    String alreadyVerified = ComposeSetter.C(R.string.already_verified_email, composer);
                    TextAppearance alreadyVerifiedStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    MaterialText.b(alreadyVerified,
                            androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, alreadyVerifiedStyle, composer, 48, 0, 65020);
                    String didVerify = ComposeSetter.C(R.string.did_verify_mail_already, composer);
                    TextAppearance didVerifyStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    // Same keying as the new-link callback. Index 1 is the already-verified
                    // action.
                    impl.startReplaceableGroup(1157296644);
                    boolean didVerifyChanged = impl.h(viewModel);
                    Object onDidVerify = impl.G();
                    if (didVerifyChanged || onDidVerify == empty) {
                        onDidVerify = new EmailVerificationClick(viewModel, 1);
                        impl.q0(onDidVerify);
                    }
                    impl.v(false);
                    StickerComposables.show(null, didVerify, didVerifyStyle, (ClickCallback) onDidVerify, composer,
                            0, 1);
                    String badTime = ComposeSetter.C(R.string.a_bad_time, composer);
                    TextAppearance badTimeStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    MaterialText.b(badTime,
                            androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L,
                            0L, null, null, null, 0L, null, new ShapeHolder(3), 0L,
                            0, false, 0, 0, null, badTimeStyle, composer, 48, 0, 65020);
                    String logout = ComposeSetter.C(R.string.mypage_logout, composer);
                    TextAppearance logoutStyle = new TextAppearance(
                            ComposeResourceUtils.m(R.color.vmp_white, composer),
                            ComposeResourceUtils.y(16), null, null, null, 0L, 16777212);
                    // Same keying as the other callbacks. Index 2 is the logout action.
                    impl.startReplaceableGroup(1157296644);
                    boolean logoutChanged = impl.h(viewModel);
                    Object onLogout = impl.G();
                    if (logoutChanged || onLogout == empty) {
                        onLogout = new EmailVerificationClick(viewModel, 2);
                        impl.q0(onLogout);
                    }
                    impl.v(false);
                    StickerComposables.show(null, logout, logoutStyle, (ClickCallback) onLogout, composer,
                            0, 1);
                    BoxHelper.e(impl, false, true, false, false);
                    VerticalArrangement arrangement = Arrangement.d;
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifier);
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy imagePolicy = ColumnHelpers.a(arrangement, alignment, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int imageKeyHash = impl.N;
                    CompositionLocalValues imageLocals = impl.q();
                    ComposableBlock imageContent = androidx.compose.ui.layout.a_2.m(fillWidth);
                    if (!validApplier) {
                        ComposableFactory.q();
                        throw null;
                    }
                    impl.h0();
                    if (impl.M) {
                        impl.p(nodeFactory);
                    } else {
                        impl.s0();
                    }
                    ComposerHelpers.l(composer, imagePolicy, setMeasurePolicy);
                    ComposerHelpers.l(composer, imageLocals, setLocals);
                    if (impl.M || !Intrinsics.e(impl.G(), imageKeyHash)) {
                        ComposerUpdate.o(imageKeyHash, impl, imageKeyHash, setKeyHash);
                    }
                    imageContent.C(new ComposeContentWrapper(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.a_2.b(DrawableResources.v(R.drawable.flasker_oppdater, composer), "",
                            androidx.compose.foundation.layout.c_2.f(modifier), null,
                            ComposeDefaults.z0, 0.0F, null, composer, 25016, 104);
                    BoxHelper.e(impl, false, true, false, false);
                    // uiState is read again here instead of reusing value. The overlay follows the
                    // state read at this point and is emitted after both columns.
                    if ((EmailVerificationState) viewModel.uiState.getValue() instanceof SendingState) {
                        ProgressOverlay.show(0, 1, composer, null);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.m("padding", padding);
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.D()) {
                            impl.Y();
                            return;
                        }
                    }
                    Modifier background = androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.a_2.m(
                                    androidx.compose.foundation.layout.c_2.d(modifier),
                                    androidx.compose.foundation.a_2.k(composer)),
                            ComposeResourceUtils.m(R.color.vmp_grey_01, composer));
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                    OneArgFunction onAction = (OneArgFunction) extra;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnHelpers.a(Arrangement.c, alignment, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int keyHash = impl.N;
                    CompositionLocalValues locals = impl.q();
                    LayoutNodeCompanion.B.getClass();
                    LayoutNodeBlock nodeFactory = LayoutNodeSetters.b;
                    ComposableBlock content = androidx.compose.ui.layout.a_2.m(background);
                    boolean validApplier = impl.a instanceof Applier;
                    if (!validApplier) {
                        ComposableFactory.q();
                        throw null;
                    }
                    impl.h0();
                    if (impl.M) {
                        impl.p(nodeFactory);
                    } else {
                        impl.s0();
                    }
                    SetterBlock setMeasurePolicy = LayoutNodeSetters.f;
                    ComposerHelpers.l(composer, measurePolicy, setMeasurePolicy);
                    SetterBlock setLocals = LayoutNodeSetters.e;
                    ComposerHelpers.l(composer, locals, setLocals);
                    SetterBlock setKeyHash = LayoutNodeSetters.i;
                    if (impl.M || !Intrinsics.e(impl.G(), keyHash)) {
                        ComposerUpdate.o(keyHash, impl, keyHash, setKeyHash);
                    }
                    content.C(new ComposeContentWrapper(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    // The 20 is shared by the header, the card and the footer, so their spacing
                    // stays equal.
                    float spacing = 20;
                    int dpToken = SpacingTokens.Y;
                    OrderUiKt.drawHeader(spacing, 56, composer, checkoutViewModel);
                    Modifier boxModifier = androidx.compose.foundation.a_2.e(modifier,
                            ComposeResourceUtils.m(R.color.vmp_white, composer));
                    impl.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = AlignmentKt.c(AlignmentTokens.r0, false, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int boxKeyHash = impl.N;
                    CompositionLocalValues boxLocals = impl.q();
                    ComposableBlock boxContent = androidx.compose.ui.layout.a_2.m(boxModifier);
                    if (!validApplier) {
                        ComposableFactory.q();
                        throw null;
                    }
                    impl.h0();
                    if (impl.M) {
                        impl.p(nodeFactory);
                    } else {
                        impl.s0();
                    }
                    ComposerHelpers.l(composer, boxPolicy, setMeasurePolicy);
                    ComposerHelpers.l(composer, boxLocals, setLocals);
                    if (impl.M || !Intrinsics.e(impl.G(), boxKeyHash)) {
                        ComposerUpdate.o(boxKeyHash, impl, boxKeyHash, setKeyHash);
                    }
                    boxContent.C(new ComposeContentWrapper(composer), composer, integer);
                    impl.startReplaceableGroup(2058660585);
                    OrderUiKt.drawCard(spacing, 70, composer, checkoutViewModel);
                    // These four calls pair in reverse order with the box's starts: group
                    // 2058660585, the box node, group -1323940314 and group 733328855. The column
                    // below is still open after them.
                    impl.v(false);
                    impl.v(true);
                    impl.v(false);
                    impl.v(false);
                    // onClick is keyed on onAction only. A new CallbackAdapter is made when
                    // onAction changes or the slot holds the empty sentinel.
                    impl.startReplaceableGroup(1157296644);
                    boolean actionChanged = impl.h(onAction);
                    Object onClick = impl.G();
                    if (actionChanged || onClick == empty) {
                        onClick = new CallbackAdapter(1, onAction);
                        impl.q0(onClick);
                    }
                    impl.v(false);
                    OrderUiKt.drawFooter(spacing, checkoutViewModel, (ClickCallback) onClick, composer, 70);
                    // These close the outer column in the same reverse order as its opening: group
                    // 2058660585, the node, -1323940314 and -483455358.
                    impl.v(false);
                    impl.v(true);
                    impl.v(false);
                    impl.v(false);
                    return;
                }
        }
    }
}
