// Plain stand-in for the proprietary video SDK (a renderer and server, not rebuilt here).
package com.mibevo.MibevoClient;

public class NetworkInterface {
    public enum NetworkInterfaceState { }

    public enum NetworkInterfaceTransportType { }

    private String name;
    private String address;
    private String type;
    private String family;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }

    public String getFamily() {
        return family;
    }
}
