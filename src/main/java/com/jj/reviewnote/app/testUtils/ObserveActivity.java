/*
 * Package-private class whose regiestOberver method accepts an Activity and has an empty body.
 */
package com.jj.reviewnote.app.testUtils;

import android.app.Activity;

class ObserveActivity {

    public void regiestOberver(Activity activity){

    }

}
