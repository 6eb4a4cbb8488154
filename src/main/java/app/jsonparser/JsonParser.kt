package app.jsonparser

import app.jsonbuilder.JsonParserBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * com.squareup.moshi.Moshi under the project's renamed name, built from the given builder. The
 * Kotlin reflection factory is added last (after the caller's adapters), as Moshi 1.15 needs it
 * for Kotlin classes such as VmpQueue.
 */
class JsonParser(builder: JsonParserBuilder) {
    private val moshi: Moshi = builder.add(KotlinJsonAdapterFactory()).build()

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)
}
