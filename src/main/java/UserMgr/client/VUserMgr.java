package UserMgr.client;

import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

/**
 * The top-level tool the console loads. It groups the user, group and alias tools under one root
 * node and relays their console events outward.
 */
public class VUserMgr implements Tool, PropertyChangeListener, VConsoleActionListener {
    
    protected VConsoleProperties properties = null;
    
    protected ToolInfrastructure inf = null;

    protected VUserTool userTool = null;
    protected VGroupTool groupTool = null;
    protected VAliasTool aliasTool = null;
    
    protected VScopeNode rootNode = null;

    /**
     * This variable references listeners which have registered 
     *      for ConsoleActionEvents.  This class fires
     *      new ConsoleActionEvents to these listeners.
     */
    protected Vector listeners = null;

    /**
     * Creates the UserMgr's root node which will contain the
     *      user tool, group tool, and alias tool's root scope
     *      nodes.
     */
    public VUserMgr () {
        // This seven-argument form carries no tool payload; the sub-tools' exposed nodes are added
        // as children in init.
        rootNode = new VScopeNode(null,
            null,
            null,
            ConsoleUtility.loadImageIcon("images/user_app_18_temp.gif", this.getClass()),
            ConsoleUtility.loadImageIcon("images/user_app_18_temp.gif", this.getClass()),
            "User Manager",
            "These are tools for creating and managing user accounts, groups, and email aliases.");
        
        // Ties the root node to this tool so the console can find the tool from the node.
        rootNode.setTool(this);
        
    } // end of constructor        
    

    /**
     * Initializes the tool with the tool infrastructure and
     *      creates the user, group, and alias tools.
     */
    public void init (ToolInfrastructure inf) {
        this.inf = inf;
        
        // create a console action listener
        subListener sl = new subListener();

        // Each sub-tool gets the same infrastructure and the properties set so far. Its node is
        // added in this order, so the console lists users, then groups, then aliases.
        userTool = new VUserTool();
        userTool.init(inf);
        userTool.setProperties(properties);
        userTool.addConsoleActionListener(sl);
    
        rootNode.add(userTool.getScopeNode());
        
        groupTool = new VGroupTool();
        groupTool.init(inf);
        groupTool.setProperties(properties);
        groupTool.addConsoleActionListener(sl);
        
        rootNode.add(groupTool.getScopeNode());
        
        aliasTool = new VAliasTool();
        aliasTool.init(inf);
        aliasTool.setProperties(properties);
        aliasTool.addConsoleActionListener(sl);
        
        rootNode.add(aliasTool.getScopeNode());
        
        return;
    } // end of init()
    
    
    /**
     * This method is called each time the tool is selected.
     */
    public void start () {
        // nothing needs to be done at start time for this tool
        return;
    } // end of start()

    /**
     * This method is called each time the user navigates
     *      to another tool in the console.
     */
    public void stop () {
        // nothing needs to be done at stop time for this tool
        return;
    } // end of stop()
    
    /**
     * This method is called when the tool is unloaded.
     */
    public void destroy () {
        // This assumes init has already run; if it has not, the sub-tool fields are null and the
        // call throws.
        userTool.destroy();
        groupTool.destroy();
        aliasTool.destroy();
        // An unloaded tool no longer listens for property changes.
        if ( properties != null ) properties.removePropertyChangeListener(this);
        return;
    } // end of destroy()
    
    /**
     * Sets the console properties for this tool, registers this tool
     *      as a change listener and also passes on the properties object
     *      to the various other tools which make up this UserMgr.
     * @param properties    The console properties object.
     */
    public void setProperties (VConsoleProperties properties) {
        // The tool listens to the latest properties only, and once.
        if ( this.properties != null ) this.properties.removePropertyChangeListener(this);
        this.properties = properties;
        
        // A null properties object is stored but not passed on to the sub-tools.
        if ( properties != null ) {
            properties.addPropertyChangeListener(this);

            // If init has not run yet, the sub-tools are null; init hands them these properties
            // when it creates them.
            if ( userTool != null ) userTool.setProperties(properties);
            if ( groupTool != null ) groupTool.setProperties(properties);
            if ( aliasTool != null ) aliasTool.setProperties(properties);
        } // end if

        return;
    } // end of setProperties(VConsoleProperties)

