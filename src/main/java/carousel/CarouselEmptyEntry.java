/*
 * EntryBase subtype that adds no fields or behaviour of its own.
 */
package carousel;

import entries.EntryBase;

public final class CarouselEmptyEntry extends EntryBase {
}
