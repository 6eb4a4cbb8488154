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
}
