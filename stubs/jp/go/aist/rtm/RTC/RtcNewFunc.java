// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC;

public interface RtcNewFunc {
    RTObject_impl createRtc(Manager mgr);
}
