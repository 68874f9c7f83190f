package UserMgr.client;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

public class VAliasTool extends VUserMgrTool {
        
    /**
     * This constructor configures the display and then creates the
     *      empty placeholder node.
     */
    public VAliasTool () {
        
        // The icons must be set before configureDisplay runs, because the base class reads
        // smObjIcon and lgObjIcon once createRootNode builds the placeholder children.
        lgObjIcon = ConsoleUtility.loadImageIcon("images/email_32_temp.gif",
                this.getClass());
            
        smObjIcon = ConsoleUtility.loadImageIcon("images/email_18_temp.gif",
                this.getClass());
            
        // Builds this tool's menu bar and tool bar through the overrides below; they are attached
        // to the internal root later, in createRootNode.
        super.configureDisplay();
        
        // createRootNode, run on the first start, makes this many placeholder children, Object0
        // through Object16.
        super.numObjects = 17;
    
        // The exposed node has no payload of its own; its children appear only after start sets
        // the internal root.
        exposedNode = new VScopeNode(null,
            null,
            null,
            null,
            null,
            null,
            smObjIcon,
            lgObjIcon,
            "Email Aliases",
            "These are tools for manageing email aliases.",
            null,
            -1,
            null);
            
        exposedNode.setTool(this);
    } // end of constructor
    
     /**
     * This overridden method builds the menu bar for this 
     *      tool.  It should be called by the method which configures the
     *      display.
     */
    protected void buildMenuBar () {
        menuBar = new JMenuBar();

        JMenu menu = null;
        
        /*
         * Action Menu
         */
        
        menu = new JMenu("Action");
        menu.setActionCommand("VMenuID.ACTION");
        
        menu.add(new JMenuItem("Add Alias..."));
        
        delMenu = new JMenuItem("Delete");
        // Delete stays disabled because no code here turns it back on after a selection.
        delMenu.setEnabled(false);
        menu.add(delMenu);
        
        menu.add(new JMenuItem("Find..."));
        
        pasteMenu = new JMenuItem("Paste User(s) into Email Alias");
        pasteMenu.setEnabled(false);
        menu.add(pasteMenu);

        menuBar.add(menu);

        /*
         * View Menu
         */
        
        menu = new JMenu("View");
        menu.setActionCommand("VMenuID.VIEW");
        
        menu.add(new JMenuItem("Turn Off Filter"));
        menu.add(new JMenuItem("Filter Settings"));
        
        menuBar.add(menu);
    } // end of buildMenuBar
    
    /**
     * This method builds the tool bar for the tool.
     */
    protected void buildToolBar () {
        toolBar = new JToolBar();
      
        JButton jb = null;
        ImageIcon icon = null;
        
        jb = new JButton();

        // This reuses the small object icon, and the same icon serves as the disabled icon, so the
        // button looks the same when disabled.
        icon = ConsoleUtility.loadImageIcon("images/email_18_temp.gif",
            this.getClass());
        
        jb.setIcon(icon);
        jb.setDisabledIcon(icon);
        
        toolBar.add(jb);

        toolBar.addSeparator();
        
        jb = new JButton();

        icon = ConsoleUtility.loadImageIcon("images/toolbar_find.gif",
            this.getClass());
        
        jb.setIcon(icon);
        // Unlike the first button, the find button gets a greyed version of its icon for the
        // disabled state.
        jb.setDisabledIcon(ConsoleUtility.getDisabledIcon(icon));
        
        toolBar.add(jb);
    } // end of buildToolBar

} // end of VAliasTool.java
