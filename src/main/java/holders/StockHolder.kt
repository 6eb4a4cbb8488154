package holders

/**
 * kotlin.jvm.internal.Ref.ObjectRef under the name ActionClickListener uses (kind 20): the
 * favourite store's stock (a PointOfServiceStock) captured for a click, in [stock].
 */
class StockHolder {
    @JvmField
    var stock: Any? = null
}
