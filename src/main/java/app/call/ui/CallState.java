/*
 * Lists the call lifecycle states that CallStateUiUpdater turns into screen changes.
 */
package app.call.ui;

public enum CallState {
    Connecting, Connected, Reconnected, Disconnecting, Disconnected, DisconnectedUnexpected, Failure, FailureInvalidResource
}
