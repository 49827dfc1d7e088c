/*
 * Defines an activity with no code of its own, so all behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.quavotra.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
