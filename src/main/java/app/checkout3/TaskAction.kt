package app.checkout3

import a1.GridContent
import a1.GridItemProvider
import a1.GridScrollState
import a2.DrawCanvas
import android.content.Context
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import b1.BoundsNode
import b3.EditValue
import b3.ImeAction
import b3.ImeOptions
import sg.LoggerHolder as DebugLog
import app.ui.util.PointFactory
import app.ui.animation.DragHandle
import app.ui.animation.TextFieldState
import app.collect.TextSelectionManager
import i3.PackedSize
import java.io.File
import k1.ComposeState
import k1.MutableValue
import k1.ObservableValue
import app.cart.ActivityAction
import app.cart.CheckoutFlow
import app.cart.CheckoutStep
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import l1.ArrayVector
import n2.LocalDefinitions
import app.callbacks.TargetAction
import no.syvavex.android.R
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.PaymentDetails
import no.syvavex.model.data.product.Content
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.Sticker
import no.syvavex.model.query.QueryAddress
import app.ui.support.DelegateHolder
import app.ui.support.DrawingCoordinator
import app.ui.support.LookaheadPlacement
import app.ui.support.MeasurePlacement
import app.ui.support.PlacementCoordinator
import app.ui.support.PropertyNode
import s4.PreferencesDelegate
import address.AddressPresenterImpl
import address.AddressSuggestionHandler
import address.AddressView
import wishlist.ActionTarget
import t2.PropertyConfig
import no.syvavex.view.VMPNavigationController
import app.ui.compose2.NodeUtils
import app.ui.product.LayoutGeometry
import app.ui.product.toAddress
import v.RectFactory
import v1.ChainNode
import app.navigation.TextSpan
import app.api2.CartManager
import app.checkout5.PaymentFragment
import x1.CallbackNode
import x1.CallbackScope
import y0.ItemContent
import y0.ItemProvider
import y0.ListScrollState
import y1.DelegateCallbacks
import y1.ValueNode
import app.classpath.ProductSelection
import app.ui.product2.KeyIndexMap
import app.ui.product2.LayoutItemSource
import app.ui.product2.ScrollSemanticsState
import z1.Bounds
import z1.Point
import app.address2.ReceiverAddressHandler
import app.address2.ReceiverPresenterImpl
import app.address2.ReceiverView

/**
 * Runs one of several actions picked by kind, with second and first as its two operands. Their
 * expected types depend on kind, and a mismatched pair fails with ClassCastException. Kinds 1, 2,
 * 3, 4, 6, 7 and 16 return a value from invoke; every other kind runs perform and returns Unit.
 */
