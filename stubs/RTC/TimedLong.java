// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package RTC;

public class TimedLong {
    public int data;
}
