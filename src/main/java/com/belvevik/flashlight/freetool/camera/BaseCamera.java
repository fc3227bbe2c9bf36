/*
 * Switches the flashlight on and off through one of two back ends: the legacy Camera API with
 * flash mode "torch", or MarshmallowCamera from API 23 on. The constructor fixes the choice from
 * the SDK level and the channel that ChannelReader reports. The "honglajiao" channel goes to the
 * legacy API on every SDK. enableFlash and disableFlash route to the chosen back end and track
 * torchOn, which release uses to switch the light off before freeing the camera.
 */
package com.belvevik.flashlight.freetool.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

import com.belvevik.flashlight.freetool.ChannelReader;

public class BaseCamera {

    private Camera camera;
    private MarshmallowCamera marshmallowCamera;
    private String channel;
    private boolean useMarshmallow;
    private boolean torchOn;

    private ChannelReader settings;

    public BaseCamera(Context context) {
        settings = ChannelReader.of(context);
        useMarshmallow = isMarshmallowOrAbove();
        // useMarshmallow and channel must be set before initCamera, which reads both to pick the
        // back end.
        channel = readChannel();
        initCamera(context);
    }

    public void turnOff() {
        disableFlash();
    }

    public void startFlash() {
        enableFlash();
    }

    public void release() {
        try {
            // Turns the light off first, while the camera is still held.
            if (torchOn) {
                disableFlash();
            }

            if (camera != null) {
                camera.release();
                // Cleared so that a later openCamera call would open the camera again.
                camera = null;
            }
            if (marshmallowCamera != null) {
                marshmallowCamera.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The "honglajiao" channel always uses the legacy camera API
    public void initCamera(Context context) {
        if (useMarshmallow) {
            if (channel.equals("honglajiao")){
                openCamera();
            }else {
                createMarshmallowCamera(context);
            }
        } else {
            openCamera();
        }
    }

    private void createMarshmallowCamera(Context context) {
        if (marshmallowCamera == null && isMarshmallowOrAbove()) {
            marshmallowCamera = new MarshmallowCamera(context);
        }
    }

    private void openCamera() {
        // Keeps the legacy camera closed whenever the MarshmallowCamera back end is chosen, using
        // the same test as initCamera.
        if (useMarshmallow && !channel.equals("honglajiao")){
            return;
        }
        if (camera == null) {
            try {
                // If opening fails, camera stays null and the switch methods below return without
                // doing anything.
                camera = Camera.open();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void enableFlash() {

        if (useMarshmallow) {
            if (channel.equals("honglajiao")){
                switchOnTorch();
            }else {
                setMarshmallowTorch(true);
            }
        } else {
            switchOnTorch();
        }

        torchOn = true;
    }

    private void disableFlash() {

        if (useMarshmallow) {
            if (channel.equals("honglajiao")){
                switchOffCamera();
            }else {
                setMarshmallowTorch(false);
            }
        } else {
            switchOffCamera();
        }

        torchOn = false;
    }

    private void switchOnTorch() {
        if (camera == null) {
            return;
        }

        try {
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode("torch");
            camera.setParameters(parameters);
            camera.cancelAutoFocus();
            // On the legacy API, the preview is started after torch mode is set, and
            // switchOffCamera stops it after setting "off". Exceptions are printed and swallowed.
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void switchOffCamera() {
        if (camera == null) {
            return;
        }

        try {
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode("off");
            camera.setParameters(parameters);
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= 23;
    }

    private void setMarshmallowTorch(boolean state) {
        // initCamera creates marshmallowCamera on the same useMarshmallow and channel test that
        // routes calls here.
        marshmallowCamera.setTorch(state);
    }

    private String readChannel(){
        return settings.getChannel();
    }
}
