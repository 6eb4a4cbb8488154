/*
 * Builds Compose screens for picking a payment card, showing one past order and showing a queue
 * waiting room, plus small coroutine-scope, closing, null-check and duration helpers. Each
 * composable opens a restart group, emits nested layout nodes and ends with restart lambdas that
 * hold its arguments, so the runtime can rerun that call alone. ContentCard, CardInputField,
 * WaitingRoomMessage and WaitingRoomTitle first build a dirty mask from the caller's changed bits
 * and skip their body when every argument is reported unchanged; OrderHistoryCard and
 * ViewModelScreen always run theirs. Every node is emitted by starting a group, creating or
 * reusing a node, then setting its measure policy, locals and key hash, and the closing calls must
 * mirror those openings in reverse. ViewModelScreen feeds two collected states into scaffold
 * content that draws rows through CardInputField, and WaitingRoomMessage hands its height-based
 * scale to WaitingRoomTitle.
 */
package app.ui.compose2;

import android.content.Context;
import android.content.res.Configuration;

import java.io.Closeable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import no.syvavex.android.R;
import com.calvitro.mobile.lib.commerce.data.DateTime;
import no.syvavex.model.data.order.OrderHistory;
import no.syvavex.model.data.order.SummaryItem;
import no.syvavex.model.data.product.Price;

/**
 * Has only static members and nested classes; being abstract, it is never instantiated itself.
 */
public abstract class ScreenComposablesKt {

