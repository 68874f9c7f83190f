package UserMgr.client;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

public class VGroupTool extends VUserMgrTool {
        
    /**
     * This constructor configures the display and then creates the
     *      empty placeholder node.
     */
    public VGroupTool () {
        
        // Set before configureDisplay so the placeholder children built later carry the group
        // icons.
        lgObjIcon = ConsoleUtility.loadImageIcon("images/group_32_temp.gif",
                this.getClass());
            
        smObjIcon = ConsoleUtility.loadImageIcon("images/group_18_temp.gif",
                this.getClass());
            
        super.configureDisplay();
        
        // Ten placeholder group nodes, Object0 through Object9, are made on the first start.
        super.numObjects = 10;
    
        // The node shown under the User Manager root; its internal root is attached when the tool
        // first starts.
        exposedNode = new VScopeNode(null,
            null,
            null,
            null,
            null,
            null,
            smObjIcon,
            lgObjIcon,
            "Groups",
            "These are tools for managing groups.",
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
        // The action command tags the menu as the console's Action menu.
        menu.setActionCommand("VMenuID.ACTION");
        
        menu.add(new JMenuItem("Add Group..."));
        
        delMenu = new JMenuItem("Delete");
        menu.add(delMenu);
        // The item is disabled after it is added; the order has no effect on the result.
        delMenu.setEnabled(false);
        
        menu.add(new JMenuItem("Find..."));
        
        pasteMenu = new JMenuItem("Paste User(s) into Group");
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

        icon = ConsoleUtility.loadImageIcon(
            "images/toolbar_new_group.gif", this.getClass());
        
        jb.setIcon(icon);
        // The new group button keeps its full colour icon even when disabled.
        jb.setDisabledIcon(icon);
        
        toolBar.add(jb);

        toolBar.addSeparator();
        
        jb = new JButton();

        icon = ConsoleUtility.loadImageIcon(
            "images/toolbar_find.gif", this.getClass());
        
        jb.setIcon(icon);
        jb.setDisabledIcon(ConsoleUtility.getDisabledIcon(icon));
        
        toolBar.add(jb);
        
        toolBar.addSeparator();
        
        // copy button
        copyButton = new JButton();
        
        icon = ConsoleUtility.loadImageIcon(
            "images/toolbar_copy.gif", this.getClass());
        
        copyButton.setIcon(icon);
        copyButton.setDisabledIcon(ConsoleUtility.getDisabledIcon(icon));
        // Copy and delete start disabled; no code here enables them again.
        copyButton.setEnabled(false);
        
        toolBar.add(copyButton);
        
        // delete button
        delButton = new JButton();
        
        icon = ConsoleUtility.loadImageIcon(
            "images/toolbar_delete.gif", this.getClass());
        
        delButton.setIcon(icon);
        delButton.setDisabledIcon(ConsoleUtility.getDisabledIcon(icon));
        delButton.setEnabled(false);
        
        toolBar.add(delButton);
    } // end of buildToolBar

} // end of VGroupTool.java
