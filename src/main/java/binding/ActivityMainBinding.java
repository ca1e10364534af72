/*
 * Builds the main screen's views in code: inflate creates a single TextView for scan results, and
 * getRoot returns that same view as the screen root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/** The main screen's views. */
public final class ActivityMainBinding {
    public final TextView scanResult;

    private ActivityMainBinding(TextView scanResult) {
        this.scanResult = scanResult;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(new TextView(inflater.getContext()));
    }

    public View getRoot() {
        return scanResult;
    }
}
