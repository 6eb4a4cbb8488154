/*
 * Either hides a broadcast message at once, or schedules a BroadcastRunnable on the main thread
 * after a delay based on the message text length. caseIndex 0 hides and any other index schedules.
 * invoke calls scheduleBroadcast in both of its branches and returns Unit.
 */
package app.product;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.binding.ContactBinding;
import app.messages.BroadcastRunnable;
import app.ui.product.ShopComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import no.syvavex.view.BroadCastMessage;

public final class BroadcastMessageAction extends Lambda implements Function0 {

    public final int caseIndex;
    public final BroadCastMessage message;

    public BroadcastMessageAction(final BroadCastMessage message, final int index) {
        super(0);
        this.caseIndex = index;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        switch (this.caseIndex) {
            default: {
                this.scheduleBroadcast();
                break;
            }
            case 0: {
                this.scheduleBroadcast();
                break;
            }
        }
        return instance;
    }

    public final void scheduleBroadcast() {
        final int caseIndex = this.caseIndex;
        final BroadCastMessage broadCastMessage = this.message;
        switch (caseIndex) {
            case 0: {
                ShopComposablesKt.hide(broadCastMessage);
                return;
            }
        }
        // The handler is bound to the main looper, so the runnable runs on the UI thread whichever
        // thread calls this.
        final Handler handler = new Handler(Looper.getMainLooper());
        final BroadcastRunnable broadcastRunnable = new BroadcastRunnable(6, broadCastMessage);
        final ContactBinding binding = broadCastMessage.binding;
        TextView messageView;
        CharSequence text;
        // A missing binding or message view leaves text null.
        if (binding != null && (messageView = (TextView)binding.messageView) != null) {
            text = messageView.getText();
        }
        else {
            text = null;
        }
        // Delay grows with the message length, but is never shorter than 2800 ms.
        long delay = (long)(String.valueOf(text).length() / 30.0 * 1000);
        // Example: 150 characters give 5000 ms, and 60 give 2000, which is raised to 2800. Null
        // text becomes the four-character string null, about 133 ms, also raised to 2800.
        final long minimumDelay = 2800L;
        delay = Long.max(delay, minimumDelay);
        handler.postDelayed((Runnable)broadcastRunnable, delay);
    }
}
