/*
 * Drawer toggle that hands the activity, drawer, toolbar and open and close description ids to
 * ActionBarDrawerToggle; the fragment argument is not kept.
 */
package app.ui.home;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(HomeFragment homeFragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int i, int i2) {
        super(activity, drawerLayout, toolbar, i, i2);
    }
}
