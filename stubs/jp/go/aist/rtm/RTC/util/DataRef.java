// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC.util;

public class DataRef<T> {

    public T v;

    public DataRef(T value) {
        v = value;
    }
}
