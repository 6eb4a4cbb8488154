package app.lambda

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appcontext.AppContextHolder
import com.google.mlkit.vision.barcode.common.Barcode
import cartapi.CartApi
import cartentry.CartEntryFragment
import cartsync.CartSyncCallback
import cartview.CartViewModel
import cartview.CartViewModelCallback
import dialoghost.ProductDialogHost
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import login.CartRepositoryImpl
import login.LoginService
import login.MergeCartJob
import no.syvavex.android.R
import no.syvavex.model.DialogList
import no.syvavex.model.WishList
import no.syvavex.model.data.Token
import no.syvavex.model.data.UserInformation
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.CartModification
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.model.query.QueryCreateUser
import no.syvavex.model.query.QueryLogin
import no.syvavex.user.CreateUserFragment
import productdialog.ProductDialogFragment
import app.scan.ErrorState as ScanFailed
import app.scan.ProductCallbacks as ScannerCallback
import app.scan.ScanLoading
import app.scan.ScanProductFallback
import app.scan.ScanProductLookup
import app.scan.ScanViewModel as ScannerViewModel
import kotlinx.coroutines.launch
import session.SessionCallback

/**
 * One-argument lambda shared by many call sites: [caseIndex] selects the body,
 * [capture0], [capture1] and [capture2] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each case casts p1 and the captures to the types its call site supplied, so a mismatch
     * throws ClassCastException here rather than at construction. Indices above 28 reach the last
     * branch and treat p1 as a Token.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> disposableEffect(p1 as k1.r0_2)
        1 -> disposableEffect(p1 as k1.r0_2)
        2 -> {
            val layer = p1 as a2.h0_2
            val alpha = capture0 as k1.l3_2<*>
            layer.Z = (alpha.value as Number).toFloat()
            val scale = capture1 as k1.l3_2<*>
            // A single scale value drives both X and Y.
            layer.X = (scale.value as Number).toFloat()
            layer.Y = (scale.value as Number).toFloat()
            layer.t0 = ((capture2 as k1.l3_2<*>).value as a2.p0).a
            Unit
        }
        3 -> {
            val delta = (p1 as Number).toFloat()
            // The sign turns delta into the scroller's direction, and the same sign turns the
            // consumed amount back, so the comparison uses the caller's units.
            val sign = if ((capture0 as t0.e_2).f) 1.0f else -1.0f
            val signedDelta = sign * delta
            val scrollConsumed = (capture1 as t0.k1_2).a(signedDelta) * sign
            // Any shortfall between what was asked and what was used passes job.f a
            // CancellationException. For example, a delta of 10 with 6 consumed gives a message
            // ending "(6.0 < 10.0)".
            if (scrollConsumed < delta) {
                val job = capture2 as dd.z0_2
                val exception = CancellationException("Scroll animation cancelled because scroll was not consumed ($scrollConsumed < $delta)")
                // initCause(null) fixes the cause as null. Throwable allows initCause only once,
                // so any later call throws IllegalStateException.
                exception.initCause(null)
                job.f(exception)
            }
            Unit
        }
        4 -> {
            val index = (p1 as Number).toInt()
            val itemProvider = (capture0 as () -> Any?).invoke() as z0.o_2
            // Valid indices run from 0 up to, but not including, c(). With 5 items, 0 to 4 pass
            // and 5 throws before any work is launched.
            if (index < 0 || index >= itemProvider.c()) throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.c()})")
            t7.be_2.t(capture1 as dd.x_2, null, 0, z0.f0_2(capture2 as z0.c0_2, index, null), 3)
            true
        }
        5 -> {
            val newValue = p1 as b3.b0_2
            (capture1 as k1.i1_2<Any?>).value = newValue
            val state = capture2 as k1.i1_2<Any?>
            val s = state.value as String?
            val text = newValue.a
            // capture0 runs only when the text really changed, and a null stored text counts as a
            // change. state is written before the callback runs.
            val flag: Boolean = s != text.X
            state.value = text.X
            if (flag) (capture0 as (Any?) -> Any?).invoke(text.X)
            Unit
        }
        6 -> {
            val drawScope = p1 as c2.g_2
            val textDelegate = capture0 as e1.d2_2
            val layout = textDelegate.c()
            // With no layout result, nothing is drawn, neither highlight nor text.
            if (layout != null) {
                val textRangeProvider = capture1 as b3.b0_2
                val selectableProvider = capture2 as b3.o_2
                val canvas = drawScope.y().a()
                val layoutResult = layout.a
                val selectionPaint = textDelegate.t
                val range = textRangeProvider.b
                // Selection highlight
                if (!v2.a0_2.b(range)) {
                    val start = selectableProvider.h(v2.a0_2.e(range))
                    val end = selectableProvider.h(v2.a0_2.d(range))
                    // A collapsed range paints no highlight.
                    if (start != end) {
                        val multiParagraph = layoutResult.b
                        val validStart = start >= 0 && start <= end
                        val intrinsics = multiParagraph.a_3
                        // Offsets must satisfy 0 <= start <= end <= text length. Anything else
                        // throws before a path is built.
                        if (!(validStart && end <= intrinsics.a.X.length)) {
                            throw IllegalArgumentException("Start($start) or End($end) is out of range [0..${intrinsics.a.X.length}), or start > end!")
                        }
                        val selectionPath: a2.h_2
                        if (start != end) {
                            val paragraphs = multiParagraph.h
                            // The loop starts at the paragraph holding start and stops at the
                            // first paragraph that begins at or after end, so only touched
                            // paragraphs are visited.
                            var index = sc.j_2.o(start, paragraphs)
                            selectionPath = androidx.compose.ui.graphics.a_2.f()
                            val size = paragraphs.size
                            while (index < size) {
                                val paragraphInfo = paragraphs.get(index) as v2.l_2
                                val paragraphStart = paragraphInfo.b
                                if (paragraphStart >= end) {
                                    break
                                }
                                // A paragraph whose start equals c adds nothing to the path.
                                if (paragraphStart != paragraphInfo.c) {
                                    // Global offsets become paragraph-local here, and the local
                                    // bounds are checked again against the paragraph's own text.
                                    val localStart = paragraphInfo.b(start)
                                    val localEnd = paragraphInfo.b(end)
                                    val paragraph = paragraphInfo.a_3
                                    val validRange = localStart >= 0 && localStart <= localEnd
                                    val chars = paragraph.e
                                    if (!validRange || localEnd > chars.length) {
                                        throw AssertionError("Start($localStart) or End($localEnd) is out of Range(0..${chars.length}), or start > end!")
                                    }
                                    val path = Path()
                                    val textLayout = paragraph.d
                                    textLayout.d.getSelectionPath(localStart, localEnd, path)
                                    val topPadding = textLayout.f
                                    if (topPadding != 0 && !path.isEmpty) {
                                        path.offset(0.0f, topPadding.toFloat())
                                    }
                                    RectF()
                                    val matrix = Matrix()
                                    // Each paragraph's path moves by x 0 and y paragraphInfo.f
                                    // before it joins selectionPath, so every piece lands at its
                                    // place in the whole text.
                                    val offset = dd.y_2.a(0.0f, paragraphInfo.f)
                                    matrix.reset()
                                    matrix.setTranslate(z1.c_2.d(offset), z1.c_2.e(offset))
                                    path.transform(matrix)
                                    val zero = z1.c_2.b
                                    selectionPath.a.addPath(path, z1.c_2.d(zero), z1.c_2.e(zero))
                                }
                                index++
                            }
                        } else {
                            selectionPath = androidx.compose.ui.graphics.a_2.f()
                        }
                        canvas.l(selectionPath, selectionPaint)
                    }
                }
                // Text, clipped when it overflows
                val layoutInput = layoutResult.a_3
                // Clipping happens only when layoutResult.d() is true and layoutInput.f is not 3.
                val clip = layoutResult.d() && layoutInput.f != 3
                if (clip) {
                    val size = layoutResult.c
                    val height = i3.i_2.b(size)
                    // The upper 32 bits of the packed size give the first extent. For example,
                    // size = (300L shl 32) or 40 yields 300.
                    val bounds = v.e_2.e(z1.c_2.b, z.f_2.e((size shr 32).toInt().toFloat(), height))
                    canvas.n()
                    a2.q_2.k(canvas, bounds)
                }
                val style = layoutInput.b.a
                // Null style parts take fixed defaults, so the draw calls never get null.
                val decoration = style.m ?: g3.m_2.b
                val shadow = style.n ?: a2.i0_2.d
                val drawStyle = style.p ?: c2.j_2.a
                // When clip is set, the finally always follows canvas.n() above with canvas.m(),
                // even if drawing throws.
                try {
                    val brush = style.a()
                    val foreground = style.a
                    if (brush != null) {
                        // When foreground is the sentinel g3.o_2.a, alpha falls back to 1.0 and
                        // color falls back to a2.s_2.b.
                        val alpha = if (foreground !== g3.o_2.a) foreground.c() else 1.0f
                        v2.i_2.b(layoutResult.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val color = if (foreground !== g3.o_2.a) foreground.a() else a2.s_2.b
                        v2.i_2.a(layoutResult.b, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) canvas.m()
                }
            }
            Unit
        }
        7 -> {
            val commands = p1 as List<*>
            t7.af_2.c(commands, capture0 as b3.h_2, capture1 as (Any?) -> Any?, (capture2 as sc.w_2<*>).X as b3.i0_2)
            Unit
        }
        8 -> {
            val ctrl = p1 as g1.r_2
            val action = capture0 as e1.t0_2
            val oldValue = ctrl.i
            val newSelection = ctrl.c
            val state = ctrl.g
            val selectionState = ctrl.e
            // Ordinals not listed do nothing.
            when (action.ordinal) {
                // Ordinals 0 and 1 mirror each other. For a non-empty range with ctrl.f() true, 0
                // passes the e end twice to ctrl.y and 1 passes the d end; ctrl.f() false swaps
                // them. With empty text, only selectionState.a is cleared.
                0 -> {
                    val action2 = e1.k0_2.k0
                    selectionState.a = null
                    if (state.X.length > 0) {
                        if (v2.a0_2.b(ctrl.f)) {
                            action2.invoke(ctrl)
                        } else if (ctrl.f()) {
                            val position = v2.a0_2.e(ctrl.f)
                            ctrl.y(position, position)
                        } else {
                            val position = v2.a0_2.d(ctrl.f)
                            ctrl.y(position, position)
                        }
                    }
                }
                1 -> {
                    val action2 = e1.k0_2.l0
                    selectionState.a = null
                    if (state.X.length > 0) {
                        if (v2.a0_2.b(ctrl.f)) {
                            action2.invoke(ctrl)
                        } else if (ctrl.f()) {
                            val position = v2.a0_2.d(ctrl.f)
                            ctrl.y(position, position)
                        } else {
                            val position = v2.a0_2.e(ctrl.f)
                            ctrl.y(position, position)
                        }
                    }
                }
                2 -> ctrl.r()
                3 -> ctrl.j()
                4 -> ctrl.l()
                5 -> ctrl.o()
                6 -> ctrl.w()
                7 -> ctrl.t()
                8 -> ctrl.u()
                9 -> ctrl.v()
                // Ordinals 10 to 13 act only on non-empty text with the needed value non-null. The
                // -1 or 1 is the direction handed on.
                10 -> {
                    if (state.X.length > 0 && newSelection != null) {
                        val position = ctrl.g(newSelection, -1)
                        ctrl.y(position, position)
                    }
                }
                11 -> {
                    if (state.X.length > 0 && newSelection != null) {
                        val position = ctrl.g(newSelection, 1)
                        ctrl.y(position, position)
                    }
                }
                12 -> {
                    if (state.X.length > 0 && oldValue != null) {
                        val position = ctrl.h(oldValue, -1)
                        ctrl.y(position, position)
                    }
                }
                13 -> {
                    if (state.X.length > 0 && oldValue != null) {
                        val position = ctrl.h(oldValue, 1)
                        ctrl.y(position, position)
                    }
                }
                14 -> {
                    selectionState.a = null
                    if (state.X.length > 0) {
                        ctrl.y(0, 0)
                    }
                }
                15 -> ctrl.s()
                16 -> (capture1 as e1.r1_2).b.d(false)
                17 -> (capture1 as e1.r1_2).b.l()
                18 -> (capture1 as e1.r1_2).b.f()
                19 -> {
                    val list = ctrl.a(e1.k0_2.m0)
                    if (list != null) {
                        (capture1 as e1.r1_2).a(list)
                    }
                }
                20 -> {
                    val list = ctrl.a(e1.k0_2.n0)
                    if (list != null) {
                        (capture1 as e1.r1_2).a(list)
                    }
                }
                21 -> {
                    val list = ctrl.a(e1.k0_2.o0)
                    if (list != null) {
                        (capture1 as e1.r1_2).a(list)
                    }
                }
                22 -> {
                    val list = ctrl.a(e1.k0_2.p0)
                    if (list != null) {
                        (capture1 as e1.r1_2).a(list)
                    }
                }
                23 -> {
                    val list = ctrl.a(e1.k0_2.q0)
                    if (list != null) {
                        (capture1 as e1.r1_2).a(list)
                    }
                }
                24 -> {
                    val list = ctrl.a(e1.k0_2.r0)
                    if (list != null) {
                        (capture1 as e1.r1_2).a(list)
                    }
                }
                // Empty text sets no range. Otherwise the range runs from 0 to the full length,
                // for example 0 to 12 for 12 characters.
                25 -> {
                    selectionState.a = null
                    if (state.X.length > 0) {
                        ctrl.y(0, state.X.length)
                    }
                }
                // Ordinals 26 to 41 run an action and then ctrl.x(). Ordinals 28 to 32 repeat 10
                // to 14, and 33 to 41 repeat 15, 3, 2, 4, 5, 6, 7, 8 and 9.
                26 -> {
                    ctrl.i()
                    ctrl.x()
                }
                27 -> {
                    ctrl.q()
                    ctrl.x()
                }
                28 -> {
                    if (state.X.length > 0 && newSelection != null) {
                        val position = ctrl.g(newSelection, -1)
                        ctrl.y(position, position)
                    }
                    ctrl.x()
                }
                29 -> {
                    if (state.X.length > 0 && newSelection != null) {
                        val position = ctrl.g(newSelection, 1)
                        ctrl.y(position, position)
                    }
                    ctrl.x()
                }
                30 -> {
                    if (state.X.length > 0 && oldValue != null) {
                        val position = ctrl.h(oldValue, -1)
                        ctrl.y(position, position)
                    }
                    ctrl.x()
                }
                31 -> {
                    if (state.X.length > 0 && oldValue != null) {
                        val position = ctrl.h(oldValue, 1)
                        ctrl.y(position, position)
                    }
                    ctrl.x()
                }
                32 -> {
                    selectionState.a = null
                    if (state.X.length > 0) {
                        ctrl.y(0, 0)
                    }
                    ctrl.x()
                }
                33 -> {
                    ctrl.s()
                    ctrl.x()
                }
                34 -> {
                    ctrl.j()
                    ctrl.x()
                }
                35 -> {
                    ctrl.r()
                    ctrl.x()
                }
                36 -> {
                    ctrl.l()
                    ctrl.x()
                }
                37 -> {
                    ctrl.o()
                    ctrl.x()
                }
                38 -> {
                    ctrl.w()
                    ctrl.x()
                }
                39 -> {
                    ctrl.t()
                    ctrl.x()
                }
                40 -> {
                    ctrl.u()
                    ctrl.x()
                }
                41 -> {
                    ctrl.v()
                    ctrl.x()
                }
                42 -> {
                    selectionState.a = null
                    if (state.X.length > 0) {
                        val position = v2.a0_2.c(ctrl.f)
                        ctrl.y(position, position)
                    }
                }
                43 -> {
                    val helper = capture1 as e1.r1_2
                    // When helper.e is false, 43 and 44 insert a single "\n" or "\t". Otherwise 43
                    // calls helper.a.s with helper.l, and 44 sets capture2's X to false.
                    if (!helper.e) {
                        helper.a(t7.t9_2.J(b3.c_2("\n", 1)))
                    } else {
                        helper.a.s.invoke(b3.k_2(helper.l))
                    }
                }
                44 -> {
                    val helper = capture1 as e1.r1_2
                    if (!helper.e) {
                        helper.a(t7.t9_2.J(b3.c_2("\t", 1)))
                    } else {
                        (capture2 as sc.s_2).X = false
                    }
                }
                45 -> {
                    // Undo
                    val helper = capture1 as e1.r1_2
                    // The current state is recorded before stepping back. The newest entry then
                    // moves from b onto c.
                    val history = helper.h
                    if (history != null) {
                        val afterText = ctrl.f
                        history.a(b3.b0_2.a(ctrl.h, state, afterText, 4))
                    }
                    val history2 = helper.h
                    if (history2 != null) {
                        var restoredText: b3.b0_2? = null
                        val history3 = history2.b
                        if (history3 != null) {
                            // Two entries are needed. When the top of b has no predecessor,
                            // nothing is restored and b stays as it is.
                            val previous = history3.Y as bb.a_2?
                            if (previous != null) {
                                history2.b = previous
                                // d keeps the summed text length of the entries in b. Undoing an
                                // entry of 7 characters lowers it by 7, and redoing that entry
                                // adds the 7 back.
                                history2.d -= (history3.Z as b3.b0_2).a.X.length
                                val current = history3.Z as b3.b0_2
                                history2.c = bb.a_2(history2.c, current)
                                restoredText = previous.Z as b3.b0_2?
                            }
                        }
                        if (restoredText != null) {
                            helper.k.invoke(restoredText)
                        }
                    }
                }
                46 -> {
                    // Redo
                    val helper = capture1 as e1.r1_2
                    val history = helper.h
                    if (history != null) {
                        var restoredText: b3.b0_2? = null
                        val future = history.c
                        if (future != null) {
                            // The head of c moves back onto b and its text is restored. When c is
                            // empty, nothing happens.
                            history.c = future.Y as bb.a_2?
                            val current = future.Z as b3.b0_2
                            history.b = bb.a_2(history.b, current)
                            history.d = (future.Z as b3.b0_2).a.X.length + history.d
                            restoredText = future.Z as b3.b0_2?
                        }
                        if (restoredText != null) {
                            helper.k.invoke(restoredText)
                        }
                    }
                }
                else -> {}
            }
            Unit
        }
        9 -> {
            val semantics = p1 as t2.u_2
            val query = capture0 as String
            t2.p_2.d.a(semantics, t2.s_2.a[2], query)
            val drawerState = capture1 as h1.v1_2
            // The close action is attached only while the drawer state reports Open.
            if (drawerState.a.c() == h1.w1_2.Open) {
                val closeAction = h1.p_2(drawerState, 1, capture2 as dd.x_2)
                (semantics as t2.j_2).j(t2.i_2.p, t2.a_2(null, closeAction))
            }
            Unit
        }
        10 -> {
            onThrowable(p1 as Throwable)
            Unit
        }
        11 -> {
            val navigationBackStackEntry = p1 as f5.j_2
            // Destinations that are not f5.z_2 give null. When the navigator returns the same
            // destination, the original entry is returned; when it returns another, a new entry is
            // built for it; when it returns null, the result is null.
            val destination = navigationBackStackEntry.Y as? f5.z_2
            var result: Any? = null
            if (destination != null) {
                val navigator = capture0 as f5.s0_2
                val args = navigationBackStackEntry.a()
                val navOptions = capture1 as f5.h0_2?
                a.a_2.A(capture2)
                val navigated = navigator.c(destination, args, navOptions)
                if (navigated != null) {
                    result = if (navigated == destination) {
                        navigationBackStackEntry
                    } else {
                        navigator.b().b(navigated, navigated.i(navigationBackStackEntry.a()))
                    }
                }
            }
            result
        }
        12 -> disposableEffect(p1 as k1.r0_2)
        13 -> {
            val navBackStackEntry = p1 as androidx.lifecycle.v_2?
            val navigator = capture0 as h5.k_2
            val itemList = navigator.g
            val fragment = capture1 as androidx.fragment.app.u_2
            // Nothing happens when the entry is null or the fragment's F0 already appears as a
            // first element in navigator.g. Otherwise the observer is added only while
            // lifecycle.d.a(CREATED) holds.
            val isPending = itemList.any { (it as Pair<*, *>).first == fragment.F0 }
            if (navBackStackEntry != null && !isPending) {
                val viewLifecycleOwner = fragment.Z()
                viewLifecycleOwner.b()
                val lifecycle = viewLifecycleOwner.l0
                if (lifecycle.d.a(androidx.lifecycle.o_2.CREATED)) {
                    lifecycle.a(navigator.i.invoke(capture2 as f5.j_2) as androidx.lifecycle.u_2)
                }
            }
            Unit
        }
        14 -> f.c_2.h(capture0 as f.c_2, p1 as i5.w_2, capture1 as i5.u0_2, capture2 as i5.u0_2)
        15 -> {
            val drawState = p1 as w5.g_2
            // Each capture serves one state type and may be null. w5.c_2 and all other types
            // invoke nothing.
            if (drawState is w5.e_2) {
                (capture0 as ((Any?) -> Any?)?)?.invoke(drawState)
            } else if (drawState is w5.f_2) {
                (capture1 as ((Any?) -> Any?)?)?.invoke(drawState)
            } else if (drawState is w5.d_2) {
                (capture2 as ((Any?) -> Any?)?)?.invoke(drawState)
            } else {
                val isEmptyState = drawState is w5.c_2
            }
            Unit
        }
        16 -> {
            var drawState = p1 as w5.g_2
            // A non-null capture replaces the view the state carries; otherwise the state passes
            // through unchanged. A d_2 state whose result.c is f6.l_2 takes capture1, and every
            // other d_2 state takes capture2.
            if (drawState is w5.e_2) {
                val rootView = capture0 as d2.b_2?
                if (rootView != null) {
                    drawState = w5.e_2(rootView)
                }
            } else if (drawState is w5.d_2) {
                val result = drawState.b
                if (result.c is f6.l_2) {
                    val child = capture1 as d2.b_2?
                    if (child != null) {
                        drawState = w5.d_2(child, result)
                    }
                } else {
                    val parent = capture2 as d2.b_2?
                    if (parent != null) {
                        drawState = w5.d_2(parent, result)
                    }
                }
            }
            drawState
        }
        17 -> {
            onThrowable(p1 as Throwable)
            Unit
        }
        18 -> {
            onThrowable(p1 as Throwable)
            Unit
        }
        19 -> {
            onThrowable(p1 as Throwable)
            Unit
        }
        20 -> {
            val result = p1 as Barcode
            (capture2 as androidx.compose.runtime.MutableState<Any?>).value = false
            val s = result.rawValue
            // This test runs before result.valueType is read, so a qualifying link opens through a
            // VIEW intent whatever the command value is.
            if (s != null && isCheckoutLink(s)) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(result.rawValue))
                intent.flags = 67108864
                val context = capture0 as Context
                val activity = t7.t9_2.w(context)
                w3.f_2.b
                w3.a_2.a(activity)
                context.startActivity(intent)
            } else {
                val command = result.valueType
                val loading = ScanLoading
                // Only result.valueType == 8 takes the QR path. Any other value is looked up as
                // plain text, and a null text leaves the state as it was.
                if (command == 8) {
                    val qr1Command = capture1 as ScannerViewModel
                    qr1Command.setState(loading)
                    val qrCode = result.url
                    if (qrCode != null) {
                        val barcode = qrCode.url
                        if (barcode != null) {
                            if (barcode.contains("shop.example")) {
                                val productId = barcode.substring(barcode.indexOf("/p/") + 3)
                                // Indices 2 and 3 pair with the URL lookup, and 0 and 1 with the
                                // barcode lookup.
                                val onSuccess = ScannerCallback(qr1Command, 2)
                                val onFailure = ScannerCallback(qr1Command, 3)
                                val scope = qr1Command.scope
                                scope.launch { ScanProductFallback(onSuccess as (Product) -> Unit, onFailure as (Throwable) -> Unit, productId).lookup() }
                            } else {
                                qr1Command.setState(ScanFailed(Throwable("Skannet QR-kode tilh\u00f8rer ikke et produkt i Eksempelbutikkens sortiment")))
                            }
                        }
                    }
                } else {
                    val text = result.rawValue
                    if (text != null) {
                        val qr2Command = capture1 as ScannerViewModel
                        qr2Command.setState(loading)
                        val onSuccess = ScannerCallback(qr2Command, 0)
                        val onFailure = ScannerCallback(qr2Command, 1)
                        val scope = qr2Command.scope
                        scope.launch { ScanProductLookup(onSuccess as (Product) -> Unit, onFailure as (Throwable) -> Unit, text).lookup() }
                    }
                }
            }
            Unit
        }
        21 -> {
            val quantityMod = p1 as CartModification
            // A null quantity only ends loading, with no message and no modification applied.
            if (quantityMod.quantity == null) {
                (capture0 as CartEntryFragment).setLoading(false)
            } else {
                if (quantityMod.isOutOfStock) {
                    val field = capture0 as CartEntryFragment
                    val coordinator = field.binding?.h as CoordinatorLayout?
                    if (coordinator != null) {
                        t7.t9_2.W(coordinator, field.X(R.string.product_out_of_stock))
                    }
                }
                // Both messages can show for one modification, and each shows only when the
                // binding's coordinator is non-null.
                if (quantityMod.isQuantityAddedNotFulfilled) {
                    val field = capture0 as CartEntryFragment
                    val coordinator = field.binding?.h as CoordinatorLayout?
                    if (coordinator != null) {
                        t7.t9_2.W(coordinator, field.X(R.string.product_quantity_not_fulfilled))
                    }
                }
                quantityMod.toString()
                d9.i_2.d(*arrayOfNulls<Any>(0))
                val field = capture0 as CartEntryFragment
                field.setLoading(false)
                u7.i0_2.i(t7.t9_2.J(capture1 as View))
                val entryNumber = (capture2 as OrderEntry).entryNumber
                CartEntryFragment.applyModification(field, quantityMod, entryNumber.toInt())
            }
            Unit
        }
        22 -> {
            onQuantity((p1 as Number).toInt())
            Unit
        }
        23, 24 -> {
            onUserData(p1 as ProductUserData)
            Unit
        }
        25 -> {
            onCart(p1 as Cart)
            Unit
        }
        26 -> {
            onToken(p1 as Token)
            Unit
        }
        27 -> {
            onQuantity((p1 as Number).toInt())
            Unit
        }
        28 -> {
            onCart(p1 as Cart)
            Unit
        }
        else -> {
            onToken(p1 as Token)
            Unit
        }
    }

    private fun isCheckoutLink(link: String): Boolean {
        val uri = Uri.parse(link)
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        // The leading dot in the suffix lets "m.shop.example" pass while "othershop.example" does
        // not.
        if (host != "shop.example" && !host.endsWith(".shop.example")) return false
        // The path must start with "/mobilutsjekk/", trailing slash included. A null path counts
        // as false.
        return uri.path?.startsWith("/mobilutsjekk/") == true
    }

    /**
     * This is reached for caseIndex 0, 1 and 12 only, so the else branch serves 12.
     */
    fun disposableEffect(scope: k1.r0_2): k1.q0_2 {
        when (caseIndex) {
            0 -> {
                val dispatcher = capture0 as androidx.activity.a0_2
                val owner = capture1 as androidx.lifecycle.v_2
                val callback = capture2 as i_2
                dispatcher.a(owner, callback)
                return c_2(1, callback)
            }
            1 -> {
                val stateList = capture0 as t1.s_2<Any?>
                val observer = capture2 as q0.u_2
                return q0.g_2(stateList, capture1, observer)
            }
            else -> {
                val entries = capture0 as t1.s_2<Any?>
                val entry = capture1 as f5.j_2
                // The entry is added before the disposable is created, once each time the effect
                // starts.
                entries.add(entry)
                val navigator = capture2 as androidx.navigation.compose.m_2
                return q0.g_2(navigator, entry, entries)
            }
        }
    }

    fun onQuantity(quantity: Int) {
        when (caseIndex) {
            22 -> {
                val viewModel = capture0 as CartViewModel
                val cartState = capture1 as k1.l3_2<*>
                val codeState = capture2 as k1.l3_2<*>
                val cart = cartState.value as Cart?
                val specificEntry = cart?.getSpecificEntry(codeState.value as String?)
                // The quantity changes only for an entry found in the current cart with a non-null
                // entryNumber. Otherwise the call does nothing.
                if (specificEntry?.entryNumber != null) {
                    val entryNumber = specificEntry.entryNumber
                    CartApi.changeQuantity(entryNumber, quantity, CartViewModelCallback(viewModel, 2), CartViewModelCallback(viewModel, 3))
                }
            }
            else -> {
                (capture0 as () -> Any?).invoke()
                // capture0 runs before the add, and both outcomes reach the same callback through
                // q0.i0_2, told apart by 15 and 16.
                val callback = capture2 as (Any?) -> Any?
                CartApi.addToCart(quantity, capture1 as Product, q0.i0_2(15, callback), q0.i0_2(16, callback))
            }
        }
    }

    fun onThrowable(cause: Throwable) {
        when (caseIndex) {
            10 -> {
                (capture0 as (Any?) -> Any?).invoke(cause)
                val holder = capture1 as i.h_2
                (holder.k0 as fd.i_2).d(cause)
                // Hand every element still in the channel to the undelivered-element callback
                do {
                    // The loop ends at the first null or fd.k_2 element. Every other element goes
                    // to capture2 together with cause.
                    var element = (holder.k0 as fd.i_2).k()
                    if (element is fd.k_2) {
                        element = null
                    }
                    val handled = if (element == null) {
                        null
                    } else {
                        (capture2 as (Any?, Any?) -> Any?).invoke(element, cause)
                        Unit
                    }
                } while (handled != null)
            }
            17 -> {
                val target = capture0 as g6.f_2
                val observer = capture1 as ViewTreeObserver
                val listener = capture2 as g6.k_2
                // A ViewTreeObserver that is no longer alive throws IllegalStateException on any
                // call but isAlive, so the view's current observer is used instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    target.c.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            18 -> {
                if (capture0 !== fd.g_2.l) {
                    (capture1 as fd.e_2).Y
                    a.a_2.A(capture2)
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndelivered = capture0 as (Any?) -> Any?
                val context = capture2 as ic.i_2
                val exception = ic.f_2.h(onUndelivered, capture1, null)
                // Only a non-null result of ic.f_2.h is reported to context.
                if (exception != null) {
                    m7.h_2.s(context, exception)
                }
            }
        }
    }

    fun onToken(token: Token) {
        when (caseIndex) {
            26 -> {
                // The information is stored and the broadcast sent before the cart merge starts.
                // capture2's cart may be null.
                val information = UserInformation((capture0 as QueryLogin).username, token)
                val loginService = capture1 as LoginService
                loginService.sessionManager.value.userStorage().store(information)
                val intent = Intent("BROADCAST_LOG_IN")
                e5.b_2.a(AppContextHolder.get()).c(intent)
                val repository = loginService.cartRepository.value
                val onMerged = SessionCallback(loginService, 10, capture2 as Cart?)
                val repositoryImpl = repository as CartRepositoryImpl
                t7.be_2.t(repositoryImpl, null, 0, MergeCartJob(repositoryImpl, onMerged, null), 3)
            }
            else -> {
                // This branch serves caseIndex 29 and any higher value, and 3 and 4 tell the two
                // callbacks apart.
                CartApi.mergeCart(capture0 as Cart, CartSyncCallback(3, capture1 as (Any?) -> Any?), CartSyncCallback(4, capture2 as (Any?) -> Any?))
            }
        }
    }

    fun onCart(cart: Cart) {
        when (caseIndex) {
            // This serves caseIndex 25 only, and 28 goes to registerWithCart.
            25 -> (capture0 as LoginService).onCartReceived(capture1 as String, capture2 as String, cart)
            else -> {
                val fragment = capture0 as CreateUserFragment
                val list = capture1 as List<*>
                val user = capture2 as QueryCreateUser
                fragment.registerWithCart(list, user, cart)
            }
        }
    }

    fun onUserData(data: ProductUserData) {
        when (caseIndex) {
            23 -> (capture0 as (Any?, Any?, Any?) -> Any?).invoke(capture1 as Product?, data, capture2 as WishList?)
            else -> {
                val host = capture0 as ProductDialogHost
                val list = capture1 as DialogList
                val product = capture2 as Product
                // Both the original product and a copy carrying the new data are passed on.
                val updated = product.copy(userData = data)
                (host as ProductDialogFragment).showProductDialog(list, product, updated, false)
            }
        }
    }
}
