/*
 * Compose UI for product details, scanning, empty states and snackbar messages, together with
 * reflection helpers that compare, hash, canonicalize and resolve java.lang.reflect types, and
 * thin okio adapters. ProductScreen reads ScanViewModel state on each composition, acts on it and
 * resets it to IdleState. StateContent turns a failed UiState into a message for MessageContent.
 * isSameType, typeArgumentsMatch and getUpperBoundArguments call each other recursively.
 * canonicalType rebuilds types as kodein implementations and is what resolveParameterized and
 * erasedType use for the arguments they return.
 */
@file:JvmName("GeneralUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import no.syvavex.android.R
import no.syvavex.model.data.order.Confirmation
import no.syvavex.model.data.product.Product
import app.theme.AppTheme
import app.theme.AppTypography
import app.scan.ScanViewModel
import app.scan.ErrorState
import app.scan.IdleState
import app.scan.ProductState
import app.scan.ToastCancelCoroutine
import uistate.FailedState
import uistate.UiState
import app.ui.layout.MultiLambda
import okio.Sink as g0_2
import okio.Source as e0_2
import okio.buffer
import okio.sink
import okio.source
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.Socket
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.kodein.type.ParameterizedTypeImpl
import org.kodein.type.GenericArrayTypeImpl
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeToken

/**
 * Lays out one label/value row: the first argument is a string resource id resolved to the label
 * text, and the two texts split the row width 30/70 by weight.
 */
@Composable
fun IconLabel(icon: Int, text: String) {
    Row {
        Text(
            text = stringResource(icon),
            modifier = Modifier.weight(0.3f),
            style = AppTypography.ButtonStyle
        )
        Text(
            text = text,
            modifier = Modifier.weight(0.7f),
            style = AppTypography.ButtonSmallStyle
        )
    }
}

/**
 * Shows only the product code for accessories. Otherwise it shows one row for each non-null field,
 * in the fixed order written below, spaced 20dp apart. With every field null the column is empty.
 */
@Composable
fun ProductDetails(
    modifier: Modifier = Modifier,
    product: Product,
    onNavigateToFacetSearch: (product: Product) -> Unit
) {
    // The accessory branch skips every field except the code, even when the others are set.
    if (product.isAccessory) {
        Column(
            modifier = modifier, verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            product.code?.let {
                IconLabel(
                    icon = R.string.product_details_details_productnumber,
                    text = it
                )
            }
        }
    } else {
        Column(
            modifier = modifier, verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Product number
            product.code?.let {
                IconLabel(
                    icon = R.string.product_details_details_productnumber,
                    text = it
                )
            }

            // Smell
            product.smell?.let {
                IconLabel(icon = R.string.product_details_details_aroma, text = it)
            }

            // Taste
            product.taste?.let {
                IconLabel(icon = R.string.product_details_details_taste, text = it)
            }

            // Colour
            product.color?.let {
                IconLabel(icon = R.string.product_details_details_color, text = it)
            }

            // Producer name (clickable)
            product.mainProducer?.name?.let { producer ->
                Row {
                    Text(
                        text = stringResource(R.string.product_details_details_producer),
                        modifier = Modifier.weight(0.3f),
                        style = AppTypography.ButtonStyle
                    )
                    // Only the producer value is clickable, and it hands the whole product, not
                    // just the name, to the facet-search callback.
                    Text(
                        text = producer,
                        modifier = Modifier.weight(0.7f).clickable(
                            onClick = {
                                onNavigateToFacetSearch(product)
                            }
                        ),
                        color = colorResource(R.color.vmp_blue_stone),
                        style = AppTypography.ButtonSmallStyle.copy(textDecoration = TextDecoration.Underline)
                    )
                }
            }

            // Year
            product.year?.let {
                IconLabel(
                    icon = R.string.product_details_details_year,
                    text = it
                )
            }

            // Method
            product.method?.let {
                IconLabel(
                    icon = R.string.product_details_details_method,
                    text = it,
                )
            }

            // Allergens
            product.allergens?.let {
                IconLabel(icon = R.string.product_details_contents_allergens, text = it)
            }

            // Packaging
            product.packageType?.let {
                IconLabel(
                    icon = R.string.product_details_environment_packing,
                    text = it
                )
            }

            // Closure
            product.cork?.let {
                IconLabel(
                    icon = R.string.product_details_environment_captype,
                    text = it
                )
            }

            // Environment label
            product.environmentLabel?.let {
                IconLabel(
                    icon = R.string.environment_production,
                    text = it
                )
            }

            // Store's product range
            product.productSelection?.let {
                IconLabel(
                    icon = R.string.product_details_other_store_product_range,
                    text = it
                )
            }

            // Wholesaler
            product.wholeSaler?.let {
                IconLabel(
                    icon = R.string.product_details_other_wholesaler,
                    text = it
                )
            }

            // Distributor
            product.distributor?.let {
                IconLabel(
                    icon = R.string.product_details_other_distributor,
                    text = it
                )
            }
        }
    }
}

/**
 * Acts on the view model state during composition and renders the scan button, whose click passes
 * the showToast state into startScan.
 */
@Composable
fun ProductScreen(
    modifier: Modifier = Modifier,
    viewModel: ScanViewModel = viewModel(),
    onNavigateToProduct: (product: Product) -> Any?,
) {
    val context = LocalContext.current
    // Passed by reference into startScan, so the view model can change the flag the button reads;
    // the error branch clears it two seconds later.
    val showToast = remember {
        mutableStateOf(false)
    }
    // Holds the latest toast across recompositions; the error branch replaces it each time an
    // error arrives.
    val toast = remember {
        mutableStateOf(Toast(context))
    }

    // The constant key means the effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(
        key1 = true, ToastCancelCoroutine(viewModel, toast, null) as suspend CoroutineScope.() -> Unit
    )

    // State is read in the composable body, so this branch runs on every recomposition that sees a
    // given state.
    when (val state = viewModel.state.value) {
        is IdleState -> {} // Do nothing here
        is ProductState -> {
            onNavigateToProduct(state.product)
            // Resetting to IdleState right after navigating keeps a later recomposition from
            // seeing ProductState again and navigating a second time.
            viewModel.setState(IdleState.INSTANCE)
        }

        is ErrorState -> {
            // The message comes from the error carried by the state; a null message reaches
            // Toast.makeText unchanged.
            toast.value = Toast.makeText(context, state.error.message, Toast.LENGTH_SHORT)
            toast.value.show()
            viewModel.setState(IdleState.INSTANCE)

            // Reset the flag after two seconds
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so the flag is cleared on the UI thread 2000 ms after the
            // error, whatever the state is by then.
            handler.postDelayed({
                showToast.value = false
            }, 2000)
        }

        else -> {}
    }

    ScanButton(
        modifier = modifier,
        onClick = { viewModel.startScan(context, showToast) },
        showToast = showToast.value,
    )
}

