// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC;

public class DataFlowComponentBase extends RTObject_impl {

    public DataFlowComponentBase(Manager manager) {
        super(manager);
    }
}
