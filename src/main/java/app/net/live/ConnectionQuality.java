/*
 * Four named connection states; the enum holds no data or behaviour.
 */
package app.net.live;

public enum  ConnectionQuality {
    CONNECTED,DISCONNECTING,
    AVERAGE, GOOD;
}
