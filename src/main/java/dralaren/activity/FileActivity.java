/*
 * An Activity whose creation only runs the base onCreate and sets no layout.
 */
package dralaren.activity;

import android.app.Activity;
import android.os.Bundle;

public class FileActivity extends Activity {
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
