/*
 * Factory for the component: createRtc returns a new HandflagBoyImpl bound to the given manager,
 * deleteRtc releases nothing, and component_conf is the profile, whose implementation_id names the
 * factory.
 */
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.RtcDeleteFunc;
import jp.go.aist.rtm.RTC.RtcNewFunc;

/**
 * Component factory
 *
 */
public class HandflagBoy implements RtcNewFunc, RtcDeleteFunc {

    // Component profile, as keys and values in turn
    public static String component_conf[] = {
        "implementation_id", "HandflagBoy",
        "type_name",         "HandflagBoy",
        "description",       "Handflag boy shown by the integer on dp_IntIn",
        "version",           "1.0.0",
        "category",          "example",
        "activity_type",     "DataFlowComponent",
        "max_instance",      "1",
        "language",          "Java",
        "lang_type",         "compile"
    };

    public RTObject_impl createRtc(Manager mgr) {
        // A new instance on every call; nothing here counts or caches instances.
        return new HandflagBoyImpl(mgr);
    }

    public void deleteRtc(RTObject_impl rtcBase) {
        // The factory holds nothing of the component.
    }
}
