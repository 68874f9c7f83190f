package UserMgr.client;

import java.util.ListResourceBundle;

/**
 * Console resource bundle giving the bean's name, icons, description and version.
 */
public class VUserMgrResources extends ListResourceBundle {

    static final Object[][] contents = {
        
        // this value identifies
        // this version of the VUserMgrResources.java file
        {"locale_file_version", "1.0"},
        
        // Name of the large icon associated with this bean.
        {"LARGEICON", "images/group_32_temp.gif"},

        // Name of the small icon associated with this bean.
        {"SMALLICON", "images/group_18_temp.gif"},
        
        // The name of the bean.
        {"BEANNAME", "User Manager Tool"},
    
        // A description of the bean.
        {"DESCRIPTION", "Manage users, groups, and email aliases."},
        
        // The version of the bean.
        {"VERSION", "1.0"},
    
        // The vendor of the bean.
        {"VENDOR", "Solaris Management Console"},
        
        // marks the end of the resource array
        {"_end_", "_end_"}
        
    }; // end of contents

    /**
     * Returns the resources defined above.
     */
    public Object[][] getContents() {
        return contents;
    } // end of getContents()

} // end of VUserMgrResources.java
