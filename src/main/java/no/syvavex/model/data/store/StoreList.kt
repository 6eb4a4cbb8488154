/*
 * Wraps a nullable list of PointOfService entries, so a null list stays distinct from an empty
 * one.
 */
package no.syvavex.model.data.store

data class StoreList(val stores: List<PointOfService>?)
