package consts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

import kotlinx.coroutines.Job;

/** Library constants under the names ScreenComposablesKt uses: Composer.Empty, Job.Key, ContentScale.Fit. */
public final class Constants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Job.Key JOB_KEY = Job.Key;
    public static final ContentScale FIT = ContentScale.Companion.getFit();

    private Constants() {
    }

    /** ContentScale.FillWidth, for the full-width waiting-room picture. */
    public static final ContentScale FILL = ContentScale.Companion.getFillWidth();
    /** ContentScale.Inside, for the crest that its modifier scales. */
    public static final ContentScale CREST_SCALE = ContentScale.Companion.getInside();
}
