/*
 * Draws one cart entry by calling the Composer directly. CartEntryCard builds a clickable card
 * with a product image and a column holding the name, one detail row and an optional
 * gift-packaging notice. The detail row is QuantityTotalRow when read-only, ErrorMessageRow when
 * the entry carries an error, and QuantityPriceRow with a quantity selector otherwise. The two
 * quantity rows both begin with BasePriceRow. Each function opens a restart group and, at the end,
 * registers a lambda holding its own arguments so Compose can rerun it alone. Every start-group
 * call must be matched by an end call in reverse order, or the composer's slot table goes out of
 * step.
 */
package app.cart.ui2;

import app.verification.MaterialText;
import app.verification.TextStyleLocals;
import material.TextStyleLocalKeys;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.CompositionLocalKey;
import runtime.ComposeContentWrapper;
import runtime.RecomposeScope;

import no.syvavex.android.R;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.ValueWithFormattedValue;

import app.ui.compose2.ComposeSetter;
import components.ImageComposablesKt;
import app.ui.compose2.ViewHelpersKt;

import app.ui.layout.Arrangement;
import app.ui.layout.ColumnHelpers;
import layout.HorizontalArrangement;
import app.ui.layout.RowHelpers;
import app.ui.layout.ScreenLambda;

import app.ui.product.ShopComposablesKt;

import nodefactory.LayoutNodeBlock;

import app.ui.support.LayoutNodeCompanion;
import app.ui.support.LayoutNodeSetters;

import app.ui.util.ComposeResourceUtils;

import app.progress.AlignmentTokens;

import app.cart.ui.ComposableBlock;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;

import androidx.compose.ui.text.font.FontWeight;

import sentinels.ComposeViewStrategy;

import suppliers.CallbackLambda;

import vector.SetterBlock;

import updates.ComposerUpdate;

import runtime.Intrinsics;

import tokens.SpacingTokens;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import helpers.BoxHelper;

import errors.ComposableFactory;

import strings.StringResources;

import resources.ResourceHelpers;

