/*
 * Declares the action and extra-name strings used by the navigation controller's local broadcasts.
 * JvmName fixes the Java class name, so Java callers reach these as static fields of
 * VMPNavigationControllerKt.
 */
@file:JvmName("VMPNavigationControllerKt")

package no.syvavex.view

/**Broadcast-type Constants*/
public const val BROADCAST_LOG_OUT: String = "BROADCAST_LOG_OUT"
public const val BROADCAST_LOG_IN: String = "BROADCAST_LOG_IN"
public const val BROADCAST_UPDATE_PROFILETAB: String = "BROADCAST_UPDATE_PROFILETAB"
public const val BROADCAST_UPDATE_MENUITEMS: String = "BROADCAST_UPDATE_MENUITEMS"
public const val BROADCAST_UPDATE_LIST: String = "BROADCAST_UPDATE_LIST"
public const val BROADCAST_UPDATE_FAVORITE = "BROADCAST_UPDATE_FAVORITE"
public const val BROADCAST_UPDATE_CART_MAIN = "BROADCAST_UPDATE_CART_MAIN"
public const val BROADCAST_RECEIVER_DEFAULT = "BROADCAST_RECEIVER_DEFAULT"
public const val BROADCAST_INFO_MESSAGE = "BROADCAST_INFO_MESSAGE"
/**
 * Unlike the other actions, this one's string value differs from its constant name.
 */
public const val BROADCAST_MAINTENANCE = "MAINTENANCE"

/**
 * Extra key for the Cart attached by both cart broadcast senders. The extra is absent when a
 * sender is given a null cart.
 */
public const val CART_BROADCAST_SERIALIZED = "CART_BROADCAST_SERIALIZED"
