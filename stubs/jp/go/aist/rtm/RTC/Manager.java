// Stand-in for the OpenRTM-aist middleware: only the members this project calls.
package jp.go.aist.rtm.RTC;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import RTC.TimedLong;

import jp.go.aist.rtm.RTC.port.InPort;
import jp.go.aist.rtm.RTC.util.Properties;

public class Manager {

    private ModuleInitProc m_initProc;
    private final Map<String, RtcNewFunc> m_factories = new HashMap<String, RtcNewFunc>();
    private final List<RTObject_impl> m_components = new CopyOnWriteArrayList<RTObject_impl>();

    /**
     * Each call builds a new Manager and ignores args, unlike OpenRTM-aist, whose Manager.init
     * parses the arguments and returns one shared instance.
     */
    public static Manager init(String[] args) {
        return new Manager();
    }

    public void setModuleInitProc(ModuleInitProc proc) {
        m_initProc = proc;
    }

    public boolean activateManager() {
        if (m_initProc != null) {
            m_initProc.myModuleInit(this);
        }
        return true;
    }

    public boolean registerFactory(Properties profile, RtcNewFunc new_func, RtcDeleteFunc delete_func) {
        m_factories.put(profile.getProperty("implementation_id"), new_func);
        return true;
    }

    public RTObject_impl createComponent(String name) {
        RtcNewFunc factory = m_factories.get(name);
        if (factory == null) {
            return null;
        }
        RTObject_impl comp = factory.createRtc(this);
        comp.onInitialize();
        comp.onActivated(0);
        m_components.add(comp);
        return comp;
    }

    /**
     * Starts the execution context, then stands in for a connected OutPort: each line of standard
     * input that is an integer is written as a TimedLong sample to every InPort of the components.
     */
    @SuppressWarnings("unchecked")
    public void runManager() {
        Thread ec = new Thread(new Runnable() {

            public void run() {
                // Calls onExecute with no pause and ec_id 0, unlike OpenRTM-aist's periodic
                // execution context, which calls it at a configured rate.
                while (true) {
                    for (RTObject_impl comp : m_components) {
                        comp.onExecute(0);
                    }
                }
            }
        }, "ExecutionContext");
        ec.setDaemon(true);
        ec.start();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        try {
            for (String line; (line = in.readLine()) != null; ) {
                TimedLong sample = new TimedLong();
                try {
                    sample.data = Integer.parseInt(line.trim());
                } catch (NumberFormatException e) {
                    System.err.println("Not an integer, skipped: " + line);
                    continue;
                }
                for (RTObject_impl comp : m_components) {
                    for (InPort<?> port : comp.m_inports) {
                        ((InPort<TimedLong>) port).write(sample);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