public abstract class CartItemsKt {
	/**
	 * cartEntry, productClick and updateQuantity must be non-null, because they are checked first.
	 * The other arguments may be replaced through defaultFlags, with NoOpDismissAction as the
	 * moveToList default. The resolved values, not the ones passed in, go into the restart lambda,
	 * so later recompositions keep the same defaults.
	 */
	public static final void CartEntryCard(Modifier modifier, OrderEntry cartEntry, OneArgFunction productClick, OneArgFunction updateQuantity, ClickCallback moveToList, boolean enabled, boolean readOnly, Composer composer, int changedFlags, int defaultFlags) {
		Intrinsics.checkParameter("cartEntry", cartEntry);
		Intrinsics.checkParameter("productClick", productClick);
		Intrinsics.checkParameter("updateQuantity", updateQuantity);
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(921319264);
		ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		// Default-argument bits: 1 = modifier, 0x10 = moveToList, 0x20 = enabled, 0x40 = readOnly
		Modifier modifier2;
		// Example: defaultFlags 0x31 replaces modifier, moveToList and enabled but keeps the
		// caller's readOnly, since bit 0x40 is clear.
		if ((defaultFlags & 1) != 0) {
			modifier2 = modifierCompanion;
		}
		else {
			modifier2 = modifier;
		}
		ClickCallback moveToList2 = (defaultFlags & 0x10) != 0 ? NoOpDismissAction.INSTANCE : moveToList;
		if ((defaultFlags & 0x20) != 0) {
			enabled = true;
		}
		if ((defaultFlags & 0x40) != 0) {
			readOnly = false;
		}

		// The card modifier gets the white colour resource and an EntryDispatcher wrapping
		// productClick with this entry, with the resolved enabled flag passed next to the
		// dispatcher.
		Modifier clickableModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.e(modifier2,
				ResourceHelpers.colorResource(R.color.vmp_white, composerImpl)), enabled, new EntryDispatcher(productClick::invoke, cartEntry, 1), 6);
		// The same value 16 is used again for the column's start inset and for the spacer before
		// the gift notice.
		float padding = 16;
		int spacing = SpacingTokens.Standard;
		Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(clickableModifier, padding);
		composerImpl.startReplaceableGroup(693286680);
		MeasurePolicy rowMeasurePolicy = RowHelpers.rowMeasurePolicy(Arrangement.Start, AlignmentTokens.Top, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		int compoundKeyHash = composerImpl.compoundKeyHash;
		CompositionLocalMap compositionContext = composerImpl.getCompositionContext();
		LayoutNodeCompanion.Companion.getClass();
		LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
		r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(paddedModifier);
		// Checked once and reused for the nested column node, because both nodes are emitted
		// through the same composer.
		boolean hasApplier = composerImpl.applier instanceof Applier;
		if (!hasApplier) {
			ComposableFactory.fail();
			throw null;
		}
		composerImpl.validateNodeExpected();
		// On first composition a new layout node is created; on recomposition the existing node is
		// reused, and only the setters below update it.
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor);
		}
		else {
			composerImpl.useNode();
		}

		SetterBlock setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
		ComposeSetter.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);

		SetterBlock setCompositionContext = LayoutNodeSetters.setCompositionContext;
		ComposeSetter.set(composerImpl, compositionContext, setCompositionContext);

		SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
		// The key hash is written only while inserting or when the stored slot differs, so an
		// unchanged node is not touched on each recomposition.
		if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), compoundKeyHash)) {
			ComposerUpdate.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
		}

		BoxHelper.Box(0, rowContent, new ComposeContentWrapper(composerImpl), composerImpl, 2058660585);
		Modifier imageModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 67);
		ImageComposablesKt.Image(
				cartEntry.getProduct().productImageUrl(),
				imageModifier,
				ComposeResourceUtils.painterResource(R.drawable.product_siluet, composerImpl),
				null,
				composerImpl,
				4528,
				16368
		);
		Modifier columnModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.s(modifierCompanion, padding,
				0.0F, 0.0F, 0.0F, 14));
		composerImpl.startReplaceableGroup(-483455358);
		MeasurePolicy columnMeasurePolicy = ColumnHelpers.columnMeasurePolicy(Arrangement.Top, AlignmentTokens.Start, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		int columnKeyHash = composerImpl.compoundKeyHash;
		CompositionLocalMap columnCompositionContext = composerImpl.getCompositionContext();
		r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
		if (!hasApplier) {
			ComposableFactory.fail();
			throw null;
		}
		composerImpl.validateNodeExpected();
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor);
		}
		else {
			composerImpl.useNode();
		}

		ComposeSetter.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
		ComposeSetter.set(composerImpl, columnCompositionContext, setCompositionContext);
		if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), columnKeyHash)) {
			ComposerUpdate.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
		}
		columnContent.invoke(new ComposeContentWrapper(composerImpl), composerImpl, 0);

		composerImpl.startReplaceableGroup(2058660585);

		final String productName = cartEntry.getProduct().getName();
		// A missing product name shows as "-", so the title text never receives null.
		final String nameText = productName == null ? "-" : productName;

		MaterialText.text(
				nameText,
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				((TextStyleLocals) composerImpl.consume(TextStyleLocalKeys.LocalTextStyle)).titleStyle,
				composerImpl,
				0,
				0,
				65534);
		androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8), composerImpl, 6);
		// Exactly one detail row is drawn, and readOnly takes precedence over an error, so a
		// read-only entry with an error still shows its quantity and total. Each branch has its
		// own replaceable group key, so switching branches replaces the group instead of reusing
		// another branch's slots.
		if (readOnly) {
			composerImpl.startReplaceableGroup(1365725889);
			QuantityTotalRow(cartEntry, composerImpl, 8);
			composerImpl.endGroup(false);
		} else if (cartEntry.getError() != null) {
			composerImpl.startReplaceableGroup(1365726003);
			// moveToList is the fifth parameter, so its three changed bits sit at positions 13 to
			// 15. Shifting right by 9 and masking with 0x70 moves them to positions 4 to 6, the
			// slot of ErrorMessageRow's second parameter.
			ErrorMessageRow(cartEntry, moveToList2, composerImpl, 8 | changedFlags >> 9 & 0x70);
			composerImpl.endGroup(false);
		} else {
			composerImpl.startReplaceableGroup(1365726084);
			// The same move for updateQuantity, the fourth parameter: bits 10 to 12 shift right by
			// 6 into the 0x70 slot of QuantityPriceRow's second parameter.
			QuantityPriceRow(cartEntry, updateQuantity, composerImpl, 8 | changedFlags >> 6 & 0x70);
			composerImpl.endGroup(false);
		}
		composerImpl.startReplaceableGroup(-107300672);
		// Gift-packaged products get a spacer and a warning message under the detail row; other
		// products add nothing here.
		if (cartEntry.getProduct().isGiftPackaging()) {
			androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, padding), composerImpl, 6);
			ShopComposablesKt.InfoMessage(null, StringResources.stringResource(R.string.product_giftpackaging_warning, composerImpl), 0, 0.0, composerImpl, 0, 13);
		}

		BoxHelper.endBox(composerImpl, false, false, true, false);
		BoxHelper.endBox(composerImpl, false, false, true, false);
		composerImpl.endGroup(false);
		// endRestartGroup returns null when there is no scope to restart, and then no restart
		// lambda is stored.
		RecomposeScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new CartEntryItemLambda(modifier2, cartEntry, productClick, updateQuantity, moveToList2, enabled, readOnly, changedFlags, defaultFlags));
		}
	}

	/**
	 * Draws a full-width clickable row with a list icon and the move-to-list text, and tapping it
	 * calls moveToList. The entry's error and its message must be non-null, because the message is
	 * checked before anything is drawn. CartEntryCard calls this only when getError() is non-null.
	 */
	public static final void ErrorMessageRow(OrderEntry cartEntry, ClickCallback moveToList, Composer composer, int changedFlags) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(-362056742);
		String message = cartEntry.getError().getMessage();
		Intrinsics.checkExpressionValue("cartEntry.error.message", message);
		Intrinsics.sourceInformation(0, composerImpl, message);

		ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		int spacing = SpacingTokens.Standard;
		androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 16), composerImpl, 6);
		Modifier fillWidthModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
		// Remembered click handler, recreated when the callback changes
		composerImpl.startReplaceableGroup(1157296644);
		boolean callbackChanged = composerImpl.changed(moveToList);
		Object rememberedValue = composerImpl.nextSlot();
		// The wrapper is rebuilt when the callback changed or when the slot is still empty on
		// first composition, so a new callback is never hidden behind a stored one.
		if (callbackChanged || rememberedValue == ComposeViewStrategy.Empty) {
			rememberedValue = new CallbackLambda(moveToList, 9);
			composerImpl.updateValue(rememberedValue);
		}
		composerImpl.endGroup(false);
		// The remembered wrapper is the click handler, so its identity stays the same across
		// recompositions as long as moveToList does.
		Modifier clickableModifier = androidx.compose.foundation.a_2.i(fillWidthModifier, false, (ClickCallback) rememberedValue, 7);
		Alignment.Vertical verticalAlignment = AlignmentTokens.CenterVertically;
		composerImpl.startReplaceableGroup(693286680);
		MeasurePolicy rowMeasurePolicy = RowHelpers.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		int compoundKeyHash = composerImpl.compoundKeyHash;
		CompositionLocalMap compositionContext = composerImpl.getCompositionContext();
		LayoutNodeCompanion.Companion.getClass();
		LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
		r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(clickableModifier);
		if (!(composerImpl.applier instanceof Applier)) {
			ComposableFactory.fail();
			throw null;
		}
		composerImpl.validateNodeExpected();
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor);
		}
		else {
			composerImpl.useNode();
		}
		ComposeSetter.set(composerImpl, rowMeasurePolicy, LayoutNodeSetters.setMeasurePolicy);
		ComposeSetter.set(composerImpl, compositionContext, LayoutNodeSetters.setCompositionContext);
		SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
		if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), compoundKeyHash)) {
			ComposerUpdate.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
		}
		BoxHelper.Box(0, rowContent, new ComposeContentWrapper(composerImpl), composerImpl, 2058660585);
		androidx.compose.foundation.a_2.b(ComposeResourceUtils.painterResource(R.drawable.liste, composerImpl), "", null, null, null, 0.0F, null, composerImpl, 56, 124);
		androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8), composerImpl, 6);
		final String string = StringResources.stringResource(R.string.move_to_list, composerImpl);
		final TextStyle textStyle = ((TextStyleLocals) composerImpl.consume(TextStyleLocalKeys.LocalTextStyle)).bodyStyle;
		MaterialText.text(string, null, ResourceHelpers.colorResource(R.color.vmp_oxford, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				null, textStyle, composerImpl, 0, 0, 65530);
		// These close the groups opened above in reverse order; removing or reordering any of them
		// leaves the composer's groups unbalanced.
		composerImpl.endGroup(false);
		composerImpl.endGroup(true);
		composerImpl.endGroup(false);
		composerImpl.endGroup(false);
		RecomposeScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ScreenLambda(cartEntry, moveToList, changedFlags, 17));
		}
	}

	/**
	 * Draws the base price row, then a full-width row with the quantity selector at one end and
	 * the bold total at the other, then the lead time when one is set. Quantity changes reach
	 * updateQuantity through QuantitySelector. Of the caller's changed bits in n, only the 0x70
	 * slot belonging to updateQuantity is passed on.
	 */
	public static final void QuantityPriceRow(final OrderEntry cartEntry, final OneArgFunction updateQuantity, Composer composer, final int n) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(-2023014422);
		BasePriceRow(cartEntry, composerImpl, 8);
		ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		int spacing = SpacingTokens.Standard;
		androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 16), composerImpl, 6);
		final Modifier modifierF = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
		final Alignment.Vertical verticalAlignment = AlignmentTokens.CenterVertically;

		final HorizontalArrangement spaceBetween = Arrangement.SpaceBetween;
		composerImpl.startReplaceableGroup(693286680);
		final MeasurePolicy measurePolicyRowMeasurePolicy = RowHelpers.rowMeasurePolicy(spaceBetween, verticalAlignment, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		final int iHashCode = composerImpl.compoundKeyHash;
		final CompositionLocalMap compositionContext = composerImpl.getCompositionContext();
		LayoutNodeCompanion.Companion.getClass();
		LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
		r1.d_2 composableBlockM = androidx.compose.ui.layout.a_2.m(modifierF);
		if (!(composerImpl.applier instanceof Applier)) {
			ComposableFactory.fail();
			throw null;
		}
		composerImpl.validateNodeExpected();
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor);
		} else {
			composerImpl.useNode();
		}
		ComposeSetter.set(composerImpl, measurePolicyRowMeasurePolicy, LayoutNodeSetters.setMeasurePolicy);
		ComposeSetter.set(composerImpl, compositionContext, LayoutNodeSetters.setCompositionContext);
		SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
		if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), iHashCode)) {
			ComposerUpdate.updateCompositeKeyHash(iHashCode, composerImpl, iHashCode, setCompositeKeyHash);
		}
		composableBlockM.invoke
				(new ComposeContentWrapper
						(composerImpl), composerImpl, 0);
		composerImpl.startReplaceableGroup
				(2058660585);

		// n & 0x70 keeps only updateQuantity's changed bits, which sit in the slot of
		// QuantitySelector's second parameter. 0xc00 fills the slot of the fourth argument, the
		// shared NoOpIntConsumer.
		ViewHelpersKt.QuantitySelector(cartEntry.getQuantity(), updateQuantity, null, NoOpIntConsumer.INSTANCE, composerImpl, n & 0x70 | 0xc00, 4);
		final String formattedValue = cartEntry.getTotalPrice().getFormattedValue();
		// A missing formatted total shows as "-" instead of an empty cell.
		final String orElse = formattedValue == null ? "-" : formattedValue;

		CompositionLocalKey compositionLocalKey = TextStyleLocalKeys.LocalTextStyle;
		final TextStyle textStyle = ((TextStyleLocals) composerImpl.consume(compositionLocalKey)).bodyStyle;
		final FontWeight bold = FontWeight.Companion.getBold();
		final long fontSize = ResourceHelpers.sp(18);
		// The total is drawn at 18 sp in bold, larger than the body text around it.
		MaterialText.text(orElse, null, 0L, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 199680, 0, 65494);
		BoxHelper.endBox(composerImpl, false, true, false, false);
		// A null lead time adds nothing, not even the 8 spacer, so the row ends right after the
		// total.
		if (cartEntry.getFormattedLeadTime() != null) {
			androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8), composerImpl, 6);

			final String formattedLeadTime = cartEntry.getFormattedLeadTime();
			final TextStyle leadTimeStyle = ((TextStyleLocals) composerImpl.consume(compositionLocalKey)).bodyStyle;
			final long leadTimeColor = ResourceHelpers.colorResource(R.color.vmp_oxford, composerImpl);
			Intrinsics.checkExpressionValue("formattedLeadTime", formattedLeadTime);
			MaterialText.text(formattedLeadTime, null, leadTimeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, leadTimeStyle, composerImpl
					, 0, 0, 65530);
		}
		RecomposeScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ScreenLambda(cartEntry, updateQuantity, n, 18));
		}
	}

	/**
	 * Draws one row with the formatted base price and, after an 8 gap, the product's volume in
	 * medium-weight coloured text. A missing base price shows as "-". A missing volume, or a
	 * volume without a formatted value, shows as an empty string, so both texts are always
	 * emitted.
	 */
	public static final void BasePriceRow(final OrderEntry cartEntry, Composer composer, final int n) {
		final ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(1871121731);
		composerImpl.startReplaceableGroup(693286680);
		ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		final MeasurePolicy measurePolicyRowMeasurePolicy = RowHelpers.rowMeasurePolicy(Arrangement.Start, AlignmentTokens.Top, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		int iHashCode = composerImpl.compoundKeyHash;
		final CompositionLocalMap compositionContext = composerImpl.getCompositionContext();
		LayoutNodeCompanion.Companion.getClass();
		LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
		final r1.d_2 composableBlockM = androidx.compose.ui.layout.a_2.m(modifierCompanion);
		if (!(composerImpl.applier instanceof Applier)) {
			ComposableFactory.fail();
			throw null;
		}
		composerImpl.validateNodeExpected();
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor);
		} else {
			composerImpl.useNode();
		}
		ComposeSetter.set(composerImpl, measurePolicyRowMeasurePolicy, LayoutNodeSetters.setMeasurePolicy);
		ComposeSetter.set(composerImpl, compositionContext, LayoutNodeSetters.setCompositionContext);
		SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
		if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), iHashCode)) {
			ComposerUpdate.updateCompositeKeyHash(iHashCode, composerImpl, iHashCode, setCompositeKeyHash);
		}
		composableBlockM.invoke(new ComposeContentWrapper(composerImpl), composerImpl, 0);
		composerImpl.startReplaceableGroup(2058660585);

		final String formattedValue = cartEntry.getBasePrice().getFormattedValue();

		final String orElse = formattedValue == null ? "-" : formattedValue;
		final CompositionLocalKey compositionLocalKey = TextStyleLocalKeys.LocalTextStyle;
		MaterialText.text(orElse, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyleLocals) composerImpl.consume(compositionLocalKey)).bodyStyle, composerImpl, 0,
				0, 65534);
		int spacing = SpacingTokens.Standard;
		androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8), composerImpl, 6);

		final ValueWithFormattedValue volume = cartEntry.getProduct().getVolume();
		String volumeText;
		// The assignment inside the condition reads the formatted value only when volume is
		// non-null, so a null volume never reaches getFormattedValue.
		if (volume == null || (volumeText = volume.getFormattedValue()) == null) {
			volumeText = "";
		}
		final TextStyle textStyle = ((TextStyleLocals) composerImpl.consume(compositionLocalKey)).bodyStyle;
		final FontWeight medium = FontWeight.Companion.getMedium();

		final long j2 = ResourceHelpers.colorResource(R.color.vmp_nevada, composerImpl);
		MaterialText.text(volumeText, null, j2, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196608,
				0, 65498);

		composerImpl.endGroup(false);
		composerImpl.endGroup(true);
		composerImpl.endGroup(false);
		composerImpl.endGroup(false);
		RecomposeScope scope = composerImpl.endRestartGroup();

		if (scope != null) {
			// Mode 0 makes CartPriceRowLambda call BasePriceRow again when this scope restarts.
			scope.updateScope(new CartPriceRowLambda(cartEntry, n, 0));
		}
	}

	/**
	 * Read-only detail area: the base price row, then a full-width row spreading the quantity and
	 * the bold 16 sp total to its two ends. It takes no callback, so nothing on it can change the
	 * quantity.
	 */
	public static final void QuantityTotalRow(final OrderEntry cartEntry, Composer composer, final int n) {
		final ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(-95688191);
		BasePriceRow(cartEntry, composerImpl, 8);
		ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		int spacing = SpacingTokens.Standard;
		androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 16), composerImpl, 6);
		final Modifier modifierF = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
		final Alignment.Vertical verticalAlignment = AlignmentTokens.CenterVertically;
		final HorizontalArrangement spaceBetween = Arrangement.SpaceBetween;

		composerImpl.startReplaceableGroup(693286680);
		final MeasurePolicy measurePolicyRowMeasurePolicy = RowHelpers.rowMeasurePolicy(spaceBetween, verticalAlignment, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		final int i6 = composerImpl.compoundKeyHash;
		final CompositionLocalMap compositionContext = composerImpl.getCompositionContext();
		LayoutNodeCompanion.Companion.getClass();
		LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
		final r1.d_2 composableBlockM = androidx.compose.ui.layout.a_2.m(modifierF);
		if (!(composerImpl.applier instanceof Applier)) {
			ComposableFactory.fail();
			throw null;
		}
		composerImpl.validateNodeExpected();
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor);
		}
		else {
			composerImpl.useNode();
		}
		ComposeSetter.set(composerImpl, measurePolicyRowMeasurePolicy, LayoutNodeSetters.setMeasurePolicy);
		ComposeSetter.set(composerImpl, compositionContext, LayoutNodeSetters.setCompositionContext);
		SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
		if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), i6)) {
			ComposerUpdate.updateCompositeKeyHash(i6, composerImpl, i6, setCompositeKeyHash);
		}
		composableBlockM.invoke(new ComposeContentWrapper(composerImpl), composerImpl, 0);
		composerImpl.startReplaceableGroup(2058660585);
		// The quantity is joined to the text directly, so a quantity of 2 shows as "2 stk".
		final String string = cartEntry.getQuantity() + " stk";
		final CompositionLocalKey compositionLocalKey = TextStyleLocalKeys.LocalTextStyle;
		final TextStyle textStyle = ((TextStyleLocals) composerImpl.consume(compositionLocalKey)).bodyStyle;
		final long j2 = ResourceHelpers.colorResource(R.color.vmp_oxford, composerImpl);
		MaterialText.text(string, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530);
		final String formattedValue = cartEntry.getTotalPrice().getFormattedValue();
		final String orElse = formattedValue == null ? "-" : formattedValue;
		final TextStyle textStyle2 = ((TextStyleLocals) composerImpl.consume(compositionLocalKey)).bodyStyle;
		final FontWeight bold = FontWeight.Companion.getBold();
		final long fontSize = ResourceHelpers.sp(16);
		MaterialText.text(orElse, null, 0L, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 199680, 0, 65494);
		composerImpl.endGroup(false);
		composerImpl.endGroup(true);
		composerImpl.endGroup(false);
		composerImpl.endGroup(false);
		RecomposeScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// Mode 1 makes CartPriceRowLambda restart this function rather than BasePriceRow.
			scope.updateScope(new CartPriceRowLambda(cartEntry, n, 1));
		}
	}
}
