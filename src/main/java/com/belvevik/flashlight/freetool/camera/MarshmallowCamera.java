/*
 * Controls the flashlight through camera2 CameraManager torch mode, using the first camera id the
 * system lists. Errors are caught and printed or dropped, so a failed lookup leaves cameraId null
 * and later torch calls fail inside their own try blocks.
 */
package com.belvevik.flashlight.freetool.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

public class MarshmallowCamera {

    private static final String TAG = BaseCamera.class.getSimpleName();

    private CameraManager cameraManager;
    private String cameraId;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MarshmallowCamera(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        Log.d("12dsrrers", cameraManager.toString());
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            Log.d("12dsrrers", "2222:" + cameraManager.toString());
            // An empty id list throws here, and the general handler below catches it.
            cameraId = cameraIds[0];
        } catch (CameraAccessException ignored) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setTorch(boolean state) {

        try {
            cameraManager.setTorchMode(cameraId, state);
            Log.d("12dsrrers", "3333:" + cameraManager.toString());
        } catch (CameraAccessException ignored) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // Does not switch the torch off; BaseCamera.release does that first through disableFlash
        // when torchOn is set.
        if (cameraManager != null) {
            cameraManager.unregisterTorchCallback(null);
            Log.d("12dsrrers", "44444:"+cameraManager.toString());
        }
    }
}
