/*
 * Converts any object to a map by running it through Moshi with date, BigDecimal and reflective
 * Kotlin adapters, building a fresh Moshi instance on every call.
 */
@file:JvmName("JsonMapperKt")

package app.ui.compose2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

fun Any.toMap(): Map<String, Any> {
    val moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(BigDecimalAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    val adapter = moshi.adapter(Any::class.java)

    return adapter.toJsonValue(this) as Map<String, Any>
}
