/*
 * Shows the activity_dua layout and nothing more; it keeps no state and sets no listeners.
 */
package qibla.direction.finder;

import android.app.Activity;
import android.os.Bundle;

/** Shows a dua. */
public class DuaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);
    }
}