class TaskAction(
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds the modifier-chain walk (kind 11). The ref goes into second and the node into first.
     */
    constructor(first: LayoutNode, second: Ref.ObjectRef<Any?>) : this(second, 11, first)

    @Suppress("UNCHECKED_CAST")
    fun perform() {
        // Any kind not listed here falls into the else branch, which expects a ProductSelection
        // and a Product.
        when (kind) {
            0 -> {
                (second as Ref.ObjectRef<Any?>).element =
                    NodeUtils.readLocal(first as LocalConsumerNode, LocalDefinitions.local)
            }
            5 -> {
                val newValue = second as EditValue
                val selection = newValue.selection
                val state = first as MutableValue
                // Only selection and composition are compared. When both match the current value,
                // state.value is not assigned again.
                if (TextSpan.isSame(selection, (state.value as EditValue).selection)) {
                    val composition = (state.value as EditValue).composition
                    if (newValue.composition == composition) return
                }
                state.value = newValue
            }
            8 -> {
                (second as CallbackNode).callback.invoke(first as CallbackScope)
            }
            9 -> {
                (second as Ref.ObjectRef<Any?>).element = (first as ValueNode).currentValue()
            }
            11 -> {
                // Walks the modifier chain from tail to head and collects the property nodes into the shared configuration
                val layoutNode = first as LayoutNode
                val nodes = layoutNode.nodes
                val outAcc = second as Ref.ObjectRef<Any?>
                // The aggregate kind set lets the whole walk be skipped when no node in the chain
                // carries bit 8.
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    var walker: ChainNode? = nodes.tail
                    while (walker != null) {
                        if ((walker.kindSet and 8) != 0) {
                            var leafOrNull: ChainNode? = walker
                            var fallbackOrNull: ArrayVector<ChainNode>? = null
                            while (leafOrNull != null) {
                                if (leafOrNull is PropertyNode) {
                                    // A merging node replaces the shared config with a fresh one.
                                    // Nodes visited after it, toward the head, then write into the
                                    // new config.
                                    if (leafOrNull.startsMerging()) {
                                        val config = PropertyConfig()
                                        outAcc.element = config
                                        config.isMerging = true
                                    }
                                    // The cast requires outAcc.element to already hold a
                                    // PropertyConfig, either from the caller or from an earlier
                                    // merging node.
                                    if (leafOrNull.clearsDescendants()) (outAcc.element as PropertyConfig).isClearing = true
                                    leafOrNull.applyProperties(outAcc.element as PropertyConfig)
                                } else if ((leafOrNull.kindSet and 8) != 0 && leafOrNull is DelegateHolder) {
                                    // Among the delegates carrying bit 8, the first one becomes
                                    // the next leaf directly. Once a second one is found, both it
                                    // and all later ones go onto the fallback stack instead.
                                    var child = leafOrNull.delegate
                                    var idx = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            idx++
                                            if (idx == 1) {
                                                leafOrNull = child
                                            } else {
                                                // The stack is created lazily with room for 16, so
                                                // delegates with a single match never allocate.
                                                if (fallbackOrNull == null) fallbackOrNull = ArrayVector(arrayOfNulls<ChainNode>(16))
                                                if (leafOrNull != null) {
                                                    fallbackOrNull.add(leafOrNull)
                                                    leafOrNull = null
                                                }
                                                fallbackOrNull.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate, it is visited next
                                    // without touching the stack.
                                    if (idx == 1) continue
                                }
                                // Resumes with the next pending node. The inner loop ends once
                                // this yields null.
                                leafOrNull = NodeUtils.pop(fallbackOrNull)
                            }
                        }
                        walker = walker.parent
                    }
                }
            }
            12 -> {
                val holder = second as LookaheadPlacement
                // Place order is renumbered from 0 on every placement pass.
                holder.layoutDelegate.nextLookaheadPlaceOrder = 0

                holder.layoutDelegate.layoutNode._children.let { list ->
                    val size = list.size
                    if (size > 0) {
                        val items = list.content
                        for (i in 0 until size) {
                            val inner = (items[i] as LayoutNode).layoutDelegate.lookaheadPlacement!!
                            // The old order is saved and the current one set to Integer.MAX_VALUE
                            // before placement. Any child still holding MAX_VALUE afterwards was
                            // not placed in this pass. Placed state 2 becomes 3 for the same
                            // pre-pass.
                            inner.previousPlaceOrder = inner.placeOrder
                            inner.placeOrder = Integer.MAX_VALUE
                            if (inner.placedState == 2) inner.placedState = 3
                        }
                    }
                }
                holder.forEachChildDelegate(DelegateCallbacks.lookaheadPrePass)
                (first as PlacementCoordinator).measureResult().placeChildren()
                holder.layoutDelegate.layoutNode._children.let { list ->
                    val size = list.size
                    if (size > 0) {
                        val items = list.content
                        for (i in 0 until size) {
                            val layer = items[i] as LayoutNode
                            val inner = layer.layoutDelegate.lookaheadPlacement!!
                            // Only a child that changed to MAX_VALUE is marked not placed. A child
                            // already unplaced before this pass is skipped, so
                            // markSubtreeNotPlaced runs once per transition.
                            if (inner.previousPlaceOrder != inner.placeOrder && inner.placeOrder == Integer.MAX_VALUE) inner.markSubtreeNotPlaced()
                        }
                    }
                }
                holder.forEachChildDelegate(DelegateCallbacks.lookaheadPostPass)
            }
            13 -> {
                val node = second as MeasurePlacement
                val container = node.layoutDelegate
                // Mirrors the lookahead pass above, but works on measurePlacement and
                // nextPlaceOrder.
                container.nextPlaceOrder = 0

                container.layoutNode._children.let { list ->
                    val size = list.size
                    if (size > 0) {
                        val items = list.content
                        for (i in 0 until size) {
                            val layerModel = (items[i] as LayoutNode).layoutDelegate.measurePlacement
                            layerModel.previousPlaceOrder = layerModel.placeOrder
                            layerModel.placeOrder = Integer.MAX_VALUE
                            if (layerModel.placedState == 2) layerModel.placedState = 3
                        }
                    }
                }

                node.forEachChildDelegate(DelegateCallbacks.measurePrePass)
                (first as LayoutNode).nodes.innerCoordinator.measureResult().placeChildren()
                val parentLayout = node.layoutDelegate.layoutNode
                parentLayout._children.let { list ->
                    val size = list.size
                    if (size > 0) {
                        val items = list.content
                        for (i in 0 until size) {
                            val subLayout = items[i] as LayoutNode
                            // Any order change, including a child dropping out, invalidates the
                            // parent's z-sorted children and its layer. This can repeat once per
                            // changed child.
                            if (subLayout.layoutDelegate.measurePlacement.previousPlaceOrder != subLayout.placeOrder) {
                                parentLayout.onZSortedChildrenInvalidated(); parentLayout.invalidateLayer()
                                if (subLayout.placeOrder == Integer.MAX_VALUE) {
                                    subLayout.layoutDelegate.measurePlacement.markSubtreeNotPlaced()
                                }
                            }
                        }
                    }
                }
                node.forEachChildDelegate(DelegateCallbacks.measurePostPass)
            }
            14 -> {
                (second as DrawingCoordinator).drawContent(first as DrawCanvas)
            }
            15 -> {
                val loop = second as ComposeState
                val reps = first as Array<*>
                // Cycles the index through 0 until size. For example, with 3 entries, 2 becomes 0.
                // An empty array makes % throw ArithmeticException.
                loop.intValue = (loop.intValue + 1) % reps.size
            }
            17 -> {
                val navController = second as DialogNavigator
                val target = first as NavBackStackEntry
                navController.popBackStack(target, false)
            }
            18 -> {
                val presenter = (second as AddressSuggestionHandler).presenter
                val address = (first as QueryAddress).toAddress()
                // When the view reference yields null, the chosen address is dropped without
                // effect.
                val view = (presenter as AddressPresenterImpl).view.get() as AddressView?
                view?.onAddressSelected(address)
            }
            19 -> {
                val dialogView = second as CheckBox
                dialogView.isChecked = false
                val listener = first as PaymentFragment
                listener.onCheckboxCleared()
            }
            20 -> {
                val listener = second as PaymentFragment
                val detailsProp = first as PaymentDetails
                listener.selectPaymentDetails(detailsProp)
            }
            21 -> {
                val presenter = (second as ReceiverAddressHandler).presenter
                (first as QueryAddress).toAddress()
                val view = (presenter as ReceiverPresenterImpl).view.get() as ReceiverView?
                if (view != null) {
                    val activity = (view as ReceiverFragment).requireActivity()
                    VMPNavigationController.popFragmentFromStack(activity as AppCompatActivity)
                }
            }
            22 -> {
                (second as (Any?) -> Any?).invoke((first as String).replace(" kr", ""))
            }
            23 -> {
                val activityInstance = second as MobileCheckoutActivity
                val navController = activityInstance.navController

                // Routes other than scanner, cart and payment do nothing.
                when (navController.currentDestination?.route) {
                    "scanner" -> {
                        val cart = activityInstance.viewModel.cartState.value as Cart
                        MobileCheckoutActivity.confirmNavigation(
                            activityInstance,
                            cart,
                            CheckoutStep.SCANNER,
                            ActivityAction(activityInstance, 7)
                        )
                    }
                    "cart" -> {
                        val cart = activityInstance.viewModel.cartState.value as Cart
                        MobileCheckoutActivity.confirmNavigation(
                            activityInstance,
                            cart,
                            CheckoutStep.CART,
                            ActivityAction(activityInstance, 8)
                        )
                    }
                    "payment" -> {
                        val pkg = activityInstance.getString(R.string.vipps_package_name)
                        // The redirect is built from the guid of the cart held in first.
                        // confirmNavigation receives the cart from cartState.
                        val cart = (first as ObservableValue).value as Cart
                        val redirect = activityInstance.getString(
                            R.string.redirect_url_mobile_checkout,
                            cart.guid.toString()
                        )
                        val paymentCart = activityInstance.viewModel.cartState.value as Cart
                        MobileCheckoutActivity.confirmNavigation(
                            activityInstance,
                            paymentCart,
                            CheckoutStep.PAYMENT,
                            ArgumentAction(activityInstance, pkg, redirect, 7)
                        )
                    }
                }
            }
            24 -> {
                // The flow is reset before the callback runs, so the callback sees the reset
                // state.
                DebugLog.debug(arrayOf<Any>())
                (second as CheckoutFlow).reset()
                (first as () -> Any?).invoke()
            }
            25 -> {
                val target = second as (Any?) -> Any?
                val key = (first as Product).mainProducer.searchQuery
                target.invoke(key)
            }
            26 -> {
                val target = second as (Any?) -> Any?
                val selected = first as Content
                target.invoke(selected.style)
            }
            27 -> {
                val t = second as (Any?) -> Any?
                val sticker = first as Sticker
                t.invoke(sticker)
            }
            28 -> {
                val params = TargetAction(
                    second as ActionTarget,
                    14,
                    first as String
                )
                CartManager.instance.submit(null, params)
            }
            else -> {
                val target2 = second as ProductSelection
                val id = (first as Product).code
                target2.selectedCode.post(id)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Unit is returned for every kind handled by perform.
        val a = Unit
        when (kind) {
            1 -> {
                val arg = (second as ObservableValue).value as ItemContent
                val src = first as ListScrollState
                // The key-to-index map is rebuilt from the position's current nearest range on
                // each call.
                return ItemProvider(src, arg, KeyIndexMap(src.position.nearestRange.value as IntRange, arg))
            }
            2 -> {
                val metrics = (second as () -> Any?).invoke() as LayoutItemSource
                val state = first as ScrollSemanticsState
                // While more items remain, one extra slot is counted past the loaded ones. For
                // example, 20 items give 21.0f.
                return if (state.hasMoreItems()) metrics.itemCount() + 1.0f else state.currentPosition()
            }
            3 -> {
                val arg = (second as ObservableValue).value as GridContent
                val src = first as GridScrollState
                return GridItemProvider(src, arg, KeyIndexMap(src.position.nearestRange.value as IntRange, arg))
            }
            4 -> {
                // A non-null Bounds in second is returned unchanged. Otherwise a rect from the
                // origin to the node's size is built, or null when the node has no coordinates.
                var ref = second as Bounds?
                if (ref == null) {
                    val layoutCoords = (first as BoundsNode).coordinates()
                    ref = if (layoutCoords != null) {
                        val size = LayoutGeometry.toSize(layoutCoords.size())
                        RectFactory.rectOf(Point.ZERO, size)
                    } else {
                        null
                    }
                }
                return ref
            }
            6 -> {
                val handler = (second as TextFieldState).onImeAction
                val arg = (first as ImeOptions).imeAction
                handler.invoke(ImeAction(arg))
                // The action is always reported as handled.
                return true
            }
            7 -> {
                // Position of the magnifier, or unspecified when the drag is too far from the dragged line
                val manager = second as TextSelectionManager
                // The packed size keeps the width in its upper 32 bits, which is why shr 32 is
                // used below.
                val magnifierSize = ((first as MutableValue).value as PackedSize).packed
                val offset: Long
                if (manager.currentValue().annotatedText.text.isEmpty()) {
                    offset = Point.UNSPECIFIED
                } else {
                    val handle = manager.draggingHandle.value as DragHandle?
                    offset = if (handle == null) {
                        Point.UNSPECIFIED
                    } else run {
                        val cursor = when (handle) {
                            // The selection is packed with its start in the upper 32 bits. Both
                            // the cursor handle and the start handle read it.
                            DragHandle.Cursor, DragHandle.SelectionStart -> (manager.currentValue().selection shr 32).toInt()
                            DragHandle.SelectionEnd -> TextSpan.endOf(manager.currentValue().selection)
                        }
                        val transformed = manager.offsetMapping.mapToTransformed(cursor)
                        val layout = manager.fieldState?.layoutResult()?.layout ?: return@run Point.UNSPECIFIED
                        val spans = manager.fieldState?.textDelegate?.text ?: return@run Point.UNSPECIFIED
                        // Clamps to the last character, so a cursor at the end of the text uses
                        // the last character's box.
                        val index = transformed.coerceIn(IntRange(0, spans.length - 1))
                        val center = layout.boundingBox(index).center()
                        val fieldState = manager.fieldState ?: return@run Point.UNSPECIFIED
                        val inner = fieldState.innerCoordinates ?: return@run Point.UNSPECIFIED
                        val decoration = fieldState.layoutResult()?.decorationCoordinates ?: return@run Point.UNSPECIFIED
                        val dragPosition = manager.dragPosition.value as Point? ?: return@run Point.UNSPECIFIED

                        val dragX = Point.xOf(decoration.localPositionOf(inner, dragPosition.packed))
                        val line = layout.lineForOffset(index)
                        val lineStart = layout.lineStart(line)
                        val lineEnd = layout.lineEnd(line, true)
                        // The selection counts as reversed when its start lies after its end.
                        val reversed = (manager.currentValue().selection shr 32).toInt() > TextSpan.endOf(manager.currentValue().selection)
                        val leftEdge = LayoutGeometry.horizontalPosition(layout, lineStart, true, reversed)
                        val rightEdge = LayoutGeometry.horizontalPosition(layout, lineEnd, false, reversed)
                        // The drag x is clamped to the line's horizontal extent. min and max allow
                        // the two edges to come in either order.
                        val clampedX = dragX.coerceIn(minOf(leftEdge, rightEdge), maxOf(leftEdge, rightEdge))

                        // Past half the magnifier width from the line, the magnifier is hidden.
                        // For example, with width 200, a drag 150 beyond the edge exceeds 100 and
                        // gives UNSPECIFIED.
                        if (abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                            Point.UNSPECIFIED
                        } else {
                            // The y comes from the center of the character box. The point is
                            // converted from decoration to inner-field coordinates.
                            inner.localPositionOf(decoration, PointFactory.of(clampedX, Point.yOf(center)))
                        }
                    }
                }
                return Point(offset)
            }
            16 -> {
                val ctx = second as Context
                val name = (first as PreferencesDelegate).name
                // The result follows the DataStore layout under the application context's files
                // dir. For example, name "settings" gives datastore/settings.preferences_pb.
                val fileName = name + ".preferences_pb"
                return File(ctx.applicationContext.filesDir, "datastore/" + fileName)
            }
            else -> {
                perform()
                return a
            }
        }
    }
}
