package org.syravia.app;

import com.getcapacitor.BridgeActivity;

/**
 * Extends Capacitor's BridgeActivity which manages the WebView lifecycle
 * and the Capacitor JS ↔ Native bridge.
 */
public class MainActivity extends BridgeActivity {
    // BridgeActivity already handles everything needed.
    // No additional code required for basic operation.
}
