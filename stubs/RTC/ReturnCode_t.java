// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package RTC;

public enum ReturnCode_t {
    RTC_OK
}
