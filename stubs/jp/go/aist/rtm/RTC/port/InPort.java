// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC.port;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import jp.go.aist.rtm.RTC.util.DataRef;

public class InPort<T> {

    private final DataRef<T> m_value;
    private final Queue<T> m_buffer = new ArrayDeque<T>();
    private final Map<ConnectorDataListenerType, List<ConnectorDataListenerT<T>>> m_listeners =
            new EnumMap<ConnectorDataListenerType, List<ConnectorDataListenerT<T>>>(ConnectorDataListenerType.class);
    private final ConnectorBase.ConnectorInfo m_info = new ConnectorBase.ConnectorInfo();

    public InPort(String name, DataRef<T> value) {
        m_value = value;
    }

    public synchronized void addConnectorDataListener(ConnectorDataListenerType type, ConnectorDataListenerT<T> listener) {
        if (!m_listeners.containsKey(type)) {
            m_listeners.put(type, new ArrayList<ConnectorDataListenerT<T>>());
        }
        m_listeners.get(type).add(listener);
    }

    public synchronized boolean isNew() {
        return !m_buffer.isEmpty();
    }

    /**
     * Puts the oldest waiting sample into the DataRef.
     */
    public synchronized boolean read() {
        T data = m_buffer.poll();
        if (data == null) {
            return false;
        }
        m_value.v = data;
        callListeners(ConnectorDataListenerType.ON_BUFFER_READ, data);
        return true;
    }

    /**
     * Stands in for the connector of a connected OutPort: buffers one sample.
     */
    public synchronized void write(T data) {
        // Unlike OpenRTM-aist, whose connector buffer has a limited length, this queue grows
        // without bound, so ON_BUFFER_FULL listeners are never called.
        m_buffer.add(data);
        callListeners(ConnectorDataListenerType.ON_BUFFER_WRITE, data);
        callListeners(ConnectorDataListenerType.ON_RECEIVED, data);
    }

    private void callListeners(ConnectorDataListenerType type, T data) {
        if (m_listeners.containsKey(type)) {
            for (ConnectorDataListenerT<T> listener : m_listeners.get(type)) {
                listener.operator(m_info, data);
            }
        }
    }
}
