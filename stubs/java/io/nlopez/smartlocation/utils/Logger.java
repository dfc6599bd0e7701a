// Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): the library's log.
package io.nlopez.smartlocation.utils;

public interface Logger {
    void d(String message, Object... args);
}
