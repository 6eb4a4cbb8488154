package app.scan;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of the barcode scanner's task: hands the task's result (the detected barcodes)
 * to the wrapped function.
 */
public final class StoredPaymentRequest implements OnSuccessListener {
    public final Function1 function;

    public StoredPaymentRequest(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
