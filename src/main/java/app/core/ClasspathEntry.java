package app.core;

import kotlin.Pair;

/** kotlin.Pair(key, value) as OrderDetailsFragment builds bundle entries; toPair hands on the real pair. */
public final class ClasspathEntry {
    public final String first;
    public final Object second;

    public ClasspathEntry(String first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<String, Object> toPair() {
        return new Pair<>(this.first, this.second);
    }
}
