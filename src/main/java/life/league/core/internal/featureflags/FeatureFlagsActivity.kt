/*
 * Hosts the feature-flag screens in a privacy-lock activity and connects its toolbar to the
 * navigation host. onCreate inflates and sets the view binding. onPostCreate then makes the
 * toolbar the action bar and links it to the nav host's controller, so it depends on the binding
 * already being set.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import life.league.core.base.PrivacyLockActivity
import life.league.core.internal.databinding.ActivityFeatureFlagsBinding
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class FeatureFlagsActivity : PrivacyLockActivity() {
    private lateinit var binding: ActivityFeatureFlagsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureFlagsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Runs after onCreate, so the binding and the nav host view are both in place when the
     * controller is looked up.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts as a back press, and returning true reports it as handled.
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Empty set: no destination is treated as top-level
        val appBarConfiguration = AppBarConfiguration.Builder(HashSet<Int>()).build()
        val navigationController = Navigation.findNavController(this, binding.featureFlagsNavHostFragment.id)
        NavigationUI.setupActionBarWithNavController(this, navigationController, appBarConfiguration)
    }
}
