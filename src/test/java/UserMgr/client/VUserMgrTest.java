/*
 * Tests VUserMgr by driving it the way a console would. Before each test, the tool gets a property
 * set holding a frame and is initialised with no infrastructure. A listener then records every
 * event it sends, and the tests inspect the most recent one. The tests send console events
 * directly to the tool. They check its scope tree, what each sub-tool sends when started, when
 * properties are enabled, and which windows appear. All windows are disposed after each test.
 */
package UserMgr.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFrame;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the tool as the console does: properties handed in, init, a listener registered. */
public class VUserMgrTest {

    /**
     * JUnit 4 makes a new instance for each test, so every test gets its own properties, event
     * list and tool. The test reads the tool's property changes from this same object.
     */
    private final VConsoleProperties properties = new VConsoleProperties();
    private final Vector<VConsoleEvent> events = new Vector<VConsoleEvent>();
    private final VUserMgr mgr = new VUserMgr();

    @Before
    public void load() {
        // The frame is stored before setProperties and init, so it is already present whenever the
        // tool reads it.
        properties.setPropertyObject("vconsole.frame", new JFrame());
        mgr.setProperties(properties);
        // A null infrastructure: these tests pass only if init and later calls do not use it.
        mgr.init(null);
        mgr.addConsoleActionListener(events::add);
    }

    /**
     * Disposes every window, including the JFrame from load and any property sheet frames, so no
     * window carries over into the next test.
     */
    @After
    public void disposeWindows() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void loadingShowsTheThreeSubToolsAndFindsTheBeanResources() {
        VScopeNode root = mgr.getScopeNode();
        assertEquals("User Manager", root.toString());
        assertEquals(Arrays.asList("User Accounts", "Groups", "Email Aliases"),
            Arrays.asList(root.getChildAt(0).toString(), root.getChildAt(1).toString(),
                root.getChildAt(2).toString()));
        assertEquals("User Manager Tool", ResourceBundle.getBundle(
            mgr.getClass().getName() + "Resources").getString("BEANNAME"));
    }

    @Test
    public void startingASubToolSendsItsScopeWithObjectsMenusAndToolBar() {
        // Expected object counts by sub-tool index: 30 for User Accounts, 10 for Groups and 17 for
        // Email Aliases.
        int[] counts = {30, 10, 17};
        for (int t = 0; t < counts.length; t++) {
            VScopeNode exposed = subTool(t);
            exposed.getTool().start();
            assertEquals("vconsole.updatescope", events.lastElement().getID());
            // The payload must be the very scope node that was started, not a copy.
            assertSame(exposed, events.lastElement().getPayload());

            VScopeNode internal = exposed.getInternalRoot();
            assertEquals(counts[t], internal.getChildCount());
            assertEquals("Object0", internal.getChildAt(0).toString());
            // For Groups, with a count of 10, the last child must be named "Object9".
            assertEquals("Object" + (counts[t] - 1), internal.getLastChild().toString());
            JMenuBar menuBar = internal.getMenuBar();
            assertEquals("VMenuID.ACTION", menuBar.getMenu(0).getActionCommand());
            assertEquals("VMenuID.VIEW", menuBar.getMenu(1).getActionCommand());
            assertTrue(internal.getToolBar().getComponentCount() > 0);

            // Starting again must keep the same internal root rather than build a new one.
            exposed.getTool().start();
            assertSame(internal, exposed.getInternalRoot());
        }
    }

    @Test
    public void selectingOneObjectOfTheRunningToolEnablesAndShowsItsProperties() {
        VScopeNode groups = subTool(1);
        groups.getTool().start();
        VScopeNode users = subTool(0);
        users.getTool().start();
        VScopeNode object3 = object(users, 3);

        // A selection of two objects must not enable properties.
        mgr.consoleAction(event("vconsole.scopechildselected", selection(object3, object(users, 4))));
        mgr.userTool.consoleAction(
            event("vconsole.scopechildselected", selection(object(groups, 3))));
        // The result is null, not "false", because nothing in this test has set the property yet.
        assertNull(properties.getPropertyObject("vconsole.propertiesenabled"));

        // A single selected object of the running Users tool sets the property to the string
        // "true".
        mgr.consoleAction(event("vconsole.scopechildselected", selection(object3)));
        assertEquals("true", properties.getPropertyObject("vconsole.propertiesenabled"));
        mgr.consoleAction(event("vconsole.displayproperties", null));
        Window sheetWindow = windowOf(object3);
        assertTrue(sheetWindow instanceof VFrame);
        assertTrue(sheetWindow.isVisible());

        sheetWindow.dispose();
        users.getTool().stop();
        // After the sheet window is disposed and the tool is stopped, asking for properties again
        // must not show that window.
        mgr.consoleAction(event("vconsole.displayproperties", null));
        assertFalse(windowOf(object3).isVisible());
    }

    @Test
    public void openingAnObjectShowsItsProperties() {
        VScopeNode aliases = subTool(2);
        aliases.getTool().start();
        VScopeNode object5 = object(aliases, 5);

        // An opened event carries the node itself as its payload, not a Vector.
        mgr.consoleAction(event("vconsole.scopechildopened", object5));
        assertTrue(windowOf(object5) instanceof VFrame);
        assertTrue(windowOf(object5).isVisible());
    }

    private VScopeNode subTool(int index) {
        return (VScopeNode) mgr.getScopeNode().getChildAt(index);
    }

    private static VScopeNode object(VScopeNode subTool, int index) {
        return (VScopeNode) subTool.getInternalRoot().getChildAt(index);
    }

    /**
     * Selections are sent as a Vector of nodes, matching the payload the tests use for
     * "vconsole.scopechildselected".
     */
    private static Vector<VScopeNode> selection(VScopeNode... nodes) {
        return new Vector<VScopeNode>(Arrays.asList(nodes));
    }

    private VConsoleEvent event(String id, Object payload) {
        return new VConsoleEvent(this, id, payload);
    }

    private static Window windowOf(VScopeNode object) {
        // The object's payload must be a Component, or the cast throws ClassCastException. This
        // returns the window that holds that component.
        return SwingUtilities.getWindowAncestor((Component) object.getPayload());
    }
}
