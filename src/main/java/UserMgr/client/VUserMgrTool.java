package UserMgr.client;

import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VDisplayModel;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.propsheet.VPropertySheet;
import com.sun.management.viper.console.gui.propsheet.VPropertySheetEditor;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

/**
 * Base class for the user, group and alias tools. It builds placeholder child nodes with property
 * sheets the first time the tool starts, and shows a sheet when a child is opened or properties
 * are requested.
 */
public class VUserMgrTool implements Tool, PropertyChangeListener, VConsoleActionListener {
   
    protected VConsoleProperties properties = null;
    
    protected ToolInfrastructure inf = null;

    /**
     * This node is given to the UserMgr and then exposed
     *      to the console.
     */
    protected VScopeNode exposedNode = null;
    
    /**
     * This is the internal root node.  It is set as the
     *      internal root of the exposed node.
     */
    protected VScopeNode rootNode = null;
    
    /**
     * This variable references listeners which have registered 
     *      for ConsoleActionEvents.  This class fires
     *      new ConsoleActionEvents to these listeners.
     */
    protected Vector listeners = null;
    
    protected JMenuBar menuBar = null;
    protected JToolBar toolBar = null;
    
    /**
     * These defaults let subclasses that never replace an item or button still hold a non-null
     * component.
     */
    protected JMenuItem copyMenu = new JMenuItem();
    protected JMenuItem delMenu = new JMenuItem();
    protected JMenuItem propsMenu = new JMenuItem();
    protected JMenuItem pasteMenu = new JMenuItem();
    
    protected JButton copyButton = new JButton();
    protected JButton delButton = new JButton();
    protected JButton findButton = new JButton();
    
    protected ImageIcon lgObjIcon = null;
    protected ImageIcon smObjIcon = null;
    
    /**
     * Set by the subclass constructor; the base value of 0 would create no children.
     */
    protected int numObjects = 0;
    
    protected VScopeNode selNode = null;
    
    protected VDisplayModel displayModel = null;
    
    protected boolean isRunning = false;
    protected VScopeNode childNode = null;
    
    /**
     * The reason that this method is called from the 
     *       constructor of the immediate subclass' constructor
     *       is because the images for that subclass need to be 
     *       set before this method is called.
     * @see VUserTool
     * @see VGroupTool
     * @see VAliasTool
     */
    protected void configureDisplay () {
        // Both are empty hooks here; subclasses fill menuBar and toolBar. If not overridden, both
        // stay null.
        buildMenuBar();
        buildToolBar();
    } // end of configureDisplay()
    
    protected void buildMenuBar () {
        
    } // end of buildMenuBar()
    
    protected void buildToolBar () {
        
    } // end of buildToolBar()
    
    /**
     * Initializes the tool with the tool infrastructure.
     */
    public void init (ToolInfrastructure inf) {
        this.inf = inf;
        return;
    } // end of init()
    
    
    /**
     * This method is called each time the tool is selected.
     */
    public void start () {
        isRunning = true;
        
        // The root is built only on the first start. Later starts reuse it, so changing numObjects
        // afterwards has no effect.
        if ( rootNode == null ) createRootNode();
        
        // Asks the console to redisplay the exposed node, which now has its internal root.
        VConsoleEvent vce = new VConsoleEvent(this, 
            "vconsole.updatescope", exposedNode);

        notifyListeners(vce);
        
        return;
    } // end of start()

    /**
     * This method is called each time the user navigates
     *      to another tool in the console.
     */
    public void stop () {
        isRunning = false;
        return;
    } // end of stop()
    
    /**
     * This method is called when the tool is unloaded.
     */
    public void destroy () {
        // An unloaded tool no longer listens for property changes.
        if ( properties != null ) properties.removePropertyChangeListener(this);
        return;
    } // end of destroy()
    
