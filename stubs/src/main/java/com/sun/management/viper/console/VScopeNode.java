/*
 * Stand-in for the management console's API, written from this project's calls only:
 * a node of the console's tree, shown by its name. The constructor arguments this project
 * passes as null, and the icons, description and number, are taken and not kept.
 */
package com.sun.management.viper.console;

import com.sun.management.viper.Tool;

import javax.swing.Icon;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.tree.DefaultMutableTreeNode;

public class VScopeNode extends DefaultMutableTreeNode {

    private Object payload;
    private Tool tool;
    private VScopeNode internalRoot;
    private JMenuBar menuBar;
    private JToolBar toolBar;

    public VScopeNode() {
    }

    public VScopeNode(Object a, Object b, Object c, Icon smallIcon, Icon largeIcon,
            String name, String description) {
        super(name);
    }

    public VScopeNode(Object a, Object b, Object c, Object d, Object e, Object f,
            Icon smallIcon, Icon largeIcon, String name, String description,
            Object k, int number, Object payload) {
        super(name);
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    public VScopeNode getInternalRoot() {
        return internalRoot;
    }

    public void setInternalRoot(VScopeNode internalRoot) {
        this.internalRoot = internalRoot;
    }

    public JMenuBar getMenuBar() {
        return menuBar;
    }

    public void setMenuBar(JMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    public JToolBar getToolBar() {
        return toolBar;
    }

    public void setToolBar(JToolBar toolBar) {
        this.toolBar = toolBar;
    }
}
