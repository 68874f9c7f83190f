/*
 * Stand-in console: plays the part of the management console that loads this tool, and no
 * more, through the console API stand-in beside it.
 * Start: java -cp target/classes standin.ToolConsole [tool class, by default UserMgr.client.VUserMgr]
 */
package standin;

import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ConsoleUtility;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;

public class ToolConsole implements VConsoleActionListener {

    private final JFrame frame = new JFrame();
    private final VConsoleProperties properties = new VConsoleProperties();
    private final JList<Object> list = new JList<Object>();
    private final JPanel toolBarHolder = new JPanel(new BorderLayout());
    private final JMenuItem propertiesItem = new JMenuItem("Properties");
    private final Tool tool;
    private Tool running = null;

    public static void main(String[] args) throws Exception {
        new ToolConsole(Class.forName(args.length > 0 ? args[0] : "UserMgr.client.VUserMgr"));
    }

    ToolConsole(Class<?> toolClass) throws Exception {
        ResourceBundle bean = ResourceBundle.getBundle(toolClass.getName() + "Resources");
        frame.setTitle(bean.getString("BEANNAME") + " " + bean.getString("VERSION"));
        frame.setIconImage(
            ConsoleUtility.loadImageIcon(bean.getString("SMALLICON"), toolClass).getImage());

        properties.setPropertyObject("vconsole.frame", frame);
        properties.addPropertyChangeListener(e -> {
            if (e.getPropertyName().equals("vconsole.propertiesenabled"))
                propertiesItem.setEnabled("true".equals(e.getNewValue()));
        });
        propertiesItem.setEnabled(false);
        propertiesItem.addActionListener(e -> send("vconsole.displayproperties", null));

        tool = (Tool) toolClass.newInstance();
        tool.setProperties(properties);
        tool.init(new ToolInfrastructure() {});
        tool.addConsoleActionListener(this);

        JTree tree = new JTree(tool.getScopeNode());
        tree.addTreeSelectionListener(e -> {
            VScopeNode node = (VScopeNode) tree.getLastSelectedPathComponent();
            if (node == null) return;
            if (running != null) running.stop();
            show(node);
            running = node.getTool();
            running.start();
        });

        list.addListSelectionListener(e -> {
            if (e.getValueIsAdjusting()) return;
            properties.setProperty("vconsole.propertiesenabled", "false");
            send("vconsole.scopechildselected", new Vector<Object>(list.getSelectedValuesList()));
        });
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int index = list.locationToIndex(e.getPoint());
                if (e.getClickCount() == 2 && index >= 0)
                    send("vconsole.scopechildopened", list.getModel().getElementAt(index));
            }
        });

        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (running != null) running.stop();
                tool.destroy();
                System.exit(0);
            }
        });
        frame.add(toolBarHolder, BorderLayout.NORTH);
        frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
            new JScrollPane(tree), new JScrollPane(list)), BorderLayout.CENTER);
        frame.add(new JLabel(bean.getString("DESCRIPTION") + " - " + bean.getString("VENDOR")),
            BorderLayout.SOUTH);
        frame.setSize(700, 450);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /** Shows the node's children in the list, and its menu bar and tool bar on the window. */
    private void show(VScopeNode node) {
        DefaultListModel<Object> children = new DefaultListModel<Object>();
        for (int i = 0; i < node.getChildCount(); i++)
            children.addElement(node.getChildAt(i));
        list.setModel(children);

        JMenuBar menuBar = node.getMenuBar();
        for (int i = 0; menuBar != null && i < menuBar.getMenuCount(); i++)
            if ("VMenuID.ACTION".equals(menuBar.getMenu(i).getActionCommand()))
                menuBar.getMenu(i).add(propertiesItem);
        frame.setJMenuBar(menuBar);

        toolBarHolder.removeAll();
        if (node.getToolBar() != null) toolBarHolder.add(node.getToolBar());
        frame.getRootPane().revalidate();
        frame.repaint();
    }

    private void send(String id, Object payload) {
        ((VConsoleActionListener) tool).consoleAction(new VConsoleEvent(this, id, payload));
    }

    public void consoleAction(VConsoleEvent e) {
        if (e.getID().equals("vconsole.updatescope"))
            show(((VScopeNode) e.getPayload()).getInternalRoot());
    }
}