    /**
     * Builds the internal root node with numObjects placeholder
     *      children, each holding a property sheet editor, and
     *      attaches it to the exposed node.
     */
    protected void createRootNode () {
        
        // The placeholder children use the icons that the subclass set before configureDisplay.
        rootNode = new VScopeNode();
        
        for ( int x = 0; x < numObjects; x++ ) {
            
            // A property sheet that does nothing: apply and stop always succeed, and reset and
            // start have no effect.
            VPropertySheet props1 = new VPropertySheet() {
                
                public boolean apply () { return true; }
                public void reset () {}
                public void start () {}
                public boolean stop () { return true; }
                
            };
            
            // For x = 3, the label reads Object3's Property 1.
            props1.add(new JLabel("Object" + x + "'s Property 1"));
            props1.setTitle("Property 1");
            
            VPropertySheetEditor pse = new VPropertySheetEditor();
            
            pse.addCard("Property1", props1);
            
            VScopeNode node = new VScopeNode(
                null,
                null,
                null,
                null,
                null,
                null,
                smObjIcon,
                lgObjIcon,
                "Object" + x,
                null,
                null,
                -1,
                pse);
            
            rootNode.add(node);
        } // end for
        
        rootNode.setTool(this);
        // The menu and tool bars are attached to the internal root, not the exposed node, so they
        // show only inside this tool's scope.
        rootNode.setMenuBar(menuBar);
        rootNode.setToolBar(toolBar);
        
        exposedNode.setInternalRoot(rootNode);
    } // end of createRootNode()
    
    /**
     * Sets the console properties for this tool, registers this tool
     *      as a change listener and fetches the display model.
     * @param properties    The console properties object.
     */
    public void setProperties (VConsoleProperties properties) {
        // The tool listens to the latest properties only, and once.
        if ( this.properties != null ) this.properties.removePropertyChangeListener(this);
        this.properties = properties;
        
        if ( properties != null ) {
            properties.addPropertyChangeListener(this);
            
            try {
                // Any failure here is ignored and leaves displayModel null.
                displayModel = (VDisplayModel)properties.getPropertyObject("vconsole.displaymodel");
            } catch (Exception e) {}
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

    public void consoleAction (VConsoleEvent e) {
        // A null event or a null ID throws here; this method does not guard against either.
        String eventID = e.getID();
        
        if ( eventID.equals("vconsole.refresh") ) {
            // nothing is done on refresh
        } else if ( eventID.equals("vconsole.scopechildopened") ) {
            // property sheet opened
            try {
                VScopeNode node = (VScopeNode)e.getPayload();
                
                // only nodes under this tool's root hold property sheets
                if ( node.getParent() == rootNode )
                    showProperties(node);
                
            } catch (Exception exc) {
                exc.printStackTrace();
            } // end catch
        } else if ( eventID.equals("vconsole.scopechildselected") ) {
            // one or more nodes have been selected
            try {
                Vector v = (Vector)e.getPayload();
                
                // An empty selection leaves no node to show. Selections of two or more nodes are
                // ignored.
                if ( v.isEmpty() ) {
                    childNode = null;
                    properties.setProperty("vconsole.propertiesenabled", "false");
                } else if ( v.size() == 1 ) {
                    VScopeNode node = (VScopeNode)v.elementAt(0);
                    
                    // only allow if node is a child of this class
                    if ( node.getParent() == rootNode ) {
                        childNode = node;
                        // This uses properties, which must have been set; if not, the
                        // NullPointerException is dropped by the catch.
                        properties.setProperty("vconsole.propertiesenabled", "true");
                    } // end if
                } // end if
            } catch (Exception exc) {}
        } else if ( eventID.equals("vconsole.displayproperties") ) {
            // user wants to launch the properties of the selected node
            if ( isRunning && (childNode != null) )
                showProperties(childNode);
        } // end if
    } // end of consoleAction()
    
    /**
     * This method creates a new container and shows the property object
     *      inside.
     */
    protected void showProperties (VScopeNode node) {
        // cannot show null
        if ( node == null ) return;
        
        // The payload must be a VPropertySheetEditor, as every child from createRootNode has. Any
        // other payload throws ClassCastException.
        VPropertySheetEditor pse = (VPropertySheetEditor)node.getPayload();
        
        VFrame vf = new VFrame();
        pse.setContainer(vf);
        
        // Centres the window over the console frame; properties must already be set.
        vf.showCenter(
            (Component)properties.getPropertyObject("vconsole.frame"));
        
        // The editor is started only after it is placed and shown in the frame.
        pse.start();
    } // end of showProperties(VScopeNode)
    
    public VScopeNode getScopeNode () {
        return exposedNode;
    } // end of getScopeNode()
    
} // end of VUserMgrTool.java
