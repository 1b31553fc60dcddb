/*
 * Starts an OpenRTM-aist manager from the command-line arguments and, through the module init
 * callback, registers the HandflagBoy factory and creates one instance of it.
 */
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.ModuleInitProc;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.util.Properties;

public class HandflagBoyComp implements ModuleInitProc {
 
    @Override
    public void myModuleInit(Manager mgr) {
        Properties prop = new Properties(HandflagBoy.component_conf);
        mgr.registerFactory(prop,
                new HandflagBoy(),
                new HandflagBoy());
        // Create a component
        RTObject_impl comp = mgr.createComponent("HandflagBoy");
        // A null result means creation failed, and the process then ends with exit status 0.
        if (comp == null) {
            System.exit(0);
        }
    }
    public static void main(String[] args) {
        final Manager manager;
        manager = Manager.init(args);
        HandflagBoyComp init = new HandflagBoyComp();
        manager.setModuleInitProc(init);
        manager.activateManager();
        manager.runManager();
    }
}
