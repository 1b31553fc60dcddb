// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC.port;

public class ConnectorBase {

    public static class ConnectorInfo {
    }
}
