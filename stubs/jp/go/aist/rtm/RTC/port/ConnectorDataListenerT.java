// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC.port;

public abstract class ConnectorDataListenerT<T> {

    public ConnectorDataListenerT(Class<T> cl) {
    }

    public abstract void operator(ConnectorBase.ConnectorInfo info, T data);
}
