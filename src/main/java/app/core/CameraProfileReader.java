/*
 * Reads the recommended 10-bit dynamic range profile from a characteristics holder and converts
 * the stored Long into a DynamicRange.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;

import cameracompat.CharacteristicsHolder;
import capture.DynamicRange;
import compatparams.RangeConversions;

public abstract class CameraProfileReader {

    /**
     * Queries the device's reported recommended 10-bit profile.
     */
    public static DynamicRange getDynamicRangeProfile(CharacteristicsHolder chars) {
        Long l = (Long) chars.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        // A missing value yields null instead of a conversion, so callers must handle holders that
        // report no profile.
        if (l != null) {
            return RangeConversions.fromProfile(l);
        }
        return null;
    }
}
