// Plain stand-in for the proprietary video SDK (a renderer and server, not rebuilt here).
package com.mibevo.MibevoClient.Endpoint;

public class LogRecord {
}
