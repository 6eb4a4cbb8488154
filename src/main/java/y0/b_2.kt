package y0

import androidx.compose.foundation.lazy.grid.GridCells

/**
 * The obfuscated androidx.compose.foundation.lazy.grid.GridCells.Fixed as the gift card amount
 * grid builds it (no arguments: its count of 3 columns is fixed in the class), handing on to the
 * real GridCells.Fixed.
 */
class b_2 : GridCells by GridCells.Fixed(3)
