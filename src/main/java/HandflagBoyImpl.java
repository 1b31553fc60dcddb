/*
 * Runs as an OpenRTM data-flow component that receives TimedLong values on one input port and
 * drives the HandflagBoy window with them. onInitialize registers the port, attaches listeners and
 * opens the frame. Each onExecute cycle then checks for new data, reads it into the shared DataRef
 * and hands the integer to the frame on the Swing event thread.
 */
import RTC.ReturnCode_t;
import RTC.TimedLong;

import jp.go.aist.rtm.RTC.DataFlowComponentBase;
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.port.ConnectorBase;
import jp.go.aist.rtm.RTC.port.ConnectorDataListenerT;
import jp.go.aist.rtm.RTC.port.ConnectorDataListenerType;
import jp.go.aist.rtm.RTC.port.InPort;
import jp.go.aist.rtm.RTC.util.DataRef;

/**
 * Component impl
 * 
 */
public class HandflagBoyImpl extends DataFlowComponentBase {

    // Frame
    HandflagBoyFrame hfb;

    // Port
    protected TimedLong m_dp_Int_val = new TimedLong();
    /**
     * The port writes each read into this DataRef, whose v field holds the TimedLong read back in
     * onExecute.
     */
    protected DataRef<TimedLong> m_dp_Int_Data = new DataRef<TimedLong>(m_dp_Int_val);
    protected InPort<TimedLong> m_dp_IntIn = new InPort<TimedLong>("dp_IntIn", m_dp_Int_Data);


    public HandflagBoyImpl(Manager manager) {
        super(manager);
    }

    @Override
    protected ReturnCode_t onInitialize() {

        // Port
        addInPort("dp_IntIn",m_dp_IntIn);
        // Ten listeners, one per connector event, each tagged with the event's name; their
        // operator bodies are empty, so these events trigger no action here.
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_BUFFER_WRITE, new DataListener("ON_BUFFER_WRITE"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_BUFFER_FULL, new DataListener("ON_BUFFER_FULL"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_BUFFER_WRITE_TIMEOUT, new DataListener("ON_BUFFER_WRITE_TIMEOUT"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_BUFFER_OVERWRITE, new DataListener("ON_BUFFER_OVERWRITE"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_BUFFER_READ, new DataListener("ON_BUFFER_READ"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_SEND, new DataListener("ON_SEND"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_RECEIVED, new DataListener("ON_RECEIVED"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_RECEIVER_FULL, new DataListener("ON_RECEIVER_FULL"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_RECEIVER_TIMEOUT, new DataListener("ON_RECEIVER_TIMEOUT"));
        m_dp_IntIn.addConnectorDataListener(ConnectorDataListenerType.ON_RECEIVER_ERROR, new DataListener("ON_RECEIVER_ERROR"));
        
        // Frame
        hfb = new HandflagBoyFrame();
        // The frame's constructor already packed it, and this shows it once per component
        // initialization.
        hfb.pack();
        hfb.setVisible(true);
        
        return super.onInitialize();    
    }
    
    @Override
    protected ReturnCode_t onActivated (int ec_id) {
        return super.onActivated(ec_id);
    }

    @Override
    protected ReturnCode_t onDeactivated (int ec_id) {
        return super.onDeactivated (ec_id);
    }
    
    @Override
    protected ReturnCode_t onExecute (int ec_id) {
        if (m_dp_IntIn.isNew()) {
            // Read from Port
            m_dp_IntIn.read();            
            // The received integer goes to setState, which uses it modulo 4, on the event thread that
            // also handles the user's clicks.
            final int state = m_dp_Int_Data.v.data;
            java.awt.EventQueue.invokeLater(new Runnable() {
                public void run() {
                    hfb.setState(state);
                }
            });
        }
        // Pauses each cycle by 1 ms; an interrupt is only printed, and the cycle still returns the
        // base result.
        try {
            Thread.sleep(1);    // 1ms Sleep
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        return super.onExecute (ec_id);
    }

    class DataListener extends ConnectorDataListenerT<TimedLong> {

        /**
         * Event name given at construction; nothing in this code reads it.
         */
        public String m_name;

        public DataListener(String name) {
            super(TimedLong.class);

            m_name = name;
        }

        @Override
        public void operator(ConnectorBase.ConnectorInfo arg, TimedLong data) {
        }
    }
}
