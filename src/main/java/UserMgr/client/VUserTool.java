/*
 * Defines the user-accounts sub-tool of the user manager, built on VUserMgrTool. The constructor
 * loads the object icons, has the base class build this tool's menu bar and tool bar through the
 * overrides below, and then creates the exposed scope node that the user manager adds under its
 * own root. Nothing is populated yet: the first call to the inherited start builds the internal
 * root from numObjects and attaches the menu bar and tool bar made here.
 */
package UserMgr.client;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

public class VUserTool extends VUserMgrTool {
        
    /**
     * This constructor configures the display and then creates the
     *      empty placeholder node.
     */
    public VUserTool () {
        
        lgObjIcon = ConsoleUtility.loadImageIcon("images/user_32_temp.gif",
                this.getClass());
            
        smObjIcon = ConsoleUtility.loadImageIcon("images/user_18_temp.gif",
                this.getClass());
            
        // configureDisplay calls the buildMenuBar and buildToolBar overrides below, which fill the
        // inherited menuBar and toolBar fields before createRootNode later hands them to the
        // internal root node.
        super.configureDisplay();
        
        // createRootNode reads this count only on the first start, creating placeholder children
        // named Object0 through Object29, each with its own property sheet.
        super.numObjects = 30;
    
        // The icons are loaded above so this node and every later child node share the same small
        // and large images.
        exposedNode = new VScopeNode(null,
            null,
            null,
            null,
            null,
            null,
            smObjIcon,
            lgObjIcon,
            "User Accounts",
            "These are tools for manageing users.",
            null,
            -1,
            null);
            
        // Linking the node back to this tool lets the console route the node's events to this
        // instance.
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
        
        menu.add(new JMenuItem("Add User..."));
        menu.add(new JMenuItem("Add Multiple Users..."));
        
        // These replace the placeholder items the base class creates, so the inherited copyMenu
        // and delMenu fields refer to the items actually shown in the menu.
        copyMenu = new JMenuItem("Copy");
        menu.add(copyMenu);
        copyMenu.setEnabled(false);
        
        delMenu = new JMenuItem("Delete");
        menu.add(delMenu);
        delMenu.setEnabled(false);
        
        menu.add(new JMenuItem("Find..."));
        menu.add(new JMenuItem("SunLink Server"));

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
            "images/toolbar_new_user.gif", this.getClass());
        
        jb.setIcon(icon);
        // This first button reuses its normal icon as its disabled icon, while the later buttons
        // get a greyed copy from getDisabledIcon.
        jb.setDisabledIcon(icon);
        
        toolBar.add(jb);
        
        jb = new JButton();

        icon = ConsoleUtility.loadImageIcon(
            "images/add_multiple_users_temp.gif", this.getClass());
        
        jb.setIcon(icon);
        jb.setDisabledIcon(ConsoleUtility.getDisabledIcon(icon));
        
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
        // The copy and delete buttons start disabled, and are kept in inherited fields so code
        // outside this method can reach them.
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

} // end of VUserTool.java
