/*
 * Hosts the main screen: onCreate inflates the view binding, shows it and registers a
 * ScannerReceiver for the scanner result broadcast action, and onDestroy unregisters that receiver
 * and clears the field, so the two calls pair up. readExtra and toHex turn a Bundle entry into
 * text, and sendEmail opens an app chooser with a prefilled mail draft.
 */
package za.co.renbefen.app;

import binding.ActivityMainBinding;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

import base.BaseActivity;
import receiver.ScannerReceiver;

/**
 * Main activity; scan results arrive via the NLScan broadcast action
 * (nlscan.action.SCANNER_RESULT).
 */
public final class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    public ScannerReceiver scanReceiver;
    public final String scannerChannel = "cbp_gate_access/scanner";
    public final String supportChannel = "gatelog_sa/support";
    public final String scanResultAction = "nlscan.action.SCANNER_RESULT";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scanReceiver = new ScannerReceiver(this);
        // Registered as exported so broadcasts sent by other apps can reach it; the receiver is
        // handed this activity.
        registerReceiver(scanReceiver, new IntentFilter(scanResultAction), RECEIVER_EXPORTED);
    }

    /**
     * Returns the first non-null extra found under the given keys, as text
     * (byte arrays as uppercase hex), or an empty string.
     */
    public static final String readExtra(Bundle extras, List<String> keys) {
        if (extras == null) {
            return "";
        }
        // Keys are tried in list order, and a key present with a null value is skipped, so keys
        // [a, b] with a=null and b="X" yield "X".
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (extras.containsKey(key)) {
                Object v = extras.get(key);
                if (v != null) {
                    // A byte array's own toString gives only an object identity, so its contents
                    // are rendered as hex instead.
                    if (v instanceof byte[]) {
                        return toHex((byte[]) v);
                    }
                    return v.toString();
                }
            }
        }
        return "";
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            byte b = bytes[i];
            // Each byte becomes exactly two uppercase digits, and negative bytes wrap, so {0x0A,
            // -1} gives "0AFF"; an empty array gives "".
            String hex = String.format("%02X", b);
            builder.append(hex);
        }
        return builder.toString();
    }

    public final void sendEmail(String toEmail, String subject, String body) {
        // Each part is URI-encoded so spaces, ampersands or question marks in the text cannot
        // break the mailto query.
        String emailUriString = "mailto:" + Uri.encode(toEmail) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body);
        Uri emailUri = Uri.parse(emailUriString);
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(emailUri);
        intent.putExtra("android.intent.extra.EMAIL", new String[]{toEmail});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        startActivity(Intent.createChooser(intent, "Email Acme Support"));
    }

    @Override
    public final void onDestroy() {
        ScannerReceiver scannerReceiver = this.scanReceiver;
        if (scannerReceiver != null) {
            try {
                unregisterReceiver(scannerReceiver);
            } catch (Exception e) {
                // receiver may already be unregistered
            }
            // With the field cleared, a later onDestroy skips unregistering.
            this.scanReceiver = null;
        }
        super.onDestroy();
    }
}
