package app.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import no.syvavex.model.data.order.AbstractOrder
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.Order

/**
 * Order is a Kotlin class on the Java AbstractOrder, whose private fields (code, totals, entries)
 * the Kotlin adapter leaves out: they are read as a Cart's (the same Java fields) and copied over.
 */
object OrderJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != Order::class.java) return null
        val order = moshi.nextAdapter<Order>(this, type, annotations)
        val common = moshi.adapter(Cart::class.java)
        return object : JsonAdapter<Order>() {
            override fun fromJson(reader: JsonReader): Order? {
                val json = reader.readJsonValue()
                val result = order.fromJsonValue(json) ?: return null
                val cart = common.fromJsonValue(json)
                for (field in AbstractOrder::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }) {
                    field.isAccessible = true
                    field.set(result, field.get(cart))
                }
                return result
            }

            override fun toJson(writer: JsonWriter, value: Order?) = order.toJson(writer, value)
        }
    }
}
