/*
 * Contract for starting a capture session, either from a list alone or from a camera device, setup
 * and list, each returning a pending result.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

import compatparams.SessionSetup;
import futures.PendingResult;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionCreator {
    PendingResult createSession(ArrayList arrayList);
    PendingResult createSessionWithDevice(CameraDevice cameraDevice, SessionSetup setup, List list);
    boolean stop();
}