    /**
     * This routine is just a stub. The root scope node holds the context
     *      information.
     * @param context   The ToolContext that is associated with this tool.
     */
    public void setToolContext (ToolContext context) {
        
    } // end of setToolContext(ToolContext)

    /** 
     * This method is called when a change in the property takes place.
     * @param e The PropertyChangeEvent object.
     */
    public void propertyChange (PropertyChangeEvent e) {
        return;
    } // end of propertyChange(PropertyChangeEvent)

    /**
     * Returns -1 to indicate that this tool is not meant to be
     *      run from the command line.
     * @param args      The command line arguments.
     * @param input     A standard input stream.
     * @param output    A standard output stream.
     * @param error     A standard error stream.
     * @return Returns -1 to indicate that this tool is not meant to be
     *      run from the command line.
     */
    public int runCommandLine (String[] args, InputStream input, 
                PrintStream output, PrintStream error) {
        // this tool is an application
        return -1;
    } // end of runCommandLine(String[], InputStream, PrintStream, PrintStream)

    
    /**
     * This method allows you to register a listener which will listen
     * for those VConsoleEvents which this class fires.
     * @param   listener    The <code>VConsoleActionListener</code> which wants to receive
     *          ConsoleActionEvents which this class fires.
     */
    public void addConsoleActionListener(VConsoleActionListener listener) {
        // The listener list is created lazily. Null listeners are ignored, and adding a duplicate
        // registers it twice, so it gets each event twice.
        if (listeners == null)
            listeners = new Vector();
        // make sure the listener is non-null before adding it to the Vector
        if (listener != null)
            listeners.addElement(listener);
    } // end of addConsoleActionListener

    /**
     * This method is used internally to fire new ConsoleActionEvents to
     *      the registered listeners.
     * @param   e   the new VConsoleEvent to be fired.
     */
    protected void notifyListeners(VConsoleEvent e) {
        // make sure the event is non-null and that Vector points to something
        if ( (e != null) && (listeners != null) ) {
            // loop through the listeners and fire the new event to each one.
            for (int x = 0; x < listeners.size(); x++ ) {
                VConsoleActionListener a = (VConsoleActionListener)listeners.elementAt(x);
                a.consoleAction(e);
            } // end for
        } // end if
    } // end of notifyListeners

    /**
     * This method forwards console events to the 
     *      user tool, group tool, and alias tool.
     */
    public void consoleAction(VConsoleEvent e) {
        // Events go to every sub-tool, and each one filters by its own root node. An exception
        // from one tool is reported and does not stop delivery to the tools after it.
        try {
            userTool.consoleAction(e);
        } catch (Exception exc) { exc.printStackTrace(); }
        try {
            groupTool.consoleAction(e);
        } catch (Exception exc) { exc.printStackTrace(); }
        try {
            aliasTool.consoleAction(e);
        } catch (Exception exc) { exc.printStackTrace(); }
        
    } // end of consoleAction()

    /**
     * This inner class is used internally by the tool
     *      to fire new ConsoleActionEvents to listeners on the UserMgr.
     */
    class subListener implements VConsoleActionListener {
        /**
         * This method implements the VConsoleActionListener interface.  It
         * is used to receive ConsoleActionEvents from the sub tools and
         * pass them on to the listeners of the UserMgr.
         * @param   e   The event generated by the component that this class
         * is aware of.
         */
        public void consoleAction(VConsoleEvent e) {
            // Sub-tool events, such as the scope update sent by start, reach the console only
            // through this relay.
            notifyListeners(e);
        } // end of consoleAction
    } // end of subListener

    
    /**
     * Returns the root scope node, which contains the scope nodes
     *      for the user, group, and alias tools.
     * @return  The root scope node which contains the scope nodes
     *              for the user, group, and alias tools.
     */
    public VScopeNode getScopeNode () {
        return rootNode;
    } // end of getScopeNode()
    
} // end of VUserMgr.java