/**
 * Centers the image, a 24dp gap and a bold caption on a full-size white background; both the image
 * and the caption can be overridden.
 */
@Composable
fun EmptyState(
    painter: Painter = painterResource(R.drawable.placeholder_icon),
    text: String = "Ingen elementer funnet!"
) {
    Box(
        contentAlignment = Alignment.Center, modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.vmp_white))
            .padding(24.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painter, contentDescription = "")
            Spacer(modifier = Modifier.size(24.dp))
            Text(
                text = text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
fun ConfirmationContent(
    confirmation: Confirmation
) {
    // The body is composed inside AppTheme, so the composables it builds read the app theme.
    AppTheme {
        MultiLambda(13, confirmation).Body()
    }
}


/**
 * Only a FailedState yields a message. Every other state passes null, so no snackbar is shown and
 * onClick never runs.
 */
@Composable
fun StateContent(
    state: UiState,
    content: @Composable (paddingValues: PaddingValues) -> Unit,
    onClick: () -> Unit,
) {
    val message = if (state is FailedState) {
        state.error.message
    } else {
        null
    }
    MessageContent(
        message = message, content = content, onClick = onClick
    )
}

/**
 * Draws the content inside a Scaffold and, while a non-null message is present, shows it once as a
 * snackbar before calling onClick.
 */
@Composable
fun MessageContent(
    message: String?,
    content: @Composable (paddingValues: PaddingValues) -> Unit,
    onClick: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val composableScope = rememberCoroutineScope()

    Scaffold(
        scaffoldState = scaffoldState,
        content = { paddingValues ->
            content(paddingValues)
            if (message != null) {
                // Keyed on the message text: the same message does not show again on
                // recomposition, and a new text cancels the running effect and starts a fresh one.
                LaunchedEffect(message) {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so
                    // onClick runs only afterwards; if the effect is cancelled first, onClick is
                    // skipped.
                    scaffoldState.snackbarHostState.showSnackbar(message)
                    onClick()
                }
            }
        },
    )
}

/**
 * Compares two argument arrays position by position with isSameType; arrays of different length
 * never match, and two empty arrays do.
 */
fun typeArgumentsMatch(first: Array<Type>, second: Array<Type>): Boolean {
    if (first.size != second.size) return false

    return first.indices.all { index ->
        isSameType(first[index], second[index])
    }
}

/**
 * Replaces each wildcard argument with its first upper bound, so List<? extends Number> yields
 * [Number]; non-wildcard arguments pass through unchanged.
 */
fun getUpperBoundArguments(type: ParameterizedType): Array<Type> = type.actualTypeArguments.map {
    if (it is WildcardType) {
        // Falls back to Object when a wildcard reports no upper bound.
        it.upperBounds.firstOrNull() ?: Object::class.java
    } else it
}.toTypedArray()

/**
 * The buffer may read ahead from the source, so once wrapped, reads should go through the returned
 * buffer rather than the raw source.
 */
fun asBufferedSource(source: e0_2) = source.buffer()

fun asBufferedSink(sink: g0_2) = sink.buffer()

/**
 * Cancels the channel with a null cause when there is no failure. A CancellationException is
 * passed as is, and any other throwable is wrapped in one.
 */
fun cancelConsumer(channel: ReceiveChannel<*>, cause: Throwable?) =
    channel.cancel(
        cause = cause?.let { (cause as? CancellationException
            ?: CancellationException("Channel was consumed, consumer had failed").apply {
                // Keeps the consumer's failure reachable through getCause on the wrapping
                // exception.
                initCause(cause)
            }) }
    )

/**
 * Zero and negative values make require throw IllegalArgumentException with the given message.
 */
fun checkParallelism(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }

/**
 * Follows the first declared bound through chains of type variables: for <T extends U, U extends
 * Number>, T resolves to Number. Bounds after the first are ignored.
 */
fun resolveBound(tv: TypeVariable<*>): Type {
    val bound = tv.bounds[0]
    return if (bound is TypeVariable<*>) resolveBound(bound) else tv.bounds[0]
}

/**
 * Only JVM type tokens carry a java.lang.reflect Type; any other token kind throws
 * IllegalStateException.
 */
fun unwrapTypeToken(token: TypeToken<*>): Type {
    if (token !is JVMTypeToken)
        throw IllegalStateException("${token.javaClass.simpleName} is not a JVM Type Token")
    return token.jvmType
}

/**
 * The cast throws ClassCastException when the raw type is not a Class.
 */
val ParameterizedType.rawClass: Class<*> get() = rawType as Class<*>

/**
 * True only when the assertion error has a cause and its message contains the getsockname text; a
 * null message gives false.
 */
fun isGetsockameFailure(e: AssertionError): Boolean {
    val cause = e.cause
    return cause != null && e.message?.contains("getsockname failed") == true
}

/**
 * Builds the JVM binary name of the array class and loads it: Int gives "[I" (int[]), String gives
 * "[Ljava.lang.String;".
 */
fun arrayClassOf(component: Class<*>): Class<*> {
    val name = if (component.isPrimitive) {
        when (component) {
            Boolean::class.javaPrimitiveType -> "[Z"
            Byte::class.javaPrimitiveType -> "[B"
            Char::class.javaPrimitiveType -> "[C"
            Short::class.javaPrimitiveType -> "[S"
            Int::class.javaPrimitiveType -> "[I"
            Long::class.javaPrimitiveType -> "[J"
            Float::class.javaPrimitiveType -> "[F"
            Double::class.javaPrimitiveType -> "[D"
            else -> throw IllegalStateException("Unknown primitive type $component")
        }
    } else "[L${component.name};"
    // void is primitive but matches no branch above, so it throws before reaching this load.
    return Class.forName(name)
}

/**
 * Rebuilds parameterized and generic array types as kodein implementations, recursing into
 * arguments, owner and component type; every other Type is returned unchanged.
 */
fun canonicalType(type: Type): Type {
    return when (type) {
        is ParameterizedType -> {
            // An instance that is already a kodein implementation is returned as is, without
            // walking its arguments again.
            if (type is ParameterizedTypeImpl) { return type }
            val rawClass = type.rawClass
            val actualTypeArguments = type.actualTypeArguments.map { canonicalType(it) }.toTypedArray()
            val owner = type.ownerType?.let { canonicalType(it) }
            ParameterizedTypeImpl(rawClass, actualTypeArguments, owner)
        }

        is GenericArrayType -> {
            if (type is GenericArrayTypeImpl) { return type }
            GenericArrayTypeImpl(canonicalType(type.genericComponentType))
        }

        else -> type
    }
}

/**
 * Substitutes a type expressed in the object class's type variables with the object's actual
 * arguments. With type Box<String> for class Box<T> and subject List<T>, T sits at index 0, so the
 * result is List<String>. A subject that is not parameterized is returned unchanged.
 */
fun resolveParameterized(type: ParameterizedType, subject: Type, rootType: ParameterizedType? = null, rootArgs: Array<Type>? = null): Type {
    // If the Type is not a Parameterized, we just return the type since
    // there is probably a type variable left.
    if (subject !is ParameterizedType) return subject

    // We take the info given by the type...
    val objectClass = rootType?.rawClass ?: type.rawClass
    // Nested calls pass rootType and rootArgs, so an inner variable such as V in Map<K, List<V>>
    // still resolves against the outermost object's arguments.
    val objectArguments = rootArgs ?: type.actualTypeArguments

    // ... to resolve the current type
    val subjectRawClass = subject.rawClass
    // mapNotNull drops every argument that resolves to null, so the result can have fewer
    // arguments than the subject.
    val typeArguments = subject.actualTypeArguments.mapNotNull {
        when (it) {
            is TypeVariable<*> -> {
                // indexOf uses the variable's equality, so only variables declared on the object
                // class are found; others give -1 and become null.
                val index = objectClass.typeParameters.indexOf(it)
                if (index < 0) null
                else canonicalType(objectArguments[index])
            }

            is WildcardType -> {
                val boundType = it.upperBounds[0] ?: return@mapNotNull null
                // A wildcard is reduced to its first upper bound. A plain class bound such as
                // Object falls to the else branch and yields null, and lower bounds are never
                // consulted.
                when (boundType) {
                    is ParameterizedType -> resolveParameterized(
                        type = boundType,
                        subject = boundType,
                        rootType = rootType ?: type,
                        rootArgs = rootArgs ?: objectArguments,
                    )

                    is TypeVariable<*> -> {
                        val index = objectClass.typeParameters.indexOf(boundType)
                        if (index < 0) null
                        else canonicalType(objectArguments[index])
                    }

                    else -> null
                }
            }

            is ParameterizedType -> resolveParameterized(
                type = it,
                subject = it,
                rootType = rootType ?: type,
                rootArgs = rootArgs ?: objectArguments
            )

            else -> canonicalType(it)
        }
    }.toTypedArray()
    // The owner type is only canonicalized, not resolved, so type variables inside it are left as
    // they are.
    val ownerType = subject.ownerType?.let { canonicalType(it) }
    return ParameterizedTypeImpl(subjectRawClass, typeArguments, ownerType)
}

/**
 * Replaces top-level type-variable arguments with Object: Map<K, String> becomes Map<Object,
 * String>. Variables nested deeper are kept through canonicalType, and non-parameterized types are
 * returned untouched.
 */
fun erasedType(type: Type): Type {
    if (type !is ParameterizedType) {
        return type
    }
    val rawClass = type.rawClass
    val actualTypeArguments = type.actualTypeArguments.map { if (it is TypeVariable<*>) Object::class.java else canonicalType(it) }.toTypedArray()
    val ownerType = type.ownerType?.let { canonicalType(it) }
    return ParameterizedTypeImpl(rawClass, actualTypeArguments, ownerType)
}

/**
 * okio's Socket.sink(): the same socket timeout goes into both the inner stream sink and the outer
 * timed sink. An IOException from getOutputStream propagates.
 */
@Throws(IOException::class)
fun socketSink(socket: Socket): g0_2 {
    return socket.sink()
}

/**
 * Adapts a plain InputStream as an okio Source; closing the source closes the stream.
 */
fun sourceOf(stream: InputStream): e0_2 {
    return stream.source()
}

/**
 * As in socketSink, one socket timeout is shared by both source layers.
 */
@Throws(IOException::class)
fun socketSource(socket: Socket): e0_2 {
    return socket.source()
}

/**
 * Structural equality over reflection types, so a JDK ParameterizedType and a kodein
 * implementation of the same type compare equal.
 */
fun isSameType(type: Type, other: Type): Boolean {
    if (type is Class<*>) {
        // A Class matches only an equal Class; a ParameterizedType on the other side never matches
        // here.
        return type == other
    }
    if (type is ParameterizedType) {
        if (other !is ParameterizedType) return false
        // Raw classes must be equal. The arguments then match either exactly or after wildcards
        // are replaced by their upper bounds, so List<? extends Number> equals List<Number>.
        return isSameType(type.rawClass, other.rawClass) &&
            (typeArgumentsMatch(type.actualTypeArguments, other.actualTypeArguments) ||
                typeArgumentsMatch(getUpperBoundArguments(type), getUpperBoundArguments(other)))
    }
    if (type is WildcardType) {
        if (other !is WildcardType) return false
        // Both lower and upper bounds must match pairwise; ? extends Object and ? have the same
        // bounds, so they compare equal.
        return typeArgumentsMatch(type.lowerBounds, other.lowerBounds) &&
            typeArgumentsMatch(type.upperBounds, other.upperBounds)
    }
    if (type is GenericArrayType) {
        if (other !is GenericArrayType) return false
        return isSameType(type.genericComponentType, other.genericComponentType)
    }
    if (type is TypeVariable<*>) {
        if (other !is TypeVariable<*>) return false
        return typeArgumentsMatch(type.bounds, other.bounds)
    }
    return type == other
}

/**
 * Hashes by structure in the same shape isSameType compares, using different seeds and multipliers
 * per kind; Int arithmetic wraps silently on overflow.
 */
fun typeHash(type: Type): Int {
    return when (type) {
        is Class<*> -> type.hashCode()

        is ParameterizedType -> {
            var hash = typeHash(type.rawClass)
            for (argument in type.actualTypeArguments) {
                // For Map<A, B> with raw hash h this gives (h*31 + hash(A))*31 + hash(B); argument
                // order therefore changes the hash.
                hash = hash * 31 + typeHash(argument)
            }
            hash
        }

        is WildcardType -> {
            // Upper bounds are folded in before lower bounds, starting from 17 and multiplying by
            // 19 at each step.
            var hash = 17
            for (bound in type.upperBounds + type.lowerBounds) {
                hash = hash * 19 + typeHash(bound)
            }
            hash
        }

        is GenericArrayType -> typeHash(type.genericComponentType) + 53

        is TypeVariable<*> -> {
            var hash = 23
            for (bound in type.bounds) {
                hash = hash * 29 + typeHash(bound)
            }
            hash
        }

        else -> type.hashCode()
    }
}

/**
 * Holds IconLabel as a composable function value, so the overload below can call it through the
 * composer-taking signature.
 */
private val iconLabelBlock: @Composable (Int, String) -> Unit = { icon, text -> IconLabel(icon, text) }

/** IconLabel in the argument order of its lowered restart lambda (icon, changed, composer, text). */
@Suppress("UNCHECKED_CAST")
fun IconLabel(icon: Int, changed: Int, composer: androidx.compose.runtime.Composer, text: String) =
    compose.composable<(Int, String, androidx.compose.runtime.Composer, Int) -> Unit>(iconLabelBlock)(icon, text, composer, changed)
