// Stand-in for the Samsung Health SDK (a device service, not served here): why a connection failed;
// the stand-in's connection never fails.
package com.samsung.android.sdk.healthdata;

public class HealthConnectionErrorResult {
}
