/*
 * Runs the main screen: it takes the NavController of the nested host fragment and links it to the
 * toolbar and the bottom navigation bar. A floating button opens and closes a menu of two buttons.
 * Both buttons call navigateToUploadPrescription with a different PrescriptionType. navController
 * is assigned in onViewCreated, so the click handlers that use it only work after the view exists.
 */
package az.reseptron.patient.ui.fragments.main

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.databinding.FragmentMainBinding
import app.hilt.main.MainFragmentBase
import app.hilt.main.ToolbarDestinationListener
import az.reseptron.patient.R
import az.reseptron.patient.model.enums.PrescriptionType
import az.reseptron.patient.ui.activities.MainActivity
import java.io.Serializable

class MainFragment : MainFragmentBase(R.layout.fragment_main) {

    lateinit var binding: FragmentMainBinding

    private lateinit var navController: NavController

    private fun navigateToUploadPrescription(type: PrescriptionType) {
        // pop the back stack up to the current destination
        navController.popBackStack(
            navController.currentDestination?.id ?: R.id.homeFragment,
            false
        )

        // navigate to prescription selected type
        val bundle = Bundle()
        // The check runs on the class at runtime. A type that is neither Parcelable nor
        // Serializable throws before any navigation happens. The upload graph has to read the
        // value back under the same "prescriptionType" key.
        if (Parcelable::class.java.isAssignableFrom(PrescriptionType::class.java)) {
            bundle.putParcelable("prescriptionType", type as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PrescriptionType::class.java)) {
                throw UnsupportedOperationException(
                    PrescriptionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("prescriptionType", type as Serializable)
        }
        // The global action reaches the upload graph from whatever destination is current. Passing
        // null means no extra NavOptions.
        navController.navigate(
            R.id.action_global_nav_graph_upload_prescription,
            bundle,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMainBinding.bind(view).apply {
            // The menu starts closed every time the view is created.
            fabOpen = false
        }

        // Throws ClassCastException if the container holds anything other than a NavHostFragment.
        val host =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        navController = host.navController

        // Setting the Action Bar to the nav controller
        var graph: NavDestination = navController.graph

        // A start destination can itself be a graph, so the loop walks down until it reaches a
        // plain destination. For example, a root graph that starts at a nested graph whose start
        // is homeFragment yields homeFragment. The !! throws if a start id is missing from its
        // graph.
        while (graph is NavGraph) {
            graph = graph.findNode(graph.startDestination)!!
        }

        // Only that innermost start destination counts as top level. A navigate-up with nothing
        // left to pop returns false and is not handled further.
        val appBarConfiguration =
            AppBarConfiguration(
                topLevelDestinationIds = setOf(graph.id),
                fallbackOnNavigateUpListener = { false }
            )

        // Throws if the host activity is not a MainActivity.
        with(requireActivity() as MainActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Connecting bottom navigation bar with NavController
        binding.bottomNavigationView.setupWithNavController(navController)
        // The upload tab cannot be selected from the bar. Its graph is reached only through the
        // global action that the menu buttons use.
        binding.bottomNavigationView.menu
            .findItem(R.id.nav_graph_upload_prescription)
            .isEnabled = false

        // Change toolbar title to empty
        binding.toolbar.title = ""
        binding.toolbar.subtitle = ""

        binding.apply {
            // The binding's fabOpen is nullable. Comparing with true turns null (closed) into
            // open.
            uploadPrescriptionFab.setOnClickListener { fabOpen = fabOpen != true }

            primaryButton.setOnClickListener { navigateToUploadPrescription(PrescriptionType.TEXT) }

            secondaryButton.setOnClickListener { navigateToUploadPrescription(PrescriptionType.IMAGE) }
        }

        // reselecting a bottom navigation item does nothing
        binding.bottomNavigationView.setOnNavigationItemReselectedListener { }

        // Any destination change closes the FAB menu, including navigation started from its own
        // buttons, and sets the toolbar and bottom bar for the destination.
        navController.addOnDestinationChangedListener(ToolbarDestinationListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
