package life.league.core.internal.featureflags

import android.os.Bundle
import ki.c_2
import life.league.core.base.PrivacyLockActivity
import life.league.core.internal.databinding.ActivityFeatureFlagsBinding
import w8.a_2
import yg.t1_2

class FeatureFlagsActivity : PrivacyLockActivity() {
    private lateinit var binding: ActivityFeatureFlagsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureFlagsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Toolbar setup runs here, after onCreate has already inflated the layout that holds the nav
     * host.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupToolbar()
    }

    /**
     * Up is handled like a back press, and returning true marks the event as consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        // Empty set: no destination is treated as top-level
        val appBarConfiguration = c_2(HashSet<Int>())
        val navigationController = t1_2.A(this, binding.featureFlagsNavHostFragment.id)
        navigationController.b(a_2(this, appBarConfiguration))
    }
}
