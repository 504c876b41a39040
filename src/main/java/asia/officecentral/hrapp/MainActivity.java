/*
 * Android activity that takes all of its behavior from Capacitor's BridgeActivity, adding nothing
 * of its own.
 */
package asia.officecentral.hrapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
