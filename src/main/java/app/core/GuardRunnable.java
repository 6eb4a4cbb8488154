/*
 * Runnable whose behaviour is picked by an integer type: types 0, 1 and 2 return at once, and any
 * other type only reads a static field of the alarm scheduler receiver before returning.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class GuardRunnable implements Runnable  {

    public final int type;

    public GuardRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 1:
            case 2:
                return;
            case 0:
                return;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
