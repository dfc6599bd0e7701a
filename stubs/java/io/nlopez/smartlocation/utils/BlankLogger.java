// Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): the log that writes nothing.
package io.nlopez.smartlocation.utils;

public class BlankLogger implements Logger {
    @Override
    public void d(String message, Object... args) {
    }
}
