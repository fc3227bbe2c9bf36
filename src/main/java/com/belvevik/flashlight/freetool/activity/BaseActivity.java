/*
 * Plain activity base whose one helper shows a short toast with the given text, using the calling
 * activity as context.
 */
package com.belvevik.flashlight.freetool.activity;

import android.app.Activity;
import android.widget.Toast;

/**
 * Base of the flashlight screens.
 */
public class BaseActivity extends Activity {

    //弹出提示
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
