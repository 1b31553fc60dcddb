// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC.util;

import java.util.HashMap;
import java.util.Map;

public class Properties {

    private final Map<String, String> m_values = new HashMap<String, String>();

    /**
     * @param defaults keys and values in turn
     */
    public Properties(String[] defaults) {
        for (int i = 0; i + 1 < defaults.length; i += 2) {
            m_values.put(defaults[i], defaults[i + 1]);
        }
    }

    public String getProperty(String key) {
        return m_values.get(key);
    }
}
