package com.wi.pmk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.wi.pmk.data.Definitions
import com.wi.pmk.data.KnowledgeAreas
import com.wi.pmk.data.RawQuestions
import com.wi.pmk.databinding.ActivityMainBinding
import com.wi.pmk.utils.AppPreferences
import com.wi.pmk.utils.SettingsPreferences

/**
 * Hosts the navigation graph, which starts at the consent screen, under an action bar with up
 * navigation. The preferences and the data are loaded here, before any screen reads them.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppPreferences loads first, ahead of the settings and data that screens read.
        AppPreferences.init(this)
        // Sets the night mode before the activity is created, so it starts in the chosen theme.
        SettingsPreferences.init(this)
        // The data objects load from assets here, before super.onCreate. On recreation,
        // super.onCreate restores fragments, and those fragments may read the data at once.
        RawQuestions.init(this)
        Definitions.init(this)
        KnowledgeAreas.init(this)
        // Runs after the loads and after the night mode is set, so restored fragments find data
        // ready and the chosen theme in place.
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        // The cast throws if nav_host_fragment in activity_main is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Neither the consent screen nor home has a screen above it to go up to.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.consentFragment, R.id.homeFragment))
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the graph has nothing left to pop, the default up handling of the activity runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
