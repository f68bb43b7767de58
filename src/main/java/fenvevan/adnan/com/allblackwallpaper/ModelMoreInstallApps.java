/*
 * Holds one promoted app's title, description, store link and icon drawable id, as AboutUs's list
 * rows display them.
 */
package fenvevan.adnan.com.allblackwallpaper;

public class ModelMoreInstallApps {
    public String AppName;
    public String Description;
    public String LinkPlayStore;
    public int Icon;
    public ModelMoreInstallApps( String appName,  String description, String linkPlayStore, int icon) {
        AppName = appName;
        Description = description;
        LinkPlayStore = linkPlayStore;
        Icon = icon;
    }
}
