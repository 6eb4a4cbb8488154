/*
 * Single-method callback that receives the saved-instance-state Bundle in onCreate.
 */
package app.callback2;

import android.os.Bundle;

public interface BundleCallback
{
    void onCreate(Bundle savedInstanceState);
}
