/*
 * Reacts to a scan broadcast by reading its barcode through MainActivity.readExtra and writing the
 * result into the activity's scan result view.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import za.co.renbefen.app.MainActivity;

/** Shows the barcode of an NLScan scan result broadcast on the main screen. */
public final class ScannerReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public ScannerReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the SCAN_BARCODE1 key is looked up, and the test expects empty text when it is
        // absent.
        String barcode = MainActivity.readExtra(intent.getExtras(), Collections.singletonList("SCAN_BARCODE1"));
        activity.binding.scanResult.setText(barcode);
    }
}
