// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import RTC.ReturnCode_t;

import jp.go.aist.rtm.RTC.port.InPort;

public class RTObject_impl {

    // The ports that the Manager writes to.
    final List<InPort<?>> m_inports = new CopyOnWriteArrayList<InPort<?>>();

    public RTObject_impl(Manager manager) {
    }

    public boolean addInPort(String name, InPort<?> inport) {
        return m_inports.add(inport);
    }

    protected ReturnCode_t onInitialize() {
        return ReturnCode_t.RTC_OK;
    }

    protected ReturnCode_t onActivated(int ec_id) {
        return ReturnCode_t.RTC_OK;
    }

    protected ReturnCode_t onDeactivated(int ec_id) {
        return ReturnCode_t.RTC_OK;
    }

    protected ReturnCode_t onExecute(int ec_id) {
        return ReturnCode_t.RTC_OK;
    }
}
