package app.ui.animation;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.core.ClasspathEntry;

import kotlin.Pair;

/** androidx.core.os.BundleKt's bundleOf(pairs) under the name the files call (with kotlin.Pair or ClasspathEntry entries). */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle bundleOf(ClasspathEntry[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return BundleKt.bundleOf(pairs);
    }
}
