package no.syvavex.drikkevelger.adapter

import androidx.cardview.widget.CardView

/**
 * Gives card-styled pagers access to each page's card and resting elevation; MAX_ELEVATION_FACTOR
 * bounds how high a card may rise.
 */
interface CardAdapter {

    companion object {
        const val MAX_ELEVATION_FACTOR = 8
    }

    /**
     * Get the [CardView] of the item at [position]
     *
     * @param position pos of element in adapter
     * @return The card view, or null if there is none
     */
    fun getCardViewAt(position: Int): CardView?

    /**
     * Elevation of the Card when not active
     *
     * @return  Elevation of the card
     */
    fun getBaseElevation(): Float

    /**
     * Datasize
     *
     * @return size
     */
    fun getCount(): Int
}
