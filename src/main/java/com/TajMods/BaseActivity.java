package com.TajMods;

import android.app.Activity;

/**
 * Base of the app's screens. The screens call nothing on it beyond Activity.
 */
public class BaseActivity extends Activity {
}
