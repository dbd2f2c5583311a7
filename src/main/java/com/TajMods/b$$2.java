package com.TajMods;

import android.app.Activity;

/**
 * Base of the highlight and channel list screens. They call nothing on it beyond Activity.
 */
public class b$$2 extends Activity {
}