    /**
     * Draws a box holding a layered inner box and an animated label that expands in when visible
     * turns true and shrinks out when it turns false, then passes content to endContent. Each
     * argument has a three-bit field in changed and dirty: content uses bits 1 to 3, visible bits
     * 4 to 6 and label bits 7 to 9, where 2, 16 or 128 means same and 4, 32 or 256 means changed.
     */
    public static final void ContentCard(kotlin.jvm.functions.Function2 content, boolean visible, String label,
            androidx.compose.runtime.Composer composer, int changed) {
        kt.Checks.requireParam("content", content);
        runtime.ComposerState state = runtime.ComposerState.of(composer);
        state.startRestart(188597210);
        int dirty;
        // A zero field means the caller does not know whether content changed, so the Composer
        // compares it against its stored value; a non-zero field from the caller is trusted and
        // copied unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (state.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= state.changedFlag(visible) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= state.changed(label) ? 256 : 128;
        }
        // 0x2db keeps bit 0 plus the low and high bit of each field, and 146 is 2+16+128, so the
        // body is skipped only when all three arguments are reported same and the Composer is
        // skipping. Example: visible changed sets 32, which the mask drops, giving 130, so the
        // body runs; a rerun from the restart lambda carries bit 0, which also breaks the match.
        if ((dirty & 0x2db) == 146 && state.isSkipping()) {
            state.skipToEnd();
        } else {
            androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.c_2.d(ui.EmptyModifier.EMPTY);
            // alignment first serves the outer box and the expand anchor, then is reassigned
            // before the shrink transition, so it holds different values at those two uses.
            androidx.compose.ui.Alignment alignment = align.Alignments.TOP_CENTER;
            state.startGroup(733328855);
            measure.Measurer outerPolicy = arrange.BoxPolicy.of(alignment, false, state);
            state.startGroup(-1323940314);
            int outerKeyHash = state.compoundKey;
            runtime.LocalMap outerLocals = state.currentLocals();
            node.UiNode.COMPANION.getClass();
            factory.NodeFactory constructor = node.UiNodeSetters.CONSTRUCTOR;
            r1.d_2 outerContent = androidx.compose.ui.layout.a_2.m(outerModifier);
            // Computed once and reused for each node this call emits; any other applier ends in
            // invalidApplier, and the throw null after it only closes the branch for Java's flow
            // rules.
            boolean validApplier = state.applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            // On first composition a node is built from the factory; on later passes the node
            // already in this slot is reused, so the setters below update it in place.
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            setter.NodeSetter setPolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(state, outerPolicy, setPolicy);
            setter.NodeSetter setLocals = node.UiNodeSetters.SET_LOCALS;
            NodeUpdater.update(state, outerLocals, setLocals);
            setter.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs from the
            // current compound key, so an unchanged key costs no node update.
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), outerKeyHash)) {
                hash.HashSetter.apply(outerKeyHash, state, outerKeyHash, setKeyHash);
            }
            outerContent.invoke(new runtime.UpdateScope(state), state, 0);
            state.startGroup(2058660585);
            // The inner box gets a layer value of 3.0F and TOP_START alignment, and the label
            // animation below is placed inside it.
            androidx.compose.ui.Modifier innerModifier = shared.ModifierExt.layer(androidx.compose.foundation.layout.a_2.k(), 3.0F);
            state.startGroup(733328855);
            measure.Measurer innerPolicy = arrange.BoxPolicy.of(align.Alignments.TOP_START, false, state);
            state.startGroup(-1323940314);
            int innerKeyHash = state.compoundKey;
            runtime.LocalMap innerLocals = state.currentLocals();
            r1.d_2 innerContent = androidx.compose.ui.layout.a_2.m(innerModifier);
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            NodeUpdater.update(state, innerPolicy, setPolicy);
            NodeUpdater.update(state, innerLocals, setLocals);
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), innerKeyHash)) {
                hash.HashSetter.apply(innerKeyHash, state, innerKeyHash, setKeyHash);
            }
            groups.GroupHelper.materialize(0, innerContent, new runtime.UpdateScope(state), state, 2058660585);
            androidx.compose.ui.Alignment.Vertical top = align.Alignments.TOP;
            feature.ExpandHeight expandHeight = feature.ExpandHeight.INSTANCE;
            animcore.SpecType defaultSpec = anim.Transitions.DEFAULT_SPEC;
            int sizeMarker = units.IntSizeBox.MARKER;
            long threshold = animcore.Thresholds.intSize();
            // Only the enter transition uses this spring; the exit uses the tween built further
            // down.
            androidx.compose.animation.core.SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, units.IntSizeBox.box(threshold), 1);
            // top is compared with itself, so expandFromTop is true and the expand anchor is
            // alignment, still TOP_CENTER here; the bottom and center choices are not reached with
            // these inputs.
            boolean expandFromTop = kt.Checks.same(top, top);
            androidx.compose.ui.Alignment bottomCenter = align.Alignments.BOTTOM_CENTER;
            androidx.compose.ui.Alignment center = align.Alignments.CENTER;
            androidx.compose.ui.Alignment.Vertical bottom = align.Alignments.BOTTOM;
            androidx.compose.animation.EnterTransition enter = anim.Transitions.expand(spring,
                    expandFromTop ? alignment : kt.Checks.same(top, bottom) ? bottomCenter : center,
                    new anim.SizeLambda(0, expandHeight), true);
            androidx.compose.animation.core.TweenSpec tween = AnimationSpecs.tween(0, 0, null, 7);
            feature.ShrinkHeight shrinkHeight = feature.ShrinkHeight.INSTANCE;
            // Maps the shrink direction (bottom) to the box alignment used while shrinking.
            if (!kt.Checks.same(bottom, top)) {
                // bottom matches itself, so alignment becomes BOTTOM_CENTER for the shrink, and
                // center is not reached.
                if (kt.Checks.same(bottom, bottom)) {
                    alignment = bottomCenter;
                } else {
                    alignment = center;
                }
            }
            // The label lambda is remembered under its own key and receives label and dirty. The
            // mask moves visible's field from bits 4 to 6 into the first parameter's bits 1 to 3
            // and ORs in constant bits: visible changed gives 32 >> 3 = 4, the changed marker of
            // that slot, and unchanged gives 16 >> 3 = 2.
            visibility.Visibility.animated(visible, null, enter,
                    anim.Transitions.shrink(tween, alignment, new anim.SizeLambda(1, shrinkHeight), true), null,
                    compose.ComposeUtils.lambda(state, -1763069378, new feature.ContentLabel(label, dirty)), state,
                    dirty >> 3 & 0xe | 0x30d80, 18);
            // These closings and the ones after mirror, in reverse, the groups and nodes opened
            // above; changing their number or order breaks the slot structure the Composer walks.
            groups.GroupHelper.endGroups(state, false, true, false, false);
            // endContent receives content with only its own field, dirty & 0xe, so content's
            // change state is passed on without the other arguments' bits.
            groups.GroupHelper.endContent(dirty & 0xe, content, state, false, true, false);
            state.endGroup(false);
        }
        // endRestart yields null when nothing read here can invalidate this call; otherwise the
        // scope keeps a lambda that reruns ContentCard with the same arguments and the original
        // changed mask.
        runtime.RestartScope restartScope = state.endRestart();
        if (restartScope != null) {
            restartScope.onRestart(new restart.ContentCardRestart(content, visible, label, changed));
        }
    }

    public static final scoping.ContextBoundScope createScope(kotlin.coroutines.CoroutineContext context) {
        // A context that already carries a Job is kept as is; otherwise a new Job is added, so the
        // returned scope can always be cancelled through cancelScope.
        return new scoping.ContextBoundScope(context.get(consts.Constants.JOB_KEY) == null
                ? context.plus(CoroutineHelpers.newJob()) : context);
    }

    /**
     * Finds the Job stored under JOB_KEY and cancels it with cause, which may be null; a scope
     * whose context has no Job is treated as a usage error and reported with IllegalStateException
     * naming the scope.
     */
    public static final void cancelScope(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        kotlin.coroutines.CoroutineContext coroutineContext = scope.getCoroutineContext();
        int keyMark = core.JobHandle.KEY_MARK;
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(consts.Constants.JOB_KEY);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope)
                    .toString());
        }
        job.cancel(cause);
    }

    /**
     * Draws a card row: an icon, then a column with cardNumber in emphasis weight above
     * expiryMonthYear, both padded 12 from the start, and a divider below the row. Its four fields
     * in changed are cardNumber bits 1 to 3, expiryMonthYear 4 to 6, iconRes 7 to 9 and onSelect
     * 10 to 12.
     */
    public static final void CardInputField(String cardNumber, String expiryMonthYear, Integer iconRes,
            kotlin.jvm.functions.Function0 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        kt.Checks.requireParam("cardNumber", cardNumber);
        kt.Checks.requireParam("expiryMonthYear", expiryMonthYear);
        kt.Checks.requireParam("onSelect", onSelect);
        runtime.ComposerState state = runtime.ComposerState.of(composer);
        state.startRestart(189966611);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (state.changed(cardNumber) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= state.changed(expiryMonthYear) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= state.changed(iconRes) ? 256 : 128;
        }
        // onSelect is checked with changedInstance, which compares by identity, so a new lambda
        // instance counts as changed even if it does the same thing.
        int dirtyFlags = (changed & 0x1c00) == 0 ? dirty | (state.changedInstance(onSelect) ? 2048 : 1024) : dirty;
        // 0x16db keeps bit 0 plus the low and high bits of all four fields, and 1170 is
        // 2+16+128+1024, all four same. Example: a caller that builds a new onSelect each time
        // gets 2048 in that field, the mask drops it, and the row recomposes.
        if ((dirtyFlags & 0x16db) == 1170 && state.isSkipping()) {
            state.skipToEnd();
        } else {
            // The outer column holds the clickable row and, after it, the divider.
            state.startGroup(-483455358);
            androidx.compose.ui.Modifier modifier = ui.EmptyModifier.EMPTY;
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrange.Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal startAlign = align.Alignments.START;
            measure.Measurer columnPolicy = arrange.ColumnPolicy.of(topArrangement, startAlign, state);
            state.startGroup(-1323940314);
            int columnKeyHash = state.compoundKey;
            runtime.LocalMap columnLocals = state.currentLocals();
            node.UiNode.COMPANION.getClass();
            factory.NodeFactory constructor = node.UiNodeSetters.CONSTRUCTOR;
            r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(modifier);
            boolean validApplier = state.applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            setter.NodeSetter setPolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(state, columnPolicy, setPolicy);
            setter.NodeSetter setLocals = node.UiNodeSetters.SET_LOCALS;
            NodeUpdater.update(state, columnLocals, setLocals);
            setter.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), columnKeyHash)) {
                hash.HashSetter.apply(columnKeyHash, state, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(new runtime.UpdateScope(state), state, 0);
            state.startGroup(2058660585);
            state.startGroup(1157296644);
            // The click handler is remembered under onSelect: it is rebuilt only when onSelect
            // changed or nothing is stored yet (EMPTY), so the same handler object survives
            // recompositions with the same callback.
            boolean selectChanged = state.changed(onSelect);
            Object clickHandler = state.rememberedValue();
            if (selectChanged || clickHandler == consts.Constants.EMPTY) {
                clickHandler = new events.ClickLambda(onSelect, 20);
                state.updateRememberedValue(clickHandler);
            }
            state.endGroup(false);
            // The remembered handler is attached to the row's modifier here, so the row node gets
            // it before its children are emitted.
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.i(modifier, false, (kotlin.jvm.functions.Function0) clickHandler, 7);
            state.startGroup(693286680);
            measure.Measurer rowPolicy = arrange.RowPolicy.of(arrange.Arrangements.START, align.Alignments.TOP, state);
            state.startGroup(-1323940314);
            int rowKeyHash = state.compoundKey;
            runtime.LocalMap rowLocals = state.currentLocals();
            r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(clickableModifier);
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            NodeUpdater.update(state, rowPolicy, setPolicy);
            NodeUpdater.update(state, rowLocals, setLocals);
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), rowKeyHash)) {
                hash.HashSetter.apply(rowKeyHash, state, rowKeyHash, setKeyHash);
            }
            groups.GroupHelper.materialize(0, rowContent, new runtime.UpdateScope(state), state, 2058660585);
            // rowHeight 56 is passed to both the icon modifier and the text column's modifier, so
            // icon and text share the same height value.
            float rowHeight = 56;
            int dpMarker = units.DpUnit.SENTINEL;
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, rowHeight);
            androidx.compose.ui.Alignment center = align.Alignments.CENTER;
            androidx.compose.ui.graphics.painter.Painter icon;
            // A null iconRes falls back to the add drawable. Each branch has its own group key, so
            // switching between null and non-null swaps the painter slot instead of reusing the
            // other branch's state.
            if (iconRes == null) {
                state.startGroup(2000598073);
                icon = core.Painters.painterResource(R.drawable.add, state);
                state.endGroup(false);
            } else {
                state.startGroup(2000598135);
                icon = core.Painters.painterResource(iconRes, state);
                state.endGroup(false);
            }
            // The icon has a null content description and is centered with the FIT scaling
            // constant.
            androidx.compose.foundation.a_2.b(icon, null, iconModifier, center, consts.Constants.FIT, 0.0F, null, state,
                    28088, 96);
            androidx.compose.ui.Modifier textColumnModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifier), rowHeight));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = arrange.Arrangements.CENTER;
            state.startGroup(-483455358);
            // The text column centers its two lines vertically and keeps them at the start edge.
            measure.Measurer textColumnPolicy = arrange.ColumnPolicy.of(centerArrangement, startAlign, state);
            state.startGroup(-1323940314);
            int textColumnKeyHash = state.compoundKey;
            runtime.LocalMap textColumnLocals = state.currentLocals();
            r1.d_2 textColumnContent = androidx.compose.ui.layout.a_2.m(textColumnModifier);
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            NodeUpdater.update(state, textColumnPolicy, setPolicy);
            NodeUpdater.update(state, textColumnLocals, setLocals);
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), textColumnKeyHash)) {
                hash.HashSetter.apply(textColumnKeyHash, state, textColumnKeyHash, setKeyHash);
            }
            groups.GroupHelper.materialize(0, textColumnContent, new runtime.UpdateScope(state), state, 2058660585);
            float startPadding = 12;
            androidx.compose.ui.Modifier numberModifier = androidx.compose.foundation.layout.a_2.s(modifier, startPadding, 0.0F, 0.0F,
                    0.0F, 14);
            text.TextStyleSpec cardStyle = theme.Typography.CARD_TEXT;
            // dirtyFlags & 0xe forwards cardNumber's field to the text call's first slot, so that
            // call can skip when the number is unchanged.
            material.Texts.text(cardNumber, numberModifier, 0L, 0L, null, textfonts.Weight.EMPHASIS, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, cardStyle, state, dirtyFlags & 0xe | 0x30030, 1572864, 65500);
            // dirtyFlags >> 3 & 0xe moves expiryMonthYear's field into the first slot; a changed
            // expiry gives 32 >> 3 = 4, the changed marker.
            material.Texts.text(expiryMonthYear, androidx.compose.foundation.layout.a_2.s(modifier, startPadding, 0.0F,
                    0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardStyle, state,
                    dirtyFlags >> 3 & 0xe | 0x30, 1572864, 65532);
            // Two closings end the text column and the row, so the divider is emitted into the
            // outer column under the whole row; the last closing then ends that column.
            groups.GroupHelper.endGroups(state, false, true, false, false);
            groups.GroupHelper.endGroups(state, false, true, false, false);
            Dividers.divider(null, 0L, 0.0F, 0.0F, state, 0, 15);
            groups.GroupHelper.endGroups(state, false, true, false, false);
        }
        runtime.RestartScope restartScope = state.endRestart();
        if (restartScope != null) {
            // Kind 1 selects this function's rerun inside the shared restart class, which receives
            // all four arguments and the original changed mask.
            restartScope.onRestart(new lambdas.RestartLambda(cardNumber, expiryMonthYear, iconRes, onSelect, changed, 1));
        }
    }

    /**
     * Shows one order: a header with order type and creation date, the summary rows as caption and
     * value, and the total at the end, with an arrow image to the right. No dirty mask is built,
     * so the body runs on every recomposition. A null history is allowed and gives empty texts and
     * no summary rows.
     */
    public static final void OrderHistoryCard(OrderHistory history, androidx.compose.runtime.Composer composer, int changed) {
        runtime.ComposerState state = runtime.ComposerState.of(composer);
        state.startRestart(-881082684);
        androidx.compose.ui.Alignment.Vertical centerVertically = align.Alignments.CENTER_VERTICALLY;
        state.startGroup(693286680);
        androidx.compose.ui.Modifier modifier = ui.EmptyModifier.EMPTY;
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = arrange.Arrangements.START;
        measure.Measurer outerRowPolicy = arrange.RowPolicy.of(startArrangement, centerVertically, state);
        state.startGroup(-1323940314);
        int outerRowKeyHash = state.compoundKey;
        runtime.LocalMap outerRowLocals = state.currentLocals();
        node.UiNode.COMPANION.getClass();
        factory.NodeFactory constructor = node.UiNodeSetters.CONSTRUCTOR;
        r1.d_2 outerRowContent = androidx.compose.ui.layout.a_2.m(modifier);
        boolean validApplier = state.applier instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            compose.ComposeUtils.invalidApplier();
            throw null;
        }
        state.startNode();
        if (state.inserting) {
            state.createNode(constructor);
        } else {
            state.useNode();
        }
        setter.NodeSetter setPolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
        NodeUpdater.update(state, outerRowPolicy, setPolicy);
        setter.NodeSetter setLocals = node.UiNodeSetters.SET_LOCALS;
        NodeUpdater.update(state, outerRowLocals, setLocals);
        setter.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
        if (state.inserting || !kt.Checks.same(state.rememberedValue(), outerRowKeyHash)) {
            hash.HashSetter.apply(outerRowKeyHash, state, outerRowKeyHash, setKeyHash);
        }
        outerRowContent.invoke(new runtime.UpdateScope(state), state, 0);
        state.startGroup(2058660585);
        // Details take row weight 0.95 and the arrow 0.05, so the arrow keeps a fixed share of the
        // width whatever the text length.
        androidx.compose.ui.Modifier detailsModifier = arrange.RowWeight.of(0.95F);
        state.startGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrange.Arrangements.TOP;
        androidx.compose.ui.Alignment.Horizontal startAlign = align.Alignments.START;
        measure.Measurer detailsPolicy = arrange.ColumnPolicy.of(topArrangement, startAlign, state);
        state.startGroup(-1323940314);
        int detailsKeyHash = state.compoundKey;
        runtime.LocalMap detailsLocals = state.currentLocals();
        r1.d_2 detailsContent = androidx.compose.ui.layout.a_2.m(detailsModifier);
        if (!validApplier) {
            compose.ComposeUtils.invalidApplier();
            throw null;
        }
        state.startNode();
        if (state.inserting) {
            state.createNode(constructor);
        } else {
            state.useNode();
        }
        NodeUpdater.update(state, detailsPolicy, setPolicy);
        NodeUpdater.update(state, detailsLocals, setLocals);
        if (state.inserting || !kt.Checks.same(state.rememberedValue(), detailsKeyHash)) {
            hash.HashSetter.apply(detailsKeyHash, state, detailsKeyHash, setKeyHash);
        }
        groups.GroupHelper.materialize(0, detailsContent, new runtime.UpdateScope(state), state, 2058660585);
        // The header background color comes from a color resource read in composition.
        long headerColor = dims.Units.colorResource(R.color.vmp_old_lace, state);
        float spacing = 8;
        int dpMarker = units.DpUnit.SENTINEL;
        // spacing 8 is passed both to the rounded corner shape of the background and to the outer
        // padding-style call on the header modifier.
        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.d(modifier, headerColor, shapes.Corners.rounded(spacing)), spacing);
        state.startGroup(693286680);
        androidx.compose.ui.Alignment.Vertical top = align.Alignments.TOP;
        measure.Measurer headerPolicy = arrange.RowPolicy.of(startArrangement, top, state);
        state.startGroup(-1323940314);
        int headerKeyHash = state.compoundKey;
        runtime.LocalMap headerLocals = state.currentLocals();
        r1.d_2 headerContent = androidx.compose.ui.layout.a_2.m(headerModifier);
        if (!validApplier) {
            compose.ComposeUtils.invalidApplier();
            throw null;
        }
        state.startNode();
        if (state.inserting) {
            state.createNode(constructor);
        } else {
            state.useNode();
        }
        NodeUpdater.update(state, headerPolicy, setPolicy);
        NodeUpdater.update(state, headerLocals, setLocals);
        if (state.inserting || !kt.Checks.same(state.rememberedValue(), headerKeyHash)) {
            hash.HashSetter.apply(headerKeyHash, state, headerKeyHash, setKeyHash);
        }
        groups.GroupHelper.materialize(0, headerContent, new runtime.UpdateScope(state), state, 2058660585);
        text.TextStyleSpec bodyStyle = theme.Typography.BODY;
        long orderTypeSize = dims.Units.sp(16);
        String orderType;
        // A null history or null order type falls back to an empty string, so the Text call never
        // gets null.
        if (history == null || (orderType = history.getOrderType()) == null) {
            orderType = "";
        }
        material.Texts.text(orderType, null, 0L, orderTypeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, state, 3072, 1572864, 65526);
        // An element with row weight 1.0F sits between order type and date and takes the leftover
        // width.
        androidx.compose.foundation.layout.a_2.c(arrange.RowWeight.of(1.0F), state, 0);
        long dateSize = dims.Units.sp(16);
        DateTime creationDate;
        String formattedValue;
        // Any null along history, creation date or formatted value gives an empty date text.
        if (history == null || (creationDate = history.getCreationDate()) == null
                || (formattedValue = creationDate.getFormattedValue()) == null) {
            formattedValue = "";
        }
        material.Texts.text(formattedValue, null, 0L, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, state, 3072, 1572864, 65526);
        groups.GroupHelper.endGroups(state, false, true, false, false);
        androidx.compose.ui.Modifier summaryModifier = androidx.compose.foundation.layout.a_2.o(modifier, spacing);
        // Summary rows are spaced 2 apart.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical summaryArrangement = arrange.Arrangements.spacedBy(2);
        state.startGroup(-483455358);
        measure.Measurer summaryPolicy = arrange.ColumnPolicy.of(summaryArrangement, startAlign, state);
        state.startGroup(-1323940314);
        int summaryKeyHash = state.compoundKey;
        runtime.LocalMap summaryLocals = state.currentLocals();
        r1.d_2 summaryContent = androidx.compose.ui.layout.a_2.m(summaryModifier);
        if (!validApplier) {
            compose.ComposeUtils.invalidApplier();
            throw null;
        }
        state.startNode();
        if (state.inserting) {
            state.createNode(constructor);
        } else {
            state.useNode();
        }
        NodeUpdater.update(state, summaryPolicy, setPolicy);
        NodeUpdater.update(state, summaryLocals, setLocals);
        if (state.inserting || !kt.Checks.same(state.rememberedValue(), summaryKeyHash)) {
            hash.HashSetter.apply(summaryKeyHash, state, summaryKeyHash, setKeyHash);
        }
        groups.GroupHelper.materialize(0, summaryContent, new runtime.UpdateScope(state), state, 2058660585);
        List<SummaryItem> summary;
        // With a null history, summary stays null and the loop below emits nothing, leaving the
        // summary column empty.
        if (history != null) {
            summary = history.getSummary();
        } else {
            summary = null;
        }
        // The rows have no key, so on recomposition they are matched to slots by position;
        // inserting an item at the front recomposes every row after it.
        state.startGroup(-1369026683);
        if (summary != null) {
            for (SummaryItem item : summary) {
                state.startGroup(693286680);
                measure.Measurer itemPolicy = arrange.RowPolicy.of(arrange.Arrangements.START, top, state);
                state.startGroup(-1323940314);
                int itemKeyHash = state.compoundKey;
                runtime.LocalMap itemLocals = state.currentLocals();
                node.UiNode.COMPANION.getClass();
                factory.NodeFactory itemConstructor = node.UiNodeSetters.CONSTRUCTOR;
                r1.d_2 itemContent = androidx.compose.ui.layout.a_2.m(modifier);
                if (!validApplier) {
                    compose.ComposeUtils.invalidApplier();
                    throw null;
                }
                state.startNode();
                if (state.inserting) {
                    state.createNode(itemConstructor);
                } else {
                    state.useNode();
                }
                NodeUpdater.update(state, itemPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                NodeUpdater.update(state, itemLocals, node.UiNodeSetters.SET_LOCALS);
                setter.NodeSetter itemSetKeyHash = node.UiNodeSetters.SET_KEY_HASH;
                if (state.inserting || !kt.Checks.same(state.rememberedValue(), itemKeyHash)) {
                    hash.HashSetter.apply(itemKeyHash, state, itemKeyHash, itemSetKeyHash);
                }
                groups.GroupHelper.materialize(0, itemContent, new runtime.UpdateScope(state), state, 2058660585);
                text.TextStyleSpec captionStyle = theme.Typography.BODY_BOLD;
                // Each caption gets ": " appended and is drawn bold before its value in the same
                // row.
                material.Texts.text(item.getCaption() + ": ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, captionStyle, state, 0, 1572864, 65534);
                text.TextStyleSpec valueStyle = theme.Typography.BODY;
                String value;
                // value is checked by requireValue under the name value before it is drawn.
                kt.Checks.requireValue("value", value = item.getValue());
                material.Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        valueStyle, state, 0, 1572864, 65534);
                groups.GroupHelper.endGroups(state, false, true, false, false);
            }
        }
        // From here the end calls close, in reverse, the summary column, the details column and
        // the node groups opened for them; their order must stay matched to the openings.
        groups.GroupHelper.endGroups(state, false, false, true, false);
        state.endGroup(false);
        // The total row is arranged to END, so the formatted total sits at the right edge of the
        // details column.
        androidx.compose.ui.Modifier totalModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.f(modifier), spacing, 1);
        androidx.compose.foundation.layout.Arrangement.Horizontal endArrangement = arrange.Arrangements.END;
        state.startGroup(693286680);
        measure.Measurer totalPolicy = arrange.RowPolicy.of(endArrangement, top, state);
        state.startGroup(-1323940314);
        int totalKeyHash = state.compoundKey;
        runtime.LocalMap totalLocals = state.currentLocals();
        node.UiNode.COMPANION.getClass();
        factory.NodeFactory totalConstructor = node.UiNodeSetters.CONSTRUCTOR;
        r1.d_2 totalContent = androidx.compose.ui.layout.a_2.m(totalModifier);
        if (!validApplier) {
            compose.ComposeUtils.invalidApplier();
            throw null;
        }
        state.startNode();
        if (state.inserting) {
            state.createNode(totalConstructor);
        } else {
            state.useNode();
        }
        NodeUpdater.update(state, totalPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
        NodeUpdater.update(state, totalLocals, node.UiNodeSetters.SET_LOCALS);
        setter.NodeSetter totalSetKeyHash = node.UiNodeSetters.SET_KEY_HASH;
        if (state.inserting || !kt.Checks.same(state.rememberedValue(), totalKeyHash)) {
            hash.HashSetter.apply(totalKeyHash, state, totalKeyHash, totalSetKeyHash);
        }
        groups.GroupHelper.materialize(0, totalContent, new runtime.UpdateScope(state), state, 2058660585);
        Price total;
        String formattedTotal;
        // Any null along history, total or formatted value gives an empty total text.
        if (history == null || (total = history.getTotal()) == null
                || (formattedTotal = total.getFormattedValue()) == null) {
            formattedTotal = "";
        }
        // Unlike the other texts here, the total passes no style.
        material.Texts.text(formattedTotal, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, state, 0, 0, 131070);
        groups.GroupHelper.endGroups(state, false, true, false, false);
        groups.GroupHelper.endGroups(state, false, true, false, false);
        androidx.compose.ui.Modifier arrowModifier = arrange.RowWeight.of(0.05F);
        androidx.compose.ui.layout.ContentScale fit = consts.Constants.FIT;
        int nodeFlag = setter.NodeFlags.DEFAULT_FLAG;
        // The arrow is drawn with an empty content description and FIT scaling in the 0.05-weight
        // slot.
        androidx.compose.foundation.a_2.c(vectors.VectorPainters.load(R.drawable.ic_arrow_minimal_right, state), "",
                arrowModifier, fit, state, 24624, 104);
        // Closes the arrow's outer row and its enclosing groups; endGroup(true) is the one closing
        // that passes true.
        state.endGroup(false);
        state.endGroup(true);
        state.endGroup(false);
        state.endGroup(false);
        runtime.RestartScope restartScope = state.endRestart();
        if (restartScope != null) {
            // The rerun keeps the same history and changed mask; kind 15 selects OrderHistoryCard
            // inside IndexedLambda.
            restartScope.onRestart(new IndexedLambda(changed, 15, history));
        }
    }

    /**
     * Fills the screen with a background image and a centered column: title, one status message, a
     * warning box, a last-updated line and a contact line, with all text scaled by screen height.
     * The five fields are inPreQueue, inQueue, timeLeft, lastUpdated and calculatingTime, in bit
     * groups starting at 1, 4, 7, 10 and 13.
     */
    public static final void WaitingRoomMessage(boolean inPreQueue, boolean inQueue, String timeLeft, String lastUpdated,
            boolean calculatingTime, androidx.compose.runtime.Composer composer, int changed) {
        kt.Checks.requireParam("timeLeft", timeLeft);
        kt.Checks.requireParam("lastUpdated", lastUpdated);
        runtime.ComposerState state = runtime.ComposerState.of(composer);
        state.startRestart(-1331066906);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (state.changedFlag(inPreQueue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= state.changedFlag(inQueue) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= state.changed(timeLeft) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= state.changed(lastUpdated) ? 2048 : 1024;
        }
        // 0xb6db keeps bit 0 plus the low and high bits of all five fields, and 9362 is
        // 2+16+128+1024+8192, so the body is skipped only when all five are reported same.
        if ((((0xe000 & changed) == 0 ? dirty | (state.changedFlag(calculatingTime) ? 16384 : 8192) : dirty)
                & 0xb6db) == 9362 && state.isSkipping()) {
            state.skipToEnd();
        } else {
            // The Context is consumed here because the warning text further down is read through
            // it rather than through the composition resources.
            Context context = (Context) state.consume(androidx.compose.ui.platform.o0_2.b);
            double screenHeight = ((Configuration) state.consume(androidx.compose.ui.platform.o0_2.a)).screenHeightDp;
            // Text sizes scale with the screen height relative to an 850dp reference.
            double scale = screenHeight / 850.0;
            // The label is built from lastUpdated by a remembered initializer and stored with
            // rememberSaveable keyed by the same input, so it is recomputed when lastUpdated
            // changes and restored from saved state when it does not.
            Object[] saveableInputs = {lastUpdated};
            state.startGroup(1157296644);
            boolean lastUpdatedChanged = state.changed(lastUpdated);
            Object initializer = state.rememberedValue();
            if (lastUpdatedChanged || initializer == consts.Constants.EMPTY) {
                initializer = new format.DateLabelLambda(29, lastUpdated);
                state.updateRememberedValue(initializer);
            }
            state.endGroup(false);
            String lastUpdatedLabel = (String) Saveables.rememberSaveable(saveableInputs, null, (kotlin.jvm.functions.Function0) initializer,
                    state, 6);
            androidx.compose.ui.Modifier modifier = ui.EmptyModifier.EMPTY;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier), theme.Backgrounds.WAITING_ROOM);
            androidx.compose.ui.Alignment bottomCenter = align.Alignments.BOTTOM_CENTER;
            state.startGroup(733328855);
            measure.Measurer boxPolicy = arrange.BoxPolicy.of(bottomCenter, false, state);
            state.startGroup(-1323940314);
            int boxKeyHash = state.compoundKey;
            runtime.LocalMap boxLocals = state.currentLocals();
            node.UiNode.COMPANION.getClass();
            factory.NodeFactory constructor = node.UiNodeSetters.CONSTRUCTOR;
            r1.d_2 boxContent = androidx.compose.ui.layout.a_2.m(backgroundModifier);
            boolean validApplier = state.applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            setter.NodeSetter setPolicy = node.UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(state, boxPolicy, setPolicy);
            setter.NodeSetter setLocals = node.UiNodeSetters.SET_LOCALS;
            NodeUpdater.update(state, boxLocals, setLocals);
            setter.NodeSetter setKeyHash = node.UiNodeSetters.SET_KEY_HASH;
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), boxKeyHash)) {
                hash.HashSetter.apply(boxKeyHash, state, boxKeyHash, setKeyHash);
            }
            boxContent.invoke(new runtime.UpdateScope(state), state, 0);
            state.startGroup(2058660585);
            androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.c_2.f(modifier);
            androidx.compose.foundation.a_2.b(core.Painters.painterResource(R.drawable.flasker_oppdater, state), null,
                    imageModifier, null, consts.Constants.FILL, 0.0F, null, state, 25016, 104);
            int topPadding = 32;
            int dpMarker = units.DpUnit.SENTINEL;
            androidx.compose.ui.Modifier horizontalPadding = androidx.compose.foundation.layout.a_2.q(modifier, 32, 0.0F, 2);
            // Top padding steps with screen height: 1000dp gives 96, 900dp gives 64 and 700dp
            // keeps the default 32.
            if (screenHeight >= 950.0) {
                topPadding = 96;
            } else if (screenHeight >= 850.0) {
                topPadding = 64;
            }
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.s(horizontalPadding, 0.0F, topPadding, 0.0F, 0.0F, 13));
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = arrange.Arrangements.START;
            androidx.compose.ui.Alignment.Vertical top = align.Alignments.TOP;
            // Column children are spaced 16 apart and centered horizontally.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = new arrange.SpacedArrangement(16, false,
                    new arrange.AlignmentAdapter(top, 0));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = align.Alignments.CENTER_HORIZONTALLY;
            state.startGroup(-483455358);
            measure.Measurer columnPolicy = arrange.ColumnPolicy.of(spacedArrangement, centerHorizontally, state);
            state.startGroup(-1323940314);
            int columnKeyHash = state.compoundKey;
            runtime.LocalMap columnLocals = state.currentLocals();
            r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
            if (!validApplier) {
                compose.ComposeUtils.invalidApplier();
                throw null;
            }
            state.startNode();
            if (state.inserting) {
                state.createNode(constructor);
            } else {
                state.useNode();
            }
            NodeUpdater.update(state, columnPolicy, setPolicy);
            NodeUpdater.update(state, columnLocals, setLocals);
            if (state.inserting || !kt.Checks.same(state.rememberedValue(), columnKeyHash)) {
                hash.HashSetter.apply(columnKeyHash, state, columnKeyHash, setKeyHash);
            }
            groups.GroupHelper.materialize(0, columnContent, new runtime.UpdateScope(state), state, 2058660585);
            // The title receives the same scale, so its text grows and shrinks together with the
            // message text.
            WaitingRoomTitle(scale, state, 0);
            state.startGroup(1258507648);
            // inPreQueue wins over every other flag, then calculatingTime, then inQueue. Example:
            // inPreQueue false, inQueue true and calculatingTime true show the calculating
            // message; all three false show the time-unknown message. timeLeft is the format
            // argument for whichever string is chosen.
            int messageId = inPreQueue ? R.string.waiting_room_prequeue_message
                    : calculatingTime ? R.string.waiting_room_calculating_time_message
                    : inQueue ? R.string.waiting_room_queue_message : R.string.waiting_room_time_unknown_message;
            Object[] messageArgs = {timeLeft};
            String message;
            kt.Checks.requireValue("resources.getString(id, *formatArgs)",
                    message = compose.ComposeUtils.resources(state).getString(messageId, Arrays.copyOf(messageArgs, 1)));
            state.endGroup(false);
            material.TypeScale typeScale = theme.Typography.TYPE_SCALE;
            // Only the numeric part is scaled: the unit type is split off, the value multiplied by
            // scale and both packed again. Example: a 680dp screen gives scale 0.8, so 16sp
            // becomes 12.8sp and the 22.4sp line height becomes 17.92sp.
            long baseSize = dims.Units.sp(16);
            dims.Units.checkArithmetic(baseSize);
            long sizeType = units.TextUnits.type(baseSize);
            long fontSize = dims.Units.pack((float) (units.TextUnits.value(baseSize) * scale), sizeType);
            long baseLineHeight = dims.Units.spDouble(22.4);
            dims.Units.checkArithmetic(baseLineHeight);
            long lineHeightType = units.TextUnits.type(baseLineHeight);
            long lineHeight = dims.Units.pack((float) (units.TextUnits.value(baseLineHeight) * scale), lineHeightType);
            androidx.compose.ui.text.font.FontFamily family = fontload.FontLoader.family(fontload.FontLoader.font(R.font.roboto, null, 14));
            textfonts.Weight weight = new textfonts.Weight(400);
            long textColor = androidx.compose.ui.graphics.a_2.c(4293457906L);
            material.Texts.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new text.TextStyleSpec(textColor, fontSize, weight, family, new textalign.Align(3), lineHeight,
                            16613336), state, 0, 0, 65534);
            // The warning is shown with a color resource and the same scale as the rest of the
            // text.
            String warning = context.getString(R.string.waiting_room_warning);
            kt.Checks.requireValue("context.getString(R.string.waiting_room_warning)", warning);
            shared.WarningBox.show(null, warning, R.color.vmp_cream_brulee, scale, state, 0, 1);
            // The saved lastUpdatedLabel, not the raw lastUpdated, is the format argument of this
            // line.
            Object[] lastUpdatedArgs = {lastUpdatedLabel};
            String lastUpdatedText;
            kt.Checks.requireValue("resources.getString(id, *formatArgs)",
                    lastUpdatedText = compose.ComposeUtils.resources(state).getString(R.string.waiting_room_last_updated,
                            Arrays.copyOf(lastUpdatedArgs, 1)));
            material.Texts.text(lastUpdatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, theme.Typography.scaledBody(scale), state, 0, 0, 65534);
            state.startGroup(-598167429);
            // Outside the pre-queue state, column weights 1.0F before and 3.0F after the contact
            // line split the leftover height 1:3; in pre-queue neither is emitted. Each check has
            // its own group key, so toggling inPreQueue keeps the slots aligned.
            if (!inPreQueue) {
                androidx.compose.foundation.layout.a_2.c(arrange.ColumnWeight.of(1.0F), state, 0);
            }
            state.endGroup(false);
            material.Texts.text(composeres.ComposeRes.string(R.string.waiting_room_contact, state), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.Typography.scaledBody(scale), state, 0,
                    0, 65534);
            state.startGroup(1099483604);
            if (!inPreQueue) {
                androidx.compose.foundation.layout.a_2.c(arrange.ColumnWeight.of(3.0F), state, 0);
            }
            // These closings end the column, its node, the box and the restart body in reverse
            // order of opening.
            groups.GroupHelper.endGroups(state, false, false, true, false);
            groups.GroupHelper.endGroups(state, false, false, true, false);
            state.endGroup(false);
        }
        runtime.RestartScope restartScope = state.endRestart();
        if (restartScope != null) {
            // The rerun keeps all five arguments and the original changed mask.
            restartScope.onRestart(new queue.QueueContentFunction(inPreQueue, inQueue, timeLeft, lastUpdated,
                    calculatingTime, changed));
        }
    }

    /**
     * Draws the crest image and a bold title whose 32sp size and 38.4sp line height are multiplied
     * by scale; at scale 0.8 that gives 25.6sp and 30.72sp. The only field is scale in bits 1 to
     * 3, and 0xb keeps bit 0 plus that field's low and high bits, so 2 means scale same.
     */
    public static final void WaitingRoomTitle(double scale, androidx.compose.runtime.Composer composer, int changed) {
        runtime.ComposerState state = runtime.ComposerState.of(composer);
        state.startRestart(1829889817);
        if ((((changed & 0xe) == 0 ? (state.changedDouble(scale) ? 4 : 2) | changed : changed) & 0xb) == 2
                && state.isSkipping()) {
            state.skipToEnd();
        } else {
            androidx.compose.ui.Modifier modifier = ui.EmptyModifier.EMPTY;
            // The double scale is narrowed to float once and passed twice to the crest modifier.
            float factor = (float) scale;
            androidx.compose.ui.Modifier crestModifier = androidx.compose.ui.draw.a_2.h(modifier, factor, factor);
            androidx.compose.foundation.a_2.b(core.Painters.painterResource(R.drawable.crest_syvavex, state), "",
                    crestModifier, null, consts.Constants.CREST_SCALE, 0.0F, null, state, 24632, 104);
            int dpMarker = units.DpUnit.SENTINEL;
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
            long baseSize = dims.Units.sp(32);
            dims.Units.checkArithmetic(baseSize);
            long sizeType = units.TextUnits.type(baseSize);
            long fontSize = dims.Units.pack((float) (units.TextUnits.value(baseSize) * scale), sizeType);
            long baseLineHeight = dims.Units.spDouble(38.4);
            dims.Units.checkArithmetic(baseLineHeight);
            long lineHeightType = units.TextUnits.type(baseLineHeight);
            long lineHeight = dims.Units.pack((float) (units.TextUnits.value(baseLineHeight) * scale), lineHeightType);
            androidx.compose.ui.text.font.FontFamily family = fontload.FontLoader.family(
                    fontload.FontLoader.font(R.font.syvavex_tittel_bold, null, 14));
            // Weight 700 plus the bold font file fixes the title's boldness.
            textfonts.Weight weight = new textfonts.Weight(700);
            long textColor = androidx.compose.ui.graphics.a_2.c(4294967295L);
            material.Texts.text("Nyhetslansering", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, new text.TextStyleSpec(textColor, fontSize, weight, family, new textalign.Align(3),
                            lineHeight, 16613336), state, 54, 0, 65532);
        }
        runtime.RestartScope restartScope = state.endRestart();
        if (restartScope != null) {
            // The rerun passes the same scale and changed mask.
            restartScope.onRestart(new queue.QueueErrorFunction(scale, changed));
        }
    }

    /**
     * Collects the view model's payment-details and cart flows into State objects and passes both,
     * with the view model and the back callback, to the scaffold content. No dirty mask is built,
     * so each recomposition calls the scaffold again; the State values are read inside
     * CardSelection.show, so flow updates recompose that content.
     */
    public static final void ViewModelScreen(app.cart.CheckoutViewModel viewModel, kotlin.jvm.functions.Function0 onNavigateBack,
            androidx.compose.runtime.Composer composer, int changed) {
        kt.Checks.requireParam("viewModel", viewModel);
        kt.Checks.requireParam("onNavigateBack", onNavigateBack);
        runtime.ComposerState state = runtime.ComposerState.of(composer);
        state.startRestart(1931986449);
        androidx.compose.runtime.State primary = composeres.ComposeRes.collect(viewModel.paymentDetailsState, state);
        androidx.compose.runtime.State secondary = composeres.ComposeRes.collect(viewModel.cartState, state);
        material.Scaffolds.scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                0L, 0L, compose.ComposeUtils.lambda(state, 1479635535,
                        new ScaffoldContent(primary, viewModel, secondary, onNavigateBack, 4)),
                state, 0, 12582912, 131071);
        runtime.RestartScope restartScope = state.endRestart();
        if (restartScope != null) {
            // Kind 1 selects ViewModelScreen's rerun inside ScreenRestart.
            restartScope.onRestart(new ScreenRestart(viewModel, onNavigateBack, changed, 1));
        }
    }

    /**
     * Each call returns a new holder built with null.
     */
    public static core.EmptyHolder createEmptyHolder() {
        return new core.EmptyHolder(null);
    }

    /**
     * With no cause, a close failure propagates; with a cause, the close failure is added to cause
     * as suppressed, so the first error stays the one thrown. A null closeable does nothing. The
     * outer catch rethrows through sneakyThrow, so a checked exception from close leaves this
     * method without a throws clause.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        Throwables.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts block at once on the caller's thread in a continuation that shares the caller's
     * context. If block finishes without suspending, its value is returned directly; otherwise
     * COROUTINE_SUSPENDED is returned, the suspension is reported to probeSuspended, and the
     * caller is resumed later through continuation.
     */
    public static final Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        scoping.ScopedContinuation scoped = new scoping.ScopedContinuation(continuation, continuation.getContext());
        Object result = launch.Undispatched.startOrReturn(scoped, scoped, block);
        if (result == suspend.Marker.COROUTINE_SUSPENDED) {
            CoroutineHelpers.probeSuspended(continuation);
        }
        return result;
    }

    public static final boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        kotlin.coroutines.CoroutineContext coroutineContext = scope.getCoroutineContext();
        int keyMark = core.JobHandle.KEY_MARK;
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(consts.Constants.JOB_KEY);
        // A context without a Job counts as active, so this returns false only for a Job that is
        // no longer active.
        return job != null ? job.isActive() : true;
    }

    public static void requireNonNullObject(Object obj) {
        Object[] objArr = new Object[0];
        // Objects.requireNonNull throws NullPointerException for a null obj and calls the supplier
        // only in that case, so the message is built only on failure.
        Objects.requireNonNull(obj, new validate.MessageSupplier("The validated object is null", objArr));
    }

    public static final long durationOf(int value, duration.TimeUnitKind unit) {
        kt.Checks.requireParam("unit", unit);
        // The result is shifted left by one; a set low bit marks a value stored in milliseconds.
        long result;
        // Units at or before SECONDS in the enum order convert straight to nanoseconds without a
        // range check: an int count of seconds is at most about 2.15e18 ns, below the 4.61e18
        // limit checked in the other branch, so the shift keeps the sign.
        if (unit.compareTo(duration.TimeUnitKind.SECONDS) <= 0) {
            result = DurationUnits.convert(value, unit, duration.TimeUnitKind.NANOSECONDS) << 1;
            int infiniteMark = duration.DurationHolder.INFINITE_MARK;
            int jvmFlag = duration.DurationJvm.FLAG;
        } else {
            long longValue = value;
            duration.TimeUnitKind nanos = duration.TimeUnitKind.NANOSECONDS;
            // maxInUnit is the largest count in unit that still fits as nanoseconds; for DAYS that
            // is about 53375, since 4611686018426999999 ns divided by 86400e9 ns per day is just
            // under 53376.
            long maxInUnit = DurationUnits.convert(4611686018426999999L, nanos, unit);
            long minInUnit;
            range.LongRangeBase span = new range.LongSpan(minInUnit = -maxInUnit, maxInUnit);
            // Values inside plus or minus maxInUnit keep nanosecond precision with the low bit
            // clear.
            if (minInUnit <= longValue && longValue <= span.last) {
                result = DurationUnits.convert(longValue, unit, nanos) << 1;
                int infiniteMark = duration.DurationHolder.INFINITE_MARK;
                int jvmFlag = duration.DurationJvm.FLAG;
            } else {
                duration.TimeUnitKind millis = duration.TimeUnitKind.MILLISECONDS;
                kt.Checks.requireParam("targetUnit", millis);
                // Out-of-range values go to milliseconds through TimeUnit.convert, which saturates
                // at the long bounds, then are clamped to plus or minus 4611686018427387903 so the
                // shift keeps the sign. Example: 60000 days is 5184000000000 ms, stored as
                // 10368000000001.
                result = (shared.Ranges.coerce(millis.timeUnit.convert(longValue, unit.timeUnit), -4611686018427387903L,
                        4611686018427387903L) << 1) + 1L;
                int infiniteMark = duration.DurationHolder.INFINITE_MARK;
                int jvmFlag = duration.DurationJvm.FLAG;
            }
        }
        return result;
    }

    public static void disposeHandle(kotlinx.coroutines.sync.Mutex lock) {
        // Unlocks with no owner token; a kotlinx Mutex that is not locked rejects this with
        // IllegalStateException.
        lock.unlock(null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and thrown leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(thrown) so Java treats
        // the branch as ending.
        throw (T) thrown;
    }

    /**
     * R8-merged restart lambda (kind picks the function); kind 15, the one built, is
     * OrderHistoryCard's: calls it again with the captured history and the caller's changed mask,
     * bit 0 set.
     */
    public static final class IndexedLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        private final int changed;
        private final int kind;
        /**
         * Holds the OrderHistory cast back in invoke; null is fine because OrderHistoryCard
         * accepts a null history.
         */
        private final Object owner;

        public IndexedLambda(int changed, int kind, Object owner) {
            this.changed = changed;
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
            OrderHistoryCard((OrderHistory) owner, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * R8-merged restart lambda (kind picks the function); kind 1, the one built, is
     * ViewModelScreen's: calls it again with the captured view model and back callback and the
     * caller's changed mask, bit 0 set.
     */
    public static final class ScreenRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        /**
         * first holds the view model and second the back callback; invoke casts them back in that
         * order.
         */
        private final Object first;
        private final Object second;
        private final int changed;
        private final int kind;

        public ScreenRestart(Object first, Object second, int changed, int kind) {
            this.first = first;
            this.second = second;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
            ViewModelScreen((app.cart.CheckoutViewModel) first, (kotlin.jvm.functions.Function0) second, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * R8-merged scaffold content (kind 4, the one built, is ViewModelScreen's): the card selection
     * (events.CardSelection) over the collected cards (primary) and cart (secondary), each card
     * drawn as a CardInputField row.
     */
    public static final class ScaffoldContent implements kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        /**
         * primary is the collected payment-details state and secondary the collected cart state,
         * both passed on unread.
         */
        private final androidx.compose.runtime.State primary;
        private final app.cart.CheckoutViewModel viewModel;
        private final androidx.compose.runtime.State secondary;
        private final kotlin.jvm.functions.Function0 onNavigateBack;
        private final int kind;

        public ScaffoldContent(androidx.compose.runtime.State primary, app.cart.CheckoutViewModel viewModel,
                androidx.compose.runtime.State secondary, kotlin.jvm.functions.Function0 onNavigateBack, int kind) {
            this.primary = primary;
            this.viewModel = viewModel;
            this.secondary = secondary;
            this.onNavigateBack = onNavigateBack;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.Composer composer, Integer flags) {
            // The row lambda passes changed 0, leaving every field uncertain, so CardInputField
            // compares all four arguments itself; an unchanged number, expiry and icon with the
            // same onSelect instance reach 1170 and skip.
            events.CardSelection.show(padding, primary, viewModel, secondary, onNavigateBack,
                    (cardNumber, expiry, iconRes, onSelect, rowComposer) -> CardInputField(cardNumber, expiry, iconRes, onSelect, rowComposer, 0),
                    composer, flags);
            return kotlin.Unit.INSTANCE;
        }
    }
}
