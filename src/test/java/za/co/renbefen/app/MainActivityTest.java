/*
 * Runs MainActivity under Robolectric to check that scan broadcasts reach the screen until the
 * activity is destroyed, and that sendEmail opens a chooser over a mailto intent.
 */
package za.co.renbefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * sendBroadcast only queues delivery, so the main looper has to be idled before the receiver
     * has set the text that is read back here.
     */
    private String scan(MainActivity activity, Intent intent) {
        activity.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.scanResult.getText().toString();
    }

    @Test
    public void scansShowOnScreenUntilDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Intent scan = new Intent(activity.scanResultAction);
        // Once setup has run, a receiver is registered for the activity's scanResultAction.
        assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(scan));
        assertEquals("6001234567890", scan(activity, new Intent(scan).putExtra("SCAN_BARCODE1", "6001234567890")));
        // A byte array extra is expected as uppercase hex with two digits per byte: 10 gives 0A
        // and -1 (0xFF) gives FF.
        assertEquals("0AFF", scan(activity, new Intent(scan).putExtra("SCAN_BARCODE1", new byte[]{10, -1})));
        // When the broadcast has no barcode extra, the shown text becomes empty.
        assertEquals("", scan(activity, scan));
        controller.destroy();
        activity.onDestroy();
        // After destruction, no receiver matches the scan action any more.
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(scan));
    }

    @Test
    public void sendEmailOffersMailtoChooser() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.sendEmail("help@acme.example", "Gate 3", "Scanner & printer?");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Email Acme Support", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // Reserved characters in the address, subject and body are percent-encoded: @ as %40,
        // space as %20, & as %26 and ? as %3F, while the query's own ? and & stay literal.
        assertEquals("mailto:help%40acme.example?subject=Gate%203&body=Scanner%20%26%20printer%3F", email.getDataString());
    }
}
