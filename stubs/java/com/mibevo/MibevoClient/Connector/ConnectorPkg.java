// Plain stand-in for the proprietary video SDK (a renderer and server, not rebuilt here).
package com.mibevo.MibevoClient.Connector;

import android.content.Context;

public final class ConnectorPkg {
    private static Context uiContext;

    private ConnectorPkg() {
    }

    public static void setApplicationUIContext(Context context) {
        uiContext = context;
    }

    public static boolean initialize() {
        return true;
    }
}
